/*
 * Binds the payment method screen, a ConstraintLayout root holding three LinearLayouts under ids
 * llCard, llCash and llVoucher plus a PageHeader. inflate builds R.layout.activity_payment_method
 * and passes the root to bind, which returns a binding only when all four views are found and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final PageHeader pageHeader;

  /**
   * The three LinearLayout parameters share a type, so their order here and in the call from bind
   * must line up or views end up swapped without a compile error.
   */
  private ActivityPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llCash, @NonNull LinearLayout llVoucher,
      @NonNull PageHeader pageHeader) {
    this.rootView = rootView;
    this.llCard = llCard;
    this.llCash = llCash;
    this.llVoucher = llVoucher;
    this.pageHeader = pageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root by hand only if attachToParent is true, in
   * which case parent must not be null.
   */
  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if llCash and pageHeader are both absent, the break happens at
    // llCash and only that id is reported.
    missingId: {
      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llCash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.llVoucher;
      LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ActivityPaymentMethodBinding((ConstraintLayout) rootView, llCard, llCash, llVoucher,
          pageHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
