/*
 * Lists the logged-in user's orders with pull-to-refresh and load-more. Every fetch goes through
 * loadPage(refresh). The first load and load-more pass false, while a pull-down refresh and a
 * completed order pass true. Each fetch posts OrderListRequest, whose paging comes from
 * orderAdapter.getPageNumber(refresh), and the result reaches the adapter through showList
 * (replace) or appendList (append). Both adapter calls are given this page as well. Status views,
 * refresh finishing and dialogs are handed to StatusLayoutHelper, RefreshHelper and DialogHelper,
 * each given this page as its host. Tapping a row opens a goods or trailer detail screen, chosen
 * by the row's type.
 */
package app.ui.findgoods;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bean.FindGoodsBean;
import app.bean.Order;
import app.bean.OrderDetail;
import app.view.dialog.ConfirmDialogs;
import app.goods.adapter.MyOrderAdapter;
import app.request.OrderListRequest;
import app.request.SuccessOrderRequest;
import com.app.core.model.http.ApiResult;
import com.app.core.model.http.HttpResult;
import app.client.core.session.LoginSession;
import app.ui.DialogHelper;
import app.ui.DialogHost;
import app.ui.PageStateViewable;
import app.ui.RefreshHelper;
import app.ui.RefreshView;
import app.ui.StatusLayoutHelper;
import app.ui.find.OrderHelper;
import app.ui.map.TitleBarFragment;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.hjq.widget.layout.WrapRecyclerView;
import com.sc.gcty.R;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.activity.find.FindGoodsDetailActivity;
import com.sc.gcty.ui.activity.find.TrailerDetailActivity;
import com.sc.gcty.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;

/**
 * Most of the interface methods below only forward to the shared helpers, passing this.
 */
