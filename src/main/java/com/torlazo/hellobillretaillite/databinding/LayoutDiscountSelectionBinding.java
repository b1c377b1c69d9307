/*
 * Wraps layout_discount_selection, whose root is itself the RadioGroup exposed as rgDiscountList.
 * getRoot and rgDiscountList therefore return the same object, and no child lookup takes place.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;

public final class LayoutDiscountSelectionBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup rgDiscountList;

  private LayoutDiscountSelectionBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup rgDiscountList) {
    this.rootView = rootView;
    this.rgDiscountList = rgDiscountList;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_discount_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountSelectionBinding bind(@NonNull View rootView) {
    // A null argument is the only failure reported by name. Nothing inside the group is checked,
    // so any RadioGroup root is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RadioGroup. Buttons added to rgDiscountList
    // go straight into the root.
    RadioGroup rgDiscountList = (RadioGroup) rootView;

    return new LayoutDiscountSelectionBinding((RadioGroup) rootView, rgDiscountList);
  }
}
