/*
 * Binds the dialog_bt_devicelist layout to typed references. It inflates or receives the layout's
 * RelativeLayout root and finds the one required child, a PageDialogBtDeviceList with id
 * pageDialogBtList. Both inflate methods end in bind, which builds the binding only if that lookup
 * succeeds and otherwise throws a NullPointerException naming the missing id.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageDialogBtDeviceList;

public final class DialogBtDevicelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageDialogBtDeviceList pageDialogBtList;

  private DialogBtDevicelistBinding(@NonNull RelativeLayout rootView,
      @NonNull PageDialogBtDeviceList pageDialogBtList) {
    this.rootView = rootView;
    this.pageDialogBtList = pageDialogBtList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtDevicelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtDevicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout's own root rather than
    // the parent. The parent still lets the inflater build layout params for that root. Attaching
    // is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bt_devicelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtDevicelistBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    missingId: {
      PageDialogBtDeviceList pageDialogBtList = ViewBindings.findChildViewById(rootView, R.id.pageDialogBtList);
      if (pageDialogBtList == null) {
        id = R.id.pageDialogBtList;
        break missingId;
      }
      // The cast assumes the view given to bind is this layout's RelativeLayout root; any other
      // root type fails here.
      return new DialogBtDevicelistBinding((RelativeLayout) rootView, pageDialogBtList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
