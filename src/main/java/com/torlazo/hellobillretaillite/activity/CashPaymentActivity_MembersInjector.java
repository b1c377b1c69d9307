/*
 * Fills CashPaymentActivity's two injected fields from the providers it is given. create wraps the
 * providers in a new injector. injectMembers takes one value from each provider, the repository
 * first and then the worker, and assigns each through its static helper.
 */
package com.torlazo.hellobillretaillite.activity;

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue.NextBillValueRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashPaymentActivity_MembersInjector implements MembersInjector<CashPaymentActivity> {
  // Providers are read at injection time, not when the injector is built, so the values come from
  // the component that runs the injection.
  private final Provider<NextBillValueRepository> nextBillValueRepositoryProvider;

  private final Provider<PostOfflineWorker> postOfflineWorkerProvider;

  public CashPaymentActivity_MembersInjector(
      Provider<NextBillValueRepository> nextBillValueRepositoryProvider,
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    this.nextBillValueRepositoryProvider = nextBillValueRepositoryProvider;
    this.postOfflineWorkerProvider = postOfflineWorkerProvider;
  }

  public static MembersInjector<CashPaymentActivity> create(
      Provider<NextBillValueRepository> nextBillValueRepositoryProvider,
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    return new CashPaymentActivity_MembersInjector(nextBillValueRepositoryProvider, postOfflineWorkerProvider);
  }

  @Override
  public void injectMembers(CashPaymentActivity instance) {
    // Each call asks the provider again, so whether two activities share an instance depends on
    // the provider's binding, not on this class.
    injectNextBillValueRepository(instance, nextBillValueRepositoryProvider.get());
    injectPostOfflineWorker(instance, postOfflineWorkerProvider.get());
  }

  /**
   * Static so the component can also fill CashPaymentTabletActivity, which stays assignable to
   * CashPaymentActivity.
   */
  public static void injectNextBillValueRepository(CashPaymentActivity instance,
      NextBillValueRepository nextBillValueRepository) {
    instance.nextBillValueRepository = nextBillValueRepository;
  }

  public static void injectPostOfflineWorker(CashPaymentActivity instance,
      PostOfflineWorker postOfflineWorker) {
    // The field is written directly, so it must stay at least package-visible in
    // CashPaymentActivity.
    instance.postOfflineWorker = postOfflineWorker;
  }
}
