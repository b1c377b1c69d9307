/*
 * Wraps one inflated photo list-item layout, holding typed references to its border view and its
 * photo image so callers skip repeated lookups. Both inflate overloads funnel into bind. bind
 * looks up each required child under the root and either builds the holder or throws, naming the
 * first absent ID. The root is returned by getRoot and is also exposed as the parent field.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ListitemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Same object as rootView, because bind casts the root once for each field.
   */
  @NonNull
  public final ConstraintLayout parent;

  private ListitemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull ImageView ivPhoto, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.border = border;
    this.ivPhoto = ivPhoto;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while attaching is
    // left to the next step. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.listitem_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the first view not
    // found. For example, if border is found but iv_photo is absent, the error reports iv_photo.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ListitemPhotoBinding((ConstraintLayout) rootView, border, ivPhoto, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
