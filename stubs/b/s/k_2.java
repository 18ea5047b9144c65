package b.s;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Stand-in for androidx.lifecycle.LifecycleRegistry (obfuscated name b.s.k_2): hands everything on
 * to a real LifecycleRegistry; a(event) is handleLifecycleEvent.
 */
public class k_2 extends g_2 {

    private final LifecycleRegistry registry;

    public k_2(@NonNull j_2 owner) {
        registry = new LifecycleRegistry(owner);
    }

    public void a(@NonNull a_2 event) {
        registry.handleLifecycleEvent(event.event);
    }

    @Override
    public void addObserver(@NonNull LifecycleObserver observer) {
        registry.addObserver(observer);
    }

    @Override
    public void removeObserver(@NonNull LifecycleObserver observer) {
        registry.removeObserver(observer);
    }

    @NonNull
    @Override
    public State getCurrentState() {
        return registry.getCurrentState();
    }
}
