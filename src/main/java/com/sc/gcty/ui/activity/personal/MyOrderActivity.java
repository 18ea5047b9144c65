/*
 * Lists the transport orders in which the signed-in user is the order user, paged through
 * OrderListRequest with a page value from the adapter. Each row has a button that posts
 * SuccessOrderUserRequest with that row's order number. The button request brackets itself with a
 * loading dialog and shows a success or error dialog. After success it reloads the first page.
 * Tapping a row takes the order's goods or trailer by type in getItemData, and OrderHelper routes
 * it to the matching detail screen. Refresh, load-more and the error-state retry all reuse
 * loadPage.
 */
package com.sc.gcty.ui.activity.personal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.sc.gcty.R;
import com.sc.gcty.ui.activity.find.FindGoodsDetailActivity;
import com.sc.gcty.ui.activity.find.TrailerDetailActivity;
import com.sc.gcty.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.ui.DialogHost;
import app.ui.PageStateViewable;
import app.ui.RefreshView;
import app.ui.map.BaseActivity;
import app.bean.FindGoodsBean;
import app.bean.Order;
import app.bean.OrderDetail;
import com.app.core.model.http.ApiResult;
import com.app.core.model.http.HttpResult;
import app.request.OrderListRequest;
import app.request.SuccessOrderUserRequest;
import app.client.core.session.LoginSession;
import app.goods.adapter.MyOrderAdapter;
import app.ui.find.OrderHelper;

import okhttp3.Call;

public class MyOrderActivity extends BaseActivity implements OnRefreshLoadMoreListener, com.hjq.base.BaseAdapter.OnItemClickListener,
        PageStateViewable, DialogHost, RefreshView<ApiResult<Order>> {

    public SmartRefreshLayout refreshLayout;
    public StatusLayout statusLayout;
    public WrapRecyclerView recyclerView;
    /**
     * Created in initData; it holds the Order rows and supplies the page value that loadPage
     * reads.
     */
    public MyOrderAdapter orderAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.my_car_activity;
    }

    /**
     * refreshLayout and recyclerView are used without null checks, so initView must have bound
     * them first.
     */
    @Override
    public void initData() {
        // orderAdapter must exist before loadPage(false) at the end, because that call
        // reads its page request.
        setTitle("我的货物运输");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        orderAdapter = new MyOrderAdapter(getActivity(), 1);
        orderAdapter.setOnItemClickListener( this);
        // Only taps on the row's button view reach this listener; taps on the rest of the row go
        // to onItemClick.
        orderAdapter.setOnChildClickListener(R.id.my_order_adapter_7_tv_button, new com.hjq.base.BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
                // The callback is built with null instead of this activity, so it handles start,
                // end and failure itself. A failure shows an error dialog rather than the
                // full-page error state.
                com.hjq.http.EasyHttp.post(getActivity()).api(new SuccessOrderUserRequest(orderAdapter.getItem(position).getOrderNo())).request(new com.hjq.http.listener.HttpCallback<HttpResult<Void>>(null) {
                    @Override
                    public void onEnd(Call call) {
                        hideLoading();
                    }
                    @Override
                    public void onStart(Call call) {
                        showLoading();
                    }

                    @Override
                    public void onFail(Exception e) {
                        showErrorDialog(getActivity());
                    }

                    @Override
                    public void onSucceed(HttpResult<Void> result) {
                        // On success a success tip shows and the list reloads from the first
                        // page, so the changed order shows its new state.
                        showSuccessDialog(getActivity());
                        loadPage(false);
                    }
                });
            }
        });
        recyclerView.addItemDecoration(new com.hjq.widget.layout.ListDivider(getActivity(), 0, 20,
                getActivity().getResources().getColor(R.color.gray_divider_item_line)));
        recyclerView.setAdapter(orderAdapter);
        // The full-page loading state stays until the first page's result replaces it.
        showLoadingState();
        loadPage(false);
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.my_car_activity_1_srl);
        statusLayout = findViewById(R.id.my_car_activity_2_stl);
        recyclerView = findViewById(R.id.my_car_activity_3_wrv);
    }

    @Override
    public boolean isImmersionEnabled() {
        return !super.isImmersionEnabled();
    }
    /**
     * Maps a row to its payload by type: 0 gives getGood(), 1 gives getTrailer() and any other
     * value gives null. For example, an order with type 1 yields its trailer, and onItemClick
     * hands that to OrderHelper.
     */
    public Object getItemData(int position) {
        Object datas = null;
        if(orderAdapter.getItem(position).getType()==0){
            datas = orderAdapter.getItem(position).getGood();
        }else if(orderAdapter.getItem(position).getType()==1){
            datas = orderAdapter.getItem(position).getTrailer();
        }else{
            datas = null;
        }
        return datas;
    }
    /**
     * Empty: this screen has no action on the right title.
     */
    @Override
    public void onRightClick(View v) {
    }

    @Override
    public void onFirstPageEmpty() {
        showEmptyState();
        finishAllLoading(getRefreshLayout());
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * false fetches the first page and replaces the rows; true fetches the next page and appends.
     * The request carries the signed-in user's id as the order user.
     */
    @Override
    public void loadPage(boolean enabled) {
        com.hjq.http.request.PostRequest task = com.hjq.http.EasyHttp.post(getActivity()).api(new OrderListRequest(orderAdapter.getPageRequest(enabled))
                .setOrderUserId(LoginSession.getId()));
        task.request(new com.hjq.http.listener.HttpCallback<ApiResult<Order>>(this) {
            @Override
            public void onSucceed(ApiResult<Order> result) {
                if (enabled) {
                    appendList(result);
                } else {
                    showList(result);
                }
            }
        });
    }

    /**
     * Replaces every row with the page's list, passing this activity so the adapter can report
     * back.
     */
    @Override
    public void showList(ApiResult<Order> result) {
        orderAdapter.setData(result.getData().getList(), this);
    }

    /**
     * Adds the page's list after the existing rows.
     */
    @Override
    public void appendList(ApiResult<Order> result) {
        orderAdapter.appendData(result.getData().getList(), this);
    }


    /**
     * Which of the two callbacks fires is decided by OrderHelper from the object that getItemData
     * returns. Goods open FindGoodsDetailActivity and trailers open TrailerDetailActivity.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        OrderHelper.dispatchGoodItem(getItemData(position), new OrderHelper.GoodSelectListener() {
            @Override
            public void onGoodsSelected(FindGoodsBean findGoodsBean) {
                FindGoodsDetailActivity.start(getActivity(), findGoodsBean.getId());
            }
            @Override
            public void onTrailerSelected(OrderDetail orderDetail) {
                TrailerDetailActivity.start(getActivity(), orderDetail.getId());
            }
        });
    }

    /**
     * Pull-to-refresh reloads from the first page; load-more below asks for the next one.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPage(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadPage(true);
    }

    /**
     * The retry click calls autoRefresh, which fires onRefresh and reloads the first page.
     */
    @Override
    public void onFail(Exception e) {
        showErrorState(view -> getRefreshLayout().autoRefresh());
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * Empty, so list requests add no indicator beyond the full-page states.
     */
    @Override
    public void onStart(Call call) {
    }

    /**
     * Hides the status overlay, then passes the refresh and remaining-pages flags on to
     * finishLoading.
     */
    @Override
    public void onPageLoaded(boolean isRefresh, boolean noMoreData) {
        hideStatus();
        finishLoading(getRefreshLayout(), isRefresh, noMoreData);
    }

}
