/*
 * Binds the fragment_pin_dialog layout, whose root is a CardView, to twenty-three child views.
 * These are a ConstraintLayout, six EditTexts etPin1 to etPin6, two ImageViews, a LinearLayout and
 * thirteen TextViews. The inflate methods build the tree and hand its root to bind, which checks
 * each id in declaration order and builds an instance only if every one is found. A missing id
 * stops the search at that view and throws NullPointerException naming it; a view of another class
 * throws ClassCastException at its cast. All fields are final, so a binding points at the same
 * views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class FragmentPinDialogBinding implements ViewBinding {
  /**
   * Top of the layout and the value of getRoot. bind requires the root passed to it to be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  /**
   * etPin1 through etPin6 are six separate EditText fields. bind looks them up in numeric order,
   * so a missing etPin4 is reported only after etPin1 to etPin3 were found.
   */
  @NonNull
  public final EditText etPin1;

  @NonNull
  public final EditText etPin2;

  @NonNull
  public final EditText etPin3;

  @NonNull
  public final EditText etPin4;

  @NonNull
  public final EditText etPin5;

  @NonNull
  public final EditText etPin6;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  /**
   * tv0 to tv9 follow textView15 in the lookup order, and tvClear comes last. An absent tv0 is
   * therefore reported only if the twelve views before it all exist.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvClear;

  /**
   * Takes the root and all twenty-three views in declaration order. It is private, so only bind,
   * after its null checks, can create an instance.
   */
  private FragmentPinDialogBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clDialog, @NonNull EditText etPin1, @NonNull EditText etPin2,
      @NonNull EditText etPin3, @NonNull EditText etPin4, @NonNull EditText etPin5,
      @NonNull EditText etPin6, @NonNull ImageView ivClose, @NonNull ImageView ivDelete,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.etPin1 = etPin1;
    this.etPin2 = etPin2;
    this.etPin3 = etPin3;
    this.etPin4 = etPin4;
    this.etPin5 = etPin5;
    this.etPin6 = etPin6;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.linearLayout3 = linearLayout3;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree attached to no parent; the caller places getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes root the CardView itself rather than parent, which bind
    // needs for its cast. parent still gives layout parameters, and addView on the next line
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so the break carries the id of whichever view came back
    // null. For example, if ivClose is found and ivDelete is not, id is R.id.ivDelete and
    // linearLayout3 through tvClear are skipped.
    missingId: {
      id = R.id.clDialog;
      // A view with id clDialog that is not a ConstraintLayout throws ClassCastException here, not
      // the missing-view error.
      ConstraintLayout clDialog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clDialog);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.etPin1;
      EditText etPin1 = (EditText) ViewBindings.findChildViewById(rootView, R.id.etPin1);
      if (etPin1 == null) {
        break missingId;
      }

      id = R.id.etPin2;
      EditText etPin2 = (EditText) ViewBindings.findChildViewById(rootView, R.id.etPin2);
      if (etPin2 == null) {
        break missingId;
      }

      id = R.id.etPin3;
      EditText etPin3 = (EditText) ViewBindings.findChildViewById(rootView, R.id.etPin3);
      if (etPin3 == null) {
        break missingId;
      }

      id = R.id.etPin4;
      EditText etPin4 = (EditText) ViewBindings.findChildViewById(rootView, R.id.etPin4);
      if (etPin4 == null) {
        break missingId;
      }

      id = R.id.etPin5;
      EditText etPin5 = (EditText) ViewBindings.findChildViewById(rootView, R.id.etPin5);
      if (etPin5 == null) {
        break missingId;
      }

      id = R.id.etPin6;
      EditText etPin6 = (EditText) ViewBindings.findChildViewById(rootView, R.id.etPin6);
      if (etPin6 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDelete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView15);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv0);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv5);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv6);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv7);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv8);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv9);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvClear);
      if (tvClear == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The CardView cast on rootView is the
      // final check.
      return new FragmentPinDialogBinding((CardView) rootView, clDialog, etPin1, etPin2, etPin3,
          etPin4, etPin5, etPin6, ivClose, ivDelete, linearLayout3, textView13, textView15, tv0,
          tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvClear);
    }
    // Reached only by break. With ivDelete missing as above, the message reads "Missing required
    // view with ID:" followed by its resource name, of the form package:id/ivDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
