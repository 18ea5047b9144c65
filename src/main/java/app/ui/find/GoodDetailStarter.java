/*
 * Closure for an around advice. Its run ignores the array it is given and calls
 * GoodDetailMapsActivity.launchGoodDetail with the context, string and join point captured when it
 * was built, in that index order.
 */
package app.ui.find;

import android.content.Context;

import com.sc.gcty.ui.activity.find.GoodDetailMapsActivity;

public class GoodDetailStarter extends org.aspectj.runtime.internal.AroundClosure {

    public GoodDetailStarter(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoodDetailMapsActivity.launchGoodDetail((Context) state[0], (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
