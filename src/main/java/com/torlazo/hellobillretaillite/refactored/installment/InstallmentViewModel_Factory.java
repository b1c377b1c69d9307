/*
 * Feeds InstallmentViewModel's two-argument constructor from Dagger providers. It reads the
 * Application first and the printer second, matching the constructor's parameter order. create
 * wraps a pair of providers into a factory, while newInstance lets callers who already hold both
 * values skip the providers.
 */
package com.torlazo.hellobillretaillite.refactored.installment;

import android.app.Application;

import com.torlazo.hellobillretaillite.refactored.printer.TorlaZoPrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds InstallmentViewModel from an Application and a TorlaZoPrinter. Each get() creates a new
 * view model and requests a printer from its provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstallmentViewModel_Factory implements Factory<InstallmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TorlaZoPrinter> printerProvider;

  public InstallmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TorlaZoPrinter> printerProvider) {
    this.applicationProvider = applicationProvider;
    this.printerProvider = printerProvider;
  }

  @Override
  public InstallmentViewModel get() {
    // Whether one printer is shared between view models depends on how its provider is scoped, not
    // on this factory.
    return newInstance(applicationProvider.get(), printerProvider.get());
  }

  public static InstallmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TorlaZoPrinter> printerProvider) {
    return new InstallmentViewModel_Factory(applicationProvider, printerProvider);
  }

  public static InstallmentViewModel newInstance(Application application,
      TorlaZoPrinter printer) {
    return new InstallmentViewModel(application, printer);
  }
}
