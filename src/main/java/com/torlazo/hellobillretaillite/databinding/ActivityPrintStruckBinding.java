/*
 * Binds the views of the R.layout.activity_print_struck layout to typed final fields so screen
 * code can use them without repeated id lookups. The inflate overloads inflate that layout and
 * pass its root to bind, which looks up every view by id and builds the instance through the
 * private constructor. Required views are checked one at a time in field order, and the first
 * missing one stops binding with a NullPointerException naming its resource. Views marked
 * @Nullable are looked up without a check and are stored as null when the inflated layout does not
 * contain them.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

/**
 * Instances are immutable and are obtained only through bind or inflate, because the constructor
 * is private and every field is final.
 */
public final class ActivityPrintStruckBinding implements ViewBinding {
  /**
   * The view handed to bind, which is the layout's top view when it comes from inflate; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * The capitalised name is used exactly as the field name, so callers must write binding.Notes.
   */
  @NonNull
  public final TextView Notes;

  @NonNull
  public final ImageView backgroundJoint;

  /**
   * Found without a null check in bind, so this stays null when the view is absent and callers
   * must test it before use.
   */
  @Nullable
  public final View bgBluePaymentSuccess;

  /**
   * Optional in the same way as bgBluePaymentSuccess: null if the layout lacks this view.
   */
  @Nullable
  public final View bgThankyouBanner;

  @NonNull
  public final Button btnCreateNewOrder;

  @NonNull
  public final Button btnEmailStruct;

  @NonNull
  public final Button btnPrintStruck;

  @NonNull
  public final TextView cancelItemTitle;

  @NonNull
  public final View divider;

  /**
   * Optional and may be null, unlike divider above it, whose absence makes bind throw.
   */
  @Nullable
  public final View divider1;

  /**
   * May be null; bind does not require it.
   */
  @Nullable
  public final View dividerDate;

  @NonNull
  public final View dividerDetailSales;

  /**
   * Optional TextView; null when no view with this id exists under the root.
   */
  @Nullable
  public final TextView etSearch;

  /**
   * May be null; a ConstraintLayout Guideline only positions other views and draws nothing itself.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final LinearLayout llListDeletedSales;

  @NonNull
  public final LinearLayout llListDetailSales;

  @NonNull
  public final LinearLayout llPayment;

  /**
   * A ConstraintLayout Group, which holds no children; setting its visibility changes the
   * visibility of every view it references.
   */
  @NonNull
  public final Group llPaymentContainer;

  @NonNull
  public final PageHeader pageHeader;

  /**
   * Also a Group, so it toggles the views it references together rather than containing them.
   */
  @NonNull
  public final Group rlNotes;

  /**
   * Optional and may be null after binding.
   */
  @Nullable
  public final TextView textView3;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvGrandTotalWithPlatformFee;

  @NonNull
  public final TextView tvGrandtotal;

  @NonNull
  public final TextView tvLabelChange;

  @NonNull
  public final TextView tvLabelCustomerName;

  @NonNull
  public final TextView tvLabelDiscountName;

  @NonNull
  public final TextView tvLabelGrandTotalWithPlatformFee;

  @NonNull
  public final TextView tvLabelGrandtotal;

  @NonNull
  public final TextView tvLabelPlatformFee;

  @NonNull
  public final TextView tvLabelRound;

  @NonNull
  public final TextView tvLabelSubtotal;

  @NonNull
  public final TextView tvLabelTax;

  @NonNull
  public final TextView tvNotesStruct;

  @NonNull
  public final TextView tvPlatformFee;

  @NonNull
  public final TextView tvRound;

  /**
   * Optional; null if missing from the inflated layout.
   */
  @Nullable
  public final TextView tvSet1;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTax;

  /**
   * Optional; callers need a null check before setting text on it.
   */
  @Nullable
  public final TextView tvTransactionNumber;

