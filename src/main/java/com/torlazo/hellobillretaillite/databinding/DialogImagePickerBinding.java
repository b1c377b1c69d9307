/*
 * Holds typed references to four views of the dialog_image_picker layout under a ScrollView root.
 * inflate builds the tree and delegates to bind, which looks up each id in turn and returns a
 * binding only when all four are present, so the final public fields are never null. At the first
 * absent id, bind throws a NullPointerException naming that id.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogImagePickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView thumbnail;

  /**
   * The view under tv_timer must be an EditText or a subclass, or bind throws ClassCastException
   * at its typed assignment.
   */
  @NonNull
  public final EditText tvTimer;

  private DialogImagePickerBinding(@NonNull ScrollView rootView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull ImageView thumbnail, @NonNull EditText tvTimer) {
    this.rootView = rootView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.thumbnail = thumbnail;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_picker, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      EditText tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root cast to ScrollView happens only after all four lookups succeed, and throws
      // ClassCastException for any other root class.
      return new DialogImagePickerBinding((ScrollView) rootView, textView2, textView3, thumbnail,
          tvTimer);
    }
    // Example: with thumbnail missing, id holds R.id.thumbnail, third in order, so textView2 and
    // textView3 were found and the message names thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
