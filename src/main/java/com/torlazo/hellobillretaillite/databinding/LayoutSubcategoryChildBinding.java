/*
 * Binds layout_subcategory_child, a layout that is a single TextView with no children to look up,
 * so the binding holds only its root. inflate creates the view and bind wraps it. bind throws a
 * NullPointerException with the message "rootView" for a null argument, and a ClassCastException
 * when the view is not a TextView.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;

public final class LayoutSubcategoryChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSubcategoryChildBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubcategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubcategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the view is attached just through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subcategory_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubcategoryChildBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSubcategoryChildBinding((TextView) rootView);
  }
}
