/*
 * Dagger members injector for RetailItemEditActivity: it holds a provider for PostOfflineWorker,
 * and each injectMembers call asks the provider for an instance and writes it into the activity's
 * postOfflineWorker field; create and the static setter let generated code build it or assign the
 * field directly.
 */
package com.torlazo.hellobillretaillite.activity;

import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetailItemEditActivity_MembersInjector implements MembersInjector<RetailItemEditActivity> {
  private final Provider<PostOfflineWorker> postOfflineWorkerProvider;

  public RetailItemEditActivity_MembersInjector(
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    this.postOfflineWorkerProvider = postOfflineWorkerProvider;
  }

  public static MembersInjector<RetailItemEditActivity> create(
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    return new RetailItemEditActivity_MembersInjector(postOfflineWorkerProvider);
  }

  @Override
  public void injectMembers(RetailItemEditActivity instance) {
    injectPostOfflineWorker(instance, postOfflineWorkerProvider.get());
  }

  public static void injectPostOfflineWorker(RetailItemEditActivity instance,
      PostOfflineWorker postOfflineWorker) {
    // The field is assigned directly, so it must stay visible to this class in the same package
    // rather than being private.
    instance.postOfflineWorker = postOfflineWorker;
  }
}
