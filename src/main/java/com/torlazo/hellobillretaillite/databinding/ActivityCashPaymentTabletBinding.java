/*
 * Binds the tablet cash-payment screen's layout to typed, non-null view references, so callers
 * never look views up by id themselves. Callers get an instance through one of the inflate
 * overloads, which inflate the layout and hand the root to bind, or by calling bind on a view tree
 * that is already inflated. bind looks up every required child in a fixed order, stopping at the
 * first one that is absent and throwing with that view's resource name. When every lookup
 * succeeds, bind passes the views to the private constructor, which stores them in final fields.
 * Callers then read those fields and use getRoot as the screen's content view.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.page.PageInputCash;
import com.torlazo.hellobillretaillite.customview.page.PageOrderItemList;

/**
 * Instances hold only view references and no other state, so one binding stays tied to the single
 * view tree that bind was given.
 */
public final class ActivityCashPaymentTabletBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier fields and the Guideline are constraint helpers that bind looks up and checks like
   * any other view, so removing one from the layout makes bind throw even though it shows no
   * content.
   */
  @NonNull
  public final Barrier barrierCustomer;

  @NonNull
  public final Barrier barrierDiscount;

  @NonNull
  public final Barrier barrierPaid;

  @NonNull
  public final Barrier barrierPlatformFee;

  @NonNull
  public final Barrier barrierRemain;

  @NonNull
  public final Barrier barrierSubTotal;

  @NonNull
  public final Barrier barrierTax;

  @NonNull
  public final Barrier barrierTotal;

  @NonNull
  public final Barrier barrierTotalItem;

  /**
   * Declared as a ConstraintLayout rather than a Button, so any click handling has to be attached
   * to this container view.
   */
  @NonNull
  public final ConstraintLayout btnShowDetailPayment;

  @NonNull
  public final CardView cvFreeItem;

  /**
   * The field name is camel case, but the lookup in bind uses the underscored resource id
   * half_guideline.
   */
  @NonNull
  public final Guideline halfGuideline;

  /**
   * The three page fields use the app's own view classes; if the layout put a different class
   * under these ids, the assignment in bind would throw a ClassCastException instead of returning
   * null.
   */
  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final PageInputCash pageInputCash;

  @NonNull
  public final PageOrderItemList pageOrderItemList;

  /**
   * Typed as TextView despite its prefix, so only TextView members are reachable through this
   * field.
   */
  @NonNull
  public final TextView rlHeader;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Both spinners arrive with no adapter set by this class; filling their entries is up to the
   * caller.
   */
  @NonNull
  public final Spinner spChoosePromotion;

  @NonNull
  public final Spinner spFreeItem;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvChooseCustomer;

  @NonNull
  public final TextView tvChooseCustomerTitle;

  @NonNull
  public final TextView tvChoosePromotion;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvDiscountTotal;

  @NonNull
  public final TextView tvFreeItemQuantity;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidTitle;

  @NonNull
  public final TextView tvPlatformFee;

  @NonNull
  public final TextView tvPlatformFeeTitle;

  @NonNull
  public final TextView tvPromoFound;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvRemainTitle;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvRoundTitle;

  @NonNull
  public final TextView tvSubTotalParent;

  @NonNull
  public final TextView tvSubTotalTitle;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxTitle;

  @NonNull
  public final TextView tvTitleFreeItem;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalItem;

  @NonNull
  public final TextView tvTotalItemTitle;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments without checks
   * and relies on bind having rejected nulls first.
   */
  private ActivityCashPaymentTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCustomer, @NonNull Barrier barrierDiscount, @NonNull Barrier barrierPaid,
      @NonNull Barrier barrierPlatformFee, @NonNull Barrier barrierRemain,
      @NonNull Barrier barrierSubTotal, @NonNull Barrier barrierTax, @NonNull Barrier barrierTotal,
      @NonNull Barrier barrierTotalItem, @NonNull ConstraintLayout btnShowDetailPayment,
      @NonNull CardView cvFreeItem, @NonNull Guideline halfGuideline, @NonNull PageHeader pageHeader,
      @NonNull PageInputCash pageInputCash, @NonNull PageOrderItemList pageOrderItemList,
      @NonNull TextView rlHeader, @NonNull ScrollView scrollView, @NonNull Spinner spChoosePromotion,
      @NonNull Spinner spFreeItem, @NonNull TextView textView2, @NonNull TextView tvChooseCustomer,
      @NonNull TextView tvChooseCustomerTitle, @NonNull TextView tvChoosePromotion,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvDiscountTotal, @NonNull TextView tvFreeItemQuantity,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvPaid, @NonNull TextView tvPaidTitle,
      @NonNull TextView tvPlatformFee, @NonNull TextView tvPlatformFeeTitle,
      @NonNull TextView tvPromoFound, @NonNull TextView tvRemain, @NonNull TextView tvRemainTitle,
      @NonNull TextView tvRound, @NonNull TextView tvRoundTitle, @NonNull TextView tvSubTotalParent,
      @NonNull TextView tvSubTotalTitle, @NonNull TextView tvTax, @NonNull TextView tvTaxTitle,
      @NonNull TextView tvTitleFreeItem, @NonNull TextView tvTotal, @NonNull TextView tvTotalItem,
      @NonNull TextView tvTotalItemTitle, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.barrierCustomer = barrierCustomer;
    this.barrierDiscount = barrierDiscount;
    this.barrierPaid = barrierPaid;
    this.barrierPlatformFee = barrierPlatformFee;
    this.barrierRemain = barrierRemain;
    this.barrierSubTotal = barrierSubTotal;
    this.barrierTax = barrierTax;
    this.barrierTotal = barrierTotal;
    this.barrierTotalItem = barrierTotalItem;
    this.btnShowDetailPayment = btnShowDetailPayment;
    this.cvFreeItem = cvFreeItem;
    this.halfGuideline = halfGuideline;
    this.pageHeader = pageHeader;
    this.pageInputCash = pageInputCash;
    this.pageOrderItemList = pageOrderItemList;
    this.rlHeader = rlHeader;
    this.scrollView = scrollView;
    this.spChoosePromotion = spChoosePromotion;
    this.spFreeItem = spFreeItem;
    this.textView2 = textView2;
    this.tvChooseCustomer = tvChooseCustomer;
    this.tvChooseCustomerTitle = tvChooseCustomerTitle;
    this.tvChoosePromotion = tvChoosePromotion;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvDiscountTotal = tvDiscountTotal;
    this.tvFreeItemQuantity = tvFreeItemQuantity;
    this.tvGrandTotal = tvGrandTotal;
    this.tvPaid = tvPaid;
    this.tvPaidTitle = tvPaidTitle;
    this.tvPlatformFee = tvPlatformFee;
    this.tvPlatformFeeTitle = tvPlatformFeeTitle;
    this.tvPromoFound = tvPromoFound;
    this.tvRemain = tvRemain;
    this.tvRemainTitle = tvRemainTitle;
    this.tvRound = tvRound;
    this.tvRoundTitle = tvRoundTitle;
    this.tvSubTotalParent = tvSubTotalParent;
    this.tvSubTotalTitle = tvSubTotalTitle;
    this.tvTax = tvTax;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTitleFreeItem = tvTitleFreeItem;
    this.tvTotal = tvTotal;
    this.tvTotalItem = tvTotalItem;
    this.tvTotalItemTitle = tvTotalItemTitle;
    this.tvTotalTitle = tvTotalTitle;
  }

  /**
   * Returns the same object on every call, cast to ConstraintLayout once in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params; this suits an activity that passes getRoot to setContentView.
   */
  @NonNull
  public static ActivityCashPaymentTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityCashPaymentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, but the root view
    // is returned rather than the parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.activity_cash_payment_tablet, parent, false);
    // The attach happens here, separately, so that the inflate call above always returns the
    // inflated root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the same checks as it does for a caller-supplied view, so a layout missing a
    // required id fails here with a NullPointerException.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required ids; the tablet layout resource is not
   * consulted here, so bind works on a tree from any source that matches.
   */
  @NonNull
  public static ActivityCashPaymentTabletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path, with id
    // still holding the last id assigned; for example, if tvTax is absent, id equals R.id.tvTax
    // when control reaches the throw.
    missingId: {
      id = R.id.barrierCustomer;
      // findChildViewById is generic, so its result is cast to the declared type without a check;
      // a view of the wrong class under this id fails with ClassCastException instead of being
      // reported as missing.
      Barrier barrierCustomer = ViewBindings.findChildViewById(rootView, id);
      if (barrierCustomer == null) {
        break missingId;
      }

      id = R.id.barrierDiscount;
      Barrier barrierDiscount = ViewBindings.findChildViewById(rootView, id);
      if (barrierDiscount == null) {
        break missingId;
      }

      id = R.id.barrierPaid;
      Barrier barrierPaid = ViewBindings.findChildViewById(rootView, id);
      if (barrierPaid == null) {
        break missingId;
      }

      id = R.id.barrierPlatformFee;
      Barrier barrierPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (barrierPlatformFee == null) {
        break missingId;
      }

      id = R.id.barrierRemain;
      Barrier barrierRemain = ViewBindings.findChildViewById(rootView, id);
      if (barrierRemain == null) {
        break missingId;
      }

      id = R.id.barrierSubTotal;
      Barrier barrierSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (barrierSubTotal == null) {
        break missingId;
      }

      id = R.id.barrierTax;
      Barrier barrierTax = ViewBindings.findChildViewById(rootView, id);
      if (barrierTax == null) {
        break missingId;
      }

      id = R.id.barrierTotal;
      Barrier barrierTotal = ViewBindings.findChildViewById(rootView, id);
      if (barrierTotal == null) {
        break missingId;
      }

      id = R.id.barrierTotalItem;
      Barrier barrierTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (barrierTotalItem == null) {
        break missingId;
      }

      id = R.id.btnShowDetailPayment;
      ConstraintLayout btnShowDetailPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDetailPayment == null) {
        break missingId;
      }

      id = R.id.cvFreeItem;
      CardView cvFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (cvFreeItem == null) {
        break missingId;
      }

      // Uses the underscored resource id, while the local variable and field use the camel-case
      // name.
      id = R.id.half_guideline;
      Guideline halfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfGuideline == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.pageInputCash;
      PageInputCash pageInputCash = ViewBindings.findChildViewById(rootView, id);
      if (pageInputCash == null) {
        break missingId;
      }

      id = R.id.pageOrderItemList;
      PageOrderItemList pageOrderItemList = ViewBindings.findChildViewById(rootView, id);
      if (pageOrderItemList == null) {
        break missingId;
      }

      // rlHeader is looked up as a TextView, so a layout that holds any other view class under
      // this id fails at this assignment.
      id = R.id.rlHeader;
      TextView rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spChoosePromotion;
      Spinner spChoosePromotion = ViewBindings.findChildViewById(rootView, id);
      if (spChoosePromotion == null) {
        break missingId;
      }

      id = R.id.spFreeItem;
      Spinner spFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (spFreeItem == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvChooseCustomer;
      TextView tvChooseCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCustomer == null) {
        break missingId;
      }

      id = R.id.tvChooseCustomerTitle;
      TextView tvChooseCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tvChoosePromotion;
      TextView tvChoosePromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePromotion == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitle;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountTotal;
      TextView tvDiscountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTotal == null) {
        break missingId;
      }

      id = R.id.tvFreeItemQuantity;
      TextView tvFreeItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeItemQuantity == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvPaidTitle;
      TextView tvPaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidTitle == null) {
        break missingId;
      }

      id = R.id.tvPlatformFee;
      TextView tvPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformFee == null) {
        break missingId;
      }

      id = R.id.tvPlatformFeeTitle;
      TextView tvPlatformFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvPromoFound;
      TextView tvPromoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoFound == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tvRemainTitle;
      TextView tvRemainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTitle == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvRoundTitle;
      TextView tvRoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTotalParent;
      TextView tvSubTotalParent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalParent == null) {
        break missingId;
      }

      id = R.id.tvSubTotalTitle;
      TextView tvSubTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTaxTitle;
      TextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleFreeItem;
      TextView tvTitleFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFreeItem == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalItem;
      TextView tvTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItem == null) {
        break missingId;
      }

      id = R.id.tvTotalItemTitle;
      TextView tvTotalItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItemTitle == null) {
        break missingId;
      }

      // tvTotalTitle is the last lookup; because the checks run in declaration order, when several
      // views are absent only the first of them in this sequence is named in the error.
      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; rootView is cast here, so a root that
      // is not a ConstraintLayout fails only once all the children have been found.
      return new ActivityCashPaymentTabletBinding((ConstraintLayout) rootView, barrierCustomer,
          barrierDiscount, barrierPaid, barrierPlatformFee, barrierRemain, barrierSubTotal,
          barrierTax, barrierTotal, barrierTotalItem, btnShowDetailPayment, cvFreeItem,
          halfGuideline, pageHeader, pageInputCash, pageOrderItemList, rlHeader, scrollView,
          spChoosePromotion, spFreeItem, textView2, tvChooseCustomer, tvChooseCustomerTitle,
          tvChoosePromotion, tvDiscount, tvDiscountTitle, tvDiscountTotal, tvFreeItemQuantity,
          tvGrandTotal, tvPaid, tvPaidTitle, tvPlatformFee, tvPlatformFeeTitle, tvPromoFound,
          tvRemain, tvRemainTitle, tvRound, tvRoundTitle, tvSubTotalParent, tvSubTotalTitle, tvTax,
          tvTaxTitle, tvTitleFreeItem, tvTotal, tvTotalItem, tvTotalItemTitle, tvTotalTitle);
    }
    // This is reached only by a break, because the block ends in a return; getResourceName turns
    // the numeric id into a name of the form package:id/entry, for example
    // package:id/tvTotalTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message names the missing view, for example
    // Missing required view with ID: package:id/tvPaid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
