/*
 * Turns the platform SharedPreferences into the app's SharedPreferenceManager by calling
 * DataModule.provideSharedPreferenceManager. The SharedPreferences instance comes from its
 * provider each time get() runs. Several factories in this package take this manager as an input.
 */
package com.torlazo.hellobillretaillite.refactored.data.network;

import android.content.SharedPreferences;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferenceManagerFactory implements Factory<SharedPreferenceManager> {
  private final DataModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DataModule_ProvideSharedPreferenceManagerFactory(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferenceManager get() {
    return provideSharedPreferenceManager(module, sharedPreferencesProvider.get());
  }

  public static DataModule_ProvideSharedPreferenceManagerFactory create(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataModule_ProvideSharedPreferenceManagerFactory(module, sharedPreferencesProvider);
  }

  public static SharedPreferenceManager provideSharedPreferenceManager(DataModule instance,
      SharedPreferences sharedPreferences) {
    // A null manager from the module method throws at this point, before any interceptor factory
    // can receive it as an argument.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferenceManager(sharedPreferences));
  }
}
