/*
 * Dagger Factory for AccountReceivableDao, which has no dependencies. A single shared factory
 * instance is handed out by create, and every get() call constructs a new DAO through newInstance.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountReceivableDao_Factory implements Factory<AccountReceivableDao> {
  @Override
  public AccountReceivableDao get() {
    return newInstance();
  }

  // Returns the one instance held by InstanceHolder instead of allocating a factory on each call.
  public static AccountReceivableDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountReceivableDao newInstance() {
    return new AccountReceivableDao();
  }

  // The JVM initialises this holder class lazily, on first access, so INSTANCE is created once on
  // the first create() call.
  private static final class InstanceHolder {
    private static final AccountReceivableDao_Factory INSTANCE = new AccountReceivableDao_Factory();
  }
}
