/*
 * Holds two modules that register SyncSelectorDialogViewModel in class-keyed maps. The private
 * constructor keeps the outer holder from being instantiated.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.syncselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SyncSelectorDialogViewModel_HiltModules {
  private SyncSelectorDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SyncSelectorDialogViewModel.class)
    public abstract ViewModel binds(SyncSelectorDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds true to a boolean map under the same class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SyncSelectorDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
