package com.sc.gcty.ui.activity.personal.wallet;

import com.sc.gcty.R;

import app.ui.map.BaseActivity;

/**
 * 我的钱包
 */
public class WalletActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
