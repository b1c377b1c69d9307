/*
 * Holds typed references to the views of the PCL please-wait layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes its root to bind. bind finds three
 * children by id and takes the root itself for rlPclPleaseWait. It returns a binding only when all
 * three children exist; otherwise it throws, naming the first missing id.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ActivityPclPleaseWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTotalPayment;

  /**
   * This is the same object as rootView, because bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlPclPleaseWait;

  @NonNull
  public final TextView tvPleaseWait;

  @NonNull
  public final TextView tvTotalPayment;

  /**
   * Private, so instances come only from bind, after its three lookups succeed.
   */
  private ActivityPclPleaseWaitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTotalPayment, @NonNull RelativeLayout rlPclPleaseWait,
      @NonNull TextView tvPleaseWait, @NonNull TextView tvTotalPayment) {
    this.rootView = rootView;
    this.llTotalPayment = llTotalPayment;
    this.rlPclPleaseWait = rlPclPleaseWait;
    this.tvPleaseWait = tvPleaseWait;
    this.tvTotalPayment = tvTotalPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPclPleaseWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPclPleaseWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pcl_please_wait, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPclPleaseWaitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // llTotalPayment is checked first. A layout lacking it and tvTotalPayment reports only
    // llTotalPayment.
    missingId: {
      id = R.id.llTotalPayment;
      LinearLayout llTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPayment == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this view needs no lookup and can never be
      // reported missing. A root of another type throws a ClassCastException here.
      RelativeLayout rlPclPleaseWait = (RelativeLayout) rootView;

      id = R.id.tvPleaseWait;
      TextView tvPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseWait == null) {
        break missingId;
      }

      id = R.id.tvTotalPayment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      return new ActivityPclPleaseWaitBinding((RelativeLayout) rootView, llTotalPayment,
          rlPclPleaseWait, tvPleaseWait, tvTotalPayment);
    }
    // The id left by the failed lookup becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
