package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A collection of {@link dagger.Module @Module} values to install in the corresponding component.
 */
public final class SettingAdvancedSecurityViewModel_HiltModules {
  /**
   * Not instantiable; the class only groups the nested modules.
   */
  private SettingAdvancedSecurityViewModel_HiltModules() {
  }

  /**
   * Registers {@link SettingAdvancedSecurityViewModel} as a key in the view model map.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingAdvancedSecurityViewModel.class)
    public static boolean provide() {
      // The value true has no meaning of its own. Only the presence of the class key in the map
      // matters.
      return true;
    }
  }

  /**
   * Binds {@link SettingAdvancedSecurityViewModel} into the {@link androidx.lifecycle.ViewModel} map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key keys the map entry by this view model class without loading the class
     * until it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SettingAdvancedSecurityViewModel.class)
    public abstract ViewModel binds(SettingAdvancedSecurityViewModel vm);
  }
}
