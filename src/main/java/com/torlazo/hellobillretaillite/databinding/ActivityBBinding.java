/*
 * Gives typed access to the button and label of the activity_b_ layout. The inflate overloads
 * create the tree and delegate to bind. bind searches the tree for each required id in turn and
 * either returns a new instance holding the views or throws when one is absent.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ActivityBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPageB;

  @NonNull
  public final TextView lblB;

  private ActivityBBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPageB,
      @NonNull TextView lblB) {
    this.rootView = rootView;
    this.btnPageB = btnPageB;
    this.lblB = lblB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached,
    // ready for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_b_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPageB;
      Button btnPageB = ViewBindings.findChildViewById(rootView, id);
      if (btnPageB == null) {
        break missingId;
      }

      // Lookups run in a fixed order, btnPageB before lblB. The first missing view ends the block,
      // so any later view is never searched for.
      id = R.id.lblB;
      TextView lblB = ViewBindings.findChildViewById(rootView, id);
      if (lblB == null) {
        break missingId;
      }

      return new ActivityBBinding((RelativeLayout) rootView, btnPageB, lblB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
