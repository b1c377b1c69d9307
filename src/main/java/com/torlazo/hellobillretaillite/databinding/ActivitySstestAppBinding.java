/*
 * Connects the activity_sstest_app layout, a RelativeLayout root, to typed fields for one button
 * and one LinearLayout. inflate loads the layout and passes its root to bind, which finds both
 * views by id or throws naming the first one missing.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ActivitySstestAppBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the root must be a RelativeLayout for bind's cast to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMpos;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivitySstestAppBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMpos,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnMpos = btnMpos;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySstestAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySstestAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sstest_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySstestAppBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break skips the return and reaches the throw, reporting the id that was just tried.
    missingId: {
      id = R.id.btn_mpos;
      // findChildViewById searches beneath rootView and returns null if no view has this id.
      Button btnMpos = ViewBindings.findChildViewById(rootView, id);
      if (btnMpos == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root has another type.
      return new ActivitySstestAppBinding((RelativeLayout) rootView, btnMpos, linearLayout);
    }
    // If btn_mpos is missing, linearLayout is never looked up and the message names btn_mpos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
