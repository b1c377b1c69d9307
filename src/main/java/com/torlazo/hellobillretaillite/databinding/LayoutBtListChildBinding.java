/*
 * Wraps a row layout that shows two text views, one for a Bluetooth name and one for its address.
 * inflate builds the view tree from R.layout.layout_bt_list_child and passes its root to bind.
 * bind looks up each child by id and stores it with the root in final fields. Callers read
 * tvBtName and tvBtAddress directly and use getRoot to place the row. A layout without either id
 * fails in bind, so no field is ever left null.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

@SuppressWarnings("ALL")
public final class LayoutBtListChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtAddress;

  @NonNull
  public final TextView tvBtName;

  private LayoutBtListChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBtAddress, @NonNull TextView tvBtName) {
    this.rootView = rootView;
    this.tvBtAddress = tvBtAddress;
    this.tvBtName = tvBtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of the parent, so bind always
    // gets the row itself, while the parent still supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_bt_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtListChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches. Breaking out of this block therefore leaves id
    // naming the view that was not found. For example, if tvBtAddress is found but tvBtName is
    // not, the message names tvBtName.
    missingId: {
      id = R.id.tvBtAddress;
      TextView tvBtAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBtAddress == null) {
        break missingId;
      }

      id = R.id.tvBtName;
      TextView tvBtName = ViewBindings.findChildViewById(rootView, id);
      if (tvBtName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutBtListChildBinding((LinearLayout) rootView, tvBtAddress, tvBtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
