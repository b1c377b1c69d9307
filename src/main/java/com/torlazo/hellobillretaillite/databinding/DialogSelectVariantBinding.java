/*
 * Binds the dialog_select_variant layout: a RelativeLayout root with an ImageView, btnClose, and a
 * RecyclerView, rvVariant. inflate builds the tree and passes it to bind, which finds the two
 * children in order and returns an instance only when both exist. Callers reach the list through
 * rvVariant and the close control through btnClose.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogSelectVariantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnClose is an ImageView here, not a Button, so click handling is attached to an image view.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvVariant;

  private DialogSelectVariantBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView rvVariant) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvVariant = rvVariant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is always the layout root; attaching through addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVariantBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.btnClose;
      // The lookup searches the root's descendants; a null result breaks out with id still equal
      // to R.id.btnClose.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvVariant;
      // Runs only after btnClose is found, so a layout missing both views reports only btnClose.
      RecyclerView rvVariant = ViewBindings.findChildViewById(rootView, id);
      if (rvVariant == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new DialogSelectVariantBinding((RelativeLayout) rootView, btnClose, rvVariant);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
