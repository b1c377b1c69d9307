/*
 * Callbacks a view holder receives when it is selected for a touch interaction and when that
 * interaction clears.
 */
package com.torlazo.hellobillretaillite.interfaces;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
