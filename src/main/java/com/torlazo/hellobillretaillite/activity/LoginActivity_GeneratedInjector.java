/*
 * Hilt entry point through which a component injects a LoginActivity's @Inject fields.
 */
package com.torlazo.hellobillretaillite.activity;

public interface LoginActivity_GeneratedInjector {
  // injection methods
  public void injectLoginActivity(LoginActivity loginActivity);
}
