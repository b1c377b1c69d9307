/*
 * Binds the small presentation_listitem_payment layout, a LinearLayout with two text views, to
 * typed fields. Both inflate overloads reach the views through bind, as do direct callers, and
 * bind insists that both views exist.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PresentationListitemPaymentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvPayment;

  public final TextView tvType;

  private PresentationListitemPaymentBinding(LinearLayout rootView,
      TextView tvPayment, TextView tvType) {
    this.rootView = rootView;
    this.tvPayment = tvPayment;
    this.tvType = tvType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PresentationListitemPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PresentationListitemPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. Attaching happens separately so that
    // the binding's root is what gets returned.
    View root = inflater.inflate(R.layout.presentation_listitem_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PresentationListitemPaymentBinding bind(View rootView) {
    int id;
    // If tvPayment is missing, the check for tvType never runs, so the exception names only the
    // first absent view.
    missingId: {
      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new PresentationListitemPaymentBinding((LinearLayout) rootView, tvPayment, tvType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
