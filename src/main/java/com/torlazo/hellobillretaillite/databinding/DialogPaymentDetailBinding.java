/*
 * Binds the dialog_payment_detail layout: a RelativeLayout root holding a Button, a
 * PageOrderItemList and a RecyclerView, each kept in a final field. inflate creates the tree and
 * passes it to bind, which looks the three children up one after another. bind stops at the first
 * one it cannot find, so a caller either receives all three views or an exception naming the first
 * absent id.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageOrderItemList;

public final class DialogPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so a view with this id that is not a Button fails when assigned during bind.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final PageOrderItemList pageOrderItemList;

  @NonNull
  public final RecyclerView rvPaymentList;

  private DialogPaymentDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull PageOrderItemList pageOrderItemList, @NonNull RecyclerView rvPaymentList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.pageOrderItemList = pageOrderItemList;
    this.rvPaymentList = rvPaymentList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching, when asked for, is done by the addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentDetailBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, report its id.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one, so it names whichever
      // view is being sought.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.pageOrderItemList;
      PageOrderItemList pageOrderItemList = ViewBindings.findChildViewById(rootView, id);
      if (pageOrderItemList == null) {
        break missingId;
      }

      // If btnClose and pageOrderItemList are found but this lookup returns null, the block is
      // left with id equal to R.id.rvPaymentList, and the message names that view.
      id = R.id.rvPaymentList;
      RecyclerView rvPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentList == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root.
      return new DialogPaymentDetailBinding((RelativeLayout) rootView, btnClose, pageOrderItemList,
          rvPaymentList);
    }
    // Only the first missing view is reported; any later missing ones are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
