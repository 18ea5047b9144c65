/**
 * Stand-in for the AMap search SDK's GeocodeSearch (the SDK asks AMap's server): answers from the
 * place table in Places, on the main thread after the call returns. A name finds the places whose
 * name or address contains it (or whose name it contains); a point finds the nearest place, whose
 * full address is given when it lies within the query radius, else only its province, city and
 * district.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    /** AMap's own coordinate system. */
    public static final String AMAP = "autonavi";
    /** The search service's success code. */
    static final int SUCCESS = 1000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode);

        void onGeocodeSearched(GeocodeResult geocodeResult, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        handler.post(() -> {
            List<GeocodeAddress> found = new ArrayList<>();
            String name = query.getLocationName();
            String city = query.getCity();
            for (Places.Place place : Places.ALL) {
                boolean nameMatches = !TextUtils.isEmpty(name)
                        && (place.name.contains(name) || place.address.contains(name) || name.contains(place.name));
                boolean cityMatches = TextUtils.isEmpty(city) || place.city.contains(city) || city.contains(place.city);
                if (nameMatches && cityMatches) {
                    found.add(new GeocodeAddress(new LatLonPoint(place.latitude, place.longitude)));
                }
            }
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(found), SUCCESS);
            }
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        handler.post(() -> {
            LatLng point = new LatLng(query.getPoint().getLatitude(), query.getPoint().getLongitude());
            Places.Place nearest = null;
            float nearestDistance = Float.MAX_VALUE;
            for (Places.Place place : Places.ALL) {
                float distance = AMapUtils.calculateLineDistance(point, new LatLng(place.latitude, place.longitude));
                if (distance < nearestDistance) {
                    nearest = place;
                    nearestDistance = distance;
                }
            }
            String address = nearestDistance <= query.getRadius() ? nearest.address
                    : nearest.province + (nearest.city.equals(nearest.province) ? "" : nearest.city) + nearest.district;
            RegeocodeAddress regeocodeAddress = new RegeocodeAddress(nearest.province, nearest.city, nearest.district, address);
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(query, regeocodeAddress), SUCCESS);
            }
        });
    }
}
