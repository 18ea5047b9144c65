/*
 * Static helpers for the order screens, mostly keyed on session and order status codes.
 * showDriverCheckDialog gates order taking on the session's login and status. bindOrderButton sets
 * an order button's text, enabled state and click behaviour from an OrderItem's three status
 * fields. The listeners it installs either open a confirm dialog or fetch data over HTTP and show
 * it. openGoodDetail and dispatchGoodItem route an item by whether it is a FindGoodsBean or an
 * OrderDetail, the two row types the find list holds.
 */
package app.ui.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.lifecycle.ActivityLifecycle;
import com.hjq.widget.view.SubmitButton;
import com.sc.gcty.R;
import com.sc.gcty.popup.UserInfoPopup;
import com.sc.gcty.ui.activity.driver.DriveCheckActivity;
import com.sc.gcty.ui.activity.driver.DriverServise;
import com.sc.gcty.ui.activity.driver.ListenOrderActivity;
import com.sc.gcty.ui.activity.find.GoodDetailMapsActivity;

import app.bean.CertificationBean;
import app.bean.FindGoodsBean;
import app.bean.OrderDetail;
import com.app.core.model.http.HttpResult;
import app.request.DriverCertificationInfoRequest;
import app.request.OrderDriverRequest;
import app.client.core.session.LoginSession;
import app.view.dialog.ConfirmDialogs;

import com.hjq.base.BaseDialog;

import okhttp3.Call;

public class OrderHelper {

