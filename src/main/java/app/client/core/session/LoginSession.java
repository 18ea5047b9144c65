/*
 * Keeps the logged-in user's profile, token and certification state in the SPUtils store named
 * "sp_login_info", and reads them back. Every getter and setter goes through getPrefs, which
 * creates that shared store on first use. saveAuthResult is the write path after login. It calls
 * saveUserInfo, which also sets the login flag, status and type. It then stores the token and adds
 * it to the EasyHttp global config. The class also checks for app updates and builds agreement
 * URLs from the EasyConfig server address.
 */
package app.client.core.session;

import android.app.Activity;
import android.util.Log;

import app.bean.AppVersionBean;
import app.bean.User;
import com.app.core.model.http.HttpResult;
import app.request.VersionInfoRequest;
import app.client.core.ui.dialog.UpdateDialog;
import app.client.core.util.AppUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.lifecycle.ActivityLifecycle;
import com.sc.gcty.R;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;

public class LoginSession {

    /**
     * User fields are written before the token; the token is stored here and is also passed under
     * "satoken" to EasyConfig.getInstance().
     */
    public static void saveAuthResult(app.bean.LoginSession session) {
        saveUserInfo(session.getUser());
        setToken(session.getToken());
        // Registers the token as a header in the shared EasyHttp config, so later requests carry
        // it; into() ends the chain.
        EasyConfig.getInstance()
                .addHeader("satoken", session.getToken())
                .into();
    }

    /**
     * 认证状态
     */
    public static int getStatus() {
        // Returns 0 when nothing is stored yet; getIdentityText reads 0 as not yet certified.
        return getPrefs().getInt("status", 0);
    }

    /**
     * 身份类型
     */
    public static String getIdentity() {
        return getPrefs().getString("identity");
    }

    /**
     * 登录状态
     */
    public static boolean isLogin() {
        return getPrefs().getBoolean("login", false);
    }

    /**
     * 获取 logo 图片
     */
    public static String getLogoImage() {
        return getPrefs().getString("logoImage");
    }

    /**
     * 获取用户车型种类
     */
    public static String getCarType() {
        // Reads the same "type" key that getType reads, with -1 when absent.
        int userType = getPrefs().getInt("type", -1);
        // Only type 1 gives 拖车. Any other value, including 0 and the missing-key -1, gives 货车.
        if (userType != 1) {
            return "货车";
        } else {
            return "拖车";
        }
    }


    /**
     * 获取昵称
     */
    public static String getNickName() {
        return getPrefs().getString("nikeName");
    }

    /**
     * 获取手机号
     */
    public static String getPhone() {
        return getPrefs().getString("phone");
    }

    /**
     * 获取隐藏 脱敏手机号
     *
     * @return 手机号码（如：181****6666）
     */
    public static String getMaskedPhone() {
        // Masks the middle four digits of each 3+4+4 digit run, e.g. 18112346666 → 181****6666. A
        // number with no such run, such as a 10-digit one, comes back unchanged.
        return getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 获取性别
     */
    public static int getSex() {
        return getPrefs().getInt("sex");
    }

    /**
     * 获取token
     */
    public static String getToken() {
        return getPrefs().getString("token");
    }

    /**
     * 获取id
     */
    public static String getId() {
        return getPrefs().getString("id");
    }

    /**
     * 获取姓名
     */
    public static String getName() {
        return getPrefs().getString("name");
    }

    public static SPUtils prefs;

    /**
     * Created once, on first use, inside a lock on SPUtils.class.
     */
    public static SPUtils getPrefs() {
        // The outer check skips the lock once the store exists. The inner check stops two threads
        // that both saw null from each creating it.
        if (prefs == null) {
            synchronized (SPUtils.class) {
                if (prefs == null) {
                    prefs = SPUtils.getInstance("sp_login_info");
                }
            }
        }
        return prefs;
    }

    /**
     * 获取用户类型
     */
    public static int getType() {
        // Returns -1 when no type has been saved.
        return getPrefs().getInt("type", -1);
    }

    public static String getIdentityText() {
        int carType = getPrefs().getInt("type", -1);
        Log.i("dev身份类型", carType + "");
        // Checks status first and type second. Status 0, 1 and 3 map straight to a label. Status 2
        // maps to a driver label only for type 0 or 1. Everything else falls through to 未知身份,
        // including status 2 with type -1.
        if (getStatus() == 0) {
            return "请先认证身份";
        }
        if (getStatus() == 1) {
            return "身份认证中";
        }
        if (getStatus() == 2) {

            if (carType == 0) {
                return "货车司机";
            }
            if (carType == 1) {
                return "拖车司机";
            }
        }
        if (getStatus() == 3) {
            return "身份认证未通过";
        }
        return "未知身份";
    }

    /**
     * 设置用户类型
     */
    public static void setType(int userType) {
        getPrefs().put("type", userType);
    }

    /**
     * 保存用户信息
     */
    public static void saveUserInfo(User data) {
        // Writes to the same keys the getters read. Setting "login" to true here is what makes
        // isLogin return true until clear is called.
        getPrefs().put("id", data.getId());
        getPrefs().put("phone", data.getPhone());
        getPrefs().put("name", data.getUserName());
        getPrefs().put("sex", data.getSex());
        getPrefs().put("login", true);
        // Goes through the setters so status and type land under "status" and "type", the keys
        // getStatus and getType read.
        setStatus(data.getCertificationState());
        setType(data.getUserType());
    }


    public static void setStatus(int certificationState) {
        getPrefs().put("status", certificationState);
    }


    /**
     * 设置  token
     */
    public static void setToken(String token) {
        getPrefs().put("token", token);
    }


    /**
     * 清除已保存的登录信息
     */
    public static void clear() {
        // Removes every key in this store, so isLogin returns false, getStatus returns 0 and
        // getType returns -1 afterwards.
        getPrefs().clear();

    }

    /**
     * 检查更新
     *
     * @param showToast true：没有新版本时展示 toast
     */
    public static void checkUpdate(Activity activity, boolean showToast) {
        // Ties the request to the activity's lifecycle. Only onSucceed is overridden, so a failed
        // request shows nothing.
        EasyHttp.post(new ActivityLifecycle(activity))
                .api(new VersionInfoRequest())
                .request(new com.hjq.http.listener.HttpCallback<HttpResult<AppVersionBean>>(null) {

                    @Override
                    public void onSucceed(HttpResult<AppVersionBean> result) {
                        // Compares the server's version code with the installed one. For example,
                        // server 12 against local 11 opens the dialog; 11 against 11 shows the
                        // toast only when showToast is true.
                        if (result.getData().getVersionCode() > AppUtils.getVersionCode()) {
                            // An updateStatus of 2 makes the dialog a forced update; any other
                            // value makes it optional.
                            new UpdateDialog.UpdateDialogBuilder(activity)
                                    .setVersionName(result.getData().getVersionName())
                                    .setForceUpdate(result.getData().getUpdateStatus() == 2)
                                    .setUpdateLog(result.getData().getModifyContent())
                                    .setDownloadUrl(result.getData().getDownloadUrl())
                                    .show();
                        } else if (showToast) {
                            ToastUtils.showShort(R.string.update_no_update);
                        }
                    }
                });
    }



    /**
     * 隐私合同地址
     */
    public static String getPrivacyAgreementUrl() {
        // Appends a fixed relative path to whatever server base EasyConfig holds.
        return EasyConfig.getServer() + "agreement/privacyAgreement.html";
    }

    /**
     * 用户协议地址
     */
    public static String getUserAgreementUrl() {
        return EasyConfig.getServer() + "agreement/userAgreement.html";
    }



}
