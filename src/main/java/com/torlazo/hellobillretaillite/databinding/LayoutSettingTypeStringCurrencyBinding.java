/*
 * Binds the layout_setting_type_string_currency tree: a Spinner value selector and a TextView
 * label under a LinearLayout root. inflate builds the tree from the layout resource and delegates
 * to bind. bind resolves the Spinner, then the label, and constructs the binding only if both
 * exist.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutSettingTypeStringCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spValue;

  @NonNull
  public final TextView tvLabel;

  private LayoutSettingTypeStringCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spValue, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.spValue = spValue;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingTypeStringCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingTypeStringCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens in the branch
    // below. That branch throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_setting_type_string_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingTypeStringCurrencyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, with spValue present and tvLabel absent, id is R.id.tvLabel when control leaves
    // the block. The thrown message then ends in id/tvLabel.
    missingId: {
      id = R.id.spValue;
      Spinner spValue = ViewBindings.findChildViewById(rootView, id);
      if (spValue == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutSettingTypeStringCurrencyBinding((LinearLayout) rootView, spValue, tvLabel);
    }
    // Reached only through a break; getResourceName turns the failing int id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
