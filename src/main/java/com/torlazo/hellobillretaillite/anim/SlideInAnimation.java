/*
 * Slides a view into its laid-out position by animating its translation from an offset outside the
 * parent back to 0, with the duration, interpolator and end listener set through the chained
 * setters. getAnimatorSet reads the view and parent geometry each time it is called, so the start
 * offset reflects the layout at that moment. animate makes the view visible and starts a fresh
 * set.
 */
package com.torlazo.hellobillretaillite.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Makes the view visible and slides it into its place from the side given by setDirection
 * (DIRECTION_UP: from above the parent's top edge, DIRECTION_DOWN: from below its bottom edge,
 * DIRECTION_LEFT / DIRECTION_RIGHT: from that side).
 */
public class SlideInAnimation extends Animation implements Combinable {

    private int direction = DIRECTION_LEFT;
    private long duration = 500;
    private TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private AnimationListener listener;

    public SlideInAnimation(View view) {
        super(view);
    }

    public SlideInAnimation setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public Animation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public Animation setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    @Override
    public Animation setListener(AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public AnimatorSet getAnimatorSet() {
        // Without a ViewGroup parent the view's own size is used as the bounds.
        View parent = view.getParent() instanceof ViewGroup ? (View) view.getParent() : view;
        ObjectAnimator slide;
        switch (direction) {
            case DIRECTION_RIGHT:
                // Worked example: parent width 1080 and view left 200 give a start of 880, placing
                // the view's left edge on the parent's right edge.
                slide = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, parent.getWidth() - view.getLeft(), 0f);
                break;
            case DIRECTION_UP:
                // A view whose bottom is at 300 starts 300 up, with its bottom edge on the
                // parent's top.
                slide = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -view.getBottom(), 0f);
                break;
            case DIRECTION_DOWN:
                slide = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, parent.getHeight() - view.getTop(), 0f);
                break;
            case DIRECTION_LEFT:
            // Any unknown direction value also slides in from the left, starting with the view's
            // right edge at x = 0.
            default:
                slide = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -view.getRight(), 0f);
                break;
        }
        AnimatorSet set = new AnimatorSet();
        set.play(slide);
        set.setDuration(duration);
        set.setInterpolator(interpolator);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is optional and is read when the animation ends, so a listener set
                // after start still gets the call.
                if (listener != null) {
                    listener.onAnimationEnd(SlideInAnimation.this);
                }
            }
        });
        return set;
    }

    @Override
    public void animate() {
        view.setVisibility(View.VISIBLE);
        getAnimatorSet().start();
    }
}
