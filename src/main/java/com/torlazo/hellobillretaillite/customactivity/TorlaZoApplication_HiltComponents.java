/*
 * Declares the Dagger component tree for the application. SingletonC is the root; the builder
 * modules chain the scopes below it: SingletonC holds ServiceC and ActivityRetainedC,
 * ActivityRetainedC holds ActivityC and ViewModelC, ActivityC holds ViewC and FragmentC, and
 * FragmentC holds ViewWithFragmentC. A child component sees every binding of its parents, so a
 * repository bound at singleton level can be passed into a use case built inside ViewModelC. The
 * injector interfaces each component implements decide which Android classes that component can
 * inject.
 */
package com.torlazo.hellobillretaillite.customactivity;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.torlazo.hellobillretaillite.activity.CashPaymentActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.activity.CategoryCreateActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.activity.CustomerCreateActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.activity.HistoryDetailActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.activity.HistoryListActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.activity.ItemListActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.activity.LoginActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.activity.MainActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.activity.NewOrderDetailActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.activity.PCLPaymentActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.activity.RetailItemEditActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.activity.SettingPrintersActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.activity.SplashActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.activity.tablet.CashPaymentTabletActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.activity.tablet.MainActivityTablet_GeneratedInjector;
import com.torlazo.hellobillretaillite.refactored.auth.di.AuthRepositoryModule;
import com.torlazo.hellobillretaillite.refactored.data.dao.DaoModule;
import com.torlazo.hellobillretaillite.refactored.data.network.DataModule;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.DialogBundleViewModel_HiltModules;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.DialogBundle_GeneratedInjector;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.di.DialogBundleRepositoryModule;
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.di.DialogBundleUseCaseModule;
import com.torlazo.hellobillretaillite.refactored.dialog.syncselector.SyncSelectorDialogViewModel_HiltModules;
import com.torlazo.hellobillretaillite.refactored.dialog.syncselector.SyncSelectorDialog_GeneratedInjector;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.PageHistoryListsViewModel_HiltModules;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.PageHistoryLists_GeneratedInjector;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.di.PageHistoryListsRepositoryModule;
import com.torlazo.hellobillretaillite.refactored.historylist.finished.di.PageHistoryListsUseCaseModule;
import com.torlazo.hellobillretaillite.refactored.installment.InstallmentActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.refactored.installment.InstallmentViewModel_HiltModules;
import com.torlazo.hellobillretaillite.refactored.printer.TorlaZoPrinterModule;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.SettingAdvancedSecurityActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.SettingAdvancedSecurityViewModel_HiltModules;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.di.SettingAdvancedSecurityRepositoryModule;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.di.SettingAdvancedSecurityUseCaseModule;
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.dialog.PinDialogFragment_GeneratedInjector;
import com.torlazo.hellobillretaillite.refactored.settings.printers.SettingPrintersViewModel_HiltModules;
import com.torlazo.hellobillretaillite.refactored.settings.printers.di.SettingPrintersRepositoryModule;
import com.torlazo.hellobillretaillite.refactored.settings.printers.di.SettingPrintersUseCaseModule;
import com.torlazo.hellobillretaillite.refactored.syncdata.SyncDataActivity_GeneratedInjector;
import com.torlazo.hellobillretaillite.refactored.syncdata.SyncDataViewModel_HiltModules;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataRepositoryModule;
import com.torlazo.hellobillretaillite.refactored.syncdata.di.SyncDataUseCaseModule;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.fcm.FcmWorker_HiltModule;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PeriodicPostOfflineWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class TorlaZoApplication_HiltComponents {
  /**
   * Only a namespace for the nested types, so it is never instantiated.
   */
  private TorlaZoApplication_HiltComponents() {}

  /**
   * Listing ServiceC under subcomponents makes it a child of whichever component installs this
   * module. The bind method exposes its Builder as the Hilt ServiceComponentBuilder type, which
   * ServiceComponentManager reaches through the entry point SingletonC implements.
   */
  @Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so one ActivityRetainedC can be built per retained activity scope
   * from the application component.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC a child of the retained scope rather
   * than of the singleton.
   */
  @Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so view model components share the retained scope's
   * bindings, including SavedStateHandle support, but not the activity's.
   */
  @Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views get activity-level bindings but nothing from a fragment.
   */
  @Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC; the fragment builder is reached through FragmentComponentManager's
   * entry point that ActivityC implements.
   */
  @Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, the last level of the chain.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ServiceCBuilderModule.class,
          ActivityRetainedCBuilderModule.class,
          TorlaZoPrinterModule.class,
          DaoModule.class,
          AuthRepositoryModule.class,
          DataModule.class,
          FcmWorker_HiltModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          DialogBundleRepositoryModule.class,
          SettingAdvancedSecurityRepositoryModule.class,
          SyncDataRepositoryModule.class,
          PageHistoryListsRepositoryModule.class,
          SettingPrintersRepositoryModule.class,
          PeriodicPostOfflineWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ApplicationContextModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements TorlaZoApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Scope that outlives configuration changes of an activity. Each KeyModule here registers one
   * view model key with HiltViewModelFactory. Each of the seven view models listed has its
   * KeyModule here and its BindsModule in ViewModelC.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          DialogBundleViewModel_HiltModules.KeyModule.class,
          InstallmentViewModel_HiltModules.KeyModule.class,
          PageHistoryListsViewModel_HiltModules.KeyModule.class,
          SettingAdvancedSecurityViewModel_HiltModules.KeyModule.class,
          SettingPrintersViewModel_HiltModules.KeyModule.class,
          SyncDataViewModel_HiltModules.KeyModule.class,
          SyncSelectorDialogViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger writes the implementation; extending the Hilt builder interface lets Hilt's managers
    // call it without naming this type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Created once per view model instance, so unscoped use cases from these modules are built fresh
   * for each view model. Each BindsModule puts one view model into the map that
   * HiltViewModelFactory, through ViewModelFactoriesEntryPoint, reads to construct view models by
   * key.
   */
  @Subcomponent(
      modules = {
          DialogBundleUseCaseModule.class,
          DialogBundleViewModel_HiltModules.BindsModule.class,
          InstallmentViewModel_HiltModules.BindsModule.class,
          PageHistoryListsUseCaseModule.class,
          PageHistoryListsViewModel_HiltModules.BindsModule.class,
          SettingAdvancedSecurityUseCaseModule.class,
          SettingAdvancedSecurityViewModel_HiltModules.BindsModule.class,
          SettingPrintersUseCaseModule.class,
          SettingPrintersViewModel_HiltModules.BindsModule.class,
          SyncDataUseCaseModule.class,
          SyncDataViewModel_HiltModules.BindsModule.class,
          SyncSelectorDialogViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Reached through the ViewModelComponentBuilder binding in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One component per activity instance. Every activity injector interface listed means that
   * activity can be injected here. The second SettingPrintersActivity injector is written fully
   * qualified because another class with the same simple name, in the activity package, is already
   * imported. DefaultViewModelFactories.ActivityEntryPoint gives activities the factory that
   * routes view model creation through ViewModelC.
   */
  @Subcomponent(
      modules = {
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements CashPaymentActivity_GeneratedInjector,
      CategoryCreateActivity_GeneratedInjector,
      CustomerCreateActivity_GeneratedInjector,
      HistoryDetailActivity_GeneratedInjector,
      HistoryListActivity_GeneratedInjector,
      ItemListActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      NewOrderDetailActivity_GeneratedInjector,
      PCLPaymentActivity_GeneratedInjector,
      RetailItemEditActivity_GeneratedInjector,
      SettingPrintersActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      CashPaymentTabletActivity_GeneratedInjector,
      MainActivityTablet_GeneratedInjector,
      InstallmentActivity_GeneratedInjector,
      SettingAdvancedSecurityActivity_GeneratedInjector,
      com.torlazo.hellobillretaillite.refactored.settings.printers.SettingPrintersActivity_GeneratedInjector,
      SyncDataActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder so ActivityComponentManager can build this per activity.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, so the three dialog and fragment injectors can use activity and singleton
   * bindings. DefaultViewModelFactories.FragmentEntryPoint gives these fragments the same view
   * model factory path as activities.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements DialogBundle_GeneratedInjector,
      SyncSelectorDialog_GeneratedInjector,
      PinDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder in FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Views built under an activity but outside a fragment; PageHistoryLists is injected here and
   * can use activity-level bindings. There is no module list, so it adds no bindings of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements PageHistoryLists_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Views attached under a fragment. It declares no injectors and no modules, so it only passes
   * down what FragmentC provides.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service scope under SingletonC. It lists no injectors and no modules, so services only see
   * singleton bindings through it.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder in ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
