/*
 * Binds the package-detail layout, layout_page_package_detail, whose root is a RelativeLayout
 * holding six views found by id: two LinearLayouts, a CardView and three TextViews. inflate builds
 * the tree and hands the root to bind. bind searches in field order and either returns a complete
 * instance or throws naming the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutPagePackageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Head;

  @NonNull
  public final CardView cvCurrent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvMultiplier;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPkgDetail;

  /**
   * Private so that only bind, after every search has succeeded, can create an instance.
   */
  private LayoutPagePackageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Head, @NonNull CardView cvCurrent, @NonNull LinearLayout llBottom,
      @NonNull TextView tvMultiplier, @NonNull TextView tvPackagePrice,
      @NonNull TextView tvPkgDetail) {
    this.rootView = rootView;
    this.Head = Head;
    this.cvCurrent = cvCurrent;
    this.llBottom = llBottom;
    this.tvMultiplier = tvMultiplier;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPkgDetail = tvPkgDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagePackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagePackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root, which bind needs, while
    // parent still supplies layout params; attaching happens with addView just after and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_page_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagePackageDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.Head;
      // Searches only below rootView, never the root itself; a view with this id but of a
      // different class throws ClassCastException on assignment rather than being treated as
      // missing.
      LinearLayout Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }

      id = R.id.cvCurrent;
      CardView cvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrent == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvMultiplier;
      TextView tvMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplier == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvPkgDetail;
      TextView tvPkgDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgDetail == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all six views were found, so a layout with
      // another root type fails here.
      return new LayoutPagePackageDetailBinding((RelativeLayout) rootView, Head, cvCurrent,
          llBottom, tvMultiplier, tvPackagePrice, tvPkgDetail);
    }
    // Example: if Head and cvCurrent exist but llBottom does not, id holds R.id.llBottom when the
    // block is left, and the message ends with that resource's package:id/llBottom name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
