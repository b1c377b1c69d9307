/*
 * Inflates or wraps the activity_petty_cash layout and keeps direct references to its ten named
 * child views alongside the ConstraintLayout root. Both inflate overloads lead to bind. bind looks
 * up every child by id and either builds the holder or throws, naming the first view the layout
 * lacks. The references are final and never change, so a caller inflates or binds once, hands
 * getRoot() to the screen, and then reads the public fields.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityPettyCashBinding implements ViewBinding {
  /**
   * getRoot returns this root. bind gets it by casting the view it was given, so a layout whose
   * top element is not a ConstraintLayout fails with ClassCastException, and only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnClosingPettyCash;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final View divider;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvHistoryPettyCash;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null.
   */
  private ActivityPettyCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button btnClosingPettyCash, @NonNull ImageView btnNext,
      @NonNull View divider, @NonNull PageHeader pageHeader, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvHistoryPettyCash, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClosingPettyCash = btnClosingPettyCash;
    this.btnNext = btnNext;
    this.divider = divider;
    this.pageHeader = pageHeader;
    this.pbLoading = pbLoading;
    this.rvHistoryPettyCash = rvHistoryPettyCash;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPettyCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters and stays
    // detached, ready to be passed on through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPettyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout
    // parameters, and the addView below does the attaching. When attachToParent is true the parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_petty_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPettyCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and each one overwrites id before its null check, so only the
    // first absence is reported. If btnNext and tvDate were both missing, id would still hold
    // R.id.btnNext when the block exits.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_closing_petty_cash;
      Button btnClosingPettyCash = ViewBindings.findChildViewById(rootView, id);
      if (btnClosingPettyCash == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvHistoryPettyCash;
      RecyclerView rvHistoryPettyCash = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryPettyCash == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ActivityPettyCashBinding((ConstraintLayout) rootView, btnBack, btnClosingPettyCash,
          btnNext, divider, pageHeader, pbLoading, rvHistoryPettyCash, swipeRefresh, tabLayout,
          tvDate);
    }
    // getResourceName turns the integer id into readable package:type/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
