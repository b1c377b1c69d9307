/*
 * Binds the page_basic_list layout to typed fields so callers reach its eight child views without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated view to bind, and both paths end in bind. bind looks up every required child
 * and builds the immutable holder. A layout whose root is not a LinearLayout, or which lacks any
 * of the listed ids, fails at bind time rather than later, when a field is used.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.MyEditText;

import pl.droidsonroids.gif.GifImageView;

public final class PageBasicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDatePicker;

  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout llBlankSpaceSearch;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final GifImageView loading;

  @NonNull
  public final RecyclerView rvBasicList;

  @NonNull
  public final TextView tvNoItem;

  private PageBasicListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDatePicker, @NonNull MyEditText etSearch,
      @NonNull ImageView ivDelete, @NonNull ConstraintLayout llBlankSpaceSearch,
      @NonNull LinearLayout llLoading, @NonNull GifImageView loading,
      @NonNull RecyclerView rvBasicList, @NonNull TextView tvNoItem) {
    this.rootView = rootView;
    this.btnDatePicker = btnDatePicker;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.llBlankSpaceSearch = llBlankSpaceSearch;
    this.llLoading = llLoading;
    this.loading = loading;
    this.rvBasicList = rvBasicList;
    this.tvNoItem = tvNoItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBasicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached view: with no parent, the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageBasicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because passing true would make
    // inflate return the parent instead of the layout root that bind needs. Passing parent still
    // lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.page_basic_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBasicListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below writes its id into id before searching, and a null result breaks out of
    // this block to the throw, so id names the first absent view in this order. For example, if
    // etSearch is found but ivDelete is not, the message reports ivDelete and the remaining five
    // ids are never looked up.
    missingId: {
      id = R.id.btn_date_picker;
      ImageButton btnDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnDatePicker == null) {
        break missingId;
      }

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

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      GifImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvBasicList;
      RecyclerView rvBasicList = ViewBindings.findChildViewById(rootView, id);
      if (rvBasicList == null) {
        break missingId;
      }

      id = R.id.tvNoItem;
      TextView tvNoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItem == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PageBasicListBinding((LinearLayout) rootView, btnDatePicker, etSearch, ivDelete,
          llBlankSpaceSearch, llLoading, loading, rvBasicList, tvNoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
