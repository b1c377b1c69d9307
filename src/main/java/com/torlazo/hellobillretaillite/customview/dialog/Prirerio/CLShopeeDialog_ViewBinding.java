/*
 * Binds a CLShopeeDialog's nine view fields, which that dialog's code uses without null checks, to
 * the views with matching ids, and clears them on unbind. The one-argument constructor searches
 * the dialog window's decor view, so the content view must already be set, as initView does just
 * before ButterKnife.bind.
 */
package com.torlazo.hellobillretaillite.customview.dialog.Prirerio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class CLShopeeDialog_ViewBinding implements Unbinder {
  private CLShopeeDialog target;

  public CLShopeeDialog_ViewBinding(CLShopeeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CLShopeeDialog_ViewBinding(CLShopeeDialog target, View source) {
    this.target = target;

    // Any absent id or wrong view class throws here, so the bound layout must provide all nine
    // views.
    target.pbLoadingCircle = Utils.findRequiredViewAsType(source, R.id.pbLoadingCircle, "field 'pbLoadingCircle'", ProgressBar.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", LinearLayout.class);
    target.btnCheck = Utils.findRequiredViewAsType(source, R.id.btnCheck, "field 'btnCheck'", Button.class);
    target.btnForceConfirm = Utils.findRequiredViewAsType(source, R.id.btnForceConfirm, "field 'btnForceConfirm'", Button.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
  }

  @Override
  public void unbind() {
    CLShopeeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind throw at the check above instead of
    // repeating the work.
    this.target = null;

    target.pbLoadingCircle = null;
    target.pbLoading = null;
    target.ivQrCode = null;
    target.tvPrice = null;
    target.btnClose = null;
    target.btnCheck = null;
    target.btnForceConfirm = null;
    target.tvStatus = null;
    target.btnRetry = null;
  }
}
