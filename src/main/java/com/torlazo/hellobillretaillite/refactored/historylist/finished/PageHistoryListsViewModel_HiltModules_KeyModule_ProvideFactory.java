/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>, so get() boxes the true flag from that
 * module. A single instance is created lazily through the InstanceHolder idiom. The JVM
 * initialises the holder class, and so INSTANCE, on the first create() call, and class
 * initialisation is thread-safe.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PageHistoryListsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PageHistoryListsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PageHistoryListsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PageHistoryListsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PageHistoryListsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
