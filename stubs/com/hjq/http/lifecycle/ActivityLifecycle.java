package com.hjq.http.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Stand-in for the HTTP library's activity lifecycle owner
 * (com.hjq.http.lifecycle.ActivityLifecycle): ties requests to an activity. An activity that is a
 * LifecycleOwner lends its own lifecycle; for any other the owner follows the activity's callbacks
 * and ends at DESTROYED when it is destroyed.
 */
public final class ActivityLifecycle implements LifecycleOwner, Application.ActivityLifecycleCallbacks {

    private final Activity activity;
    private LifecycleRegistry registry;

    public ActivityLifecycle(Activity activity) {
        this.activity = activity;
        if (!(activity instanceof LifecycleOwner)) {
            registry = new LifecycleRegistry(this);
            registry.setCurrentState(activity.isDestroyed() ? Lifecycle.State.DESTROYED : Lifecycle.State.RESUMED);
            activity.registerActivityLifecycleCallbacks(this);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry != null ? registry : ((LifecycleOwner) activity).getLifecycle();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activity.unregisterActivityLifecycleCallbacks(this);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }
}
