/*
 * Base class that injects MainActivityTablet's dependencies. The constructor registers a listener
 * that calls inject() once the context is available. inject() then casts the activity's component
 * to MainActivityTablet_GeneratedInjector and injects this activity through it.
 */
package com.torlazo.hellobillretaillite.activity.tablet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlazo.hellobillretaillite.activity.MainActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MainActivityTablet extends MainActivity {
  private boolean injected = false;

  Hilt_MainActivityTablet() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The injected flag limits the injection to the first call.
    if (!injected) {
      injected = true;
      ((MainActivityTablet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainActivityTablet(UnsafeCasts.<MainActivityTablet>unsafeCast(this));
    }
  }
}
