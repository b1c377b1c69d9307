/*
 * Binds a numbered spinner dropdown row, a ConstraintLayout root with an item-name text view and a
 * number text view. inflate creates the row and passes it to bind. bind finds both children and
 * returns a holder, or throws naming the first view that was not found.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutNumberedItemSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView numberItem;

  private LayoutNumberedItemSpinnerDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemName, @NonNull TextView numberItem) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.numberItem = numberItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberedItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberedItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a caller passing true for attachToParent must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_numbered_item_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberedItemSpinnerDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The XML id is number_item while the field is numberItem. A missing view is reported under
      // the XML name, so the message shows number_item.
      id = R.id.number_item;
      TextView numberItem = ViewBindings.findChildViewById(rootView, id);
      if (numberItem == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null. The cast requires the inflated
      // root to be a ConstraintLayout.
      return new LayoutNumberedItemSpinnerDropdownBinding((ConstraintLayout) rootView, itemName,
          numberItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
