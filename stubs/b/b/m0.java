package b.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for an androidx.annotation resource-id marker used on image and background ids (obfuscated name b.b.m0): a marker with no effect at run time. */
@Retention(RetentionPolicy.CLASS)
public @interface m0 {
}
