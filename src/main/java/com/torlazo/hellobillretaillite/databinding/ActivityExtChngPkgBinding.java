/*
 * Binds the activity_ext_chng_pkg layout, whose root is a RelativeLayout, exposing its PageHeader,
 * TabLayout and ViewPager as non-null fields. The inflate overloads create the tree, and bind
 * looks up the three children in order. It returns a binding only when all exist and otherwise
 * throws with the missing id's resource name.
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

public final class ActivityExtChngPkgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final TabLayout slidingTab;

  @NonNull
  public final ViewPager vpPackage;

  private ActivityExtChngPkgBinding(@NonNull RelativeLayout rootView,
      @NonNull PageHeader pageHeader, @NonNull TabLayout slidingTab,
      @NonNull ViewPager vpPackage) {
    this.rootView = rootView;
    this.pageHeader = pageHeader;
    this.slidingTab = slidingTab;
    this.vpPackage = vpPackage;
  }

  /**
   * Return type is narrowed to RelativeLayout, so callers get the concrete root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtChngPkgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtChngPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; the following addView performs
    // any requested attachment, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ext_chng_pkg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtChngPkgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.slidingTab;
      TabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.vpPackage;
      // A miss on vpPackage after the other two succeed still throws naming the vpPackage id,
      // since no partial binding is ever built.
      ViewPager vpPackage = ViewBindings.findChildViewById(rootView, id);
      if (vpPackage == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost element to be a RelativeLayout, or a
      // ClassCastException is thrown.
      return new ActivityExtChngPkgBinding((RelativeLayout) rootView, pageHeader, slidingTab,
          vpPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
