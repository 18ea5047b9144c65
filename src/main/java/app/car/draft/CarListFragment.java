/*
 * Shows a paged car list with pull-to-refresh and load-more, a search box and filter buttons.
 * initView binds the views; then initData shows the loading state, builds the adapter and asks for
 * the first page, and it needs the views that initView assigned. Every list load goes through
 * loadPage: the page number comes from the adapter, and a successful response either replaces the
 * rows or appends them, with this fragment handed to the adapter as its RefreshView. Refresh,
 * load-more and the error view's retry all lead back to loadPage. The status overlay and the
 * refresh animations are driven through StatusLayoutHelper and RefreshHelper.
 */
package app.car.draft;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.sc.gcty.R;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.activity.car.AddCarActivity;
import com.sc.gcty.ui.activity.car.CarDetailActivity;
import com.sc.gcty.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.PageStateViewable;
import app.ui.RefreshHelper;
import app.ui.RefreshView;
import app.ui.StatusLayoutHelper;
import app.ui.map.TitleBarFragment;
import app.request.CarListRequest;
import app.bean.CarDetailBean;
import app.goods.adapter.CarAdapter;
import com.app.core.model.http.ApiResult;

import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.ListDivider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;

public class CarListFragment extends TitleBarFragment<HomeActivity> implements OnRefreshLoadMoreListener, com.hjq.base.BaseAdapter.OnItemClickListener, PageStateViewable, RefreshView<ApiResult<CarDetailBean>> {

    /**
     * View fields stay null until initView runs. adapter stays null until initData, and loadPage
     * reads it, so no page can be requested before initData.
     */
    public SmartRefreshLayout refreshLayout;
    public StatusLayout statusLayout;
    public WrapRecyclerView recyclerView;
    public REditText queryEdit;
    public RTextView addButton;
    public FrameLayout typeLayout;
    public FrameLayout bannerLayout;
    public FrameLayout priceLayout;
    public RTextView queryButton;
    public CarAdapter adapter;

    public String query;

    public static CarListFragment newInstance() {
        CarListFragment fragment = new CarListFragment();
        return fragment;
    }

    /**
     * Inverts the base class setting: if the superclass reports true, this fragment reports false,
     * and the reverse.
     */
    @Override
    public boolean isImmersionEnabled() {
        return !super.isImmersionEnabled();
    }
    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initData() {
        showLoadingState();
        addButton.setOnClickListener(   _view -> {
            openActivity(AddCarActivity.class);
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new CarAdapter(getHostActivity());
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        // 设置分割线
        recyclerView.addItemDecoration(new ListDivider(getHostActivity(), LinearLayoutManager.HORIZONTAL, 8, getColor(R.color.division_bar)));
        recyclerView.setAdapter(adapter);
        // Sends the first list request, not a toggle. True replaces the list through setData,
        // which shows the empty view when the first page has no rows.
        loadPage(true);

    }

    /**
     * Looks up the views by id in car_fragment. The editor listener and the click listeners are
     * attached here, before initData adds the refresh and item listeners.
     */
    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.car_fragment_1_srl);
        statusLayout = findViewById(R.id.car_fragment_2_sl);
        recyclerView = findViewById(R.id.car_fragment_3_wrv);
        queryEdit = findViewById(R.id.car_fragment_4_ret_query);
        addButton = findViewById(R.id.car_fragment_5_rtv_add);


        queryEdit.setOnEditorActionListener(editorListener);

        typeLayout = findViewById(R.id.car_fragment_6_fl_queryType);
        bannerLayout = findViewById(R.id.car_fragment_7_fl_queryBanner);
        priceLayout = findViewById(R.id.car_fragment_8_fl_queryPice);
        queryButton = findViewById(R.id.car_fragment_9_fl_query);

        setClickListeners(typeLayout, bannerLayout, priceLayout, queryButton);
    }


    /**
     * Acts only on the keyboard's search action: it hides the keyboard, keeps the typed text in
     * query and shows a toast. Other actions pass straight through.
     */
    public TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {
        public boolean onEditorAction(TextView t, int action, KeyEvent event) {
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(CarListFragment.this.getHostActivity());
                query = t.getText().toString();
                showToast("搜索业务");
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after this.
            return false;
        }
    };

