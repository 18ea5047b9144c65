/*
 * Login request callback that shows progress on the login activity's commit button, and on success
 * saves the auth data and moves on to the home screen.
 */
package app.ui;

import com.sc.gcty.ui.activity.HomeActivity;

import com.app.core.model.http.HttpResult;
import app.client.core.session.LoginSession;
import com.sc.gcty.ui.fragment.home.HomeFragment;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

/** 登录成功后跳转主页的回调 */
public class LoginCallback extends HttpCallback<HttpResult<app.bean.LoginSession>> {
    public final LoginView loginView;
    public LoginCallback(LoginView loginView, OnHttpListener context) {
        super(context);
        this.loginView = loginView;
    }
    @Override
    public void onStart(Call call) {
        loginView.getActivity().commitView.showProgress();
    }
    @Override
    public void onSucceed(HttpResult<app.bean.LoginSession> result) {
        LoginSession.saveAuthResult(result.getData());
        // Success appears after one second, and the home screen opens one second after that, at
        // which point the login activity is finished.
        loginView.getActivity().postDelayed(() -> {
            loginView.getActivity().commitView.showSucceed();
            loginView.getActivity().postDelayed(() -> {
                HomeActivity.start(loginView.getActivity(), HomeFragment.class);
                loginView.getActivity().finish();
            }, 1000);
        }, 1000);
    }
    @Override
    public void onFail(Exception e) {
        super.onFail(e);
        // The base failure handling runs first, and the error state follows one second later.
        loginView.getActivity().postDelayed(() -> loginView.getActivity().commitView.showError(3000), 1000);
    }
    @Override
    public void onEnd(Call call) { }
}
