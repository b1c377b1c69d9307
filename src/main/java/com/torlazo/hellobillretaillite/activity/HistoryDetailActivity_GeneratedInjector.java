/*
 * Declares one method that injects dependencies into HistoryDetailActivity.
 */
package com.torlazo.hellobillretaillite.activity;

public interface HistoryDetailActivity_GeneratedInjector {
  void injectHistoryDetailActivity(HistoryDetailActivity historyDetailActivity);
}
