/*
 * Dagger Factory that supplies PriceSchemeDao through DaoModule.providePriceSchemeDao, which takes
 * no arguments, so only the module is stored. The get() method delegates to the static
 * providePriceSchemeDao, which rejects a null result.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaoModule_ProvidePriceSchemeDaoFactory implements Factory<PriceSchemeDao> {
  private final DaoModule module;

  public DaoModule_ProvidePriceSchemeDaoFactory(DaoModule module) {
    this.module = module;
  }

  // Calls the module anew each time, with no caching in this factory.
  @Override
  public PriceSchemeDao get() {
    return providePriceSchemeDao(module);
  }

  public static DaoModule_ProvidePriceSchemeDaoFactory create(DaoModule module) {
    return new DaoModule_ProvidePriceSchemeDaoFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
  // PriceSchemeDao never reaches injection.
  public static PriceSchemeDao providePriceSchemeDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePriceSchemeDao());
  }
}
