/*
 * Binds the page_search_item layout, a LinearLayout root holding two LinearLayout groups, a
 * not-found TextView, a ProgressBar, two RecyclerViews and a NestedScrollView. Inflating and
 * binding follow one path: inflate builds the tree detached, optionally adds it to the parent,
 * then bind resolves all seven children by id and builds the binding. Lookups happen once, at bind
 * time. bind fails with a NullPointerException naming the first absent id in field order.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PageSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout byItemVariant;

  @NonNull
  public final LinearLayout byItemView;

  @NonNull
  public final TextView noItemFound;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvItemVariant;

  @NonNull
  public final NestedScrollView scroll;

  private PageSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout byItemVariant, @NonNull LinearLayout byItemView,
      @NonNull TextView noItemFound, @NonNull ProgressBar pbLoad, @NonNull RecyclerView rvItem,
      @NonNull RecyclerView rvItemVariant, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.byItemVariant = byItemVariant;
    this.byItemView = byItemView;
    this.noItemFound = noItemFound;
    this.pbLoad = pbLoad;
    this.rvItem = rvItem;
    this.rvItemVariant = rvItemVariant;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; joining the
    // parent happens afterwards.
    View root = inflater.inflate(R.layout.page_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView only, so each of the seven ids must belong to a descendant and the
   * root's own id is never matched; given a tree that lacks scroll, all six earlier lookups
   * succeed and the message names scroll.
   */
  @NonNull
  public static PageSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.byItemVariant;
      // The found view is cast to the variable's type, so a view under this id that is not a
      // LinearLayout makes this assignment throw ClassCastException.
      LinearLayout byItemVariant = ViewBindings.findChildViewById(rootView, id);
      if (byItemVariant == null) {
        break missingId;
      }

      id = R.id.byItemView;
      LinearLayout byItemView = ViewBindings.findChildViewById(rootView, id);
      if (byItemView == null) {
        break missingId;
      }

      id = R.id.noItemFound;
      TextView noItemFound = ViewBindings.findChildViewById(rootView, id);
      if (noItemFound == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.rvItemVariant;
      RecyclerView rvItemVariant = ViewBindings.findChildViewById(rootView, id);
      if (rvItemVariant == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout, even after all
      // lookups have succeeded.
      return new PageSearchItemBinding((LinearLayout) rootView, byItemVariant, byItemView,
          noItemFound, pbLoad, rvItem, rvItemVariant, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
