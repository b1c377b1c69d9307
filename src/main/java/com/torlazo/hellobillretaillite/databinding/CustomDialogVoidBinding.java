/*
 * Binds a layout whose LinearLayout root holds a second, required LinearLayout exposed as
 * llVoidContainer. inflate produces the tree and bind finds the inner container. A missing
 * container therefore shows up as an exception at binding time rather than as a null field later.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class CustomDialogVoidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVoidContainer;

  private CustomDialogVoidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVoidContainer) {
    this.rootView = rootView;
    this.llVoidContainer = llVoidContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogVoidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogVoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_void, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogVoidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llVoidContainer;
      LinearLayout llVoidContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVoidContainer == null) {
        break missingId;
      }

      // Root and container are both LinearLayouts but are separate views. The root is what getRoot
      // returns, and the inner one comes from the id lookup, which searches the views below the
      // root.
      return new CustomDialogVoidBinding((LinearLayout) rootView, llVoidContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
