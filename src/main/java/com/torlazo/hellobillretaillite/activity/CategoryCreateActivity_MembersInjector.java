/*
 * Fills the activity's PostOfflineWorker field from a Dagger provider: create wraps the provider,
 * and injectMembers fetches a worker and assigns it directly to the package-visible field.
 */
package com.torlazo.hellobillretaillite.activity;

import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryCreateActivity_MembersInjector implements MembersInjector<CategoryCreateActivity> {
  private final Provider<PostOfflineWorker> postOfflineWorkerProvider;

  public CategoryCreateActivity_MembersInjector(Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    this.postOfflineWorkerProvider = postOfflineWorkerProvider;
  }

  public static MembersInjector<CategoryCreateActivity> create(
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    return new CategoryCreateActivity_MembersInjector(postOfflineWorkerProvider);
  }

  @Override
  public void injectMembers(CategoryCreateActivity instance) {
    // get() is called on every injection, so whether the same instance is returned depends on the
    // provider's binding.
    injectPostOfflineWorker(instance, postOfflineWorkerProvider.get());
  }

  public static void injectPostOfflineWorker(CategoryCreateActivity instance,
      PostOfflineWorker postOfflineWorker) {
    // This direct write needs the activity field to stay non-private.
    instance.postOfflineWorker = postOfflineWorker;
  }
}
