package b.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for androidx.annotation.Nullable (obfuscated name b.b.j0): a marker with no effect at run time. */
@Retention(RetentionPolicy.CLASS)
public @interface j0 {
}
