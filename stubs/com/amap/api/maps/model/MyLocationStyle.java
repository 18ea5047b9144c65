/** Stand-in for the AMap SDK's MyLocationStyle: how often the location is fixed and how the map follows it. */
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** Fix once and move the map to it. */
    public static final int LOCATION_TYPE_LOCATE = 1;
    /** Fix repeatedly and keep the map centred on it. */
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;

    private long interval = 2000;
    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
