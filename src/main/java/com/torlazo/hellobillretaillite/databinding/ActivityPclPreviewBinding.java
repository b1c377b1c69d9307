/*
 * Holds typed references to the views of the PCL preview layout, whose root is a RelativeLayout.
 * inflate creates the layout and passes its root to bind. bind finds the page header and two
 * TextViews by id and uses the root itself for rlPclPreview. It returns a filled binding, or
 * throws naming the first child it could not find.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityPclPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageHeader pageHeader;

  /**
   * This is the same object that getRoot returns, because bind assigns it from the root.
   */
  @NonNull
  public final RelativeLayout rlPclPreview;

  @NonNull
  public final TextView tvPrintStruck;

  @NonNull
  public final TextView tvResultPCL;

  /**
   * Private, so only bind creates instances, and only after the three child lookups succeed.
   */
  private ActivityPclPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PageHeader pageHeader, @NonNull RelativeLayout rlPclPreview,
      @NonNull TextView tvPrintStruck, @NonNull TextView tvResultPCL) {
    this.rootView = rootView;
    this.pageHeader = pageHeader;
    this.rlPclPreview = rlPclPreview;
    this.tvPrintStruck = tvPrintStruck;
    this.tvResultPCL = tvResultPCL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPclPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and has no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPclPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pcl_preview, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPclPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups stop at the first null. With both TextViews missing, only tvPrintStruck is named.
    missingId: {
      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      // The root serves directly as this view, so it has no id check and no failure path. A root
      // that is not a RelativeLayout throws a ClassCastException here.
      RelativeLayout rlPclPreview = (RelativeLayout) rootView;

      id = R.id.tvPrintStruck;
      TextView tvPrintStruck = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintStruck == null) {
        break missingId;
      }

      id = R.id.tvResultPCL;
      TextView tvResultPCL = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPCL == null) {
        break missingId;
      }

      return new ActivityPclPreviewBinding((RelativeLayout) rootView, pageHeader, rlPclPreview,
          tvPrintStruck, tvResultPCL);
    }
    // Turns the id of the failed lookup into a package:id/name string, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
