package com.torlazo.hellobillretaillite.customactivity;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class between TorlaZoApplication and Application. It owns the singleton component, built
 * on first use, and injects the application before its onCreate code runs.
 */
public abstract class Hilt_TorlaZoApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The application itself is the only module that has to be supplied.
      return DaggerTorlaZoApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_TorlaZoApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag limits injection to a single run per instance.
    if (!injected) {
      injected = true;
      ((TorlaZoApplication_GeneratedInjector) generatedComponent()).injectTorlaZoApplication(UnsafeCasts.<TorlaZoApplication>unsafeCast(this));
    }
  }
}
