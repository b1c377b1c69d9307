/*
 * Builds CategoryRepository for Dagger through
 * SyncDataRepositoryModule.providesCategoryRepository, fed by a category DAO, the
 * shared-preference manager and the network ApiService. get() resolves the three providers on each
 * call, so an unscoped binding yields a fresh repository each time. It passes them, with the
 * stored module, to the static providesCategoryRepository.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.CategoryDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.category.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncDataRepositoryModule_ProvidesCategoryRepositoryFactory implements Factory<CategoryRepository> {
  private final SyncDataRepositoryModule module;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  private final Provider<ApiService> retrofitProvider;

  /**
   * Stores the module and providers only. No DAO, preference or network object is requested until
   * get() runs.
   */
  public SyncDataRepositoryModule_ProvidesCategoryRepositoryFactory(SyncDataRepositoryModule module,
      Provider<CategoryDao> categoryDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    this.module = module;
    this.categoryDaoProvider = categoryDaoProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryRepository get() {
    // The order is DAO, preferences, ApiService, matching the module method. Swapping the last two
    // would not compile because their types differ.
    return providesCategoryRepository(module, categoryDaoProvider.get(), sharedPreferenceProvider.get(), retrofitProvider.get());
  }

  public static SyncDataRepositoryModule_ProvidesCategoryRepositoryFactory create(
      SyncDataRepositoryModule module, Provider<CategoryDao> categoryDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    return new SyncDataRepositoryModule_ProvidesCategoryRepositoryFactory(module, categoryDaoProvider, sharedPreferenceProvider, retrofitProvider);
  }

  public static CategoryRepository providesCategoryRepository(SyncDataRepositoryModule module,
      CategoryDao categoryDao, SharedPreferenceManager sharedPreferenceManager,
      ApiService retrofit) {
    // Throws a NullPointerException when the module returns null for the category repository.
    return Preconditions.checkNotNullFromProvides(module.providesCategoryRepository(categoryDao, sharedPreferenceManager, retrofit));
  }
}
