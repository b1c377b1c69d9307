/*
 * Gives typed access to the children of the free_item_spinner_dropdown layout, whose root is a
 * ConstraintLayout. Inflating leads into bind, which finds the itemName TextView and the CheckBox
 * and throws on the first one that is absent. The constructor is private, so bind is the only way
 * to get an instance.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class FreeItemSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final CheckBox spinnerCheckbox;

  private FreeItemSpinnerDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemName, @NonNull CheckBox spinnerCheckbox) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.spinnerCheckbox = spinnerCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from any container, and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true the root is added here, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.free_item_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeItemSpinnerDropdownBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.spinnerCheckbox;
      CheckBox spinnerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCheckbox == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FreeItemSpinnerDropdownBinding((ConstraintLayout) rootView, itemName,
          spinnerCheckbox);
    }
    // getResourceName turns the id left by the failed lookup into its resource name, so the
    // message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
