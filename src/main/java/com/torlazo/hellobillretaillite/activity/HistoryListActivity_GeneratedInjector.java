/*
 * Declares one method that injects dependencies into HistoryListActivity.
 */
package com.torlazo.hellobillretaillite.activity;

public interface HistoryListActivity_GeneratedInjector {
  void injectHistoryListActivity(HistoryListActivity historyListActivity);
}
