package com.torlazo.hellobillretaillite.activity;

/**
 * Declares the method through which Hilt injects a CustomerCreateActivity's members.
 */
public interface CustomerCreateActivity_GeneratedInjector {
  void injectCustomerCreateActivity(CustomerCreateActivity customerCreateActivity);
}
