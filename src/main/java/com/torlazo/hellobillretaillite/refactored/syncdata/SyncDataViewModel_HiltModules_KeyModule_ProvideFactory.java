/*
 * Supplies KeyModule's constant true to Dagger. create() returns one shared instance kept in a
 * nested holder class, which the JVM initializes only on first access, so no factory object exists
 * before it is needed.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata;

import dagger.internal.Factory;

public final class SyncDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SyncDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SyncDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SyncDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
