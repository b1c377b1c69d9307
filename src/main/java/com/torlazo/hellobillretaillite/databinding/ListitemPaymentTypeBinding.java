/*
 * Keeps typed references to the views of the listitem_payment_type layout: a LinearLayout root
 * with ivType, tvName and tvPaymentPlatformFee. inflate builds the tree and bind resolves the
 * three ids in that order. bind builds the binding when all are present and otherwise throws a
 * NullPointerException with the first missing id's name.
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

public final class ListitemPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentPlatformFee;

  /**
   * Private; reached only from bind after each view is found.
   */
  private ListitemPaymentTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvName, @NonNull TextView tvPaymentPlatformFee) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvName = tvName;
    this.tvPaymentPlatformFee = tvPaymentPlatformFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root; parent, if given, only sets its layout
    // params until the attach below.
    View root = inflater.inflate(R.layout.listitem_payment_type, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPaymentTypeBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // For example, if only tvPaymentPlatformFee is absent, ivType and tvName are found first and
    // id ends as R.id.tvPaymentPlatformFee.
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPaymentPlatformFee;
      TextView tvPaymentPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPlatformFee == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another type throws ClassCastException.
      return new ListitemPaymentTypeBinding((LinearLayout) rootView, ivType, tvName,
          tvPaymentPlatformFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
