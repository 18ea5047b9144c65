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

import d.j.d.c_2;
import d.j.d.m.a_2;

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
        c_2.g(this).a(new MyMoneyRequest()).a(new a_2<HttpResult<Map<String, String>>>(this) {
            @Override
            public void a(HttpResult<Map<String, String>> result) {
                moneyText.setText(result.getData().get("money"));
            }
        });
    }

    @Override
    public void onClick(View view) {
        c_2.g(this).a(new WithdrawalRequest(moneyEdit.getText(), payeeEdit.getText(), accountEdit.getText()))
                .a(new a_2<HttpResult<Object>>(this) {
                    @Override
                    public void a(HttpResult<Object> result) {
                        super.a(result);
                        initData();
                    }
                });
    }
}
