/*
 * Binds the page_dialog_btdevicelist layout, whose only required child is a RecyclerView under a
 * LinearLayout root. Both inflate overloads lead into bind, which either returns a holder with
 * that list or throws, naming its id.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PageDialogBtdevicelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBtList;

  private PageDialogBtdevicelistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBtList) {
    this.rootView = rootView;
    this.rvBtList = rvBtList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDialogBtdevicelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDialogBtdevicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is given; attaching happens by addView only when requested.
    View root = inflater.inflate(R.layout.page_dialog_btdevicelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDialogBtdevicelistBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the throw is reached only when rvBtList is absent under rootView.
    missingId: {
      id = R.id.rvBtList;
      RecyclerView rvBtList = ViewBindings.findChildViewById(rootView, id);
      if (rvBtList == null) {
        break missingId;
      }

      // Casts the root; a root of another type throws ClassCastException.
      return new PageDialogBtdevicelistBinding((LinearLayout) rootView, rvBtList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
