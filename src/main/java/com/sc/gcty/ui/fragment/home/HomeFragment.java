/*
 * Builds the home screen: two image banners and a list of the user's orders, with a footer link to
 * the full order list. initView binds the views, wires the list adapter and buttons, and calls
 * loadPage. initData gives both banners their image adapters and calls loadPage again, and
 * onFragmentResume repeats initData on later resumes. loadPage sends three independent POST
 * requests whose callbacks fill secondBanner, firstBanner and the list, or else add a one-time
 * empty-state header. Row clicks map the row to a goods or trailer object and open the matching
 * detail page.
 */
package com.sc.gcty.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.ruffian.library.widget.RTextView;
import com.sc.gcty.R;
import app.ui.RefreshHelper;
import app.ui.RefreshView;
import app.ui.map.TitleBarFragment;
import app.bean.FileBean;
import app.bean.FindGoodsBean;
import app.bean.Order;
import app.bean.OrderDetail;
import app.request.AdvertisingListRequest;
import app.request.BannerListRequest;
import app.request.OrderListRequest;
import com.app.core.model.http.ApiResult;
import app.client.core.session.LoginSession;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.activity.find.AddGoodTypeActivity;
import com.sc.gcty.ui.activity.find.FindGoodsDetailActivity;
import com.sc.gcty.ui.activity.find.TrailerDetailActivity;
import app.goods.adapter.MainListAdapter;
import app.ui.find.OrderHelper;
import app.ui.findgoods.MyOrderListPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.hjq.base.BaseAdapter;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.ListDivider;

import okhttp3.Call;

/**
 *    desc   : 首页界面
 */
public class HomeFragment extends TitleBarFragment<HomeActivity> implements RefreshView, BaseAdapter.OnItemClickListener {

    /**
     * Set once the empty-state header has been added. Nothing in this class clears it, so the
     * header is added at most once per instance even if several empty responses arrive.
     */
    public boolean emptyHeaderShown = false;
    /**
     * Filled from BannerListRequest in loadPage; firstBanner below is filled from
     * AdvertisingListRequest.
     */
    public BGABanner secondBanner;
    public BGABanner firstBanner;

    public CoordinatorLayout mCoordinatorLayout;
    /**
     * Hold the same views as secondBanner and firstBanner, looked up by the same ids.
     */
    public BGABanner mSecondBanner;
    public BGABanner mFirstBanner;

    /** 主列表适配器 */
    public MainListAdapter adapter;

    public WrapRecyclerView recyclerView;

    public TitleBar homeTitleBar;
    public CardView cardView;
    public AppCompatEditText searchView;
    public AppCompatImageView closeButton;
    public NestedScrollView nestedScrollView;
    public LinearLayout contentLayout;
    public RTextView trailerButton;
    public RTextView addDataButton;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public boolean isImmersionEnabled() {
        // Returns the opposite of the base class's answer, whatever that default is.
        return !super.isImmersionEnabled();
    }

