/*
 * Turns PageHistoryListsUseCaseModule's providePageHistoryListsUseCase into a Factory for
 * PageHistoryListsUseCase. Each get() pulls a repository from its provider and passes it, with the
 * held module, to the static helper. That helper calls the module method and refuses a null
 * result. The use case produced here is the type PageHistoryListsViewModel_Factory takes through
 * its use-case provider.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished.di;

import com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase.PageHistoryListsRepository;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase.PageHistoryListsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PageHistoryListsUseCaseModule_ProvidePageHistoryListsUseCaseFactory implements Factory<PageHistoryListsUseCase> {
  private final PageHistoryListsUseCaseModule module;

  private final Provider<PageHistoryListsRepository> pageHistoryListsRepositoryProvider;

  public PageHistoryListsUseCaseModule_ProvidePageHistoryListsUseCaseFactory(
      PageHistoryListsUseCaseModule module,
      Provider<PageHistoryListsRepository> pageHistoryListsRepositoryProvider) {
    this.module = module;
    this.pageHistoryListsRepositoryProvider = pageHistoryListsRepositoryProvider;
  }

  @Override
  public PageHistoryListsUseCase get() {
    return providePageHistoryListsUseCase(module, pageHistoryListsRepositoryProvider.get());
  }

  public static PageHistoryListsUseCaseModule_ProvidePageHistoryListsUseCaseFactory create(
      PageHistoryListsUseCaseModule module,
      Provider<PageHistoryListsRepository> pageHistoryListsRepositoryProvider) {
    return new PageHistoryListsUseCaseModule_ProvidePageHistoryListsUseCaseFactory(module, pageHistoryListsRepositoryProvider);
  }

  public static PageHistoryListsUseCase providePageHistoryListsUseCase(
      PageHistoryListsUseCaseModule instance, PageHistoryListsRepository pageHistoryListsRepository) {
    // A null from the module method makes checkNotNullFromProvides throw, so callers never receive
    // a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providePageHistoryListsUseCase(pageHistoryListsRepository));
  }
}
