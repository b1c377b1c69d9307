/*
 * Callbacks for deleting an order item's view at a position and for notifying after a delete.
 */
package com.torlazo.hellobillretaillite.callback;

import android.view.View;

public interface CallbackOrderItemList {
    void deleteParent(View view, int position);
    void deleteNotify();
}
