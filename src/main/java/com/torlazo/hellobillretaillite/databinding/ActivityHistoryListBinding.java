/*
 * Wraps the activity_history_list layout, whose root is a RelativeLayout, in three typed fields
 * for its page header, TabLayout and ViewPager. Both inflate overloads end in bind, which looks up
 * the IDs in order and either builds the instance or throws an error naming the first absent one.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final TabLayout slidingTab;

  @NonNull
  public final ViewPager vpHistory;

  /**
   * Private, so instances come only from bind once all three views were found.
   */
  private ActivityHistoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull PageHeader pageHeader, @NonNull TabLayout slidingTab, @NonNull ViewPager vpHistory) {
    this.rootView = rootView;
    this.pageHeader = pageHeader;
    this.slidingTab = slidingTab;
    this.vpHistory = vpHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryListBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so a missing view can be named in the error.
    int id;
    // Each break skips the return and reaches the throw with id still set to the view that was not
    // found, e.g. R.id.vpHistory if only the pager is absent.
    missingId: {
      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, R.id.pageHeader);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.slidingTab;
      TabLayout slidingTab = ViewBindings.findChildViewById(rootView, R.id.slidingTab);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.vpHistory;
      ViewPager vpHistory = ViewBindings.findChildViewById(rootView, R.id.vpHistory);
      if (vpHistory == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException even
      // though all three lookups succeeded.
      return new ActivityHistoryListBinding((RelativeLayout) rootView, pageHeader, slidingTab,
          vpHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
