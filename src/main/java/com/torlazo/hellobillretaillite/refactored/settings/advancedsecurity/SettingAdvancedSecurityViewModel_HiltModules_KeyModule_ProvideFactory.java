/*
 * Exposes KeyModule.provide, which always returns true, as a Factory for the class-keyed map entry
 * of SettingAdvancedSecurityViewModel.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity;

import dagger.internal.Factory;

public final class SettingAdvancedSecurityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingAdvancedSecurityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingAdvancedSecurityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single stateless factory until create() first runs. JVM
   * class initialisation makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final SettingAdvancedSecurityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingAdvancedSecurityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
