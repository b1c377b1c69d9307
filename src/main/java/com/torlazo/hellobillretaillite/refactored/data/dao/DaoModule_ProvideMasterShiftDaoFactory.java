/*
 * Dagger Factory that supplies MasterShiftDao through DaoModule.provideMasterShiftDao, which takes
 * no arguments, so this factory needs no providers. The get() method delegates to the static
 * provideMasterShiftDao, which rejects a null result.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaoModule_ProvideMasterShiftDaoFactory implements Factory<MasterShiftDao> {
  private final DaoModule module;

  public DaoModule_ProvideMasterShiftDaoFactory(DaoModule module) {
    this.module = module;
  }

  // The module method is called again on each invocation; this factory does not cache the DAO.
  @Override
  public MasterShiftDao get() {
    return provideMasterShiftDao(module);
  }

  public static DaoModule_ProvideMasterShiftDaoFactory create(DaoModule module) {
    return new DaoModule_ProvideMasterShiftDaoFactory(module);
  }

  // A null return from the module becomes a NullPointerException through checkNotNullFromProvides.
  public static MasterShiftDao provideMasterShiftDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMasterShiftDao());
  }
}