    @Override
    public void initView() {
        firstBanner = findViewById(R.id.main_fragment_1_bgabr);
        secondBanner = findViewById(R.id.main_fragment_2_bgabr);

        mCoordinatorLayout = findViewById(R.id.coordinatorLayout);
        mFirstBanner = findViewById(R.id.main_fragment_1_bgabr);

        mSecondBanner = findViewById(R.id.main_fragment_2_bgabr);
        homeTitleBar = findViewById(R.id.main_fragment_0_tb);
        cardView = findViewById(R.id.cardView);
        searchView = findViewById(R.id.search_view);
        closeButton = findViewById(R.id.close);
        nestedScrollView = findViewById(R.id.nestedScrollView);

        recyclerView = findViewById(R.id.recyclerView);

        // The fragment itself receives row clicks; see onItemClick.
        adapter = new MainListAdapter(getHostActivity());
        adapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.addItemDecoration(new ListDivider(getHostActivity(), 0, 5, getColor(R.color.gray_e6e6e6)));
        recyclerView.setAdapter(adapter);

        // addFooterView returns the inflated footer root, which is cast to TextView, so a layout
        // whose root is not a TextView would throw ClassCastException here.
        TextView foot = (TextView) recyclerView.addFooterView(R.layout.mian_fragment_foot_more);
        foot.setOnClickListener(v -> HomeActivity.start(getHostActivity(), MyOrderListPage.class));
        loadPage(false);



        contentLayout = findViewById(R.id.mian_ll);

        trailerButton = findViewById(R.id.mian_tuoche);
        addDataButton = findViewById(R.id.mia_add_data);

        // The button label is the car type held in LoginSession when the view is built; resuming
        // does not update it, since initData does not touch this button.
        trailerButton.setText(LoginSession.getCarType());

        // Casts the host to HomeActivity to open its publish page; the empty-list header runs the
        // same action.
        trailerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getHostActivity()).openPublishPage();
            }
        });

        addDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the title bar's right-button action; onRightClick ignores its view
                // argument, so passing null has no effect on it.
                onRightClick(null);
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.mian_fragment;
    }

    @Override
    public void onRightClick(View v) {
        openActivity(AddGoodTypeActivity.class);
    }

    @Override
    public void initData() {
        // Each banner item loads its FileBean URL with Glide, centre-cropped and without a fade
        // animation; items appear once setData is called in loadPage.
        firstBanner.setAdapter(new BGABanner.Adapter<ImageView, FileBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable FileBean model, int position) {
                Glide.with(itemView).load(model.getUrl()).centerCrop().dontAnimate().into(itemView);
            }
        });

        secondBanner.setAdapter(new BGABanner.Adapter<ImageView, FileBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable FileBean model, int position) {
                Glide.with(itemView).load(model.getUrl()).centerCrop().dontAnimate().into(itemView);
            }
        });

        // Refetches all three data sets after the adapters are in place.
        loadPage(false);

    }

    @Override
    public void onFragmentResume(boolean first) {
        // Reloads on every resume but the first.
        if (!first) {
            // Calls initData rather than loadPage alone, so the banner adapters are set again
            // before the refetch.
            initData();
        }
    }

    @Override
    public void loadPage(boolean enable) {
        //轮播图
        com.hjq.http.EasyHttp.post(getHostActivity())
                .api(new BannerListRequest())
                .request(new HttpCallback<ApiResult<FileBean>>(this) {
                    @Override
                    public void onSucceed(ApiResult<FileBean> result) {
                        // Any exception here, such as getData() returning null, is caught and
                        // printed, and the banner keeps whatever items it had.
                        try {
                            secondBanner.setData(result.getData().getList(), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // An empty override, so none of the base callback's start handling runs; the
                    // two requests below do the same.
                    @Override
                    public void onStart(Call call) {
                    }
                });

        //首页图2
        com.hjq.http.EasyHttp.post(getHostActivity())
                .api(new AdvertisingListRequest())
                .request(new HttpCallback<ApiResult<FileBean>>(this) {
                    @Override
                    public void onSucceed(ApiResult<FileBean> result) {
                        try {
                            firstBanner.setData(result.getData().getList(), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStart(Call call) {

                    }
                });

        // 刷新分页列表
        com.hjq.http.EasyHttp.post(getHostActivity())
                .api(new OrderListRequest(1).setUserId(LoginSession.getId()))
                .request(new HttpCallback<ApiResult<Order>>(this) {

                    @Override
                    public void onSucceed(ApiResult<Order> result) {
                        // A null data object, a null list and an empty list all count as no
                        // orders.
                        if (result.getData() == null || result.getData().getList() == null ||
                                result.getData().getList().size() == 0) {
                            if (emptyHeaderShown)
                                return;
                            emptyHeaderShown = true;
                            // The header root is cast to TextView and, when clicked, opens the
                            // publish page like the trailer button.
                            TextView header = (TextView) recyclerView.addHeaderView(R.layout.mian_fragment_header_empty);
                            header.setOnClickListener(v -> {
                                ((HomeActivity) getHostActivity()).openPublishPage();
                            });
                            // Returning here leaves the adapter untouched, so rows from an earlier
                            // load stay shown under the header.
                            return;
                        }
                        // Page 1 replaces the rows shown before.
                        adapter.setData(result.getData().getList());
                    }

                    @Override
                    public void onStart(Call call) {

                    }
                });
    }

    public void finishRefresh() {
        // Passes the fragment's refresh layout to finishAllLoading, which delegates to
        // RefreshHelper.
        finishAllLoading(getRefreshLayout());
    }

    public Object getItemData(int position) {
        // Row type 0 yields the goods object and type 1 the trailer object; any other type, such
        // as 2, yields null.
        if (adapter.getItem(position).getType() == 0) {
            return adapter.getItem(position).getGood();
        } else if (adapter.getItem(position).getType() == 1) {
            return adapter.getItem(position).getTrailer();
        }
        return null;
    }

    @Override
    public void onPageLoaded(boolean isRefresh, boolean noMoreData) {
        finishLoading(getRefreshLayout(), isRefresh, noMoreData);
    }

    public void onSuccess(Object data) {
        // The payload must be a String; any other type throws ClassCastException at this cast, and
        // onError below works the same way.
        showSuccessMessage((String) data);
    }

    public void onError(Object data) {
        showErrorMessage((String) data);
    }

    public void showSuccessMessage(String msg) {
    }

    public void showErrorMessage(String msg) {
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The row's goods or trailer object goes to OrderHelper, whose callbacks open the goods or
        // trailer detail page by that object's id.
        OrderHelper.dispatchGoodItem(getItemData(position), new OrderHelper.GoodSelectListener() {
            @Override
            public void onGoodsSelected(FindGoodsBean findGoodsBean) {
                FindGoodsDetailActivity.start(getHostActivity(), findGoodsBean.getId());
            }

            @Override
            public void onTrailerSelected(OrderDetail orderDetail) {
                TrailerDetailActivity.start(getHostActivity(), orderDetail.getId());
            }
        });
    }

    @Override
    public void finishAllLoading(SmartRefreshLayout refreshLayout) {
        // Both loading hooks pass this fragment along to RefreshHelper, which does the actual
        // work.
        RefreshHelper.finishAllLoading(this, refreshLayout);
    }

    @Override
    public void finishLoading(SmartRefreshLayout refreshLayout, boolean isRefresh, boolean noMoreData) {
        RefreshHelper.finishLoading(this, refreshLayout, isRefresh, noMoreData);
    }
}
