/*
 * Binds the sidebar layout, exposing fifteen LinearLayout entries and two TextViews, tvPosition
 * and tvUsername, under a LinearLayout root. inflate creates the tree from R.layout.layout_sidebar
 * and passes it to bind. bind resolves all seventeen children in a fixed order and constructs the
 * binding only when every one is found. A missing child stops the lookups at that point and throws
 * NullPointerException naming it, so later children go unchecked. All fields are final and
 * assigned once in the private constructor.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutSidebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.ll_catalog, unlike the other fields, whose names match their ids.
   * Changing that id in the layout means changing bind as well.
   */
  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llChangeStock;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llGoodReceive;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llPettyCash;

  @NonNull
  public final LinearLayout llPinOut;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llRetailItems;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final LinearLayout llSyncData;

  /**
   * Looked up through R.id.llorder, spelled exactly so. A layout id with different casing would
   * not resolve, and bind would throw.
   */
  @NonNull
  public final LinearLayout llorder;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameter order must match the argument order of the single call in bind. Fifteen parameters
   * share the type LinearLayout, so a swap would still compile yet bind the wrong entries.
   */
  private LayoutSidebarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCatalog,
      @NonNull LinearLayout llChangeStock, @NonNull LinearLayout llCustomer,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llGoodReceive,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llPaymentMethod,
      @NonNull LinearLayout llPettyCash, @NonNull LinearLayout llPinOut,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llRetailItems,
      @NonNull LinearLayout llSettings, @NonNull LinearLayout llSummary,
      @NonNull LinearLayout llSyncData, @NonNull LinearLayout llorder, @NonNull TextView tvPosition,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.llCatalog = llCatalog;
    this.llChangeStock = llChangeStock;
    this.llCustomer = llCustomer;
    this.llDiscount = llDiscount;
    this.llGoodReceive = llGoodReceive;
    this.llHistory = llHistory;
    this.llPaymentMethod = llPaymentMethod;
    this.llPettyCash = llPettyCash;
    this.llPinOut = llPinOut;
    this.llReport = llReport;
    this.llRetailItems = llRetailItems;
    this.llSettings = llSettings;
    this.llSummary = llSummary;
    this.llSyncData = llSyncData;
    this.llorder = llorder;
    this.tvPosition = tvPosition;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout parameters, and the
    // returned view is always the sidebar root. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSidebarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field declaration order, so when several children are missing, the first in
    // this sequence is reported. For example, lacking both llPinOut and tvUsername yields
    // id/llPinOut.
    missingId: {
      id = R.id.ll_catalog;
      LinearLayout llCatalog = ViewBindings.findChildViewById(rootView, id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.llChangeStock;
      LinearLayout llChangeStock = ViewBindings.findChildViewById(rootView, id);
      if (llChangeStock == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llGoodReceive;
      LinearLayout llGoodReceive = ViewBindings.findChildViewById(rootView, id);
      if (llGoodReceive == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llPaymentMethod;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.llPettyCash;
      LinearLayout llPettyCash = ViewBindings.findChildViewById(rootView, id);
      if (llPettyCash == null) {
        break missingId;
      }

      id = R.id.llPinOut;
      LinearLayout llPinOut = ViewBindings.findChildViewById(rootView, id);
      if (llPinOut == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llRetailItems;
      LinearLayout llRetailItems = ViewBindings.findChildViewById(rootView, id);
      if (llRetailItems == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.llSummary;
      LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.llSyncData;
      LinearLayout llSyncData = ViewBindings.findChildViewById(rootView, id);
      if (llSyncData == null) {
        break missingId;
      }

      id = R.id.llorder;
      LinearLayout llorder = ViewBindings.findChildViewById(rootView, id);
      if (llorder == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Arguments are positional, and each must land on the constructor parameter of the same
      // name. The compiler cannot check this among the LinearLayout arguments.
      return new LayoutSidebarBinding((LinearLayout) rootView, llCatalog, llChangeStock, llCustomer,
          llDiscount, llGoodReceive, llHistory, llPaymentMethod, llPettyCash, llPinOut, llReport,
          llRetailItems, llSettings, llSummary, llSyncData, llorder, tvPosition, tvUsername);
    }
    // Reached only through a break, with id holding the last id searched, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
