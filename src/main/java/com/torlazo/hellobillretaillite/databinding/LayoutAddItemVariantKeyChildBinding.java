/*
 * Gives typed access to the four children of the layout_add_item_variant_key_child layout under a
 * LinearLayout root: an EditText, an ImageView, a nested LinearLayout and a TextView. Inflation
 * always goes through bind, which finds the four children in order and throws for the first one
 * missing. A binding therefore exists only with all four fields set.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutAddItemVariantKeyChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtVariantKey;

  @NonNull
  public final ImageView ivDeleteKey;

  /**
   * Found by searching below the root, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llDeleteKey;

  @NonNull
  public final TextView tvLabelKey;

  private LayoutAddItemVariantKeyChildBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtVariantKey, @NonNull ImageView ivDeleteKey,
      @NonNull LinearLayout llDeleteKey, @NonNull TextView tvLabelKey) {
    this.rootView = rootView;
    this.edtVariantKey = edtVariantKey;
    this.ivDeleteKey = ivDeleteKey;
    this.llDeleteKey = llDeleteKey;
    this.tvLabelKey = tvLabelKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddItemVariantKeyChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attaching; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddItemVariantKeyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_item_variant_key_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddItemVariantKeyChildBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found, for the error message.
    int id;
    // The order is edtVariantKey, ivDeleteKey, llDeleteKey, tvLabelKey, and the search covers
    // views below rootView, not rootView itself. A match of the wrong type fails as a
    // ClassCastException at the assignment rather than as the missing-view error.
    missingId: {
      id = R.id.edtVariantKey;
      EditText edtVariantKey = ViewBindings.findChildViewById(rootView, id);
      if (edtVariantKey == null) {
        break missingId;
      }

      id = R.id.ivDeleteKey;
      ImageView ivDeleteKey = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteKey == null) {
        break missingId;
      }

      id = R.id.llDeleteKey;
      LinearLayout llDeleteKey = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteKey == null) {
        break missingId;
      }

      id = R.id.tvLabelKey;
      TextView tvLabelKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelKey == null) {
        break missingId;
      }

      return new LayoutAddItemVariantKeyChildBinding((LinearLayout) rootView, edtVariantKey,
          ivDeleteKey, llDeleteKey, tvLabelKey);
    }
    // Only the first missing id is reported, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
