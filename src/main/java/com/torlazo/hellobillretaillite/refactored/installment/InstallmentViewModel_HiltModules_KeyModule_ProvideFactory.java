/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, boxing its true flag on each get(). create
 * always returns one lazily built instance held in InstanceHolder, which the JVM initialises,
 * thread-safely, on the first create() call. The factory holds no state, so every caller can share
 * that one instance.
 */
package com.torlazo.hellobillretaillite.refactored.installment;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstallmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstallmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstallmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InstallmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
