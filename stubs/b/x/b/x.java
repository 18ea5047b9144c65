package b.x.b;

import androidx.recyclerview.widget.PagerSnapHelper;

/** Stand-in for androidx.recyclerview.widget.PagerSnapHelper (obfuscated name b.x.b.x). */
public class x extends b0 {

    public x() {
        super(new PagerSnapHelper());
    }
}