  /**
   * Stores each argument into the field of the same name with no checks, so the order of arguments
   * in the call inside bind must match this parameter list exactly.
   */
  private ActivityPrintStruckBinding(@NonNull View rootView, @NonNull TextView Notes,
      @NonNull ImageView backgroundJoint, @Nullable View bgBluePaymentSuccess,
      @Nullable View bgThankyouBanner, @NonNull Button btnCreateNewOrder,
      @NonNull Button btnEmailStruct, @NonNull Button btnPrintStruck,
      @NonNull TextView cancelItemTitle, @NonNull View divider, @Nullable View divider1,
      @Nullable View dividerDate, @NonNull View dividerDetailSales, @Nullable TextView etSearch,
      @Nullable Guideline guideline, @NonNull ImageView ivCheckmark,
      @NonNull LinearLayout llListDeletedSales, @NonNull LinearLayout llListDetailSales,
      @NonNull LinearLayout llPayment, @NonNull Group llPaymentContainer,
      @NonNull PageHeader pageHeader, @NonNull Group rlNotes, @Nullable TextView textView3,
      @NonNull TextView tvChange, @NonNull TextView tvCustomerName, @NonNull TextView tvDate,
      @NonNull TextView tvDiscountName, @NonNull TextView tvGrandTotalWithPlatformFee,
      @NonNull TextView tvGrandtotal, @NonNull TextView tvLabelChange,
      @NonNull TextView tvLabelCustomerName, @NonNull TextView tvLabelDiscountName,
      @NonNull TextView tvLabelGrandTotalWithPlatformFee, @NonNull TextView tvLabelGrandtotal,
      @NonNull TextView tvLabelPlatformFee, @NonNull TextView tvLabelRound,
      @NonNull TextView tvLabelSubtotal, @NonNull TextView tvLabelTax,
      @NonNull TextView tvNotesStruct, @NonNull TextView tvPlatformFee,
      @NonNull TextView tvRound, @Nullable TextView tvSet1, @NonNull TextView tvSubtotal,
      @NonNull TextView tvTax, @Nullable TextView tvTransactionNumber) {
    this.rootView = rootView;
    this.Notes = Notes;
    this.backgroundJoint = backgroundJoint;
    this.bgBluePaymentSuccess = bgBluePaymentSuccess;
    this.bgThankyouBanner = bgThankyouBanner;
    this.btnCreateNewOrder = btnCreateNewOrder;
    this.btnEmailStruct = btnEmailStruct;
    this.btnPrintStruck = btnPrintStruck;
    this.cancelItemTitle = cancelItemTitle;
    this.divider = divider;
    this.divider1 = divider1;
    this.dividerDate = dividerDate;
    this.dividerDetailSales = dividerDetailSales;
    this.etSearch = etSearch;
    this.guideline = guideline;
    this.ivCheckmark = ivCheckmark;
    this.llListDeletedSales = llListDeletedSales;
    this.llListDetailSales = llListDetailSales;
    this.llPayment = llPayment;
    this.llPaymentContainer = llPaymentContainer;
    this.pageHeader = pageHeader;
    this.rlNotes = rlNotes;
    this.textView3 = textView3;
    this.tvChange = tvChange;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvDiscountName = tvDiscountName;
    this.tvGrandTotalWithPlatformFee = tvGrandTotalWithPlatformFee;
    this.tvGrandtotal = tvGrandtotal;
    this.tvLabelChange = tvLabelChange;
    this.tvLabelCustomerName = tvLabelCustomerName;
    this.tvLabelDiscountName = tvLabelDiscountName;
    this.tvLabelGrandTotalWithPlatformFee = tvLabelGrandTotalWithPlatformFee;
    this.tvLabelGrandtotal = tvLabelGrandtotal;
    this.tvLabelPlatformFee = tvLabelPlatformFee;
    this.tvLabelRound = tvLabelRound;
    this.tvLabelSubtotal = tvLabelSubtotal;
    this.tvLabelTax = tvLabelTax;
    this.tvNotesStruct = tvNotesStruct;
    this.tvPlatformFee = tvPlatformFee;
    this.tvRound = tvRound;
    this.tvSet1 = tvSet1;
    this.tvSubtotal = tvSubtotal;
    this.tvTax = tvTax;
    this.tvTransactionNumber = tvTransactionNumber;
  }

  /**
   * Returns the root recorded at bind time; the fields below it are descendants found from this
   * view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container; suitable for a root that a screen sets as its whole content view.
   */
  @NonNull
  public static ActivityPrintStruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added to it directly.
   */
  @NonNull
  public static ActivityPrintStruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, because LayoutInflater.inflate with attach true returns
    // the parent instead of the layout root, and bind needs the layout root. Passing parent still
    // lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.activity_print_struck, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same result as attaching during inflation, while root
      // keeps pointing at the layout's own top view.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing required view throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Returns a fully bound instance or throws; it never returns a partial binding. It can also be
   * called on a root that was inflated elsewhere, as long as that root contains the required ids.
   */
  @NonNull
  public static ActivityPrintStruckBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent required lookup, so when a check fails the code after the
    // block knows which view was missing.
    int id;
    // Labelled block: each break jumps straight to the error code after the block, while success
    // returns from inside it, so the throw is reached only when a required view is missing.
    missingId: {
      id = R.id.Notes;
      // ViewBindings.findChildViewById searches the views under rootView for this id and gives
      // null if none matches; the result is cast to the declared type.
      TextView Notes = ViewBindings.findChildViewById(rootView, id);
      if (Notes == null) {
        break missingId;
      }

      id = R.id.backgroundJoint;
      ImageView backgroundJoint = ViewBindings.findChildViewById(rootView, id);
      if (backgroundJoint == null) {
        break missingId;
      }

      // Optional lookups pass the id directly and leave id untouched, since a null result here
      // never reaches the error message.
      View bgBluePaymentSuccess = ViewBindings.findChildViewById(rootView, R.id.bg_blue_payment_success);

      View bgThankyouBanner = ViewBindings.findChildViewById(rootView, R.id.bg_thankyou_banner);

      id = R.id.btnCreateNewOrder;
      Button btnCreateNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewOrder == null) {
        break missingId;
      }

