/*
 * Declares the hook through which Hilt injects dependencies into SyncDataActivity.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata;

public interface SyncDataActivity_GeneratedInjector {
  void injectSyncDataActivity(SyncDataActivity syncDataActivity);
}
