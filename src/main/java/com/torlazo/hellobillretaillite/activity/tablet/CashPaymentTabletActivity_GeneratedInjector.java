/*
 * Entry point installed in the activity component. Its single method injects dependencies into a
 * CashPaymentTabletActivity and is called from the base class's inject().
 */
package com.torlazo.hellobillretaillite.activity.tablet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashPaymentTabletActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CashPaymentTabletActivity_GeneratedInjector {
  void injectCashPaymentTabletActivity(CashPaymentTabletActivity cashPaymentTabletActivity);
}
