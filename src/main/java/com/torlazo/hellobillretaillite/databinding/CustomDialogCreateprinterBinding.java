/*
 * Binds the custom_dialog_createprinter layout to typed fields: a button, a spinner, a text view,
 * and two TextInputLayout containers along with their two EditText inputs. Callers inflate through
 * one of the inflate methods or pass an existing root to bind. bind resolves every id in order and
 * returns a binding only if each one exists. A missing view ends in a NullPointerException
 * carrying that view's resource name.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.torlazo.hellobillretaillite.R;

/**
 * Created only by bind through the private constructor, so a binding never holds a null field.
 */
public final class CustomDialogCreateprinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrintTest;

  /**
   * Each TextInputLayout and its EditText are stored as separate fields. The containers and the
   * inputs are looked up by their own ids, so each id must exist in the layout.
   */
  @NonNull
  public final TextInputLayout inputLayoutMacaddress;

  @NonNull
  public final TextInputLayout inputLayoutPrintername;

  @NonNull
  public final EditText inputMacaddress;

  @NonNull
  public final EditText inputPrintername;

  @NonNull
  public final Spinner spPrinterType;

  @NonNull
  public final TextView tvDialogTp;

  private CustomDialogCreateprinterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPrintTest, @NonNull TextInputLayout inputLayoutMacaddress,
      @NonNull TextInputLayout inputLayoutPrintername, @NonNull EditText inputMacaddress,
      @NonNull EditText inputPrintername, @NonNull Spinner spPrinterType,
      @NonNull TextView tvDialogTp) {
    this.rootView = rootView;
    this.btnPrintTest = btnPrintTest;
    this.inputLayoutMacaddress = inputLayoutMacaddress;
    this.inputLayoutPrintername = inputLayoutPrintername;
    this.inputMacaddress = inputMacaddress;
    this.inputPrintername = inputPrintername;
    this.spPrinterType = spPrinterType;
    this.tvDialogTp = tvDialogTp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogCreateprinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogCreateprinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view the LinearLayout root that bind
    // casts. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.custom_dialog_createprinter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogCreateprinterBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id that failed.
    int id;
    // The checks run in field order. A break on any of them skips the constructor and goes to the
    // throw after the block.
    missingId: {
      id = R.id.btnPrintTest;
      Button btnPrintTest = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintTest == null) {
        break missingId;
      }

      id = R.id.input_layout_macaddress;
      TextInputLayout inputLayoutMacaddress = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMacaddress == null) {
        break missingId;
      }

      id = R.id.input_layout_printername;
      TextInputLayout inputLayoutPrintername = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPrintername == null) {
        break missingId;
      }

      // The EditText has its own id apart from its TextInputLayout. A layout that kept the
      // container but dropped or renamed this id would fail here.
      id = R.id.input_macaddress;
      EditText inputMacaddress = ViewBindings.findChildViewById(rootView, id);
      if (inputMacaddress == null) {
        break missingId;
      }

      id = R.id.input_printername;
      EditText inputPrintername = ViewBindings.findChildViewById(rootView, id);
      if (inputPrintername == null) {
        break missingId;
      }

      id = R.id.spPrinterType;
      Spinner spPrinterType = ViewBindings.findChildViewById(rootView, id);
      if (spPrinterType == null) {
        break missingId;
      }

      id = R.id.tvDialogTp;
      TextView tvDialogTp = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTp == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element. Any other type throws
      // ClassCastException.
      return new CustomDialogCreateprinterBinding((LinearLayout) rootView, btnPrintTest,
          inputLayoutMacaddress, inputLayoutPrintername, inputMacaddress, inputPrintername,
          spPrinterType, tvDialogTp);
    }
    // For example, if input_macaddress is the first id not found, the message is the fixed prefix
    // followed by a name of the form package:id/input_macaddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
