package b.s;

import androidx.lifecycle.Lifecycle;

/**
 * Stand-in for androidx.lifecycle.Lifecycle (obfuscated name b.s.g_2): a real Lifecycle, so the
 * owners that return it can be handed to code that takes androidx's LifecycleOwner. Its nested
 * a_2 is Lifecycle.Event under the obfuscated name.
 */
public abstract class g_2 extends Lifecycle {

    /** Lifecycle.Event under its obfuscated name. */
    public enum a_2 {
        ON_CREATE(Event.ON_CREATE),
        ON_START(Event.ON_START),
        ON_RESUME(Event.ON_RESUME),
        ON_PAUSE(Event.ON_PAUSE),
        ON_STOP(Event.ON_STOP),
        ON_DESTROY(Event.ON_DESTROY),
        ON_ANY(Event.ON_ANY);

        public final Event event;

        a_2(Event event) {
            this.event = event;
        }
    }
}
