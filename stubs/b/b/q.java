package b.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for androidx.annotation.DrawableRes (obfuscated name b.b.q): a marker with no effect at run time. */
@Retention(RetentionPolicy.CLASS)
public @interface q {
}
