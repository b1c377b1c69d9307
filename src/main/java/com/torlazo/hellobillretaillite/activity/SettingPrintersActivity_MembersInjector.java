/*
 * Injects the PostOfflineWorker field of SettingPrintersActivity from a Dagger Provider. The
 * constructor and create only store the provider. Each injectMembers call asks the provider for an
 * instance, so whether activities share one worker depends on how the provider is scoped. The
 * static injectPostOfflineWorker sets the field directly, without any provider.
 */
package com.torlazo.hellobillretaillite.activity;

import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPrintersActivity_MembersInjector implements MembersInjector<SettingPrintersActivity> {
  private final Provider<PostOfflineWorker> postOfflineWorkerProvider;

  public SettingPrintersActivity_MembersInjector(Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    this.postOfflineWorkerProvider = postOfflineWorkerProvider;
  }

  public static MembersInjector<SettingPrintersActivity> create(
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    return new SettingPrintersActivity_MembersInjector(postOfflineWorkerProvider);
  }

  @Override
  public void injectMembers(SettingPrintersActivity instance) {
    injectPostOfflineWorker(instance, postOfflineWorkerProvider.get());
  }

  public static void injectPostOfflineWorker(SettingPrintersActivity instance,
      PostOfflineWorker postOfflineWorker) {
    instance.postOfflineWorker = postOfflineWorker;
  }
}
