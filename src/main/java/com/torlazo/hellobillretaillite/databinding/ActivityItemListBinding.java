/*
 * Wraps the item list screen's inflated view tree in one object whose final fields hold each
 * required child view, so callers reach them without repeated id lookups. Both inflate overloads
 * read R.layout.activity_item_list and hand the resulting root to bind. bind finds every child by
 * id in a fixed order and passes the full set to the private constructor. If any required view is
 * absent, bind throws instead of returning a partly filled binding, so every field of a returned
 * instance is non-null. Instances hold only final references and keep no other state.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.MyEditText;
import com.torlazo.hellobillretaillite.customview.page.PageSearchItem;

/**
 * Only bind creates instances, so a holder never exists without the full set of views, and its
 * fields cannot be reassigned afterwards.
 */
public final class ActivityItemListBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it so the
   * whole tree can be handed to a container in one step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the capital L of its layout id. It is a ConstraintLayout Group, so
   * setting its visibility changes every view it references at once.
   */
  @NonNull
  public final Group LastItem;

  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageButton ivIcon;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivScanBarcode;

  @NonNull
  public final LinearLayout llConnectionState;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final ConstraintLayout middleButton;

  @NonNull
  public final PageSearchItem pageSearchItem;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final Group subTitle;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvItemLast;

  @NonNull
  public final TextView tvItemLastPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalItemAdded;

  @NonNull
  public final TextView tvTotalOrderPrice;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument;
   * the constructor itself stores them without further checks.
   */
  private ActivityItemListBinding(@NonNull ConstraintLayout rootView, @NonNull Group LastItem,
      @NonNull MyEditText etSearch, @NonNull ImageView ivBarcode, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDropdown, @NonNull ImageButton ivIcon, @NonNull ImageView ivMenu,
      @NonNull ImageView ivMode, @NonNull ImageView ivScanBarcode,
      @NonNull LinearLayout llConnectionState, @NonNull RelativeLayout llSearch,
      @NonNull ConstraintLayout middleButton, @NonNull PageSearchItem pageSearchItem,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvProductList, @NonNull Group subTitle,
      @NonNull TextView textView7, @NonNull TextView tvItemLast, @NonNull TextView tvItemLastPrice,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotalItemAdded,
      @NonNull TextView tvTotalOrderPrice) {
    this.rootView = rootView;
    this.LastItem = LastItem;
    this.etSearch = etSearch;
    this.ivBarcode = ivBarcode;
    this.ivDelete = ivDelete;
    this.ivDropdown = ivDropdown;
    this.ivIcon = ivIcon;
    this.ivMenu = ivMenu;
    this.ivMode = ivMode;
    this.ivScanBarcode = ivScanBarcode;
    this.llConnectionState = llConnectionState;
    this.llSearch = llSearch;
    this.middleButton = middleButton;
    this.pageSearchItem = pageSearchItem;
    this.pbLoading = pbLoading;
    this.rvProductList = rvProductList;
    this.subTitle = subTitle;
    this.textView7 = textView7;
    this.tvItemLast = tvItemLast;
    this.tvItemLastPrice = tvItemLastPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotalItemAdded = tvTotalItemAdded;
    this.tvTotalOrderPrice = tvTotalOrderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params against, so
   * params declared on the root in the XML are not applied.
   */
  @NonNull
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is false here, so the inflater can build the
    // root's layout params from it while the attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_item_list, parent, false);
    // attachToParent true needs a non-null parent, otherwise parent.addView throws
    // NullPointerException. The view is added to the parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in declaration order. The first lookup that finds nothing ends
   * the search, and its id goes into the thrown message; later ids are not checked. rootView must
   * be this layout's ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each break jumps past the return to the throw below, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.LastItem;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null rather than throwing when nothing matches.
      Group LastItem = ViewBindings.findChildViewById(rootView, id);
      if (LastItem == null) {
        break missingId;
      }

      id = R.id.etSearch;
      MyEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageButton ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.ivScanBarcode;
      ImageView ivScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanBarcode == null) {
        break missingId;
      }

      id = R.id.llConnectionState;
      LinearLayout llConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (llConnectionState == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.middleButton;
      ConstraintLayout middleButton = ViewBindings.findChildViewById(rootView, id);
      if (middleButton == null) {
        break missingId;
      }

      id = R.id.pageSearchItem;
      PageSearchItem pageSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (pageSearchItem == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.subTitle;
      Group subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvItemLast;
      TextView tvItemLast = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLast == null) {
        break missingId;
      }

      id = R.id.tvItemLastPrice;
      TextView tvItemLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLastPrice == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalItemAdded;
      TextView tvTotalItemAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItemAdded == null) {
        break missingId;
      }

      id = R.id.tvTotalOrderPrice;
      TextView tvTotalOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderPrice == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast is checked only here, so a root of
      // the wrong type that still holds every id fails with ClassCastException rather than the
      // missing-view message.
      return new ActivityItemListBinding((ConstraintLayout) rootView, LastItem, etSearch, ivBarcode,
          ivDelete, ivDropdown, ivIcon, ivMenu, ivMode, ivScanBarcode, llConnectionState, llSearch,
          middleButton, pageSearchItem, pbLoading, rvProductList, subTitle, textView7, tvItemLast,
          tvItemLastPrice, tvSubTitle, tvTitle, tvTotalItemAdded, tvTotalOrderPrice);
    }
    // getResourceName returns the full name in package:type/entry form. If tvTitle were the first
    // missing view, for example, the message would end in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time, so no code that holds a binding ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
