/*
 * Wraps the license alert dialog layout, rooted in a RelativeLayout, in typed fields for its
 * divider, three LinearLayout containers, and its title, message and confirm texts. Instances come
 * only from bind, which callers reach directly or through either inflate method once the layout is
 * inflated. bind looks up seven views in declared order and stops with a NullPointerException
 * naming the first id it cannot find, so no field of a returned binding is null.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogLicenseAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a widget of any class with the Divider id satisfies the lookup.
   */
  @NonNull
  public final View Divider;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDialogVariantContainer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogLicenseAlertBinding(@NonNull RelativeLayout rootView, @NonNull View Divider,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llDialogVariantContainer, @NonNull TextView tvConfirm,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Divider = Divider;
    this.llBottom = llBottom;
    this.llConfirm = llConfirm;
    this.llDialogVariantContainer = llDialogVariantContainer;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLicenseAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLicenseAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here, and addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.dialog_license_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLicenseAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Divider;
      View Divider = ViewBindings.findChildViewById(rootView, id);
      if (Divider == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // findChildViewById searches below rootView, not rootView itself; the generic result is cast
      // on assignment, so a view with this id that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llDialogVariantContainer;
      LinearLayout llDialogVariantContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDialogVariantContainer == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLicenseAlertBinding((RelativeLayout) rootView, Divider, llBottom, llConfirm,
          llDialogVariantContainer, tvConfirm, tvMsg, tvTitle);
    }
    // Reached only by a break; getResourceName turns the saved id into package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
