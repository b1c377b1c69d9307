/*
 * Wraps a layout whose root view is itself the bound view, a VoidCustomView. inflate builds
 * R.layout.layout_customvoid and bind casts that root. As a result rootView and customVoid refer
 * to the same object, and no child lookup is needed.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.view.VoidCustomView;

@SuppressWarnings("ALL")
public final class LayoutCustomvoidBinding implements ViewBinding {
  @NonNull
  private final VoidCustomView rootView;

  @NonNull
  public final VoidCustomView customVoid;

  private LayoutCustomvoidBinding(@NonNull VoidCustomView rootView,
      @NonNull VoidCustomView customVoid) {
    this.rootView = rootView;
    this.customVoid = customVoid;
  }

  @Override
  @NonNull
  public VoidCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomvoidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomvoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the VoidCustomView root itself; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_customvoid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomvoidBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast unchanged and produce a binding whose
    // @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any type other than
    // VoidCustomView.
    VoidCustomView customVoid = (VoidCustomView) rootView;

    return new LayoutCustomvoidBinding((VoidCustomView) rootView, customVoid);
  }
}
