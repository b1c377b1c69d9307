/*
 * Dagger members injector for MainActivity's single @Inject field. create wraps the provider, and
 * injectMembers pulls a PostOfflineWorker from it on each call and assigns it through the static
 * setter.
 */
package com.torlazo.hellobillretaillite.activity;

import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PostOfflineWorker> postOfflineWorkerProvider;

  public MainActivity_MembersInjector(Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    this.postOfflineWorkerProvider = postOfflineWorkerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    return new MainActivity_MembersInjector(postOfflineWorkerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPostOfflineWorker(instance, postOfflineWorkerProvider.get());
  }

  public static void injectPostOfflineWorker(MainActivity instance,
      PostOfflineWorker postOfflineWorker) {
    // Writes the package-visible field directly, which requires this class to share MainActivity's
    // package.
    instance.postOfflineWorker = postOfflineWorker;
  }
}
