/*
 * Builds the PostOfflineWorker for Dagger by delegating to
 * SyncDataRepositoryModule.providePostOfflineWorker with eleven repositories: customer, category,
 * item variant, retail item, sales, device, account receivable, next bill value, sales email,
 * petty cash and master. The factory holds the module instance plus one provider per repository.
 * get() resolves all eleven providers on each call and forwards them, together with the module, to
 * the static providePostOfflineWorker. That static method also serves callers that already hold
 * the repositories, and it rejects a null result from the module.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.accoountreceivable.AccountReceivableRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.category.CategoryRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.customer.CustomerRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.device.DeviceRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.itemvariant.ItemVariantRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.master.MasterRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue.NextBillValueRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.pettycash.PettyCashRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.retailitem.RetailItemRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales.SalesRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.salesemail.SalesEmailRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncDataRepositoryModule_ProvidePostOfflineWorkerFactory implements Factory<PostOfflineWorker> {
  /**
   * Holds the module object whose providePostOfflineWorker builds the worker. It is kept as an
   * instance rather than a provider because the static helper calls that method on the module
   * object itself.
   */
  private final SyncDataRepositoryModule module;

  /**
   * There is one provider per repository, and each is queried only when get() runs, never in the
   * constructor.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<ItemVariantRepository> itemVariantRepositoryProvider;

  private final Provider<RetailItemRepository> retailItemRepositoryProvider;

  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<AccountReceivableRepository> accountReceivableRepositoryProvider;

  private final Provider<NextBillValueRepository> nextBillValueRepositoryProvider;

  private final Provider<SalesEmailRepository> salesEmailRepositoryProvider;

  private final Provider<PettyCashRepository> pettyCashRepositoryProvider;

  private final Provider<MasterRepository> masterRepositoryProvider;

  /**
   * Only stores the module and the providers. No repository is created here, so building this
   * factory does not force any repository to exist early.
   */
  public SyncDataRepositoryModule_ProvidePostOfflineWorkerFactory(SyncDataRepositoryModule module,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ItemVariantRepository> itemVariantRepositoryProvider,
      Provider<RetailItemRepository> retailItemRepositoryProvider,
      Provider<SalesRepository> salesRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AccountReceivableRepository> accountReceivableRepositoryProvider,
      Provider<NextBillValueRepository> nextBillValueRepositoryProvider,
      Provider<SalesEmailRepository> salesEmailRepositoryProvider,
      Provider<PettyCashRepository> pettyCashRepositoryProvider,
      Provider<MasterRepository> masterRepositoryProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.itemVariantRepositoryProvider = itemVariantRepositoryProvider;
    this.retailItemRepositoryProvider = retailItemRepositoryProvider;
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.accountReceivableRepositoryProvider = accountReceivableRepositoryProvider;
    this.nextBillValueRepositoryProvider = nextBillValueRepositoryProvider;
    this.salesEmailRepositoryProvider = salesEmailRepositoryProvider;
    this.pettyCashRepositoryProvider = pettyCashRepositoryProvider;
    this.masterRepositoryProvider = masterRepositoryProvider;
  }

  @Override
  public PostOfflineWorker get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // written, which is also the parameter order of the module method. If a repository binding is
    // unscoped, each call to get() builds a fresh repository. An exception from any provider
    // propagates before the module is reached.
    return providePostOfflineWorker(module, customerRepositoryProvider.get(), categoryRepositoryProvider.get(), itemVariantRepositoryProvider.get(), retailItemRepositoryProvider.get(), salesRepositoryProvider.get(), deviceRepositoryProvider.get(), accountReceivableRepositoryProvider.get(), nextBillValueRepositoryProvider.get(), salesEmailRepositoryProvider.get(), pettyCashRepositoryProvider.get(), masterRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same twelve arguments in the same
   * order.
   */
  public static SyncDataRepositoryModule_ProvidePostOfflineWorkerFactory create(
      SyncDataRepositoryModule module,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ItemVariantRepository> itemVariantRepositoryProvider,
      Provider<RetailItemRepository> retailItemRepositoryProvider,
      Provider<SalesRepository> salesRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AccountReceivableRepository> accountReceivableRepositoryProvider,
      Provider<NextBillValueRepository> nextBillValueRepositoryProvider,
      Provider<SalesEmailRepository> salesEmailRepositoryProvider,
      Provider<PettyCashRepository> pettyCashRepositoryProvider,
      Provider<MasterRepository> masterRepositoryProvider) {
    return new SyncDataRepositoryModule_ProvidePostOfflineWorkerFactory(module, customerRepositoryProvider, categoryRepositoryProvider, itemVariantRepositoryProvider, retailItemRepositoryProvider, salesRepositoryProvider, deviceRepositoryProvider, accountReceivableRepositoryProvider, nextBillValueRepositoryProvider, salesEmailRepositoryProvider, pettyCashRepositoryProvider, masterRepositoryProvider);
  }

  /**
   * Calls the module with the eleven repositories in declaration order and wraps the result in
   * Dagger's null check.
   */
  public static PostOfflineWorker providePostOfflineWorker(SyncDataRepositoryModule module,
      CustomerRepository customerRepository, CategoryRepository categoryRepository,
      ItemVariantRepository itemVariantRepository, RetailItemRepository retailItemRepository,
      SalesRepository salesRepository, DeviceRepository deviceRepository,
      AccountReceivableRepository accountReceivableRepository,
      NextBillValueRepository nextBillValueRepository, SalesEmailRepository salesEmailRepository,
      PettyCashRepository pettyCashRepository, MasterRepository masterRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // worker fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providePostOfflineWorker(customerRepository, categoryRepository, itemVariantRepository, retailItemRepository, salesRepository, deviceRepository, accountReceivableRepository, nextBillValueRepository, salesEmailRepository, pettyCashRepository, masterRepository));
  }
}
