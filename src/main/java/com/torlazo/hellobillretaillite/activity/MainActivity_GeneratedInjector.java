/*
 * Hilt entry point through which a component injects a MainActivity's @Inject fields.
 */
package com.torlazo.hellobillretaillite.activity;

public interface MainActivity_GeneratedInjector {
  // injection methods
  public void injectMainActivity(MainActivity mainActivity);
}
