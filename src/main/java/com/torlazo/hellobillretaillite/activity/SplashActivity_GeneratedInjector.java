/*
 * Hilt entry point declaring field injection for SplashActivity.
 */
package com.torlazo.hellobillretaillite.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
