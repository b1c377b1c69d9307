/*
 * Holds references to the eight child views of the dialog_installment_add_term layout, whose root
 * is a RelativeLayout: three Buttons, three TextInputLayouts and two TextViews. The inflate
 * methods inflate that layout without attaching it, attach it through addView only if asked, and
 * then call bind. bind finds each view by ID beneath the root in a fixed order and builds the
 * binding only if all are present; otherwise it throws a NullPointerException that names the first
 * missing ID.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.torlazo.hellobillretaillite.R;

public final class DialogInstallmentAddTermBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout; bind fails if the root is any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Layout IDs here are snake_case, so this field is found under R.id.btn_cancel, and the same
   * rule maps the other IDs to their field names.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRemaining;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputLayout tilDueDate;

  @NonNull
  public final TextInputLayout tilDueNominal;

  @NonNull
  public final TextInputLayout tilDuePercentage;

  @NonNull
  public final TextView tvMaxDueNominal;

  @NonNull
  public final TextView tvTitle;

  private DialogInstallmentAddTermBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnRemaining, @NonNull Button btnSave,
      @NonNull TextInputLayout tilDueDate, @NonNull TextInputLayout tilDueNominal,
      @NonNull TextInputLayout tilDuePercentage, @NonNull TextView tvMaxDueNominal,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRemaining = btnRemaining;
    this.btnSave = btnSave;
    this.tilDueDate = tilDueDate;
    this.tilDueNominal = tilDueNominal;
    this.tilDuePercentage = tilDuePercentage;
    this.tvMaxDueNominal = tvMaxDueNominal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallmentAddTermBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallmentAddTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only builds layout params for the root; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_installment_add_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallmentAddTermBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A break leaves id holding the failed lookup; for example, a missing btn_save means btnCancel
    // and btnRemaining were found, and the five lookups after btn_save are skipped.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_remaining;
      Button btnRemaining = ViewBindings.findChildViewById(rootView, id);
      if (btnRemaining == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.til_due_date;
      TextInputLayout tilDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDueDate == null) {
        break missingId;
      }

      id = R.id.til_due_nominal;
      TextInputLayout tilDueNominal = ViewBindings.findChildViewById(rootView, id);
      if (tilDueNominal == null) {
        break missingId;
      }

      id = R.id.til_due_percentage;
      TextInputLayout tilDuePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tilDuePercentage == null) {
        break missingId;
      }

      id = R.id.tv_max_due_nominal;
      TextView tvMaxDueNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDueNominal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root given to bind is a RelativeLayout.
      return new DialogInstallmentAddTermBinding((RelativeLayout) rootView, btnCancel, btnRemaining,
          btnSave, tilDueDate, tilDueNominal, tilDuePercentage, tvMaxDueNominal, tvTitle);
    }
    // The message carries the full package:type/entry name, for example ending in id/btn_save,
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
