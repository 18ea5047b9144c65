package app.ui;

import com.sc.gcty.R;

import com.app.core.model.http.HttpResult;

import d.j.d.m.a_2;
import d.j.d.m.e_2;

/** 发送验证码成功后的回调 */
public class SendCodeCallback extends a_2<HttpResult<Void>> {
    public final LoginView loginView;
    public SendCodeCallback(LoginView loginView, e_2 context) {
        super(context);
        this.loginView = loginView;
    }
    @Override
    public void a(HttpResult<Void> result) {
        loginView.getActivity().showToastRes(R.string.common_code_send_hint);
        loginView.getActivity().countdownView.k();
    }
}
