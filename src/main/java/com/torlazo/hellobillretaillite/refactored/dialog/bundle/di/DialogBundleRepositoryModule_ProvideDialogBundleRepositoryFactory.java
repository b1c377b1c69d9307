/*
 * Builds a DialogBundleRepository by handing eight dependencies to
 * DialogBundleRepositoryModule.provideDialogBundleRepository. The constructor or create stores the
 * module and the eight providers. Each get() call reads one value from every provider and passes
 * them, in a fixed order, to the static provideDialogBundleRepository. That method runs the
 * module's method and rejects a null result. It can also be called directly with ready-made
 * arguments, which skips the providers.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle.di;

import android.content.Context;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantBundleDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.PluginsDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.RetailItemDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase.DialogBundleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance can serve many get() calls, because it keeps providers rather than resolved
 * objects.
 */
public final class DialogBundleRepositoryModule_ProvideDialogBundleRepositoryFactory implements Factory<DialogBundleRepository> {
  /**
   * The module whose provideDialogBundleRepository method builds the repository; every get() call
   * uses this same instance.
   */
  private final DialogBundleRepositoryModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<ItemVariantBundleDao> itemVariantBundleDaoProvider;

  /**
   * Provides a RetailItemDao and feeds the itemRetailItemDao parameter, which is the fifth
   * dependency in every argument list here.
   */
  private final Provider<RetailItemDao> itemRetailItemDaoProvider;

  private final Provider<ItemVariantDao> itemVariantDaoProvider;

  private final Provider<PluginsDao> pluginsDaoProvider;

  private final Provider<SalesDao> salesDaoProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public DialogBundleRepositoryModule_ProvideDialogBundleRepositoryFactory(
      DialogBundleRepositoryModule module, Provider<Context> appContextProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<ItemVariantBundleDao> itemVariantBundleDaoProvider,
      Provider<RetailItemDao> itemRetailItemDaoProvider,
      Provider<ItemVariantDao> itemVariantDaoProvider, Provider<PluginsDao> pluginsDaoProvider,
      Provider<SalesDao> salesDaoProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.itemVariantBundleDaoProvider = itemVariantBundleDaoProvider;
    this.itemRetailItemDaoProvider = itemRetailItemDaoProvider;
    this.itemVariantDaoProvider = itemVariantDaoProvider;
    this.pluginsDaoProvider = pluginsDaoProvider;
    this.salesDaoProvider = salesDaoProvider;
  }

  @Override
  public DialogBundleRepository get() {
    // Dependencies are resolved on each call, in the same order as the fields. Whether repeated
    // calls get fresh objects or shared ones depends on how each provider is scoped.
    return provideDialogBundleRepository(module, appContextProvider.get(), daoSessionProvider.get(), sharedPreferenceManagerProvider.get(), itemVariantBundleDaoProvider.get(), itemRetailItemDaoProvider.get(), itemVariantDaoProvider.get(), pluginsDaoProvider.get(), salesDaoProvider.get());
  }

  /**
   * Static alternative to the constructor. It takes the same arguments in the same order.
   */
  public static DialogBundleRepositoryModule_ProvideDialogBundleRepositoryFactory create(
      DialogBundleRepositoryModule module, Provider<Context> appContextProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<ItemVariantBundleDao> itemVariantBundleDaoProvider,
      Provider<RetailItemDao> itemRetailItemDaoProvider,
      Provider<ItemVariantDao> itemVariantDaoProvider, Provider<PluginsDao> pluginsDaoProvider,
      Provider<SalesDao> salesDaoProvider) {
    return new DialogBundleRepositoryModule_ProvideDialogBundleRepositoryFactory(module, appContextProvider, daoSessionProvider, sharedPreferenceManagerProvider, itemVariantBundleDaoProvider, itemRetailItemDaoProvider, itemVariantDaoProvider, pluginsDaoProvider, salesDaoProvider);
  }

  public static DialogBundleRepository provideDialogBundleRepository(
      DialogBundleRepositoryModule instance, Context appContext, DaoSession daoSession,
      SharedPreferenceManager sharedPreferenceManager,
      ItemVariantBundleDao itemVariantBundleDao, RetailItemDao itemRetailItemDao,
      ItemVariantDao itemVariantDao, PluginsDao pluginsDao, SalesDao salesDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never gets a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogBundleRepository(appContext, daoSession, sharedPreferenceManager, itemVariantBundleDao, itemRetailItemDao, itemVariantDao, pluginsDao, salesDao));
  }
}
