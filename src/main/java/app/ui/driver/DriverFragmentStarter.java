/*
 * Closure handed to the debug-log around advice. When run, it ignores its argument array and calls
 * launchPhoneReset with the context, code and join point captured when it was built.
 */
package app.ui.driver;

import android.content.Context;

public class DriverFragmentStarter extends org.aspectj.runtime.internal.AroundClosure {

    public DriverFragmentStarter(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DriverFragment.launchPhoneReset((Context) state[0], (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
