package com.torlazo.hellobillretaillite.anim;

import android.view.View;

/**
 * Base of the view animations in this package: an animation of one view, started with animate().
 * The direction constants name the side a view moves from.
 */
public abstract class Animation {

    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;
    public static final int DIRECTION_UP = 3;
    public static final int DIRECTION_DOWN = 4;

    protected final View view;

    protected Animation(View view) {
        this.view = view;
    }

    public abstract void animate();
}
