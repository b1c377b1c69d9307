/*
 * Assembles the top-level SyncDataRepository from the application Context, the shared-preference
 * manager, the ApiService, fourteen per-entity repositories and a PostOfflineWorker. The stored
 * module and these eighteen Providers are left untouched until get(). get() resolves every
 * Provider in the fixed order of the constructor's parameters and passes the results to the
 * module's providesSyncDataRepository. The static method then turns a null result into an
 * exception. Because every Provider is asked on each get(), the cost of a call and whether its
 * result is shared depend on how those Providers behave, not on this class.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di;

import android.content.Context;

import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.accoountreceivable.AccountReceivableRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.branch.BranchRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.category.CategoryRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.customer.CustomerRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.device.DeviceRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.itemvariant.ItemVariantRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.master.MasterRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.mastershift.MasterShiftRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue.NextBillValueRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.pettycash.PettyCashRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.promotion.PromotionRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.retailitem.RetailItemRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales.SalesRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.user.UserRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.usecase.SyncDataRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncDataRepositoryModule_ProvidesSyncDataRepositoryFactory implements Factory<SyncDataRepository> {
  // The module whose providesSyncDataRepository does the actual construction. This class adds
  // nothing beyond resolving the inputs and checking the result for null.
  private final SyncDataRepositoryModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceProvider;

  // Supplies the ApiService passed as apiService, whatever the field name suggests.
  private final Provider<ApiService> retrofitProvider;

  // The fourteen repository Providers, from this one down to accountReceivableRepositoryProvider,
  // follow the order of the module method's parameters. Keep new entries in step across the
  // fields, the constructor, create, get() and the static method.
  private final Provider<BranchRepository> branchRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ItemVariantRepository> itemVariantRepositoryProvider;

  private final Provider<MasterRepository> masterRepositoryProvider;

  private final Provider<NextBillValueRepository> nextBillValueRepositoryProvider;

  private final Provider<PromotionRepository> promotionRepositoryProvider;

  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RetailItemRepository> retailItemRepositoryProvider;

  private final Provider<MasterShiftRepository> masterShiftRepositoryProvider;

  private final Provider<PettyCashRepository> pettyCashRepositoryProvider;

  private final Provider<AccountReceivableRepository> accountReceivableRepositoryProvider;

  // The PostOfflineWorker is obtained through a Provider like every other input, so it too is
  // resolved afresh on each get() and reaches the module as the last argument.
  private final Provider<PostOfflineWorker> postOfflineWorkerProvider;

  // Only assigns fields. The eighteen Providers have pairwise different types, so a reordered
  // argument in any call to this constructor is a compile error rather than a silent mix-up.
  public SyncDataRepositoryModule_ProvidesSyncDataRepositoryFactory(
      SyncDataRepositoryModule module, Provider<Context> appContextProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ItemVariantRepository> itemVariantRepositoryProvider,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<NextBillValueRepository> nextBillValueRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<SalesRepository> salesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RetailItemRepository> retailItemRepositoryProvider,
      Provider<MasterShiftRepository> masterShiftRepositoryProvider,
      Provider<PettyCashRepository> pettyCashRepositoryProvider,
      Provider<AccountReceivableRepository> accountReceivableRepositoryProvider,
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.retrofitProvider = retrofitProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.itemVariantRepositoryProvider = itemVariantRepositoryProvider;
    this.masterRepositoryProvider = masterRepositoryProvider;
    this.nextBillValueRepositoryProvider = nextBillValueRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.retailItemRepositoryProvider = retailItemRepositoryProvider;
    this.masterShiftRepositoryProvider = masterShiftRepositoryProvider;
    this.pettyCashRepositoryProvider = pettyCashRepositoryProvider;
    this.accountReceivableRepositoryProvider = accountReceivableRepositoryProvider;
    this.postOfflineWorkerProvider = postOfflineWorkerProvider;
  }

  @Override
  public SyncDataRepository get() {
    // Pulls all eighteen values in one expression, left to right from appContext to
    // postOfflineWorker. An exception from any Provider aborts the call before the module is
    // reached and leaves the later Providers unasked. Nothing is kept between calls, so the next
    // get() starts again from the first Provider.
    return providesSyncDataRepository(module, appContextProvider.get(), sharedPreferenceProvider.get(), retrofitProvider.get(), branchRepositoryProvider.get(), categoryRepositoryProvider.get(), customerRepositoryProvider.get(), deviceRepositoryProvider.get(), itemVariantRepositoryProvider.get(), masterRepositoryProvider.get(), nextBillValueRepositoryProvider.get(), promotionRepositoryProvider.get(), salesRepositoryProvider.get(), userRepositoryProvider.get(), retailItemRepositoryProvider.get(), masterShiftRepositoryProvider.get(), pettyCashRepositoryProvider.get(), accountReceivableRepositoryProvider.get(), postOfflineWorkerProvider.get());
  }

  public static SyncDataRepositoryModule_ProvidesSyncDataRepositoryFactory create(
      SyncDataRepositoryModule module, Provider<Context> appContextProvider,
      Provider<SharedPreferenceManager> sharedPreferenceProvider,
      Provider<ApiService> retrofitProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ItemVariantRepository> itemVariantRepositoryProvider,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<NextBillValueRepository> nextBillValueRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<SalesRepository> salesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RetailItemRepository> retailItemRepositoryProvider,
      Provider<MasterShiftRepository> masterShiftRepositoryProvider,
      Provider<PettyCashRepository> pettyCashRepositoryProvider,
      Provider<AccountReceivableRepository> accountReceivableRepositoryProvider,
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    // Static equivalent of the constructor. It takes the same nineteen arguments in the same
    // order.
    return new SyncDataRepositoryModule_ProvidesSyncDataRepositoryFactory(module, appContextProvider, sharedPreferenceProvider, retrofitProvider, branchRepositoryProvider, categoryRepositoryProvider, customerRepositoryProvider, deviceRepositoryProvider, itemVariantRepositoryProvider, masterRepositoryProvider, nextBillValueRepositoryProvider, promotionRepositoryProvider, salesRepositoryProvider, userRepositoryProvider, retailItemRepositoryProvider, masterShiftRepositoryProvider, pettyCashRepositoryProvider, accountReceivableRepositoryProvider, postOfflineWorkerProvider);
  }

  // Can be called directly when all eighteen dependency values are already at hand, building the
  // repository through the module without any Provider.
  public static SyncDataRepository providesSyncDataRepository(SyncDataRepositoryModule instance,
      Context appContext, SharedPreferenceManager sharedPreferenceManager, ApiService apiService,
      BranchRepository branchRepository, CategoryRepository categoryRepository,
      CustomerRepository customerRepository, DeviceRepository deviceRepository,
      ItemVariantRepository itemVariantRepository, MasterRepository masterRepository,
      NextBillValueRepository nextBillValueRepository,
      PromotionRepository promotionRepository, SalesRepository salesRepository,
      UserRepository userRepository, RetailItemRepository retailItemRepository,
      MasterShiftRepository masterShiftRepository, PettyCashRepository pettyCashRepository,
      AccountReceivableRepository accountReceivableRepository,
      PostOfflineWorker postOfflineWorker) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // neither this method nor get() ever hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesSyncDataRepository(appContext, sharedPreferenceManager, apiService, branchRepository, categoryRepository, customerRepository, deviceRepository, itemVariantRepository, masterRepository, nextBillValueRepository, promotionRepository, salesRepository, userRepository, retailItemRepository, masterShiftRepository, pettyCashRepository, accountReceivableRepository, postOfflineWorker));
  }
}
