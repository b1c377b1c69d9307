/*
 * Registers PageHistoryListsViewModel with Hilt's view-model maps through two Dagger modules keyed
 * by the same class. KeyModule puts a true flag under that key, and BindsModule maps the key to
 * the view model itself, typed as ViewModel. The outer class only groups the two, and its private
 * constructor prevents instantiation.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "nullness:initialization.field.uninitialized",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PageHistoryListsViewModel_HiltModules {
  private PageHistoryListsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PageHistoryListsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PageHistoryListsViewModel.class)
    public abstract ViewModel binds(PageHistoryListsViewModel vm);
  }
}
