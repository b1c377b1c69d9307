/*
 * Declares the factory type that builds FcmWorker from a Context and WorkerParameters given at
 * creation time.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.fcm;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FcmWorker_AssistedFactory extends WorkerAssistedFactory<FcmWorker> {
}
