/*
 * Returns new MasterShiftDao objects, which need no dependencies, through one shared factory
 * instance held in a lazily loaded nested class.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao;

import dagger.internal.Factory;

public final class MasterShiftDao_Factory implements Factory<MasterShiftDao> {
  @Override
  public MasterShiftDao get() {
    return newInstance();
  }

  public static MasterShiftDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MasterShiftDao newInstance() {
    return new MasterShiftDao();
  }

  /**
   * Loaded by the JVM on the first create() call, which builds INSTANCE once.
   */
  private static final class InstanceHolder {
    private static final MasterShiftDao_Factory INSTANCE = new MasterShiftDao_Factory();
  }
}
