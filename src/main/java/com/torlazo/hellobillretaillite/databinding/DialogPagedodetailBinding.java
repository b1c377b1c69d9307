/*
 * Binds the dialog_pagedodetail layout, which exposes no child views, so the binding carries only
 * its RelativeLayout root. inflate creates the view tree and bind wraps it without any lookups, so
 * no missing-view error can arise here.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;

public final class DialogPagedodetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogPagedodetailBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPagedodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPagedodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pagedodetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPagedodetailBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check makes a null argument fail at once
    // with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only other failure is a ClassCastException when the root is not a RelativeLayout.
    return new DialogPagedodetailBinding((RelativeLayout) rootView);
  }
}
