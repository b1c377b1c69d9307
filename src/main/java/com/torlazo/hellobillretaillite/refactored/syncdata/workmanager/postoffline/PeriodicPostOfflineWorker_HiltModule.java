/*
 * Adds the PeriodicPostOfflineWorker assisted factory to the worker-factory map under the worker's
 * fully qualified class name. If the class is renamed or moved, this key must change with it, or
 * the lookup by class name finds nothing.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PeriodicPostOfflineWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PeriodicPostOfflineWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PeriodicPostOfflineWorker_AssistedFactory factory);
}
