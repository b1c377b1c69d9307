/*
 * Binds the promotion_free_item_non_select_dropdown layout, a LinearLayout holding one text view,
 * to a typed field. inflate builds the view and bind looks up the single required text view,
 * throwing with its resource name if it is absent.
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

public final class PromotionFreeItemNonSelectDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinTxt;

  private PromotionFreeItemNonSelectDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinTxt) {
    this.rootView = rootView;
    this.spinTxt = spinTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionFreeItemNonSelectDropdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and stays detached until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionFreeItemNonSelectDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_free_item_non_select_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionFreeItemNonSelectDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required view, so a failure here always reports spin_txt.
      id = R.id.spin_txt;
      TextView spinTxt = ViewBindings.findChildViewById(rootView, id);
      if (spinTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PromotionFreeItemNonSelectDropdownBinding((LinearLayout) rootView, spinTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
