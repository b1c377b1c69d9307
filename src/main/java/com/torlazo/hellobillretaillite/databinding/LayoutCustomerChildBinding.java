/*
 * Binds a customer row that holds a delete icon, a customer photo and a customer name under a
 * LinearLayout root. inflate builds R.layout.layout_customer_child and hands the root to bind.
 * bind looks up the three children by id in a fixed order and exposes the root a second time as
 * llParent. Callers reach each view through its final field and use getRoot to place the row. Any
 * missing child makes bind throw with that view's resource name.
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

@SuppressWarnings("ALL")
public final class LayoutCustomerChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhotoCustomer;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCustomerName;

  private LayoutCustomerChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPhotoCustomer, @NonNull LinearLayout llParent,
      @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPhotoCustomer = ivPhotoCustomer;
    this.llParent = llParent;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false gives back the row root rather than the parent. Attaching is done by hand
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_customer_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run ivDelete, ivPhotoCustomer, tvCustomerName, and id is set before each one. For
    // example, if ivDelete is found but ivPhotoCustomer is not, id stays R.id.ivPhotoCustomer,
    // tvCustomerName is skipped, and the error names the photo view.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPhotoCustomer;
      ImageView ivPhotoCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoCustomer == null) {
        break missingId;
      }

      // llParent is the root cast to LinearLayout, so it is the same object getRoot returns. No id
      // is assigned here and no search runs, so this step cannot break out of the block; a wrong
      // root type throws ClassCastException instead.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views. The root is cast again for the
      // constructor's rootView argument.
      return new LayoutCustomerChildBinding((LinearLayout) rootView, ivDelete, ivPhotoCustomer,
          llParent, tvCustomerName);
    }
    // This line runs only after a break, with id naming the first view that was not found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
