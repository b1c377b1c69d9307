/*
 * Binds the presentation_page_order_detail layout, whose root is a CardView, to typed fields so
 * callers can reach its totals, info row, payment list and message views without repeated lookups.
 * Both inflate methods create the view and end in bind, and bind also accepts a view that was
 * inflated elsewhere. bind looks up each child by id in a fixed order and stops at the first
 * required one that is absent, throwing with that view's resource name. Otherwise it builds the
 * binding once, and the fields never change afterward.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

/**
 * Holds the views found by bind; the fields are final and public, so callers set text or
 * visibility on them directly rather than searching the tree again.
 */
public final class PresentationPageOrderDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView grandtotal;

  @NonNull
  public final LinearLayout headerDetail;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout paymentList;

  @NonNull
  public final TextView promotion;

  @NonNull
  public final TextView rounding;

  @NonNull
  public final TextView sc;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvOutTitle;

  @NonNull
  public final TextView tvPoweredByTorlazo;

  @NonNull
  public final TextView tvScan;

  /**
   * Private, so instances come only from bind, after the required views have already been checked.
   */
  private PresentationPageOrderDetailBinding(@NonNull CardView rootView,
      @NonNull TextView customer, @NonNull TextView discount, @NonNull TextView grandtotal,
      @NonNull LinearLayout headerDetail, @NonNull ImageView ivInfo, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout paymentList, @NonNull TextView promotion, @NonNull TextView rounding,
      @NonNull TextView sc, @NonNull TextView subtotal, @NonNull TextView tax,
      @NonNull TextView tvInfo, @NonNull TextView tvMessage, @NonNull TextView tvOut,
      @NonNull TextView tvOutTitle, @NonNull TextView tvPoweredByTorlazo,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.customer = customer;
    this.discount = discount;
    this.grandtotal = grandtotal;
    this.headerDetail = headerDetail;
    this.ivInfo = ivInfo;
    this.llInfo = llInfo;
    this.paymentList = paymentList;
    this.promotion = promotion;
    this.rounding = rounding;
    this.sc = sc;
    this.subtotal = subtotal;
    this.tax = tax;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
    this.tvOut = tvOut;
    this.tvOutTitle = tvOutTitle;
    this.tvPoweredByTorlazo = tvPoweredByTorlazo;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationPageOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything; getRoot() has to be added to a hierarchy before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationPageOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so passing parent only lets the inflater
    // build matching layout params, and the returned view stays the inflated root rather than the
    // parent. If attachToParent is true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.presentation_page_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationPageOrderDetailBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it still names the view that was not
    // found.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the throw below;
    // reaching the return means every checked view was found.
    missingId: {
      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.grandtotal;
      TextView grandtotal = ViewBindings.findChildViewById(rootView, id);
      if (grandtotal == null) {
        break missingId;
      }

      id = R.id.header_detail;
      LinearLayout headerDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerDetail == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.paymentList;
      LinearLayout paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.promotion;
      TextView promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.rounding;
      TextView rounding = ViewBindings.findChildViewById(rootView, id);
      if (rounding == null) {
        break missingId;
      }

      id = R.id.sc;
      TextView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOut;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tvOutTitle;
      TextView tvOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTitle == null) {
        break missingId;
      }

      // Unlike the lookups around it, this one has no check, so bind goes on to tvScan whether or
      // not this view is found.
      TextView tvPoweredByTorlazo = ViewBindings.findChildViewById(rootView, R.id.tv_powered_by_torlazo);

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // ClassCastException.
      return new PresentationPageOrderDetailBinding((CardView) rootView, customer, discount,
          grandtotal, headerDetail, ivInfo, llInfo, paymentList, promotion, rounding, sc, subtotal,
          tax, tvInfo, tvMessage, tvOut, tvOutTitle, tvPoweredByTorlazo, tvScan);
    }
    // Example: if tax is absent, id still equals R.id.tax, so the message ends with that id's full
    // resource name in the package:id/tax form.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout that lacks a required view, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
