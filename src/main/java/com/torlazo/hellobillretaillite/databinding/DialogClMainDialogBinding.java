/*
 * Binds the dialog_cl_main_dialog layout. Its eight named views are all LinearLayouts, held as
 * final fields beside the FrameLayout root. inflate creates the tree and passes it to bind. bind
 * finds each view by id in a fixed order and builds the instance, or throws on the first id that
 * is absent. The field names, including the capitalised PaidHistory, match the ids looked up in
 * bind.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogClMainDialogBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout, and it is returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout PaidHistory;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout llCreditCard;

  @NonNull
  public final LinearLayout llDebitCard;

  @NonNull
  public final LinearLayout llGopay;

  @NonNull
  public final LinearLayout llLinkaja;

  @NonNull
  public final LinearLayout llOvo;

  @NonNull
  public final LinearLayout llShopee;

  /**
   * The constructor is private, so an instance exists only after bind has found all eight views.
   */
  private DialogClMainDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout PaidHistory, @NonNull LinearLayout btnClose,
      @NonNull LinearLayout llCreditCard, @NonNull LinearLayout llDebitCard,
      @NonNull LinearLayout llGopay, @NonNull LinearLayout llLinkaja, @NonNull LinearLayout llOvo,
      @NonNull LinearLayout llShopee) {
    this.rootView = rootView;
    this.PaidHistory = PaidHistory;
    this.btnClose = btnClose;
    this.llCreditCard = llCreditCard;
    this.llDebitCard = llDebitCard;
    this.llGopay = llGopay;
    this.llLinkaja = llLinkaja;
    this.llOvo = llOvo;
    this.llShopee = llShopee;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_cl_main_dialog, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the final cast. The ids are searched beneath it, not on
   * rootView itself.
   */
  @NonNull
  public static DialogClMainDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw while id still names that view. For example, if
    // llGopay and llShopee are both missing, llGopay is reported, because it is checked fifth and
    // llShopee eighth.
    missingId: {
      id = R.id.PaidHistory;
      LinearLayout PaidHistory = ViewBindings.findChildViewById(rootView, id);
      if (PaidHistory == null) {
        break missingId;
      }

      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llCreditCard;
      LinearLayout llCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCard == null) {
        break missingId;
      }

      id = R.id.llDebitCard;
      LinearLayout llDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (llDebitCard == null) {
        break missingId;
      }

      id = R.id.llGopay;
      LinearLayout llGopay = ViewBindings.findChildViewById(rootView, id);
      if (llGopay == null) {
        break missingId;
      }

      id = R.id.llLinkaja;
      LinearLayout llLinkaja = ViewBindings.findChildViewById(rootView, id);
      if (llLinkaja == null) {
        break missingId;
      }

      id = R.id.llOvo;
      LinearLayout llOvo = ViewBindings.findChildViewById(rootView, id);
      if (llOvo == null) {
        break missingId;
      }

      id = R.id.llShopee;
      LinearLayout llShopee = ViewBindings.findChildViewById(rootView, id);
      if (llShopee == null) {
        break missingId;
      }

      // This is reached only when every lookup found its view.
      return new DialogClMainDialogBinding((FrameLayout) rootView, PaidHistory, btnClose,
          llCreditCard, llDebitCard, llGopay, llLinkaja, llOvo, llShopee);
    }
    // The numeric id is converted to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
