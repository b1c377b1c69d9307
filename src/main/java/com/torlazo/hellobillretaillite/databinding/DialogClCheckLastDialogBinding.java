/*
 * Binds the dialog_cl_check_last_dialog layout, whose root is a FrameLayout, to its four required
 * children, including a LinearLayout that carries the id btnClose. Both inflate methods end in
 * bind. bind looks the ids up in declaration order and either builds the binding or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogClCheckLastDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnClose is typed LinearLayout, not Button. If the layout changes that view's type, the
   * assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvStatus;

  private DialogClCheckLastDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull Button btnRetry, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.pbLoading = pbLoading;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClCheckLastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClCheckLastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the FrameLayout and not the parent. Adding
    // it to the parent happens separately, only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cl_check_last_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClCheckLastDialogBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    missingId: {
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
      if (btnClose == null) {
        id = R.id.btnClose;
        break missingId;
      }
      Button btnRetry = ViewBindings.findChildViewById(rootView, R.id.btnRetry);
      if (btnRetry == null) {
        id = R.id.btnRetry;
        break missingId;
      }
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, R.id.pbLoading);
      if (pbLoading == null) {
        id = R.id.pbLoading;
        break missingId;
      }
      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        id = R.id.tvStatus;
        break missingId;
      }
      // Built only after all four lookups succeed; the cast requires the view given to bind to be
      // a FrameLayout.
      return new DialogClCheckLastDialogBinding((FrameLayout) rootView, btnClose, btnRetry, pbLoading, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
