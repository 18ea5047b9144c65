package b.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for androidx.annotation.ColorInt (obfuscated name b.b.k_2): a marker with no effect at run time. */
@Retention(RetentionPolicy.CLASS)
public @interface k_2 {
}
