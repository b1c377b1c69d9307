/*
 * Gives typed access to the catalog detail screen's photo, header, photo list, tabs and
 * description views, so callers do not look each one up again. A caller either inflates the layout
 * through one of the two inflate overloads, which both end in bind, or passes an already inflated
 * root straight to bind. bind either returns a binding with every view found or throws, so no
 * public field is ever null once an instance exists.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityCatalogDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a layout with any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDesc;

  private ActivityCatalogDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull PageHeader pageHeader, @NonNull RecyclerView rvPhoto, @NonNull TabLayout tabLayout,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.pageHeader = pageHeader;
    this.rvPhoto = rvPhoto;
    this.tabLayout = tabLayout;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The root therefore gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent still
    // supplies layout params while the view is added by hand below. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_catalog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // Looks up each required view in turn. The first lookup that returns null breaks out with id
    // still holding that view's id. If iv_photo and tv_desc are both absent, only iv_photo is
    // reported.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ActivityCatalogDetailBinding((ConstraintLayout) rootView, ivPhoto, pageHeader,
          rvPhoto, tabLayout, tvDesc);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
