/*
 * Binds a voucher list row made of a delete image button, an image, a name label and an embedded
 * WebView under a LinearLayout root. Both inflate overloads inflate the same layout and pass it to
 * bind, which resolves the four children one at a time. The holder exists only when all four are
 * present. Otherwise construction stops with a NullPointerException naming the first absent view.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ListitemTadavoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final WebView wbView;

  private ListitemTadavoucherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ImageView ivImage, @NonNull TextView tvVoucherName,
      @NonNull WebView wbView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivImage = ivImage;
    this.tvVoucherName = tvVoucherName;
    this.wbView = wbView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTadavoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTadavoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is a separate step, so the same bind
    // call serves attached and detached rows, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_tadavoucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTadavoucherBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after the block knows which view failed. For
    // example, a row lacking only wbView passes three checks and reports wbView.
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvVoucherName;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      id = R.id.wbView;
      WebView wbView = ViewBindings.findChildViewById(rootView, id);
      if (wbView == null) {
        break missingId;
      }

      // The cast to LinearLayout depends on the layout's root type; any other root throws
      // ClassCastException here.
      return new ListitemTadavoucherBinding((LinearLayout) rootView, btnDelete, ivImage,
          tvVoucherName, wbView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
