/*
 * Declares the injection method that fills the fields of SettingPrintersActivity.
 */
package com.torlazo.hellobillretaillite.activity;

public interface SettingPrintersActivity_GeneratedInjector {
  void injectSettingPrintersActivity(SettingPrintersActivity settingPrintersActivity);
}
