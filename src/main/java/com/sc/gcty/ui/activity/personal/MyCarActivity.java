/*
 * Shows the signed-in user's cars as a paged list, sending CarListByUserRequest with the user's id
 * and a page value from the adapter. initView binds the views and initData wires the adapter and
 * listeners. initData then shows the loading state and loads the first page. Pull-to-refresh,
 * load-more and the error-state retry all go back through loadPage. The adapter receives this
 * activity and can report back through the RefreshView methods. Tapping a row opens the car's
 * detail screen.
 */
package com.sc.gcty.ui.activity.personal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.WrapRecyclerView;
import com.sc.gcty.R;
import com.sc.gcty.ui.activity.car.CarDetailActivity;
import com.sc.gcty.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.ui.PageStateViewable;
import app.ui.RefreshView;
import app.ui.map.BaseActivity;
import app.bean.CarDetailBean;
import com.app.core.model.http.ApiResult;
import app.request.CarListByUserRequest;
import app.client.core.session.LoginSession;
import app.goods.adapter.CarAdapter;

import okhttp3.Call;

/**
 * Lists the signed-in user's cars. The first page and later pages use the same request path; the
 * boolean passed to loadPage decides which one is loaded.
 */
public class MyCarActivity extends BaseActivity  implements OnRefreshLoadMoreListener, com.hjq.base.BaseAdapter.OnItemClickListener,
        PageStateViewable, RefreshView<ApiResult<CarDetailBean>> {

    /**
     * Bound in initView; getStatusLayout hands it out for the loading, empty and error states.
     */
    public StatusLayout statusLayout;
    public SmartRefreshLayout refreshLayout;
    public WrapRecyclerView recyclerView;
    /**
     * Created in initData; it holds the car rows and supplies the page value each request carries.
     */
    public CarAdapter carAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.my_car_activity;
    }
    /**
     * Uses refreshLayout and recyclerView without null checks, so initView must have bound them.
     * The adapter is created before loadPage(false), which reads the adapter's page request.
     */
    @Override
    public void initData() {
        refreshLayout.setOnRefreshLoadMoreListener( this);
        carAdapter = new CarAdapter(getActivity());
        carAdapter.setOnItemClickListener( this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new com.hjq.widget.layout.ListDivider(getActivity(), 0, 20, getActivity().getResources().getColor(R.color.gray_divider_item_line)));
        recyclerView.setAdapter(carAdapter);
        // The full-page loading state stays until onPageLoaded hides it or an empty or error state
        // replaces it.
        showLoadingState();
        loadPage(false);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.car_detail_title_3));
        refreshLayout = findViewById(R.id.my_car_activity_1_srl);
        statusLayout = findViewById(R.id.my_car_activity_2_stl);
        recyclerView = findViewById(R.id.my_car_activity_3_wrv);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * Returns the opposite of the base class's setting for this screen.
     */
    @Override
    public boolean isImmersionEnabled() {
        return !super.isImmersionEnabled();
    }

    /**
     * Reached because the request callback is built with this activity. The retry click calls
     * autoRefresh, which fires onRefresh and reloads the first page.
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
     * Shows the empty state and hands the refresh layout to finishAllLoading.
     */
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
     * With false the first page is fetched and replaces the rows through showList. With true the
     * following page is fetched and appended through appendList.
     */
    @Override
    public void loadPage(boolean enabled) {
        com.hjq.http.request.PostRequest task = com.hjq.http.EasyHttp.post(this).api(new CarListByUserRequest(carAdapter.getPageRequest(enabled)).setUserId(LoginSession.getId()));
        task.request(new com.hjq.http.listener.HttpCallback<ApiResult<CarDetailBean>>(this) {
            @Override
            public void onSucceed(ApiResult<CarDetailBean> result) {
                if (enabled){
                    appendList(result);
                }else {
                    showList(result);
                }
            }
        });
    }

    /**
     * Reads the rows from getData().getList() and passes this activity so the adapter can report
     * back through this view.
     */
    @Override
    public void appendList(ApiResult<CarDetailBean> result) {
        carAdapter.appendData(result.getData().getList(), this);
    }

    /**
     * Opens the detail screen for the tapped car, keyed by its id.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        CarDetailActivity.start(getActivity(),carAdapter.getItem(position).getId());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPage(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadPage(true);
    }

    /**
     * Empty, so requests show no extra indicator beyond the states set elsewhere.
     */
    @Override
    public void onStart(Call call) {
    }

    @Override
    public void showList(ApiResult<CarDetailBean> result) {
        carAdapter.setData(result.getData().getList(),this);
    }

    /**
     * Hides the status overlay, then passes whether this was a refresh and whether more pages
     * remain to finishLoading.
     */
    @Override
    public void onPageLoaded(boolean isRefresh, boolean noMoreData) {
        hideStatus();
        finishLoading(getRefreshLayout(),isRefresh,noMoreData);
    }
}
