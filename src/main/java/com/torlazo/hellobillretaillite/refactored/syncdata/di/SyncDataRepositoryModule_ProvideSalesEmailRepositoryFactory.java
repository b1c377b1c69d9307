/*
 * Builds the SalesEmailRepository for Dagger by calling
 * SyncDataRepositoryModule.provideSalesEmailRepository with a sales DAO, a sales-email DAO, the
 * network ApiService and the shared-preference manager. get() resolves the four providers on each
 * call and passes them, with the stored module, to the static provideSalesEmailRepository, which
 * rejects a null result. SalesEmailRepository is also one of the inputs that the PostOfflineWorker
 * factory takes.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesEmailDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.salesemail.SalesEmailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncDataRepositoryModule_ProvideSalesEmailRepositoryFactory implements Factory<SalesEmailRepository> {
  private final SyncDataRepositoryModule module;

  private final Provider<SalesDao> salesDaoProvider;

  private final Provider<SalesEmailDao> salesEmailDaoProvider;

  /**
   * Despite its retrofit name, this is typed as the ApiService interface. It supplies the
   * ApiService instance passed to the module as the third argument.
   */
  private final Provider<ApiService> retrofitProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  public SyncDataRepositoryModule_ProvideSalesEmailRepositoryFactory(
      SyncDataRepositoryModule module, Provider<SalesDao> salesDaoProvider,
      Provider<SalesEmailDao> salesEmailDaoProvider, Provider<ApiService> retrofitProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider) {
    this.module = module;
    this.salesDaoProvider = salesDaoProvider;
    this.salesEmailDaoProvider = salesEmailDaoProvider;
    this.retrofitProvider = retrofitProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public SalesEmailRepository get() {
    // Arguments go in the order sales DAO, sales-email DAO, ApiService, preferences, matching the
    // module method's parameters.
    return provideSalesEmailRepository(module, salesDaoProvider.get(), salesEmailDaoProvider.get(), retrofitProvider.get(), sharedPreferenceProvider.get());
  }

  public static SyncDataRepositoryModule_ProvideSalesEmailRepositoryFactory create(
      SyncDataRepositoryModule module, Provider<SalesDao> salesDaoProvider,
      Provider<SalesEmailDao> salesEmailDaoProvider, Provider<ApiService> retrofitProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider) {
    return new SyncDataRepositoryModule_ProvideSalesEmailRepositoryFactory(module, salesDaoProvider, salesEmailDaoProvider, retrofitProvider, sharedPreferenceProvider);
  }

  public static SalesEmailRepository provideSalesEmailRepository(SyncDataRepositoryModule module,
      SalesDao salesDao, SalesEmailDao salesEmailDao, ApiService retrofit,
      SharedPreferenceManager sharedPreference) {
    // Throws a NullPointerException if the module returns null, so a missing repository surfaces
    // here at injection time.
    return Preconditions.checkNotNullFromProvides(module.provideSalesEmailRepository(salesDao, salesEmailDao, retrofit, sharedPreference));
  }
}
