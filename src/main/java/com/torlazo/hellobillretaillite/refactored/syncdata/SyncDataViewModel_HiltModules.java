/*
 * Registers SyncDataViewModel in Hilt's view-model maps through two Dagger modules. BindsModule
 * maps the class key to the injected view model, and KeyModule maps the same key to true.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SyncDataViewModel_HiltModules {
  /**
   * The outer class only holds the nested modules and is never instantiated.
   */
  private SyncDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SyncDataViewModel.class)
    public abstract ViewModel binds(SyncDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SyncDataViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
