/*
 * Binds a ConstraintLayout screen holding two LinearLayout panels, an image, a progress bar, a
 * finish button and four text views, so code can reach all of them through one holder. inflate
 * creates the view tree and hands it to bind, and bind can also wrap a view tree inflated
 * elsewhere. bind resolves nine children in a fixed order and stops at the first absent one, so a
 * binding either has every field set or is never built. The fields are public and final, so
 * callers read them directly but cannot swap a view after binding.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final ProgressBar syncProgressBar;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvErrorfound;

  @NonNull
  public final TextView tvSkipSync;

  private LayoutLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFinish,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutLoading,
      @NonNull ImageView loading, @NonNull TextView progressTextView,
      @NonNull ProgressBar syncProgressBar, @NonNull TextView tvCaution,
      @NonNull TextView tvErrorfound, @NonNull TextView tvSkipSync) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.loading = loading;
    this.progressTextView = progressTextView;
    this.syncProgressBar = syncProgressBar;
    this.tvCaution = tvCaution;
    this.tvErrorfound = tvErrorfound;
    this.tvSkipSync = tvSkipSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the ConstraintLayout root is returned unattached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater build layout params for the root. Attaching
    // happens in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's children, not the root itself, and
    // returns null when nothing matches. Each null leaves this block with id still holding the id
    // that was searched.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.syncProgressBar;
      ProgressBar syncProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_caution;
      TextView tvCaution = ViewBindings.findChildViewById(rootView, id);
      if (tvCaution == null) {
        break missingId;
      }

      id = R.id.tv_errorfound;
      TextView tvErrorfound = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorfound == null) {
        break missingId;
      }

      // tvSkipSync is checked last, so it is reported missing only when the eight views before it
      // were all found.
      id = R.id.tv_skip_sync;
      TextView tvSkipSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipSync == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a ConstraintLayout
      // therefore fails with ClassCastException, even after all nine children were found.
      return new LayoutLoadingBinding((ConstraintLayout) rootView, btnFinish, layoutError, layoutLoading,
          loading, progressTextView, syncProgressBar, tvCaution, tvErrorfound, tvSkipSync);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name for the
    // exception message. For example, a missing progress bar gives a message naming the
    // syncProgressBar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
