/*
 * Runs the personal tab. It shows the user's name, masked phone and identity-check status, puts
 * counts of orders under audit and orders awaiting payment on two icon badges, and opens other
 * screens on tap. initView binds the views, creates the two badges and sets the status text once.
 * initData, run again on every resume, reloads the name, phone and counts. The badge callback
 * reads the fields created in initView, so initView must run before any count response arrives.
 */
package app.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bean.CertificationBean;
import app.bean.OrderCount;
import app.request.DriverCertificationInfoRequest;
import app.request.MyGoodsCountRequest;
import com.app.core.model.http.HttpResult;
import app.client.core.session.LoginSession;
import app.ui.map.TitleBarFragment;

import com.hjq.widget.layout.SettingBar;
import com.ruffian.library.widget.RTextView;
import com.sc.gcty.R;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.activity.SettingActivity;
import com.sc.gcty.ui.activity.driver.DriveCheckActivity;
import com.sc.gcty.ui.activity.personal.MyCarActivity;
import com.sc.gcty.ui.activity.personal.MyGoodsActivity;
import com.sc.gcty.ui.activity.personal.MyOrderActivity;
import com.sc.gcty.ui.activity.personal.OrderAuditActivity;
import com.sc.gcty.ui.activity.personal.OrderPayActivity;
import com.sc.gcty.ui.activity.personal.wallet.WalletActivity;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

public class PersonalFragment extends TitleBarFragment<HomeActivity> {
    public LinearLayout orderAuditLayout;
    public LinearLayout orderWaitPayLayout;
    public ImageView orderWaitPayIcon;
    public ImageView orderAuditIcon;

    public TextView nameText;
    public TextView phoneText;

    public LinearLayout orderPayLayout;
    public ImageView orderPayIcon;
    public LinearLayout walletLayout;
    public ImageView walletIcon;

    public SettingBar sendOrderBar;
    public SettingBar acceptOrderBar;
    public SettingBar carBar;

    public RTextView statusText;

    /**
     * Each loader is bound to one icon in initView() and given a count in initData(). The static
     * getters let the anonymous callback reach them.
     */
    public com.hjq.widget.view.BadgeView waitPayIconLoader;
    public com.hjq.widget.view.BadgeView auditIconLoader;

    public static com.hjq.widget.view.BadgeView getAuditIconLoader(PersonalFragment fragment) {
        return fragment.auditIconLoader;
    }

    public static com.hjq.widget.view.BadgeView getWaitPayIconLoader(PersonalFragment fragment) {
        return fragment.waitPayIconLoader;
    }

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    public boolean isImmersionEnabled() {
        // Returns the opposite of the base class setting.
        return !super.isImmersionEnabled();
    }

