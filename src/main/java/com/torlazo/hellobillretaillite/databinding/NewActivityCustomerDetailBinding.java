/*
 * Wraps the view tree of layout R.layout.new_activity_customer_detail, whose root is a
 * LinearLayout, and exposes 29 of its descendant views as typed, non-null, final fields. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing tree to
 * bind. Both inflate overloads end in bind, which resolves every child by ID in a fixed order and
 * then calls the private constructor. If any ID is absent, no binding is created and a
 * NullPointerException names the first missing ID. Once built, an instance holds only fixed
 * references into the same tree that is on screen.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class NewActivityCustomerDetailBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, already cast to LinearLayout. getRoot returns it
   * unchanged on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant whose R.id entry has the same name. None can be null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final View bgCustomerDetail;

  @NonNull
  public final View bgCustomerName;

  @NonNull
  public final View dividerAddress;

  @NonNull
  public final View dividerEmail;

  @NonNull
  public final View dividerNote;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View dividerPriceScheme;

  @NonNull
  public final View dummyBottomCustomerName;

  /**
   * A ConstraintLayout Guideline is looked up like any other child, so the layout must keep a view
   * with this ID or binding fails.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivNotes;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPhotoCustomer;

  @NonNull
  public final ImageView ivPriceScheme;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblNote;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final TextView lblPriceScheme;

  /**
   * The project's PageHeader type is what findChildViewById is cast to here. If the layout's
   * widget under this ID has a different class, binding fails with a ClassCastException rather
   * than a missing-ID error.
   */
  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGenderWithCustomerID;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPriceScheme;

  /**
   * Private, so bind is the only path that creates an instance, which keeps the non-null
   * guarantee. Many parameters share a type, so swapping two arguments here or in bind would still
   * compile but bind the wrong views.
   */
  private NewActivityCustomerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View bgCustomerDetail, @NonNull View bgCustomerName, @NonNull View dividerAddress,
      @NonNull View dividerEmail, @NonNull View dividerNote, @NonNull View dividerPhone,
      @NonNull View dividerPriceScheme, @NonNull View dummyBottomCustomerName,
      @NonNull Guideline guideline10, @NonNull ImageView ivAddress, @NonNull ImageView ivEmail,
      @NonNull ImageView ivNotes, @NonNull ImageView ivPhone, @NonNull ImageView ivPhotoCustomer,
      @NonNull ImageView ivPriceScheme, @NonNull TextView lblAddress, @NonNull TextView lblEmail,
      @NonNull TextView lblNote, @NonNull TextView lblPhone, @NonNull TextView lblPriceScheme,
      @NonNull PageHeader pageHeader, @NonNull TextView tvAddress, @NonNull TextView tvCustomerName,
      @NonNull TextView tvEmail, @NonNull TextView tvGenderWithCustomerID,
      @NonNull TextView tvLastUpdate, @NonNull TextView tvNote, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPriceScheme) {
    this.rootView = rootView;
    this.bgCustomerDetail = bgCustomerDetail;
    this.bgCustomerName = bgCustomerName;
    this.dividerAddress = dividerAddress;
    this.dividerEmail = dividerEmail;
    this.dividerNote = dividerNote;
    this.dividerPhone = dividerPhone;
    this.dividerPriceScheme = dividerPriceScheme;
    this.dummyBottomCustomerName = dummyBottomCustomerName;
    this.guideline10 = guideline10;
    this.ivAddress = ivAddress;
    this.ivEmail = ivEmail;
    this.ivNotes = ivNotes;
    this.ivPhone = ivPhone;
    this.ivPhotoCustomer = ivPhotoCustomer;
    this.ivPriceScheme = ivPriceScheme;
    this.lblAddress = lblAddress;
    this.lblEmail = lblEmail;
    this.lblNote = lblNote;
    this.lblPhone = lblPhone;
    this.lblPriceScheme = lblPriceScheme;
    this.pageHeader = pageHeader;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvEmail = tvEmail;
    this.tvGenderWithCustomerID = tvGenderWithCustomerID;
    this.tvLastUpdate = tvLastUpdate;
    this.tvNote = tvNote;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPriceScheme = tvPriceScheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the inflater has nothing to build
   * layout params from, so the root's layout_* attributes are not applied until it is added
   * somewhere.
   */
  @NonNull
  public static NewActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static NewActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than parent. The
    // parent is still used to generate the root's layout params, and bind needs that root.
    View root = inflater.inflate(R.layout.new_activity_customer_detail, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the root carries the params built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that already exists, for example after setContentView. Lookups search
   * descendants of rootView. rootView itself must be a LinearLayout, otherwise the cast in the
   * constructor call fails only after every lookup has succeeded.
   */
  @NonNull
  public static NewActivityCustomerDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the error message can name
    // exactly the view that was not found.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw.
    // Because lookups run in this order, only the first missing ID is reported. For example, if
    // both tvEmail and tvNote are absent, the message names tvEmail, since its lookup comes
    // earlier.
    missingId: {
      id = R.id.bgCustomerDetail;
      View bgCustomerDetail = ViewBindings.findChildViewById(rootView, id);
      if (bgCustomerDetail == null) {
        break missingId;
      }

      id = R.id.bgCustomerName;
      View bgCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (bgCustomerName == null) {
        break missingId;
      }

      id = R.id.dividerAddress;
      View dividerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddress == null) {
        break missingId;
      }

      id = R.id.dividerEmail;
      View dividerEmail = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmail == null) {
        break missingId;
      }

      id = R.id.dividerNote;
      View dividerNote = ViewBindings.findChildViewById(rootView, id);
      if (dividerNote == null) {
        break missingId;
      }

      id = R.id.dividerPhone;
      View dividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.dividerPriceScheme;
      View dividerPriceScheme = ViewBindings.findChildViewById(rootView, id);
      if (dividerPriceScheme == null) {
        break missingId;
      }

      id = R.id.dummyBottomCustomerName;
      View dummyBottomCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (dummyBottomCustomerName == null) {
        break missingId;
      }

      id = R.id.guideline10;
      // The assignment to Guideline carries an unchecked cast from the library's generic return
      // type. A view of another class under this ID would fail here with ClassCastException, not
      // take the null branch.
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivNotes;
      ImageView ivNotes = ViewBindings.findChildViewById(rootView, id);
      if (ivNotes == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivPhotoCustomer;
      ImageView ivPhotoCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoCustomer == null) {
        break missingId;
      }

      id = R.id.ivPriceScheme;
      ImageView ivPriceScheme = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceScheme == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblNote;
      TextView lblNote = ViewBindings.findChildViewById(rootView, id);
      if (lblNote == null) {
        break missingId;
      }

      id = R.id.lblPhone;
      TextView lblPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblPhone == null) {
        break missingId;
      }

      id = R.id.lblPriceScheme;
      TextView lblPriceScheme = ViewBindings.findChildViewById(rootView, id);
      if (lblPriceScheme == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGenderWithCustomerID;
      TextView tvGenderWithCustomerID = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderWithCustomerID == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPriceScheme;
      TextView tvPriceScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceScheme == null) {
        break missingId;
      }

      // All 29 lookups succeeded at this point, so every argument is non-null. The argument order
      // must match the constructor's parameter order.
      return new NewActivityCustomerDetailBinding((LinearLayout) rootView, bgCustomerDetail,
          bgCustomerName, dividerAddress, dividerEmail, dividerNote, dividerPhone,
          dividerPriceScheme, dummyBottomCustomerName, guideline10, ivAddress, ivEmail, ivNotes,
          ivPhone, ivPhotoCustomer, ivPriceScheme, lblAddress, lblEmail, lblNote, lblPhone,
          lblPriceScheme, pageHeader, tvAddress, tvCustomerName, tvEmail, tvGenderWithCustomerID,
          tvLastUpdate, tvNote, tvPhoneNumber, tvPriceScheme);
    }
    // getResourceName returns the full "package:type/entry" form of the ID. A missing tvNote would
    // therefore give a message ending in ":id/tvNote".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown, so callers of bind and inflate are not forced to handle a
    // layout that lacks a required view; the app fails at binding time instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
