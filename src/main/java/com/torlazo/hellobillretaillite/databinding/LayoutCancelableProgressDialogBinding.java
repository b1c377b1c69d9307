/*
 * Binds a dialog layout made of a body container, a message text, a progress bar and a cancel
 * text. inflate builds the tree from R.layout.layout_cancelable_progress_dialog and hands the root
 * to bind. bind resolves the four children by id in a fixed order and keeps them, with the root,
 * in final fields. Callers reach each view through these fields and use getRoot as the view to
 * display. If any required id is absent, bind throws at once instead of returning a partly filled
 * holder.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

@SuppressWarnings("ALL")
public final class LayoutCancelableProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCancel;

  private LayoutCancelableProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout body, @NonNull TextView message, @NonNull ProgressBar progress,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.body = body;
    this.message = message;
    this.progress = progress;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelableProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelableProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root rather than the parent because false is passed.
    // Attaching is done by hand afterwards, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_cancelable_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelableProgressDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order body, message, progress, tvCancel, and the first null result skips
    // the rest. For example, if body and message exist but progress does not, tvCancel is never
    // searched, id still holds R.id.progress, and the error names progress.
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The cast requires the layout's root
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new LayoutCancelableProgressDialogBinding((RelativeLayout) rootView, body, message,
          progress, tvCancel);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message can be
    // matched against the layout more easily than a raw number. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
