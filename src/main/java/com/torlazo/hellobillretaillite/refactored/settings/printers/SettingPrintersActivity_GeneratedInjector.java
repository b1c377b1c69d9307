/*
 * Single-method contract for injecting dependencies into a given SettingPrintersActivity instance.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers;

public interface SettingPrintersActivity_GeneratedInjector {
  void injectSettingPrintersActivity(SettingPrintersActivity settingPrintersActivity);
}
