/*
 * Binds a layout with a LinearLayout root and a single required EditText, exposed as etRefNumber.
 * Callers either inflate the layout here or pass an already inflated root to bind. In both cases
 * bind checks for that view and rejects a layout that lacks it.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class CustomDialogGoodrecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRefNumber;

  private CustomDialogGoodrecBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRefNumber) {
    this.rootView = rootView;
    this.etRefNumber = etRefNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogGoodrecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogGoodrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_goodrec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogGoodrecBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the id that failed. getResourceName turns that id into a readable name of the form
    // package:id/entry for the exception message.
    missingId: {
      id = R.id.etRefNumber;
      EditText etRefNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRefNumber == null) {
        break missingId;
      }

      return new CustomDialogGoodrecBinding((LinearLayout) rootView, etRefNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
