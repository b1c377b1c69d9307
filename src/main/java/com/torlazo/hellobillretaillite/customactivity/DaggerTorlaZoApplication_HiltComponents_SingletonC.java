/*
 * Wires the application's object graph for dependency injection. A root singleton component builds
 * and caches shared services: preferences, the HTTP client and API service, the database session
 * and DAOs, the sync repositories, the printer and the worker factories. It hands them to nested
 * components created per retained activity, activity, fragment, view, view model and service, and
 * each nested component reaches singleton bindings through references to its parents. Objects are
 * built lazily: each provider is an integer-keyed switch that constructs its binding on first
 * get(), and DoubleCheck or SingleCheck wrappers keep one instance per root component. The root
 * must be built first through Builder with an application context module, and the other modules
 * default to new instances.
 */
package com.torlazo.hellobillretaillite.customactivity;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.torlazo.hellobillretaillite.activity.CashPaymentActivity;
import com.torlazo.hellobillretaillite.activity.CashPaymentActivity_MembersInjector;
import com.torlazo.hellobillretaillite.activity.CategoryCreateActivity;
import com.torlazo.hellobillretaillite.activity.CategoryCreateActivity_MembersInjector;
import com.torlazo.hellobillretaillite.activity.CustomerCreateActivity;
import com.torlazo.hellobillretaillite.activity.CustomerCreateActivity_MembersInjector;
import com.torlazo.hellobillretaillite.activity.HistoryDetailActivity;
import com.torlazo.hellobillretaillite.activity.HistoryListActivity;
import com.torlazo.hellobillretaillite.activity.ItemListActivity;
import com.torlazo.hellobillretaillite.activity.LoginActivity;
import com.torlazo.hellobillretaillite.activity.LoginActivity_MembersInjector;
import com.torlazo.hellobillretaillite.activity.MainActivity;
import com.torlazo.hellobillretaillite.activity.MainActivity_MembersInjector;
import com.torlazo.hellobillretaillite.activity.NewOrderDetailActivity;
import com.torlazo.hellobillretaillite.activity.PCLPaymentActivity;
import com.torlazo.hellobillretaillite.activity.PCLPaymentActivity_MembersInjector;
import com.torlazo.hellobillretaillite.activity.RetailItemEditActivity;
import com.torlazo.hellobillretaillite.activity.RetailItemEditActivity_MembersInjector;
import com.torlazo.hellobillretaillite.activity.SettingPrintersActivity;
import com.torlazo.hellobillretaillite.activity.SettingPrintersActivity_MembersInjector;
import com.torlazo.hellobillretaillite.activity.SplashActivity;
import com.torlazo.hellobillretaillite.activity.SplashActivity_MembersInjector;
import com.torlazo.hellobillretaillite.activity.tablet.CashPaymentTabletActivity;
import com.torlazo.hellobillretaillite.activity.tablet.MainActivityTablet;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.refactored.auth.di.AuthRepositoryModule;
import com.torlazo.hellobillretaillite.refactored.auth.di.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.auth.repository.AuthRepository;
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager;
import com.torlazo.hellobillretaillite.refactored.data.dao.AccountReceivableDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.CategoryDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.CustomerDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvideCategoryDaoFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvideCustomerDaoFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvideDaoSessionFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvideDeviceDaoFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvideItemVariantDaoFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvideMasterShiftDaoFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvidePluginsDaoFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvidePriceSchemeDaoFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvidePromotionDaoFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvideRetailItemDaoFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvideSalesDaoFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvideSalesEmailDaoFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvideSettingsDaoFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvideUserDaoFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvidesItemVariantBundleDaoFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule_ProvidesPettyCashDaoFactory;
import com.torlazo.hellobillretaillite.refactored.data.dao.DeviceDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantBundleDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.MasterDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.MasterShiftDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.PettyCashDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.PluginsDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.PriceSchemeDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.PromotionDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.RetailItemDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesEmailDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.SettingsDao;
import com.torlazo.hellobillretaillite.refactored.data.dao.UserDao;
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService;
import com.torlazo.hellobillretaillite.refactored.data.network.BaseUrlInterceptor;
import com.torlazo.hellobillretaillite.refactored.data.network.DataModule;
import com.torlazo.hellobillretaillite.refactored.data.network.DataModule_ProvideBaseUrlInterceptorFactory;
import com.torlazo.hellobillretaillite.refactored.data.network.DataModule_ProvideHttpClientFactory;
import com.torlazo.hellobillretaillite.refactored.data.network.DataModule_ProvideLicenseInterceptorFactory;
import com.torlazo.hellobillretaillite.refactored.data.network.DataModule_ProvideRetrofitFactory;
import com.torlazo.hellobillretaillite.refactored.data.network.DataModule_ProvideSharedPreferenceFactory;
import com.torlazo.hellobillretaillite.refactored.data.network.DataModule_ProvideSharedPreferenceManagerFactory;
import com.torlazo.hellobillretaillite.refactored.data.network.DataModule_ProvideTokenInterceptorFactory;
import com.torlazo.hellobillretaillite.refactored.data.network.LicenseInterceptor;
import com.torlazo.hellobillretaillite.refactored.data.network.TokenInterceptor;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.DialogBundle;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.DialogBundleViewModel;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.DialogBundleViewModel_HiltModules;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.di.DialogBundleRepositoryModule;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.di.DialogBundleRepositoryModule_ProvideDialogBundleRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.di.DialogBundleUseCaseModule;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.di.DialogBundleUseCaseModule_ProvideDialogBundleUseCaseFactory;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase.DialogBundleRepository;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase.DialogBundleUseCase;
import com.torlazo.hellobillretaillite.refactored.dialog.syncselector.SyncSelectorDialog;
import com.torlazo.hellobillretaillite.refactored.dialog.syncselector.SyncSelectorDialogViewModel;
import com.torlazo.hellobillretaillite.refactored.dialog.syncselector.SyncSelectorDialogViewModel_HiltModules;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.PageHistoryLists;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.PageHistoryListsViewModel;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.PageHistoryListsViewModel_HiltModules;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.di.PageHistoryListsRepositoryModule;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.di.PageHistoryListsRepositoryModule_ProvidesPageHistoryListRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.di.PageHistoryListsUseCaseModule;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.di.PageHistoryListsUseCaseModule_ProvidePageHistoryListsUseCaseFactory;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase.PageHistoryListsRepository;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase.PageHistoryListsUseCase;
import com.torlazo.hellobillretaillite.refactored.installment.InstallmentActivity;
import com.torlazo.hellobillretaillite.refactored.installment.InstallmentActivity_MembersInjector;
import com.torlazo.hellobillretaillite.refactored.installment.InstallmentViewModel;
import com.torlazo.hellobillretaillite.refactored.installment.InstallmentViewModel_HiltModules;
import com.torlazo.hellobillretaillite.refactored.printer.TorlaZoPrinter;
import com.torlazo.hellobillretaillite.refactored.printer.TorlaZoPrinterModule;
import com.torlazo.hellobillretaillite.refactored.printer.TorlaZoPrinterModule_ProvidesPrinterFactory;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.SettingAdvancedSecurityActivity;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.SettingAdvancedSecurityViewModel;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.SettingAdvancedSecurityViewModel_HiltModules;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.di.SettingAdvancedSecurityRepositoryModule;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.di.SettingAdvancedSecurityRepositoryModule_ProvideSettingAdvancedSecurityRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.di.SettingAdvancedSecurityUseCaseModule;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.di.SettingAdvancedSecurityUseCaseModule_ProvideSettingAdvancedSecurityUseCaseFactory;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.dialog.PinDialogFragment;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.repository.SettingAdvancedSecurityRepository;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.usecase.SettingAdvancedSecurityUseCase;
import com.torlazo.hellobillretaillite.refactored.settings.printers.SettingPrintersViewModel;
import com.torlazo.hellobillretaillite.refactored.settings.printers.SettingPrintersViewModel_HiltModules;
import com.torlazo.hellobillretaillite.refactored.settings.printers.di.SettingPrintersRepositoryModule;
import com.torlazo.hellobillretaillite.refactored.settings.printers.di.SettingPrintersRepositoryModule_ProvideSettingPrintersRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.settings.printers.di.SettingPrintersUseCaseModule;
import com.torlazo.hellobillretaillite.refactored.settings.printers.di.SettingPrintersUseCaseModule_ProvideSettingPrintersUseCaseFactory;
import com.torlazo.hellobillretaillite.refactored.settings.printers.repository.SettingPrintersRepository;
import com.torlazo.hellobillretaillite.refactored.settings.printers.usecase.SettingPrintersUseCase;
import com.torlazo.hellobillretaillite.refactored.syncdata.SyncDataActivity;
import com.torlazo.hellobillretaillite.refactored.syncdata.SyncDataViewModel;
import com.torlazo.hellobillretaillite.refactored.syncdata.SyncDataViewModel_HiltModules;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidePostOfflineWorkerFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvideSalesEmailRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesAccountReceivableRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesBranchRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesCategoryRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesCustomerRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesDeviceRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesFcmRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesItemVariantRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesMasterRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesMasterShiftRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesNextBillValueRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesPettyCashRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesPromotionRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesRetailItemRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesSalesRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesSyncDataRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule_ProvidesUserRepositoryFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataUseCaseModule;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataUseCaseModule_ProvidesSyncDataUseCaseFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.accoountreceivable.AccountReceivableRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.branch.BranchRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.category.CategoryRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.customer.CustomerRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.device.DeviceRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.fcm.FcmRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.itemvariant.ItemVariantRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.master.MasterRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.mastershift.MasterShiftRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue.NextBillValueRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.pettycash.PettyCashRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.promotion.PromotionRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.retailitem.RetailItemRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales.SalesRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.salesemail.SalesEmailRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.user.UserRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.usecase.SyncDataRepository;
import com.torlazo.hellobillretaillite.refactored.syncdata.usecase.SyncDataUseCase;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.fcm.FcmWorker;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.fcm.FcmWorker_AssistedFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PeriodicPostOfflineWorker;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PeriodicPostOfflineWorker_AssistedFactory;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Entry point for the root component. The class holds no state and cannot be instantiated, so
 * callers reach the graph only through builder(). Everything below is private nested
 * implementation reached from the built root.
 */
