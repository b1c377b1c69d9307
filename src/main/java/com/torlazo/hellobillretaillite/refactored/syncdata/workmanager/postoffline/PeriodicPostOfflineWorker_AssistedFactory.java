/*
 * Declares the factory type that creates PeriodicPostOfflineWorker from a Context and
 * WorkerParameters given at each creation.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PeriodicPostOfflineWorker_AssistedFactory extends WorkerAssistedFactory<PeriodicPostOfflineWorker> {
}
