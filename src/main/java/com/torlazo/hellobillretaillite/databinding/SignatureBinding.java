/*
 * Binds the signature layout, rooted at a RelativeLayout, to fields for its cancel, clear and
 * getsign text views, header and total labels, a line view and several container layouts. Both
 * inflate methods end in bind, which checks twelve child views in order and throws with the
 * resource name of the first one missing. linearLayout1 is not looked up; it is the root itself,
 * so linearLayout1 and getRoot() return the same object.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

/**
 * All fields are final and set once by the private constructor, so a binding always refers to the
 * views of the one tree it was built from.
 */
public final class SignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView getsign;

  @NonNull
  public final ImageView ivDummyMasterCard;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvPleaseSignHere;

  @NonNull
  public final TextView tvSignAgreement;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLines;

  /**
   * Private, so the only way to get an instance is bind, after the required views have been
   * checked.
   */
  private SignatureBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView clear, @NonNull TextView getsign, @NonNull ImageView ivDummyMasterCard,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llHeader, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvPleaseSignHere, @NonNull TextView tvSignAgreement,
      @NonNull View viewLines) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.getsign = getsign;
    this.ivDummyMasterCard = ivDummyMasterCard;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.llDelete = llDelete;
    this.llHeader = llHeader;
    this.tvGrandTotal = tvGrandTotal;
    this.tvPleaseSignHere = tvPleaseSignHere;
    this.tvSignAgreement = tvSignAgreement;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the layout params and the returned view is
    // the signature root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the throw after a break reports exactly that view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.getsign;
      TextView getsign = ViewBindings.findChildViewById(rootView, id);
      if (getsign == null) {
        break missingId;
      }

      id = R.id.ivDummyMasterCard;
      ImageView ivDummyMasterCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDummyMasterCard == null) {
        break missingId;
      }

      // A missing linearLayout throws before the root is cast below, so the error message wins
      // over any cast error in that case.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root view itself is bound as linearLayout1
      RelativeLayout linearLayout1 = (RelativeLayout) rootView;

      // Checking resumes after the root cast and stops at the first missing view.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvPleaseSignHere;
      TextView tvPleaseSignHere = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseSignHere == null) {
        break missingId;
      }

      id = R.id.tvSignAgreement;
      TextView tvSignAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAgreement == null) {
        break missingId;
      }

      // Found as a View of any subclass, so any widget carrying this id passes the check.
      id = R.id.viewLines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      // This cast and the one for linearLayout1 both require a RelativeLayout root. A different
      // root fails earlier, at the linearLayout1 cast, with ClassCastException.
      return new SignatureBinding((RelativeLayout) rootView, cancel, clear, getsign,
          ivDummyMasterCard, linearLayout, linearLayout1, linearLayout2, llDelete, llHeader,
          tvGrandTotal, tvPleaseSignHere, tvSignAgreement, viewLines);
    }
    // Example: if tvGrandTotal is absent, every earlier check passed and id equals
    // R.id.tvGrandTotal, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
