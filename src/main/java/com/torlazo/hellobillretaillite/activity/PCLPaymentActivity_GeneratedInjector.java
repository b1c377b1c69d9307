/*
 * Declares the hook that injects a PCLPaymentActivity's fields.
 */
package com.torlazo.hellobillretaillite.activity;

public interface PCLPaymentActivity_GeneratedInjector {
  void injectPCLPaymentActivity(PCLPaymentActivity unused);
}
