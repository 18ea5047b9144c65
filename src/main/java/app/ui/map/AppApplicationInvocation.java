package app.ui.map;

import com.sc.gcty.app.AppApplication;

import k.b.b.c_2;
import k.b.c.b.a_2;

public class AppApplicationInvocation extends a_2 {
    public AppApplicationInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object a(Object[] args) {
        // Uses the array given to the constructor; the args parameter is ignored.
        Object[] state = this.a;
        // Casts assume the array holds an AppApplication first and the join point second.
        AppApplication.invokeAdvisedMethod((AppApplication) state[0],(c_2) state[1]);
        return null;
    }
}
