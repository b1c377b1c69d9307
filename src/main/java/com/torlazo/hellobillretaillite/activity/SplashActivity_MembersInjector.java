/*
 * Dagger members injector that fills SplashActivity's postOfflineWorker field from a Provider each
 * time injection runs.
 */
package com.torlazo.hellobillretaillite.activity;

import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PostOfflineWorker> postOfflineWorkerProvider;
  
  public SplashActivity_MembersInjector(Provider<PostOfflineWorker> postOfflineWorkerProvider) {  
    this.postOfflineWorkerProvider = postOfflineWorkerProvider;
  }
  
  @Override
  public void injectMembers(SplashActivity instance) {  
    // The provider is asked once per injection. Whether instances are shared depends on how
    // PostOfflineWorker is bound.
    injectPostOfflineWorker(instance, postOfflineWorkerProvider.get());
  }
  
  public static MembersInjector<SplashActivity> create(Provider<PostOfflineWorker> postOfflineWorkerProvider) {  
      return new SplashActivity_MembersInjector(postOfflineWorkerProvider);
  }
  
  /**
   * Assigns the field directly, which is why postOfflineWorker in SplashActivity is public rather
   * than private.
   */
  public static void injectPostOfflineWorker(SplashActivity instance, PostOfflineWorker postOfflineWorker) {  
    instance.postOfflineWorker = postOfflineWorker;
  }
}
