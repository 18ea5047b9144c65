package app.ui;

import android.app.Activity;

/**
 * 启动页视图契约
 */
public interface SplashView extends ProtocolNavigator {

    /**
     * 保存隐私协议已同意状态
     */
    void setProtocolAccepted(Activity activity, boolean accepted);

    /**
     * 获取是否已同意过协议
     */
    boolean isProtocolAccepted(Activity activity);

    /**
     * 显示隐私协议弹窗（未同意时）
     */
    void showPrivacyDialog(Activity activity);

    /**
     * 进入应用首页
     */
    void enterApp();

    /**
     * 退出应用
     */
    void closeApp();

    /**
     * 获取本地存储 key
     */
    String getStorageKey();
}
