/*
 * Builds SyncDataRepositoryImpl objects for Dagger's dependency graph by holding one javax.inject
 * Provider for each constructor dependency and resolving them only when an instance is requested.
 * The static create method wraps a set of providers in a factory. get resolves every provider and
 * passes the results to newInstance, which calls the constructor directly. The eighteen
 * dependencies keep one fixed order across the constructor, create, get and newInstance, and that
 * order must match the SyncDataRepositoryImpl constructor. Nothing is cached here, so each get
 * call yields a new repository object.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository;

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
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so the graph can ask for a SyncDataRepositoryImpl through
 * get without knowing its dependency list.
 */
public final class SyncDataRepositoryImpl_Factory implements Factory<SyncDataRepositoryImpl> {
  /**
   * Each field holds a provider rather than a ready object, so the dependency is looked up only
   * when get runs. Every field is final and is set once in the constructor. None is checked for
   * null here, so a null provider fails with a NullPointerException only when get calls it.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferenceManager> sharedPreferencesProvider;

  private final Provider<ApiService> retrofitProvider;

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

  private final Provider<PostOfflineWorker> postOfflineWorkerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * repository, API service or worker.
   */
  public SyncDataRepositoryImpl_Factory(Provider<Context> appContextProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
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
    this.appContextProvider = appContextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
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
  public SyncDataRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // from the context down to the worker. If one throws, say the fourth,
    // branchRepositoryProvider, the later fourteen are never called and no repository is built.
    // Whether repeated calls share dependency objects depends on each provider, but the repository
    // itself is new on every call.
    return newInstance(appContextProvider.get(), sharedPreferencesProvider.get(), retrofitProvider.get(), branchRepositoryProvider.get(), categoryRepositoryProvider.get(), customerRepositoryProvider.get(), deviceRepositoryProvider.get(), itemVariantRepositoryProvider.get(), masterRepositoryProvider.get(), nextBillValueRepositoryProvider.get(), promotionRepositoryProvider.get(), salesRepositoryProvider.get(), userRepositoryProvider.get(), retailItemRepositoryProvider.get(), masterShiftRepositoryProvider.get(), pettyCashRepositoryProvider.get(), accountReceivableRepositoryProvider.get(), postOfflineWorkerProvider.get());
  }

  /**
   * Static entry point that makes a factory from providers by forwarding them to the constructor
   * in the same order. All eighteen parameter types differ, so a misplaced provider fails to
   * compile rather than wiring the wrong dependency.
   */
  public static SyncDataRepositoryImpl_Factory create(Provider<Context> appContextProvider,
      Provider<SharedPreferenceManager> sharedPreferencesProvider,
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
    return new SyncDataRepositoryImpl_Factory(appContextProvider, sharedPreferencesProvider, retrofitProvider, branchRepositoryProvider, categoryRepositoryProvider, customerRepositoryProvider, deviceRepositoryProvider, itemVariantRepositoryProvider, masterRepositoryProvider, nextBillValueRepositoryProvider, promotionRepositoryProvider, salesRepositoryProvider, userRepositoryProvider, retailItemRepositoryProvider, masterShiftRepositoryProvider, pettyCashRepositoryProvider, accountReceivableRepositoryProvider, postOfflineWorkerProvider);
  }

  /**
   * Builds the repository from objects that are already resolved and bypasses the providers. get
   * also goes through this method, so construction happens in one place whether a caller holds
   * providers or plain objects.
   */
  public static SyncDataRepositoryImpl newInstance(Context appContext,
      SharedPreferenceManager sharedPreferences, ApiService retrofit,
      BranchRepository branchRepository, CategoryRepository categoryRepository,
      CustomerRepository customerRepository, DeviceRepository deviceRepository,
      ItemVariantRepository itemVariantRepository, MasterRepository masterRepository,
      NextBillValueRepository nextBillValueRepository, PromotionRepository promotionRepository,
      SalesRepository salesRepository, UserRepository userRepository,
      RetailItemRepository retailItemRepository, MasterShiftRepository masterShiftRepository,
      PettyCashRepository pettyCashRepository,
      AccountReceivableRepository accountReceivableRepository,
      PostOfflineWorker postOfflineWorker) {
    // The argument order here is the contract with the SyncDataRepositoryImpl constructor. Adding
    // or removing a dependency needs the same change in the fields, the constructor, create, get
    // and this call, or the class stops compiling.
    return new SyncDataRepositoryImpl(appContext, sharedPreferences, retrofit, branchRepository, categoryRepository, customerRepository, deviceRepository, itemVariantRepository, masterRepository, nextBillValueRepository, promotionRepository, salesRepository, userRepository, retailItemRepository, masterShiftRepository, pettyCashRepository, accountReceivableRepository, postOfflineWorker);
  }
}
