/*
 * Shows a refreshable, paged list of orders for the find tab. Each resume and each pull-to-refresh
 * calls loadPage(true), and load-more calls loadPage(false). loadPage picks the goods or trailer
 * request from the session type, and the success callback either replaces or appends the adapter
 * data. The fragment is also the request listener and the status view, so the refresh animations
 * and the loading, empty and error states end through its RefreshView and PageStateViewable
 * methods. The region dialog reports back through FindGoodsCallback into updateAreaText, which
 * keeps the selected place fields and the area text in step.
 */
package app.ui.find;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.hjq.widget.layout.WrapRecyclerView;
import com.ruffian.library.widget.RTextView;
import com.sc.gcty.R;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.activity.driver.DriveCheckActivity;
import com.sc.gcty.ui.activity.find.AddGoodTypeActivity;
import com.sc.gcty.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.bean.FindGoodsBean;
import app.bean.OrderDetail;
import app.goods.adapter.FindGoodsAdapter;
import com.app.core.model.http.ApiResult;
import app.request.GoodListRequest;
import app.request.TrailerListRequest;
import app.client.core.session.LoginSession;
import app.ui.PageStateViewable;
import app.ui.RefreshHelper;
import app.ui.RefreshView;
import app.ui.StatusLayoutHelper;
import app.ui.dialog.RegionDialogs;
import app.ui.map.TitleBarFragment;

import java.util.List;

import okhttp3.Call;

