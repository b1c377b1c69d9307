/*
 * Binds the layout_setting_type_string tree, giving typed access to an EditText value field and a
 * TextView label under a LinearLayout root. inflate creates the tree and hands it to bind. bind
 * can also wrap a tree inflated elsewhere, and throws NullPointerException when either child id is
 * absent.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutSettingTypeStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtValue;

  @NonNull
  public final TextView tvLabel;

  private LayoutSettingTypeStringBinding(@NonNull LinearLayout rootView, @NonNull EditText edtValue,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingTypeStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingTypeStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout parameters without
    // attaching it. The attachToParent branch below then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_setting_type_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingTypeStringBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // edtValue is checked before tvLabel, so a tree lacking both reports edtValue.
    missingId: {
      id = R.id.edtValue;
      EditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view. The cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new LayoutSettingTypeStringBinding((LinearLayout) rootView, edtValue, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
