/*
 * Holds typed references to the five required views of the PCL payment layout, including the page
 * header, two custom page views and the grand-total TextView. inflate creates the layout and hands
 * its root to bind. bind finds each child by id in a fixed order and either returns a binding with
 * every field set or throws, naming the first view it could not find. getRoot returns the
 * LinearLayout those views were found under.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.page.PageInputCash;
import com.torlazo.hellobillretaillite.customview.page.PagePaymentMethodList;

public final class ActivityPclPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as a ScrollView, so the view with this id must be a ScrollView for bind to
   * succeed.
   */
  @NonNull
  public final ScrollView llParentCashPayment;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final PageInputCash pageInputCash;

  @NonNull
  public final PagePaymentMethodList pagePaymentMethodList;

  @NonNull
  public final TextView tvGrandTotal;

  /**
   * Private, so an instance exists only once bind has found all five views.
   */
  private ActivityPclPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView llParentCashPayment, @NonNull PageHeader pageHeader,
      @NonNull PageInputCash pageInputCash,
      @NonNull PagePaymentMethodList pagePaymentMethodList, @NonNull TextView tvGrandTotal) {
    this.rootView = rootView;
    this.llParentCashPayment = llParentCashPayment;
    this.pageHeader = pageHeader;
    this.pageInputCash = pageInputCash;
    this.pagePaymentMethodList = pagePaymentMethodList;
    this.tvGrandTotal = tvGrandTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPclPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPclPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment, if requested, happens once through
    // addView below.
    View root = inflater.inflate(R.layout.activity_pcl_payment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPclPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups go in the order listed. If pageInputCash and tvGrandTotal are both absent, the
    // message names pageInputCash.
    missingId: {
      id = R.id.llParentCashPayment;
      // The lookup's result type follows this variable. A view of another class under this id
      // throws a ClassCastException here rather than breaking out of the block.
      ScrollView llParentCashPayment = ViewBindings.findChildViewById(rootView, id);
      if (llParentCashPayment == null) {
        break missingId;
      }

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

      id = R.id.pagePaymentMethodList;
      PagePaymentMethodList pagePaymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (pagePaymentMethodList == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityPclPaymentBinding((LinearLayout) rootView, llParentCashPayment, pageHeader,
          pageInputCash, pagePaymentMethodList, tvGrandTotal);
    }
    // id keeps the value of the failed lookup, which becomes a readable resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
