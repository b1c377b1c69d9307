/*
 * Registers DialogBundleViewModel in two Dagger map multibindings, both keyed lazily by its class.
 * KeyModule puts a true flag under that key, and BindsModule binds the view model itself as a
 * ViewModel under the same key.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DialogBundleViewModel_HiltModules {
  private DialogBundleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DialogBundleViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DialogBundleViewModel.class)
    public abstract ViewModel binds(DialogBundleViewModel vm);
  }
}
