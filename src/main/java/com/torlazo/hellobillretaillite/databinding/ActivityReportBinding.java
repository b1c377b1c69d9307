/*
 * Holds typed references to the views of the activity_report layout so callers reach them without
 * repeated lookups. Callers obtain an instance through inflate, which inflates
 * R.layout.activity_report and hands the root to bind, or by calling bind directly on a root that
 * is already inflated. bind resolves each of the 31 ids in a fixed order under the root and passes
 * them to the private constructor only if every one is found, so every public field is non-null
 * for the life of the object. A missing id ends the lookups and raises NullPointerException naming
 * that id, and the root must be a LinearLayout for the final cast to succeed.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot; every field is final and set once in the constructor, so the references never change
 * after construction.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type matches the cast made
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierItems;

  @NonNull
  public final Barrier barrierOrder;

  @NonNull
  public final View bgTotalItems;

  @NonNull
  public final View bgTotalOrder;

  @NonNull
  public final View bgTotalTransaction;

  /**
   * bind only looks this BarChart up by id and sets no data or styling on it.
   */
  @NonNull
  public final BarChart chart1;

  @NonNull
  public final View dividerTotalItemsVertical;

  @NonNull
  public final View dividerTotalOrderVertical;

  /**
   * The barriers and this guideline are ConstraintLayout helpers with no visible content, yet bind
   * requires their ids like any other view and fails if they are absent.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView ivDateRange;

  @NonNull
  public final TextView labelItemsComplete;

  @NonNull
  public final TextView labelItemsHold;

  @NonNull
  public final TextView labelOrderComplete;

  @NonNull
  public final TextView labelOrderHold;

  @NonNull
  public final LinearLayout llPinchZoomTips;

  @NonNull
  public final View marginChart1;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View totalItemsDividerBottom;

  @NonNull
  public final View totalOrderDividerBottom;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvExistingItems;

  @NonNull
  public final TextView tvLabelTotalTransaction;

  @NonNull
  public final TextView tvNewItems;

  @NonNull
  public final TextView tvOrderCompleted;

  @NonNull
  public final TextView tvOrderHold;

  @NonNull
  public final TextView tvRP;

  @NonNull
  public final TextView tvTotalItem;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final TextView tvTotalTrans;

  /**
   * Private, so the only way to build an instance is through bind after every lookup has
   * succeeded. The parameter order must match the argument list in bind, because many neighbouring
   * parameters share the type View or TextView and a swap would still compile while binding the
   * wrong views.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrierItems,
      @NonNull Barrier barrierOrder, @NonNull View bgTotalItems, @NonNull View bgTotalOrder,
      @NonNull View bgTotalTransaction, @NonNull BarChart chart1,
      @NonNull View dividerTotalItemsVertical, @NonNull View dividerTotalOrderVertical,
      @NonNull Guideline guideline50, @NonNull ImageView ivDateRange,
      @NonNull TextView labelItemsComplete, @NonNull TextView labelItemsHold,
      @NonNull TextView labelOrderComplete, @NonNull TextView labelOrderHold,
      @NonNull LinearLayout llPinchZoomTips, @NonNull View marginChart1,
      @NonNull PageHeader pageHeader, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull View totalItemsDividerBottom, @NonNull View totalOrderDividerBottom,
      @NonNull TextView tvDateRange, @NonNull TextView tvExistingItems,
      @NonNull TextView tvLabelTotalTransaction, @NonNull TextView tvNewItems,
      @NonNull TextView tvOrderCompleted, @NonNull TextView tvOrderHold, @NonNull TextView tvRP,
      @NonNull TextView tvTotalItem, @NonNull TextView tvTotalOrder, @NonNull TextView tvTotalTrans) {
    this.rootView = rootView;
    this.barrierItems = barrierItems;
    this.barrierOrder = barrierOrder;
    this.bgTotalItems = bgTotalItems;
    this.bgTotalOrder = bgTotalOrder;
    this.bgTotalTransaction = bgTotalTransaction;
    this.chart1 = chart1;
    this.dividerTotalItemsVertical = dividerTotalItemsVertical;
    this.dividerTotalOrderVertical = dividerTotalOrderVertical;
    this.guideline50 = guideline50;
    this.ivDateRange = ivDateRange;
    this.labelItemsComplete = labelItemsComplete;
    this.labelItemsHold = labelItemsHold;
    this.labelOrderComplete = labelOrderComplete;
    this.labelOrderHold = labelOrderHold;
    this.llPinchZoomTips = llPinchZoomTips;
    this.marginChart1 = marginChart1;
    this.pageHeader = pageHeader;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.totalItemsDividerBottom = totalItemsDividerBottom;
    this.totalOrderDividerBottom = totalOrderDividerBottom;
    this.tvDateRange = tvDateRange;
    this.tvExistingItems = tvExistingItems;
    this.tvLabelTotalTransaction = tvLabelTotalTransaction;
    this.tvNewItems = tvNewItems;
    this.tvOrderCompleted = tvOrderCompleted;
    this.tvOrderHold = tvOrderHold;
    this.tvRP = tvRP;
    this.tvTotalItem = tvTotalItem;
    this.tvTotalOrder = tvTotalOrder;
    this.tvTotalTrans = tvTotalTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and is returned detached.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent, if given, only to build
    // layout params; the addView below does the attaching, and bind runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Neither inflates nor attaches anything; it only looks up ids under rootView and casts it, so
   * it also works on a root inflated elsewhere.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only that id is reported.
      // For example, if both chart1 and tvRP were absent, the five lookups before chart1 succeed,
      // id holds R.id.chart1 at the break, and the message names chart1 alone.
      id = R.id.barrierItems;
      Barrier barrierItems = ViewBindings.findChildViewById(rootView, id);
      if (barrierItems == null) {
        break missingId;
      }

      id = R.id.barrierOrder;
      Barrier barrierOrder = ViewBindings.findChildViewById(rootView, id);
      if (barrierOrder == null) {
        break missingId;
      }

      id = R.id.bgTotalItems;
      View bgTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (bgTotalItems == null) {
        break missingId;
      }

      id = R.id.bgTotalOrder;
      View bgTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (bgTotalOrder == null) {
        break missingId;
      }

      id = R.id.bgTotalTransaction;
      View bgTotalTransaction = ViewBindings.findChildViewById(rootView, id);
      if (bgTotalTransaction == null) {
        break missingId;
      }

      id = R.id.chart1;
      // findChildViewById returns a generic type, so the cast to BarChart happens at this
      // assignment; a view with this id that is not a BarChart throws ClassCastException here
      // rather than failing the null check.
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.dividerTotalItemsVertical;
      View dividerTotalItemsVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerTotalItemsVertical == null) {
        break missingId;
      }

      id = R.id.dividerTotalOrderVertical;
      View dividerTotalOrderVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerTotalOrderVertical == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.ivDateRange;
      ImageView ivDateRange = ViewBindings.findChildViewById(rootView, id);
      if (ivDateRange == null) {
        break missingId;
      }

      id = R.id.labelItemsComplete;
      TextView labelItemsComplete = ViewBindings.findChildViewById(rootView, id);
      if (labelItemsComplete == null) {
        break missingId;
      }

      id = R.id.labelItemsHold;
      TextView labelItemsHold = ViewBindings.findChildViewById(rootView, id);
      if (labelItemsHold == null) {
        break missingId;
      }

      id = R.id.labelOrderComplete;
      TextView labelOrderComplete = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderComplete == null) {
        break missingId;
      }

      id = R.id.labelOrderHold;
      TextView labelOrderHold = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderHold == null) {
        break missingId;
      }

      id = R.id.llPinchZoomTips;
      LinearLayout llPinchZoomTips = ViewBindings.findChildViewById(rootView, id);
      if (llPinchZoomTips == null) {
        break missingId;
      }

      id = R.id.marginChart1;
      View marginChart1 = ViewBindings.findChildViewById(rootView, id);
      if (marginChart1 == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.totalItemsDividerBottom;
      View totalItemsDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (totalItemsDividerBottom == null) {
        break missingId;
      }

      id = R.id.totalOrderDividerBottom;
      View totalOrderDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderDividerBottom == null) {
        break missingId;
      }

      id = R.id.tvDateRange;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tvExistingItems;
      TextView tvExistingItems = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingItems == null) {
        break missingId;
      }

      id = R.id.tvLabelTotalTransaction;
      TextView tvLabelTotalTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotalTransaction == null) {
        break missingId;
      }

      id = R.id.tvNewItems;
      TextView tvNewItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNewItems == null) {
        break missingId;
      }

      id = R.id.tvOrderCompleted;
      TextView tvOrderCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCompleted == null) {
        break missingId;
      }

      id = R.id.tvOrderHold;
      TextView tvOrderHold = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHold == null) {
        break missingId;
      }

      id = R.id.tvRP;
      TextView tvRP = ViewBindings.findChildViewById(rootView, id);
      if (tvRP == null) {
        break missingId;
      }

      id = R.id.tvTotalItem;
      TextView tvTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItem == null) {
        break missingId;
      }

      id = R.id.tvTotalOrder;
      TextView tvTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrder == null) {
        break missingId;
      }

      id = R.id.tvTotalTrans;
      TextView tvTotalTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTrans == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast throws ClassCastException if rootView is
      // not a LinearLayout, even when every id was found.
      return new ActivityReportBinding((LinearLayout) rootView, barrierItems, barrierOrder,
          bgTotalItems, bgTotalOrder, bgTotalTransaction, chart1, dividerTotalItemsVertical,
          dividerTotalOrderVertical, guideline50, ivDateRange, labelItemsComplete, labelItemsHold,
          labelOrderComplete, labelOrderHold, llPinchZoomTips, marginChart1, pageHeader, textView8,
          textView9, totalItemsDividerBottom, totalOrderDividerBottom, tvDateRange, tvExistingItems,
          tvLabelTotalTransaction, tvNewItems, tvOrderCompleted, tvOrderHold, tvRP, tvTotalItem,
          tvTotalOrder, tvTotalTrans);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.torlazo.hellobillretaillite:id/chart1". Callers that want to handle a layout mismatch
    // have to catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value of the lookup that failed, because each assignment to id runs just
    // before its lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
