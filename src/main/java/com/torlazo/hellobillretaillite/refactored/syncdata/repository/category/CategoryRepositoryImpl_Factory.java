/*
 * Creates CategoryRepositoryImpl objects from providers for the CategoryDao, the
 * SharedPreferenceManager and the ApiService. create wraps the providers, and get resolves all
 * three in that order and passes them to newInstance, which calls the constructor. Nothing is
 * cached, so every get returns a new repository.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.category;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.CategoryDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepositoryImpl_Factory implements Factory<CategoryRepositoryImpl> {
  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  private final Provider<ApiService> retrofitProvider;

  public CategoryRepositoryImpl_Factory(Provider<CategoryDao> categoryDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    this.categoryDaoProvider = categoryDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryRepositoryImpl get() {
    // Arguments are evaluated left to right, so a failure in categoryDaoProvider stops the call
    // before the preferences or API service providers run.
    return newInstance(categoryDaoProvider.get(), sharedPreferencesProvider.get(), retrofitProvider.get());
  }

  public static CategoryRepositoryImpl_Factory create(Provider<CategoryDao> categoryDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
      Provider<ApiService> retrofitProvider) {
    return new CategoryRepositoryImpl_Factory(categoryDaoProvider, sharedPreferencesProvider, retrofitProvider);
  }

  public static CategoryRepositoryImpl newInstance(CategoryDao categoryDao,
      SharedPreferenceManager sharedPreferences, ApiService retrofit) {
    // The parameter order is the contract with the CategoryRepositoryImpl constructor. Changing
    // that constructor means changing the fields, the constructor, create, get and this call
    // together.
    return new CategoryRepositoryImpl(categoryDao, sharedPreferences, retrofit);
  }
}
