/** Stand-in for the AMap SDK's AMapUtils: distance and area on the earth's sphere, computed from coordinates. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {
    private static final double EARTH_RADIUS = 6371008.8;

    /** Great-circle (haversine) distance in meters. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /** Area in square meters of the latitude/longitude rectangle with the two corners. */
    public static float calculateArea(LatLng leftTop, LatLng rightBottom) {
        double dLng = Math.toRadians(Math.abs(rightBottom.longitude - leftTop.longitude));
        double dSin = Math.abs(Math.sin(Math.toRadians(leftTop.latitude)) - Math.sin(Math.toRadians(rightBottom.latitude)));
        return (float) (EARTH_RADIUS * EARTH_RADIUS * dLng * dSin);
    }
}
