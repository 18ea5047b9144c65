/** Stand-in for the AMap SDK's Polyline: a line on the map that can be dashed or removed. */
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> owner;
    private final Runnable redraw;

    /** owner is the map's list of lines, which remove() takes this line out of. */
    public Polyline(PolylineOptions options, List<Polyline> owner, Runnable redraw) {
        this.options = options;
        this.owner = owner;
        this.redraw = redraw;
    }

    public void remove() {
        owner.remove(this);
        redraw.run();
    }

    public void setDottedLine(boolean dottedLine) {
        options.setDottedLine(dottedLine);
        redraw.run();
    }

    public PolylineOptions getOptions() {
        return options;
    }
}
