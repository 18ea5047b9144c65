/*
 * Base map activity that ties an AMap MapView to the activity lifecycle and offers helpers for
 * markers, dotted lines, geocoding, driving distance, area, route queries and camera moves.
 * onCreate finds the view by the subclass's getMapViewId, passes the saved state on, sets zoom 16
 * and calls iniMaps. iniMaps hands a closure to PermissionsAspect.aroundJoinPoint together with
 * the Permission annotation read from iniMaps, and when the aspect proceeds,
 * MapListenersInvocation calls setMapListeners to register this activity as listener. The listener
 * callbacks are empty here so subclasses can override them, and the search helpers each build
 * their own search object and report asynchronously.
 */
package app.ui.map;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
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
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.RouteSearch;
import com.sc.gcty.aop.PermissionsAspect;

import com.sc.gcty.annotation.Permission;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图封装
 */
public abstract class AmapBaseActivity extends BaseActivity implements
        AMap.OnMarkerDragListener, AMap.OnMyLocationChangeListener,
        AMap.OnMapClickListener, AMap.OnMapLongClickListener,
        AMap.OnCameraChangeListener, AMap.OnMapTouchListener,
        GeocodeSearch.OnGeocodeSearchListener {

    // 切面织入所需的连接点静态信息与权限注解缓存
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    /**
     * Filled on the first iniMaps call by reflection, then reused by every instance; static, so it is
     * shared across all activities of this class.
     */
    public static Annotation permissionAnnotation;

    /**
     * Set in onCreate from the id the subclass returns; each lifecycle override below passes the
     * matching call on to it.
     */
    public MapView mapView;
    /**
     * Taken from mapView in onCreate only while still null; the marker, line, location and camera
     * helpers and setMapListeners all dereference it.
     */
    public AMap aMap;
    /**
     * uiSettings and myLocationStyle are assigned only in initLocation.
     */
    public UiSettings uiSettings;
    public MyLocationStyle myLocationStyle;
    /**
     * Created in setMapListeners and bound to this activity's own geocode callbacks;
     * searchLocationByName and searchAddressByPoint use separate instances.
     */
    public GeocodeSearch geocodeSearch;

    static {
        // Runs once when the class loads, so joinPointStaticPart is set before any iniMaps call can use
        // it.
        initJoinPoints();
    }

    /**
     * 创建 iniMaps 方法执行时使用的连接点静态信息
     */
    public static void initJoinPoints() {
        // makeMethodSig describes iniMaps as a no-argument void method declared on this class.
        Factory factory = new Factory("AppAmapsActivity.java", AmapBaseActivity.class);
        // Built once per class load and shared by all instances; iniMaps passes it on unchanged.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "iniMaps", AmapBaseActivity.class, "", "", "", "void"), 96);
    }

    /**
     * 计算两点之间的直线距离
     */
    public float calculateDistance(LatLng latLngA, LatLng latLngB){
        // Straight-line distance from AMapUtils, with no road network involved, unlike
        // calculateRouteDistance.
        return AMapUtils.calculateLineDistance(latLngA,latLngB);
    }

    /**
     * 获取mapview
     */
    public MapView getMapView(){
        // Null until onCreate has run.
        return mapView;
    }
    public AMap getAMap(){return aMap;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the layout has no view with that id, mapView is null and the next line throws
        // NullPointerException.
        mapView = findViewById(getMapViewId());
        mapView.onCreate(savedInstanceState);// 此方法必须重写

        //获取地图  在这个方法中 最好是加配置
        mapView.getMap();
        // aMap is an instance field, so on a fresh activity it is null and is filled here.
        if(aMap == null)
        {
            aMap = mapView.getMap();
        }

        // Initial zoom of 16 is applied before iniMaps, so it holds even if listeners never get wired.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));

        // Called after aMap is set because setMapListeners dereferences it.
        iniMaps();
    }

    /**
     * 经权限切面校验定位权限后执行 setMapListeners
     */
    @Permission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void iniMaps() {
        try {
            // The join point records this activity as both the executing object and the target.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this);
            // aspectOf returns the aspect's single shared instance.
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            // Order matters: MapListenersInvocation.run casts index 0 to the activity and index 1 to
            // the join point.
            Object[] state = {this, joinPoint};
            // Linking the closure to the join point means proceeding on it calls
            // MapListenersInvocation.run with the state packed above.
            ProceedingJoinPoint proceedingJoinPoint = new MapListenersInvocation(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionAnnotation;
            if (annotation == null) {
                // The name must match this method; another makes getDeclaredMethod throw
                // NoSuchMethodException, which is rethrown unchecked below.
                annotation = AmapBaseActivity.class.getDeclaredMethod("iniMaps").getAnnotation(Permission.class);
                permissionAnnotation = annotation;
            }
            // Whether setMapListeners runs is decided inside aroundJoinPoint, using the
            // annotation's location permission.
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permission) annotation);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves iniMaps unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * 设置地图相关监听
     */
    public static final void setMapListeners(AmapBaseActivity activity, JoinPoint joinPoint) {
        // Needs activity.aMap already set, which onCreate does before calling iniMaps. geocodeSearch is
        // created only here.
        activity.aMap.setOnMarkerDragListener(activity);// 设置marker可拖拽事件监听器
        // Each call replaces any earlier GeocodeSearch on the activity.
        activity.geocodeSearch = new GeocodeSearch(activity);
        activity.geocodeSearch.setOnGeocodeSearchListener(activity);

        // The click, long-click, camera and touch callbacks of this class are empty, so they only
        // take effect where a subclass overrides them.
        activity.aMap.setOnMapClickListener(activity);
        activity.aMap.setOnMapLongClickListener(activity);

        activity.aMap.setOnCameraChangeListener(activity);
        activity.aMap.setOnMapTouchListener(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped while mapView is null; the same forwarding pattern follows for pause and resume.
        if (mapView != null){
            mapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null){
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null){
            mapView.onResume();
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }
    /**
     * 添加标记点
     *
     * @param title      非空时设置标题
     * @param bitmap     图标
     * @param latLng     点位
     */
    private Marker addMarker(String title, Bitmap bitmap, LatLng latLng) {
        MarkerOptions option;
        // Any exception while building the options is printed, reported by toast, and null is
        // returned instead of a marker.
        try {
            option = new MarkerOptions();
            option.position(latLng);
            // A null or empty title leaves the marker untitled.
            if (!TextUtils.isEmpty(title)) {
                option.title(title);
            }
            //设置marker是否可拖拽。true为可拖拽
            option.draggable(true);
            //使用图标
            option.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            //设置marker的一些基础属性
            option.setFlat(false);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("添加标记出错拉！");
            return null;
        }
        // Adding to the map sits outside the try, so failures here are not caught by it.
        return aMap.addMarker(option);
    }

    private void initLocation() {
        uiSettings = aMap.getUiSettings();
        myLocationStyle = new MyLocationStyle();
        // Location updates every 2000 ms.
        myLocationStyle.interval(2000);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        // This is the only place the location listener is set, so onMyLocationChange fires only
        // after initLocation has run.
        aMap.setOnMyLocationChangeListener(this);
    }

    /**
     * Empty by default; subclasses override it to react to location fixes.
     */
    @Override
    public void onMyLocationChange(Location location) {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onMapLongClick(LatLng latLng) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public void onTouch(MotionEvent motionEvent) {

    }

    /**
     * Receives results for the geocodeSearch created in setMapListeners; rCode is passed through
     * from GeocodeSearch.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

    }


    /**
     * Fires for draggable markers, such as those addMarker creates.
     */
    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    /**
     * 画直线
     */
    private Polyline drawLine(LatLng mLatLngStart, LatLng mLatLngEnd) {
        // Either end null gives a toast and null rather than a line.
        if (mLatLngStart== null || mLatLngEnd== null){
            showToast("纬度设置不正确");
            return null;
        }
        try {
            List<LatLng> pointList = new ArrayList<LatLng>();
            pointList.add(mLatLngStart);
            pointList.add(mLatLngEnd);
            // Two points give one segment, 10 wide and opaque red, then switched to dotted.
            Polyline mPolyline = aMap.addPolyline(new PolylineOptions().addAll(pointList)
                    .width(10).color(Color.argb(255, 255, 0, 0)));
            mPolyline.setDottedLine(true);
            return mPolyline;
        } catch (Exception e) {
            e.printStackTrace();
            showToast("添加直线错出错拉！");
        }
        // Reached only after an exception in the try.
        return null;
    }

    /**
     * 根据收货地址点名称搜索点位
     *
     * @param name 名称
     * @param callback 回调
     */
    public void searchLocationByName(String name, GeocodeCallback callback) {
        // A new search and listener per call, so results of concurrent searches go to their own
        // callback.
        GeocodeSearch geocoderSearch = new GeocodeSearch(getActivity());
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

            }
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // With a null callback the result is dropped.
                if (callback != null)
                    callback.onGeocodeSearched(geocodeResult,rCode);
            }
        });
        GeocodeQuery query = new GeocodeQuery(name, "");
        // The result arrives later through the listener above, not as a return value.
        geocoderSearch.getFromLocationNameAsyn(query);// 设置异步查询
    }

    /**
     * 根据点位搜索收货地址
     *
     * @param latLonPoint 点位
     * @param callback 回调
     */
    public void searchAddressByPoint(LatLonPoint latLonPoint, RegeocodeCallback callback) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(getActivity());
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // With a null callback the result is dropped.
                if (callback != null)
                    callback.onRegeocodeSearched(regeocodeResult, rCode);
            }
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            }
        });
        /*
         * latLonPoint 坐标点
         * 200f 范围多少米
         * 最后一个参数表示是火系坐标系还是GPS原生坐标系，
         * GeocodeSearch.AMAP表示高德坐标，
         * GeocodeSearch.GPS为GPS坐标
         */
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
        // Asynchronous; the result reaches callback through the listener above.
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 计算两点之间距离
     *
     * @param latLonPointA   用户点位
     * @param latLonPointB   目标点位
     * @param listener 监听
     */
    public void calculateRouteDistance(LatLonPoint latLonPointA,
                                          LatLonPoint latLonPointB,
                                          DistanceSearch.OnDistanceSearchListener listener) {
        DistanceSearch search = new DistanceSearch(this);
        search.setDistanceSearchListener(listener);
        DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
        List<LatLonPoint> origins = new ArrayList<>();
        // Only point A goes into the origins list, so the query asks for one distance, from A to
        // B.
        origins.add(latLonPointA);
        query.setOrigins(origins);
        query.setDestination(latLonPointB);
        // Driving distance along roads is requested, unlike the straight line of
        // calculateDistance.
        query.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
        // Asynchronous; listener receives the result.
        search.calculateRouteDistanceAsyn(query);
    }

    /**
     * 计算经纬度所围成的面积
     *
     * @param latLngA 左上角点位
     * @param latLngB 右下角点位
     */
    public  float calculateArea(LatLng latLngA, LatLng latLngB){
        return AMapUtils.calculateArea(latLngA, latLngB);
    }

    /**
     * 设置路线规划监听并构建驾车查询
     */
    public void searchRoute(RouteSearch.OnRouteSearchListener listener) {
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(listener);
        //第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo();
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
    }

    /**
     * 移动摄像头到指定位置
     *
     * @param target 点位
     */
    public void moveCameraTo(LatLng target) {
        // Arguments are target, zoom 5, tilt 30 and bearing 0, a much wider view than the zoom 16
        // set in onCreate.
        CameraPosition cameraPosition = new CameraPosition(target, 5, 30, 0);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        // Animates the move, unlike the immediate moveCamera in onCreate.
        aMap.animateCamera(cameraUpdate);
    }

    /**
     * 获取MapViewId
     */
    public abstract int getMapViewId();

    /**
     * T is erased, so the cast is not checked at runtime and the original Throwable, checked or
     * not, propagates unchanged though iniMaps declares no throws; the RuntimeException return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the reverse-geocode result of searchAddressByPoint.
     */
    public interface RegeocodeCallback {
        void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode);
    }

    /**
     * Receives the geocode result of searchLocationByName.
     */
    public interface GeocodeCallback {
        void onGeocodeSearched(GeocodeResult geocodeResult, int rCode);
    }
}
