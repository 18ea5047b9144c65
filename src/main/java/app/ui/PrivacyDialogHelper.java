/*
 * Implements the splash screen's protocol consent for a SplashView. The accepted flag lives in
 * SPUtils preferences under the view's storage key, and showPrivacyDialog goes straight to
 * enterApp when the flag is already set. Otherwise it shows a dialog that cannot be cancelled. Its
 * close button calls closeApp, and its start button, through SplashAgreeListener, stores true and
 * enters the app. The dialog text carries tappable user-agreement and privacy-protocol titles plus
 * a list of the permissions the app may request.
 */
package app.ui;

import android.app.Activity;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.sc.gcty.R;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.base.BaseDialog;

/** 隐私协议弹窗构建 Helper */
public final class PrivacyDialogHelper {

    public static String getStorageKey(SplashView view) {
        return "protocolStatus";
    }

    public static boolean isProtocolAccepted(SplashView view, Activity activity) {
        // Reads with a default of false, so a fresh install with no stored value gets the dialog.
        return SPUtils.getInstance().getBoolean(view.getStorageKey(), false);
    }

    public static void setProtocolAccepted(SplashView view, Activity activity, boolean accepted) {
        SPUtils.getInstance().put(view.getStorageKey(), accepted);
    }

    public static void showPrivacyDialog(SplashView view, Activity activity) {
        if (view.isProtocolAccepted(activity)) {
            view.enterApp();
            return;
        }
        // setCancelable(false) leaves the two buttons as the only way to dismiss the dialog.
        BaseDialog.Builder builder = new BaseDialog.Builder<>(activity)
                .setContentView(R.layout.splash_protocol_dialog)
                .setAnimStyle(android.R.style.Animation_Dialog)
                .setOnClickListener(R.id.splash_protocol_2_tv_colse,
                        (dialog, v) -> view.closeApp())
                .setOnClickListener(R.id.splash_protocol_3_tv_start,
                        new SplashAgreeListener(view, activity))
                .setCancelable(false);
        // The text is set before show(), and each setFontSize and setForegroundColor pair styles
        // only the permission line appended just before it.
        SpanUtils.with((TextView) builder.findViewById(R.id.splash_protocol_1_content))
                .append("欢迎你使用")
                .append(activity.getString(R.string.app_name))
                .appendLine("！")
                .append("我们非常重视对你的个人信息保护，在你使用App之前，请你阅读并充分理解")
                .append(activity.getString(R.string.app_name))
                .append("的")
                .append("《用户协议》")
                .setClickSpan(new SplashUserAgreementSpan(view, activity))
                .append("及")
                .append("《隐私协议》")
                .setClickSpan(new SplashPrivacySpan(view, activity))
                .appendLine("。我们可能申请并使用到如下权限，你有权拒绝或取消授权。")
                .appendLine("\u00B7 存储读取权限 内容缓存和上传识别图片等服务")
                .setFontSize(35)
                .setForegroundColor(activity.getColor(R.color.gray))
                .appendLine("\u00B7 地理位置 获取你的位置")
                .setFontSize(35)
                .setForegroundColor(activity.getColor(R.color.gray))
                .appendLine("\u00B7 设备信息 保证你的内容正确顺畅")
                .setFontSize(35)
                .setForegroundColor(activity.getColor(R.color.gray))
                .create();
        builder.show();
    }
}
