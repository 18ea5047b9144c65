/*
 * Click handler for the agree button. It stores the accepted flag as true through the SplashView,
 * then enters the app, so later launches skip the consent dialog.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.hjq.base.BaseDialog;

/** 同意协议后保存状态并进入应用 */
public class SplashAgreeListener implements BaseDialog.OnClickListener {
    public final SplashView splashView;
    public final Activity activity;

    public SplashAgreeListener(SplashView splashView, Activity activity) {
        this.splashView = splashView;
        this.activity = activity;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        splashView.setProtocolAccepted(activity, true);
        splashView.enterApp();
    }
}
