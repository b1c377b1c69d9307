/*
 * Supplies PageHistoryListsViewModel instances to Dagger. The factory holds providers for the
 * Application and the use case. On each get() it pulls one value from each and passes them to
 * newInstance, which calls the view-model constructor. The static create and newInstance let
 * callers build the factory, or a view model directly, without going through get().
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished;

import android.app.Application;

import com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase.PageHistoryListsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PageHistoryListsViewModel_Factory implements Factory<PageHistoryListsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PageHistoryListsUseCase> useCaseProvider;

  public PageHistoryListsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PageHistoryListsUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PageHistoryListsViewModel get() {
    // Both providers are asked again on every call, so whether the Application or the use case is
    // shared depends on how they are scoped.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static PageHistoryListsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PageHistoryListsUseCase> useCaseProvider) {
    return new PageHistoryListsViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static PageHistoryListsViewModel newInstance(Application application,
      PageHistoryListsUseCase useCase) {
    return new PageHistoryListsViewModel(application, useCase);
  }
}
