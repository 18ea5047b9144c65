package com.sc.gcty.ui.adapter.map;

import com.sc.gcty.ui.activity.map.AMapActivity;

import k.b.b.c_2;
import k.b.c.b.a_2;

/**
 * Holds the arguments given at construction and replays them into AMapActivity.iniMap.
 */
public class MapActivityLauncher extends a_2 {
    public MapActivityLauncher(Object[] args) {
        super(args);
    }

    @Override
    public Object a(Object[] args) {
        // stored state: the target activity and its join point
        Object[] state = a;
        // The stored array needs at least two entries, ordered as the activity and then the join
        // point.
        AMapActivity.iniMap((AMapActivity) state[0], (c_2) state[1]);
        return null;
    }
}
