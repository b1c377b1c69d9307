/*
 * Binds the dialog_tada_voucher layout to five child views under a RelativeLayout root; one child
 * is a LinearLayout container and one is a RecyclerView. Control runs from either inflate method
 * into bind, which looks up each id in order and builds the instance only once all five are found.
 * The fields are public and final, so callers reach the views directly, with no getters besides
 * getRoot.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogTadaVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final EditText edVoucher;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final RecyclerView rvTadaVoucher;

  private DialogTadaVoucherBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCheck,
      @NonNull Button btnClose, @NonNull EditText edVoucher, @NonNull LinearLayout llVoucher,
      @NonNull RecyclerView rvTadaVoucher) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnClose = btnClose;
    this.edVoucher = edVoucher;
    this.llVoucher = llVoucher;
    this.rvTadaVoucher = rvTadaVoucher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTadaVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTadaVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tada_voucher, parent, false);
    // Attaching after inflation keeps root pointing at the layout's root, which bind needs.
    // attachToParent may be true only with a non-null parent, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTadaVoucherBinding bind(@NonNull View rootView) {
    int id;
    // If btnCheck and btnClose exist but edVoucher does not, the break leaves id at R.id.edVoucher
    // and the lookups for llVoucher and rvTadaVoucher are skipped. The code after the block then
    // throws NullPointerException naming edVoucher.
    missingId: {
      id = R.id.btnCheck;
      Button btnCheck = (Button) ViewBindings.findChildViewById(rootView, R.id.btnCheck);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edVoucher;
      EditText edVoucher = (EditText) ViewBindings.findChildViewById(rootView, R.id.edVoucher);
      if (edVoucher == null) {
        break missingId;
      }

      id = R.id.llVoucher;
      LinearLayout llVoucher = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llVoucher);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.rvTadaVoucher;
      RecyclerView rvTadaVoucher = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvTadaVoucher);
      if (rvTadaVoucher == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root cast to RelativeLayout is the
      // last check and fails with ClassCastException for any other root class.
      return new DialogTadaVoucherBinding((RelativeLayout) rootView, btnCheck, btnClose, edVoucher,
          llVoucher, rvTadaVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
