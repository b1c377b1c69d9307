/*
 * Keeps typed references to the views of the listitem_paired layout: a LinearLayout root holding
 * ivConnect, ivDisconnect and tvMenuTitle. inflate produces the tree and bind fills the binding.
 * bind throws a NullPointerException that names the first of those ids it cannot find.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ListitemPairedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivDisconnect;

  @NonNull
  public final TextView tvMenuTitle;

  /**
   * Private; bind calls it only once all three lookups have returned views.
   */
  private ListitemPairedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivConnect,
      @NonNull ImageView ivDisconnect, @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.ivConnect = ivConnect;
    this.ivDisconnect = ivDisconnect;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPairedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPairedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root and not parent; parent still sets the
    // root's layout params.
    View root = inflater.inflate(R.layout.listitem_paired, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPairedBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // For example, with ivDisconnect absent the break leaves id as R.id.ivDisconnect, and
    // tvMenuTitle is never looked up.
    missingId: {
      id = R.id.ivConnect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.ivDisconnect;
      ImageView ivDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnect == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ListitemPairedBinding((LinearLayout) rootView, ivConnect, ivDisconnect,
          tvMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
