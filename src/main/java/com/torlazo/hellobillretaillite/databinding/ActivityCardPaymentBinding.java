/*
 * Gives typed access to the two custom views of the activity_card_payment layout, a PageHeader and
 * a PagePaymentMethodList, under a LinearLayout root. inflate inflates the layout and calls bind.
 * bind finds both views by id in that order and returns a new binding, or throws an exception
 * naming the first one missing.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.page.PagePaymentMethodList;

public final class ActivityCardPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final PagePaymentMethodList pagePaymentMethodList;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * both views are non-null.
   */
  private ActivityCardPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull PageHeader pageHeader,
      @NonNull PagePaymentMethodList pagePaymentMethodList) {
    this.rootView = rootView;
    this.pageHeader = pageHeader;
    this.pagePaymentMethodList = pagePaymentMethodList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root joins parent only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.pagePaymentMethodList;
      PagePaymentMethodList pagePaymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (pagePaymentMethodList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, and only after
      // both lookups have succeeded.
      return new ActivityCardPaymentBinding((LinearLayout) rootView, pageHeader,
          pagePaymentMethodList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
