/*
 * Lets the user pick a send point and a receive point on the map, reverse-geocodes each pick into
 * an address, and draws a dotted line between the two points. On submit it copies the addresses,
 * names and phones into a SubmitData and starts SubmitAMapActivity. onCreate prepares the map, and
 * iniMap then registers this activity as the map's location, touch, marker-drag, camera, click and
 * geocode listener. A location fix or a tap on an address field replaces the map's marker with a
 * new one held in locationMarker; lifting a finger off the map records that marker's position and
 * starts a reverse-geocode. pointMode, set by the address-field taps, decides through
 * dispatchPointCallback whether each position and address goes to the send side or the receive
 * side, while the search box only moves the camera.
 */
package com.sc.gcty.ui.activity.map;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;


import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hjq.widget.layout.WrapRecyclerView;
import com.hjq.widget.view.RegexEditText;
import com.hjq.widget.view.SubmitButton;
import com.sc.gcty.R;
import com.sc.gcty.annotation.Permission;
import app.ui.map.BaseActivity;
import app.bean.CarSpecBean;
import com.app.core.model.http.ApiResult;
import app.request.AllDockCarRequest;
import com.sc.gcty.ui.adapter.map.MapListAdapter;
import com.sc.gcty.ui.adapter.map.SubmitData;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图选点：选择发货地址和收货地址，填写联系人信息后提交
 */
public class AMapActivity extends BaseActivity implements AMap.OnMarkerDragListener, AMap.OnMyLocationChangeListener, AMap.OnMapClickListener, AMap.OnMapLongClickListener, AMap.OnCameraChangeListener, AMap.OnMapTouchListener, GeocodeSearch.OnGeocodeSearchListener {

    public CardView cardView;
    public AppCompatEditText searchView;
    public NestedScrollView nestedScrollView;
    public MapView mapView;
    public AMap aMap;
    public MyLocationStyle myLocationStyle;
    public UiSettings uiSettings;
    /**
     * The one marker the user places. onMyLocationChange and the address-field taps replace it,
     * and onTouch reads its position after each drag; it stays null until one of those has run,
     * which onTouch checks.
     */
    public Marker locationMarker;
    /**
     * Its reverse-geocode answers arrive in this activity's onRegeocodeSearched, because iniMap
     * registers this activity as its listener.
     */
    public GeocodeSearch geocodeSearch;/*地理编码搜索*/
    public CoordinatorLayout coordinatorLayout;
    /**
     * Created once in the constructor and filled field by field on each submit, so a second submit
     * overwrites the same object before it is passed on.
     */
    public SubmitData submitData;
    public TextView sendAddressView;
    public RegexEditText sendNameEdit;
    public RegexEditText sendPhoneEdit;
    public TextView receiveAddressView;
    public RegexEditText receiveNameEdit;
    public RegexEditText receivePhoneEdit;
    /*发货地定位*/
    public RegeocodeResult sendResult;
    /*收货地定位*/
    public RegeocodeResult receiveResult;
    /**
     * Set on touch-up through dispatchPointCallback; drawRoute draws only when both this and
     * receiveLatLng are non-null.
     */
    public LatLng sendLatLng;
    public LatLng receiveLatLng;
    /**
     * The single route line; drawRoute removes the previous one before adding a new one, so at
     * most one is tracked.
     */
    public Polyline routeLine;
    public SubmitButton submitButton;
    public WrapRecyclerView carSpecList;
    public MapListAdapter adapter;

    /**
     * Pairs a send handler with a receive handler so that dispatchPointCallback can run exactly
     * one of them, chosen by pointMode, and pass the mode back to it.
     */
    public interface PointSelectListener {
        void onStartPointSelected(int pointMode);

        void onEndPointSelected(int pointMode);
    }

    public AMapActivity() {
        this.submitData = new SubmitData();
    }

