/*
 * Binds the activity_setting_mpost_detail layout, which has three buttons, a page header and a
 * result TextView under a LinearLayout root, to final fields. Both inflate overloads go through
 * bind, which resolves the five ids in order and throws naming the first that is missing; the
 * holder is built only when all five are found.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivitySettingMpostDetailBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLastTranscation;

  @NonNull
  public final Button btnSettlement;

  @NonNull
  public final Button btnTestConnection;

  @NonNull
  public final PageHeader pageHeader;

  /**
   * Only the view reference is held; this class sets no text on it.
   */
  @NonNull
  public final TextView tvResult;

  private ActivitySettingMpostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLastTranscation, @NonNull Button btnSettlement,
      @NonNull Button btnTestConnection, @NonNull PageHeader pageHeader,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnLastTranscation = btnLastTranscation;
    this.btnSettlement = btnSettlement;
    this.btnTestConnection = btnTestConnection;
    this.pageHeader = pageHeader;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMpostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMpostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand afterwards, so
    // bind sees the layout root in both cases, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.activity_setting_mpost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMpostDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.btnLastTranscation;

      Button btnLastTranscation = ViewBindings.findChildViewById(rootView, id);
      if (btnLastTranscation == null) {
        break missingId;
      }

      id = R.id.btnSettlement;

      Button btnSettlement = ViewBindings.findChildViewById(rootView, id);
      if (btnSettlement == null) {
        break missingId;
      }

      id = R.id.btnTestConnection;

      Button btnTestConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnTestConnection == null) {
        break missingId;
      }

      // By here the three buttons were found; a missing page header leaves id as R.id.pageHeader,
      // so that name is reported and tvResult is never searched.
      id = R.id.pageHeader;

      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.tvResult;

      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException
      // instead of the missing-view error.
      return new ActivitySettingMpostDetailBinding((LinearLayout) rootView, btnLastTranscation,
          btnSettlement, btnTestConnection, pageHeader, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
