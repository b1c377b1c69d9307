/*
 * Binds the layout_setting_type_numeric tree, which exposes no child views, only its LinearLayout
 * root through getRoot. inflate creates the tree and passes it to bind, which wraps it without any
 * lookups.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;

public final class LayoutSettingTypeNumericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSettingTypeNumericBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingTypeNumericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingTypeNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_setting_type_numeric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingTypeNumericBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation. A null root throws
    // NullPointerException with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new LayoutSettingTypeNumericBinding((LinearLayout) rootView);
  }
}
