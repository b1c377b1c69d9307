/*
 * Holds direct references to the seven named child views of layout_discount_check, whose root must
 * be a ConstraintLayout, so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind. bind checks each required child in a fixed order and either builds the
 * object or throws, naming the first id it could not find. getRoot returns that same inflated
 * root, ready to be placed in a container.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutDiscountCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDiscountCheck;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final TextView tvDeskripsi;

  @NonNull
  public final TextView tvDiscountMinus;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountPosition;

  @NonNull
  public final View view2;

  private LayoutDiscountCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDiscountCheck, @NonNull RadioButton rb1,
      @NonNull TextView tvDeskripsi, @NonNull TextView tvDiscountMinus,
      @NonNull TextView tvDiscountName, @NonNull TextView tvDiscountPosition,
      @NonNull View view2) {
    this.rootView = rootView;
    this.llDiscountCheck = llDiscountCheck;
    this.rb1 = rb1;
    this.tvDeskripsi = tvDeskripsi;
    this.tvDiscountMinus = tvDiscountMinus;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountPosition = tvDiscountPosition;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_ attributes on the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params, and
    // attaching happens separately below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.layout_discount_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // names the first child not found. For example, if rb1 is absent, the message carries the
    // resource name of R.id.rb1 and the five later ids are never tried.
    missingId: {
      id = R.id.ll_discount_check;
      LinearLayout llDiscountCheck = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountCheck == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.tvDeskripsi;
      TextView tvDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskripsi == null) {
        break missingId;
      }

      id = R.id.tvDiscountMinus;
      TextView tvDiscountMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMinus == null) {
        break missingId;
      }

      id = R.id.tvDiscountName;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_discount_position;
      TextView tvDiscountPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPosition == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutDiscountCheckBinding((ConstraintLayout) rootView, llDiscountCheck, rb1,
          tvDeskripsi, tvDiscountMinus, tvDiscountName, tvDiscountPosition, view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
