/*
 * Binds the presentation_slideshow layout, a LinearLayout holding an ImageView and an ExoPlayer
 * StyledPlayerView, so callers can show either a still image or video in it. inflate creates the
 * view and passes it to bind. bind requires both children and throws with the resource name of the
 * first one absent.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.torlazo.hellobillretaillite.R;

public final class PresentationSlideshowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageShow;

  @NonNull
  public final StyledPlayerView playerView;

  private PresentationSlideshowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageShow, @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.imageShow = imageShow;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView, so the returned root
    // is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.presentation_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationSlideshowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run image first, then player, so if both are missing the message names
      // image_show.
      id = R.id.image_show;
      ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new PresentationSlideshowBinding((LinearLayout) rootView, imageShow, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
