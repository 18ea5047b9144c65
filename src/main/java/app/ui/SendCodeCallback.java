/*
 * Callback for the verification-code request. On success it toasts that the code was sent and
 * starts the login activity's countdown view, while other events keep HttpCallback's handling.
 */
package app.ui;

import com.sc.gcty.R;

import com.app.core.model.http.HttpResult;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

/** 发送验证码成功后的回调 */
public class SendCodeCallback extends HttpCallback<HttpResult<Void>> {
    public final LoginView loginView;
    public SendCodeCallback(LoginView loginView, OnHttpListener context) {
        super(context);
        this.loginView = loginView;
    }
    @Override
    public void onSucceed(HttpResult<Void> result) {
        loginView.getActivity().showToastRes(R.string.common_code_send_hint);
        loginView.getActivity().countdownView.start();
    }
}
