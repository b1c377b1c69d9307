/*
 * Binds the page_dialog_discount_selection layout: an ImageView, two LinearLayout containers, a
 * ScrollView and a TextView under a LinearLayout root. inflate builds the view tree and hands it
 * to bind, which resolves the five children in declaration order and builds the holder only after
 * each one is found. A missing child raises a NullPointerException carrying that child's resource
 * name. A layout edit that drops or renames one of these ids therefore fails at the first bind,
 * not at a later field access.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PageDialogDiscountSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDialogDiscountBillContainer;

  @NonNull
  public final LinearLayout llDialogVariantDiscContainer;

  /**
   * Typed as ScrollView, so the view with this id must be a ScrollView or a subclass, or the
   * lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final ScrollView svVariantContainer;

  @NonNull
  public final TextView tvTitle;

  private PageDialogDiscountSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llDialogDiscountBillContainer,
      @NonNull LinearLayout llDialogVariantDiscContainer, @NonNull ScrollView svVariantContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llDialogDiscountBillContainer = llDialogDiscountBillContainer;
    this.llDialogVariantDiscContainer = llDialogVariantDiscContainer;
    this.svVariantContainer = svVariantContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDialogDiscountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDialogDiscountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root instead of the parent.
    // The following addView attaches it when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.page_dialog_discount_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDialogDiscountSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when a lookup returns null and breaks out, id names
    // that view. For example, a layout lacking svVariantContainer reports it and never looks up
    // tvTitle.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDialogDiscountBillContainer;
      LinearLayout llDialogDiscountBillContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDialogDiscountBillContainer == null) {
        break missingId;
      }

      id = R.id.llDialogVariantDiscContainer;
      LinearLayout llDialogVariantDiscContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDialogVariantDiscContainer == null) {
        break missingId;
      }

      id = R.id.svVariantContainer;
      ScrollView svVariantContainer = ViewBindings.findChildViewById(rootView, id);
      if (svVariantContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PageDialogDiscountSelectionBinding((LinearLayout) rootView, ivClose,
          llDialogDiscountBillContainer, llDialogVariantDiscContainer, svVariantContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
