/*
 * Contract for a chainable animation: it exposes its AnimatorSet and duration, has setters for
 * duration, interpolator and end listener that each return an Animation, and has a call that
 * starts it.
 */
package com.torlazo.hellobillretaillite.anim;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;

public interface Combinable {
    long getDuration();
    AnimatorSet getAnimatorSet();
    Animation setDuration(long duration);
    Animation setInterpolator(TimeInterpolator interpolator);
    void animate();
    Animation setListener(AnimationListener listener);
}
