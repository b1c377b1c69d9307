/*
 * Binds the three views of the dialog_edit_price_schemes layout to final fields under a
 * LinearLayout root. inflate produces the root and passes it to bind, which finds each view by id
 * and constructs the binding only when all three exist, and otherwise throws with the missing id's
 * name.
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

public final class DialogEditPriceSchemesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llPriceScheme;

  private DialogEditPriceSchemesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull LinearLayout llPriceScheme) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llPriceScheme = llPriceScheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPriceSchemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPriceSchemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_price_schemes, parent, false);
    if (attachToParent) {
      // Adding by hand keeps root, not parent, as the view given to bind; an attachToParent of
      // true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPriceSchemesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.llPriceScheme;
      LinearLayout llPriceScheme = ViewBindings.findChildViewById(rootView, id);
      if (llPriceScheme == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogEditPriceSchemesBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          llPriceScheme);
    }
    // Example: with llPriceScheme absent, id still holds R.id.llPriceScheme from its lookup, so
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
