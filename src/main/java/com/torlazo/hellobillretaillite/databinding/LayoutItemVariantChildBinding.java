/*
 * Binds a variant row whose LinearLayout root pairs a key-name label with an editable key value.
 * Both inflate overloads lead into bind, which resolves the two children in order and returns a
 * holder of final fields, or throws if either child is missing.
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

public final class LayoutItemVariantChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtVariantKeyValue;

  @NonNull
  public final TextView tvVariantKeyName;

  private LayoutItemVariantChildBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtVariantKeyValue, @NonNull TextView tvVariantKeyName) {
    this.rootView = rootView;
    this.edtVariantKeyValue = edtVariantKeyValue;
    this.tvVariantKeyName = tvVariantKeyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVariantChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling this is the same as calling the three-argument overload with no parent, so the root
    // stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVariantChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to parent by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_variant_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVariantChildBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that leaving the block by break reports the view that was
    // not found. edtVariantKeyValue is checked first, so if both views are missing only its name
    // appears in the message.
    missingId: {
      id = R.id.edtVariantKeyValue;
      EditText edtVariantKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (edtVariantKeyValue == null) {
        break missingId;
      }

      id = R.id.tvVariantKeyName;
      TextView tvVariantKeyName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantKeyName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type ends in a
      // ClassCastException here rather than the missing-view message.
      return new LayoutItemVariantChildBinding((LinearLayout) rootView, edtVariantKeyValue,
          tvVariantKeyName);
    }
    // getResourceName yields the full name, for example
    // "com.torlazo.hellobillretaillite:id/tvVariantKeyName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
