/*
 * Wraps layout_discount_cstm_spinner, a LinearLayout root with one required TextView exposed as
 * textView. inflate creates the views, and bind checks that this child exists or throws with its
 * resource name.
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

public final class LayoutDiscountCstmSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private LayoutDiscountCstmSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountCstmSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountCstmSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only supplies layout params, and attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.layout_discount_cstm_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings({"ConstantConditions", "ObsoleteSdkInt", "UnnecessaryQualifiedReference"})
  @NonNull
  public static LayoutDiscountCstmSpinnerBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the lookup is checked at once, and a miss
    // reports the resource name of R.id.textView.
    int id = R.id.textView;
    @SuppressWarnings("ConstantConditions")
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root passed in is not a LinearLayout.
    return new LayoutDiscountCstmSpinnerBinding((LinearLayout) rootView, textView);
  }
}