    /**
     * 检测是否有权限接单
     */
    public static void showDriverCheckDialog(Activity activity){
        // Nothing is shown for a logged-out session or for any status other than 0 and 3.
        if(!LoginSession.isLogin()){

            return;
        }

        if(LoginSession.getStatus()==0){
            // For status 0, the OK button opens DriveCheckActivity and passes null for its data.
            new BaseDialog.Builder<>(activity)
                    .setContentView(R.layout.check_driver_dialog)
                    .setAnimStyle(android.R.style.Animation_Dialog)
                    .setOnClickListener(R.id.btn_dialog_custom_ok, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            DriveCheckActivity.start(activity, null);
                        }
                    })
                    .show();

        } else  if(LoginSession.getStatus()==3){
            // For status 3, the OK button first fetches the stored certification info and then
            // opens DriveCheckActivity with it, as handled in CheckDialogClickListener.
            new BaseDialog.Builder<>(activity)
                    .setContentView(R.layout.check_driver_fail_dialog)
                    .setAnimStyle(android.R.style.Animation_Dialog)
                    .setOnClickListener(R.id.btn_dialog_custom_ok, new CheckDialogClickListener(activity))
                    .show();
        }

    }

    /**
     * 显示接单状态
     *@param item 订单条目
     */
    public static void bindOrderButton(OrderItem item){

        // The branches compare Integer fields with int, which unboxes them, so a null status that
        // a comparison reaches throws NullPointerException. A combination that matches no branch,
        // such as order status 2, leaves the button's text, enabled state and listener as they
        // were.
        if(item.getOrderStatus()==0){
            //订单状态
            item.getButton().setText("审核中");
            item.getButton().setEnabled(false);

        }else if(item.getOrderStatus()==1&&item.getPayStatus()==0){

            item.getButton().setText("待支付");
            item.getButton().setEnabled(false);
            // Unpaid orders hide the button entirely instead of only disabling it.
            item.getButton().setVisibility(View.GONE);

        }else if(item.getOrderStatus()==1&&item.getPayStatus()==1&&item.getDriverStatus()==0){
        //订单审核通过，已支付,司机未接单
        Log.i("UserInfo.getUserId()",LoginSession.getId()+"///"+item.getOwnerUserId());
        // The owner id is turned into a string to match the session id; for example, owner 42
        // becomes "42". A null owner id becomes "null" and so matches no real id. The owner sees a
        // disabled waiting label instead of the take-order action.
        if(LoginSession.getId().equals(String.valueOf(item.getOwnerUserId()))){
            item.getButton().setText("请等待司机接单");
            item.getButton().setEnabled(false);

        }else{
            item.getButton().setText("接单");
            // The order is taken only through the confirm callback, after the dialog.
            bindConfirmOrder(item.getButton(),item.getCallback());
        }

        }else if(item.getOrderStatus()==1&&item.getPayStatus()==1&&item.getDriverStatus()==1){

            //司机已接单
            bindAcceptedOrder(item);

        }

    }


    /**
     * 司机确定接单
     */
    public static void bindConfirmOrder(SubmitButton button, ConfirmDialogs.ConfirmCallback callback){
        // Replaces any earlier click listener. The confirm dialog is built fresh on each click and
        // takes its strings from the button's own context.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new ConfirmDialogs.ConfirmDialogBuilder(button.getContext())
                        .setTitle("提示")
                        .setMessage("确认接单?")
                        .setConfirm(button.getContext().getString(R.string.common_confirm))
                        .setCancel(button.getContext().getString(R.string.common_cancel))
                        .setListener(callback)
                        .show();

            }
        });

    }

    /**
     * 已有司机接单
     * @param item 订单条目
     */
    public static void bindAcceptedOrder(OrderItem item){
        item.getButton().setText("司机已接单（查看司机信息）");
        // The listener keeps the whole item, so it reads the order number and activity when
        // clicked rather than when bound.
        item.getButton().setOnClickListener(new OrderDetailClickListener(item));

    }

    /**
     * Fetches the accepting driver's details for one order and shows them in a popup.
     */
    public static class OrderDetailClickListener implements View.OnClickListener {
        private final OrderItem item;

        public OrderDetailClickListener(OrderItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            item.getButton().reset();
            // The request is bound to the item's activity lifecycle through ActivityLifecycle.
            com.hjq.http.EasyHttp.post(new ActivityLifecycle(item.getActivity())).api(new OrderDriverRequest(item.getOrderNo()))
                    .request(new UserInfoCallback(null));

        }

        /**
         * This is an inner, non-static class so that onSucceed can reach the enclosing listener's
         * item for the popup's context.
         */
        private class UserInfoCallback extends com.hjq.http.listener.HttpCallback<HttpResult<app.bean.LoginSession>> {

            private UserInfoCallback(com.hjq.http.listener.OnHttpListener listener) {
                super(listener);
            }


            @Override
            public void onSucceed(HttpResult<app.bean.LoginSession> result) {
                //显示弹窗
                new UserInfoPopup(item.getButton().getContext(), result.getData())
                        .show();
            }

            @Override
            public void onStart(Call call) {
            }

        }
    }


    public static void stopDriverService(Context context){
        context.stopService(new Intent(context, DriverServise.class));
        ActivityUtils.finishActivity(ListenOrderActivity.class);
    }

    /**
     * Both row types open the same map detail screen by their goods number. A null item is an
     * instance of neither type, so it reaches the toast.
     */
    public static void openGoodDetail(Context context,Object item){
        if(item instanceof FindGoodsBean){
            GoodDetailMapsActivity.start(context,((FindGoodsBean) item).getGoodNo());
        } else if(item instanceof OrderDetail){
            GoodDetailMapsActivity.start(context,((OrderDetail) item).getGoodNo());
        }
        else{
            ToastUtils.showShort("未识别数据类型");
        }

    }
    /**
     * OK-button handler for the status 3 dialog. It fetches the driver's certification info and
     * opens DriveCheckActivity with it, unlike status 0, which opens the screen with null.
     */
    public static class CheckDialogClickListener implements BaseDialog.OnClickListener {
        private final Activity activity;

        public CheckDialogClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(BaseDialog dialog, View view) {
            com.hjq.http.EasyHttp.post(new ActivityLifecycle(activity)).api(new DriverCertificationInfoRequest())
                    .request(new CheckResultCallback(null));

        }

        private class CheckResultCallback extends com.hjq.http.listener.HttpCallback<HttpResult<CertificationBean>> {

            private CheckResultCallback(com.hjq.http.listener.OnHttpListener listener) {
                super(listener);
            }

            @Override
            public void onSucceed(HttpResult<CertificationBean> result) {

                DriveCheckActivity.start(activity, result.getData());

            }

        }
    }

    /**
     * 货物单和拖车单不同处理
     */
    public static void dispatchGoodItem(Object goodItem, GoodSelectListener listener) {
        // A null item shows a toast and stops, while a null listener or any other item type does
        // nothing.
        if (goodItem == null) {
            ToastUtils.showShort("参数不正确");
            return;
        }

        if (goodItem instanceof FindGoodsBean) {
            if (listener != null) {

                listener.onGoodsSelected(((FindGoodsBean) goodItem));
            }
        }else if (goodItem instanceof OrderDetail) {
            if (listener != null) {
                listener.onTrailerSelected(((OrderDetail) goodItem));

            }
        }

        }

    // 根据货物类型返回中文名称，默认返回"未知货物类型"
    public static String goodTypeName(int orderType) {
        // Codes 0 and 1 match the goods and trailer positions in GoodTypeDialog's list, and any
        // other code falls to the unknown name.
        switch (orderType) {
            case 0:
                return "货物单";
            case 1:
                return "拖车单";
            default:
                return "未知货物类型";
        }
    }

    // 根据支付状态返回中文名称，默认返回"支付状态未知"
    public static String payStatusName(int payStatus) {
        // Codes 0 and 1 follow the payStatus values that bindOrderButton checks, and other codes
        // give the unknown label.
        switch (payStatus) {
            case 0:
                return "待支付";
            case 1:
                return "已支付";
            default:
                return "支付状态未知";
        }
    }


    /**
     * 货物和拖车需要分别处理
     */
    public interface GoodSelectListener {
        void onGoodsSelected(FindGoodsBean item);
        void onTrailerSelected(OrderDetail item);
    }


    /**
     * Holds one order row's statuses, button, activity and confirm callback for the bind methods.
     * Setters return this, so an item is built by chaining them, and unset fields stay null.
     * bindOrderButton needs the statuses its branches read and the button, and for the take-order
     * branch it also needs the owner id and the callback.
     */
    public static class OrderItem{
        public  Integer orderStatus;
        public Integer payStatus;
        public Integer driverStatus;
        public   ConfirmDialogs.ConfirmCallback callback;
        public  String orderNo;
        public SubmitButton button;
        public Activity activity;
        public Integer ownerUserId;


        public OrderItem setOwnerUserId(Integer ownerUserId) {
            this.ownerUserId = ownerUserId;
            return this;
        }

        public Integer getOwnerUserId() {
            return ownerUserId;
        }

        public OrderItem setDriverStatus(Integer driverStatus) {
            this.driverStatus = driverStatus;
            return this;
        }

        public Integer getDriverStatus() {
            return driverStatus;
        }


        public OrderItem setPayStatus(Integer payStatus) {
            this.payStatus = payStatus;
            return this;
        }

        public ConfirmDialogs.ConfirmCallback getCallback() {
            return callback;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public Integer getPayStatus() {
            return payStatus;
        }

        public OrderItem setCallback(ConfirmDialogs.ConfirmCallback callback) {
            this.callback = callback;
            return this;
        }

        public SubmitButton getButton() {
            return button;
        }

        public OrderItem setButton(SubmitButton button) {
            this.button = button;
            return this;
        }

        public OrderItem setOrderNo(String orderNo) {
            this.orderNo = orderNo;
            return this;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public OrderItem setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
            return this;
        }

        public OrderItem setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Activity getActivity() {
            return activity;
        }

    }


}
