// Stand-in for MPAndroidChart (not served in this API): a pooled point in view pixels.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public class MPPointF {
    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();

    public float x;
    public float y;

    private MPPointF() {
    }

    public static synchronized MPPointF getInstance(float x, float y) {
        MPPointF p = POOL.isEmpty() ? new MPPointF() : POOL.pop();
        p.x = x;
        p.y = y;
        return p;
    }

    /** Returns the point to the pool; the caller must not use it afterwards. */
    public static synchronized void recycleInstance(MPPointF instance) {
        if (instance != null && POOL.size() < 20) POOL.push(instance);
    }
}
