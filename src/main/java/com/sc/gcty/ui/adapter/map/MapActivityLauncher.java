/*
 * An AspectJ around closure: run ignores its argument and passes the AMapActivity and JoinPoint
 * held in its state array, in that order, to AMapActivity.iniMap, returning null.
 */
package com.sc.gcty.ui.adapter.map;

import com.sc.gcty.ui.activity.map.AMapActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapActivityLauncher extends AroundClosure {
    public MapActivityLauncher(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // stored state: the target activity and its join point
        Object[] state = this.state;
        AMapActivity.iniMap((AMapActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
