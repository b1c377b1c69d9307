/*
 * Declares one method that injects dependencies into an ItemListActivity.
 */
package com.torlazo.hellobillretaillite.activity;

public interface ItemListActivity_GeneratedInjector {
	void injectItemListActivity(ItemListActivity itemListActivity);
}
