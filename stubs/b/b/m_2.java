package b.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for androidx.annotation.ColorRes (obfuscated name b.b.m_2): a marker with no effect at run time. */
@Retention(RetentionPolicy.CLASS)
public @interface m_2 {
}
