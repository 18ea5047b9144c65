/*
 * Clickable span for the privacy-protocol title on the login screen; a tap asks the LoginView to
 * open the privacy policy with its activity.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/** 隐私协议可点击 */
public class LoginPrivacySpan extends ClickableSpan {
    public final LoginView loginView;

    public LoginPrivacySpan(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onClick(@NonNull View widget) {
        loginView.openPrivacyPolicy(loginView.getActivity());
    }
}
