/*
 * Gives typed access to the dialog_pagedetailitem layout: a RelativeLayout root and its single
 * PageDialogDetailItem child. inflate builds the view tree and then defers to bind, and bind can
 * also be called directly on a view inflated elsewhere. bind either returns a complete instance or
 * throws, so the child field is never null.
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
import com.torlazo.hellobillretaillite.customview.page.PageDialogDetailItem;

public final class DialogPagedetailitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageDialogDetailItem pageDialogDetailItem;

  private DialogPagedetailitemBinding(@NonNull RelativeLayout rootView,
      @NonNull PageDialogDetailItem pageDialogDetailItem) {
    this.rootView = rootView;
    this.pageDialogDetailItem = pageDialogDetailItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPagedetailitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPagedetailitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pagedetailitem, parent, false);
    // parent is only touched when attaching is requested, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPagedetailitemBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.pageDialogDetailItem;
      // The lookup searches below the root rather than the root itself, so the id must sit on a
      // descendant of the layout root.
      PageDialogDetailItem pageDialogDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (pageDialogDetailItem == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws a ClassCastException here
      // instead of the missing-view error.
      return new DialogPagedetailitemBinding((RelativeLayout) rootView, pageDialogDetailItem);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
