/*
 * Dagger Factory that supplies the DaoSession used by the DAO factories, by calling
 * DaoModule.provideDaoSession with an application Context. The get() method takes the Context from
 * appContextProvider and delegates to the static provideDaoSession, which rejects a null session.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import android.content.Context;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaoModule_ProvideDaoSessionFactory implements Factory<DaoSession> {
  // Module whose provideDaoSession method turns the Context into a session.
  private final DaoModule module;

  private final Provider<Context> appContextProvider;

  public DaoModule_ProvideDaoSessionFactory(DaoModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  // The module is called on each invocation; whether one session is shared across DAOs depends on
  // how this factory is wrapped, not on this class.
  @Override
  public DaoSession get() {
    return provideDaoSession(module, appContextProvider.get());
  }

  public static DaoModule_ProvideDaoSessionFactory create(DaoModule module,
      Provider<Context> appContextProvider) {
    return new DaoModule_ProvideDaoSessionFactory(module, appContextProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module yields no session, which
  // stops the DAO factories from ever receiving a null DaoSession through this path.
  public static DaoSession provideDaoSession(DaoModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideDaoSession(appContext));
  }
}
