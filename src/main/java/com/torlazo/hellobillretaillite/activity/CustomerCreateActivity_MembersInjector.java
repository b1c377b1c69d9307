/*
 * Fills the injected postOfflineWorker field of a CustomerCreateActivity. create wraps a Provider
 * in a new injector. injectMembers asks that provider for a worker on each call and passes it to
 * injectPostOfflineWorker, which assigns the field.
 */
package com.torlazo.hellobillretaillite.activity;

import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerCreateActivity_MembersInjector implements MembersInjector<CustomerCreateActivity> {
  private final Provider<PostOfflineWorker> postOfflineWorkerProvider;

  public CustomerCreateActivity_MembersInjector(Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    this.postOfflineWorkerProvider = postOfflineWorkerProvider;
  }

  public static MembersInjector<CustomerCreateActivity> create(
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    return new CustomerCreateActivity_MembersInjector(postOfflineWorkerProvider);
  }

  @Override
  public void injectMembers(CustomerCreateActivity instance) {
    injectPostOfflineWorker(instance, postOfflineWorkerProvider.get());
  }

  public static void injectPostOfflineWorker(CustomerCreateActivity instance,
      PostOfflineWorker postOfflineWorker) {
    // Assigns the field directly, so the activity's field cannot be private.
    instance.postOfflineWorker = postOfflineWorker;
  }
}
