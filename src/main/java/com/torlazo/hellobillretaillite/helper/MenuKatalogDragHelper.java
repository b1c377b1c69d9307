/*
 * Controls drag-and-drop reordering in a RecyclerView through ItemTouchHelper and forwards moves
 * to the given ItemTouchHelperAdapter. Dragging starts on long press and works only when the
 * adapter is an ImageDetailKatalogDisplayAdapter whose getDragable() is true. The holder must
 * implement ItemTouchHelperViewHolder, and the item at position 0 stays fixed. Selected and
 * released holders are told through onItemSelected and onItemClear so they can change how they
 * look during a drag.
 */
package com.torlazo.hellobillretaillite.helper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.adapter.ImageDetailKatalogDisplayAdapter;
import com.torlazo.hellobillretaillite.interfaces.ItemTouchHelperAdapter;
import com.torlazo.hellobillretaillite.interfaces.ItemTouchHelperViewHolder;

public class MenuKatalogDragHelper extends ItemTouchHelper.Callback {
    
    /**
     * Receives every move and dismissal; the same adapter should back the RecyclerView so
     * positions match.
     */
    private final ItemTouchHelperAdapter mAdapter;
    
    private boolean longPressDrag = true;
    
    public MenuKatalogDragHelper(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }
    
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
    
    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swiping is off here and getMovementFlags gives no swipe flags, so user gestures don't
        // lead to onSwiped.
        return false;
    }
    
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags;
        final int swipeFlags = 0;
        
        // Any other adapter type, a non-draggable state or a holder without the interface falls
        // through to 0, which means no movement is allowed.
        if (recyclerView.getAdapter() instanceof ImageDetailKatalogDisplayAdapter) {
            if (((ImageDetailKatalogDisplayAdapter) recyclerView.getAdapter()).getDragable()) {
                
                if (viewHolder instanceof ItemTouchHelperViewHolder) {
                    // Position 0 gets no drag flags, so the first item can't be picked up and
                    // stays in place.
                    if (viewHolder.getAdapterPosition() != 0) {
                        dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                        return makeMovementFlags(dragFlags, swipeFlags);
                    } else {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }
    
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Refusing a move whose source is at position 0 keeps the first item in place even if a
        // drag reaches it some other way.
        if (source.getAdapterPosition() != 0) {
            mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
            return true;
        } else {
            return false;
        }
        
    }
    
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
    
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        
        // Only a drag or swipe start notifies the holder; the idle state is handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder =
                        (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }
        
        super.onSelectedChanged(viewHolder, actionState);
    }
    
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The superclass resets the view's drag state first, then the holder is told the
        // interaction ended.
        super.clearView(recyclerView, viewHolder);
        
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder =
                    (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }
}
