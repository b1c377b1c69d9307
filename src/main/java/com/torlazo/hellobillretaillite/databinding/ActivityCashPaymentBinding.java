/*
 * Binds the views of the cash payment screen layout to typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate methods or hand
 * an already inflated root to bind. Both paths end in bind, which looks up each required child by
 * id and builds the binding only when every lookup succeeds. The root must be a ConstraintLayout,
 * and it serves as both getRoot's result and llParentCashPayment. If any child is missing, bind
 * throws with the resource name of the first id that was not found.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.page.PageInputCash;

public final class ActivityCashPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierPaid;

  @NonNull
  public final Barrier barrierPlatformFee;

  @NonNull
  public final Barrier barrierRemain;

  @NonNull
  public final Barrier barrierTotal;

  @NonNull
  public final ConstraintLayout btnShowDetailPayment;

  /**
   * Holds the same object as the private root field, because bind assigns the root itself here
   * rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout llParentCashPayment;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final PageInputCash pageInputCash;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidTitle;

  @NonNull
  public final TextView tvPlatformFee;

  @NonNull
  public final TextView tvPlatformFeeTitle;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvRemainTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  private ActivityCashPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierPaid,
      @NonNull Barrier barrierPlatformFee, @NonNull Barrier barrierRemain,
      @NonNull Barrier barrierTotal, @NonNull ConstraintLayout btnShowDetailPayment,
      @NonNull ConstraintLayout llParentCashPayment, @NonNull PageHeader pageHeader,
      @NonNull PageInputCash pageInputCash, @NonNull TextView tvPaid,
      @NonNull TextView tvPaidTitle, @NonNull TextView tvPlatformFee,
      @NonNull TextView tvPlatformFeeTitle, @NonNull TextView tvRemain,
      @NonNull TextView tvRemainTitle, @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.barrierPaid = barrierPaid;
    this.barrierPlatformFee = barrierPlatformFee;
    this.barrierRemain = barrierRemain;
    this.barrierTotal = barrierTotal;
    this.btnShowDetailPayment = btnShowDetailPayment;
    this.llParentCashPayment = llParentCashPayment;
    this.pageHeader = pageHeader;
    this.pageInputCash = pageInputCash;
    this.tvPaid = tvPaid;
    this.tvPaidTitle = tvPaidTitle;
    this.tvPlatformFee = tvPlatformFee;
    this.tvPlatformFeeTitle = tvPlatformFeeTitle;
    this.tvRemain = tvRemain;
    this.tvRemainTitle = tvRemainTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, whether it came from inflate or from the caller.
    return rootView;
  }

  @NonNull
  public static ActivityCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; attaching is done by hand below, so bind still receives the root.
    View root = inflater.inflate(R.layout.activity_cash_payment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message below needs.
    int id;
    // Each lookup breaks out of this block on null, so reaching the end of the block means all
    // fifteen children were found.
    missingId: {
      id = R.id.barrierPaid;
      // findChildViewById searches rootView's descendants; the root itself is not one of these
      // lookups.
      Barrier barrierPaid = ViewBindings.findChildViewById(rootView, id);
      if (barrierPaid == null) {
        break missingId;
      }

      id = R.id.barrierPlatformFee;
      Barrier barrierPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (barrierPlatformFee == null) {
        break missingId;
      }

      id = R.id.barrierRemain;
      Barrier barrierRemain = ViewBindings.findChildViewById(rootView, id);
      if (barrierRemain == null) {
        break missingId;
      }

      id = R.id.barrierTotal;
      Barrier barrierTotal = ViewBindings.findChildViewById(rootView, id);
      if (barrierTotal == null) {
        break missingId;
      }

      id = R.id.btnShowDetailPayment;
      ConstraintLayout btnShowDetailPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDetailPayment == null) {
        break missingId;
      }

      // No lookup is done here, because the root is this view; the cast fails with a
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout llParentCashPayment = (ConstraintLayout) rootView;

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.pageInputCash;
      PageInputCash pageInputCash = ViewBindings.findChildViewById(rootView, id);
      if (pageInputCash == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvPaidTitle;
      TextView tvPaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidTitle == null) {
        break missingId;
      }

      id = R.id.tvPlatformFee;
      TextView tvPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformFee == null) {
        break missingId;
      }

      id = R.id.tvPlatformFeeTitle;
      TextView tvPlatformFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tvRemainTitle;
      TextView tvRemainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the value getRoot returns and once as
      // llParentCashPayment, so both refer to one view.
      return new ActivityCashPaymentBinding((ConstraintLayout) rootView, barrierPaid,
          barrierPlatformFee, barrierRemain, barrierTotal, btnShowDetailPayment, llParentCashPayment,
          pageHeader, pageInputCash, tvPaid, tvPaidTitle, tvPlatformFee, tvPlatformFeeTitle,
          tvRemain, tvRemainTitle, tvTotal, tvTotalTitle);
    }
    // Runs only after a break; for example, if tvRemain is absent, id still equals R.id.tvRemain
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
