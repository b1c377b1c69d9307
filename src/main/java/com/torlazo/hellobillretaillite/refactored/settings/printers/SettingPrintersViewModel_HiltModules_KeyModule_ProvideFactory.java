/*
 * Factory that exposes KeyModule's constant true as a Boolean. get() and the static provide() both
 * delegate to KeyModule.provide().
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers;

import dagger.internal.Factory;

public final class SettingPrintersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingPrintersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingPrintersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the shared stateless instance until create() first touches it. Java
   * class initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    private static final SettingPrintersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingPrintersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
