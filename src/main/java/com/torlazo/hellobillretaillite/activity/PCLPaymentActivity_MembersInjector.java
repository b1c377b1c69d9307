/*
 * Fills PCLPaymentActivity's postOfflineWorker field from a Provider. create wraps the provider in
 * an injector. Each injectMembers call takes a value from provider.get() and assigns it through
 * the static helper. The field must stay non-private so that the helper can set it directly.
 */
package com.torlazo.hellobillretaillite.activity;

import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PCLPaymentActivity_MembersInjector implements MembersInjector<PCLPaymentActivity> {
  private final Provider<PostOfflineWorker> postOfflineWorkerProvider;

  public PCLPaymentActivity_MembersInjector(Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    this.postOfflineWorkerProvider = postOfflineWorkerProvider;
  }

  public static MembersInjector<PCLPaymentActivity> create(
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    return new PCLPaymentActivity_MembersInjector(postOfflineWorkerProvider);
  }

  @Override
  public void injectMembers(PCLPaymentActivity instance) {
    injectPostOfflineWorker(instance, postOfflineWorkerProvider.get());
  }

  public static void injectPostOfflineWorker(PCLPaymentActivity instance,
      PostOfflineWorker postOfflineWorker) {
    instance.postOfflineWorker = postOfflineWorker;
  }
}
