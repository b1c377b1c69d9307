package com.torlazo.hellobillretaillite.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Activity-component entry point whose single method injects the fields of CashPaymentActivity.
 */
@OriginatingElement(
    topLevelClass = CashPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CashPaymentActivity_GeneratedInjector {
  void injectCashPaymentActivity(CashPaymentActivity cashPaymentActivity);
}
