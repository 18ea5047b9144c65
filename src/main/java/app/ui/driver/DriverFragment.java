/*
 * Routes the static start call through DebugLogAspect's around advice. It builds a join point from
 * the static part prepared in ajc$preClinit and wraps the arguments in a DriverFragmentStarter.
 * The closure's run is what calls launchPhoneReset, which opens PhoneResetActivity with the code.
 */
package app.ui.driver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ruffian.library.widget.RTextView;
import com.sc.gcty.R;
import com.sc.gcty.aop.DebugLogAspect;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.activity.PhoneResetActivity;
import com.sc.gcty.ui.activity.driver.ListenOrderActivity;

import app.annotation.DebugLog;
import app.ui.dialog.ChoiceDialogs;
import app.ui.dialog.ChoiceListenerDefaults;
import app.ui.find.GoodTypeDialog;
import app.ui.map.TitleBarFragment;

import com.hjq.base.BaseDialog;

import java.lang.annotation.Annotation;

/**
 * The driver's listening tab: one button that asks for the kind of order (goods or trailer) and
 * opens ListenOrderActivity for it.
 */
public class DriverFragment extends TitleBarFragment<HomeActivity> {

    public RTextView orderText;


    public static DriverFragment newInstance() {
        DriverFragment driverFragment = new DriverFragment();

        return driverFragment;
    }

    @Override
    public boolean isImmersionEnabled() {
        // Returns the opposite of the parent class's setting, so this fragment's immersion default
        // is inverted.
        return !super.isImmersionEnabled();
    }

    @Override
    public void initView() {


        orderText = findViewById(R.id.driver_fragment_1_tv_order);
    }


    @Override
    public int getLayoutId() {
        return R.layout.driver_fragment;
    }

    @Override
    public void initData() {


        orderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // pos is the index in GoodTypeDialog's list, so 0 is the first entry and 1 the
                // second, and it is passed unchanged to ListenOrderActivity.start.
                new GoodTypeDialog(getHostActivity(), new ChoiceDialogs.ChoiceListener() {
                    @Override
                    public void onSelected(BaseDialog choiceDialog, int pos, Object data) {
                        //跳转
                        ListenOrderActivity.start(getHostActivity(),pos);


                    }

                    @Override
                    public void onCancel(BaseDialog choiceDialog) {
                        // Cancellation goes to the shared default handling, which is given this
                        // listener and the dialog.
                        ChoiceListenerDefaults.onCancel(this, choiceDialog);
                    }
                });
            }
        });


    }


    @DebugLog
    public static void start(Context context,String code) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, null, null, context, code);
            DebugLogAspect aspect = DebugLogAspect.aspectOf();
            // The order of the state array (context, code, join point) must match the indexes that
            // DriverFragmentStarter.run reads.
            DriverFragmentStarter driverFragmentStarter = new DriverFragmentStarter(new Object[]{context, code, joinPoint});
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = driverFragmentStarter.linkClosureAndJoinPoint(65536);
            Annotation annotation = ajc$anno$0;
            // The DebugLog annotation is read reflectively on the first call and cached in the
            // static field, so later calls reuse it.
            if (annotation == null) {
                annotation = DriverFragment.class.getDeclaredMethod("start", new Class[]{Context.class, String.class}).getAnnotation(DebugLog.class);
                ajc$anno$0 = annotation;
            }

            // Whether the launch happens depends on the advice proceeding through the closure,
            // because this method only supplies the closure.
            aspect.aroundJoinPoint(proceedingJoinPoint, (DebugLog) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves this method unwrapped.
            throw sneakyThrow(throwable);
        }


    }

    public static final void launchPhoneReset(Context  launcher,String code,org.aspectj.lang.JoinPoint joinPoint) {
        Intent intent = new Intent(launcher, PhoneResetActivity.class);
        intent.putExtra("code",code);
        // Starting an activity from a context that is not an Activity, such as a service or
        // application context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(launcher instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        launcher.startActivity(intent);


    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(t), and the method
        // itself never returns normally.
        throw (T) thrown;
    }

    public static Annotation ajc$anno$0;
    public static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Must run before any start call, because start reads ajc$tjp_0 when it builds its join
        // point.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DriverFragment.java", DriverFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start", DriverFragment.class, "android.content.Context:java.lang.String", "context:code", "", "void"), 42);
    }
}
