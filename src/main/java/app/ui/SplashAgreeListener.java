package app.ui;

import android.app.Activity;
import android.view.View;

import d.j.b.f_2;

/** 同意协议后保存状态并进入应用 */
public class SplashAgreeListener implements f_2.i_2 {
    public final SplashView splashView;
    public final Activity activity;

    public SplashAgreeListener(SplashView splashView, Activity activity) {
        this.splashView = splashView;
        this.activity = activity;
    }

    @Override
    public void a(f_2 dialog, View view) {
        splashView.setProtocolAccepted(activity, true);
        splashView.enterApp();
    }
}
