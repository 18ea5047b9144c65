package d.j.b.n;

/**
 * Stand-in for the UI framework's animation-style constants (obfuscated name d.j.b.n.c_2),
 * mapped to framework window animation styles.
 */
public final class c_2 {

    /** Fade/scale in and out, for dialogs and popups shown in the centre. */
    public static final int I = android.R.style.Animation_Dialog;

    private c_2() {
    }
}
