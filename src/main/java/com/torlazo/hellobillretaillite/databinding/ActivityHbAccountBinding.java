/*
 * Binds the activity_hb_account layout: a LinearLayout root with llExtendPackage, a PageHeader, a
 * Spinner spBranchList and two TextViews, tvExpiredDate and tvLicenseInfo. The inflate overloads
 * create the tree and hand it to bind. bind checks the five ids one after another and either
 * constructs the binding with all of them or throws naming the first that is missing.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityHbAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExtendPackage;

  @NonNull
  public final PageHeader pageHeader;

  /**
   * Only the Spinner view is bound; bind attaches no adapter to it.
   */
  @NonNull
  public final Spinner spBranchList;

  @NonNull
  public final TextView tvExpiredDate;

  @NonNull
  public final TextView tvLicenseInfo;

  private ActivityHbAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExtendPackage, @NonNull PageHeader pageHeader,
      @NonNull Spinner spBranchList, @NonNull TextView tvExpiredDate,
      @NonNull TextView tvLicenseInfo) {
    this.rootView = rootView;
    this.llExtendPackage = llExtendPackage;
    this.pageHeader = pageHeader;
    this.spBranchList = spBranchList;
    this.tvExpiredDate = tvExpiredDate;
    this.tvLicenseInfo = tvLicenseInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHbAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied until the view is added
    // somewhere, as setContentView does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hb_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHbAccountBinding bind(@NonNull View rootView) {
    int id;
    // The String local declared after this block reuses the name missingId; Java keeps labels and
    // variables in separate namespaces, so the two do not clash.
    missingId: {
      id = R.id.llExtendPackage;
      LinearLayout llExtendPackage = ViewBindings.findChildViewById(rootView, id);
      if (llExtendPackage == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.spBranchList;
      Spinner spBranchList = ViewBindings.findChildViewById(rootView, id);
      if (spBranchList == null) {
        break missingId;
      }

      id = R.id.tvExpiredDate;
      TextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      id = R.id.tvLicenseInfo;
      TextView tvLicenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseInfo == null) {
        break missingId;
      }

      // All five children were found by this point; the root cast requires the layout's outermost
      // element to be a LinearLayout.
      return new ActivityHbAccountBinding((LinearLayout) rootView, llExtendPackage, pageHeader,
          spBranchList, tvExpiredDate, tvLicenseInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvExpiredDate is absent the message ends with its package-qualified
    // id/tvExpiredDate name, and tvLicenseInfo is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