    @Override
    public void initData() {
        // Session reads and the count request sit inside try, so an exception thrown here is only
        // printed and initData() returns normally.
        try {
            nameText.setText(LoginSession.getName());
            // Shows the masked form from LoginSession, not the raw number.
            phoneText.setText(LoginSession.getMaskedPhone());
            // The callback is given a null listener, so only onSucceed below is overridden for
            // this request.
            EasyHttp.post(getActivity()).api(new MyGoodsCountRequest()).request(new HttpCallback<HttpResult<OrderCount>>(null ) {
                // onSucceed runs when the response arrives, after initData has returned, so the
                // surrounding try does not cover it.
                @Override
                public void onSucceed(HttpResult<OrderCount> result) {
                    // A count of zero or less hides the badge.
                    getAuditIconLoader(PersonalFragment.this).setBadgeCount(result.getData().getGoodsAudit());
                    // The audit badge takes getGoodsAudit and this one takes getGoodsNoPay, one
                    // count for each icon.
                    getWaitPayIconLoader(PersonalFragment.this).setBadgeCount(result.getData().getGoodsNoPay());
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        nameText = findViewById(R.id.personal_fragmet_2_tv_name);
        phoneText = findViewById(R.id.personal_fragmet_3_tv_phone);
        orderPayLayout = findViewById(R.id.personal_fragmet_9_ll_orderPay);
        orderPayIcon = findViewById(R.id.personal_fragmet_9_ll_orderPay_icon);
        walletLayout = findViewById(R.id.personal_fragmet_10_ll_wallet);
        walletIcon = findViewById(R.id.personal_fragmet_11_ll_wallet_icon);

        sendOrderBar = findViewById(R.id.personal_fragmet_4_sb_sendOrder);
        acceptOrderBar = findViewById(R.id.personal_fragmet_5_sb_acceptOrder);
        carBar = findViewById(R.id.personal_fragmet_6_sb_car);

        statusText = findViewById(R.id.personal_fragmet_12_ll_status);

        orderAuditLayout = findViewById(R.id.personal_fragmet_7_ll_orderAudit);
        orderWaitPayLayout = findViewById(R.id.personal_fragmet_8_ll_orderWaitPay);
        orderWaitPayIcon = findViewById(R.id.personal_fragmet_8_ll_icon);
        orderAuditIcon = findViewById(R.id.personal_fragmet_7_iv_icon);

        // Each badge is attached to its icon here. For example, a getGoodsNoPay of 3 later shows 3
        // on orderWaitPayIcon.
        auditIconLoader = new com.hjq.widget.view.BadgeView(getActivity());
        auditIconLoader.setTargetView(orderAuditIcon);
        waitPayIconLoader = new com.hjq.widget.view.BadgeView(getActivity());
        waitPayIconLoader.setTargetView(orderWaitPayIcon);

        // Seven views share one listener, and onClick tells them apart by identity.
        setClickListeners(sendOrderBar, acceptOrderBar, carBar,
                orderAuditLayout, orderWaitPayLayout,
                orderPayLayout, walletLayout);

        // Only statuses 0 to 3 change the text; any other value, or no login, leaves the text the
        // layout gives it.
        if (LoginSession.isLogin()) {
            if (LoginSession.getStatus() == 0) {
                statusText.setText("未认证(点击去认证)");
                statusText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status 0 opens the check screen with null, since there is no earlier
                        // submission to prefill.
                        DriveCheckActivity.start(getActivity(), null);
                    }
                });
            } else if (LoginSession.getStatus() == 1) {
                // Statuses 1 and 2 set text only and get no click action.
                statusText.setText("认证中");
            } else if (LoginSession.getStatus() == 2) {
                statusText.setText("已认证");
            } else if (LoginSession.getStatus() == 3) {
                statusText.setText("重新认证(身份审核未通过)");
                statusText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For status 3 the earlier certification data is fetched first, and the
                        // screen opens only when that request succeeds, prefilled with it.
                        EasyHttp.post(getActivity()).api(new DriverCertificationInfoRequest()).request(new HttpCallback<HttpResult<CertificationBean>>(PersonalFragment.this) {
                            @Override
                            public void onSucceed(HttpResult<CertificationBean> result) {
                                DriveCheckActivity.start(getActivity(), result.getData());
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Four of the taps open a screen by class, the two pay entries call
        // OrderPayActivity.start, and the audit entry opens OrderAuditActivity.
        if (v == sendOrderBar) {
            openActivity(MyGoodsActivity.class);
        } else if (v == acceptOrderBar) {
            openActivity(MyOrderActivity.class);
        } else if (v == carBar) {
            openActivity(MyCarActivity.class);
        } else if (v == orderAuditLayout) {
            openActivity(OrderAuditActivity.class);
        } else if (v == orderWaitPayLayout) {
            // Both pay entries open OrderPayActivity and differ only in the int passed, 200 here
            // and 201 below.
            OrderPayActivity.start(getActivity(), 200);
        } else if (v == orderPayLayout) {
            OrderPayActivity.start(getActivity(), 201);
        } else if (v == walletLayout) {
            openActivity(WalletActivity.class);
        }
    }

    /**
     * Every resume reloads only the name, phone and counts. View binding and the status text set in
     * initView() are not redone.
     */
    @Override
    public void onFragmentResume(boolean first) {
        // The first flag is not checked, so the first resume reloads too.
        initData();
    }

    @Override
    public void onRightClick(View view) {
        // The title bar's right button opens the settings screen.
        openActivity(SettingActivity.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.personal_fragmet;
    }

}
