/*
 * Gives typed, non-null access to the 40 child views of the page_input_cash layout plus its
 * ConstraintLayout root. Among them are ten Buttons ll0 to ll9, a Spinner, two TextViews and
 * fifteen divider fields typed as plain View. The two inflate methods load the layout and hand its
 * root to bind, and bind can also be called directly on a view inflated elsewhere. bind resolves
 * every child by id in a fixed order and throws at the first one absent. Only when all 40 resolve
 * does it call the private constructor, so no field of a returned binding is null.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PageInputCashBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a ConstraintLayout so no cast
   * is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreditPayment;

  @NonNull
  public final Button btnExact;

  /**
   * The divider fields are typed View, so their lookups accept any view class in the layout and
   * can fail only on a missing id, never on a type mismatch.
   */
  @NonNull
  public final View dividerBottom1;

  @NonNull
  public final View dividerBottom4;

  @NonNull
  public final View dividerBottom7;

  @NonNull
  public final View dividerBottomClear;

  @NonNull
  public final View dividerEnd0;

  @NonNull
  public final View dividerEnd1;

  @NonNull
  public final View dividerEnd2;

  @NonNull
  public final View dividerEnd4;

  @NonNull
  public final View dividerEnd5;

  @NonNull
  public final View dividerEnd7;

  @NonNull
  public final View dividerEnd8;

  @NonNull
  public final View dividerEndClear;

  @NonNull
  public final View dividerEndN1;

  @NonNull
  public final View dividerEndN2;

  @NonNull
  public final View dividerTop;

  /**
   * keypadView is itself a ConstraintLayout found below rootView, so it is a different view from
   * the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout keypadView;

  /**
   * ll0 through ll9, llBs, llC, llClosePayment and llConfirmPayment are typed Button, while
   * llPaymentButton is a LinearLayout. The declared type, not the prefix, decides what class the
   * layout element must be.
   */
  @NonNull
  public final Button ll0;

  @NonNull
  public final Button ll1;

  @NonNull
  public final Button ll2;

  @NonNull
  public final Button ll3;

  @NonNull
  public final Button ll4;

  @NonNull
  public final Button ll5;

  @NonNull
  public final Button ll6;

  @NonNull
  public final Button ll7;

  @NonNull
  public final Button ll8;

  @NonNull
  public final Button ll9;

  @NonNull
  public final Button llBs;

  @NonNull
  public final Button llC;

  @NonNull
  public final Button llClosePayment;

  @NonNull
  public final Button llConfirmPayment;

  @NonNull
  public final LinearLayout llPaymentButton;

  /**
   * modalView is typed View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View modalView;

  /**
   * Nothing in this class sets the Spinner's adapter or selection; that is left to whoever holds
   * the binding.
   */
  @NonNull
  public final Spinner spPaymentMethod;

  @NonNull
  public final TextView tvCashPay;

  @NonNull
  public final TextView tvDividend;

  /**
   * tvN1, tvN2 and tvN3 are typed Button, so the layout elements under those ids must be Button or
   * a subclass. A plain TextView there would make bind throw ClassCastException, since TextView is
   * Button's superclass, not a subclass.
   */
  @NonNull
  public final Button tvN1;

  @NonNull
  public final Button tvN2;

  @NonNull
  public final Button tvN3;

  /**
   * Takes the 40 children in the same order bind resolves them. Most parameters share types such
   * as View or Button, so swapping two of them would still compile. Edits here and to the call at
   * the end of bind must therefore stay aligned by position.
   */
  private PageInputCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreditPayment, @NonNull Button btnExact, @NonNull View dividerBottom1,
      @NonNull View dividerBottom4, @NonNull View dividerBottom7,
      @NonNull View dividerBottomClear, @NonNull View dividerEnd0, @NonNull View dividerEnd1,
      @NonNull View dividerEnd2, @NonNull View dividerEnd4, @NonNull View dividerEnd5,
      @NonNull View dividerEnd7, @NonNull View dividerEnd8, @NonNull View dividerEndClear,
      @NonNull View dividerEndN1, @NonNull View dividerEndN2, @NonNull View dividerTop,
      @NonNull ConstraintLayout keypadView, @NonNull Button ll0, @NonNull Button ll1,
      @NonNull Button ll2, @NonNull Button ll3, @NonNull Button ll4, @NonNull Button ll5,
      @NonNull Button ll6, @NonNull Button ll7, @NonNull Button ll8, @NonNull Button ll9,
      @NonNull Button llBs, @NonNull Button llC, @NonNull Button llClosePayment,
      @NonNull Button llConfirmPayment, @NonNull LinearLayout llPaymentButton,
      @NonNull View modalView, @NonNull Spinner spPaymentMethod, @NonNull TextView tvCashPay,
      @NonNull TextView tvDividend, @NonNull Button tvN1, @NonNull Button tvN2,
      @NonNull Button tvN3) {
    this.rootView = rootView;
    this.btnCreditPayment = btnCreditPayment;
    this.btnExact = btnExact;
    this.dividerBottom1 = dividerBottom1;
    this.dividerBottom4 = dividerBottom4;
    this.dividerBottom7 = dividerBottom7;
    this.dividerBottomClear = dividerBottomClear;
    this.dividerEnd0 = dividerEnd0;
    this.dividerEnd1 = dividerEnd1;
    this.dividerEnd2 = dividerEnd2;
    this.dividerEnd4 = dividerEnd4;
    this.dividerEnd5 = dividerEnd5;
    this.dividerEnd7 = dividerEnd7;
    this.dividerEnd8 = dividerEnd8;
    this.dividerEndClear = dividerEndClear;
    this.dividerEndN1 = dividerEndN1;
    this.dividerEndN2 = dividerEndN2;
    this.dividerTop = dividerTop;
    this.keypadView = keypadView;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.llBs = llBs;
    this.llC = llC;
    this.llClosePayment = llClosePayment;
    this.llConfirmPayment = llConfirmPayment;
    this.llPaymentButton = llPaymentButton;
    this.modalView = modalView;
    this.spPaymentMethod = spPaymentMethod;
    this.tvCashPay = tvCashPay;
    this.tvDividend = tvDividend;
    this.tvN1 = tvN1;
    this.tvN2 = tvN2;
    this.tvN3 = tvN3;
  }

  /**
   * Returns the inflated top-level view. After the one-argument inflate, this is the view the
   * caller must attach to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageInputCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The only method that actually inflates; the one-argument overload delegates here with a null
   * parent and false.
   */
  @NonNull
  public static PageInputCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns this layout's root, not parent. When
    // parent is given, it only supplies layout params here, and attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.page_input_cash, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView before any
    // view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every call runs 40 separate searches below rootView, so a caller that needs the views
   * repeatedly can keep the returned binding rather than binding again.
   */
  @NonNull
  public static PageInputCashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The order of the lookups decides which id is reported when several are missing. If a layout
    // lacked both ll5 and tvN2, the exception names ll5; tvN2 surfaces only after ll5 is restored.
    missingId: {
      // The R.id names keep the layout's spelling, such as btn_credit_payment, while fields
      // use camelCase. Renaming an id in the layout means changing the lookup here too.
      id = R.id.btn_credit_payment;
      // findChildViewById is generic, so the expected type comes from the variable it is assigned
      // to. A view of another class under this id causes a ClassCastException here rather than the
      // NullPointerException at the end. The search covers rootView's descendants at any depth,
      // not rootView itself.
      Button btnCreditPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditPayment == null) {
        break missingId;
      }

      id = R.id.btnExact;
      Button btnExact = ViewBindings.findChildViewById(rootView, id);
      if (btnExact == null) {
        break missingId;
      }

      id = R.id.divider_bottom_1;
      View dividerBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom1 == null) {
        break missingId;
      }

      id = R.id.divider_bottom_4;
      View dividerBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom4 == null) {
        break missingId;
      }

      id = R.id.divider_bottom_7;
      View dividerBottom7 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom7 == null) {
        break missingId;
      }

      id = R.id.divider_bottom_clear;
      View dividerBottomClear = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomClear == null) {
        break missingId;
      }

      id = R.id.divider_end_0;
      View dividerEnd0 = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd0 == null) {
        break missingId;
      }

      id = R.id.divider_end_1;
      View dividerEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd1 == null) {
        break missingId;
      }

      id = R.id.divider_end_2;
      View dividerEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd2 == null) {
        break missingId;
      }

      id = R.id.divider_end_4;
      View dividerEnd4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd4 == null) {
        break missingId;
      }

      id = R.id.divider_end_5;
      View dividerEnd5 = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd5 == null) {
        break missingId;
      }

      id = R.id.divider_end_7;
      View dividerEnd7 = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd7 == null) {
        break missingId;
      }

      id = R.id.divider_end_8;
      View dividerEnd8 = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd8 == null) {
        break missingId;
      }

      id = R.id.divider_end_clear;
      View dividerEndClear = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndClear == null) {
        break missingId;
      }

      // Ids such as divider_end_N1 keep an upper-case N, so the layout id and the generated R
      // field must match that case exactly.
      id = R.id.divider_end_N1;
      View dividerEndN1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndN1 == null) {
        break missingId;
      }

      id = R.id.divider_end_N2;
      View dividerEndN2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndN2 == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // Because the search descends through nested containers, views placed inside keypadView or
      // any other container are still found from rootView.
      id = R.id.keypadView;
      ConstraintLayout keypadView = ViewBindings.findChildViewById(rootView, id);
      if (keypadView == null) {
        break missingId;
      }

      id = R.id.ll0;
      Button ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll1;
      Button ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      Button ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      Button ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      Button ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      Button ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      Button ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      Button ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll8;
      Button ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll9;
      Button ll9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9 == null) {
        break missingId;
      }

      id = R.id.llBs;
      Button llBs = ViewBindings.findChildViewById(rootView, id);
      if (llBs == null) {
        break missingId;
      }

      id = R.id.llC;
      Button llC = ViewBindings.findChildViewById(rootView, id);
      if (llC == null) {
        break missingId;
      }

      id = R.id.llClosePayment;
      Button llClosePayment = ViewBindings.findChildViewById(rootView, id);
      if (llClosePayment == null) {
        break missingId;
      }

      id = R.id.llConfirmPayment;
      Button llConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmPayment == null) {
        break missingId;
      }

      id = R.id.ll_payment_button;
      LinearLayout llPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentButton == null) {
        break missingId;
      }

      id = R.id.modalView;
      View modalView = ViewBindings.findChildViewById(rootView, id);
      if (modalView == null) {
        break missingId;
      }

      id = R.id.spPaymentMethod;
      Spinner spPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (spPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvCashPay;
      TextView tvCashPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPay == null) {
        break missingId;
      }

      id = R.id.tvDividend;
      TextView tvDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvDividend == null) {
        break missingId;
      }

      id = R.id.tvN1;
      Button tvN1 = ViewBindings.findChildViewById(rootView, id);
      if (tvN1 == null) {
        break missingId;
      }

      id = R.id.tvN2;
      Button tvN2 = ViewBindings.findChildViewById(rootView, id);
      if (tvN2 == null) {
        break missingId;
      }

      id = R.id.tvN3;
      Button tvN3 = ViewBindings.findChildViewById(rootView, id);
      if (tvN3 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all 40 lookups succeed. A root of another
      // type therefore passes every lookup and then fails with ClassCastException instead of the
      // missing-view message.
      return new PageInputCashBinding((ConstraintLayout) rootView, btnCreditPayment, btnExact,
          dividerBottom1, dividerBottom4, dividerBottom7, dividerBottomClear, dividerEnd0,
          dividerEnd1, dividerEnd2, dividerEnd4, dividerEnd5, dividerEnd7, dividerEnd8,
          dividerEndClear, dividerEndN1, dividerEndN2, dividerTop, keypadView, ll0, ll1, ll2, ll3,
          ll4, ll5, ll6, ll7, ll8, ll9, llBs, llC, llClosePayment, llConfirmPayment,
          llPaymentButton, modalView, spPaymentMethod, tvCashPay, tvDividend, tvN1, tvN2, tvN3);
    }
    // id still holds the last value assigned before the break, which is the missing view's id. For
    // example, with no divider_end_N2 view the name ends in :id/divider_end_N2.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as this exception with the resource name in its message; no
    // partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
