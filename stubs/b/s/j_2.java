package b.s;

import androidx.lifecycle.LifecycleOwner;

/** Stand-in for androidx.lifecycle.LifecycleOwner (obfuscated name b.s.j_2). */
public interface j_2 extends LifecycleOwner {

    @Override
    g_2 getLifecycle();
}
