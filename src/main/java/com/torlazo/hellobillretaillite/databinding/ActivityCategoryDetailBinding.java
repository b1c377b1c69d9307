/*
 * Gives typed access to the category detail screen's page header and its category detail page
 * view. Either inflate overload ends in bind, which requires both views and otherwise throws, so
 * both fields are always set on a built binding.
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
import com.torlazo.hellobillretaillite.customview.page.PageCategoryDetail;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityCategoryDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout and throws ClassCastException for any
   * other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageCategoryDetail pageCategoryDetail;

  @NonNull
  public final PageHeader pageHeader;

  private ActivityCategoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PageCategoryDetail pageCategoryDetail, @NonNull PageHeader pageHeader) {
    this.rootView = rootView;
    this.pageCategoryDetail = pageCategoryDetail;
    this.pageHeader = pageHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens below, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // pageCategoryDetail is looked up first. If both views are missing, the exception names
    // pageCategoryDetail rather than pageHeader.
    missingId: {
      id = R.id.pageCategoryDetail;
      PageCategoryDetail pageCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (pageCategoryDetail == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      return new ActivityCategoryDetailBinding((LinearLayout) rootView, pageCategoryDetail,
          pageHeader);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
