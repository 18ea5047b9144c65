/*
 * Clickable span for the user-agreement title on the login screen; a tap asks the LoginView to
 * open the agreement with its activity.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/** 用户协议可点击 */
public class LoginUserAgreementSpan extends ClickableSpan {
    public final LoginView loginView;

    public LoginUserAgreementSpan(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onClick(@NonNull View widget) {
        loginView.openUserAgreement(loginView.getActivity());
    }
}