public final class DaggerTorlaZoApplication_HiltComponents_SingletonC {
  /**
   * Private, so the only way to obtain a component is builder().build(); no instance of this outer
   * class is ever made.
   */
  private DaggerTorlaZoApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Two builders produce two independent root components,
   * each with its own cached singletons, so the application should build once and keep the result
   * for its whole life.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module instances the root component needs. Only the application context module
   * must be supplied. Each setter rejects null with a NullPointerException, and any module left
   * unset is created with its no-argument constructor in build().
   */
  public static final class Builder {
    /**
     * Required module. It is the source of both the Application and the Context handed to most
     * bindings, and build() fails if it was never set.
     */
    private ApplicationContextModule applicationContextModule;

    private AuthRepositoryModule authRepositoryModule;

    private DaoModule daoModule;

    private DataModule dataModule;

    private DialogBundleRepositoryModule dialogBundleRepositoryModule;

    private TorlaZoPrinterModule torlaZoPrinterModule;

    private PageHistoryListsRepositoryModule pageHistoryListsRepositoryModule;

    private SettingAdvancedSecurityRepositoryModule settingAdvancedSecurityRepositoryModule;

    private SettingPrintersRepositoryModule settingPrintersRepositoryModule;

    private SyncDataRepositoryModule syncDataRepositoryModule;

    /**
     * Private, so a Builder comes only from builder().
     */
    private Builder() {
    }

    /**
     * Stores the context module. Preconditions.checkNotNull throws on null, so a missing context
     * surfaces here rather than as a failure deep inside a provider. Returning this allows chained
     * setters.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Like the other optional setters below, a supplied instance replaces the default that build()
     * would otherwise create, and this is how a different module object can be substituted. Null
     * is rejected with a NullPointerException rather than treated as "use the default".
     */
    public Builder authRepositoryModule(AuthRepositoryModule authRepositoryModule) {
      this.authRepositoryModule = Preconditions.checkNotNull(authRepositoryModule);
      return this;
    }