public class MyOrderListPage extends TitleBarFragment<HomeActivity>
        implements OnRefreshLoadMoreListener ,
        com.hjq.base.BaseAdapter.OnItemClickListener,
        PageStateViewable,
        DialogHost ,
        RefreshView<ApiResult<Order>> {

    /**
     * The three views are bound in initView; the adapter is created only in initData, so nothing
     * may touch it before that runs.
     */
    public SmartRefreshLayout refreshLayout;

    public StatusLayout statusLayout;

    public WrapRecyclerView recyclerView;


    public MyOrderAdapter orderAdapter;


    public static MyOrderListPage newInstance() {
        return new MyOrderListPage();
    }

    @Override
    public boolean isImmersionEnabled() {
        // Returns the opposite of the base class setting.
        return !super.isImmersionEnabled();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    // The bean behind a row depends on the order type: 0 is goods, 1 is a trailer.
    public Object getItemData(int position) {
        // A type other than 0 or 1 leaves null, and onItemClick passes that null on to
        // OrderHelper.dispatchGoodItem as it is.
        Object itemData = null;
        if (orderAdapter.getItem(position).getType() == 0) {
            itemData = orderAdapter.getItem(position).getGood();
        } else if (orderAdapter.getItem(position).getType() == 1) {
            itemData = orderAdapter.getItem(position).getTrailer();
        }
        return itemData;
    }
    @Override
    public void initData() {
        setTitle("我的订单");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Built with the activity and a second argument of 0.
        orderAdapter = new MyOrderAdapter(getActivity(), 0);
        orderAdapter.setOnItemClickListener(this);

        // The button inside each row sends a SuccessOrderRequest for that row's order number. On
        // success the list is requested again from page 1.
        orderAdapter.setOnChildClickListener(R.id.my_order_adapter_7_tv_button, new com.hjq.base.BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                // The callback gets a null listener, so loading, failure and success are all
                // handled by the overrides below. The loading indicator opens in onStart and
                // closes in onEnd.
                EasyHttp.post(getActivity()).api(new SuccessOrderRequest(orderAdapter.getItem(position).getOrderNo())).request(new HttpCallback<HttpResult<Void>>(null) {
                    @Override
                    public void onEnd(Call call) {
                        closeLoading();
                    }

                    @Override
                    public void onStart(Call call) {
                        openLoading();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure only shows the error dialog; the list is not reloaded.
                        showErrorDialog(getActivity());
                    }

                    @Override
                    public void onSucceed(HttpResult<Void> result) {
                        showSuccessDialog(getActivity());
                        // With true, the fresh result replaces the rows through showList, so the
                        // completed order shows its new state.
                        loadPage(true);
                    }
                });
            }
        });
        // The divider is drawn in the gray_divider_item_line colour.
        recyclerView.addItemDecoration(new com.hjq.widget.layout.ListDivider(getActivity(), 0,
                20,
                getActivity().getResources().getColor(R.color.gray_divider_item_line)
        ));
        recyclerView.setAdapter(orderAdapter);

        // Keep these after the adapter is created: loadPage reads its paging from
        // orderAdapter.getPageNumber(...). The loading state must be up before the first request
        // goes out.
        showLoadingState();
        // The first load passes false, so its result arrives through appendList into the still
        // empty adapter, not through showList.
        loadPage(false);
    }

    @Override
    public void initView() {
        // These ids come from my_car_activity, the same layout that getLayoutId returns.
        refreshLayout = findViewById(R.id.my_car_activity_1_srl);
        statusLayout = findViewById(R.id.my_car_activity_2_stl);
        recyclerView = findViewById(R.id.my_car_activity_3_wrv);

        setBackgroundRes(R.drawable.bga_banner_selector_point_hollow);
    }


    @Override
    public void onFirstPageEmpty() {
        // Ends both refresh and load-more at once, since an empty first page can come from either.
        showEmptyState();
        finishAllLoading(getRefreshLayout());
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * A failed request shows the error state. Tapping it calls autoRefresh() on the refresh layout.
     */
    @Override
    public void onFail(Exception e) {
        // autoRefresh makes SmartRefreshLayout call onRefresh, so a retry ends in loadPage(true)
        // and replaces the list.
        showErrorState(v -> {
            getRefreshLayout().autoRefresh();
        });
    }

    @Override
    public void appendList(ApiResult<Order> result) {
        // Requires result.getData() and its list to be non-null; a missing one throws here.
        orderAdapter.appendData(result.getData().getList(), this);
    }

    @Override
    public void showList(ApiResult<Order> result) {
        // Same precondition as appendList: the data and its list must be present.
        orderAdapter.setData(result.getData().getList(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_car_activity;
    }


    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // A load-more only appends, so it passes false.
        loadPage(false);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // A pull-down refresh replaces the rows, so it passes true.
        loadPage(true);
    }


    /**
     * One flag decides two things: the paging passed to OrderListRequest through
     * orderAdapter.getPageNumber(refresh), and where the result goes. true hands it to showList,
     * false to appendList. The request is always scoped to LoginSession.getId().
     */
    @Override
    public void loadPage(boolean refresh) {
        // Passing this to HttpCallback lets the page's own onStart and onFail see the request. For
        // example, a failed load-more reaches onFail and the error state replaces the list.
        EasyHttp.post(getActivity()).api(new OrderListRequest(orderAdapter.getPageNumber(refresh))
                .setUserId(LoginSession.getId())
        ).request(new HttpCallback<ApiResult<Order>>(this) {
            @Override
            public void onSucceed(ApiResult<Order> result) {
                // refresh is the method's parameter, captured by the callback, so each response
                // goes where its own call asked.
                if (refresh) {
                    MyOrderListPage.this.showList(result);
                } else {
                    MyOrderListPage.this.appendList(result);
                }
            }
        });
    }



    /**
     * The row's bean goes through OrderHelper. Goods open FindGoodsDetailActivity and trailer
     * orders open TrailerDetailActivity, each by its own id.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The two branches need different beans. Goods rows open by FindGoodsBean id and trailer
        // rows by OrderDetail id.
        OrderHelper.dispatchGoodItem(getItemData(position), new OrderHelper.GoodSelectListener() {
            @Override
            public void onGoodsSelected(FindGoodsBean goods) {
                FindGoodsDetailActivity.start(getActivity(), goods.getId());
            }

            @Override
            public void onTrailerSelected(OrderDetail freight) {
                TrailerDetailActivity.start(getActivity(), freight.getId());
            }
        });
    }

    /**
     * The title bar's right button does nothing on this page.
     */
    @Override
    public void onRightClick(View view) {

    }

    /**
     * No views are registered for plain clicks here; row and button taps go through the adapter
     * listeners.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPageLoaded(boolean isRefresh, boolean noMoreData) {
        // The status layout is hidden first so the list shows once the refresh indicator finishes.
        hideStatus();
        finishLoading(getRefreshLayout(), isRefresh, noMoreData);
    }

    @Override
    public void finishAllLoading(SmartRefreshLayout layout) {
        // Refresh finishing is delegated to RefreshHelper with this page as host.
        RefreshHelper.finishAllLoading(this, layout);
    }

    @Override
    public void finishLoading(SmartRefreshLayout layout, boolean isRefresh, boolean noMoreData) {
        RefreshHelper.finishLoading(this, layout, isRefresh, noMoreData);
    }

    @Override
    public void showStatus(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        // All status layout changes go to StatusLayoutHelper with this page, whose getStatusLayout
        // supplies the view.
        StatusLayoutHelper.showStatus(this, drawable, hint, listener);
    }

    @Override
    public void showStatusRes(@DrawableRes int drawableId, @StringRes int hintId, View.OnClickListener listener) {
        StatusLayoutHelper.showStatusRes(this, drawableId, hintId, listener);
    }

    @Override
    public void showStatusImage(@RawRes int id) {
        StatusLayoutHelper.showStatusImage(this, id);
    }

    @Override
    public void hideStatus() {
        StatusLayoutHelper.hideStatus(this);
    }

    @Override
    public void showErrorState(View.OnClickListener listener) {
        StatusLayoutHelper.showErrorState(this, listener);
    }

    @Override
    public void showLoadingState() {
        StatusLayoutHelper.showLoadingState(this);
    }

    @Override
    public void showEmptyState() {
        StatusLayoutHelper.showEmptyState(this);
    }

    @Override
    public void showErrorDialog(Activity activity) {
        DialogHelper.showErrorDialog(this, activity);
    }

    @Override
    public void showSuccessDialog(Activity activity) {
        DialogHelper.showSuccessDialog(this, activity);
    }

    @Override
    public void showWarningDialog(Activity activity) {
        DialogHelper.showWarningDialog(this, activity);
    }

    @Override
    public void showWarningDialog(Activity activity, CharSequence text) {
        // The variants that take text go to the Tip helpers, not to the Dialog ones.
        DialogHelper.showWarningTip(this, activity, text);
    }

    @Override
    public void showErrorDialog(Activity activity, CharSequence text) {
        DialogHelper.showErrorTip(this, activity, text);
    }

    @Override
    public void showSuccessDialog(Activity activity, CharSequence text) {
        DialogHelper.showSuccessTip(this, activity, text);
    }

    @Override
    public void showConfirmDialog(Activity activity, String title, String content, ConfirmDialogs.ConfirmCallback callback) {
        // The callback passed in is given to DialogHelper as it is.
        DialogHelper.showConfirmDialog(this, activity, title, content, callback);
    }

    @Override
    public void onStart(Call call) {

    }

}
