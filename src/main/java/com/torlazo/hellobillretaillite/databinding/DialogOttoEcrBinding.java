/*
 * Binds the dialog_otto_ecr layout, rooted in a RelativeLayout, to fourteen typed child views:
 * three Buttons, a LinearLayout named btnClose, two ConstraintLayout frames, a ConstraintLayout
 * Group, a ProgressBar and six TextViews. Callers reach bind directly with an inflated root or
 * through inflate, which inflates and optionally attaches first. bind walks the ids in a fixed
 * order and returns only when all fourteen are found, otherwise throwing a NullPointerException
 * that names the first missing one.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogOttoEcrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheckStatus;

  /**
   * Typed LinearLayout despite the btn prefix, so Button methods are not available on it.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final Button btnForceConfirm;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ConstraintLayout frame1;

  @NonNull
  public final ConstraintLayout frame2;

  /**
   * Group is a View subclass, so it is found by id like the widgets around it.
   */
  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ProgressBar pbLoadingCircle;

  @NonNull
  public final TextView tvECRResult;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMethod;

  @NonNull
  public final TextView tvTitlePayment;

  /**
   * Fourteen views plus the root are stored as given; the constructor makes no checks of its own
   * and relies on bind for them.
   */
  private DialogOttoEcrBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCheckStatus,
      @NonNull LinearLayout btnClose, @NonNull Button btnForceConfirm, @NonNull Button btnRetry,
      @NonNull ConstraintLayout frame1, @NonNull ConstraintLayout frame2,
      @NonNull Group groupLoading, @NonNull ProgressBar pbLoadingCircle,
      @NonNull TextView tvECRResult, @NonNull TextView tvMethod, @NonNull TextView tvPayment,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleMethod, @NonNull TextView tvTitlePayment) {
    this.rootView = rootView;
    this.btnCheckStatus = btnCheckStatus;
    this.btnClose = btnClose;
    this.btnForceConfirm = btnForceConfirm;
    this.btnRetry = btnRetry;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.groupLoading = groupLoading;
    this.pbLoadingCircle = pbLoadingCircle;
    this.tvECRResult = tvECRResult;
    this.tvMethod = tvMethod;
    this.tvPayment = tvPayment;
    this.tvTitle = tvTitle;
    this.tvTitleMethod = tvTitleMethod;
    this.tvTitlePayment = tvTitlePayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOttoEcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOttoEcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // type without adding it, and when attachToParent is true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_otto_ecr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOttoEcrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here decides which id is reported when several views are missing, since only the
      // first failure is named.
      id = R.id.btnCheckStatus;
      Button btnCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStatus == null) {
        break missingId;
      }

      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnForceConfirm;
      Button btnForceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnForceConfirm == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // Field and resource names differ here: frame1 is read from R.id.frame_1, and the same
      // underscore form is used for frame_2, group_loading, tv_method, tv_payment, tv_title and
      // the two tv_title_ ids.
      id = R.id.frame_1;
      ConstraintLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame_2;
      ConstraintLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.group_loading;
      // Assigning the generic result to Group casts it, so a view with this id of another type
      // throws ClassCastException.
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.pbLoadingCircle;
      ProgressBar pbLoadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingCircle == null) {
        break missingId;
      }

      id = R.id.tvECRResult;
      TextView tvECRResult = ViewBindings.findChildViewById(rootView, id);
      if (tvECRResult == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_method;
      TextView tvTitleMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMethod == null) {
        break missingId;
      }

      id = R.id.tv_title_payment;
      TextView tvTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayment == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new DialogOttoEcrBinding((RelativeLayout) rootView, btnCheckStatus, btnClose,
          btnForceConfirm, btnRetry, frame1, frame2, groupLoading, pbLoadingCircle, tvECRResult,
          tvMethod, tvPayment, tvTitle, tvTitleMethod, tvTitlePayment);
    }
    // getResourceName yields the full package:id/name form, for example
    // com.torlazo.hellobillretaillite:id/btnRetry when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
