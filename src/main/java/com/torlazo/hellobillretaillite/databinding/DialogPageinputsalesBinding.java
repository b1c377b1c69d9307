/*
 * Wraps the dialog_pageinputsales layout: a RelativeLayout root and the PageDialogInputSales it
 * contains. Callers use inflate to create and bind the layout in one step, or bind on a view they
 * inflated themselves. bind resolves the child once, so later access through the field costs no
 * further search.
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
import com.torlazo.hellobillretaillite.customview.page.PageDialogInputSales;

public final class DialogPageinputsalesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageDialogInputSales pageDialogInputSales;

  private DialogPageinputsalesBinding(@NonNull RelativeLayout rootView,
      @NonNull PageDialogInputSales pageDialogInputSales) {
    this.rootView = rootView;
    this.pageDialogInputSales = pageDialogInputSales;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPageinputsalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPageinputsalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view keeps this method's result the layout
    // root in both cases.
    View root = inflater.inflate(R.layout.dialog_pageinputsales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPageinputsalesBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.pageDialogInputSales;
      // The search covers the root's descendants only; a matching id on the root itself is not
      // found.
      PageDialogInputSales pageDialogInputSales = ViewBindings.findChildViewById(rootView, id);
      if (pageDialogInputSales == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout causes a ClassCastException here.
      return new DialogPageinputsalesBinding((RelativeLayout) rootView, pageDialogInputSales);
    }
    // Reached only through the break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
