/*
 * Binds layout_structdetailchild_discount_child, where the root LinearLayout is also exposed as
 * llParentDiscountMenu and tvDiscountOnMenu is the only child that has to be looked up. Either
 * inflate overload creates the tree and passes it to bind, which checks that child and builds the
 * binding. Both getRoot and llParentDiscountMenu return the same object, so changes made through
 * one field show through the other.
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

public final class LayoutStructdetailchildDiscountChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentDiscountMenu;

  @NonNull
  public final TextView tvDiscountOnMenu;

  private LayoutStructdetailchildDiscountChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentDiscountMenu, @NonNull TextView tvDiscountOnMenu) {
    this.rootView = rootView;
    this.llParentDiscountMenu = llParentDiscountMenu;
    this.tvDiscountOnMenu = tvDiscountOnMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStructdetailchildDiscountChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStructdetailchildDiscountChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_structdetailchild_discount_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStructdetailchildDiscountChildBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error message.
    int id;
    missingId: {
      // No lookup is made for this field, because the root itself is that view. A root that is not
      // a LinearLayout throws ClassCastException before the child search starts.
      LinearLayout llParentDiscountMenu = (LinearLayout) rootView;

      id = R.id.tvDiscountOnMenu;
      TextView tvDiscountOnMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountOnMenu == null) {
        break missingId;
      }

      return new LayoutStructdetailchildDiscountChildBinding((LinearLayout) rootView,
          llParentDiscountMenu, tvDiscountOnMenu);
    }
    // The only break comes from the tvDiscountOnMenu check, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
