package app.ui.driver;

import android.app.Service;

import b.b.i0;
import b.s.g_2;
import b.s.j_2;
import b.s.k_2;

//有生命周期的service
public abstract class BaseLifecycleService extends Service implements j_2 {
    /**
     * Within this class, observers receive only ON_CREATE and ON_DESTROY, each dispatched after
     * the matching super call.
     */
    public final k_2 lifecycleRegistry = new k_2(this);

    @i0
    @Override
    public g_2 getLifecycle() {
        return lifecycleRegistry;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        lifecycleRegistry.a(g_2.a_2.ON_CREATE);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleRegistry.a(g_2.a_2.ON_DESTROY);

    }
}
