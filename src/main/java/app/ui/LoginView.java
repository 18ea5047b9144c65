package app.ui;

import android.widget.CheckBox;

import com.sc.gcty.ui.activity.LoginActivity;

import com.hjq.http.listener.HttpCallback;

/**
 * 登录视图契约
 *
 * <p>组合协议导航能力 {@link ProtocolNavigator}。</p>
 */
public interface LoginView extends ProtocolNavigator {

    /**
     * 获取隐私协议 CheckBox，供 {@link LoginHelper} 读取选中状态
     */
    CheckBox getAgreementCheckBox();

    /**
     * 获取宿主 Activity，供 {@link LoginHelper} 操作 UI 组件
     */
    LoginActivity getActivity();

    void sendVerifyCode();

    void showAgreementText();

    void loginWithPassword();

    /**
     * 判断协议是否已同意
     */
    boolean checkAgreement();

    /**
     * 登录请求的回调
     */
    HttpCallback getRequestCallback();

    void loginWithSmsCode();
}
