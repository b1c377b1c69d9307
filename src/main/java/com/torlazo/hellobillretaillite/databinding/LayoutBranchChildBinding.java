/*
 * Gives typed access to a CardView, an ImageView and two TextViews in the layout_branch_child
 * layout, whose root is a LinearLayout. Both inflate overloads build the tree and hand it to bind,
 * which finds the four children in order and throws, naming the first one missing. A returned
 * binding therefore never has a null field.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutBranchChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cvBranchList is a CardView found below the root, not the root itself; getRoot returns the
   * enclosing LinearLayout.
   */
  @NonNull
  public final CardView cvBranchList;

  @NonNull
  public final ImageView ivPhotoBranch;

  @NonNull
  public final TextView tvBranchAddress;

  @NonNull
  public final TextView tvBranchName;

  private LayoutBranchChildBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBranchList, @NonNull ImageView ivPhotoBranch,
      @NonNull TextView tvBranchAddress, @NonNull TextView tvBranchName) {
    this.rootView = rootView;
    this.cvBranchList = cvBranchList;
    this.ivPhotoBranch = ivPhotoBranch;
    this.tvBranchAddress = tvBranchAddress;
    this.tvBranchName = tvBranchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBranchChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBranchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_branch_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBranchChildBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found, for the error message.
    int id;
    // The order is cvBranchList, ivPhotoBranch, tvBranchAddress, tvBranchName. If the card and
    // image are found but tvBranchAddress is not, id is R.id.tvBranchAddress and tvBranchName is
    // skipped.
    missingId: {
      id = R.id.cvBranchList;
      CardView cvBranchList = ViewBindings.findChildViewById(rootView, id);
      if (cvBranchList == null) {
        break missingId;
      }

      id = R.id.ivPhotoBranch;
      ImageView ivPhotoBranch = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoBranch == null) {
        break missingId;
      }

      id = R.id.tvBranchAddress;
      TextView tvBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchAddress == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      // Runs only when all four lookups have succeeded; the root cast to LinearLayout must match
      // the layout's root type.
      return new LayoutBranchChildBinding((LinearLayout) rootView, cvBranchList, ivPhotoBranch,
          tvBranchAddress, tvBranchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
