/*
 * Registers InstallmentViewModel with Hilt through two Dagger modules that use the same class key.
 * KeyModule contributes a true flag to a map keyed by that class, and BindsModule maps the same
 * key to the view model typed as ViewModel. The outer class only groups the two and cannot be
 * instantiated.
 */
package com.torlazo.hellobillretaillite.refactored.installment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "nullness:initialization.field.uninitialized",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstallmentViewModel_HiltModules {
  private InstallmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InstallmentViewModel.class)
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
    @LazyClassKey(InstallmentViewModel.class)
    public abstract ViewModel binds(InstallmentViewModel vm);
  }
}
