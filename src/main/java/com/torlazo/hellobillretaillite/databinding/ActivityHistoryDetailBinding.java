/*
 * Wraps the activity_history_detail layout so callers reach its views through typed final fields
 * instead of repeated ID lookups. Control always ends in bind: both inflate overloads inflate the
 * layout and hand its root to bind, and a caller that already holds an inflated root calls bind
 * directly. bind resolves the IDs one at a time in a fixed order. It either stops at the first one
 * it cannot find and throws, or hands every view to the private constructor, so a returned binding
 * has no null field. After construction the object does no further lookups and holds only the
 * stored references.
 */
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

public final class ActivityHistoryDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the view it receives to LinearLayout before
   * storing it, and getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.Notes, a different view from tvNotes, which is bound to R.id.tvNotes; the field
   * name keeps the ID's capital letter.
   */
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

  /**
   * Typed only as View, so nothing beyond base View methods such as setVisibility is reachable
   * without a cast; dividerDate and dividerDetailSales are typed the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerDetailSales;

  /**
   * A ConstraintLayout Group holds no child views of its own. Setting its visibility or elevation
   * applies to the views it references in the layout, and it has no addView to fill it from code.
   */
  @NonNull
  public final Group groupRefund;

  /**
   * Typed as LinearLayout, so child views can be added to it from code with addView; the same is
   * true of llListDetailSales and llPayment.
   */
  @NonNull
  public final LinearLayout llListDeletedSales;

  @NonNull
  public final LinearLayout llListDetailSales;

  @NonNull
  public final LinearLayout llPayment;

  /**
   * Typed as Group, unlike llPayment and the other ll-prefixed fields, so it can only toggle the
   * views it references and cannot take children.
   */
  @NonNull
  public final Group llPaymentContainer;

  /**
   * The lookup in bind assigns the found view to a PageHeader variable, so a view of another class
   * under R.id.pageHeader fails there with ClassCastException rather than producing a binding. The
   * same check applies to every typed field.
   */
  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final ProgressBar pbRefundStatus;

  /**
   * Also a Group, so like groupRefund it controls the views it references rather than containing
   * them.
   */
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
   * Private, so the only instances are those bind builds after every lookup succeeded. It stores
   * references without checking them, so adding or removing a view means changing the fields, this
   * parameter list, these assignments and the call in bind together.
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
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root with its
   * concrete type and no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so no layout params are generated for the
   * root from its layout_ attributes; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return parent
    // rather than the layout's root, and bind would then search and cast the wrong view. A
    // non-null parent is still passed so the inflater can build suitable layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_history_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the root is added only after inflation, with the params built above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, however it was obtained. Each ID is searched for
   * among the views beneath rootView. After all of them are found, rootView itself must be a
   * LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityHistoryDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so a missing view can be named in the error.
    int id;
    // A labeled block used as a single failure exit: every break missingId skips the return and
    // lands on the error code after the block. The only other way out is the return itself, so the
    // throw runs only after a null lookup. Lookups stop at the first miss, so with several views
    // absent only the earliest in this order is reported.
    missingId: {
      // Each id assignment comes before its lookup, so when the null check breaks, id holds
      // exactly the ID that was not found. An assignment placed after its lookup would make the
      // error name the previous view.
      id = R.id.Notes;
      TextView Notes = ViewBindings.findChildViewById(rootView, R.id.Notes);
      if (Notes == null) {
        break missingId;
      }

      id = R.id.backgroundJoint;
      ImageView backgroundJoint = ViewBindings.findChildViewById(rootView, R.id.backgroundJoint);
      if (backgroundJoint == null) {
        break missingId;
      }

      // This ID resource name is snake_case while the field is camelCase. Renaming the view in the
      // layout means changing R.id.btn_check_refund here, not the field name. The same
      // applies to group_refund, pb_refund_status, tv_refund_status and tv_title_refund_status.
      id = R.id.btn_check_refund;
      Button btnCheckRefund = ViewBindings.findChildViewById(rootView, R.id.btn_check_refund);
      if (btnCheckRefund == null) {
        break missingId;
      }

      id = R.id.btnCreateNewOrder;
      Button btnCreateNewOrder = ViewBindings.findChildViewById(rootView, R.id.btnCreateNewOrder);
      if (btnCreateNewOrder == null) {
        break missingId;
      }

      id = R.id.btnEmailStruct;
      Button btnEmailStruct = ViewBindings.findChildViewById(rootView, R.id.btnEmailStruct);
      if (btnEmailStruct == null) {
        break missingId;
      }

      id = R.id.btnPrintStruck;
      Button btnPrintStruck = ViewBindings.findChildViewById(rootView, R.id.btnPrintStruck);
      if (btnPrintStruck == null) {
        break missingId;
      }

      id = R.id.btnVoid;
      Button btnVoid = ViewBindings.findChildViewById(rootView, R.id.btnVoid);
      if (btnVoid == null) {
        break missingId;
      }

      id = R.id.cancelItemTitle;
      TextView cancelItemTitle = ViewBindings.findChildViewById(rootView, R.id.cancelItemTitle);
      if (cancelItemTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any view class matches here, since the variable is typed as View; only an absent ID counts
      // as a failure.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerDate;
      View dividerDate = ViewBindings.findChildViewById(rootView, R.id.dividerDate);
      if (dividerDate == null) {
        break missingId;
      }

      id = R.id.dividerDetailSales;
      View dividerDetailSales = ViewBindings.findChildViewById(rootView, R.id.dividerDetailSales);
      if (dividerDetailSales == null) {
        break missingId;
      }

      id = R.id.group_refund;
      Group groupRefund = ViewBindings.findChildViewById(rootView, R.id.group_refund);
      if (groupRefund == null) {
        break missingId;
      }

      id = R.id.llListDeletedSales;
      LinearLayout llListDeletedSales = ViewBindings.findChildViewById(rootView, R.id.llListDeletedSales);
      if (llListDeletedSales == null) {
        break missingId;
      }

      id = R.id.llListDetailSales;
      LinearLayout llListDetailSales = ViewBindings.findChildViewById(rootView, R.id.llListDetailSales);
      if (llListDetailSales == null) {
        break missingId;
      }

      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, R.id.llPayment);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.llPaymentContainer;
      Group llPaymentContainer = ViewBindings.findChildViewById(rootView, R.id.llPaymentContainer);
      if (llPaymentContainer == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, R.id.pageHeader);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.pb_refund_status;
      ProgressBar pbRefundStatus = ViewBindings.findChildViewById(rootView, R.id.pb_refund_status);
      if (pbRefundStatus == null) {
        break missingId;
      }

      id = R.id.rlNotes;
      Group rlNotes = ViewBindings.findChildViewById(rootView, R.id.rlNotes);
      if (rlNotes == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, R.id.tvChange);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, R.id.tvCustomerName);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiscountName;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, R.id.tvDiscountName);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalWithPlatformFee;
      TextView tvGrandTotalWithPlatformFee = ViewBindings.findChildViewById(rootView, R.id.tvGrandTotalWithPlatformFee);
      if (tvGrandTotalWithPlatformFee == null) {
        break missingId;
      }

      id = R.id.tvGrandtotal;
      TextView tvGrandtotal = ViewBindings.findChildViewById(rootView, R.id.tvGrandtotal);
      if (tvGrandtotal == null) {
        break missingId;
      }

      id = R.id.tvLabelChange;
      TextView tvLabelChange = ViewBindings.findChildViewById(rootView, R.id.tvLabelChange);
      if (tvLabelChange == null) {
        break missingId;
      }

      id = R.id.tvLabelCustomerName;
      TextView tvLabelCustomerName = ViewBindings.findChildViewById(rootView, R.id.tvLabelCustomerName);
      if (tvLabelCustomerName == null) {
        break missingId;
      }

      id = R.id.tvLabelDiscountName;
      TextView tvLabelDiscountName = ViewBindings.findChildViewById(rootView, R.id.tvLabelDiscountName);
      if (tvLabelDiscountName == null) {
        break missingId;
      }

      id = R.id.tvLabelGrandTotalWithPlatformFee;
      TextView tvLabelGrandTotalWithPlatformFee = ViewBindings.findChildViewById(rootView, R.id.tvLabelGrandTotalWithPlatformFee);
      if (tvLabelGrandTotalWithPlatformFee == null) {
        break missingId;
      }

      id = R.id.tvLabelGrandtotal;
      TextView tvLabelGrandtotal = ViewBindings.findChildViewById(rootView, R.id.tvLabelGrandtotal);
      if (tvLabelGrandtotal == null) {
        break missingId;
      }

      id = R.id.tvLabelPlatformFee;
      TextView tvLabelPlatformFee = ViewBindings.findChildViewById(rootView, R.id.tvLabelPlatformFee);
      if (tvLabelPlatformFee == null) {
        break missingId;
      }

      id = R.id.tvLabelRound;
      TextView tvLabelRound = ViewBindings.findChildViewById(rootView, R.id.tvLabelRound);
      if (tvLabelRound == null) {
        break missingId;
      }

      id = R.id.tvLabelSubtotal;
      TextView tvLabelSubtotal = ViewBindings.findChildViewById(rootView, R.id.tvLabelSubtotal);
      if (tvLabelSubtotal == null) {
        break missingId;
      }

      id = R.id.tvLabelTax;
      TextView tvLabelTax = ViewBindings.findChildViewById(rootView, R.id.tvLabelTax);
      if (tvLabelTax == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, R.id.tvNotes);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvPlatformFee;
      TextView tvPlatformFee = ViewBindings.findChildViewById(rootView, R.id.tvPlatformFee);
      if (tvPlatformFee == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, R.id.tv_refund_status);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = ViewBindings.findChildViewById(rootView, R.id.tvRound);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, R.id.tvSubtotal);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, R.id.tvTax);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_title_refund_status;
      TextView tvTitleRefundStatus = ViewBindings.findChildViewById(rootView, R.id.tv_title_refund_status);
      if (tvTitleRefundStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionNumber;
      TextView tvTransactionNumber = ViewBindings.findChildViewById(rootView, R.id.tvTransactionNumber);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      // Last lookup: once this check passes, every local holds a non-null view, which the
      // constructor call relies on.
      id = R.id.tvVoid;
      TextView tvVoid = ViewBindings.findChildViewById(rootView, R.id.tvVoid);
      if (tvVoid == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Arguments must follow the constructor's
      // parameter order exactly: most neighbours share the TextView type, so a swapped pair would
      // still compile and bind two views to each other's fields.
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
    // getResourceName turns the integer ID into its package:type/entry name; if btnVoid were
    // missing, the message would end with com.torlazo.hellobillretaillite:id/btnVoid.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException carrying that name, instead of
    // as a null field that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
