/*
 * Runs as a foreground service that polls for new orders of one type every 5 seconds. onCreate
 * creates the notification channel (API 26+) and enters the foreground with a custom notification,
 * whose close button broadcasts ListenOrderActivity.ACTION_STOP_LISTENING. Each onStartCommand
 * rereads the "type" extra and restarts polling. Each OrderTask run posts a NewOrderRequest. A
 * result vibrates the phone, stops polling and shows DriverJieDanPopup, and closing the popup
 * schedules polling again through handler. onDestroy cancels the task and any pending restart.
 */
package com.sc.gcty.ui.activity.driver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.sc.gcty.R;
import com.sc.gcty.popup.DriverJieDanPopup;

import app.bean.OrderSummary;
import com.app.core.model.http.ApiResult;
import app.request.NewOrderRequest;
import app.ui.driver.BaseLifecycleService;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;

import java.util.concurrent.TimeUnit;

/**
 * 司机 听单服务
 */
public class DriverServise extends BaseLifecycleService {

    public static final String LOG_TAG = "DriverServise";
    public NotificationManager notificationManager;
    public static final String TAG = "DriverServise";
    /**
     * Only one polling task is tracked; scheduleOrderTask cancels the current one before replacing
     * it.
     */
    public OrderTask orderTask;
    /**
     * Holds -1 when the start intent has no "type" extra, or when the intent is null, as on a
     * sticky restart.
     */
    public int orderType;
    /**
     * Carries the delayed restart after the popup closes. onDestroy clears it so that restart
     * cannot fire once the service has stopped.
     */
    private final Handler handler = new Handler();

    private void cancelOrderTask() {
        ThreadUtils.cancel(orderTask);
    }

    public RemoteViews notificationView;
    /**
     * The same id is used to create the channel and in builder.setChannelId, so the two must stay
     * equal.
     */
    public String channelId = "channelId";
    public String channelName = "channelName";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //渠道优先级重要它可以显示在手机屏幕顶部
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(channel);

        }
        // Entering the foreground here satisfies the startForegroundService call made by
        // ListenOrderActivity.
        startForeground(1, buildNotification());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        cancelOrderTask();
        // A null token removes every pending runnable, including a restart posted from the popup.
        handler.removeCallbacksAndMessages(null);
        Toast.makeText(this, "听单服务已停止", Toast.LENGTH_LONG).show();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Toast.makeText(this, "听单服务已启动", Toast.LENGTH_LONG).show();
        // Repeated start commands do not stack tasks, because scheduleOrderTask cancels the
        // previous task first.
        orderType =  getOrderTypeFromIntent(intent);
        scheduleOrderTask();
        // START_STICKY lets the system recreate the service after it is killed. The redelivered
        // intent is then null, so orderType becomes -1.
        return Service.START_STICKY;
    }

    //创建通知栏
    private Notification buildNotification() {
        notificationView = new RemoteViews(getPackageName(), R.layout.layout_nitification);


        // The close button's broadcast is received only while ListenOrderActivity's receiver is
        // registered.
        Intent closeIntent = new Intent(ListenOrderActivity.ACTION_STOP_LISTENING);
        // FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent across rebuilds of the
        // notification.
        PendingIntent closePendingIntent = PendingIntent.getBroadcast(this, 0,
                closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        //通知的关闭按钮点击事件
        notificationView.setOnClickPendingIntent(R.id.nitifica_close,
                closePendingIntent);

        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.bg_login) //设置通知小图标
                .setContentTitle("云帆物流听单服务")//设置通知标题
                .setContentText("正在听单中....");
        // The custom layout, which holds the close button, is applied only on API 24 and above.
        // Older devices show only the title and text.
        if (Build.VERSION.SDK_INT >= 24) {
            builder.setCustomContentView(notificationView);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        return builder.build();
    }

    private void scheduleOrderTask() {
        cancelOrderTask();
        orderTask = new OrderTask();
        // Runs the task on a single thread at a fixed 5-second rate until it is cancelled.
        ThreadUtils.executeBySingleAtFixRate(orderTask, 5L, TimeUnit.SECONDS);
    }

    public int getOrderTypeFromIntent(Intent intent) {
        if (intent != null) {
            return intent.getIntExtra("type", -1);
        }
        return -1;
    }

    public class OrderTask extends ThreadUtils.Task<String> {

        @Override
        public String doInBackground() throws Throwable {
            Log.i("xq接单线程doInBackground", "doInBackground");
            PostRequest request = EasyHttp.post(DriverServise.this)
                    .api(new NewOrderRequest(orderType + ""));
            request.request(new HttpCallback<ApiResult<OrderSummary>>(null) {
                @Override
                public void onSucceed(ApiResult<OrderSummary> result) {
                    // Once a result arrives the task is cancelled. Polling restarts only 5 seconds
                    // after the popup is closed.
                    VibrateUtils.vibrate(1000L);
                    cancelOrderTask();
                    Log.i("xq接单服务请求结果onSucceed", result.getMessage());
                    // The popup's click listener runs when it is closed and posts the 5-second
                    // restart.
                    DriverJieDanPopup popup = new DriverJieDanPopup(DriverServise.this
                            ,result.getData().getOrder(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            scheduleOrderTask();
                                        }
                                    }, 5000L);
                                }
                            });
                    popup.show();
                }
            });
            return "执行成功";
        }

        @Override
        public void onSuccess(String s) {
            Log.i("xq接单线程onSuccess", "onSuccess");

        }

        @Override
        public void onCancel() {
            Log.i("xq接单线程onCancel", "onCancel");


        }

        @Override
        public void onFail(Throwable t) {
            Log.i("xq接单线程onFail", "onFail");

        }
    }

}
