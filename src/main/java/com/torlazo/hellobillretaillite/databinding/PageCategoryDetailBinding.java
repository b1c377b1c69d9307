/*
 * Binds the page_category_detail layout, holding its RecyclerView and its code TextView as typed
 * fields. Both inflate overloads end in bind, which finds each required child under the root and
 * throws if one is absent, so a returned instance holds two non-null views.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PageCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategorySpec;

  @NonNull
  public final TextView tvCategoryCode;

  private PageCategoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategorySpec, @NonNull TextView tvCategoryCode) {
    this.rootView = rootView;
    this.rvCategorySpec = rvCategorySpec;
    this.tvCategoryCode = tvCategoryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching,
    // when asked, is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.page_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCategoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the failing view's id; if
    // rvCategorySpec is absent, tvCategoryCode is never searched.
    missingId: {
      id = R.id.rvCategorySpec;
      RecyclerView rvCategorySpec = ViewBindings.findChildViewById(rootView, id);
      if (rvCategorySpec == null) {
        break missingId;
      }

      id = R.id.tvCategoryCode;
      TextView tvCategoryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCode == null) {
        break missingId;
      }

      return new PageCategoryDetailBinding((LinearLayout) rootView, rvCategorySpec, tvCategoryCode);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
