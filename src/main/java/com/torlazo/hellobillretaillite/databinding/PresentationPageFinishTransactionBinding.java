/*
 * Binds the presentation_page_finish_transaction layout, a CardView with a progress bar and a
 * message text view, to typed fields. The inflate overloads build the view tree and hand it to
 * bind, which requires both children.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PresentationPageFinishTransactionBinding implements ViewBinding {
  private final CardView rootView;

  public final ProgressBar pbLoading;

  public final TextView tvMessage;

  private PresentationPageFinishTransactionBinding(CardView rootView,
      ProgressBar pbLoading, TextView tvMessage) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvMessage = tvMessage;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static PresentationPageFinishTransactionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PresentationPageFinishTransactionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it produce the card's layout params. Attaching stays a separate step
    // so that bind receives the card, not the parent.
    View root = inflater.inflate(R.layout.presentation_page_finish_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PresentationPageFinishTransactionBinding bind(View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and lands on the throw, with id
    // naming whichever of the two views was not found.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This needs a CardView root; any other root type throws ClassCastException here.
      return new PresentationPageFinishTransactionBinding((CardView) rootView, pbLoading, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
