/** Stand-in for the AMap search SDK's DistanceItem: the distance from one origin to the destination. */
package com.amap.api.services.route;

public class DistanceItem {
    private final float distance;

    DistanceItem(float distance) {
        this.distance = distance;
    }

    /** Meters. */
    public float getDistance() {
        return distance;
    }
}
