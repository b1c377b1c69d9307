/*
 * Binds the activity_setting_mpost layout to two fields, a page header and a LinearLayout
 * container, under a LinearLayout root. inflate creates the tree and bind resolves both ids,
 * throwing with the missing id's name if either is absent.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivitySettingMpostBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the reference; this class never adds or reads its children.
   */
  @NonNull
  public final LinearLayout llParentMPOSList;

  @NonNull
  public final PageHeader pageHeader;

  private ActivitySettingMpostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentMPOSList, @NonNull PageHeader pageHeader) {
    this.rootView = rootView;
    this.llParentMPOSList = llParentMPOSList;
    this.pageHeader = pageHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMpostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMpostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached, so bind always gets
    // the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_mpost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMpostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Checked first, so when both views are missing the error names llParentMPOSList.
      id = R.id.llParentMPOSList;

      LinearLayout llParentMPOSList = ViewBindings.findChildViewById(rootView, id);
      if (llParentMPOSList == null) {
        break missingId;
      }

      id = R.id.pageHeader;

      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      return new ActivitySettingMpostBinding((LinearLayout) rootView, llParentMPOSList, pageHeader);
    }
    // The numeric id is turned into its resource name for the message, and the thrown
    // NullPointerException carries it as text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
