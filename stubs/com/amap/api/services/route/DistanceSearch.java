/**
 * Stand-in for the AMap search SDK's DistanceSearch (the SDK asks AMap's server for road distances):
 * answers on the main thread after the call returns, with the great-circle distance from each origin
 * to the destination, computed from the coordinates whatever the query's type.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static final int TYPE_DRIVING_DISTANCE = 1;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult distanceResult, int rCode);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        handler.post(() -> {
            List<DistanceItem> items = new ArrayList<>();
            LatLng destination = new LatLng(query.destination.getLatitude(), query.destination.getLongitude());
            for (LatLonPoint origin : query.origins) {
                items.add(new DistanceItem(AMapUtils.calculateLineDistance(
                        new LatLng(origin.getLatitude(), origin.getLongitude()), destination)));
            }
            if (listener != null) {
                // 1000 is the search service's success code.
                listener.onDistanceSearched(new DistanceResult(items), 1000);
            }
        });
    }
}
