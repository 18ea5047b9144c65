package app.ui.map;

import k.b.b.c_2;

import k.b.c.b.a_2;

public class MapListenersInvocation extends a_2 {
    public MapListenersInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object a(Object[] args) {
        // Uses the array given to the constructor; the args parameter is ignored.
        Object[] state = this.a;
        // Casts assume AmapBaseActivity.j0 packed the activity first and the join point second.
        AmapBaseActivity.setMapListeners((AmapBaseActivity) state[0],(c_2) state[1]);
        return null;
    }
}
