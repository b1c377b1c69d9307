/*
 * Holds the activity_discount_list LinearLayout root with its PageHeader, a Material TabLayout and
 * a ViewPager. inflate produces the view tree, and bind resolves the three children by id,
 * throwing on the first one absent.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityDiscountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final TabLayout slidingTab;

  @NonNull
  public final ViewPager vpDiscount;

  private ActivityDiscountListBinding(@NonNull LinearLayout rootView,
      @NonNull PageHeader pageHeader, @NonNull TabLayout slidingTab,
      @NonNull ViewPager vpDiscount) {
    this.rootView = rootView;
    this.pageHeader = pageHeader;
    this.slidingTab = slidingTab;
    this.vpDiscount = vpDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountListBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null, LayoutInflater has nothing to build layout params from, so the root
    // carries none until something such as setContentView adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pageHeader, slidingTab, then vpDiscount; the first null jumps to the throw with
    // id still set to that view's id, so later ones are never searched.
    missingId: {
      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.slidingTab;
      // TabLayout and ViewPager are only located here; bind does nothing to connect them to each
      // other.
      TabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.vpDiscount;
      ViewPager vpDiscount = ViewBindings.findChildViewById(rootView, id);
      if (vpDiscount == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDiscountListBinding((LinearLayout) rootView, pageHeader, slidingTab,
          vpDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
