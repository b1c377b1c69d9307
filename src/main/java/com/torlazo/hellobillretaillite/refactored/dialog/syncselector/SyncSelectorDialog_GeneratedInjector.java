/*
 * Declares the method that injects dependencies into a SyncSelectorDialog.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.syncselector;

public interface SyncSelectorDialog_GeneratedInjector {
  void injectSyncSelectorDialog(SyncSelectorDialog syncSelectorDialog);
}
