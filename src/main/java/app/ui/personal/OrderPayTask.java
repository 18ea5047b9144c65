package app.ui.personal;

import android.content.Context;

import com.sc.gcty.ui.activity.personal.OrderPayActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderPayTask extends AroundClosure {
    public OrderPayTask(Object[] args) {
        super(args);
    }
    // Runs the woven body with the arguments captured in the closure state.
    @Override
    public  Object run(Object[] args){
        // Slot order is fixed: 0 is cast to Context, 1 is unboxed with Conversions.intValue, 2 is cast to JoinPoint.
        OrderPayActivity.pay((Context)this.state[0],Conversions.intValue(this.state[1]),(JoinPoint)this.state[2]);
        return null;
    }
}
