/*
 * Wraps layout_pagehistorylist, a layout whose root is the PageHistoryLists view. The binding
 * holds only that root and returns it from getRoot. inflate builds it, and bind null-checks and
 * casts it.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.PageHistoryLists;

public final class LayoutPagehistorylistBinding implements ViewBinding {
  @NonNull
  private final PageHistoryLists rootView;

  private LayoutPagehistorylistBinding(@NonNull PageHistoryLists rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PageHistoryLists getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagehistorylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagehistorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the call returns the new root. Until then parent only
    // provides layout params; addView attaches the root when attachToParent is true, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_pagehistorylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagehistorylistBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class makes this cast throw ClassCastException.
    return new LayoutPagehistorylistBinding((PageHistoryLists) rootView);
  }
}
