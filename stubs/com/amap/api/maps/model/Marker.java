/**
 * Stand-in for the AMap SDK's Marker: a point drawn on the map. A marker set by pixels stays at that
 * screen pixel while the map moves under it, and getPosition gives the map point beneath it.
 */
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;

public class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private final Runnable redraw;
    private LatLng position;
    private Point pinnedPixel;

    public Marker(AMap map, MarkerOptions options, Runnable redraw) {
        this.map = map;
        this.options = options;
        this.redraw = redraw;
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        if (pinnedPixel != null) {
            return map.getProjection().fromScreenLocation(pinnedPixel);
        }
        return position;
    }

    /** Moves the marker to a map point; it then moves with the map again. */
    public void setPosition(LatLng position) {
        this.position = position;
        this.pinnedPixel = null;
        redraw.run();
    }

    public void setPositionByPixels(int x, int y) {
        this.pinnedPixel = new Point(x, y);
        redraw.run();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    @Override
    public String toString() {
        return "Marker{title=" + options.getTitle() + ", position=" + getPosition() + "}";
    }
}
