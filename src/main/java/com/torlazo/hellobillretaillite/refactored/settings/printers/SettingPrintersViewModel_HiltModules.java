/*
 * Groups the two Dagger modules that register SettingPrintersViewModel in maps keyed lazily by its
 * class. BindsModule maps that key to the view model itself, and KeyModule maps the same key to
 * the constant true.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingPrintersViewModel_HiltModules {
  private SettingPrintersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingPrintersViewModel.class)
    public abstract ViewModel binds(SettingPrintersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingPrintersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
