/*
 * Dagger factory for SharedPreferences: get() asks its provider for the application context and
 * passes it, with the module, to the static provideSharedPreference. create is how a component
 * obtains the factory.
 */
package com.torlazo.hellobillretaillite.refactored.data.network;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SharedPreferences that DataModule.provideSharedPreference opens from the
 * application context.
 */
public final class DataModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> appContextProvider;

  public DataModule_ProvideSharedPreferenceFactory(DataModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached, so each get() calls the context provider and the module method again.
    return provideSharedPreference(module, appContextProvider.get());
  }

  public static DataModule_ProvideSharedPreferenceFactory create(DataModule module,
      Provider<Context> appContextProvider) {
    return new DataModule_ProvideSharedPreferenceFactory(module, appContextProvider);
  }

  public static SharedPreferences provideSharedPreference(DataModule instance,
      Context appContext) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreference(appContext));
  }
}
