/*
 * Wallet screen. initData fetches the balance and shows the "money" entry of the returned map. The
 * submit button posts a withdrawal built from the amount, payee and account inputs. After a
 * successful withdrawal, initData runs again so the shown balance is reloaded.
 */
package com.sc.gcty.ui.activity.personal.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.core.model.http.HttpResult;
import com.sc.gcty.R;

import java.util.Map;

import app.request.MyMoneyRequest;
import app.request.WithdrawalRequest;
import app.ui.map.BaseActivity;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

/**
 * 我的钱包：余额（user/getMyMoney）与提现申请（withdrawal/add）
 */
public class WalletActivity extends BaseActivity {

    public TextView moneyText;
    public EditText moneyEdit;
    public EditText payeeEdit;
    public EditText accountEdit;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity;
    }

    @Override
    public void initView() {
        moneyText = findViewById(R.id.wallet_1_tv_money);
        moneyEdit = findViewById(R.id.wallet_2_et_money);
        payeeEdit = findViewById(R.id.wallet_3_et_payee);
        accountEdit = findViewById(R.id.wallet_4_et_account);
        setOnClickListener(findViewById(R.id.wallet_5_btn_submit));
    }

    @Override
    public void initData() {
        EasyHttp.post(this).api(new MyMoneyRequest()).request(new HttpCallback<HttpResult<Map<String, String>>>(this) {
            @Override
            public void onSucceed(HttpResult<Map<String, String>> result) {
                // The balance is shown as the server's string, with no formatting.
                moneyText.setText(result.getData().get("money"));
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Passes the Editable objects from the three inputs as they are, not as converted strings.
        EasyHttp.post(this).api(new WithdrawalRequest(moneyEdit.getText(), payeeEdit.getText(), accountEdit.getText()))
                .request(new HttpCallback<HttpResult<Object>>(this) {
                    @Override
                    public void onSucceed(HttpResult<Object> result) {
                        super.onSucceed(result);
                        // Reloads the balance; the input fields keep what was typed.
                        initData();
                    }
                });
    }
}
