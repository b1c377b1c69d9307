/*
 * Supplies SalesEmailDao objects by calling the DaoModule's provideSalesEmailDao, which takes no
 * arguments, so the module is the only state the factory keeps.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideSalesEmailDaoFactory implements Factory<SalesEmailDao> {
  private final DaoModule module;

  public DaoModule_ProvideSalesEmailDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public SalesEmailDao get() {
    return provideSalesEmailDao(module);
  }

  public static DaoModule_ProvideSalesEmailDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideSalesEmailDaoFactory(module);
  }

  public static SalesEmailDao provideSalesEmailDao(DaoModule instance) {
    // Throws NullPointerException when the module method returns null rather than passing null on
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSalesEmailDao());
  }
}