    public Builder daoModule(DaoModule daoModule) {
      this.daoModule = Preconditions.checkNotNull(daoModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder dialogBundleRepositoryModule(
        DialogBundleRepositoryModule dialogBundleRepositoryModule) {
      this.dialogBundleRepositoryModule = Preconditions.checkNotNull(dialogBundleRepositoryModule);
      return this;
    }

    public Builder torlaZoPrinterModule(TorlaZoPrinterModule torlaZoPrinterModule) {
      this.torlaZoPrinterModule = Preconditions.checkNotNull(torlaZoPrinterModule);
      return this;
    }

    public Builder pageHistoryListsRepositoryModule(
        PageHistoryListsRepositoryModule pageHistoryListsRepositoryModule) {
      this.pageHistoryListsRepositoryModule = Preconditions.checkNotNull(pageHistoryListsRepositoryModule);
      return this;
    }

    public Builder settingAdvancedSecurityRepositoryModule(
        SettingAdvancedSecurityRepositoryModule settingAdvancedSecurityRepositoryModule) {
      this.settingAdvancedSecurityRepositoryModule = Preconditions.checkNotNull(settingAdvancedSecurityRepositoryModule);
      return this;
    }

    public Builder settingPrintersRepositoryModule(
        SettingPrintersRepositoryModule settingPrintersRepositoryModule) {
      this.settingPrintersRepositoryModule = Preconditions.checkNotNull(settingPrintersRepositoryModule);
      return this;
    }

    public Builder syncDataRepositoryModule(SyncDataRepositoryModule syncDataRepositoryModule) {
      this.syncDataRepositoryModule = Preconditions.checkNotNull(syncDataRepositoryModule);
      return this;
    }

    /**
     * Validates and assembles the root. The context check runs first: checkBuilderRequirement
     * throws IllegalStateException while applicationContextModule is still null, before any
     * default module is created. Each remaining null module is then replaced with a new instance,
     * and all ten are passed to SingletonCImpl, whose constructor wires providers but constructs
     * no binding yet.
     */
    public TorlaZoApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaulting pattern used for each of the nine optional modules: a fresh no-argument
      // instance is made only when the caller supplied none. Because the fields are assigned here,
      // calling build() twice on the same Builder reuses the modules chosen the first time.
      if (authRepositoryModule == null) {
        this.authRepositoryModule = new AuthRepositoryModule();
      }
      if (daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (dialogBundleRepositoryModule == null) {
        this.dialogBundleRepositoryModule = new DialogBundleRepositoryModule();
      }
      if (torlaZoPrinterModule == null) {
        this.torlaZoPrinterModule = new TorlaZoPrinterModule();
      }
      if (pageHistoryListsRepositoryModule == null) {
        this.pageHistoryListsRepositoryModule = new PageHistoryListsRepositoryModule();
      }
      if (settingAdvancedSecurityRepositoryModule == null) {
        this.settingAdvancedSecurityRepositoryModule = new SettingAdvancedSecurityRepositoryModule();
      }
      if (settingPrintersRepositoryModule == null) {
        this.settingPrintersRepositoryModule = new SettingPrintersRepositoryModule();
      }
      if (syncDataRepositoryModule == null) {
        this.syncDataRepositoryModule = new SyncDataRepositoryModule();
      }
      // Every call constructs a new SingletonCImpl, so repeated build() calls give separate graphs
      // that share module objects but not cached instances. For example, two roots would each open
      // their own DaoSession on first use.
      return new SingletonCImpl(applicationContextModule, authRepositoryModule, daoModule, dataModule, dialogBundleRepositoryModule, torlaZoPrinterModule, pageHistoryListsRepositoryModule, settingAdvancedSecurityRepositoryModule, settingPrintersRepositoryModule, syncDataRepositoryModule);
    }
  }

  /**
   * Builder for the component scoped to a view inside a fragment. It captures the whole chain of
   * parent components at construction, so the built child can reach every ancestor.
   */
  private static final class ViewWithFragmentCBuilder implements TorlaZoApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The only mutable input. It must be set through view() before build(), otherwise build()
     * throws.
     */
    private View view;

    /**
     * Instances come only from FragmentCImpl.viewWithFragmentComponentBuilder(), which passes
     * itself and its ancestors.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TorlaZoApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view() was never called. The view is then passed to the
      // component constructor, which does not keep it.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for view components attached directly to an activity.
   * ActivityCImpl.viewComponentBuilder() creates it with the activity chain and no fragment.
   */
  private static final class ViewCBuilder implements TorlaZoApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TorlaZoApplication_HiltComponents.ViewC build() {
      // Same rule as the fragment-view builder: a missing view makes build() throw before any
      // component is made.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for one view-model component. The caller supplies a SavedStateHandle and a
   * ViewModelLifecycle, and both are mandatory.
   */
  private static final class ViewModelCBuilder implements TorlaZoApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both this and viewModelLifecycle must be set before build(). Each is checked separately, so
     * the exception names the type that is missing.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public TorlaZoApplication_HiltComponents.ViewModelC build() {
      // Checked in this order, so when both inputs are missing the handle is reported before the
      // lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build() creates fresh use-case modules rather than sharing them from a parent, so
      // each view-model component owns its own module objects. The repositories those modules
      // consume still come from the singleton component's cached providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new DialogBundleUseCaseModule(), new PageHistoryListsUseCaseModule(), new SettingAdvancedSecurityUseCaseModule(), new SettingPrintersUseCaseModule(), new SyncDataUseCaseModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for an activity component. ActivityRetainedCImpl.activityComponentBuilder() creates it
   * with the retained parent, so activity-level code can reach retained and singleton bindings.
   */
  private static final class ActivityCBuilder implements TorlaZoApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set through activity(); build() fails if it is still null. The activity is forwarded to
     * ActivityCImpl, which does not store it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public TorlaZoApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment component. ActivityCImpl.fragmentComponentBuilder() passes the activity
   * chain so the fragment component can delegate view-model requests upward.
   */
  private static final class FragmentCBuilder implements TorlaZoApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public TorlaZoApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment() was never called; the fragment is forwarded
      // but not kept by FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a service component. Services hang directly under the singleton, skipping the
   * retained and activity levels, so they can reach only singleton bindings.
   */
  private static final class ServiceCBuilder implements TorlaZoApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TorlaZoApplication_HiltComponents.ServiceC build() {
      // Requires service() first and throws IllegalStateException otherwise.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builder for the activity-retained component, obtained from
   * SingletonCImpl.retainedComponentBuilder().
   */
  private static final class ActivityRetainedCBuilder implements TorlaZoApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input: build() rejects a missing holder, although ActivityRetainedCImpl only
     * receives it in initialize() and does not keep it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public TorlaZoApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component for views inside fragments. No members are injected and no bindings are declared
   * here; it holds references to all four ancestors.
   */
  private static final class ViewWithFragmentCImpl extends TorlaZoApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view parameter is accepted but not stored, so the component holds no reference to the
     * view.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for views attached directly to an activity, holding the singleton, retained and
   * activity references.
   */
  private static final class ViewCImpl extends TorlaZoApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * As with the fragment-view component, the view is received but not kept.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * PageHistoryLists is registered for injection but has no injected members, so the call is a
     * no-op.
     */
    @Override
    public void injectPageHistoryLists(PageHistoryLists arg0) {

    }
  }

  /**
   * Per-view-model component. It builds use cases on demand from singleton repositories and
   * exposes a class-keyed map of providers, from which the requested view model is created.
   */
  private static final class ViewModelCImpl extends TorlaZoApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Module instances received from ViewModelCBuilder. The use-case helper methods pass them to
     * the static factory calls as the receiver module.
     */
    private final DialogBundleUseCaseModule dialogBundleUseCaseModule;

    private final PageHistoryListsUseCaseModule pageHistoryListsUseCaseModule;

    private final SettingAdvancedSecurityUseCaseModule settingAdvancedSecurityUseCaseModule;

    private final SettingPrintersUseCaseModule settingPrintersUseCaseModule;

    private final SyncDataUseCaseModule syncDataUseCaseModule;

    /**
     * Each of these seven providers is a SwitchingProvider with a fixed id set in initialize().
     * None is wrapped in a cache, so every get() constructs a new view model.
     */
    private Provider<DialogBundleViewModel> dialogBundleViewModelProvider;

    private Provider<InstallmentViewModel> installmentViewModelProvider;

    private Provider<PageHistoryListsViewModel> pageHistoryListsViewModelProvider;

    private Provider<SettingAdvancedSecurityViewModel> settingAdvancedSecurityViewModelProvider;

    private Provider<SettingPrintersViewModel> settingPrintersViewModelProvider;

    private Provider<SyncDataViewModel> syncDataViewModelProvider;

    private Provider<SyncSelectorDialogViewModel> syncSelectorDialogViewModelProvider;

    /**
     * Stores the parents and modules, then calls initialize(). The SavedStateHandle and
     * ViewModelLifecycle are passed to initialize() but not kept, since no view model in this
     * graph takes them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        DialogBundleUseCaseModule dialogBundleUseCaseModuleParam,
        PageHistoryListsUseCaseModule pageHistoryListsUseCaseModuleParam,
        SettingAdvancedSecurityUseCaseModule settingAdvancedSecurityUseCaseModuleParam,
        SettingPrintersUseCaseModule settingPrintersUseCaseModuleParam,
        SyncDataUseCaseModule syncDataUseCaseModuleParam, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.dialogBundleUseCaseModule = dialogBundleUseCaseModuleParam;
      this.pageHistoryListsUseCaseModule = pageHistoryListsUseCaseModuleParam;
      this.settingAdvancedSecurityUseCaseModule = settingAdvancedSecurityUseCaseModuleParam;
      this.settingPrintersUseCaseModule = settingPrintersUseCaseModuleParam;
      this.syncDataUseCaseModule = syncDataUseCaseModuleParam;
      initialize(dialogBundleUseCaseModuleParam, pageHistoryListsUseCaseModuleParam, settingAdvancedSecurityUseCaseModuleParam, settingPrintersUseCaseModuleParam, syncDataUseCaseModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new DialogBundleUseCase on each call, wrapping the singleton
     * DialogBundleRepository. The use case itself is unscoped; only the repository is shared
     * across view models.
     */
    private DialogBundleUseCase dialogBundleUseCase() {
      return DialogBundleUseCaseModule_ProvideDialogBundleUseCaseFactory.provideDialogBundleUseCase(dialogBundleUseCaseModule, singletonCImpl.provideDialogBundleRepositoryProvider.get());
    }

    /**
     * Same pattern: a new use case on each call around the singleton PageHistoryListsRepository.
     */
    private PageHistoryListsUseCase pageHistoryListsUseCase() {
      return PageHistoryListsUseCaseModule_ProvidePageHistoryListsUseCaseFactory.providePageHistoryListsUseCase(pageHistoryListsUseCaseModule, singletonCImpl.providesPageHistoryListRepositoryProvider.get());
    }

    /**
     * A new use case on each call over the singleton SettingAdvancedSecurityRepository, whose
     * first creation pulls SettingsDao, UserDao and the context.
     */
    private SettingAdvancedSecurityUseCase settingAdvancedSecurityUseCase() {
      return SettingAdvancedSecurityUseCaseModule_ProvideSettingAdvancedSecurityUseCaseFactory.provideSettingAdvancedSecurityUseCase(settingAdvancedSecurityUseCaseModule, singletonCImpl.provideSettingAdvancedSecurityRepositoryProvider.get());
    }

    /**
     * The only use case with two dependencies: the singleton SettingPrintersRepository and the
     * singleton AuthRepository. Fetching either one triggers its creation on first use; for
     * example, AuthRepository pulls SharedPreferenceManager and UserDao.
     */
    private SettingPrintersUseCase settingPrintersUseCase() {
      return SettingPrintersUseCaseModule_ProvideSettingPrintersUseCaseFactory.provideSettingPrintersUseCase(settingPrintersUseCaseModule, singletonCImpl.provideSettingPrintersRepositoryProvider.get(), singletonCImpl.provideAuthRepositoryProvider.get());
    }

    /**
     * A new SyncDataUseCase on each call. Its SyncDataRepository is the widest singleton in the
     * graph, and its first get() builds fourteen repositories plus PostOfflineWorker.
     */
    private SyncDataUseCase syncDataUseCase() {
      return SyncDataUseCaseModule_ProvidesSyncDataUseCaseFactory.providesSyncDataUseCase(syncDataUseCaseModule, singletonCImpl.providesSyncDataRepositoryProvider.get());
    }

    /**
     * Assigns the seven view-model providers. The ids 0 to 6 must match the cases in
     * SwitchingProvider.get(). Swapping two ids would return the wrong class through the unchecked
     * cast and fail later with a ClassCastException where it is used, and an id outside 0 to 6
     * throws AssertionError on get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DialogBundleUseCaseModule dialogBundleUseCaseModuleParam,
        final PageHistoryListsUseCaseModule pageHistoryListsUseCaseModuleParam,
        final SettingAdvancedSecurityUseCaseModule settingAdvancedSecurityUseCaseModuleParam,
        final SettingPrintersUseCaseModule settingPrintersUseCaseModuleParam,
        final SyncDataUseCaseModule syncDataUseCaseModuleParam,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.dialogBundleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.installmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.pageHistoryListsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.settingAdvancedSecurityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.settingPrintersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.syncDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.syncSelectorDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
    }

    /**
     * Maps each view-model class to its provider. LazyClassKeyMap keys entries by fully qualified
     * class-name strings and answers Class lookups by the class name, so no class is loaded just
     * to build the map. A class absent from this map cannot be created through this factory.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size 7 equals the number of put calls. The raw Provider casts widen each
      // typed provider to Provider of ViewModel, which compiles only as an unchecked conversion.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(7).put(LazyClassKeyProvider.com_torlazo_hellobillretaillite_refactored_dialog_bundle_DialogBundleViewModel, ((Provider) dialogBundleViewModelProvider)).put(LazyClassKeyProvider.com_torlazo_hellobillretaillite_refactored_installment_InstallmentViewModel, ((Provider) installmentViewModelProvider)).put(LazyClassKeyProvider.com_torlazo_hellobillretaillite_refactored_historylist_finished_PageHistoryListsViewModel, ((Provider) pageHistoryListsViewModelProvider)).put(LazyClassKeyProvider.com_torlazo_hellobillretaillite_refactored_settings_advancedsecurity_SettingAdvancedSecurityViewModel, ((Provider) settingAdvancedSecurityViewModelProvider)).put(LazyClassKeyProvider.com_torlazo_hellobillretaillite_refactored_settings_printers_SettingPrintersViewModel, ((Provider) settingPrintersViewModelProvider)).put(LazyClassKeyProvider.com_torlazo_hellobillretaillite_refactored_syncdata_SyncDataViewModel, ((Provider) syncDataViewModelProvider)).put(LazyClassKeyProvider.com_torlazo_hellobillretaillite_refactored_dialog_syncselector_SyncSelectorDialogViewModel, ((Provider) syncSelectorDialogViewModelProvider)).build());
    }

    /**
     * No view model here uses assisted injection, so the assisted map is empty and a lookup for
     * any class returns null.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves all seven view-model bindings: the int id selects which constructor get()
     * runs, instead of a separate provider class per binding. It keeps the three component
     * references so each case can fetch singleton dependencies and call the use-case helpers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it picks the case in get() for the whole life of the provider.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new instance on each call. Nothing is cached here, so repeated get() on the same
       * provider yields distinct view models.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.torlazo.hellobillretaillite.refactored.dialog.bundle.DialogBundleViewModel 
          // Case 0 takes the Application from the context module plus a fresh DialogBundleUseCase.
          // The first such view model therefore triggers creation of DialogBundleRepository, which
          // in turn builds the DaoSession, SharedPreferenceManager and five DAOs if they do not
          // exist yet.
          return (T) new DialogBundleViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.dialogBundleUseCase());

          // Case 1 takes no use case: besides the Application it receives only the printer from
          // the singleton provider, whose first creation also pulls SharedPreferenceManager,
          // DeviceDao and SettingsDao.
          case 1: // com.torlazo.hellobillretaillite.refactored.installment.InstallmentViewModel 
          // InstallmentViewModel gets the singleton TorlaZoPrinter. It shares printer state with
          // SettingPrintersViewModel, which receives the same instance.
          return (T) new InstallmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesPrinterProvider.get());

          case 2: // com.torlazo.hellobillretaillite.refactored.historylist.finished.PageHistoryListsViewModel 
          // Case 2 builds a new use case over the singleton history repository, which needs
          // SalesDao, preferences and ApiService.
          return (T) new PageHistoryListsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.pageHistoryListsUseCase());

          case 3: // com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.SettingAdvancedSecurityViewModel 
          return (T) new SettingAdvancedSecurityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.settingAdvancedSecurityUseCase());

          case 4: // com.torlazo.hellobillretaillite.refactored.settings.printers.SettingPrintersViewModel 
          // Case 4 receives a new SettingPrintersUseCase plus the singleton printer. The use case
          // fetches SettingPrintersRepository, which needs PostOfflineWorker, so opening this view
          // model first can build the whole offline-posting chain of eleven repositories.
          return (T) new SettingPrintersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.settingPrintersUseCase(), singletonCImpl.providesPrinterProvider.get());

          case 5: // com.torlazo.hellobillretaillite.refactored.syncdata.SyncDataViewModel 
          // The argument order differs from the other cases: the use case comes first and the
          // Application second, following SyncDataViewModel's constructor.
          return (T) new SyncDataViewModel(viewModelCImpl.syncDataUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // com.torlazo.hellobillretaillite.refactored.dialog.syncselector.SyncSelectorDialogViewModel 
          // Case 6 depends only on the Application, so creating it touches no repository, DAO or
          // network object.
          return (T) new SyncSelectorDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Reached only if initialize() assigns an id outside 0 to 6; the id becomes the
          // AssertionError message.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds the fully qualified class names used as keys in getHiltViewModelMap(). Each string
     * must equal Class.getName() of its view model, because LazyClassKeyMap matches by name;
     * renaming or moving a view-model class without changing its string makes the lookup miss.
     */
    private static final class LazyClassKeyProvider {
      static String com_torlazo_hellobillretaillite_refactored_dialog_syncselector_SyncSelectorDialogViewModel = "com.torlazo.hellobillretaillite.refactored.dialog.syncselector.SyncSelectorDialogViewModel";

      static String com_torlazo_hellobillretaillite_refactored_historylist_finished_PageHistoryListsViewModel = "com.torlazo.hellobillretaillite.refactored.historylist.finished.PageHistoryListsViewModel";

      static String com_torlazo_hellobillretaillite_refactored_syncdata_SyncDataViewModel = "com.torlazo.hellobillretaillite.refactored.syncdata.SyncDataViewModel";

      static String com_torlazo_hellobillretaillite_refactored_settings_printers_SettingPrintersViewModel = "com.torlazo.hellobillretaillite.refactored.settings.printers.SettingPrintersViewModel";

      static String com_torlazo_hellobillretaillite_refactored_settings_advancedsecurity_SettingAdvancedSecurityViewModel = "com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.SettingAdvancedSecurityViewModel";

      static String com_torlazo_hellobillretaillite_refactored_dialog_bundle_DialogBundleViewModel = "com.torlazo.hellobillretaillite.refactored.dialog.bundle.DialogBundleViewModel";

      static String com_torlazo_hellobillretaillite_refactored_installment_InstallmentViewModel = "com.torlazo.hellobillretaillite.refactored.installment.InstallmentViewModel";

      DialogBundleViewModel com_torlazo_hellobillretaillite_refactored_dialog_bundle_DialogBundleViewModel2;

      SyncSelectorDialogViewModel com_torlazo_hellobillretaillite_refactored_dialog_syncselector_SyncSelectorDialogViewModel2;

      PageHistoryListsViewModel com_torlazo_hellobillretaillite_refactored_historylist_finished_PageHistoryListsViewModel2;

      InstallmentViewModel com_torlazo_hellobillretaillite_refactored_installment_InstallmentViewModel2;

      SettingAdvancedSecurityViewModel com_torlazo_hellobillretaillite_refactored_settings_advancedsecurity_SettingAdvancedSecurityViewModel2;

      SettingPrintersViewModel com_torlazo_hellobillretaillite_refactored_settings_printers_SettingPrintersViewModel2;

      SyncDataViewModel com_torlazo_hellobillretaillite_refactored_syncdata_SyncDataViewModel2;
    }
  }

  /**
   * Activity component. It injects members into activities, supplies the inputs of the view-model
   * factory and creates fragment and view child builders. It holds the singleton and retained
   * parents so injected objects come from the singleton's cached providers.
   */
  private static final class ActivityCImpl extends TorlaZoApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity is accepted but not stored; each inject method receives the instance it fills
     * instead.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * SyncDataActivity has no injected fields, so this call is a no-op.
     */
    @Override
    public void injectSyncDataActivity(SyncDataActivity arg0) {

    }

    /**
     * The tablet main screen receives the same single member as MainActivity, through
     * MainActivity's injector.
     */
    @Override
    public void injectMainActivityTablet(MainActivityTablet arg0) {
      injectMainActivityTablet2(arg0);
    }

    @Override
    public void injectSettingAdvancedSecurityActivity(SettingAdvancedSecurityActivity arg0) {

    }

    /**
     * Overload for the SettingPrintersActivity in the refactored settings package; it has no
     * injected fields. The next overload, taking the activity package's class with the same simple
     * name, injects PostOfflineWorker, and only the parameter type tells the two apart.
     */
    @Override
    public void injectSettingPrintersActivity(
        com.torlazo.hellobillretaillite.refactored.settings.printers.SettingPrintersActivity arg0) {

    }

    @Override
    public void injectSettingPrintersActivity(SettingPrintersActivity arg0) {
      injectSettingPrintersActivity2(arg0);
    }

    /**
     * Delegates to a helper that sets two fields; the public method returns void while the helper
     * returns the instance.
     */
    @Override
    public void injectCashPaymentActivity(CashPaymentActivity arg0) {
      injectCashPaymentActivity2(arg0);
    }

    @Override
    public void injectInstallmentActivity(InstallmentActivity arg0) {
      injectInstallmentActivity2(arg0);
    }

    @Override
    public void injectCustomerCreateActivity(CustomerCreateActivity arg0) {
      injectCustomerCreateActivity2(arg0);
    }

    @Override
    public void injectRetailItemEditActivity(RetailItemEditActivity arg0) {
      injectRetailItemEditActivity2(arg0);
    }

    @Override
    public void injectCategoryCreateActivity(CategoryCreateActivity arg0) {
      injectCategoryCreateActivity2(arg0);
    }

    /**
     * HistoryListActivity, HistoryDetailActivity, ItemListActivity and NewOrderDetailActivity have
     * no injected members, so their overrides are no-ops.
     */
    @Override
    public void injectHistoryListActivity(HistoryListActivity arg0) {

    }

    @Override
    public void injectHistoryDetailActivity(HistoryDetailActivity arg0) {

    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
      injectLoginActivity2(arg0);
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      injectSplashActivity2(arg0);
    }

    @Override
    public void injectPCLPaymentActivity(PCLPaymentActivity arg0) {
      injectPCLPaymentActivity2(arg0);
    }

    @Override
    public void injectCashPaymentTabletActivity(CashPaymentTabletActivity arg0) {
      injectCashPaymentTabletActivity2(arg0);
    }

    @Override
    public void injectItemListActivity(ItemListActivity arg0) {

    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @Override
    public void injectNewOrderDetailActivity(NewOrderDetailActivity arg0) {

    }

    /**
     * Builds the object the view-model factory uses: the key map plus a new ViewModelCBuilder.
     * Each view model created through it gets its own ViewModelCImpl under this activity's
     * retained parent.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Marks which classes are view models handled here; each value comes from that class's
     * KeyModule.provide(). This map and getHiltViewModelMap() must list the same seven names, or a
     * view model would be recognised here yet have no provider there.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(7).put(LazyClassKeyProvider.com_torlazo_hellobillretaillite_refactored_dialog_bundle_DialogBundleViewModel, DialogBundleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torlazo_hellobillretaillite_refactored_installment_InstallmentViewModel, InstallmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torlazo_hellobillretaillite_refactored_historylist_finished_PageHistoryListsViewModel, PageHistoryListsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torlazo_hellobillretaillite_refactored_settings_advancedsecurity_SettingAdvancedSecurityViewModel, SettingAdvancedSecurityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torlazo_hellobillretaillite_refactored_settings_printers_SettingPrintersViewModel, SettingPrintersViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torlazo_hellobillretaillite_refactored_syncdata_SyncDataViewModel, SyncDataViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_torlazo_hellobillretaillite_refactored_dialog_syncselector_SyncSelectorDialogViewModel, SyncSelectorDialogViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * A second route to the same builder type; each call returns a new ViewModelCBuilder bound to
     * this activity's retained parent.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments get the activity chain so their bindings can reach activity, retained and
     * singleton scopes.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views attached to the activity get the same chain without a fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets two fields from singleton providers. The first get() of PostOfflineWorker anywhere
     * builds its eleven repositories, so whichever activity is injected first bears that
     * construction cost at inject time.
     */
    private CashPaymentActivity injectCashPaymentActivity2(CashPaymentActivity instance) {
      // NextBillValueRepository is shared: the same singleton also goes into PostOfflineWorker and
      // SyncDataRepository.
      CashPaymentActivity_MembersInjector.injectNextBillValueRepository(instance, singletonCImpl.providesNextBillValueRepositoryProvider.get());
      CashPaymentActivity_MembersInjector.injectPostOfflineWorker(instance, singletonCImpl.providePostOfflineWorkerProvider.get());
      return instance;
    }

    /**
     * Only the worker is injected. It is the same PostOfflineWorker instance held by every
     * activity injected here.
     */
    private InstallmentActivity injectInstallmentActivity2(InstallmentActivity instance) {
      InstallmentActivity_MembersInjector.injectPostOfflineWorker(instance, singletonCImpl.providePostOfflineWorkerProvider.get());
      return instance;
    }

    private CustomerCreateActivity injectCustomerCreateActivity2(CustomerCreateActivity instance) {
      CustomerCreateActivity_MembersInjector.injectPostOfflineWorker(instance, singletonCImpl.providePostOfflineWorkerProvider.get());
      return instance;
    }

    private RetailItemEditActivity injectRetailItemEditActivity2(RetailItemEditActivity instance) {
      RetailItemEditActivity_MembersInjector.injectPostOfflineWorker(instance, singletonCImpl.providePostOfflineWorkerProvider.get());
      return instance;
    }

    private CategoryCreateActivity injectCategoryCreateActivity2(CategoryCreateActivity instance) {
      CategoryCreateActivity_MembersInjector.injectPostOfflineWorker(instance, singletonCImpl.providePostOfflineWorkerProvider.get());
      return instance;
    }

    /**
     * LoginActivity also gets BaseUrlInterceptor, the same instance passed into the singleton
     * OkHttpClient, so the activity and the HTTP client share one interceptor object.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectBaseUrlInterceptor(instance, singletonCImpl.provideBaseUrlInterceptorProvider.get());
      LoginActivity_MembersInjector.injectPostOfflineWorker(instance, singletonCImpl.providePostOfflineWorkerProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPostOfflineWorker(instance, singletonCImpl.providePostOfflineWorkerProvider.get());
      return instance;
    }

    private PCLPaymentActivity injectPCLPaymentActivity2(PCLPaymentActivity instance) {
      PCLPaymentActivity_MembersInjector.injectPostOfflineWorker(instance, singletonCImpl.providePostOfflineWorkerProvider.get());
      return instance;
    }

    /**
     * CashPaymentTabletActivity is passed to CashPaymentActivity's injector, so it receives
     * exactly the two fields the phone activity does.
     */
    private CashPaymentTabletActivity injectCashPaymentTabletActivity2(
        CashPaymentTabletActivity instance) {
      CashPaymentActivity_MembersInjector.injectNextBillValueRepository(instance, singletonCImpl.providesNextBillValueRepositoryProvider.get());
      CashPaymentActivity_MembersInjector.injectPostOfflineWorker(instance, singletonCImpl.providePostOfflineWorkerProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPostOfflineWorker(instance, singletonCImpl.providePostOfflineWorkerProvider.get());
      return instance;
    }

    /**
     * Same reuse: MainActivity's injector fills the worker field on the tablet activity.
     */
    private MainActivityTablet injectMainActivityTablet2(MainActivityTablet instance) {
      MainActivity_MembersInjector.injectPostOfflineWorker(instance, singletonCImpl.providePostOfflineWorkerProvider.get());
      return instance;
    }

    /**
     * Handles the activity-package SettingPrintersActivity, not the refactored one, whose overload
     * injects nothing.
     */
    private SettingPrintersActivity injectSettingPrintersActivity2(SettingPrintersActivity instance) {
      SettingPrintersActivity_MembersInjector.injectPostOfflineWorker(instance, singletonCImpl.providePostOfflineWorkerProvider.get());
      return instance;
    }

    /**
     * Second copy of the view-model class-name keys, read by getViewModelKeys(). Its strings must
     * stay identical to the copy in ViewModelCImpl, since a view model has to be found under the
     * same name in both maps.
     */
    private static final class LazyClassKeyProvider {
      static String com_torlazo_hellobillretaillite_refactored_dialog_syncselector_SyncSelectorDialogViewModel = "com.torlazo.hellobillretaillite.refactored.dialog.syncselector.SyncSelectorDialogViewModel";

      static String com_torlazo_hellobillretaillite_refactored_historylist_finished_PageHistoryListsViewModel = "com.torlazo.hellobillretaillite.refactored.historylist.finished.PageHistoryListsViewModel";

      static String com_torlazo_hellobillretaillite_refactored_syncdata_SyncDataViewModel = "com.torlazo.hellobillretaillite.refactored.syncdata.SyncDataViewModel";

      static String com_torlazo_hellobillretaillite_refactored_settings_printers_SettingPrintersViewModel = "com.torlazo.hellobillretaillite.refactored.settings.printers.SettingPrintersViewModel";

      static String com_torlazo_hellobillretaillite_refactored_settings_advancedsecurity_SettingAdvancedSecurityViewModel = "com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.SettingAdvancedSecurityViewModel";

      static String com_torlazo_hellobillretaillite_refactored_dialog_bundle_DialogBundleViewModel = "com.torlazo.hellobillretaillite.refactored.dialog.bundle.DialogBundleViewModel";

      static String com_torlazo_hellobillretaillite_refactored_installment_InstallmentViewModel = "com.torlazo.hellobillretaillite.refactored.installment.InstallmentViewModel";

      DialogBundleViewModel com_torlazo_hellobillretaillite_refactored_dialog_bundle_DialogBundleViewModel2;

      SyncSelectorDialogViewModel com_torlazo_hellobillretaillite_refactored_dialog_syncselector_SyncSelectorDialogViewModel2;

      PageHistoryListsViewModel com_torlazo_hellobillretaillite_refactored_historylist_finished_PageHistoryListsViewModel2;

      InstallmentViewModel com_torlazo_hellobillretaillite_refactored_installment_InstallmentViewModel2;

      SettingAdvancedSecurityViewModel com_torlazo_hellobillretaillite_refactored_settings_advancedsecurity_SettingAdvancedSecurityViewModel2;

      SettingPrintersViewModel com_torlazo_hellobillretaillite_refactored_settings_printers_SettingPrintersViewModel2;

      SyncDataViewModel com_torlazo_hellobillretaillite_refactored_syncdata_SyncDataViewModel2;
    }
  }

  /**
   * Fragment component. Three dialog fragments are registered for injection, but none has injected
   * members; its real work is forwarding view-model factory requests to the activity and building
   * child view components.
   */
  private static final class FragmentCImpl extends TorlaZoApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment is accepted but not kept.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * DialogBundle, SyncSelectorDialog and PinDialogFragment have no injected fields, so their
     * inject methods do nothing.
     */
    @Override
    public void injectDialogBundle(DialogBundle arg0) {

    }

    @Override
    public void injectSyncSelectorDialog(SyncSelectorDialog arg0) {

    }

    /**
     * Fragments share the activity's factory inputs: a fragment-created view model uses the same
     * key map and a ViewModelCBuilder under the same retained parent, with a new builder made on
     * each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself so views inside this fragment can reach the fragment, activity, retained and
      // singleton levels.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectPinDialogFragment(PinDialogFragment arg0) {

    }
  }

  /**
   * Service component with no injection targets and no bindings; it keeps only the singleton
   * reference.
   */
  private static final class ServiceCImpl extends TorlaZoApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service instance is received from ServiceCBuilder but not stored.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component, one per Builder.build() call. It stores all ten modules, wraps every binding
   * in a caching provider and builds each object only when first requested. Providers refer to one
   * another through this instance's fields, so the graph is resolved by chained get() calls
   * starting from whatever a caller asks for first.
   */
  private static final class SingletonCImpl extends TorlaZoApplication_HiltComponents.SingletonC {
    private final DataModule dataModule;

    private final SyncDataRepositoryModule syncDataRepositoryModule;

    /**
     * Read by many provider cases for both the Context and the Application; it is the one module
     * the Builder insists on.
     */
    private final ApplicationContextModule applicationContextModule;

    private final DaoModule daoModule;

    private final DialogBundleRepositoryModule dialogBundleRepositoryModule;

    private final TorlaZoPrinterModule torlaZoPrinterModule;

    private final PageHistoryListsRepositoryModule pageHistoryListsRepositoryModule;

    private final SettingAdvancedSecurityRepositoryModule settingAdvancedSecurityRepositoryModule;

    private final SettingPrintersRepositoryModule settingPrintersRepositoryModule;

    private final AuthRepositoryModule authRepositoryModule;

    /**
     * Typed self-reference handed to each SwitchingProvider, so its cases can read the module and
     * provider fields below.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Base of most bindings: SharedPreferences feeds SharedPreferenceManager, which all three
     * interceptors and most repositories take. Like the other DoubleCheck-wrapped fields, it
     * yields one instance for the life of this component.
     */
    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    private Provider<SharedPreferenceManager> provideSharedPreferenceManagerProvider;

    /**
     * Reaches two consumers, the OkHttpClient and LoginActivity, which hold the same instance.
     */
    private Provider<BaseUrlInterceptor> provideBaseUrlInterceptorProvider;

    private Provider<TokenInterceptor> provideTokenInterceptorProvider;

    private Provider<LicenseInterceptor> provideLicenseInterceptorProvider;

    /**
     * Single HTTP client for the graph. ApiService is built from it, so every repository that
     * takes ApiService sends requests through this client and its three interceptors.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<ApiService> provideRetrofitProvider;

    private Provider<FcmRepository> providesFcmRepositoryProvider;

    /**
     * SingleCheck caches the factory after the first get() without locking, so concurrent first
     * calls may each build one; the anonymous factory holds nothing but the component reference.
     */
    private Provider<FcmWorker_AssistedFactory> fcmWorker_AssistedFactoryProvider;

    /**
     * One DaoSession per component; the DAOs that take a session, plus UserRepository,
     * DialogBundleRepository and masterDao(), all receive this same instance.
     */
    private Provider<DaoSession> provideDaoSessionProvider;

    private Provider<CustomerDao> provideCustomerDaoProvider;

    private Provider<CustomerRepository> providesCustomerRepositoryProvider;

    private Provider<CategoryDao> provideCategoryDaoProvider;

    private Provider<CategoryRepository> providesCategoryRepositoryProvider;

    private Provider<ItemVariantDao> provideItemVariantDaoProvider;

    private Provider<ItemVariantRepository> providesItemVariantRepositoryProvider;

    private Provider<RetailItemDao> provideRetailItemDaoProvider;

    private Provider<PriceSchemeDao> providePriceSchemeDaoProvider;

    private Provider<ItemVariantBundleDao> providesItemVariantBundleDaoProvider;

    private Provider<RetailItemRepository> providesRetailItemRepositoryProvider;

    private Provider<SalesDao> provideSalesDaoProvider;

    private Provider<SalesRepository> providesSalesRepositoryProvider;

    private Provider<DeviceDao> provideDeviceDaoProvider;

    private Provider<DeviceRepository> providesDeviceRepositoryProvider;

    private Provider<AccountReceivableRepository> providesAccountReceivableRepositoryProvider;

    /**
     * Injected into both cash-payment activities and passed to PostOfflineWorker and
     * SyncDataRepository, all sharing one instance.
     */
    private Provider<NextBillValueRepository> providesNextBillValueRepositoryProvider;

    private Provider<SalesEmailDao> provideSalesEmailDaoProvider;

    private Provider<SalesEmailRepository> provideSalesEmailRepositoryProvider;

    private Provider<SettingsDao> provideSettingsDaoProvider;

    private Provider<PettyCashDao> providesPettyCashDaoProvider;

    private Provider<PettyCashRepository> providesPettyCashRepositoryProvider;

    private Provider<MasterShiftDao> provideMasterShiftDaoProvider;

    private Provider<MasterRepository> providesMasterRepositoryProvider;

    /**
     * Central offline-posting object shared by the activities, the periodic worker,
     * SettingPrintersRepository and SyncDataRepository; all of them receive one instance.
     */
    private Provider<PostOfflineWorker> providePostOfflineWorkerProvider;

    /**
     * Its factory wraps the PostOfflineWorker provider, so each periodic worker reuses the cached
     * PostOfflineWorker.
     */
    private Provider<PeriodicPostOfflineWorker_AssistedFactory> periodicPostOfflineWorker_AssistedFactoryProvider;

    private Provider<DialogBundleRepository> provideDialogBundleRepositoryProvider;

    private Provider<PluginsDao> providePluginsDaoProvider;

    /**
     * One printer per component; both view models that take a printer get this instance.
     */
    private Provider<TorlaZoPrinter> providesPrinterProvider;

    private Provider<PageHistoryListsRepository> providesPageHistoryListRepositoryProvider;

    private Provider<SettingAdvancedSecurityRepository> provideSettingAdvancedSecurityRepositoryProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<SettingPrintersRepository> provideSettingPrintersRepositoryProvider;

    /**
     * Read only by the settings-printers use case in this graph.
     */
    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<BranchRepository> providesBranchRepositoryProvider;

    private Provider<PromotionDao> providePromotionDaoProvider;

    private Provider<PromotionRepository> providesPromotionRepositoryProvider;

    private Provider<UserRepository> providesUserRepositoryProvider;

    private Provider<MasterShiftRepository> providesMasterShiftRepositoryProvider;

    /**
     * Read only by the sync-data use case; its first get() builds the widest dependency set here.
     */
    private Provider<SyncDataRepository> providesSyncDataRepositoryProvider;

    /**
     * Keeps every module in a field because SwitchingProvider cases read them later, then wires
     * providers in initialize(). No binding is constructed during construction.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        AuthRepositoryModule authRepositoryModuleParam, DaoModule daoModuleParam,
        DataModule dataModuleParam, DialogBundleRepositoryModule dialogBundleRepositoryModuleParam,
        TorlaZoPrinterModule torlaZoPrinterModuleParam,
        PageHistoryListsRepositoryModule pageHistoryListsRepositoryModuleParam,
        SettingAdvancedSecurityRepositoryModule settingAdvancedSecurityRepositoryModuleParam,
        SettingPrintersRepositoryModule settingPrintersRepositoryModuleParam,
        SyncDataRepositoryModule syncDataRepositoryModuleParam) {
      this.syncDataRepositoryModule = syncDataRepositoryModuleParam;
      this.dataModule = dataModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.daoModule = daoModuleParam;
      this.dialogBundleRepositoryModule = dialogBundleRepositoryModuleParam;
      this.torlaZoPrinterModule = torlaZoPrinterModuleParam;
      this.pageHistoryListsRepositoryModule = pageHistoryListsRepositoryModuleParam;
      this.settingAdvancedSecurityRepositoryModule = settingAdvancedSecurityRepositoryModuleParam;
      this.settingPrintersRepositoryModule = settingPrintersRepositoryModuleParam;
      this.authRepositoryModule = authRepositoryModuleParam;

      // Called last, so the providers it creates can later read the module fields assigned above.
      // initialize() only creates wrappers and triggers no get().
      initialize(applicationContextModuleParam, authRepositoryModuleParam, daoModuleParam, dataModuleParam, dialogBundleRepositoryModuleParam, torlaZoPrinterModuleParam, pageHistoryListsRepositoryModuleParam, settingAdvancedSecurityRepositoryModuleParam, settingPrintersRepositoryModuleParam, syncDataRepositoryModuleParam);


    }

    /**
     * Unscoped: each call creates a new MasterDao from the shared DaoSession and
     * SharedPreferenceManager. Its only caller is the MasterRepository case, which runs once
     * because that repository is DoubleCheck-cached.
     */
    private MasterDao masterDao() {
      return new MasterDao(provideDaoSessionProvider.get(), provideSharedPreferenceManagerProvider.get());
    }

    /**
     * Worker factory map keyed by fully qualified worker class name, with two entries: FcmWorker
     * and PeriodicPostOfflineWorker. HiltWorkerFactory looks up the class name WorkManager passes
     * in to choose the assisted factory, so a worker class not listed here is not created through
     * this map.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The keys must equal the workers' Class.getName() values; a mismatch means the factory
      // finds no entry for that worker.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.fcm.FcmWorker", ((Provider) fcmWorker_AssistedFactoryProvider), "com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PeriodicPostOfflineWorker", ((Provider) periodicPostOfflineWorker_AssistedFactoryProvider));
    }

    /**
     * Builds a new HiltWorkerFactory from the map on each call. The map's values are the
     * SingleCheck providers, so the assisted factories underneath are shared between calls.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Creates one caching wrapper per singleton binding. The assignment order differs from the
     * numeric ids, which works because a SwitchingProvider reads other providers only inside
     * get(), and every field is set before the constructor returns. Each id must match the case in
     * SwitchingProvider.get() that builds the field's type, or the unchecked cast would return an
     * object of the wrong type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final AuthRepositoryModule authRepositoryModuleParam, final DaoModule daoModuleParam,
        final DataModule dataModuleParam, final DialogBundleRepositoryModule dialogBundleRepositoryModuleParam,
        final TorlaZoPrinterModule torlaZoPrinterModuleParam,
        final PageHistoryListsRepositoryModule pageHistoryListsRepositoryModuleParam,
        final SettingAdvancedSecurityRepositoryModule settingAdvancedSecurityRepositoryModuleParam,
        final SettingPrintersRepositoryModule settingPrintersRepositoryModuleParam,
        final SyncDataRepositoryModule syncDataRepositoryModuleParam) {
      // Example trace: provideSharedPreferenceManagerProvider.get() runs case 5, which calls
      // provideSharedPreferenceProvider.get() (case 6, built from the application context) and
      // then caches the manager. A later get() returns the cached manager without running either
      // case again.
      this.provideSharedPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 6));
      this.provideSharedPreferenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferenceManager>(singletonCImpl, 5));
      this.provideBaseUrlInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<BaseUrlInterceptor>(singletonCImpl, 4));
      this.provideTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<TokenInterceptor>(singletonCImpl, 7));
      this.provideLicenseInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<LicenseInterceptor>(singletonCImpl, 8));
      // The client's first get() (case 3) pulls the three interceptors (cases 4, 7 and 8), each of
      // which pulls SharedPreferenceManager, so the first ApiService request builds
      // SharedPreferences, its manager, three interceptors and the client.
      this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 2));
      this.providesFcmRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FcmRepository>(singletonCImpl, 1));
      // The assisted factories use SingleCheck rather than DoubleCheck, but they are still cached
      // after the first get().
      this.fcmWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<FcmWorker_AssistedFactory>(singletonCImpl, 0));
      this.provideDaoSessionProvider = DoubleCheck.provider(new SwitchingProvider<DaoSession>(singletonCImpl, 13));
      this.provideCustomerDaoProvider = DoubleCheck.provider(new SwitchingProvider<CustomerDao>(singletonCImpl, 12));
      this.providesCustomerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CustomerRepository>(singletonCImpl, 11));
      this.provideCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDao>(singletonCImpl, 15));
      this.providesCategoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CategoryRepository>(singletonCImpl, 14));
      this.provideItemVariantDaoProvider = DoubleCheck.provider(new SwitchingProvider<ItemVariantDao>(singletonCImpl, 17));
      this.providesItemVariantRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ItemVariantRepository>(singletonCImpl, 16));
      this.provideRetailItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<RetailItemDao>(singletonCImpl, 19));
      this.providePriceSchemeDaoProvider = DoubleCheck.provider(new SwitchingProvider<PriceSchemeDao>(singletonCImpl, 20));
      this.providesItemVariantBundleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ItemVariantBundleDao>(singletonCImpl, 21));
      this.providesRetailItemRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RetailItemRepository>(singletonCImpl, 18));
      this.provideSalesDaoProvider = DoubleCheck.provider(new SwitchingProvider<SalesDao>(singletonCImpl, 23));
      this.providesSalesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SalesRepository>(singletonCImpl, 22));
      this.provideDeviceDaoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceDao>(singletonCImpl, 25));
      this.providesDeviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceRepository>(singletonCImpl, 24));
      this.providesAccountReceivableRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountReceivableRepository>(singletonCImpl, 26));
      this.providesNextBillValueRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NextBillValueRepository>(singletonCImpl, 27));
      this.provideSalesEmailDaoProvider = DoubleCheck.provider(new SwitchingProvider<SalesEmailDao>(singletonCImpl, 29));
      this.provideSalesEmailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SalesEmailRepository>(singletonCImpl, 28));
      this.provideSettingsDaoProvider = DoubleCheck.provider(new SwitchingProvider<SettingsDao>(singletonCImpl, 32));
      this.providesPettyCashDaoProvider = DoubleCheck.provider(new SwitchingProvider<PettyCashDao>(singletonCImpl, 31));
      this.providesPettyCashRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PettyCashRepository>(singletonCImpl, 30));
      this.provideMasterShiftDaoProvider = DoubleCheck.provider(new SwitchingProvider<MasterShiftDao>(singletonCImpl, 34));
      this.providesMasterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MasterRepository>(singletonCImpl, 33));
      // PostOfflineWorker is id 10. Its first get() walks the customer, category, item-variant,
      // retail-item, sales, device, account-receivable, next-bill, sales-email, petty-cash and
      // master repositories in argument order, creating their DAOs and the DaoSession along the
      // way.
      this.providePostOfflineWorkerProvider = DoubleCheck.provider(new SwitchingProvider<PostOfflineWorker>(singletonCImpl, 10));
      this.periodicPostOfflineWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PeriodicPostOfflineWorker_AssistedFactory>(singletonCImpl, 9));
      this.providePluginsDaoProvider = DoubleCheck.provider(new SwitchingProvider<PluginsDao>(singletonCImpl, 36));
      this.provideDialogBundleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DialogBundleRepository>(singletonCImpl, 35));
      this.providesPrinterProvider = DoubleCheck.provider(new SwitchingProvider<TorlaZoPrinter>(singletonCImpl, 37));
      this.providesPageHistoryListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PageHistoryListsRepository>(singletonCImpl, 38));
      this.provideUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonCImpl, 40));
      this.provideSettingAdvancedSecurityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingAdvancedSecurityRepository>(singletonCImpl, 39));
      this.provideSettingPrintersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingPrintersRepository>(singletonCImpl, 41));
      this.provideAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 42));
      this.providesBranchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BranchRepository>(singletonCImpl, 44));
      this.providePromotionDaoProvider = DoubleCheck.provider(new SwitchingProvider<PromotionDao>(singletonCImpl, 46));
      this.providesPromotionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PromotionRepository>(singletonCImpl, 45));
      this.providesUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 47));
      this.providesMasterShiftRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MasterShiftRepository>(singletonCImpl, 48));
      // SyncDataRepository (id 43) is assigned last, but position does not matter. Its first get()
      // needs the branch, promotion, user and master-shift repositories (ids 44, 45, 47 and 48) in
      // addition to those shared with PostOfflineWorker.
      this.providesSyncDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SyncDataRepository>(singletonCImpl, 43));
    }

    /**
     * Application injection sets the application's worker factory to a freshly built
     * HiltWorkerFactory.
     */
    @Override
    public void injectTorlaZoApplication(TorlaZoApplication torlaZoApplication) {
      injectTorlaZoApplication2(torlaZoApplication);
    }

    @Override
    public Set<java.lang.Boolean> getDisableFragmentGetContextFix() {
      // Nothing contributes to this set, so it is empty and the library's default fragment-context
      // behavior applies.
      return ImmutableSet.<java.lang.Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder; every retained component it builds shares this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new service builder bound to this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    private TorlaZoApplication injectTorlaZoApplication2(TorlaZoApplication instance) {
      // The factory is built at injection time, so the worker map is read once per injected
      // application instance.
      TorlaZoApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Singleton-scope provider: the id picks one of 49 construction recipes, 0 to 48. It holds no
     * cache itself; caching comes from the DoubleCheck or SingleCheck wrapper placed around each
     * instance in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case constructs its object from a module's static factory call and other providers'
        // get(); an id outside 0 to 48 throws AssertionError.
        switch (id) {
          case 0: // com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.fcm.FcmWorker_AssistedFactory 
          // Anonymous assisted factory: the context and parameters come from the caller of
          // create(), the repository from the singleton provider. Each create() returns a new
          // FcmWorker, and all of them share one FcmRepository.
          return (T) new FcmWorker_AssistedFactory() {
            @Override
            public FcmWorker create(Context context, WorkerParameters params) {
              return new FcmWorker(context, params, singletonCImpl.providesFcmRepositoryProvider.get());
            }
          };

          case 1: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.fcm.FcmRepository 
          // FcmRepository depends on ApiService and SharedPreferenceManager, so creating the first
          // FcmWorker also builds the HTTP stack.
          return (T) SyncDataRepositoryModule_ProvidesFcmRepositoryFactory.providesFcmRepository(singletonCImpl.syncDataRepositoryModule, singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.provideSharedPreferenceManagerProvider.get());

          case 2: // com.torlazo.hellobillretaillite.refactored.data.network.ApiService 
          // The result is the ApiService, built from the singleton OkHttpClient; every repository
          // that talks to the network receives this one instance.
          return (T) DataModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.dataModule, singletonCImpl.provideHttpClientProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // The client receives the base-URL, token and license interceptors, in that argument
          // order, plus the application context.
          return (T) DataModule_ProvideHttpClientFactory.provideHttpClient(singletonCImpl.dataModule, singletonCImpl.provideBaseUrlInterceptorProvider.get(), singletonCImpl.provideTokenInterceptorProvider.get(), singletonCImpl.provideLicenseInterceptorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.torlazo.hellobillretaillite.refactored.data.network.BaseUrlInterceptor 
          return (T) DataModule_ProvideBaseUrlInterceptorFactory.provideBaseUrlInterceptor(singletonCImpl.dataModule, singletonCImpl.provideSharedPreferenceManagerProvider.get());

          case 5: // com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager 
          // Wraps the cached SharedPreferences, so everything downstream reads and writes through
          // one manager.
          return (T) DataModule_ProvideSharedPreferenceManagerFactory.provideSharedPreferenceManager(singletonCImpl.dataModule, singletonCImpl.provideSharedPreferenceProvider.get());

          case 6: // android.content.SharedPreferences 
          // Uses the application Context rather than an activity, so the preferences instance is
          // tied to no single screen.
          return (T) DataModule_ProvideSharedPreferenceFactory.provideSharedPreference(singletonCImpl.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.torlazo.hellobillretaillite.refactored.data.network.TokenInterceptor 
          return (T) DataModule_ProvideTokenInterceptorFactory.provideTokenInterceptor(singletonCImpl.dataModule, singletonCImpl.provideSharedPreferenceManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.torlazo.hellobillretaillite.refactored.data.network.LicenseInterceptor 
          return (T) DataModule_ProvideLicenseInterceptorFactory.provideLicenseInterceptor(singletonCImpl.dataModule, singletonCImpl.provideSharedPreferenceManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PeriodicPostOfflineWorker_AssistedFactory 
          return (T) new PeriodicPostOfflineWorker_AssistedFactory() {
            @Override
            public PeriodicPostOfflineWorker create(Context context, WorkerParameters params) {
              // Each periodic worker gets the shared PostOfflineWorker rather than a new one, so
              // periodic runs and activities post through the same object.
              return new PeriodicPostOfflineWorker(context, params, singletonCImpl.providePostOfflineWorkerProvider.get());
            }
          };

          case 10: // com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker 
          // Eleven repository arguments in fixed order; each get() returns the cached singleton if
          // it already exists, otherwise builds it and its own dependencies first.
          return (T) SyncDataRepositoryModule_ProvidePostOfflineWorkerFactory.providePostOfflineWorker(singletonCImpl.syncDataRepositoryModule, singletonCImpl.providesCustomerRepositoryProvider.get(), singletonCImpl.providesCategoryRepositoryProvider.get(), singletonCImpl.providesItemVariantRepositoryProvider.get(), singletonCImpl.providesRetailItemRepositoryProvider.get(), singletonCImpl.providesSalesRepositoryProvider.get(), singletonCImpl.providesDeviceRepositoryProvider.get(), singletonCImpl.providesAccountReceivableRepositoryProvider.get(), singletonCImpl.providesNextBillValueRepositoryProvider.get(), singletonCImpl.provideSalesEmailRepositoryProvider.get(), singletonCImpl.providesPettyCashRepositoryProvider.get(), singletonCImpl.providesMasterRepositoryProvider.get());

          case 11: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.customer.CustomerRepository 
          return (T) SyncDataRepositoryModule_ProvidesCustomerRepositoryFactory.providesCustomerRepository(singletonCImpl.syncDataRepositoryModule, singletonCImpl.provideCustomerDaoProvider.get(), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 12: // com.torlazo.hellobillretaillite.refactored.data.dao.CustomerDao 
          return (T) DaoModule_ProvideCustomerDaoFactory.provideCustomerDao(singletonCImpl.daoModule, singletonCImpl.provideDaoSessionProvider.get());

          case 13: // com.torlazo.hellobillretaillite.greendao.model.DaoSession 
          // DaoSession is created from the application context; every DAO case that takes a
          // session receives this same instance.
          return (T) DaoModule_ProvideDaoSessionFactory.provideDaoSession(singletonCImpl.daoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.category.CategoryRepository 
          return (T) SyncDataRepositoryModule_ProvidesCategoryRepositoryFactory.providesCategoryRepository(singletonCImpl.syncDataRepositoryModule, singletonCImpl.provideCategoryDaoProvider.get(), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 15: // com.torlazo.hellobillretaillite.refactored.data.dao.CategoryDao 
          return (T) DaoModule_ProvideCategoryDaoFactory.provideCategoryDao(singletonCImpl.daoModule, singletonCImpl.provideDaoSessionProvider.get());

          case 16: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.itemvariant.ItemVariantRepository 
          return (T) SyncDataRepositoryModule_ProvidesItemVariantRepositoryFactory.providesItemVariantRepository(singletonCImpl.syncDataRepositoryModule, singletonCImpl.provideItemVariantDaoProvider.get(), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 17: // com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao 
          return (T) DaoModule_ProvideItemVariantDaoFactory.provideItemVariantDao(singletonCImpl.daoModule, singletonCImpl.provideDaoSessionProvider.get());

          case 18: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.retailitem.RetailItemRepository 
          // RetailItemRepository takes five DAOs plus preferences, ApiService and the context. The
          // CategoryDao and ItemVariantDao here are the same instances used by the category and
          // item-variant repositories.
          return (T) SyncDataRepositoryModule_ProvidesRetailItemRepositoryFactory.providesRetailItemRepository(singletonCImpl.syncDataRepositoryModule, singletonCImpl.provideCategoryDaoProvider.get(), singletonCImpl.provideRetailItemDaoProvider.get(), singletonCImpl.provideItemVariantDaoProvider.get(), singletonCImpl.providePriceSchemeDaoProvider.get(), singletonCImpl.providesItemVariantBundleDaoProvider.get(), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideRetrofitProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.torlazo.hellobillretaillite.refactored.data.dao.RetailItemDao 
          return (T) DaoModule_ProvideRetailItemDaoFactory.provideRetailItemDao(singletonCImpl.daoModule, singletonCImpl.provideDaoSessionProvider.get());

          case 20: // com.torlazo.hellobillretaillite.refactored.data.dao.PriceSchemeDao 
          // PriceSchemeDao is built from the module alone, with no DaoSession argument;
          // SalesEmailDao and MasterShiftDao below are built the same way.
          return (T) DaoModule_ProvidePriceSchemeDaoFactory.providePriceSchemeDao(singletonCImpl.daoModule);

          case 21: // com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantBundleDao 
          return (T) DaoModule_ProvidesItemVariantBundleDaoFactory.providesItemVariantBundleDao(singletonCImpl.daoModule, singletonCImpl.provideDaoSessionProvider.get());

          case 22: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales.SalesRepository 
          return (T) SyncDataRepositoryModule_ProvidesSalesRepositoryFactory.providesSalesRepository(singletonCImpl.syncDataRepositoryModule, singletonCImpl.provideSalesDaoProvider.get(), singletonCImpl.provideCustomerDaoProvider.get(), singletonCImpl.provideItemVariantDaoProvider.get(), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 23: // com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao 
          return (T) DaoModule_ProvideSalesDaoFactory.provideSalesDao(singletonCImpl.daoModule, singletonCImpl.provideDaoSessionProvider.get());

          case 24: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.device.DeviceRepository 
          return (T) SyncDataRepositoryModule_ProvidesDeviceRepositoryFactory.providesDeviceRepository(singletonCImpl.syncDataRepositoryModule, singletonCImpl.provideDeviceDaoProvider.get(), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 25: // com.torlazo.hellobillretaillite.refactored.data.dao.DeviceDao 
          return (T) DaoModule_ProvideDeviceDaoFactory.provideDeviceDao(singletonCImpl.daoModule, singletonCImpl.provideDaoSessionProvider.get());

          case 26: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.accoountreceivable.AccountReceivableRepository 
          // AccountReceivableDao is constructed directly with new rather than through a provider;
          // since this case runs once under DoubleCheck, the repository holds a single DAO
          // instance.
          return (T) SyncDataRepositoryModule_ProvidesAccountReceivableRepositoryFactory.providesAccountReceivableRepository(singletonCImpl.syncDataRepositoryModule, new AccountReceivableDao(), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 27: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue.NextBillValueRepository 
          return (T) SyncDataRepositoryModule_ProvidesNextBillValueRepositoryFactory.providesNextBillValueRepository(singletonCImpl.syncDataRepositoryModule, singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 28: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.salesemail.SalesEmailRepository 
          return (T) SyncDataRepositoryModule_ProvideSalesEmailRepositoryFactory.provideSalesEmailRepository(singletonCImpl.syncDataRepositoryModule, singletonCImpl.provideSalesDaoProvider.get(), singletonCImpl.provideSalesEmailDaoProvider.get(), singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.provideSharedPreferenceManagerProvider.get());

          case 29: // com.torlazo.hellobillretaillite.refactored.data.dao.SalesEmailDao 
          return (T) DaoModule_ProvideSalesEmailDaoFactory.provideSalesEmailDao(singletonCImpl.daoModule);

          case 30: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.pettycash.PettyCashRepository 
          return (T) SyncDataRepositoryModule_ProvidesPettyCashRepositoryFactory.providesPettyCashRepository(singletonCImpl.syncDataRepositoryModule, singletonCImpl.providesPettyCashDaoProvider.get(), singletonCImpl.provideSalesDaoProvider.get(), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 31: // com.torlazo.hellobillretaillite.refactored.data.dao.PettyCashDao 
          // PettyCashDao depends on preferences and SettingsDao rather than on the DaoSession
          // directly; SettingsDao (case 32) still pulls the session.
          return (T) DaoModule_ProvidesPettyCashDaoFactory.providesPettyCashDao(singletonCImpl.daoModule, singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideSettingsDaoProvider.get());

          case 32: // com.torlazo.hellobillretaillite.refactored.data.dao.SettingsDao 
          return (T) DaoModule_ProvideSettingsDaoFactory.provideSettingsDao(singletonCImpl.daoModule, singletonCImpl.provideDaoSessionProvider.get());

          case 33: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.master.MasterRepository 
          // MasterRepository gets a new MasterDao from masterDao(), plus the cached MasterShiftDao
          // and SettingsDao.
          return (T) SyncDataRepositoryModule_ProvidesMasterRepositoryFactory.providesMasterRepository(singletonCImpl.syncDataRepositoryModule, singletonCImpl.masterDao(), singletonCImpl.provideMasterShiftDaoProvider.get(), singletonCImpl.provideSettingsDaoProvider.get(), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 34: // com.torlazo.hellobillretaillite.refactored.data.dao.MasterShiftDao 
          return (T) DaoModule_ProvideMasterShiftDaoFactory.provideMasterShiftDao(singletonCImpl.daoModule);

          case 35: // com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase.DialogBundleRepository 
          // DialogBundleRepository takes the session itself and five DAOs, all shared with the
          // sync repositories, so changes made through one are made through the same DAO objects
          // the others use.
          return (T) DialogBundleRepositoryModule_ProvideDialogBundleRepositoryFactory.provideDialogBundleRepository(singletonCImpl.dialogBundleRepositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDaoSessionProvider.get(), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.providesItemVariantBundleDaoProvider.get(), singletonCImpl.provideRetailItemDaoProvider.get(), singletonCImpl.provideItemVariantDaoProvider.get(), singletonCImpl.providePluginsDaoProvider.get(), singletonCImpl.provideSalesDaoProvider.get());

          case 36: // com.torlazo.hellobillretaillite.refactored.data.dao.PluginsDao 
          return (T) DaoModule_ProvidePluginsDaoFactory.providePluginsDao(singletonCImpl.daoModule, singletonCImpl.provideDaoSessionProvider.get());

          case 37: // com.torlazo.hellobillretaillite.refactored.printer.TorlaZoPrinter 
          // The printer depends on DeviceDao and SettingsDao, the same instances the settings
          // repositories use.
          return (T) TorlaZoPrinterModule_ProvidesPrinterFactory.providesPrinter(singletonCImpl.torlaZoPrinterModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideDeviceDaoProvider.get(), singletonCImpl.provideSettingsDaoProvider.get());

          case 38: // com.torlazo.hellobillretaillite.refactored.historylist.finished.usecase.PageHistoryListsRepository 
          return (T) PageHistoryListsRepositoryModule_ProvidesPageHistoryListRepositoryFactory.providesPageHistoryListRepository(singletonCImpl.pageHistoryListsRepositoryModule, singletonCImpl.provideSalesDaoProvider.get(), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 39: // com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.repository.SettingAdvancedSecurityRepository 
          return (T) SettingAdvancedSecurityRepositoryModule_ProvideSettingAdvancedSecurityRepositoryFactory.provideSettingAdvancedSecurityRepository(singletonCImpl.settingAdvancedSecurityRepositoryModule, singletonCImpl.provideSettingsDaoProvider.get(), singletonCImpl.provideUserDaoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40: // com.torlazo.hellobillretaillite.refactored.data.dao.UserDao 
          return (T) DaoModule_ProvideUserDaoFactory.provideUserDao(singletonCImpl.daoModule, singletonCImpl.provideDaoSessionProvider.get());

          case 41: // com.torlazo.hellobillretaillite.refactored.settings.printers.repository.SettingPrintersRepository 
          // SettingPrintersRepository pulls PostOfflineWorker, so its first use builds the
          // offline-posting chain if no activity has done so yet.
          return (T) SettingPrintersRepositoryModule_ProvideSettingPrintersRepositoryFactory.provideSettingPrintersRepository(singletonCImpl.settingPrintersRepositoryModule, singletonCImpl.provideDeviceDaoProvider.get(), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.providePostOfflineWorkerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42: // com.torlazo.hellobillretaillite.refactored.auth.repository.AuthRepository 
          return (T) AuthRepositoryModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.authRepositoryModule, singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideUserDaoProvider.get());

          case 43: // com.torlazo.hellobillretaillite.refactored.syncdata.usecase.SyncDataRepository 
          // Widest binding: the context, preferences, ApiService, fourteen repositories and
          // PostOfflineWorker. Repositories already built for PostOfflineWorker are reused from
          // their caches rather than created again.
          return (T) SyncDataRepositoryModule_ProvidesSyncDataRepositoryFactory.providesSyncDataRepository(singletonCImpl.syncDataRepositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.providesBranchRepositoryProvider.get(), singletonCImpl.providesCategoryRepositoryProvider.get(), singletonCImpl.providesCustomerRepositoryProvider.get(), singletonCImpl.providesDeviceRepositoryProvider.get(), singletonCImpl.providesItemVariantRepositoryProvider.get(), singletonCImpl.providesMasterRepositoryProvider.get(), singletonCImpl.providesNextBillValueRepositoryProvider.get(), singletonCImpl.providesPromotionRepositoryProvider.get(), singletonCImpl.providesSalesRepositoryProvider.get(), singletonCImpl.providesUserRepositoryProvider.get(), singletonCImpl.providesRetailItemRepositoryProvider.get(), singletonCImpl.providesMasterShiftRepositoryProvider.get(), singletonCImpl.providesPettyCashRepositoryProvider.get(), singletonCImpl.providesAccountReceivableRepositoryProvider.get(), singletonCImpl.providePostOfflineWorkerProvider.get());

          case 44: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.branch.BranchRepository 
          return (T) SyncDataRepositoryModule_ProvidesBranchRepositoryFactory.providesBranchRepository(singletonCImpl.syncDataRepositoryModule, singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 45: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.promotion.PromotionRepository 
          return (T) SyncDataRepositoryModule_ProvidesPromotionRepositoryFactory.providesPromotionRepository(singletonCImpl.syncDataRepositoryModule, singletonCImpl.providePromotionDaoProvider.get(), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 46: // com.torlazo.hellobillretaillite.refactored.data.dao.PromotionDao 
          return (T) DaoModule_ProvidePromotionDaoFactory.providePromotionDao(singletonCImpl.daoModule, singletonCImpl.provideDaoSessionProvider.get());

          case 47: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.user.UserRepository 
          // UserRepository takes the DaoSession directly, not UserDao.
          return (T) SyncDataRepositoryModule_ProvidesUserRepositoryFactory.providesUserRepository(singletonCImpl.syncDataRepositoryModule, singletonCImpl.provideDaoSessionProvider.get(), singletonCImpl.provideSharedPreferenceManagerProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 48: // com.torlazo.hellobillretaillite.refactored.syncdata.repository.mastershift.MasterShiftRepository 
          // MasterShiftRepository needs only the cached MasterShiftDao, so creating it touches
          // neither preferences nor the network.
          return (T) SyncDataRepositoryModule_ProvidesMasterShiftRepositoryFactory.providesMasterShiftRepository(singletonCImpl.syncDataRepositoryModule, singletonCImpl.provideMasterShiftDaoProvider.get());

          // Reached only if initialize() assigns an id outside 0 to 48.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component: it outlives activity recreation, holds the ActivityRetainedLifecycle and
   * creates activity builders, and it is the parent of both activity and view-model components.
   */
  private static final class ActivityRetainedCImpl extends TorlaZoApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck keeps one lifecycle per retained component, so every activity and view model
     * under it sees the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The SavedStateHandleHolder goes only to initialize() and is not stored.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on each call, each carrying this retained component so the activities under
      // it share its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle; the first call creates it through case 0.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider: id 0 builds the ActivityRetainedLifecycle, and any other id throws.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The factory method takes no arguments, so the lifecycle depends on nothing else in
          // this graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached only for an id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
