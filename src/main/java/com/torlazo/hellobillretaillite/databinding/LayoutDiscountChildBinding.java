/*
 * Collects the thirteen named views of layout_discount_child, whose root must be a LinearLayout,
 * into one object so callers can fill or wire them without repeated lookups. inflate builds the
 * view tree from that layout and hands it to bind. bind looks each child up in a fixed order and
 * stops at the first one absent, throwing with that id's resource name. llParent differs from the
 * rest: it is the root itself rather than a searched child, so llParent and getRoot give the same
 * LinearLayout.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutDiscountChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llDiscStatus;

  /**
   * Same object as rootView, taken from the root in bind, so changes to it affect the whole
   * inflated layout.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscBeginDate;

  @NonNull
  public final TextView tvDiscBeginTime;

  @NonNull
  public final TextView tvDiscEndDate;

  @NonNull
  public final TextView tvDiscEndTime;

  @NonNull
  public final TextView tvDiscStatus;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field ends up null.
   */
  private LayoutDiscountChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llDiscStatus, @NonNull LinearLayout llParent,
      @NonNull TextView tvDescription, @NonNull TextView tvDiscBeginDate,
      @NonNull TextView tvDiscBeginTime, @NonNull TextView tvDiscEndDate,
      @NonNull TextView tvDiscEndTime, @NonNull TextView tvDiscStatus,
      @NonNull TextView tvDiscountName, @NonNull TextView tvDiscountValue,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.llDiscStatus = llDiscStatus;
    this.llParent = llParent;
    this.tvDescription = tvDescription;
    this.tvDiscBeginDate = tvDiscBeginDate;
    this.tvDiscBeginTime = tvDiscBeginTime;
    this.tvDiscEndDate = tvDiscEndDate;
    this.tvDiscEndTime = tvDiscEndTime;
    this.tvDiscStatus = tvDiscStatus;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountValue = tvDiscountValue;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the layout_ attributes on the XML root are not applied until
    // some container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The optional addView below keeps one path into
    // bind whether or not the root is attached.
    View root = inflater.inflate(R.layout.layout_discount_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountChildBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if tvDiscEndDate is absent, the five lookups before it have passed, id holds
    // R.id.tvDiscEndDate, and the five after it never run.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llDiscStatus;
      LinearLayout llDiscStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDiscStatus == null) {
        break missingId;
      }

      // The root is used directly for llParent. findChildViewById only searches descendants, so it
      // would not match the root. This cast throws ClassCastException if the root is not a
      // LinearLayout, before the remaining lookups run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscBeginDate;
      TextView tvDiscBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscBeginDate == null) {
        break missingId;
      }

      id = R.id.tvDiscBeginTime;
      TextView tvDiscBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscBeginTime == null) {
        break missingId;
      }

      id = R.id.tvDiscEndDate;
      TextView tvDiscEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscEndDate == null) {
        break missingId;
      }

      id = R.id.tvDiscEndTime;
      TextView tvDiscEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscEndTime == null) {
        break missingId;
      }

      id = R.id.tvDiscStatus;
      TextView tvDiscStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscStatus == null) {
        break missingId;
      }

      id = R.id.tvDiscountName;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView and llParent receive the same object here.
      return new LayoutDiscountChildBinding((LinearLayout) rootView, ivDelete, ivEdit, llDiscStatus,
          llParent, tvDescription, tvDiscBeginDate, tvDiscBeginTime, tvDiscEndDate, tvDiscEndTime,
          tvDiscStatus, tvDiscountName, tvDiscountValue, tvType);
    }
    // Reached only through a break. The message gives the readable resource name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
