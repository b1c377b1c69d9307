/*
 * Fills the postOfflineWorker field of an InstallmentActivity after the activity already exists.
 * injectMembers takes a worker from the held provider and hands it to the static
 * injectPostOfflineWorker, which assigns the field directly. Because of that direct assignment,
 * the field must stay non-private and visible from this package.
 */
package com.torlazo.hellobillretaillite.refactored.installment;

import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstallmentActivity_MembersInjector implements MembersInjector<InstallmentActivity> {
  private final Provider<PostOfflineWorker> postOfflineWorkerProvider;

  public InstallmentActivity_MembersInjector(
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    this.postOfflineWorkerProvider = postOfflineWorkerProvider;
  }

  public static MembersInjector<InstallmentActivity> create(
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    return new InstallmentActivity_MembersInjector(postOfflineWorkerProvider);
  }

  @Override
  public void injectMembers(InstallmentActivity instance) {
    injectPostOfflineWorker(instance, postOfflineWorkerProvider.get());
  }

  public static void injectPostOfflineWorker(InstallmentActivity instance,
      PostOfflineWorker postOfflineWorker) {
    // This is a plain assignment, so a later call replaces any worker already stored.
    instance.postOfflineWorker = postOfflineWorker;
  }
}
