/*
 * Declares the method that injects dependencies into NewOrderDetailActivity.
 */
package com.torlazo.hellobillretaillite.activity;

public interface NewOrderDetailActivity_GeneratedInjector {
  void injectNewOrderDetailActivity(NewOrderDetailActivity newOrderDetailActivity);
}
