/*
 * Declares the method a Hilt component implements to inject SettingAdvancedSecurityActivity's
 * fields.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity;

public interface SettingAdvancedSecurityActivity_GeneratedInjector {
  void injectSettingAdvancedSecurityActivity(
      SettingAdvancedSecurityActivity settingAdvancedSecurityActivity);
}
