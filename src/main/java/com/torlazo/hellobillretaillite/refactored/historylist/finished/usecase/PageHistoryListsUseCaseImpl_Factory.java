/*
 * Builds PageHistoryListsUseCaseImpl from a single PageHistoryListsRepository. get() asks the
 * repository provider for a value and passes it to newInstance, which calls the constructor, so
 * every call yields a new use-case object. create wraps a provider into a factory, and newInstance
 * serves callers that already hold a repository.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PageHistoryListsUseCaseImpl_Factory implements Factory<PageHistoryListsUseCaseImpl> {
  private final Provider<PageHistoryListsRepository> repositoryProvider;

  public PageHistoryListsUseCaseImpl_Factory(Provider<PageHistoryListsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PageHistoryListsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static PageHistoryListsUseCaseImpl_Factory create(
      Provider<PageHistoryListsRepository> repositoryProvider) {
    return new PageHistoryListsUseCaseImpl_Factory(repositoryProvider);
  }

  public static PageHistoryListsUseCaseImpl newInstance(
      PageHistoryListsRepository repository) {
    return new PageHistoryListsUseCaseImpl(repository);
  }
}
