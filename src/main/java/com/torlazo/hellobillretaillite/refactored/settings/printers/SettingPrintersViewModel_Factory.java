/*
 * Dagger Factory that constructs SettingPrintersViewModel from an Application, a
 * SettingPrintersUseCase and a TorlaZoPrinter. get() resolves all three providers in
 * constructor-argument order and forwards them to newInstance. create() bundles the providers into
 * a factory, and newInstance is the direct constructor call.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers;

import android.app.Application;

import com.torlazo.hellobillretaillite.refactored.printer.TorlaZoPrinter;
import com.torlazo.hellobillretaillite.refactored.settings.printers.usecase.SettingPrintersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPrintersViewModel_Factory implements Factory<SettingPrintersViewModel> {
  /**
   * This is the plain Android Application type, unlike the advanced-security repository factory,
   * which asks for TorlaZoApplication.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SettingPrintersUseCase> useCaseProvider;

  private final Provider<TorlaZoPrinter> printerProvider;

  public SettingPrintersViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingPrintersUseCase> useCaseProvider,
      Provider<TorlaZoPrinter> printerProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
    this.printerProvider = printerProvider;
  }

  @Override
  public SettingPrintersViewModel get() {
    // Nothing here caches the result, so each call yields a separate SettingPrintersViewModel.
    return newInstance(applicationProvider.get(), useCaseProvider.get(), printerProvider.get());
  }

  public static SettingPrintersViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingPrintersUseCase> useCaseProvider,
      Provider<TorlaZoPrinter> printerProvider) {
    return new SettingPrintersViewModel_Factory(applicationProvider, useCaseProvider, printerProvider);
  }

  public static SettingPrintersViewModel newInstance(Application application,
      SettingPrintersUseCase useCase, TorlaZoPrinter printer) {
    return new SettingPrintersViewModel(application, useCase, printer);
  }
}
