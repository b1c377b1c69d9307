/*
 * Inflates or wraps the activity_pin layout and exposes its dividers, guidelines, input field,
 * images and text views as final fields beside the ConstraintLayout root. Both inflate overloads
 * end in bind. bind resolves each child by id and fails fast with the resource name of the first
 * required view that is absent; otherwise it calls the private constructor with every reference.
 * The four members marked Nullable (dividerVertical0, dividerVertical3, guidelineEnd,
 * guidelineStart) can hold null after binding, so callers must check them before use. Every other
 * field is non-null once bind returns.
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

public final class ActivityPinBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument, so the layout's top element must be a
   * ConstraintLayout or a ClassCastException follows the child lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHorizontal1;

  @NonNull
  public final View dividerHorizontal2;

  @NonNull
  public final View dividerHorizontal3;

  /**
   * Null when the inflated layout has no view with this id. bind does not treat that as an error,
   * so any access needs a null check first.
   */
  @Nullable
  public final View dividerVertical0;

  @NonNull
  public final View dividerVertical1;

  @NonNull
  public final View dividerVertical2;

  /**
   * Follows the same nullability rule as dividerVertical0: it may be null after a successful bind.
   */
  @Nullable
  public final View dividerVertical3;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final Guideline guideline;

  /**
   * May be null, like the optional dividers; guidelineStart below follows the same rule, while
   * guideline above is always present.
   */
  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBranchCover;

  @NonNull
  public final ImageView ivClockInOut;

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
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvEnterYourPIN;

  /**
   * The parameters follow the field order and must match it at the single call in bind. Many share
   * the type View or TextView, so swapping two would still compile but would wire the wrong view
   * to a field.
   */
  private ActivityPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHorizontal1, @NonNull View dividerHorizontal2,
      @NonNull View dividerHorizontal3, @Nullable View dividerVertical0,
      @NonNull View dividerVertical1, @NonNull View dividerVertical2,
      @Nullable View dividerVertical3, @NonNull EditText etValue, @NonNull Guideline guideline,
      @Nullable Guideline guidelineEnd, @Nullable Guideline guidelineStart,
      @NonNull ImageView ivBranchCover, @NonNull ImageView ivClockInOut, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView tvBranchName, @NonNull TextView tvC,
      @NonNull TextView tvDot, @NonNull TextView tvEnterYourPIN) {
    this.rootView = rootView;
    this.dividerHorizontal1 = dividerHorizontal1;
    this.dividerHorizontal2 = dividerHorizontal2;
    this.dividerHorizontal3 = dividerHorizontal3;
    this.dividerVertical0 = dividerVertical0;
    this.dividerVertical1 = dividerVertical1;
    this.dividerVertical2 = dividerVertical2;
    this.dividerVertical3 = dividerVertical3;
    this.etValue = etValue;
    this.guideline = guideline;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBranchCover = ivBranchCover;
    this.ivClockInOut = ivClockInOut;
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
    this.tvBranchName = tvBranchName;
    this.tvC = tvC;
    this.tvDot = tvDot;
    this.tvEnterYourPIN = tvEnterYourPIN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the binding with its root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below; the parent, when given, only shapes
    // layout parameters. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // the vertical dividers 0 and 3 and the start/end guidelines are optional.
    int id;
    // Each required lookup stores its id before checking, so if tv3 and tvDot were both absent,
    // the block would exit at tv3 and the message would name only that id.
    missingId: {
      id = R.id.divider_horizontal_1;
      View dividerHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal1 == null) {
        break missingId;
      }

      id = R.id.divider_horizontal_2;
      View dividerHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal2 == null) {
        break missingId;
      }

      id = R.id.divider_horizontal_3;
      View dividerHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal3 == null) {
        break missingId;
      }

      // The id is passed inline rather than stored in id, so a missing optional view neither exits
      // the block nor changes which id an error message would report.
      View dividerVertical0 = ViewBindings.findChildViewById(rootView, R.id.divider_vertical_0);

      id = R.id.divider_vertical_1;
      View dividerVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical1 == null) {
        break missingId;
      }

      id = R.id.divider_vertical_2;
      View dividerVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical2 == null) {
        break missingId;
      }

      // Optional in the same way as dividerVertical0: a null result is kept and passed to the
      // constructor.
      View dividerVertical3 = ViewBindings.findChildViewById(rootView, R.id.divider_vertical_3);

      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Both start and end guidelines are fetched without a check, in contrast to guideline above,
      // whose absence ends binding.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guideline_end);

      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guideline_start);

      id = R.id.ivBranchCover;
      ImageView ivBranchCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBranchCover == null) {
        break missingId;
      }

      id = R.id.iv_clock_in_out;
      ImageView ivClockInOut = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInOut == null) {
        break missingId;
      }

      // The text views from tv0 through tvEnterYourPIN are all required and checked in this order,
      // so the earliest missing one in this sequence is the one named.
      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvC;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvEnterYourPIN;
      TextView tvEnterYourPIN = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterYourPIN == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the four optional references go in
      // exactly as found, possibly null.
      return new ActivityPinBinding((ConstraintLayout) rootView, dividerHorizontal1,
          dividerHorizontal2, dividerHorizontal3, dividerVertical0, dividerVertical1,
          dividerVertical2, dividerVertical3, etValue, guideline, guidelineEnd, guidelineStart,
          ivBranchCover, ivClockInOut, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9,
          tvBranchName, tvC, tvDot, tvEnterYourPIN);
    }
    // For a missing etValue the message would read "Missing required view with ID:
    // com.torlazo.hellobillretaillite:id/etValue", since getResourceName yields
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
