/*
 * Binds the variant_key_label layout, a LinearLayout root holding one TextView, to typed fields.
 * Both inflate overloads end in bind, which looks up the text view by ID and throws if it is
 * absent, so a binding never holds a null view.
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

public final class VariantKeyLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVariantKey;

  private VariantKeyLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVariantKey) {
    this.rootView = rootView;
    this.tvVariantKey = tvVariantKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantKeyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantKeyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand when attachToParent is true,
    // so that case needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.variant_key_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantKeyLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets a failed lookup jump straight to the shared error path below while id
    // still holds the ID that was not found.
    missingId: {
      id = R.id.tvVariantKey;
      TextView tvVariantKey = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantKey == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new VariantKeyLabelBinding((LinearLayout) rootView, tvVariantKey);
    }
    // getResourceName turns the numeric ID into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
