/*
 * Inflates or wraps activity_po_success, whose root is a LinearLayout, and holds final references
 * to its button and page header. Both inflate overloads lead to bind, which throws
 * NullPointerException naming the first of the two ids that is absent.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityPoSuccessBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayout; bind casts to it, so a different
   * top-level element raises ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewmyReqList;

  @NonNull
  public final PageHeader pageHeader;

  private ActivityPoSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnViewmyReqList, @NonNull PageHeader pageHeader) {
    this.rootView = rootView;
    this.btnViewmyReqList = btnViewmyReqList;
    this.pageHeader = pageHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView, not the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_po_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btnViewmyReqList is checked before pageHeader, so if both are missing only
    // R.id.btnViewmyReqList is named in the exception.
    missingId: {
      id = R.id.btnViewmyReqList;
      Button btnViewmyReqList = ViewBindings.findChildViewById(rootView, id);
      if (btnViewmyReqList == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      return new ActivityPoSuccessBinding((LinearLayout) rootView, btnViewmyReqList, pageHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
