/*
 * Declares the hook through which a component injects the members of an InstallmentActivity.
 */
package com.torlazo.hellobillretaillite.refactored.installment;

public interface InstallmentActivity_GeneratedInjector {
  void injectInstallmentActivity(InstallmentActivity installmentActivity);
}
