/*
 * Connects the splash layout, a FrameLayout root with two images, to typed fields. inflate loads
 * activity_splash and hands the root to bind, which finds img_trigger_safe and logo or throws
 * naming the first one absent.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind's cast requires the root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgTriggerSafe;

  @NonNull
  public final ImageView logo;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgTriggerSafe,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.imgTriggerSafe = imgTriggerSafe;
    this.logo = logo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookup order decides which id is reported: if both images are missing, only
    // img_trigger_safe is named.
    missingId: {
      id = R.id.img_trigger_safe;
      ImageView imgTriggerSafe = ViewBindings.findChildViewById(rootView, id);
      if (imgTriggerSafe == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here after both lookups pass.
      return new ActivitySplashBinding((FrameLayout) rootView, imgTriggerSafe, logo);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
