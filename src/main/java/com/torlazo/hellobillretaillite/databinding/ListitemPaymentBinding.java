/*
 * Keeps typed references to the views of the listitem_payment layout, a LinearLayout root with
 * btnDelete, ivType, tvPrice and tvType. Both inflate overloads end in bind, which checks each id
 * in turn. bind either builds the binding or throws a NullPointerException naming the first absent
 * view.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ListitemPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton, so the btnDelete view in the layout must be that type or the assignment
   * after the lookup throws ClassCastException.
   */
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  private ListitemPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDelete,
      @NonNull ImageView ivType, @NonNull TextView tvPrice, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivType = ivType;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here; inflate does not attach, so it returns the row root.
    View root = inflater.inflate(R.layout.listitem_payment, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPaymentBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so with tvPrice and tvType both missing, id ends as
    // R.id.tvPrice.
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ListitemPaymentBinding((LinearLayout) rootView, btnDelete, ivType, tvPrice,
          tvType);
    }
    // id names the missing view because every path here comes from a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
