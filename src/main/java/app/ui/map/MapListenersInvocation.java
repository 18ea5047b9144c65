package app.ui.map;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class MapListenersInvocation extends AroundClosure {
    public MapListenersInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the array given to the constructor; the args parameter is ignored.
        Object[] state = this.state;
        // Casts assume AmapBaseActivity.iniMaps packed the activity first and the join point second.
        AmapBaseActivity.setMapListeners((AmapBaseActivity) state[0],(JoinPoint) state[1]);
        return null;
    }
}
