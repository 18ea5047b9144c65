package app.ui;

import com.sc.gcty.ui.activity.HomeActivity;

import com.app.core.model.http.HttpResult;
import app.client.core.session.LoginSession;
import com.sc.gcty.ui.fragment.home.HomeFragment;

import d.j.d.m.a_2;
import d.j.d.m.e_2;

import okhttp3.Call;

/** 登录成功后跳转主页的回调 */
public class LoginCallback extends a_2<HttpResult<app.bean.LoginSession>> {
    public final LoginView loginView;
    public LoginCallback(LoginView loginView, e_2 context) {
        super(context);
        this.loginView = loginView;
    }
    @Override
    public void a(Call call) {
        loginView.getActivity().commitView.i();
    }
    @Override
    public void a(HttpResult<app.bean.LoginSession> result) {
        LoginSession.saveAuthResult(result.getData());
        loginView.getActivity().postDelayed(() -> {
            loginView.getActivity().commitView.j();
            loginView.getActivity().postDelayed(() -> {
                HomeActivity.start(loginView.getActivity(), HomeFragment.class);
                loginView.getActivity().finish();
            }, 1000);
        }, 1000);
    }
    @Override
    public void a(Exception e) {
        super.a(e);
        loginView.getActivity().postDelayed(() -> loginView.getActivity().commitView.a(3000), 1000);
    }
    @Override
    public void b(Call call) { }
}
