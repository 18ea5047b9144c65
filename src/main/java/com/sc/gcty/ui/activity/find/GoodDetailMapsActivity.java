/*
 * Reuses the FindGoodsDetailPage screen but loads it by order number. initData posts a
 * GoodNoDetailRequest built from the "goodNo" extra and passes the returned FindGoodsBean to the
 * inherited showGood.
 */
package com.sc.gcty.ui.activity.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.core.model.http.HttpResult;

import app.bean.FindGoodsBean;
import app.request.GoodNoDetailRequest;
import app.ui.findgoods.FindGoodsDetailPage;

import org.aspectj.lang.JoinPoint;

/**
 * 订单详情（Intent 参数 "goodNo"：订单编号）：FindGoodsDetailPage 的界面，按编号加载
 */
public class GoodDetailMapsActivity extends FindGoodsDetailPage {

    public static void start(Context context, String goodNo) {
        launchGoodDetail(context, goodNo, null);
    }

    /**
     * joinPoint is never read here, and start passes null for it.
     */
    public static void launchGoodDetail(Context context, String goodNo, JoinPoint joinPoint) {
        Intent intent = new Intent(context, GoodDetailMapsActivity.class);
        intent.putExtra("goodNo", goodNo);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Expects the "goodNo" extra that launchGoodDetail sets.
        com.hjq.http.EasyHttp.post(this).api(new GoodNoDetailRequest(getIntent().getStringExtra("goodNo")))
                .request(new com.hjq.http.listener.HttpCallback<HttpResult<FindGoodsBean>>(this) {
                    @Override
                    public void onSucceed(HttpResult<FindGoodsBean> result) {
                        showGood(result.getData());
                    }
                });
    }
}
