/*
 * Gives typed references to the listitem_installment_term layout under a ConstraintLayout root: an
 * ImageView named for a paid state and four TextViews for term, due, nominal and percentage. Each
 * inflate path builds the row and calls bind, which checks the five children in order and returns
 * an immutable holder. If any child is absent, bind stops at the first one and throws a
 * NullPointerException naming that id, so no holder with a null field is built.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ListitemInstallmentTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPaid;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTerm;

  /**
   * Private; bind is the only caller, and only after every argument has passed its null check.
   */
  private ListitemInstallmentTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPaid, @NonNull TextView tvDue, @NonNull TextView tvNominal,
      @NonNull TextView tvPercentage, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.ivPaid = ivPaid;
    this.tvDue = tvDue;
    this.tvNominal = tvNominal;
    this.tvPercentage = tvPercentage;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInstallmentTermBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInstallmentTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the row use the parent's layout
    // params, while inflate still returns the row rather than the parent.
    View root = inflater.inflate(R.layout.listitem_installment_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInstallmentTermBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If tv_due and tv_term are both missing, the message names tv_due, because it is checked
      // first.
      id = R.id.iv_paid;
      ImageView ivPaid = ViewBindings.findChildViewById(rootView, id);
      if (ivPaid == null) {
        break missingId;
      }

      id = R.id.tv_due;
      TextView tvDue = ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tv_nominal;
      TextView tvNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvNominal == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout root is a ConstraintLayout.
      return new ListitemInstallmentTermBinding((ConstraintLayout) rootView, ivPaid, tvDue,
          tvNominal, tvPercentage, tvTerm);
    }
    // Runs only after a break, when id is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