      id = R.id.btnEmailStruct;
      Button btnEmailStruct = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailStruct == null) {
        break missingId;
      }

      id = R.id.btnPrintStruck;
      Button btnPrintStruck = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintStruck == null) {
        break missingId;
      }

      id = R.id.cancelItemTitle;
      TextView cancelItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelItemTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // divider1 and dividerDate are optional and skip the check, unlike divider just above.
      View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);

      View dividerDate = ViewBindings.findChildViewById(rootView, R.id.dividerDate);

      id = R.id.dividerDetailSales;
      View dividerDetailSales = ViewBindings.findChildViewById(rootView, id);
      if (dividerDetailSales == null) {
        break missingId;
      }

      TextView etSearch = ViewBindings.findChildViewById(rootView, R.id.etSearch);

      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      id = R.id.iv_checkmark;
      ImageView ivCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmark == null) {
        break missingId;
      }

      id = R.id.llListDeletedSales;
      LinearLayout llListDeletedSales = ViewBindings.findChildViewById(rootView, id);
      if (llListDeletedSales == null) {
        break missingId;
      }

      id = R.id.llListDetailSales;
      LinearLayout llListDetailSales = ViewBindings.findChildViewById(rootView, id);
      if (llListDetailSales == null) {
        break missingId;
      }

      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.llPaymentContainer;
      // A Group declared in the layout is found by id like any other view.
      Group llPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentContainer == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      // The lookup result is cast to PageHeader, so the view with this id must be of that type or
      // a ClassCastException is raised instead of the missing-view error.
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.rlNotes;
      Group rlNotes = ViewBindings.findChildViewById(rootView, id);
      if (rlNotes == null) {
        break missingId;
      }

      // Optional; stored as null when absent.
      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiscountName;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalWithPlatformFee;
      TextView tvGrandTotalWithPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalWithPlatformFee == null) {
        break missingId;
      }

      id = R.id.tvGrandtotal;
      TextView tvGrandtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandtotal == null) {
        break missingId;
      }

      id = R.id.tvLabelChange;
      TextView tvLabelChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelChange == null) {
        break missingId;
      }

      id = R.id.tvLabelCustomerName;
      TextView tvLabelCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCustomerName == null) {
        break missingId;
      }

      id = R.id.tvLabelDiscountName;
      TextView tvLabelDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDiscountName == null) {
        break missingId;
      }

      id = R.id.tvLabelGrandTotalWithPlatformFee;
      TextView tvLabelGrandTotalWithPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGrandTotalWithPlatformFee == null) {
        break missingId;
      }

      id = R.id.tvLabelGrandtotal;
      TextView tvLabelGrandtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGrandtotal == null) {
        break missingId;
      }

      id = R.id.tvLabelPlatformFee;
      TextView tvLabelPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPlatformFee == null) {
        break missingId;
      }

      id = R.id.tvLabelRound;
      TextView tvLabelRound = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRound == null) {
        break missingId;
      }

      id = R.id.tvLabelSubtotal;
      TextView tvLabelSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSubtotal == null) {
        break missingId;
      }

      id = R.id.tvLabelTax;
      TextView tvLabelTax = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTax == null) {
        break missingId;
      }

      id = R.id.tvNotesStruct;
      TextView tvNotesStruct = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesStruct == null) {
        break missingId;
      }

      id = R.id.tvPlatformFee;
      TextView tvPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformFee == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      // tvSet1 is optional, while its neighbours tvRound and tvSubtotal are required.
      TextView tvSet1 = ViewBindings.findChildViewById(rootView, R.id.tvSet1);

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      // The last lookup; tvTransactionNumber is optional, so reaching this line means every
      // required view was found.
      TextView tvTransactionNumber = ViewBindings.findChildViewById(rootView, R.id.tvTransactionNumber);

      // Arguments must follow the constructor's parameter order; optional ones may be null here.
      return new ActivityPrintStruckBinding(rootView, Notes, backgroundJoint,
          bgBluePaymentSuccess, bgThankyouBanner, btnCreateNewOrder, btnEmailStruct,
          btnPrintStruck, cancelItemTitle, divider, divider1, dividerDate, dividerDetailSales,
          etSearch, guideline, ivCheckmark, llListDeletedSales, llListDetailSales, llPayment,
          llPaymentContainer, pageHeader, rlNotes, textView3, tvChange, tvCustomerName, tvDate,
          tvDiscountName, tvGrandTotalWithPlatformFee, tvGrandtotal, tvLabelChange,
          tvLabelCustomerName, tvLabelDiscountName, tvLabelGrandTotalWithPlatformFee,
          tvLabelGrandtotal, tvLabelPlatformFee, tvLabelRound, tvLabelSubtotal, tvLabelTax,
          tvNotesStruct, tvPlatformFee, tvRound, tvSet1, tvSubtotal, tvTax,
          tvTransactionNumber);
    }
    // id still holds the first required id whose lookup failed, since break leaves at once. For
    // example, if both Notes and tvTax are missing, only Notes is reported. getResourceName
    // returns the full "package:type/entry" name, so the message shows the readable id rather than
    // its integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it signals that the layout
    // and the required fields disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
