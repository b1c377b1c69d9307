/*
 * Supplies a DialogBundleUseCase by passing the repository from repositoryProvider to
 * DialogBundleUseCaseModule.provideDialogBundleUseCase. get() reads the repository fresh on every
 * call, so the repository factory above runs whenever this provider is asked.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle.di;

import com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase.DialogBundleRepository;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase.DialogBundleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogBundleUseCaseModule_ProvideDialogBundleUseCaseFactory implements Factory<DialogBundleUseCase> {
  private final DialogBundleUseCaseModule module;

  private final Provider<DialogBundleRepository> repositoryProvider;

  public DialogBundleUseCaseModule_ProvideDialogBundleUseCaseFactory(
      DialogBundleUseCaseModule module, Provider<DialogBundleRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DialogBundleUseCase get() {
    // One repository lookup per call; this class caches nothing.
    return provideDialogBundleUseCase(module, repositoryProvider.get());
  }

  public static DialogBundleUseCaseModule_ProvideDialogBundleUseCaseFactory create(
      DialogBundleUseCaseModule module, Provider<DialogBundleRepository> repositoryProvider) {
    return new DialogBundleUseCaseModule_ProvideDialogBundleUseCaseFactory(module, repositoryProvider);
  }

  public static DialogBundleUseCase provideDialogBundleUseCase(DialogBundleUseCaseModule instance,
      DialogBundleRepository repository) {
    // A null from the module's method becomes a NullPointerException here instead of being handed
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogBundleUseCase(repository));
  }
}