    /**
     * The four filter and query controls registered in initView only show a placeholder toast; any
     * other view that reaches here does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == typeLayout) {
            showToast("敬请期待...");
        } else if (v == bannerLayout) {
            showToast("敬请期待...");
        } else if (v == priceLayout) {
            showToast("敬请期待...");
        } else if (v == queryButton) {
            showToast("敬请期待...");
        }
    }




    /**
     * The empty state goes up first, then both the refresh and the load-more indicators are
     * stopped together through RefreshHelper.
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

    @Override
    public void onFail(Exception e) {
        // The retry click on the error view calls autoRefresh() on the refresh layout.
        showErrorState(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRefreshLayout().autoRefresh();
            }
        });
    }

    /**
     * Adds the response's rows after the current ones, passing this fragment along to the adapter
     * as the RefreshView.
     */
    @Override
    public void appendList(ApiResult<CarDetailBean> result) {
        adapter.appendData(result.getData().getList(), this);
    }

    /**
     * Request start needs no UI change here; the loading state is already shown by initData.
     */
    @Override
    public void onStart(Call call) {

    }

    /**
     * True asks for the page used for replacing the list and replaces it with the response. False
     * asks for the next page and appends; the response callback reads the flag.
     */
    @Override
    public void loadPage(boolean enabled) {
        // The callback is built with this fragment as its listener, so this request's start and
        // failure reach onStart and onFail. Example: onLoadMore passes false, so a success appends
        // rows; onRefresh passes true, so a success replaces them.
        com.hjq.http.EasyHttp.post(getHostActivity()).
                api(new CarListRequest(adapter.getPageNumber(enabled))).
        request(new HttpCallback<ApiResult<CarDetailBean>>(this) {
            @Override
            public void onSucceed(ApiResult<CarDetailBean> result) {
                if (enabled) {
                    showList(result);
                } else {
                    appendList(result);
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPage(true);
    }

    @Override
    public void showList(ApiResult<CarDetailBean> result) {
        adapter.setData(result.getData().getList(), this);
    }

    /**
     * Clears any loading, empty or error overlay before finishing the refresh or load-more
     * animation with the given flags.
     */
    @Override
    public void onPageLoaded(boolean isRefresh, boolean noMoreData) {
        hideStatus();
        finishLoading(getRefreshLayout(), isRefresh, noMoreData);
    }

    /**
     * Opens the detail screen with the id of the tapped row's item, looked up by its adapter
     * position.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        String id = adapter.getItem(position).getId();
        CarDetailActivity.start(getHostActivity(), id);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadPage(false);
    }

    /**
     * The status methods below forward to StatusLayoutHelper or RefreshHelper with this fragment,
     * which exposes its StatusLayout through getStatusLayout.
     */
    @Override
    public void showStatusRes(@DrawableRes int imageRes, @StringRes int textRes, View.OnClickListener l) {
        StatusLayoutHelper.showStatusRes(this, imageRes, textRes, l);
    }

    @Override
    public void finishAllLoading(SmartRefreshLayout refreshLayout) {
        RefreshHelper.finishAllLoading(this, refreshLayout);
    }

    @Override
    public void finishLoading(SmartRefreshLayout refreshLayout, boolean isRefresh, boolean noMoreData) {
        RefreshHelper.finishLoading(this, refreshLayout, isRefresh, noMoreData);
    }

    @Override
    public void showStatusImage(@RawRes int imageRes) {
        StatusLayoutHelper.showStatusImage(this, imageRes);
    }

    @Override
    public void showStatus(Drawable icon, CharSequence text, View.OnClickListener l) {
        StatusLayoutHelper.showStatus(this, icon, text, l);
    }

    @Override
    public void hideStatus() {
        StatusLayoutHelper.hideStatus(this);
    }

    @Override
    public void showLoadingState() {
        StatusLayoutHelper.showLoadingState(this);
    }

    @Override
    public void showErrorState(View.OnClickListener l) {
        StatusLayoutHelper.showErrorState(this, l);
    }


    @Override
    public void showEmptyState() {
        StatusLayoutHelper.showEmptyState(this);
    }

    /**
     * The layout that holds every id looked up in initView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.car_fragment;
    }
}
