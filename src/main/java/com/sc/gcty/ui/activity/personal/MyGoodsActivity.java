/*
 * Shows the signed-in user's goods listings or trailer listings in one list, switched through a
 * dialog opened from the right title. currentTabIndex selects the request that loadByTab sends: 0
 * sends the goods request, 1 the trailer request. Refresh and load-more both go through loadByTab,
 * while initData starts with goods through loadPage. Both requests fill the same FindGoodsAdapter,
 * so its rows may be FindGoodsBean or OrderDetail objects. onItemClick tells them apart by runtime
 * type. Failures reach onFail because each callback is built with this activity.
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

import app.ui.DialogHost;
import app.ui.PageStateViewable;
import app.ui.RefreshView;
import app.ui.map.BaseActivity;
import app.bean.FindGoodsBean;
import app.bean.OrderDetail;
import com.app.core.model.http.ApiResult;
import app.request.GoodListRequest;
import app.request.TrailerListRequest;
import app.client.core.session.LoginSession;
import app.ui.dialog.ChoiceDialogs;
import app.goods.adapter.FindGoodsAdapter;
import app.ui.find.GoodTypeDialog;

import java.util.List;

import okhttp3.Call;

public class MyGoodsActivity extends BaseActivity implements OnRefreshLoadMoreListener, com.hjq.base.BaseAdapter.OnItemClickListener, PageStateViewable,
        DialogHost, RefreshView<List> {

    public StatusLayout statusLayout;
    public SmartRefreshLayout refreshLayout;
    public WrapRecyclerView recyclerView;
    public FindGoodsAdapter goodsAdapter;
    /**
     * Starts at 0 and changes only when an entry is picked in the type dialog.
     */
    public int currentTabIndex;

    @Override
    public int getLayoutId() {
        return R.layout.my_car_activity;
    }

    /** 获取商品 */
    private void loadGoods(boolean append) {
        // true means the page is appended, false means the list is replaced.
        com.hjq.http.EasyHttp.post(getActivity()).api(new GoodListRequest(goodsAdapter.getPageRequest(append))
                .setUserId(LoginSession.getId())).request(new com.hjq.http.listener.HttpCallback<ApiResult<FindGoodsBean>>(this) {

            // Overrides the activity's empty onStart, so only the goods request shows a loading
            // message.
            @Override
            public void onStart(Call call) {
                showLoading("提交中");
            }
            @Override
            public void onSucceed(ApiResult<FindGoodsBean> result) {
                List<FindGoodsBean> findGoodList = result.getData().getList();
                if (append) {
                    appendList(findGoodList);
                } else {
                    showList(findGoodList);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The right title starts as the waybill label with a down arrow; onRightClick below
        // handles taps on it.
        setTitle(getString(R.string.my_good_string));
        setRightTitle("货运单");
        setRightIconRes(R.drawable.arrows_bottom_ic);
        refreshLayout.setOnRefreshLoadMoreListener( this);
        goodsAdapter = new FindGoodsAdapter(getActivity());
        goodsAdapter.setOnItemClickListener( this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new com.hjq.widget.layout.ListDivider(getActivity(), 0, 20,
                getActivity().getResources().getColor(R.color.gray_divider_item_line)));
        recyclerView.setAdapter(goodsAdapter);

        // The first load is the goods list, which matches currentTabIndex's initial value of 0.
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
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /** 获取挂车列表 */
    public void loadOrders(boolean append) {
        // Follows the same flow as loadGoods for trailer listings. It reads its page from the same
        // goodsAdapter, so both tabs take their page value from one adapter.
        com.hjq.http.request.PostRequest task = com.hjq.http.EasyHttp.post(getActivity()).api(new TrailerListRequest(goodsAdapter.getPageRequest(append))
                .setUserId(LoginSession.getId()));
        task.request(new com.hjq.http.listener.HttpCallback<ApiResult<OrderDetail>>(this) {
            @Override
            public void onSucceed(ApiResult<OrderDetail> result) {
                List<OrderDetail> orderList = result.getData().getList();
                if (append) {
                    appendList(orderList);
                } else {
                    showList(orderList);
                }
            }
        });
    }
    /**
     * Builds the type dialog. Picking an entry shows its title on the right, stores its position
     * as the tab and reloads that tab from the first page. For example, position 1 sends the
     * trailer request and replaces the rows with trailers.
     */
    @Override
    public void onRightClick(View v) {
        new GoodTypeDialog(getActivity(), new ChoiceDialogs.ChoiceListener<String>() {
            @Override
            public void onSelected(com.hjq.base.BaseDialog dialog, int position, String title) {
                setRightTitle(title);
                currentTabIndex = position;
                loadByTab(currentTabIndex,false);
            }
        });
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
     * Ignores its flag and loads the first goods page. In this class only initData calls it;
     * refresh and load-more go through loadByTab instead.
     */
    @Override
    public void loadPage(boolean enabled) {
        loadGoods(false);
    }

    /**
     * 加载当前Tab页的数据
     */
    private void loadByTab(int currentTabIndex,boolean append) {
        // Any index other than 0 or 1 sends no request, and the list stays as it is.
        switch (currentTabIndex) {
            case 0:
                loadGoods(append);
                break;
            case 1:
                loadOrders(append);
                break;
        }
    }

    /**
     * Takes a raw List so that pages of FindGoodsBean and of OrderDetail both fit. setData
     * replaces every row.
     */
    @Override
    public void showList(List list) {
        goodsAdapter.setData(list,this);
    }


    /**
     * Adds a page after the current rows. The adapter receives this activity so it can report
     * back.
     */
    @Override
    public void appendList(List list) {
        goodsAdapter.appendData(list,this);
    }

    /**
     * Dispatches on the item's runtime type. Goods open FindGoodsDetailActivity with the id turned
     * into a string, trailers open TrailerDetailActivity, and any other object only shows a toast.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (goodsAdapter.getItem(position) instanceof FindGoodsBean) {
            FindGoodsBean findGoodsBean = (FindGoodsBean)goodsAdapter.getItem(position);
            FindGoodsDetailActivity.start(getActivity(),findGoodsBean.getId().toString());
        }else if(goodsAdapter.getItem(position) instanceof OrderDetail){
            OrderDetail orderDetail = (OrderDetail)goodsAdapter.getItem(position);
            TrailerDetailActivity.start(getActivity(), orderDetail.getId());
        }else{
            showToast("未识别数据类型");
        }
    }

    /**
     * Reloads the tab that is currently selected from its first page, replacing the rows.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadByTab(currentTabIndex, false);
    }

    /**
     * Fetches the next page of the current tab and appends it to the rows.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadByTab(currentTabIndex, true);
    }

    @Override
    public void onPageLoaded(boolean isRefresh, boolean noMoreData) {
        hideStatus();
        finishLoading(getRefreshLayout(),isRefresh,noMoreData);
    }

    /**
     * The retry click calls autoRefresh, which fires onRefresh and reloads the current tab from
     * its first page.
     */
    @Override
    public void onFail(Exception e) {
        showErrorState(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRefreshLayout().autoRefresh();
            }
        });
    }

    /**
     * Empty, so the trailer request shows no loading indicator; loadGoods gives its own callback
     * an onStart instead.
     */
    @Override
    public void onStart(Call call) {
    }
}
