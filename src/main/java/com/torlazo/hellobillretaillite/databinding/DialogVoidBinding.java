/*
 * Binds the dialog_void layout, under a RelativeLayout root, to nine child views: one plain View,
 * four LinearLayouts, three TextViews and one EditText. Both inflate methods end in bind, which
 * walks the ids in the order the fields are declared and returns an instance only when all nine
 * are present. A missing id raises NullPointerException naming the first gap, and a view of the
 * wrong class raises ClassCastException at its cast. Once built, the instance holds fixed
 * references and no other state.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogVoidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class with the Divider id is accepted; bind applies no cast to
   * it.
   */
  @NonNull
  public final View Divider;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDialogVariantContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText txtDesc;

  private DialogVoidBinding(@NonNull RelativeLayout rootView, @NonNull View Divider,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llDialogVariantContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull EditText txtDesc) {
    this.rootView = rootView;
    this.Divider = Divider;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llConfirm = llConfirm;
    this.llDialogVariantContainer = llDialogVariantContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoidBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view tree is built but added to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_void, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoidBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in turn. For example, with Divider, llBottom and llCancel found but
    // llConfirm absent, id holds R.id.llConfirm at the break and the later five views are never
    // searched.
    missingId: {
      id = R.id.Divider;
      View Divider = ViewBindings.findChildViewById(rootView, R.id.Divider);
      if (Divider == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCancel);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llConfirm);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llDialogVariantContainer;
      LinearLayout llDialogVariantContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llDialogVariantContainer);
      if (llDialogVariantContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      EditText txtDesc = (EditText) ViewBindings.findChildViewById(rootView, R.id.txtDesc);
      if (txtDesc == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Each is non-null here, because any null result
      // left the block earlier.
      return new DialogVoidBinding((RelativeLayout) rootView, Divider, llBottom, llCancel,
          llConfirm, llDialogVariantContainer, tvCancel, tvConfirm, tvTitle, txtDesc);
    }
    // Runs only after a break. id then names the first missing view, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
