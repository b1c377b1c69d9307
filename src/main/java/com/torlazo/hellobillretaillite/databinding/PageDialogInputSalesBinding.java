/*
 * Binds the page_dialog_input_sales layout, exposing nine child views of a LinearLayout root as
 * fields: a plain View, four LinearLayouts, a ScrollView and three TextViews. inflate creates the
 * tree and passes it to bind, which checks each child in declaration order and returns a holder
 * only when all nine are present. The first id not found stops the search and is reported by name
 * in a NullPointerException, so no holder with a null field is built.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PageDialogInputSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so a view of any type with this id satisfies the lookup; the field
   * shares the capitalized name of its id, R.id.Divider.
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
  public final ScrollView svVariantContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PageDialogInputSalesBinding(@NonNull LinearLayout rootView, @NonNull View Divider,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCancel, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llDialogVariantContainer, @NonNull ScrollView svVariantContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Divider = Divider;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llConfirm = llConfirm;
    this.llDialogVariantContainer = llDialogVariantContainer;
    this.svVariantContainer = svVariantContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDialogInputSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload: the root is returned detached, with no container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDialogInputSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned for bind. A requested
    // attach is done by addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.page_dialog_input_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDialogInputSalesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, and a null result breaks to the throw with id pointing at
    // that view. For example, if Divider through llDialogVariantContainer exist but
    // svVariantContainer does not, five lookups succeed, the sixth breaks, and the three TextViews
    // are never searched.
    missingId: {
      id = R.id.Divider;
      View Divider = ViewBindings.findChildViewById(rootView, id);
      if (Divider == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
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

      id = R.id.svVariantContainer;
      ScrollView svVariantContainer = ViewBindings.findChildViewById(rootView, id);
      if (svVariantContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PageDialogInputSalesBinding((LinearLayout) rootView, Divider, llBottom, llCancel,
          llConfirm, llDialogVariantContainer, svVariantContainer, tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName yields the full package:type/name of the failing id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
