/*
 * AspectJ around closure whose run calls AppApplication.initLibraries with the application and
 * join point from its state, in that order.
 */
package app.ui.map;

import com.sc.gcty.app.AppApplication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppApplicationInvocation extends AroundClosure {
    public AppApplicationInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AppApplication.initLibraries((AppApplication) state[0],(JoinPoint) state[1]);
        return null;
    }
}