    /**
     * Checks the inputs in a fixed order and stops at the first gap: it shows a toast and returns
     * true. For the text fields the toast shows that field's own hint. It returns false only when
     * every check passes, which the submit branch of onClick needs because it reads sendResult and
     * receiveResult without null checks.
     */
    public boolean hasMissingInput() {
        if (this.sendResult == null) {
            toast("请选择发货地址");
            return true;
        }
        if (this.receiveResult == null) {
            toast("请选择收货地址");
            return true;
        }
        if (TextUtils.isEmpty(this.sendNameEdit.getText())) {
            toast(this.sendNameEdit.getHint());
            return true;
        }
        if (TextUtils.isEmpty(this.sendPhoneEdit.getText())) {
            toast(this.sendPhoneEdit.getHint());
            return true;
        }

        if (TextUtils.isEmpty(this.receiveAddressView.getText())) {
            toast(this.receiveAddressView.getHint());
            return true;
        }
        if (TextUtils.isEmpty(this.receiveNameEdit.getText())) {
            toast(this.receiveNameEdit.getHint());
            return true;
        }
        if (TextUtils.isEmpty(this.receivePhoneEdit.getText())) {
            toast(this.receivePhoneEdit.getHint());
            return true;
        }
        return false;
    }

    /**
     * 0 while the send point is being picked and 1 for the receive point. It starts at 0, so picks
     * made before any address tap count as the send point, and dispatchPointCallback treats any
     * non-zero value as receive.
     */
    public int pointMode;

    @Override
    public int getLayoutId() {
        return R.layout.gaode_map_gps_activity;
    }

