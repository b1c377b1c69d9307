/*
 * Callback contract invoked with the Animation that has just finished.
 */
package com.torlazo.hellobillretaillite.anim;

public interface AnimationListener {
    void onAnimationEnd(Animation animation);
}
