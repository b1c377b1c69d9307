/*
 * Binds the dialog_sync_selector layout, whose root is a RelativeLayout, to five typed child
 * views: two buttons, a RecyclerView and two TextViews. inflate builds the tree and forwards its
 * root to bind. bind searches the ids in a fixed order and either returns a complete instance or
 * throws for the first one it cannot find. An instance never changes once built.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogSyncSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView rvSync;

  @NonNull
  public final TextView tvSyncDataDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found and none of the
   * arguments is null.
   */
  private DialogSyncSelectorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull RecyclerView rvSync, @NonNull TextView tvSyncDataDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rvSync = rvSync;
    this.tvSyncDataDesc = tvSyncDataDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters written on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sync_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_cancel, btn_ok, rv_sync, tv_sync_data_desc, tvTitle. If rv_sync is
    // absent, id still holds R.id.rv_sync when the break runs, and getResourceName turns it into a
    // name of the form package:id/rv_sync for the message.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rv_sync;
      // Each lookup is cast to its expected class, so a view that has the right id but a different
      // class throws ClassCastException instead of the missing-view error.
      RecyclerView rvSync = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_sync);
      if (rvSync == null) {
        break missingId;
      }

      id = R.id.tv_sync_data_desc;
      TextView tvSyncDataDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sync_data_desc);
      if (tvSyncDataDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSyncSelectorBinding((RelativeLayout) rootView, btnCancel, btnOk, rvSync,
          tvSyncDataDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
