/*
 * Binds the dialog_video_picker layout, a LinearLayout root holding an ImageView and an EditText,
 * to typed fields. inflate builds the tree and passes its root to bind, which finds both children
 * by id and returns an instance, or throws naming the first id it cannot find.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogVideoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Declared as EditText, so the view with id tv_timer must be an EditText or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final EditText tvTimer;

  private DialogVideoPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail,
      @NonNull EditText tvTimer) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPickerBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups there are two failure cases. A missing thumbnail stops the search at
    // once with id at R.id.thumbnail, and tv_timer is searched only once thumbnail exists.
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      EditText tvTimer = (EditText) ViewBindings.findChildViewById(rootView, R.id.tv_timer);
      if (tvTimer == null) {
        break missingId;
      }

      return new DialogVideoPickerBinding((LinearLayout) rootView, thumbnail, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
