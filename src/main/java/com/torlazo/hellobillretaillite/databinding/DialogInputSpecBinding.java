/*
 * Gives typed access to the three child views of the dialog_input_spec layout: one EditText and
 * two TextViews. The inflate methods inflate that layout, optionally add it to a parent, and then
 * call bind. bind looks up each view by ID beneath the root and either returns an instance holding
 * all three or throws a NullPointerException that names the first missing ID.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogInputSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInputSpec;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogInputSpecBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInputSpec,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtInputSpec = edtInputSpec;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView, so when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_input_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputSpecBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // If edtInputSpec is missing, id remains R.id.edtInputSpec, the break skips the two later
    // lookups, and the exception names that ID.
    missingId: {
      id = R.id.edtInputSpec;
      EditText edtInputSpec = ViewBindings.findChildViewById(rootView, id);
      if (edtInputSpec == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new DialogInputSpecBinding((LinearLayout) rootView, edtInputSpec, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
