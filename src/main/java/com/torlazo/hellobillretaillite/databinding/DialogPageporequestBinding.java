/*
 * Gives typed access to the dialog_pageporequest layout, a RelativeLayout root that holds one
 * PagePoRequest. The inflate overloads build the tree and hand it to bind. bind is the single
 * construction path: it either finds the child and returns a complete instance or throws naming
 * the absent id.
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
import com.torlazo.hellobillretaillite.customview.page.PagePoRequest;

public final class DialogPageporequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PagePoRequest pagePoRequest;

  private DialogPageporequestBinding(@NonNull RelativeLayout rootView,
      @NonNull PagePoRequest pagePoRequest) {
    this.rootView = rootView;
    this.pagePoRequest = pagePoRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPageporequestBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPageporequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_pageporequest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPageporequestBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.pagePoRequest;
      // A null result leaves the labelled block at once, skipping construction.
      PagePoRequest pagePoRequest = ViewBindings.findChildViewById(rootView, id);
      if (pagePoRequest == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogPageporequestBinding((RelativeLayout) rootView, pagePoRequest);
    }
    // id holds the id whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
