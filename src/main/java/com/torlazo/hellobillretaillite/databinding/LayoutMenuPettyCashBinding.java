/*
 * Binds a petty-cash menu card, a CardView root holding a Switch and three TextViews. The inflate
 * overloads build the card from its layout and call bind. bind finds the four children in order,
 * throws with the first missing view's resource name, and returns a holder of final fields whose
 * getRoot gives back the card.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutMenuPettyCashBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field is typed as the framework Switch, so the view with this id must be a Switch or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch actionGroupingByClosingTime;

  /**
   * The field is declared as TextView, so any view in the layout that extends TextView satisfies
   * it.
   */
  @NonNull
  public final TextView btnAddExpense;

  @NonNull
  public final TextView btnAddIncome;

  @NonNull
  public final TextView btnSetPettyCash;

  private LayoutMenuPettyCashBinding(@NonNull CardView rootView,
      @NonNull Switch actionGroupingByClosingTime, @NonNull TextView btnAddExpense,
      @NonNull TextView btnAddIncome, @NonNull TextView btnSetPettyCash) {
    this.rootView = rootView;
    this.actionGroupingByClosingTime = actionGroupingByClosingTime;
    this.btnAddExpense = btnAddExpense;
    this.btnAddIncome = btnAddIncome;
    this.btnSetPettyCash = btnSetPettyCash;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuPettyCashBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for no parent and no attachment, which leaves the caller to add the card
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuPettyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. A true value makes the next step call addView,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_menu_petty_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuPettyCashBinding bind(@NonNull View rootView) {
    int id;
    // The switch is looked up first. If it is absent, the three TextViews are not searched and the
    // message names actionGroupingByClosingTime.
    missingId: {
      id = R.id.actionGroupingByClosingTime;
      Switch actionGroupingByClosingTime = ViewBindings.findChildViewById(rootView, id);
      if (actionGroupingByClosingTime == null) {
        break missingId;
      }

      id = R.id.btnAddExpense;
      TextView btnAddExpense = ViewBindings.findChildViewById(rootView, id);
      if (btnAddExpense == null) {
        break missingId;
      }

      id = R.id.btnAddIncome;
      TextView btnAddIncome = ViewBindings.findChildViewById(rootView, id);
      if (btnAddIncome == null) {
        break missingId;
      }

      id = R.id.btnSetPettyCash;
      TextView btnSetPettyCash = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPettyCash == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's root element must be a CardView.
      return new LayoutMenuPettyCashBinding((CardView) rootView, actionGroupingByClosingTime,
          btnAddExpense, btnAddIncome, btnSetPettyCash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
