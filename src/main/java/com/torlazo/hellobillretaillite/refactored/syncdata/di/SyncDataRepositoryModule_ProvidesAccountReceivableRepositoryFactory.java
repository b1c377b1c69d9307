/*
 * Builds AccountReceivableRepository for Dagger through
 * SyncDataRepositoryModule.providesAccountReceivableRepository, fed by an account-receivable DAO,
 * the shared-preference manager and the network ApiService. get() resolves the three providers on
 * each call, in that order. It hands them with the stored module to the static
 * providesAccountReceivableRepository, which code that already holds the dependencies can also
 * call directly.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.AccountReceivableDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.accoountreceivable.AccountReceivableRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncDataRepositoryModule_ProvidesAccountReceivableRepositoryFactory implements Factory<AccountReceivableRepository> {
  private final SyncDataRepositoryModule module;

  private final Provider<AccountReceivableDao> accountReceivableDaoProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  /**
   * Typed as ApiService despite the retrofit name. Its value is passed as the module's third
   * argument.
   */
  private final Provider<ApiService> retrofitProvider;

  public SyncDataRepositoryModule_ProvidesAccountReceivableRepositoryFactory(
      SyncDataRepositoryModule module,
      Provider<AccountReceivableDao> accountReceivableDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    this.module = module;
    this.accountReceivableDaoProvider = accountReceivableDaoProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountReceivableRepository get() {
    // The order differs from the sales-email factory: here preferences come before ApiService,
    // matching this module method's parameter list.
    return providesAccountReceivableRepository(module, accountReceivableDaoProvider.get(), sharedPreferenceProvider.get(), retrofitProvider.get());
  }

  public static SyncDataRepositoryModule_ProvidesAccountReceivableRepositoryFactory create(
      SyncDataRepositoryModule module,
      Provider<AccountReceivableDao> accountReceivableDaoProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider) {
    return new SyncDataRepositoryModule_ProvidesAccountReceivableRepositoryFactory(module, accountReceivableDaoProvider, sharedPreferenceProvider, retrofitProvider);
  }

  public static AccountReceivableRepository providesAccountReceivableRepository(
      SyncDataRepositoryModule module, AccountReceivableDao accountReceivableDao,
      SharedPreferenceManager sharedPreferenceManager, ApiService retrofit) {
    // Dagger's null check throws a NullPointerException when the module yields null for this
    // repository.
    return Preconditions.checkNotNullFromProvides(module.providesAccountReceivableRepository(accountReceivableDao, sharedPreferenceManager, retrofit));
  }
}
