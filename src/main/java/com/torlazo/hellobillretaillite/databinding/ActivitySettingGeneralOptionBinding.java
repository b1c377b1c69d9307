/*
 * Binds the general option settings layout: a page header and eight TextView fields. inflate
 * delegates to bind, which looks up the nine children in the order they are declared and
 * constructs the binding only if every one exists, so callers can use each field without null
 * checks. On the first missing child it stops, turns the numeric id into its resource name and
 * throws NullPointerException with that name, and the later lookups are never performed.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivitySettingGeneralOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final TextView tvAndroidVersion;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvLastSync;

  @NonNull
  public final TextView tvRam;

  @NonNull
  public final TextView tvStorageFree;

  @NonNull
  public final TextView tvStorageUsed;

  private ActivitySettingGeneralOptionBinding(@NonNull LinearLayout rootView,
      @NonNull PageHeader pageHeader, @NonNull TextView tvAndroidVersion,
      @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceType,
      @NonNull TextView tvLastSync, @NonNull TextView tvRam, @NonNull TextView tvStorageFree,
      @NonNull TextView tvStorageUsed) {
    this.rootView = rootView;
    this.pageHeader = pageHeader;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvLastSync = tvLastSync;
    this.tvRam = tvRam;
    this.tvStorageFree = tvStorageFree;
    this.tvStorageUsed = tvStorageUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingGeneralOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGeneralOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps bind's input as the layout root; a non-null parent here only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_setting_general_option, parent, false);
    // A true flag needs a non-null parent, which receives the root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGeneralOptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Each step stores the id before the search, so when a break exits the block, id identifies
      // the lookup that failed.
      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.tvAndroidVersion;
      TextView tvAndroidVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidVersion == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvLastSync;
      TextView tvLastSync = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSync == null) {
        break missingId;
      }

      id = R.id.tvRam;
      TextView tvRam = ViewBindings.findChildViewById(rootView, id);
      if (tvRam == null) {
        break missingId;
      }

      id = R.id.tvStorageFree;
      TextView tvStorageFree = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageFree == null) {
        break missingId;
      }

      id = R.id.tvStorageUsed;
      TextView tvStorageUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageUsed == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the LinearLayout cast throws
      // ClassCastException if the layout root has a different type.
      return new ActivitySettingGeneralOptionBinding((LinearLayout) rootView, pageHeader,
          tvAndroidVersion, tvDeviceId, tvDeviceName, tvDeviceType, tvLastSync, tvRam,
          tvStorageFree, tvStorageUsed);
    }
    // For instance, if tvRam and tvStorageUsed are both absent, the sequence breaks at tvRam, so
    // the message names tvRam and tvStorageUsed is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
