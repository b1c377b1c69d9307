/*
 * Holds direct references to the views of the safe-mode screen layout so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root to bind directly. bind
 * resolves each required child by id in a fixed order and constructs the binding only when every
 * lookup succeeds; otherwise it throws, naming the first id that was not found. All fields are
 * final and set once in the private constructor.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ActivitySafeModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClearTransaction;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnResetAllData;

  @NonNull
  public final LinearLayout btnStatusBar;

  @NonNull
  public final TextView btnSyncData;

  @NonNull
  public final TextView btnUploadLocalData;

  /**
   * This field is not found by id: bind sets it to the root view itself, so it is the same
   * FrameLayout object that getRoot returns.
   */
  @NonNull
  public final FrameLayout fmWrapper;

  @NonNull
  public final Switch tbStatusBar;

  @NonNull
  public final TextView tvDetailInfo;

  private ActivitySafeModeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnClearTransaction, @NonNull TextView btnContinue,
      @NonNull TextView btnResetAllData, @NonNull LinearLayout btnStatusBar,
      @NonNull TextView btnSyncData, @NonNull TextView btnUploadLocalData,
      @NonNull FrameLayout fmWrapper, @NonNull Switch tbStatusBar, @NonNull TextView tvDetailInfo) {
    this.rootView = rootView;
    this.btnClearTransaction = btnClearTransaction;
    this.btnContinue = btnContinue;
    this.btnResetAllData = btnResetAllData;
    this.btnStatusBar = btnStatusBar;
    this.btnSyncData = btnSyncData;
    this.btnUploadLocalData = btnUploadLocalData;
    this.fmWrapper = fmWrapper;
    this.tbStatusBar = tbStatusBar;
    this.tvDetailInfo = tvDetailInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false here, so the call returns the layout root rather than
    // the parent, which is what bind needs; attaching is done by the explicit addView below, while
    // a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_safe_mode, parent, false);
    // Callers passing true must also pass a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeModeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_clear_transaction;
      TextView btnClearTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnClearTransaction == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_reset_all_data;
      TextView btnResetAllData = ViewBindings.findChildViewById(rootView, id);
      if (btnResetAllData == null) {
        break missingId;
      }

      id = R.id.btn_status_bar;
      LinearLayout btnStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusBar == null) {
        break missingId;
      }

      id = R.id.btn_sync_data;
      TextView btnSyncData = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncData == null) {
        break missingId;
      }

      id = R.id.btn_upload_local_data;
      TextView btnUploadLocalData = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLocalData == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind throws ClassCastException instead of the
      // missing-view error if the given root is not a FrameLayout.
      FrameLayout fmWrapper = (FrameLayout) rootView;

      id = R.id.tb_status_bar;
      Switch tbStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (tbStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      return new ActivitySafeModeBinding((FrameLayout) rootView, btnClearTransaction, btnContinue,
          btnResetAllData, btnStatusBar, btnSyncData, btnUploadLocalData, fmWrapper, tbStatusBar,
          tvDetailInfo);
    }
    // Only a break reaches this line, so id still holds the first missing id in lookup order; for
    // example, if btn_continue and tv_detail_info are both absent, only btn_continue is reported,
    // because the break happens at its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
