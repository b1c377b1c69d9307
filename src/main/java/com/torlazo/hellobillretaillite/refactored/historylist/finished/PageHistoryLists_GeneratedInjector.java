/*
 * Declares the hook through which a component injects the members of a PageHistoryLists instance.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.finished;

public interface PageHistoryLists_GeneratedInjector {
  void injectPageHistoryLists(PageHistoryLists pageHistoryLists);
}
