/*
 * Holds direct references to the views of the list_history_petty_cash layout: a LinearLayout root
 * with three RecyclerViews for petty cash, income and expense rows, three LinearLayout groups and
 * seven TextViews for totals. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind. Both paths end in bind, which resolves every child id
 * and builds an immutable holder. Once the holder is built, every public field is a non-null view
 * reference, so callers can set text or adapters without lookups or null checks.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ListHistoryPettyCashBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInputTotal;

  @NonNull
  public final LinearLayout llOnlyCashTotal;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView rvExpense;

  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final RecyclerView rvPettyCash;

  @NonNull
  public final TextView tvCashTotal;

  @NonNull
  public final TextView tvExpenseTotal;

  @NonNull
  public final TextView tvIncomeTotal;

  @NonNull
  public final TextView tvInputTotalAmount;

  @NonNull
  public final TextView tvPettyCashTotal;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private ListHistoryPettyCashBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInputTotal, @NonNull LinearLayout llOnlyCashTotal,
      @NonNull LinearLayout llTotal, @NonNull RecyclerView rvExpense,
      @NonNull RecyclerView rvIncome, @NonNull RecyclerView rvPettyCash,
      @NonNull TextView tvCashTotal, @NonNull TextView tvExpenseTotal,
      @NonNull TextView tvIncomeTotal, @NonNull TextView tvInputTotalAmount,
      @NonNull TextView tvPettyCashTotal, @NonNull TextView tvSubTotal,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llInputTotal = llInputTotal;
    this.llOnlyCashTotal = llOnlyCashTotal;
    this.llTotal = llTotal;
    this.rvExpense = rvExpense;
    this.rvIncome = rvIncome;
    this.rvPettyCash = rvPettyCash;
    this.tvCashTotal = tvCashTotal;
    this.tvExpenseTotal = tvExpenseTotal;
    this.tvIncomeTotal = tvIncomeTotal;
    this.tvInputTotalAmount = tvInputTotalAmount;
    this.tvPettyCashTotal = tvPettyCashTotal;
    this.tvSubTotal = tvSubTotal;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHistoryPettyCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from its XML, and it stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHistoryPettyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout width and height are resolved against it.
    // attachToRoot stays false because inflate would otherwise return the parent instead of the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.list_history_petty_cash, parent, false);
    // attachToParent true requires a non-null parent, since addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHistoryPettyCashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in field order, and only the first missing view is reported. For example, with
      // both tvSubTotal and tvTotal absent, the message names tvSubTotal.
      id = R.id.llInputTotal;
      LinearLayout llInputTotal = ViewBindings.findChildViewById(rootView, id);
      if (llInputTotal == null) {
        break missingId;
      }

      id = R.id.llOnlyCashTotal;
      LinearLayout llOnlyCashTotal = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyCashTotal == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rvExpense;
      RecyclerView rvExpense = ViewBindings.findChildViewById(rootView, id);
      if (rvExpense == null) {
        break missingId;
      }

      id = R.id.rvIncome;
      RecyclerView rvIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvIncome == null) {
        break missingId;
      }

      id = R.id.rvPettyCash;
      RecyclerView rvPettyCash = ViewBindings.findChildViewById(rootView, id);
      if (rvPettyCash == null) {
        break missingId;
      }

      id = R.id.tvCashTotal;
      TextView tvCashTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTotal == null) {
        break missingId;
      }

      id = R.id.tvExpenseTotal;
      TextView tvExpenseTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseTotal == null) {
        break missingId;
      }

      id = R.id.tvIncomeTotal;
      TextView tvIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTotal == null) {
        break missingId;
      }

      id = R.id.tvInputTotalAmount;
      TextView tvInputTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvPettyCashTotal;
      TextView tvPettyCashTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPettyCashTotal == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type throws a
      // ClassCastException here rather than the NullPointerException below.
      return new ListHistoryPettyCashBinding((LinearLayout) rootView, llInputTotal, llOnlyCashTotal,
          llTotal, rvExpense, rvIncome, rvPettyCash, tvCashTotal, tvExpenseTotal, tvIncomeTotal,
          tvInputTotalAmount, tvPettyCashTotal, tvSubTotal, tvTotal);
    }
    // Reached only through a break, so id holds the id whose lookup failed. getResourceName turns
    // it into package:type/entry form, for example com.torlazo.hellobillretaillite:id/tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, not later when a
    // field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