    @Override
    public void initView() {
        this.mapView = findViewById(R.id.mapView);
        this.coordinatorLayout = findViewById(R.id.coordinatorLayout);
        this.cardView = findViewById(R.id.cardView);
        this.searchView = findViewById(R.id.search_view);
        this.nestedScrollView = findViewById(R.id.nestedScrollView);
        this.sendAddressView = findViewById(R.id.gaode_map_gps_1_tv_sendAddress);
        this.sendNameEdit = findViewById(R.id.gaode_map_gps_2_tv_sendName);
        this.sendPhoneEdit = findViewById(R.id.gaode_map_gps_3_tv_sendPhone);
        this.receiveAddressView = findViewById(R.id.gaode_map_gps_4_tv_receiveAddress);
        this.receiveNameEdit = findViewById(R.id.gaode_map_gps_5_tv_receiveName);
        this.receivePhoneEdit = findViewById(R.id.gaode_map_gps_6_tv_receivePhone);
        this.submitButton = findViewById(R.id.gaode_map_gps_0_sub_step);
        this.carSpecList = findViewById(R.id.gaode_map_gps_14_rv);
        // Taps on both address fields and on the submit button are all handled in onClick.
        setOnClickListener(this.sendAddressView, this.receiveAddressView, this.submitButton);
        this.searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other actions skip the search but are still consumed by the final return true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.i("---", "搜索操作执行" + v.getText() + "eeeeddd///" + AMapActivity.this.searchView.getText());
                    if (TextUtils.isEmpty(AMapActivity.this.searchView.getText())) {
                        return true;
                    }
                    // Each search creates its own GeocodeSearch with its own listener, so
                    // text-search results never reach the activity's onGeocodeSearched and never
                    // change the picked points.
                    GeocodeSearch geocodeSearch = new GeocodeSearch(getActivity());
                    geocodeSearch.setOnGeocodeSearchListener(new com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener() {
                        /**
                         * 地理编码查询回调
                         */
                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                            Log.i("---", "搜索回调onGeocodeSearched");
                            // 1000 is the service's success code; when several addresses match,
                            // only the first in the list is used.
                            if (rCode == 1000 && geocodeResult.getGeocodeAddressList().size() > 0) {
                                GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                                CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(
                                        new CameraPosition(
                                                new LatLng(
                                                        geocodeAddress.getLatLonPoint().getLatitude(),
                                                        geocodeAddress.getLatLonPoint().getLongitude()
                                                ),
                                                18,// 新的缩放级别
                                                30,// 俯仰角
                                                0 // 偏航角
                                        )
                                );
                                aMap.animateCamera(mCameraUpdate);//地图移向指定区域
                            } else {
                                toast("未查询到相关地点！");
                            }
                        }

                        /**
                         * 逆地理编码回调
                         */
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                            Log.i("---", "搜索回调" + regeocodeResult.getRegeocodeAddress().getCity());
                            regeocodeResult.getRegeocodeQuery().getPoint();
                            CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(
                                    new CameraPosition(
                                            new LatLng(regeocodeResult.getRegeocodeQuery().getPoint().getLongitude(),
                                                    regeocodeResult.getRegeocodeQuery().getPoint().getLatitude()),
                                            18,// 新的缩放级别
                                            30,// 俯仰角
                                            0 // 偏航角
                                    )
                            );
                            aMap.animateCamera(mCameraUpdate);//地图移向指定区域
                        }
                    });
                    // The query text is read from v, the view that raised the editor action, which
                    // is searchView.
                    GeocodeQuery query = new GeocodeQuery(v.getText().toString(), "");
                    geocodeSearch.getFromLocationNameAsyn(query);
                }
                return true;
            }
        });

        // The horizontal list combined with a PagerSnapHelper makes each fling settle on a single
        // car spec card.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.carSpecList.setLayoutManager(layoutManager);
        this.adapter = new MapListAdapter(getContext());
        carSpecList.setAdapter(adapter);

        SnapHelper snapHelper = new PagerSnapHelper();
        // attachToRecyclerView throws IllegalStateException if the list already has a fling
        // listener, so any existing one is cleared first.
        carSpecList.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(carSpecList);

    }

    @Override
    public void initData() {

        // Posts AllDockCarRequest, built from adapter.getPageRequest(false), and on success
        // replaces the adapter's data with the returned list; only the success path is handled
        // here.
        com.hjq.http.EasyHttp.post(getContext()).api(new AllDockCarRequest(adapter.getPageRequest(false))).request(new com.hjq.http.listener.HttpCallback<ApiResult<CarSpecBean>>(this) {
            @Override
            public void onSucceed(ApiResult<CarSpecBean> result) {
                adapter.setData(result.getData().getList());
            }
        });
    }

    /**
     * Builds 20 null entries. The loop runs from the current item count up to that count plus 20,
     * so with 5 items i goes from 5 to 24. The adapter is not changed inside the loop, so both
     * bounds stay the same on every pass.
     */
    private List<CarSpecBean> createPlaceholderList() {
        List<CarSpecBean> data = new ArrayList<>();
        for (int i = adapter.getItemCount(); i < adapter.getItemCount() + 20; i++) {
            data.add(null);
        }
        return data;
    }

    /**
     * The camera, click, long-click and marker-drag callbacks only log; the point is picked in
     * onTouch instead.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        Log.i("zconCameraChange", "onCameraChange:" + cameraPosition.toString());
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Log.i("zconCameraChange", "onCameraChangeFinish:" + cameraPosition.toString());
        aMap.getProjection().getVisibleRegion();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Log.i("zconMapClick", "tapped, point=" + latLng);
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        Log.i("zconMapLongClick", "long pressed, point=" + latLng);
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        Log.i("zcononMarkerDrag", marker.toString());
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        Log.i("zconMarkerDragEnd", marker.toString());
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        Log.i("zconMarkerDragStart", marker.toString());
    }

    @Override
    public void onMyLocationChange(Location location) {
        Log.i("zc地图定位", location.toString());

        aMap.clear(true);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(location.getLatitude(), location.getLongitude()));

        markerOptions.title("发货地址");
        markerOptions.draggable(true);

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_map_address_start)));
        markerOptions.setFlat(false);

        locationMarker = aMap.addMarker(markerOptions);

        Point point = aMap.getProjection().toScreenLocation(locationMarker.getPosition());
        PointF pointF = aMap.getProjection().toOpenGLLocation(locationMarker.getPosition());

        Log.i("zcpoint", point.toString());
        Log.i("zcpointF", pointF.toString());

        locationMarker.setPositionByPixels(point.y, point.x);

        // Pixel positioning pins the marker to a screen spot, here x 500, y 1000, where it stays
        // while the map pans beneath it; onTouch reads the marker's position when a drag ends.
        locationMarker.setPositionByPixels(500, 1000);
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Acts only when the finger lifts, meaning once per drag rather than per move event, and
        // only once a location fix has placed the marker.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && locationMarker != null) {
            Log.i("zconCameraChange", "触摸事件：屏幕位置/x/" + motionEvent.getX() + " /y/" + motionEvent.getY());
            Log.i("zconCameraChange111x", ScreenUtils.getScreenWidth() + "");
            Log.i("zconCameraChange222y", ScreenUtils.getScreenHeight() + "");
            Log.i("zconCameraChange333x/2", ScreenUtils.getScreenWidth() / 2 + "");
            Log.i("zconCameraChange444y/2", ScreenUtils.getScreenHeight() / 2 + "");
            Log.i("zc坐标位置", locationMarker.getPosition().toString());

            // Reverse-geocodes within a 200 m radius in the map's own coordinate system
            // (GeocodeSearch.AMAP). The answer arrives later in onRegeocodeSearched.
            LatLonPoint latLonPoint = new LatLonPoint(locationMarker.getPosition().latitude, locationMarker.getPosition().longitude);
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);

            // The position is recorded at once, while the address text waits for the geocode
            // answer.
            dispatchPointCallback(new PointSelectListener() {
                @Override
                public void onStartPointSelected(int pointMode) {
                    AMapActivity.setSendLatLng(AMapActivity.this, locationMarker.getPosition());
                }

                @Override
                public void onEndPointSelected(int pointMode) {
                    AMapActivity.setReceiveLatLng(AMapActivity.this, locationMarker.getPosition());
                }
            });
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        Log.i("zcGeocodeResult", geocodeResult.toString());
    }

    /**
     * 逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // 1000 is the search service's success code; any other code brings no address.
        if (rCode != 1000) {
            toast("未查询到相关地点！");
            return;
        }
        Log.i("zcRegeocodeSearched", regeocodeResult.getRegeocodeAddress().toString());
        Log.i("zcRegeocodeSearched", regeocodeResult.getRegeocodeAddress().getFormatAddress());

        // pointMode is read when the answer arrives, not when the query was sent. The whole result
        // is kept, because submit later reads its address parts and query point.
        dispatchPointCallback(new PointSelectListener() {
            @Override
            public void onStartPointSelected(int pointMode) {
                AMapActivity.setSendResult(AMapActivity.this, regeocodeResult);
                // View.post queues the text change on the view's UI thread, so it runs there
                // whichever thread delivers the callback.
                sendAddressView.post(new Runnable() {
                    @Override
                    public void run() {
                        sendAddressView.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                    }
                });
            }

            @Override
            public void onEndPointSelected(int pointMode) {
                AMapActivity.setReceiveResult(AMapActivity.this, regeocodeResult);
                receiveAddressView.post(new Runnable() {
                    @Override
                    public void run() {
                        receiveAddressView.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                    }
                });
            }
        });
        // Called after every successful answer; drawRoute does nothing until both points have been
        // recorded.
        drawRoute();
    }

    /**
     * Draws a straight two-point dotted line, red and 10 wide, from sendLatLng to receiveLatLng,
     * removing the previously tracked line first.
     */
    private void drawRoute() {
        if (sendLatLng != null && receiveLatLng != null) {
            if (routeLine != null) {
                routeLine.remove();
            }
            List<LatLng> latLngList = new ArrayList<>();
            latLngList.add(sendLatLng);
            latLngList.add(receiveLatLng);
            routeLine = aMap.addPolyline(new PolylineOptions().
                    addAll(latLngList).width(10).color(Color.argb(255, 255, 0, 0)));
            routeLine.setDottedLine(true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == this.sendAddressView) {
            // After the mode changes, the marker is rebuilt with the start icon at the current
            // marker's position and pinned to the same pixel that onMyLocationChange uses.
            this.pointMode = 0;
            // addStartMarker reads locationMarker's position. Before any location fix has set it,
            // the call fails inside its try, shows a toast and returns null, so locationMarker
            // stays null and onTouch keeps ignoring touches.
            locationMarker = addStartMarker();
            if (locationMarker != null) {
                locationMarker.setPositionByPixels(500, 1000);
            }
        } else if (view == this.receiveAddressView) {
            this.pointMode = 1;
            locationMarker = addEndMarker();
            if (locationMarker != null) {
                locationMarker.setPositionByPixels(500, 1000);
            }
        } else if (view == this.submitButton) {
            // If any input is missing, the button shows its error state and the submit stops here.
            if (hasMissingInput()) {
                submitButton.showError(3000L);
                return;
            }
            // Address, province, city and district come from the geocode result. Longitude and
            // latitude come from the query point that was geocoded, which is the marker position
            // at touch-up, not from sendLatLng.
            submitData.setSendAddress(sendResult.getRegeocodeAddress().getFormatAddress());
            submitData.setSendName(sendNameEdit.getText());
            submitData.setSendPhone(sendPhoneEdit.getText());
            submitData.setSendLongitude(sendResult.getRegeocodeQuery().getPoint().getLongitude());
            submitData.setSendLatitude(sendResult.getRegeocodeQuery().getPoint().getLatitude());
            submitData.setSendProvince(sendResult.getRegeocodeAddress().getProvince());
            submitData.setSendCity(sendResult.getRegeocodeAddress().getCity());
            submitData.setSendTowns(sendResult.getRegeocodeAddress().getDistrict());

            submitData.setReceiveAddress(receiveResult.getRegeocodeAddress().getFormatAddress());
            submitData.setReceiveName(receiveNameEdit.getText());
            submitData.setReceivePhone(receivePhoneEdit.getText());
            submitData.setReceiveLatitude(receiveResult.getRegeocodeQuery().getPoint().getLatitude());
            submitData.setReceiveLongitude(receiveResult.getRegeocodeQuery().getPoint().getLongitude());
            submitData.setReceiveProvince(receiveResult.getRegeocodeAddress().getProvince());
            submitData.setReceiveCity(receiveResult.getRegeocodeAddress().getCity());
            submitData.setReceiveTowns(receiveResult.getRegeocodeAddress().getDistrict());

            SubmitAMapActivity.start(getContext(), this.submitData);
        }
    }

    /**
     * Runs exactly one handler, synchronously: 0 selects onStartPointSelected and every other
     * value selects onEndPointSelected, so pointMode 1 or 2 both count as the receive point.
     */
    public void dispatchPointCallback(PointSelectListener pointSelectListener) {
        if (this.pointMode == 0) {
            pointSelectListener.onStartPointSelected(this.pointMode);
        } else {
            pointSelectListener.onEndPointSelected(this.pointMode);
        }
    }

    /**
     * Each lifecycle callback is forwarded to mapView after the super call, so the map view
     * follows the activity's lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.mapView.onSaveInstanceState(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mapView.onDestroy();
    }

    /**
     * mapView must already be assigned when super.onCreate returns. mapView.onCreate must run
     * before getMap, and aMap before iniMap and initView, whose callbacks use it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mapView.onCreate(bundle);
        this.mapView.getMap();
        if (this.aMap == null) {
            this.aMap = this.mapView.getMap();
        }

        // The map starts at zoom level 16 before the location layer is set up.
        this.aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        iniMap();
        initView();
    }

    /**
     * clear(true) removes every overlay except the location dot, which includes the start marker
     * and the route line. A draggable end-icon marker is then added at the old marker's position.
     * Any exception while building the options, such as locationMarker being null, is caught; the
     * method then shows a toast and returns null.
     */
    private Marker addEndMarker() {
        MarkerOptions markerOptions;
        try {
            aMap.clear(true);
            markerOptions = new MarkerOptions();
            markerOptions.position(locationMarker.getPosition());
            markerOptions.title("收货地址");
            markerOptions.draggable(true);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.end)));
            markerOptions.setFlat(false);
        } catch (Exception e) {
            e.printStackTrace();
            toast("添加终点标记失败");
            return null;
        }
        return this.aMap.addMarker(markerOptions);
    }

    /**
     * Follows the same steps as addEndMarker, but with the start icon and the send title.
     */
    private Marker addStartMarker() {
        MarkerOptions markerOptions;
        try {
            aMap.clear(true);
            markerOptions = new MarkerOptions();
            markerOptions.position(locationMarker.getPosition());
            markerOptions.title("发货地址");
            markerOptions.draggable(true);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.start)));
            markerOptions.setFlat(false);
        } catch (Exception e) {
            e.printStackTrace();
            toast("添加起点标记失败");
            return null;
        }
        return this.aMap.addMarker(markerOptions);
    }

    /** The advised body of iniMap, as MapActivityLauncher replays it. */
    public static void iniMap(AMapActivity activity, org.aspectj.lang.JoinPoint joinPoint) {
        activity.iniMap();
    }

    @Permission(Manifest.permission.ACCESS_FINE_LOCATION)
    private void iniMap() {
        uiSettings = aMap.getUiSettings();
        myLocationStyle = new MyLocationStyle();
        //定位间隔
        myLocationStyle.interval(2000);
        //隐藏地图上的“定位”控件
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        //开启定位
        aMap.setMyLocationEnabled(true);
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // From here on, each location fix calls onMyLocationChange, which rebuilds the marker.
        aMap.setOnMyLocationChangeListener(AMapActivity.this);

        // 方法: 设置Marker可拖拽事件监听器 时间回调在 onMarkerDragStart, onMarkerDrag 和 onMarkerDragEnd。
        aMap.setOnMarkerDragListener(AMapActivity.this);

        // 正地理编码异步查询-根据输入地址查询位置
        // 逆地理编码异步查询-根据地图位置 查询地址位置
        geocodeSearch = new GeocodeSearch(AMapActivity.this);
        // Answers to the reverse queries sent from onTouch arrive in onRegeocodeSearched.
        geocodeSearch.setOnGeocodeSearchListener(AMapActivity.this);

        // 点击回调
        aMap.setOnMapClickListener(AMapActivity.this);
        // 长按回调
        aMap.setOnMapLongClickListener(AMapActivity.this);

        // 地图位置
        aMap.setOnCameraChangeListener(AMapActivity.this);
        // 地图 拖动，双指操作，这些 相关事件
        aMap.setOnMapTouchListener(AMapActivity.this);
    }

    /**
     * These four static setters are called from the PointSelectListener instances in onTouch and
     * onRegeocodeSearched, and they write through the activity reference they are given.
     */
    private static void setSendResult(AMapActivity context, RegeocodeResult resultb) {
        context.sendResult = resultb;
    }

    private static void setReceiveResult(AMapActivity context, RegeocodeResult resultb) {
        context.receiveResult = resultb;
    }

    private static void setSendLatLng(AMapActivity self, LatLng latLng) {
        self.sendLatLng = latLng;
    }

    private static void setReceiveLatLng(AMapActivity self, LatLng latLng) {
        self.receiveLatLng = latLng;
    }
}
