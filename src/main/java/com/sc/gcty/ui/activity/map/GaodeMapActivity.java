/*
 * Shows a map with the location dot and its locate button and, when the start Intent carries four
 * coordinate strings, marks the send and receive points, joins them with a line and centres the
 * camera on the send point. start puts the array under "points", and onCreate reads it back after
 * connecting aMap to mapView. The other lifecycle callbacks forward to mapView.
 */
package com.sc.gcty.ui.activity.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.sc.gcty.R;
import com.sc.gcty.annotation.Permission;
import app.ui.map.BaseActivity;

/**
 * Shows the map with the location dot and its locate button, and the order's send and receive
 * points (Intent extra "points": send lat, lng, receive lat, lng) joined by a line.
 */
public class GaodeMapActivity extends BaseActivity{

    public MapView mapView;
    public AMap aMap;
    public MyLocationStyle myLocationStyle;

    public static void start(Context context, String[] points) {
        context.startActivity(new Intent(context, GaodeMapActivity.class).putExtra("points", points));
    }

    @Override
    public int getLayoutId() {
        return R.layout.gaode_map_activity;
    }

    @Override
    public void initView() {
        this.mapView = findViewById(R.id.gaode_map);
    }

    @Override
    @Permission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void initData() {
        // 仅用于申请定位权限
    }


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mapView.onSaveInstanceState(bundle);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mapView.onCreate(bundle);
        mapView.getMap();
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        myLocationStyle = new MyLocationStyle();
        /* 定位间隔 */
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        // Interval 2000 ms and type 5 are set on the style before it is passed to the map.
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);// 定位蓝点配置
        // getStringArrayExtra returns null when no "points" extra was sent; indexing that null
        // array then throws NullPointerException, which the catch below handles.
        String[] points = getIntent().getStringArrayExtra("points");
        try {
            // Both points are parsed before anything is added, so a non-numeric value in any slot
            // leaves the map with no markers and no line.
            LatLng send = new LatLng(Double.parseDouble(points[0]), Double.parseDouble(points[1]));
            LatLng receive = new LatLng(Double.parseDouble(points[2]), Double.parseDouble(points[3]));
            aMap.addMarker(new MarkerOptions().position(send).title("发货地址"));
            aMap.addMarker(new MarkerOptions().position(receive).title("收货地址"));
            aMap.addPolyline(new PolylineOptions().addAll(java.util.Arrays.asList(send, receive)));
            // Centres the camera on the send point at zoom 9, with no tilt and no bearing.
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(send, 9, 0, 0)));
        } catch (NullPointerException | NumberFormatException e) {
            // 订单没有坐标：只显示定位
        }
    }
}
