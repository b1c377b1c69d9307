/*
 * Creates dependency-free PriceSchemeDao objects, sharing a single factory instance that create()
 * returns from a lazily initialized holder class.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import dagger.internal.Factory;

public final class PriceSchemeDao_Factory implements Factory<PriceSchemeDao> {
  @Override
  public PriceSchemeDao get() {
    // Every get() builds a new PriceSchemeDao; only the factory itself is shared.
    return newInstance();
  }

  public static PriceSchemeDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceSchemeDao newInstance() {
    return new PriceSchemeDao();
  }

  private static final class InstanceHolder {
    private static final PriceSchemeDao_Factory INSTANCE = new PriceSchemeDao_Factory();
  }
}
