/*
 * Binds the order detail screen's layout, whose root is a LinearLayout, to typed fields so callers
 * can reach its views without searching by id. The inflate overloads inflate
 * R.layout.new_activity_order_detail, attach it to a parent if asked, and then hand the root to
 * bind. bind searches the root for each required id in a fixed order. If every view is present,
 * the private constructor stores them in final fields. If any is absent, the search stops and a
 * NullPointerException names that id. The object keeps no state beyond these references.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageOrderItemList;

/**
 * Fields are public and final, so callers read the views directly and the set of references never
 * changes once built.
 */
public final class NewActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barriers and the Group below are ConstraintLayout helpers, but bind looks them up like any
   * other view, so each must exist under its id or binding fails.
   */
  @NonNull
  public final Barrier barrierCustomer;

  @NonNull
  public final Barrier barrierDiscount;

  @NonNull
  public final Barrier barrierGrandTotal;

  @NonNull
  public final Barrier barrierNotes;

  @NonNull
  public final Barrier barrierRound;

  @NonNull
  public final Barrier barrierSubTotal;

  @NonNull
  public final Barrier barrierTax;

  @NonNull
  public final Button btnChoosePaymentMethod;

  @NonNull
  public final CardView cardSummary;

  @NonNull
  public final CardView cvFreeItem;

  @NonNull
  public final ImageView ivDeleteCustomer;

  @NonNull
  public final ImageView ivDeleteDiscount;

  @NonNull
  public final ImageView ivDeleteNotes;

  @NonNull
  public final ImageView ivDropdown;

  /**
   * Unlike the other iv fields this is an ImageButton, so the layout must declare an ImageButton
   * or a subclass under this id for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageButton ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llConnectionState;

  @NonNull
  public final ConstraintLayout middleButton;

  /**
   * Declared with the app's own PageOrderItemList type, so the layout must use that class under
   * this id or the lookup in bind fails its cast.
   */
  @NonNull
  public final PageOrderItemList pageOrderItemList;

  @NonNull
  public final Spinner spChoosePromotion;

  @NonNull
  public final Spinner spFreeItem;

  /**
   * A Group applies visibility and elevation changes to the views it references, so setting these
   * on this field affects more than one view.
   */
  @NonNull
  public final Group subTitle;

  @NonNull
  public final TextView tvAddNotes;

  @NonNull
  public final TextView tvChooseCustomer;

  @NonNull
  public final TextView tvChoosePromotion;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvFreeItemQuantity;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalTitle;

  @NonNull
  public final TextView tvNotesTitle;

  @NonNull
  public final TextView tvPromoFound;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvRoundTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTotalParent;

  @NonNull
  public final TextView tvSubTotalTitle;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFreeItem;

  private NewActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierCustomer, @NonNull Barrier barrierDiscount,
      @NonNull Barrier barrierGrandTotal, @NonNull Barrier barrierNotes,
      @NonNull Barrier barrierRound, @NonNull Barrier barrierSubTotal, @NonNull Barrier barrierTax,
      @NonNull Button btnChoosePaymentMethod, @NonNull CardView cardSummary,
      @NonNull CardView cvFreeItem, @NonNull ImageView ivDeleteCustomer,
      @NonNull ImageView ivDeleteDiscount, @NonNull ImageView ivDeleteNotes,
      @NonNull ImageView ivDropdown, @NonNull ImageButton ivIcon, @NonNull ImageView ivMore,
      @NonNull LinearLayout llConnectionState, @NonNull ConstraintLayout middleButton,
      @NonNull PageOrderItemList pageOrderItemList, @NonNull Spinner spChoosePromotion,
      @NonNull Spinner spFreeItem, @NonNull Group subTitle, @NonNull TextView tvAddNotes,
      @NonNull TextView tvChooseCustomer, @NonNull TextView tvChoosePromotion,
      @NonNull TextView tvCustomerTitle, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvFreeItemQuantity,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvGrandTotalTitle,
      @NonNull TextView tvNotesTitle, @NonNull TextView tvPromoFound, @NonNull TextView tvRound,
      @NonNull TextView tvRoundTitle, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubTotalParent, @NonNull TextView tvSubTotalTitle,
      @NonNull TextView tvTax, @NonNull TextView tvTaxTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleFreeItem) {
    // Only references are stored here; no view is created, measured or changed.
    this.rootView = rootView;
    this.barrierCustomer = barrierCustomer;
    this.barrierDiscount = barrierDiscount;
    this.barrierGrandTotal = barrierGrandTotal;
    this.barrierNotes = barrierNotes;
    this.barrierRound = barrierRound;
    this.barrierSubTotal = barrierSubTotal;
    this.barrierTax = barrierTax;
    this.btnChoosePaymentMethod = btnChoosePaymentMethod;
    this.cardSummary = cardSummary;
    this.cvFreeItem = cvFreeItem;
    this.ivDeleteCustomer = ivDeleteCustomer;
    this.ivDeleteDiscount = ivDeleteDiscount;
    this.ivDeleteNotes = ivDeleteNotes;
    this.ivDropdown = ivDropdown;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.llConnectionState = llConnectionState;
    this.middleButton = middleButton;
    this.pageOrderItemList = pageOrderItemList;
    this.spChoosePromotion = spChoosePromotion;
    this.spFreeItem = spFreeItem;
    this.subTitle = subTitle;
    this.tvAddNotes = tvAddNotes;
    this.tvChooseCustomer = tvChooseCustomer;
    this.tvChoosePromotion = tvChoosePromotion;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvFreeItemQuantity = tvFreeItemQuantity;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalTitle = tvGrandTotalTitle;
    this.tvNotesTitle = tvNotesTitle;
    this.tvPromoFound = tvPromoFound;
    this.tvRound = tvRound;
    this.tvRoundTitle = tvRoundTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTotalParent = tvSubTotalParent;
    this.tvSubTotalTitle = tvSubTotalTitle;
    this.tvTax = tvTax;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTitle = tvTitle;
    this.tvTitleFreeItem = tvTitleFreeItem;
  }

  /**
   * Implements ViewBinding by returning the root given to bind, not a copy or a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root is neither attached nor given layout params from a
   * container; the caller must place it.
   */
  @NonNull
  public static NewActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent supply layout params while
    // LayoutInflater still returns the layout's own root, which bind needs for its cast; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.new_activity_order_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws while the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, for example one from setContentView or a parent layout. The
   * root must be a LinearLayout, or the cast in the constructor call throws ClassCastException
   * once all lookups pass.
   */
  @NonNull
  public static NewActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Every break leaves this block, skipping the return and falling through to the throw, so only
    // a full run of successful lookups reaches the constructor.
    missingId: {
      id = R.id.barrierCustomer;
      // findChildViewById searches below rootView, and its result is cast to the declared type, so
      // a view of another class under this id throws ClassCastException instead of being reported
      // as missing.
      Barrier barrierCustomer = ViewBindings.findChildViewById(rootView, id);
      if (barrierCustomer == null) {
        break missingId;
      }

      // Lookups go in the same order as the fields, so when several views are absent only the
      // first in this order is named, and the later ones are never searched.
      id = R.id.barrierDiscount;
      Barrier barrierDiscount = ViewBindings.findChildViewById(rootView, id);
      if (barrierDiscount == null) {
        break missingId;
      }

      id = R.id.barrierGrandTotal;
      Barrier barrierGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (barrierGrandTotal == null) {
        break missingId;
      }

      id = R.id.barrierNotes;
      Barrier barrierNotes = ViewBindings.findChildViewById(rootView, id);
      if (barrierNotes == null) {
        break missingId;
      }

      id = R.id.barrierRound;
      Barrier barrierRound = ViewBindings.findChildViewById(rootView, id);
      if (barrierRound == null) {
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

      id = R.id.btnChoosePaymentMethod;
      Button btnChoosePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePaymentMethod == null) {
        break missingId;
      }

      id = R.id.cardSummary;
      CardView cardSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardSummary == null) {
        break missingId;
      }

      // For example, if the ten views above are found but cvFreeItem is not, id still holds
      // R.id.cvFreeItem at the break, and the error names cvFreeItem.
      id = R.id.cvFreeItem;
      CardView cvFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (cvFreeItem == null) {
        break missingId;
      }

      id = R.id.ivDeleteCustomer;
      ImageView ivDeleteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCustomer == null) {
        break missingId;
      }

      id = R.id.ivDeleteDiscount;
      ImageView ivDeleteDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDiscount == null) {
        break missingId;
      }

      id = R.id.ivDeleteNotes;
      ImageView ivDeleteNotes = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteNotes == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageButton ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llConnectionState;
      LinearLayout llConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (llConnectionState == null) {
        break missingId;
      }

      id = R.id.middleButton;
      ConstraintLayout middleButton = ViewBindings.findChildViewById(rootView, id);
      if (middleButton == null) {
        break missingId;
      }

      // A null here means no view with this id exists below the root; an existing view of the
      // wrong class fails earlier, on assignment.
      id = R.id.pageOrderItemList;
      PageOrderItemList pageOrderItemList = ViewBindings.findChildViewById(rootView, id);
      if (pageOrderItemList == null) {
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

      id = R.id.subTitle;
      Group subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvAddNotes;
      TextView tvAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNotes == null) {
        break missingId;
      }

      id = R.id.tvChooseCustomer;
      TextView tvChooseCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCustomer == null) {
        break missingId;
      }

      id = R.id.tvChoosePromotion;
      TextView tvChoosePromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePromotion == null) {
        break missingId;
      }

      id = R.id.tvCustomerTitle;
      TextView tvCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTitle == null) {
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

      id = R.id.tvGrandTotalTitle;
      TextView tvGrandTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvNotesTitle;
      TextView tvNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesTitle == null) {
        break missingId;
      }

      id = R.id.tvPromoFound;
      TextView tvPromoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoFound == null) {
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

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last check; passing it means every field argument of the constructor is non-null.
      id = R.id.tvTitleFreeItem;
      TextView tvTitleFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFreeItem == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup, so a wrong root type is reported
      // only when all children exist.
      return new NewActivityOrderDetailBinding((LinearLayout) rootView, barrierCustomer,
          barrierDiscount, barrierGrandTotal, barrierNotes, barrierRound, barrierSubTotal,
          barrierTax, btnChoosePaymentMethod, cardSummary, cvFreeItem, ivDeleteCustomer,
          ivDeleteDiscount, ivDeleteNotes, ivDropdown, ivIcon, ivMore, llConnectionState,
          middleButton, pageOrderItemList, spChoosePromotion, spFreeItem, subTitle, tvAddNotes,
          tvChooseCustomer, tvChoosePromotion, tvCustomerTitle, tvDiscount, tvDiscountTitle,
          tvFreeItemQuantity, tvGrandTotal, tvGrandTotalTitle, tvNotesTitle, tvPromoFound, tvRound,
          tvRoundTitle, tvSubTitle, tvSubTotalParent, tvSubTotalTitle, tvTax, tvTaxTitle, tvTitle,
          tvTitleFreeItem);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound object and need no
    // null checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
