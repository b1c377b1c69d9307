/*
 * Declares the Hilt method that injects a CategoryCreateActivity instance.
 */
package com.torlazo.hellobillretaillite.activity;

public interface CategoryCreateActivity_GeneratedInjector {
  void injectCategoryCreateActivity(CategoryCreateActivity categorycreateactivity);
}
