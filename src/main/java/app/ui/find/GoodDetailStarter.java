package app.ui.find;

import android.content.Context;

import com.sc.gcty.ui.activity.find.GoodDetailMapsActivity;

public class GoodDetailStarter extends k.b.c.b.a_2 {

    public GoodDetailStarter(Object[] args) {
        super(args);
    }

    @Override
    public Object a(Object[] args) {
        // The call's arguments are ignored. The captured array must hold a context, a string and a
        // join point, in that order.
        Object[] state = this.a;
        GoodDetailMapsActivity.launchGoodDetail((Context) state[0], (String) state[1], (k.b.b.c_2) state[2]);
        return null;
    }
}
