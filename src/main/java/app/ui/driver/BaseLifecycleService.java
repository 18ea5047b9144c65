/*
 * Lets a Service act as a LifecycleOwner by forwarding its create and destroy callbacks into a
 * LifecycleRegistry.
 */
package app.ui.driver;

import android.app.Service;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

//有生命周期的service
public abstract class BaseLifecycleService extends Service implements LifecycleOwner {
    /**
     * Only ON_CREATE and ON_DESTROY are dispatched, so the state goes from CREATED to DESTROYED
     * and observers waiting for STARTED never become active.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);

    }
}
