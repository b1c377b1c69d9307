/*
 * Declares the method through which a component injects a RetailItemEditActivity's members.
 */
package com.torlazo.hellobillretaillite.activity;

public interface RetailItemEditActivity_GeneratedInjector {
  void injectRetailItemEditActivity(RetailItemEditActivity retailItemEditActivity);
}
