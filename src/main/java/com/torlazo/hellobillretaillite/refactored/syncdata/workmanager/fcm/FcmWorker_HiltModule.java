/*
 * Registers the FcmWorker assisted factory in a map of worker factories keyed by the worker's
 * fully qualified class name. The worker factory finds it under that key.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.fcm;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FcmWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.fcm.FcmWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(FcmWorker_AssistedFactory factory);
}
