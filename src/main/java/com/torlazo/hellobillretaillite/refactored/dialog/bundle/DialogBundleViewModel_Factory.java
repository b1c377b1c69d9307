/*
 * Builds a DialogBundleViewModel from the Application and a DialogBundleUseCase, each pulled from
 * its provider whenever get() is called. Each call constructs a separate view model, and the
 * application is resolved before the use case.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle;

import android.app.Application;

import com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase.DialogBundleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogBundleViewModel_Factory implements Factory<DialogBundleViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DialogBundleUseCase> useCaseProvider;

  public DialogBundleViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DialogBundleUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DialogBundleViewModel get() {
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static DialogBundleViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DialogBundleUseCase> useCaseProvider) {
    return new DialogBundleViewModel_Factory(applicationProvider, useCaseProvider);
  }

  /**
   * The parameter order follows the view model constructor: application first, then use case.
   */
  public static DialogBundleViewModel newInstance(Application application,
      DialogBundleUseCase useCase) {
    return new DialogBundleViewModel(application, useCase);
  }
}
