/*
 * Wraps layout_inv_child_list, a LinearLayout root holding one required ImageView, ivFoto. inflate
 * creates the views, and bind checks that the image view exists, throwing with its resource name
 * otherwise.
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

import com.torlazo.hellobillretaillite.R;

public final class LayoutInvChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFoto;

  private LayoutInvChildListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFoto) {
    this.rootView = rootView;
    this.ivFoto = ivFoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only provides layout params, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.layout_inv_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings({"ConstantConditions", "ObsoleteSdkInt", "UnnecessaryQualifiedReference"})
  @NonNull
  public static LayoutInvChildListBinding bind(@NonNull View rootView) {
    // The id is held in a local so the same value drives both the lookup and the resource name in
    // the error.
    int id = R.id.ivFoto;
    @SuppressWarnings("ConstantConditions")
    ImageView ivFoto = ViewBindings.findChildViewById(rootView, id);
    if (ivFoto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutInvChildListBinding((LinearLayout) rootView, ivFoto);
  }
}
