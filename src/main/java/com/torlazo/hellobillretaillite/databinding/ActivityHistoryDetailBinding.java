package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

/**
 * Binding for R.layout.activity_history_detail with one field per required view. The root must be
 * a LinearLayout, and every field is non-null, because an instance is only built after all lookups
 * succeed.
 */
public final class ActivityHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Notes;

  @NonNull
  public final ImageView backgroundJoint;

  @NonNull
  public final Button btnCheckRefund;

  @NonNull
  public final Button btnCreateNewOrder;

  @NonNull
  public final Button btnEmailStruct;

  @NonNull
  public final Button btnPrintStruck;

  @NonNull
  public final Button btnVoid;

  @NonNull
  public final TextView cancelItemTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerDetailSales;

  @NonNull
  public final Group groupRefund;

  @NonNull
  public final LinearLayout llListDeletedSales;

  @NonNull
  public final LinearLayout llListDetailSales;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final Group llPaymentContainer;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final ProgressBar pbRefundStatus;

  @NonNull
  public final Group rlNotes;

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
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPlatformFee;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTitleRefundStatus;

  @NonNull
  public final TextView tvTransactionNumber;

  @NonNull
  public final TextView tvVoid;

  /**
   * Private, so bind() is the only way to get an instance. Each argument is already checked for
   * null there, so the fields need no checks of their own.
   */
  private ActivityHistoryDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView Notes,
      @NonNull ImageView backgroundJoint, @NonNull Button btnCheckRefund,
      @NonNull Button btnCreateNewOrder, @NonNull Button btnEmailStruct,
      @NonNull Button btnPrintStruck, @NonNull Button btnVoid, @NonNull TextView cancelItemTitle,
      @NonNull View divider, @NonNull View dividerDate, @NonNull View dividerDetailSales,
      @NonNull Group groupRefund, @NonNull LinearLayout llListDeletedSales,
      @NonNull LinearLayout llListDetailSales, @NonNull LinearLayout llPayment,
      @NonNull Group llPaymentContainer, @NonNull PageHeader pageHeader,
      @NonNull ProgressBar pbRefundStatus, @NonNull Group rlNotes, @NonNull TextView tvChange,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDate, @NonNull TextView tvDiscountName,
      @NonNull TextView tvGrandTotalWithPlatformFee, @NonNull TextView tvGrandtotal,
      @NonNull TextView tvLabelChange, @NonNull TextView tvLabelCustomerName,
      @NonNull TextView tvLabelDiscountName, @NonNull TextView tvLabelGrandTotalWithPlatformFee,
      @NonNull TextView tvLabelGrandtotal, @NonNull TextView tvLabelPlatformFee,
      @NonNull TextView tvLabelRound, @NonNull TextView tvLabelSubtotal,
      @NonNull TextView tvLabelTax, @NonNull TextView tvNotes, @NonNull TextView tvPlatformFee,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvRound, @NonNull TextView tvSubtotal,
      @NonNull TextView tvTax, @NonNull TextView tvTitleRefundStatus,
      @NonNull TextView tvTransactionNumber, @NonNull TextView tvVoid) {
    this.rootView = rootView;
    this.Notes = Notes;
    this.backgroundJoint = backgroundJoint;
    this.btnCheckRefund = btnCheckRefund;
    this.btnCreateNewOrder = btnCreateNewOrder;
    this.btnEmailStruct = btnEmailStruct;
    this.btnPrintStruck = btnPrintStruck;
    this.btnVoid = btnVoid;
    this.cancelItemTitle = cancelItemTitle;
    this.divider = divider;
    this.dividerDate = dividerDate;
    this.dividerDetailSales = dividerDetailSales;
    this.groupRefund = groupRefund;
    this.llListDeletedSales = llListDeletedSales;
    this.llListDetailSales = llListDetailSales;
    this.llPayment = llPayment;
    this.llPaymentContainer = llPaymentContainer;
    this.pageHeader = pageHeader;
    this.pbRefundStatus = pbRefundStatus;
    this.rlNotes = rlNotes;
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
    this.tvNotes = tvNotes;
    this.tvPlatformFee = tvPlatformFee;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRound = tvRound;
    this.tvSubtotal = tvSubtotal;
    this.tvTax = tvTax;
    this.tvTitleRefundStatus = tvTitleRefundStatus;
    this.tvTransactionNumber = tvTransactionNumber;
    this.tvVoid = tvVoid;
  }

  /**
   * Returns the LinearLayout that bind() received, not a parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it supplies layout params during inflation, whether or not the view is
   * attached.
   */
  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. With true, LayoutInflater would return
    // the parent instead of the inflated root, and bind() would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_history_detail, parent, false);
    // attachToParent set with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout is not checked before binding, so a layout that lacks a view fails inside bind().
    return bind(root);
  }

  /**
   * Finds every view by ID under rootView. The first missing one ends the search and throws, so
   * later views are never looked up.
   */
  @NonNull
  public static ActivityHistoryDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so a missing view can be named in the error.
    int id;
    // Any break from this block skips the constructor call and falls through to the error path
    // below. Only the return inside the block avoids the throw.
    missingId: {
      // id is set before each lookup so that, after a break, it holds the ID that failed. The
      // lookup order decides which view is reported when several are missing.
      id = R.ViewIds.Notes;
      TextView Notes = ViewBindings.findChildViewById(rootView, R.ViewIds.Notes);
      if (Notes == null) {
        break missingId;
      }

      id = R.ViewIds.backgroundJoint;
      ImageView backgroundJoint = ViewBindings.findChildViewById(rootView, R.ViewIds.backgroundJoint);
      if (backgroundJoint == null) {
        break missingId;
      }

      // This ID resource name is snake_case while the field is camelCase. Renaming the view in the
      // layout means changing R.ViewIds.btn_check_refund here, not the field name. The same
      // applies to group_refund, pb_refund_status, tv_refund_status and tv_title_refund_status.
      id = R.ViewIds.btn_check_refund;
      Button btnCheckRefund = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_check_refund);
      if (btnCheckRefund == null) {
        break missingId;
      }

      id = R.ViewIds.btnCreateNewOrder;
      Button btnCreateNewOrder = ViewBindings.findChildViewById(rootView, R.ViewIds.btnCreateNewOrder);
      if (btnCreateNewOrder == null) {
        break missingId;
      }

      id = R.ViewIds.btnEmailStruct;
      Button btnEmailStruct = ViewBindings.findChildViewById(rootView, R.ViewIds.btnEmailStruct);
      if (btnEmailStruct == null) {
        break missingId;
      }

      id = R.ViewIds.btnPrintStruck;
      Button btnPrintStruck = ViewBindings.findChildViewById(rootView, R.ViewIds.btnPrintStruck);
      if (btnPrintStruck == null) {
        break missingId;
      }

      id = R.ViewIds.btnVoid;
      Button btnVoid = ViewBindings.findChildViewById(rootView, R.ViewIds.btnVoid);
      if (btnVoid == null) {
        break missingId;
      }

      id = R.ViewIds.cancelItemTitle;
      TextView cancelItemTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.cancelItemTitle);
      if (cancelItemTitle == null) {
        break missingId;
      }

      id = R.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.ViewIds.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.dividerDate;
      View dividerDate = ViewBindings.findChildViewById(rootView, R.ViewIds.dividerDate);
      if (dividerDate == null) {
        break missingId;
      }

      id = R.ViewIds.dividerDetailSales;
      View dividerDetailSales = ViewBindings.findChildViewById(rootView, R.ViewIds.dividerDetailSales);
      if (dividerDetailSales == null) {
        break missingId;
      }

      // A ConstraintLayout Group. Its visibility is applied to the views it references, so showing
      // or hiding it changes those views, not a container.
      id = R.ViewIds.group_refund;
      Group groupRefund = ViewBindings.findChildViewById(rootView, R.ViewIds.group_refund);
      if (groupRefund == null) {
        break missingId;
      }

      id = R.ViewIds.llListDeletedSales;
      LinearLayout llListDeletedSales = ViewBindings.findChildViewById(rootView, R.ViewIds.llListDeletedSales);
      if (llListDeletedSales == null) {
        break missingId;
      }

      id = R.ViewIds.llListDetailSales;
      LinearLayout llListDetailSales = ViewBindings.findChildViewById(rootView, R.ViewIds.llListDetailSales);
      if (llListDetailSales == null) {
        break missingId;
      }

      id = R.ViewIds.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, R.ViewIds.llPayment);
      if (llPayment == null) {
        break missingId;
      }

      // Also a Group, despite the ll prefix. Treat it as a visibility handle for referenced views,
      // not as a layout that holds children.
      id = R.ViewIds.llPaymentContainer;
      Group llPaymentContainer = ViewBindings.findChildViewById(rootView, R.ViewIds.llPaymentContainer);
      if (llPaymentContainer == null) {
        break missingId;
      }

      id = R.ViewIds.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, R.ViewIds.pageHeader);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.ViewIds.pb_refund_status;
      ProgressBar pbRefundStatus = ViewBindings.findChildViewById(rootView, R.ViewIds.pb_refund_status);
      if (pbRefundStatus == null) {
        break missingId;
      }

      // A Group as well, not a layout, despite the rl prefix.
      id = R.ViewIds.rlNotes;
      Group rlNotes = ViewBindings.findChildViewById(rootView, R.ViewIds.rlNotes);
      if (rlNotes == null) {
        break missingId;
      }

      id = R.ViewIds.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, R.ViewIds.tvChange);
      if (tvChange == null) {
        break missingId;
      }

      id = R.ViewIds.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, R.ViewIds.tvCustomerName);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.ViewIds.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.ViewIds.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.ViewIds.tvDiscountName;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, R.ViewIds.tvDiscountName);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.ViewIds.tvGrandTotalWithPlatformFee;
      TextView tvGrandTotalWithPlatformFee = ViewBindings.findChildViewById(rootView, R.ViewIds.tvGrandTotalWithPlatformFee);
      if (tvGrandTotalWithPlatformFee == null) {
        break missingId;
      }

      id = R.ViewIds.tvGrandtotal;
      TextView tvGrandtotal = ViewBindings.findChildViewById(rootView, R.ViewIds.tvGrandtotal);
      if (tvGrandtotal == null) {
        break missingId;
      }

      id = R.ViewIds.tvLabelChange;
      TextView tvLabelChange = ViewBindings.findChildViewById(rootView, R.ViewIds.tvLabelChange);
      if (tvLabelChange == null) {
        break missingId;
      }

      id = R.ViewIds.tvLabelCustomerName;
      TextView tvLabelCustomerName = ViewBindings.findChildViewById(rootView, R.ViewIds.tvLabelCustomerName);
      if (tvLabelCustomerName == null) {
        break missingId;
      }

      id = R.ViewIds.tvLabelDiscountName;
      TextView tvLabelDiscountName = ViewBindings.findChildViewById(rootView, R.ViewIds.tvLabelDiscountName);
      if (tvLabelDiscountName == null) {
        break missingId;
      }

      id = R.ViewIds.tvLabelGrandTotalWithPlatformFee;
      TextView tvLabelGrandTotalWithPlatformFee = ViewBindings.findChildViewById(rootView, R.ViewIds.tvLabelGrandTotalWithPlatformFee);
      if (tvLabelGrandTotalWithPlatformFee == null) {
        break missingId;
      }

      id = R.ViewIds.tvLabelGrandtotal;
      TextView tvLabelGrandtotal = ViewBindings.findChildViewById(rootView, R.ViewIds.tvLabelGrandtotal);
      if (tvLabelGrandtotal == null) {
        break missingId;
      }

      id = R.ViewIds.tvLabelPlatformFee;
      TextView tvLabelPlatformFee = ViewBindings.findChildViewById(rootView, R.ViewIds.tvLabelPlatformFee);
      if (tvLabelPlatformFee == null) {
        break missingId;
      }

      id = R.ViewIds.tvLabelRound;
      TextView tvLabelRound = ViewBindings.findChildViewById(rootView, R.ViewIds.tvLabelRound);
      if (tvLabelRound == null) {
        break missingId;
      }

      id = R.ViewIds.tvLabelSubtotal;
      TextView tvLabelSubtotal = ViewBindings.findChildViewById(rootView, R.ViewIds.tvLabelSubtotal);
      if (tvLabelSubtotal == null) {
        break missingId;
      }

      id = R.ViewIds.tvLabelTax;
      TextView tvLabelTax = ViewBindings.findChildViewById(rootView, R.ViewIds.tvLabelTax);
      if (tvLabelTax == null) {
        break missingId;
      }

      id = R.ViewIds.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, R.ViewIds.tvNotes);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.ViewIds.tvPlatformFee;
      TextView tvPlatformFee = ViewBindings.findChildViewById(rootView, R.ViewIds.tvPlatformFee);
      if (tvPlatformFee == null) {
        break missingId;
      }

      id = R.ViewIds.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_refund_status);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.ViewIds.tvRound;
      TextView tvRound = ViewBindings.findChildViewById(rootView, R.ViewIds.tvRound);
      if (tvRound == null) {
        break missingId;
      }

      id = R.ViewIds.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, R.ViewIds.tvSubtotal);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.ViewIds.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, R.ViewIds.tvTax);
      if (tvTax == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_refund_status;
      TextView tvTitleRefundStatus = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title_refund_status);
      if (tvTitleRefundStatus == null) {
        break missingId;
      }

      id = R.ViewIds.tvTransactionNumber;
      TextView tvTransactionNumber = ViewBindings.findChildViewById(rootView, R.ViewIds.tvTransactionNumber);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      id = R.ViewIds.tvVoid;
      TextView tvVoid = ViewBindings.findChildViewById(rootView, R.ViewIds.tvVoid);
      if (tvVoid == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a LinearLayout
      // therefore throws ClassCastException, not the missing-view error.
      return new ActivityHistoryDetailBinding((LinearLayout) rootView, Notes, backgroundJoint,
          btnCheckRefund, btnCreateNewOrder, btnEmailStruct, btnPrintStruck, btnVoid,
          cancelItemTitle, divider, dividerDate, dividerDetailSales, groupRefund,
          llListDeletedSales, llListDetailSales, llPayment, llPaymentContainer, pageHeader,
          pbRefundStatus, rlNotes, tvChange, tvCustomerName, tvDate, tvDiscountName,
          tvGrandTotalWithPlatformFee, tvGrandtotal, tvLabelChange, tvLabelCustomerName,
          tvLabelDiscountName, tvLabelGrandTotalWithPlatformFee, tvLabelGrandtotal,
          tvLabelPlatformFee, tvLabelRound, tvLabelSubtotal, tvLabelTax, tvNotes, tvPlatformFee,
          tvRefundStatus, tvRound, tvSubtotal, tvTax, tvTitleRefundStatus, tvTransactionNumber,
          tvVoid);
    }
    // Turns the failing integer ID into its package:type/entry resource name so the message names
    // the view. If the ID itself is unknown to the resources, this throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException to match the null lookup result. Callers that catch it see
    // the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
