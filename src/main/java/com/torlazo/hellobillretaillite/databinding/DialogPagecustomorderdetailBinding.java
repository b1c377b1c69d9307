/*
 * Wraps the dialog_pagecustomorderdetail layout, whose RelativeLayout root holds one
 * PageCustomOrderDetail child, and exposes both as typed fields. A caller can inflate the layout
 * through either inflate overload or pass an already inflated view to bind. Both inflate paths end
 * in bind, which checks that the child exists and is the only place an instance is built.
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
import com.torlazo.hellobillretaillite.customview.page.PageCustomOrderDetail;

public final class DialogPagecustomorderdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageCustomOrderDetail pageCustomOrderDetail;

  private DialogPagecustomorderdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull PageCustomOrderDetail pageCustomOrderDetail) {
    this.rootView = rootView;
    this.pageCustomOrderDetail = pageCustomOrderDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPagecustomorderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPagecustomorderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only in the explicit addView
    // below; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_pagecustomorderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPagecustomorderdetailBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.pageCustomOrderDetail;
      PageCustomOrderDetail pageCustomOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (pageCustomOrderDetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of another type fails
      // here with a ClassCastException.
      return new DialogPagecustomorderdetailBinding((RelativeLayout) rootView, pageCustomOrderDetail
          );
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
