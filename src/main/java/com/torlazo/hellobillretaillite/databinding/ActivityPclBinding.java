/*
 * Holds typed references to the nine required views of the PCL layout: two buttons, a
 * LinearLayout, the page header, a RadioGroup, a RelativeLayout and three TextViews. inflate
 * creates the layout and passes its root to bind. bind looks up each view by id in a fixed order
 * and returns a binding only when every one is found. Otherwise it throws an exception naming the
 * first missing id. getRoot returns the LinearLayout the views were searched under.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityPclBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoTransaction;

  @NonNull
  public final Button btnSendEmail;

  @NonNull
  public final LinearLayout llParentActionPay;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final RadioGroup rbParentRBDevice;

  /**
   * Here this is found as a child of the root. In the layout bound by
   * ActivityPclPleaseWaitBinding, the field of the same name is the root itself.
   */
  @NonNull
  public final RelativeLayout rlPclPleaseWait;

  @NonNull
  public final TextView tvPleaseWait;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all nine
   * lookups succeed.
   */
  private ActivityPclBinding(@NonNull LinearLayout rootView, @NonNull Button btnDoTransaction,
      @NonNull Button btnSendEmail, @NonNull LinearLayout llParentActionPay,
      @NonNull PageHeader pageHeader, @NonNull RadioGroup rbParentRBDevice,
      @NonNull RelativeLayout rlPclPleaseWait, @NonNull TextView tvPleaseWait,
      @NonNull TextView tvResult, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnDoTransaction = btnDoTransaction;
    this.btnSendEmail = btnSendEmail;
    this.llParentActionPay = llParentActionPay;
    this.pageHeader = pageHeader;
    this.rbParentRBDevice = rbParentRBDevice;
    this.rlPclPleaseWait = rlPclPleaseWait;
    this.tvPleaseWait = tvPleaseWait;
    this.tvResult = tvResult;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPclBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters. False defers attachment to the
    // explicit addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_pcl, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPclBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The nine lookups stop at the first null. A layout missing both tvResult and tvState reports
    // only tvResult, and tvState is never searched for.
    missingId: {
      id = R.id.btnDoTransaction;
      Button btnDoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnDoTransaction == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      Button btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.llParentActionPay;
      LinearLayout llParentActionPay = ViewBindings.findChildViewById(rootView, id);
      if (llParentActionPay == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.rbParentRBDevice;
      // The result is assigned to a RadioGroup variable. A view of another class under this id
      // would fail with a ClassCastException instead of a null.
      RadioGroup rbParentRBDevice = ViewBindings.findChildViewById(rootView, id);
      if (rbParentRBDevice == null) {
        break missingId;
      }

      id = R.id.rlPclPleaseWait;
      RelativeLayout rlPclPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (rlPclPleaseWait == null) {
        break missingId;
      }

      id = R.id.tvPleaseWait;
      TextView tvPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseWait == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException.
      return new ActivityPclBinding((LinearLayout) rootView, btnDoTransaction, btnSendEmail,
          llParentActionPay, pageHeader, rbParentRBDevice, rlPclPleaseWait, tvPleaseWait, tvResult,
          tvState);
    }
    // Converts the id left from the failed lookup into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
