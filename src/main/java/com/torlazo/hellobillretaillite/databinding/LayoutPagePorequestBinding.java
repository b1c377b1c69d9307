/*
 * Binds layout_page_porequest, a CardView-rooted layout with a quantity EditText, the tvMinus and
 * tvPlus image views, confirm and cancel containers with their labels, and text views for item and
 * variant names. inflate builds the tree and passes it to bind, which finds all twelve views by id
 * in field order and hands them to the private constructor. Either every reference is set or bind
 * throws with the first missing id, so the public fields can be used without null checks.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutPagePorequestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as plain View, so a view of any class carrying the Divider id satisfies the lookup.
   */
  @NonNull
  public final View Divider;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDialogVariantContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvItemName;

  /**
   * tvMinus and tvPlus are typed ImageView, so the layout must give these ids to an ImageView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvMinus;

  @NonNull
  public final ImageView tvPlus;

  @NonNull
  public final TextView tvVariantName;

  /**
   * Private; the only caller is bind, once all twelve lookups have returned views.
   */
  private LayoutPagePorequestBinding(@NonNull CardView rootView, @NonNull View Divider,
      @NonNull EditText etQuantity, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llDialogVariantContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvItemName,
      @NonNull ImageView tvMinus, @NonNull ImageView tvPlus, @NonNull TextView tvVariantName) {
    this.rootView = rootView;
    this.Divider = Divider;
    this.etQuantity = etQuantity;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llConfirm = llConfirm;
    this.llDialogVariantContainer = llDialogVariantContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvItemName = tvItemName;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvVariantName = tvVariantName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagePorequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagePorequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated CardView rather than parent; parent still
    // supplies layout params, and addView below attaches the root, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_page_porequest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere; it creates nothing and only searches below
   * rootView, skipping the root itself.
   */
  @NonNull
  public static LayoutPagePorequestBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.Divider;
      View Divider = ViewBindings.findChildViewById(rootView, id);
      if (Divider == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      // The generic lookup result is cast to EditText on assignment, so a non-EditText with this
      // id throws instead of counting as missing.
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llDialogVariantContainer;
      LinearLayout llDialogVariantContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDialogVariantContainer == null) {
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

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      ImageView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      ImageView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvVariantName;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a CardView or the cast throws
      // ClassCastException here.
      return new LayoutPagePorequestBinding((CardView) rootView, Divider, etQuantity, llBottom,
          llCancel, llConfirm, llDialogVariantContainer, tvCancel, tvConfirm, tvItemName, tvMinus,
          tvPlus, tvVariantName);
    }
    // Example: if the first ten views are present but tvPlus is not, id holds R.id.tvPlus, and the
    // message reads "Missing required view with ID: " followed by its package:id/tvPlus name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
