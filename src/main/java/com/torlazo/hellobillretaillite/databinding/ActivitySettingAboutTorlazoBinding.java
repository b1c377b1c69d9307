/*
 * Binds the about screen's layout, exposing its page header and a text view as final fields.
 * inflate always ends in bind, which looks up both children by id, header first, and throws
 * NullPointerException naming the first one missing; on success the root is cast to LinearLayout
 * and stored as getRoot's result.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivitySettingAboutTorlazoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final TextView tvVersionTorlazo;

  private ActivitySettingAboutTorlazoBinding(@NonNull LinearLayout rootView,
      @NonNull PageHeader pageHeader, @NonNull TextView tvVersionTorlazo) {
    this.rootView = rootView;
    this.pageHeader = pageHeader;
    this.tvVersionTorlazo = tvVersionTorlazo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAboutTorlazoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAboutTorlazoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attachment, if requested, happens
    // through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_about_torlazo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAboutTorlazoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.tvVersionTorlazo;
      TextView tvVersionTorlazo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTorlazo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException after both lookups pass.
      return new ActivitySettingAboutTorlazoBinding((LinearLayout) rootView, pageHeader,
          tvVersionTorlazo);
    }
    // Only a break reaches this line, so id names the lookup that failed: pageHeader if both views
    // are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
