/*
 * Binds the dialog_pagediscountselection layout: it finds the one PageDialogDiscountSelection
 * inside a RelativeLayout root and keeps both in final fields. The inflate overloads create the
 * view tree and pass it to bind. bind either returns a fully populated instance or throws a
 * NullPointerException naming the missing id. Callers reach the content through
 * pageDialogDiscountSelection and the container through getRoot.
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
import com.torlazo.hellobillretaillite.customview.page.PageDialogDiscountSelection;

public final class DialogPagediscountselectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageDialogDiscountSelection pageDialogDiscountSelection;

  private DialogPagediscountselectionBinding(@NonNull RelativeLayout rootView,
      @NonNull PageDialogDiscountSelection pageDialogDiscountSelection) {
    this.rootView = rootView;
    this.pageDialogDiscountSelection = pageDialogDiscountSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPagediscountselectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; adding it to a window or dialog is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPagediscountselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned root the inflated
    // layout itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_pagediscountselection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPagediscountselectionBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.pageDialogDiscountSelection;
      // A null result means no descendant of the root carries this id, and control jumps straight
      // to the error report.
      PageDialogDiscountSelection pageDialogDiscountSelection = ViewBindings.findChildViewById(rootView, id);
      if (pageDialogDiscountSelection == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogPagediscountselectionBinding((RelativeLayout) rootView,
          pageDialogDiscountSelection);
    }
    // The message is built from id as it stood when the block was left, which is the id of the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
