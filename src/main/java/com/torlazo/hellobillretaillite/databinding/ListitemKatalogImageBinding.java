/*
 * Keeps typed references to the views of the listitem_katalog_image layout, whose root is a
 * FrameLayout. inflate builds the tree and passes it to bind, which looks up icCheck, icLock,
 * ivMenu and modal in that order. bind constructs the binding only when all four exist; otherwise
 * it throws with the missing id's name.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ListitemKatalogImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView ivMenu;

  /**
   * A FrameLayout found by the modal id, held apart from rootView.
   */
  @NonNull
  public final FrameLayout modal;

  private ListitemKatalogImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView icCheck,
      @NonNull ImageView icLock, @NonNull ImageView ivMenu, @NonNull FrameLayout modal) {
    this.rootView = rootView;
    this.icCheck = icCheck;
    this.icLock = icLock;
    this.ivMenu = ivMenu;
    this.modal = modal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemKatalogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemKatalogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent and
    // returns the root itself; attaching follows separately.
    View root = inflater.inflate(R.layout.listitem_katalog_image, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemKatalogImageBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // Breaking at the first null means that if icLock and modal are both missing, only icLock is
    // named.
    missingId: {
      id = R.id.icCheck;
      ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.icLock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.modal;
      FrameLayout modal = ViewBindings.findChildViewById(rootView, id);
      if (modal == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a FrameLayout.
      return new ListitemKatalogImageBinding((FrameLayout) rootView, icCheck, icLock, ivMenu, modal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
