package app.ui.personal;

import android.content.Context;

import com.sc.gcty.ui.activity.personal.OrderPayActivity;

import k.b.b.c_2;
import k.b.c.b.a_2;
import k.b.c.b.e_2;

public class OrderPayTask extends a_2 {
    public OrderPayTask(Object[] args) {
        super(args);
    }
    // Runs the woven body with the arguments captured in the closure state.
    @Override
    public  Object a(Object[] args){
        // Slot order is fixed: 0 is cast to Context, 1 is unboxed with e_2.f, 2 is cast to c_2.
        OrderPayActivity.pay((Context)this.a[0],e_2.f(this.a[1]),(c_2)this.a[2]);
        return null;
    }
}
