/*
 * Creates DialogBundleRepositoryImpl objects by calling its constructor with eight dependencies
 * taken from providers. It takes the same dependency types, in the same order, as the module-based
 * repository factory, but it builds the implementation class directly instead of going through a
 * module method. The providers are stored untouched until get(), which resolves all of them and
 * forwards them to newInstance.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle.repository;

import android.content.Context;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantBundleDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.PluginsDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.RetailItemDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogBundleRepositoryImpl_Factory implements Factory<DialogBundleRepositoryImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<ItemVariantBundleDao> itemVariantBundleDaoProvider;

  /**
   * Provides the RetailItemDao that becomes the constructor's itemDao argument.
   */
  private final Provider<RetailItemDao> itemDaoProvider;

  private final Provider<ItemVariantDao> itemVariantDaoProvider;

  private final Provider<PluginsDao> pluginsDaoProvider;

  private final Provider<SalesDao> salesDaoProvider;

  /**
   * Keeps the providers without resolving them, so building this factory creates no repository and
   * opens no DAO.
   */
  public DialogBundleRepositoryImpl_Factory(Provider<Context> appContextProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<ItemVariantBundleDao> itemVariantBundleDaoProvider,
      Provider<RetailItemDao> itemDaoProvider, Provider<ItemVariantDao> itemVariantDaoProvider,
      Provider<PluginsDao> pluginsDaoProvider, Provider<SalesDao> salesDaoProvider) {
    this.appContextProvider = appContextProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.itemVariantBundleDaoProvider = itemVariantBundleDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.itemVariantDaoProvider = itemVariantDaoProvider;
    this.pluginsDaoProvider = pluginsDaoProvider;
    this.salesDaoProvider = salesDaoProvider;
  }

  @Override
  public DialogBundleRepositoryImpl get() {
    // All eight providers are read on each call, so each call builds a new
    // DialogBundleRepositoryImpl. The dependencies inside it may be shared, depending on how their
    // providers are scoped.
    return newInstance(appContextProvider.get(), daoSessionProvider.get(), sharedPreferenceManagerProvider.get(), itemVariantBundleDaoProvider.get(), itemDaoProvider.get(), itemVariantDaoProvider.get(), pluginsDaoProvider.get(), salesDaoProvider.get());
  }

  /**
   * Same as the constructor. It gives callers a static entry point with identical parameter order.
   */
  public static DialogBundleRepositoryImpl_Factory create(Provider<Context> appContextProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<ItemVariantBundleDao> itemVariantBundleDaoProvider,
      Provider<RetailItemDao> itemDaoProvider, Provider<ItemVariantDao> itemVariantDaoProvider,
      Provider<PluginsDao> pluginsDaoProvider, Provider<SalesDao> salesDaoProvider) {
    return new DialogBundleRepositoryImpl_Factory(appContextProvider, daoSessionProvider, sharedPreferenceManagerProvider, itemVariantBundleDaoProvider, itemDaoProvider, itemVariantDaoProvider, pluginsDaoProvider, salesDaoProvider);
  }

  /**
   * Builds a repository straight from already resolved values; it can be used without any
   * providers.
   */
  public static DialogBundleRepositoryImpl newInstance(Context appContext, DaoSession daoSession,
      SharedPreferenceManager sharedPreferenceManager, ItemVariantBundleDao itemVariantBundleDao,
      RetailItemDao itemDao, ItemVariantDao itemVariantDao, PluginsDao pluginsDao, SalesDao salesDao) {
    // No null check is needed here because the value comes from a constructor call, which cannot
    // yield null.
    return new DialogBundleRepositoryImpl(appContext, daoSession, sharedPreferenceManager, itemVariantBundleDao, itemDao, itemVariantDao, pluginsDao, salesDao);
  }
}
