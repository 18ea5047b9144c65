/*
 * Shows the signed-in user's goods and trailer listings for one order type in a single list. Each
 * loadPage sends GoodListRequest and TrailerListRequest with the same page number and the value of
 * getOrderType. Both answers go into one adapter, either replacing or appending rows. The list
 * reloads from its first page whenever the screen resumes and on pull-to-refresh, and load-more
 * fetches the next page of both. createAdapter and getOrderType can be overridden to change the
 * adapter and the type requested. Tapping a row opens the goods or trailer detail screen through
 * OrderHelper.
 */
package com.sc.gcty.ui.activity.personal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.sc.gcty.R;
import com.sc.gcty.ui.activity.find.FindGoodsDetailActivity;
import com.sc.gcty.ui.activity.find.TrailerDetailActivity;
import com.sc.gcty.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.ui.PageStateViewable;
import app.ui.RefreshView;
import app.ui.map.BaseActivity;
import app.ui.map.BaseListAdapter;
import app.bean.FindGoodsBean;
import app.bean.OrderDetail;
import com.app.core.model.http.ApiResult;
import app.request.GoodListRequest;
import app.request.TrailerListRequest;
import app.client.core.session.LoginSession;
import app.goods.adapter.OrderAuditAdapter;
import app.ui.find.OrderHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 审核中的货物与挂车列表
 */
public class OrderAuditActivity extends BaseActivity  implements OnRefreshLoadMoreListener,
        com.hjq.base.BaseAdapter.OnItemClickListener, PageStateViewable,  RefreshView<List<Object>>{

    public SmartRefreshLayout refreshLayout;
    public StatusLayout statusLayout;
    public WrapRecyclerView recyclerView;
    /**
     * Typed to Object because FindGoodsBean and OrderDetail rows sit side by side; createAdapter
     * builds it in initData.
     */
    public BaseListAdapter<Object> orderAdapter;

    public static OrderAuditActivity newInstance() {
        return new OrderAuditActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_fragment;
    }


    /**
     * Sets up the list but sends no request; the first load comes from onResume.
     */
    @Override
    public void initData() {
        showLoadingState();
        orderAdapter = createAdapter();
        orderAdapter.setOnItemClickListener( this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new com.hjq.widget.layout.ListDivider(getActivity(), 0, 20, getResources().getColor(R.color.white)));
        recyclerView.setAdapter(orderAdapter);
    }

    /**
     * Overridable, so a subclass can fill the same merged list through a different adapter.
     */
    public BaseListAdapter<Object> createAdapter() {
        return new OrderAuditAdapter(getActivity());
    }

    /** 100: under audit; OrderPayActivity asks for 200 (unpaid) or 201 (paid) */
    public int getOrderType() {
        return 100;
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.order_fragment_1_srl);
        statusLayout = findViewById(R.id.order_fragment_2_stl);
        recyclerView = findViewById(R.id.order_fragment_3_wrv);

        // The refresh listener is attached here, together with view binding, rather than in
        // initData.
        refreshLayout.setOnRefreshLoadMoreListener( this);
        setTitle("货物审核中");
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public boolean isImmersionEnabled() {
        return !super.isImmersionEnabled();
    }

    /**
     * Reloads from the first page each time the screen returns to the front, for example after
     * coming back from a detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadPage(false);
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

    @Override
    public void onFail(Exception e) {
        showErrorState(view -> getRefreshLayout().autoRefresh());
    }

    /**
     * For a first page the adapter is emptied before either request is sent. The size checks in
     * the callbacks then show which answer arrived first.
     */
    @Override
    public void loadPage(boolean enabled) {
        if(!enabled){
            orderAdapter.setData(new ArrayList<>());
        }
        // One page number for both requests: each getPageRequest call moves the counter.
        int page = orderAdapter.getPageRequest(enabled);
        com.hjq.http.EasyHttp.post(getActivity()).api(new GoodListRequest(page)
                .setOrderType(getOrderType()).setUserId(LoginSession.getId())).request(new com.hjq.http.listener.HttpCallback<ApiResult<FindGoodsBean>>(this) {
            @Override
            public void onSucceed(ApiResult<FindGoodsBean> result) {
                // Whichever answer arrives while the list is still empty replaces it, and the
                // other answer appends. For example, if goods answers first with 3 items, showList
                // sets 3 rows; trailers then see size 3 and append 2, giving 5. If goods answers
                // with 0 items, the list stays empty and trailers use showList.
                List orderList = result.getData().getList();
                if(enabled){
                    appendList(orderList);
                }else {
                    if(orderAdapter.getData().size()>0){
                        appendList(orderList);
                    }else {
                        showList(orderList);
                    }
                }
            }
        });
        // The trailer request is handled the same way. Which of the two requests answers first is
        // not fixed.
        com.hjq.http.EasyHttp.post(getActivity()).api(new TrailerListRequest(page)
                .setOrderType(getOrderType()).setUserId(LoginSession.getId())).request(new com.hjq.http.listener.HttpCallback<ApiResult<OrderDetail>>(this) {
            @Override
            public void onSucceed(ApiResult<OrderDetail> result) {
                List orderList = result.getData().getList();
                if(enabled){
                    appendList(orderList);
                }else {
                    if(orderAdapter.getData().size()>0){
                        appendList(orderList);
                    }else {
                        showList(orderList);
                    }
                }
            }
        });
    }

    /**
     * Adds rows after the current ones, passing this activity so the adapter can report back.
     */
    @Override
    public void appendList(List<Object> list) {
        orderAdapter.appendData(list,this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadPage(true);
    }

    /**
     * Replaces all rows with the given list.
     */
    @Override
    public void showList(List<Object> list) {
        orderAdapter.setData(list,OrderAuditActivity.this);
    }

    @Override
    public void onPageLoaded(boolean isRefresh, boolean noMoreData) {
        hideStatus();
        finishLoading(getRefreshLayout(), isRefresh, noMoreData);
    }

    /**
     * OrderHelper receives the row object itself, goods or trailer, and picks the callback that
     * opens its detail screen.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        OrderHelper.dispatchGoodItem(orderAdapter.getItem(position), new OrderHelper.GoodSelectListener() {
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
     * Pull-to-refresh clears the list and reloads the first page of both listings.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPage(false);
    }

    /**
     * Empty, so neither request shows its own indicator; the full-page loading state set in
     * initData covers the first load.
     */
    @Override
    public void onStart(Call call) {
    }
}