public class FindGoodsFragment extends TitleBarFragment<HomeActivity>
        implements RefreshView<List>,PageStateViewable,
        com.hjq.base.BaseAdapter.OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    /**
     * These views are filled in initView and used from initData on, so initView must run first.
     */
    public SmartRefreshLayout refreshLayout;
    public StatusLayout statusLayout;
    public WrapRecyclerView goodsList;
    public FindGoodsAdapter adapter;

    public   RTextView distanceText;
    public   RTextView areaText;
    public   RTextView orderTypeText;


    /**
     * These hold the last region chosen in the dialog and stay empty until one is picked.
     * selectedCity is empty when the picked city repeated the province.
     */
    public  String selectedProvince="";
    public  String selectedCity="";
    public  String selectedArea="";

    public int selectedType=0;

    public static FindGoodsFragment newInstance() {
        FindGoodsFragment findGoodsFragment = new FindGoodsFragment();

        return findGoodsFragment;
    }

    @Override
    public boolean isImmersionEnabled() {
        return !super.isImmersionEnabled();
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.rl_find_gools_refresh);
        statusLayout = findViewById(R.id.hl_find_gools_hint);
        goodsList = findViewById(R.id.rv_find_gools_list);
        distanceText=findViewById(R.id.find_goods_fragment_1_tv_dis);
        areaText=findViewById(R.id.find_goods_fragment_2_tv_area);
        orderTypeText=findViewById(R.id.find_goods_fragment_3_tv_orderType);

    }


    @Override
    public int getLayoutId() {
        return R.layout.find_goods_fragment;
    }

    @Override
    public void initData() {

        // Both views route to onClick, while orderTypeText gets its own listener later in
        // refreshOrderTypeText.
        setClickListeners(new View[]{distanceText,areaText});


        // The loading view stays until onPageLoaded, onFirstPageEmpty or onFail replaces it.
        showLoadingState();

        // Distance is the default tab, matching the selection switchTab(true) makes without
        // opening anything.
        distanceText.setSelected(true);

        // 添加下拉刷新监听
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // 设置适配器
        adapter = new FindGoodsAdapter(getHostActivity());
        adapter.setOnItemClickListener(this);
        // 设置布局管理器
        goodsList.setLayoutManager(new LinearLayoutManager(getHostActivity()));

        // 添加分割线
        goodsList.addItemDecoration(new com.hjq.widget.layout.ListDivider(getHostActivity(), 0, 20, getColor(R.color.gray_divider_item_line)));

        // 设置适配器
        goodsList.setAdapter(adapter);

        // The first load comes from onFragmentResume(boolean), which runs on every resume.


    }


    @Override
    public void onClick(View v) {
        // Only the distance and area views are compared, so clicks from any other view routed here
        // do nothing.
        if (v == distanceText) {

            switchTab(true);

        } else if (v == areaText) {

            switchTab(false);

        }

    }



    /**
     * Passes true, so the first page replaces the adapter data.
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

        loadPage(true);


    }



    /**
     * Every resume reloads the first page and rereads the identity text.
     */
    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        loadPage(true);
        // This is reread on each resume, so the text and its click listener follow the session's
        // current identity text.
        refreshOrderTypeText();

    }


    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The adapter can hold either FindGoodsBean or OrderDetail rows, depending on which list
        // was loaded, and openGoodDetail picks the route by type.
        OrderHelper.openGoodDetail(getHostActivity(), adapter.getItem(position));
    }


    @Override
    public void onLeftClick(View view) {
        getHostActivity().showHomeTab();
    }


    @Override
    public void onRightClick(View view) {
        openActivity(AddGoodTypeActivity.class);
    }


    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

        // Passes false, so the next page is appended to the adapter data rather than replacing it.
        this.loadPage(false);


    }

    @Override
    public void onFirstPageEmpty() {
        // Both animations are ended so that neither keeps spinning behind the empty view.
        showEmptyState();
        getRefreshLayout().finishRefresh();
        getRefreshLayout().finishLoadMore();
    }

    /**
     * 适配器追加货物列表
     * @param data 货物列表
     */
    @Override
    public void appendList(List data) {

        adapter.appendData(data,this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * 适配器刷新货物列表数据
     * @param data 货物列表
     */
    @Override
    public void showList(List data) {
        adapter.setData(data,this);
    }

    @Override
    public void showStatus(Drawable img, CharSequence hint, View.OnClickListener listener) {
        StatusLayoutHelper.showStatus(this,img,hint,listener);
    }

    @Override
    public void showStatusImage(@RawRes int resId){
        StatusLayoutHelper.showStatusImage(this,resId);
    }

    @Override
    public void showStatusRes(@DrawableRes int img, @StringRes int hint, View.OnClickListener listener) {
        StatusLayoutHelper.showStatusRes(this, img,hint,listener);
    }

    @Override
    public void showErrorState(View.OnClickListener listener) {
        StatusLayoutHelper.showErrorState(this,listener);
    }

    @Override
    public void finishAllLoading(SmartRefreshLayout layout) {
        RefreshHelper.finishAllLoading(this, layout);
    }

    @Override
    public void finishLoading(SmartRefreshLayout layout, boolean isRefresh, boolean noMoreData) {
        RefreshHelper.finishLoading(this, layout, isRefresh, noMoreData);
    }

    @Override
    public void onPageLoaded(boolean isRefresh, boolean noMoreData) {
        // Clears any loading, empty or error view before the list is shown.
        hideStatus();

        if(isRefresh){

            getRefreshLayout().finishRefresh();
            // On a refresh, the no-more-data flag is reset from this page, so reaching the end
            // earlier no longer blocks load-more. A load-more only ends its animation and leaves
            // the flag as it was.
            getRefreshLayout().setNoMoreData(noMoreData);

        }else{
            getRefreshLayout().finishLoadMore();
        }
    }


    @Override
    public void onFail(Exception e) {
        showErrorState(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // autoRefresh plays the refresh animation and calls onRefresh, which reloads the
                // first page.
                getRefreshLayout().autoRefresh();

            }
        });

    }

    @Override
    public void onStart(Call call) {

    }

    @Override
    public void hideStatus() {
        StatusLayoutHelper.hideStatus(this);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void showEmptyState() {
        StatusLayoutHelper.showEmptyState(this);
    }


    @Override
    public void showLoadingState() {
        StatusLayoutHelper.showLoadingState(this);
    }

    @Override
    public void onTitleClick(View view) {

    }

    @Override
    public void loadPage(boolean enabled) {
        // Only type 1 loads trailer orders; types 0 and -1, and any other value, load goods.
        int type = LoginSession.getType();
        if (type == 0) {
            loadGoodsList(enabled);
        } else if (type == 1) {
            loadTrailerList(enabled);
        }
        else if (type == -1) {
            loadGoodsList(enabled);
        }
        else {
            loadGoodsList(enabled);
        }
    }


    /**
     * 远程加载货物列表
     */
    private void loadGoodsList(boolean needUpdate){

        // The same needUpdate flag asks the adapter for the page number and, in onSucceed, chooses
        // between replacing and appending the list. The fragment is given to HttpCallback as its
        // listener.
        com.hjq.http.EasyHttp.post(this.getHostActivity())
                .api((new GoodListRequest(this.adapter.getPageNumber(needUpdate))).setOrderType(103))
                .request(new com.hjq.http.listener.HttpCallback<ApiResult<FindGoodsBean>>(this) {
                    @Override
                    public void onSucceed(ApiResult<FindGoodsBean> result) {
                        // getData() and its list are read without null checks, so the response
                        // must carry both.
                        List<FindGoodsBean> goodsList = result.getData().getList();
                        if(needUpdate) {
                            showList(goodsList);
                        } else {
                            appendList(goodsList);
                        }

                    }
                });

    }


    /**
     * 刷新司机状态的信息
     */
    private void refreshOrderTypeText(){
        try{
            // If the session returns null, setText accepts it but equals throws. The catch prints
            // the error, and the listener from the previous call stays attached.
            String  identityText= LoginSession.getIdentityText();
            orderTypeText.setText(identityText);

            if(identityText.equals("请先认证身份")){
                // The listener is attached only for this exact text, and removed for any other.
                orderTypeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DriveCheckActivity.start(getHostActivity(), null);  // 跳转到认证页面
                    }
                });
            }else{
                orderTypeText.setOnClickListener(null);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void loadTrailerList(boolean needUpdate) {

        // Follows the same flow as loadGoodsList but with TrailerListRequest, so after a trailer
        // load the adapter holds OrderDetail rows.
        com.hjq.http.EasyHttp.post(this.getHostActivity())
                .api((new TrailerListRequest(this.adapter.getPageNumber(needUpdate))).setOrderType(103))
                .request(new com.hjq.http.listener.HttpCallback<ApiResult<OrderDetail>>(this) {
                    @Override
                    public void onSucceed(ApiResult<OrderDetail> result) {
                        List<OrderDetail> freightList = result.getData().getList();
                        if(needUpdate) {
                            showList(freightList);
                        } else {
                            appendList(freightList);
                        }

                    }
                });

    }

    public void switchTab(boolean isDistance) {
        // The two tabs are kept mutually exclusive in their selected state. Choosing distance does
        // not reload the list.
        if (isDistance) {
            distanceText.setSelected(true);
            areaText.setSelected(false);
        } else {
            // Choosing area also opens the region dialog with a new FindGoodsCallback each time,
            // and its result arrives in updateAreaText.
            distanceText.setSelected(false);
            areaText.setSelected(true);
            //跳转地区
            new RegionDialogs.RegionDialog(getHostActivity())
                    .setListener(new FindGoodsCallback(this))
                    .show();
        }
    }




    /**
     * 更新城市
     * @param dialog                   当前弹窗对象
     * @param province                 省份的名称
     * @param city                     城市的名称
     * @param area                     地区的名称
     */

    public void updateAreaText(com.hjq.base.BaseDialog dialog , String province,String city,String area){

        // When province and city have the same name, the city is dropped so it is not repeated.
        // For example, province A, city A and area B give AB rather than AAB. The province must
        // not be null.
        if(province.equals(city)){
            city="";
        }

        String areaName=province+city+area;
        // The fields and text change only when the joined name differs from what is shown, so
        // picking the same place again leaves everything as it is.
        if(!areaText.getText().equals(areaName)){
            selectedProvince=province;
            selectedCity=city;
            selectedArea=area;

            areaText.setText(areaName);


        }

    }

    private void loadByType(int type, boolean reset) {
        // Types other than 0 and 1 load nothing here, unlike loadPage, which falls back to goods.
        if (type == 0) {
            loadGoodsList(reset);

        } else if (type == 1) {
            loadTrailerList(reset);
        }
    }


}
