/*
 * Callbacks an adapter implements so that dismiss and move gestures update its items by position.
 */
package com.torlazo.hellobillretaillite.interfaces;

public interface ItemTouchHelperAdapter {
    void onItemDismiss(int position);
    void onItemMove(int fromPosition, int toPosition);
}
