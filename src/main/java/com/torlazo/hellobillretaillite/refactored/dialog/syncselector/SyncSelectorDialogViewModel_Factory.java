/*
 * Creates SyncSelectorDialogViewModel instances from the Application supplied by
 * applicationProvider. get() resolves the Application on every call and passes it to newInstance.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.syncselector;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncSelectorDialogViewModel_Factory implements Factory<SyncSelectorDialogViewModel> {
  private final Provider<Application> applicationProvider;

  public SyncSelectorDialogViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SyncSelectorDialogViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static SyncSelectorDialogViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new SyncSelectorDialogViewModel_Factory(applicationProvider);
  }

  /**
   * Calls the view model constructor directly, so every call returns a new view model that holds
   * the given Application.
   */
  public static SyncSelectorDialogViewModel newInstance(Application application) {
    return new SyncSelectorDialogViewModel(application);
  }
}
