/*
 * Builds PostOfflineWorker, the object that PeriodicPostOfflineWorker_Factory hands to each
 * periodic worker, from eleven repository dependencies. The constructor stores one provider per
 * repository. get reads each provider once and passes the results to newInstance, which calls the
 * PostOfflineWorker constructor. create is the static route for building the factory itself from
 * the same eleven providers. No state is shared between calls apart from the provider references,
 * so the factory can be asked for workers repeatedly.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline;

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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostOfflineWorker_Factory implements Factory<PostOfflineWorker> {
  /**
   * There is one final provider field per constructor argument, set only in the constructor, so a
   * factory's wiring is fixed once it is built. The fields are read only by get.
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
   * The argument order here, in create and in newInstance must match the order of the
   * PostOfflineWorker constructor's parameters, because every step passes its values by position.
   */
  public PostOfflineWorker_Factory(Provider<CustomerRepository> customerRepositoryProvider,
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
    // Providers are read in the constructor's parameter order, once per call, and nothing caches
    // the results. For example, two get calls yield two distinct PostOfflineWorker objects, each
    // holding whatever repositories the providers returned at that moment.
    return newInstance(customerRepositoryProvider.get(), categoryRepositoryProvider.get(), itemVariantRepositoryProvider.get(), retailItemRepositoryProvider.get(), salesRepositoryProvider.get(), deviceRepositoryProvider.get(), accountReceivableRepositoryProvider.get(), nextBillValueRepositoryProvider.get(), salesEmailRepositoryProvider.get(), pettyCashRepositoryProvider.get(), masterRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor for callers that hold the eleven providers. It adds no
   * checks, so a null provider is stored as given and only throws a NullPointerException when get
   * dereferences it.
   */
  public static PostOfflineWorker_Factory create(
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
    return new PostOfflineWorker_Factory(customerRepositoryProvider, categoryRepositoryProvider, itemVariantRepositoryProvider, retailItemRepositoryProvider, salesRepositoryProvider, deviceRepositoryProvider, accountReceivableRepositoryProvider, nextBillValueRepositoryProvider, salesEmailRepositoryProvider, pettyCashRepositoryProvider, masterRepositoryProvider);
  }

  /**
   * Builds a worker directly from repositories that are already in hand, bypassing the providers.
   * get routes through it, and because it is public and static, other code holding the instances
   * can call it without a factory.
   */
  public static PostOfflineWorker newInstance(CustomerRepository customerRepository,
      CategoryRepository categoryRepository, ItemVariantRepository itemVariantRepository,
      RetailItemRepository retailItemRepository, SalesRepository salesRepository,
      DeviceRepository deviceRepository, AccountReceivableRepository accountReceivableRepository,
      NextBillValueRepository nextBillValueRepository,
      SalesEmailRepository salesEmailRepository, PettyCashRepository pettyCashRepository,
      MasterRepository masterRepository) {
    return new PostOfflineWorker(customerRepository, categoryRepository, itemVariantRepository, retailItemRepository, salesRepository, deviceRepository, accountReceivableRepository, nextBillValueRepository, salesEmailRepository, pettyCashRepository, masterRepository);
  }
}
