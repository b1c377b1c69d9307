/*
 * Builds SalesEmailDao objects, which take no constructor arguments, through one shared factory
 * held in a lazily initialized nested class.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import dagger.internal.Factory;

public final class SalesEmailDao_Factory implements Factory<SalesEmailDao> {
  @Override
  public SalesEmailDao get() {
    return newInstance();
  }

  public static SalesEmailDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalesEmailDao newInstance() {
    return new SalesEmailDao();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first loads the holder.
     */
    private static final SalesEmailDao_Factory INSTANCE = new SalesEmailDao_Factory();
  }
}
