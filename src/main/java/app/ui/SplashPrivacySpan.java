/*
 * Clickable span in the splash consent text. It opens the privacy policy through the SplashView,
 * using the activity captured at construction as the launch context.
 */
package app.ui;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/** 隐私协议可点击 SpanText */
public class SplashPrivacySpan extends ClickableSpan {
    public final SplashView splashView;
    public final Activity activity;

    public SplashPrivacySpan(SplashView splashView, Activity activity) {
        this.splashView = splashView;
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        splashView.openPrivacyPolicy(activity);
    }
}
