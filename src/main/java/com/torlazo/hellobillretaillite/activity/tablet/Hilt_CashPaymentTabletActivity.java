/*
 * Base class that injects CashPaymentTabletActivity's dependencies. The constructor registers a
 * listener that calls inject() once the context becomes available. inject() then casts the
 * activity's component to CashPaymentTabletActivity_GeneratedInjector and injects this activity
 * through it.
 */
package com.torlazo.hellobillretaillite.activity.tablet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlazo.hellobillretaillite.activity.CashPaymentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_CashPaymentTabletActivity extends CashPaymentActivity {
  private boolean injected = false;

  Hilt_CashPaymentTabletActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The injected flag makes the injection run once, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((CashPaymentTabletActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCashPaymentTabletActivity(UnsafeCasts.<CashPaymentTabletActivity>unsafeCast(this));
    }
  }
}
