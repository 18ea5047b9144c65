package app.ui.driver;

import android.content.Context;

public class DriverFragmentStarter extends k.b.c.b.a_2 {

    public DriverFragmentStarter(Object[] args) {
        super(args);
    }

    @Override
    public Object a(Object[] args) {
        // The state order must match the array built in start: context, code, join point.
        Object[] state = this.a;
        DriverFragment.launchPhoneReset((Context) state[0], (String) state[1], (k.b.b.c_2) state[2]);
        return null;
    }
}
