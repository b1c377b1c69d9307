/*
 * Dagger members injector that fills LoginActivity's two @Inject fields from providers. create
 * wraps the two providers. injectMembers asks each provider for a fresh value and writes it
 * through the static setters, which assign the fields directly; they are package-visible in
 * LoginActivity, so this class must stay in the same package.
 */
package com.torlazo.hellobillretaillite.activity;

import com.torlazo.hellobillretaillite.refactored.data.network.BaseUrlInterceptor;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<PostOfflineWorker> postOfflineWorkerProvider;

  // Providers are kept rather than instances, so each injectMembers call pulls new values at that
  // moment.
  public LoginActivity_MembersInjector(Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.postOfflineWorkerProvider = postOfflineWorkerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<PostOfflineWorker> postOfflineWorkerProvider) {
    return new LoginActivity_MembersInjector(baseUrlInterceptorProvider, postOfflineWorkerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base URL interceptor is set before the worker; neither setter depends on the other.
    injectBaseUrlInterceptor(instance, baseUrlInterceptorProvider.get());
    injectPostOfflineWorker(instance, postOfflineWorkerProvider.get());
  }

  // Static setters let a single field be injected without building a whole injector.
  public static void injectBaseUrlInterceptor(LoginActivity instance,
      BaseUrlInterceptor baseUrlInterceptor) {
    instance.baseUrlInterceptor = baseUrlInterceptor;
  }

  public static void injectPostOfflineWorker(LoginActivity instance,
      PostOfflineWorker postOfflineWorker) {
    instance.postOfflineWorker = postOfflineWorker;
  }
}
