package b.x.b;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/** Stand-in for androidx.recyclerview.widget.SnapHelper (obfuscated name b.x.b.b0): a(view) is attachToRecyclerView. */
public class b0 {

    private final SnapHelper helper;

    protected b0(SnapHelper helper) {
        this.helper = helper;
    }

    public void a(@Nullable RecyclerView recyclerView) {
        helper.attachToRecyclerView(recyclerView);
    }
}
