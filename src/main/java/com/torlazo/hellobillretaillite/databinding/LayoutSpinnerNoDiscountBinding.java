/*
 * Wraps a layout whose root is itself a single TextView, so getRoot and the textView field return
 * the same object. Either inflate overload builds the view and hands it to bind, and bind's cast
 * fails with a ClassCastException for a root of any other type.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;

public final class LayoutSpinnerNoDiscountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private LayoutSpinnerNoDiscountBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerNoDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerNoDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the view the parent's layout params without
    // attaching it, and addView attaches it afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_spinner_no_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerNoDiscountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the field is the root cast to TextView.
    TextView textView = (TextView) rootView;

    return new LayoutSpinnerNoDiscountBinding((TextView) rootView, textView);
  }
}
