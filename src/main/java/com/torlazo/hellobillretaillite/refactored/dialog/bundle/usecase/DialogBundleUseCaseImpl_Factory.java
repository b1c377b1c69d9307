/*
 * Constructs DialogBundleUseCaseImpl from a DialogBundleRepository. get() resolves the repository
 * from its provider on each call and passes it to newInstance.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogBundleUseCaseImpl_Factory implements Factory<DialogBundleUseCaseImpl> {
  private final Provider<DialogBundleRepository> repositoryProvider;

  public DialogBundleUseCaseImpl_Factory(Provider<DialogBundleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DialogBundleUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DialogBundleUseCaseImpl_Factory create(
      Provider<DialogBundleRepository> repositoryProvider) {
    return new DialogBundleUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Each call creates a new DialogBundleUseCaseImpl around the given repository.
   */
  public static DialogBundleUseCaseImpl newInstance(DialogBundleRepository repository) {
    return new DialogBundleUseCaseImpl(repository);
  }
}
