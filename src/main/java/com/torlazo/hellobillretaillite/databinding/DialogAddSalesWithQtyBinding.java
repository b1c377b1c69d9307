/*
 * Binds a ConstraintLayout-rooted layout with thirteen required children: an EditText edQty, two
 * ImageViews, six TextViews, three plain View dividers and a Guideline. inflate creates the tree
 * and hands its root to bind. bind looks the thirteen up in declaration order and only then calls
 * the private constructor, so callers never see a partly bound object. Several field names differ
 * in spelling from their layout ids.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogAddSalesWithQtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAdd and btnMinus are ImageViews while btnLeft and btnRight are TextViews; the btn prefix
   * alone does not tell the widget type.
   */
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final TextView btnRight;

  /**
   * The three dividers are bound as plain View, so only generic View methods such as setVisibility
   * apply to them.
   */
  @NonNull
  public final View dividerBottomButton;

  @NonNull
  public final View dividerMidButton;

  @NonNull
  public final View dividerTopButton;

  @NonNull
  public final EditText edQty;

  /**
   * Guideline is a ConstraintLayout helper. Binding it gives access to its position through
   * Guideline methods, and it is required like any other child.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCurrentQty;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogAddSalesWithQtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAdd, @NonNull TextView btnLeft, @NonNull ImageView btnMinus,
      @NonNull TextView btnRight, @NonNull View dividerBottomButton,
      @NonNull View dividerMidButton, @NonNull View dividerTopButton, @NonNull EditText edQty,
      @NonNull Guideline guideline50, @NonNull
      TextView textView4, @NonNull TextView tvCurrentQty, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnLeft = btnLeft;
    this.btnMinus = btnMinus;
    this.btnRight = btnRight;
    this.dividerBottomButton = dividerBottomButton;
    this.dividerMidButton = dividerMidButton;
    this.dividerTopButton = dividerTopButton;
    this.edQty = edQty;
    this.guideline50 = guideline50;
    this.textView4 = textView4;
    this.tvCurrentQty = tvCurrentQty;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSalesWithQtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSalesWithQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout parameters are derived from it. Attaching is left to
    // the branch below, so the return value stays the layout root.
    View root = inflater.inflate(R.layout.dialog_add_sales_with_qty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSalesWithQtyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids with underscores pair with camel-case fields: btn_left with btnLeft, btn_right with
      // btnRight, tv_message with tvMessage and tv_title with tvTitle; the other ids already match
      // their fields.
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.dividerBottomButton;
      View dividerBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomButton == null) {
        break missingId;
      }

      id = R.id.dividerMidButton;
      View dividerMidButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerMidButton == null) {
        break missingId;
      }

      id = R.id.dividerTopButton;
      View dividerTopButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopButton == null) {
        break missingId;
      }

      id = R.id.edQty;
      EditText edQty = ViewBindings.findChildViewById(rootView, id);
      if (edQty == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvCurrentQty;
      TextView tvCurrentQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentQty == null) {
        break missingId;
      }

      // A layout missing both tv_message and tv_title reports only tv_message, since the first
      // failed lookup exits the block.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; binding a view of another type through bind
      // throws ClassCastException here.
      return new DialogAddSalesWithQtyBinding((ConstraintLayout) rootView, btnAdd, btnLeft,
          btnMinus, btnRight, dividerBottomButton, dividerMidButton, dividerTopButton, edQty,
          guideline50, textView4, tvCurrentQty, tvMessage, tvTitle);
    }
    // A missing edQty is reported by its resource name ending in id/edQty rather than by a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
