/*
 * Supplies the constant true from KeyModule.provide as a Boolean. create returns one shared
 * instance instead of allocating a new factory each time.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.syncselector;

import dagger.internal.Factory;

public final class SyncSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SyncSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SyncSelectorDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class defers creating INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final SyncSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
