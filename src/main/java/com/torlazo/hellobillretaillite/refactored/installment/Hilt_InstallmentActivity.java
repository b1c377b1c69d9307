/*
 * Gives InstallmentActivity Hilt field injection on top of InexpBaseActivity. A listener
 * registered in the constructor injects once, through an activity component whose manager is built
 * lazily under a lock. After super.onCreate the activity prepares the component's
 * SavedStateHandleHolder with its creation extras and clears it in onDestroy, and view models come
 * from the Hilt activity factory.
 */
package com.torlazo.hellobillretaillite.refactored.installment;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class between InstallmentActivity and InexpBaseActivity. Injection runs once a context
 * exists, and its factory creates InstallmentViewModel.
 */
public abstract class Hilt_InstallmentActivity<VB extends ViewBinding, VM extends BaseViewModel> extends InexpBaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_InstallmentActivity() {
    super();
    // Registering here puts the listener in place before onCreate, where ComponentActivity
    // dispatches context availability, so injected fields are set during super.onCreate and are
    // still null while the object is constructed.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for a context because the component lookup needs the application.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an application that is itself a component manager has a Hilt component; otherwise no
    // holder is kept and onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras, from which
      // SavedStateHandle instances for view models are made.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock and stored in a volatile field, so racing threads build
        // only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag limits injection to a single run per instance.
    if (!injected) {
      // Set before the injector call, so a re-entrant call, or one after an injection that threw,
      // does nothing.
      injected = true;
      ((InstallmentActivity_GeneratedInjector) this.generatedComponent()).injectInstallmentActivity(UnsafeCasts.<InstallmentActivity>unsafeCast(this));
    }
  }

  /**
   * View models are created through the activity component's Hilt factory, falling back to the
   * default factory for the ones Hilt does not know.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
