/*
 * Validates the login form of the LoginActivity that a LoginView exposes, and sends
 * verification-code and login POST requests through EasyHttp. Both login paths check the agreement
 * box first, then hide the keyboard. They then require an 11-character phone field and a password
 * or code of at least six characters. Any failed check shows feedback and the commit button's
 * error state, then returns without sending a request. The phone number is written to the
 * login_phone preference as soon as it passes its check. Login results go to the view's
 * getRequestCallback, which createLoginCallback can supply as a LoginCallback.
 */
package app.ui;

import android.view.animation.AnimationUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sc.gcty.R;

import app.request.CodeRequest;
import app.request.PasswordLoginRequest;
import app.request.SmsLoginRequest;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;

/**
 * 登录 Helper —— 提取 LoginActivity 的业务逻辑
 */
public final class LoginHelper {

    /**
     * 发送验证码（成功后开始按钮倒计时）
     */
    public static void sendVerifyCode(LoginView view) {
        // Only the length is checked, so any 11 characters pass; a shorter or longer entry shakes
        // the field and sends nothing.
        if (view.getActivity().phoneView.getText().toString().length() != 11) {
            view.getActivity().phoneView.startAnimation(AnimationUtils.loadAnimation(view.getActivity(), R.anim.shake_anim));
            view.getActivity().showToastRes(R.string.common_phone_input_error);
            return;
        }
        view.getActivity().hideKeyboard(view.getActivity().getCurrentFocus());

        PostRequest task = EasyHttp.post(view.getActivity())
                .api(new CodeRequest()
                        .setPhone(view.getActivity().phoneView.getText()
                                .toString()));

        // SendCodeCallback starts the button countdown only once the server reports success.
        task.request(new SendCodeCallback(view, view.getActivity()));
    }

    /**
     * 构建用户协议 + 隐私协议 富文本
     */
    public static void showAgreementText(LoginView view) {
        // Each setClickSpan applies to the text appended just before it, so only the two bracketed
        // titles are tappable.
        SpanUtils.with(view.getAgreementCheckBox()).append("请仔细阅读并同意").append("《用户协议》").setClickSpan(new LoginUserAgreementSpan(view)).append("及").append("《隐私协议》").setClickSpan(new LoginPrivacySpan(view)).create();
    }

    // ── 登录 ──
    /**
     * 密码登录
     */
    public static void loginWithPassword(LoginView view) {
        // With the box unticked nothing else is validated, and the toast repeats the checkbox's
        // own text.
        if (!view.checkAgreement()) {
            ToastUtils.showShort(view.getAgreementCheckBox().getText());
            view.getActivity().commitView.showError(3000);
            return;
        }
        view.getActivity().hideKeyboard(view.getActivity().getCurrentFocus());
        if (view.getActivity().phoneView.getText().toString().length() != 11) {
            view.getActivity().phoneView.startAnimation(AnimationUtils.loadAnimation(view.getActivity(), R.anim.shake_anim));
            view.getActivity().commitView.showError(3000);
            view.getActivity().showToastRes(R.string.common_phone_input_error);
            return;
        }
        // Stored before the password check, so a valid phone is remembered even when the password
        // is then rejected.
        SPUtils.getInstance().put("login_phone", view.getActivity().phoneView.getText().toString());
        // A 5-character password fails here, while a 6-character one is sent.
        if (view.getActivity().passwordView.getText().toString().length() < 6) {
            view.getActivity().showToast("请输入6位以上的密码！");
            view.getActivity().commitView.showError(3000);
            return;
        }
        PostRequest task = EasyHttp.post(view.getActivity()).api(new PasswordLoginRequest().setAccount(view.getActivity().phoneView.getText()
                .toString()).setPassword(view.getActivity().passwordView.getText()
                .toString()));
        task.request(view.getRequestCallback());
    }

    /**
     * 验证码登录
     */
    public static void loginWithSmsCode(LoginView view) {
        if (!view.checkAgreement()) {
            ToastUtils.showShort(view.getAgreementCheckBox().getText());
            view.getActivity().commitView.showError(3000);
            return;
        }
        view.getActivity().hideKeyboard(view.getActivity().getCurrentFocus());
        if (view.getActivity().phoneView.getText().toString().length() != 11) {
            view.getActivity().phoneView.startAnimation(AnimationUtils.loadAnimation(view.getActivity(), R.anim.shake_anim));
            view.getActivity().commitView.showError(3000);
            view.getActivity().showToastRes(R.string.common_phone_input_error);
            return;
        }
        SPUtils.getInstance().put("login_phone", view.getActivity().phoneView.getText().toString());
        // Same at-least-six rule as the password, except that a short code also shakes the code
        // field.
        if (view.getActivity().codeView.getText().toString().length() < 6) {
            view.getActivity().codeView.startAnimation(AnimationUtils.loadAnimation(view.getActivity(), R.anim.shake_anim));
            view.getActivity().showToastRes(R.string.common_code_error_hint);
            view.getActivity().commitView.showError(3000);
            return;
        }
        PostRequest task = EasyHttp.post(view.getActivity()).api(new SmsLoginRequest().setPhone(view.getActivity().phoneView.getText()
                .toString()).setCode(view.getActivity().codeView.getText()
                .toString()));
        task.request(view.getRequestCallback());
    }

    /**
     * 协议是否已同意
     */
    public static boolean isAgreementChecked(LoginView view) {
        return view.getAgreementCheckBox().isChecked();
    }

    /**
     * 创建登录回调
     */
    public static HttpCallback createLoginCallback(LoginView view) {
        // The activity doubles as the OnHttpListener passed to HttpCallback.
        return new LoginCallback(view, view.getActivity());
    }
}
