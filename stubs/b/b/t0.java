package b.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for androidx.annotation.StringRes (obfuscated name b.b.t0): a marker with no effect at run time. */
@Retention(RetentionPolicy.CLASS)
public @interface t0 {
}
