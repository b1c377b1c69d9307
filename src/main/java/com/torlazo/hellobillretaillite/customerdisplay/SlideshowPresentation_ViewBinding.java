/*
 * Butter Knife view binder for SlideshowPresentation: it finds the image and player views by id
 * and assigns them to the presentation's fields, and unbind sets both back to null.
 */
package com.torlazo.hellobillretaillite.customerdisplay;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.torlazo.hellobillretaillite.R;

public class SlideshowPresentation_ViewBinding implements Unbinder {
  private SlideshowPresentation target;

  public SlideshowPresentation_ViewBinding(SlideshowPresentation target) {
    // Uses the decor view as the lookup root, so the window must already hold its content, as
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SlideshowPresentation_ViewBinding(SlideshowPresentation target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_show, "field 'imageView'", ImageView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", StyledPlayerView.class);
  }

  @Override
  public void unbind() {
    SlideshowPresentation target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.playerView = null;
  }
}
