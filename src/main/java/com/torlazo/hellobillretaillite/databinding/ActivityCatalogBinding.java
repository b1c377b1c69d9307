/*
 * Binds the catalog screen's layout (a search field, a delete icon, search views and a product
 * list) to typed references that callers read after inflate or bind. bind looks up each required
 * child in order and throws, naming the first id it cannot find. The root itself fills two roles
 * here: it is returned by getRoot and is also stored as llParentCashPayment.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.MyEditText;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.page.PageSearchItem;

public final class ActivityCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The field name is camel case, while bind looks it up under the underscored id
   * ll_blank_space_search.
   */
  @NonNull
  public final ConstraintLayout llBlankSpaceSearch;

  /**
   * This field holds the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llParentCashPayment;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final PageSearchItem pageSearchItem;

  @NonNull
  public final RecyclerView rvProductList;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as
   * llParentCashPayment.
   */
  private ActivityCatalogBinding(@NonNull ConstraintLayout rootView, @NonNull MyEditText etSearch,
      @NonNull ImageView ivDelete, @NonNull ConstraintLayout llBlankSpaceSearch,
      @NonNull ConstraintLayout llParentCashPayment, @NonNull PageHeader pageHeader,
      @NonNull PageSearchItem pageSearchItem, @NonNull RecyclerView rvProductList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.llBlankSpaceSearch = llBlankSpaceSearch;
    this.llParentCashPayment = llParentCashPayment;
    this.pageHeader = pageHeader;
    this.pageSearchItem = pageSearchItem;
    this.rvProductList = rvProductList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was
    // missing, and the error path reports that id.
    missingId: {
      id = R.id.etSearch;
      MyEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_blank_space_search;
      ConstraintLayout llBlankSpaceSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBlankSpaceSearch == null) {
        break missingId;
      }

      // No lookup happens here: the root view itself is taken and cast, so this step cannot fail
      // by break and leaves id unchanged; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout llParentCashPayment = (ConstraintLayout) rootView;

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.pageSearchItem;
      PageSearchItem pageSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (pageSearchItem == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      // As with the other lookups, a view of another class under this id fails with
      // ClassCastException rather than returning null.
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      return new ActivityCatalogBinding((ConstraintLayout) rootView, etSearch, ivDelete,
          llBlankSpaceSearch, llParentCashPayment, pageHeader, pageSearchItem, rvProductList);
    }
    // Reached only through a break; the message names the id, for example package:id/rvProductList
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
