/*
 * Gives typed access to the children of the free_item_non_select_dropdown layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind. bind finds the
 * TextView and the CheckBox and throws if either is absent, so a returned binding never has an
 * unset field.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class FreeItemNonSelectDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinTxt;

  @NonNull
  public final CheckBox spinnerCheckbox;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded.
   */
  private FreeItemNonSelectDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinTxt, @NonNull CheckBox spinnerCheckbox) {
    this.rootView = rootView;
    this.spinTxt = spinTxt;
    this.spinnerCheckbox = spinnerCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeItemNonSelectDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeItemNonSelectDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.free_item_non_select_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeItemNonSelectDropdownBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found, for the error message.
    int id;
    // Lookups run in order, and the first null leaves this block. For example, if spin_txt is
    // found but spinnerCheckbox is not, id holds R.id.spinnerCheckbox when the message is built.
    missingId: {
      id = R.id.spin_txt;
      TextView spinTxt = ViewBindings.findChildViewById(rootView, id);
      if (spinTxt == null) {
        break missingId;
      }

      id = R.id.spinnerCheckbox;
      CheckBox spinnerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCheckbox == null) {
        break missingId;
      }

      return new FreeItemNonSelectDropdownBinding((LinearLayout) rootView, spinTxt,
          spinnerCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
