/*
 * Connects an ItemTouchHelper to an ItemTouchHelperAdapter so that RecyclerView items can be
 * reordered by a long-press drag and removed by a swipe. Drag moves and swipe dismissals are
 * passed to the adapter by adapter position. View holders that implement ItemTouchHelperViewHolder
 * are told when an item becomes active and again when its interaction ends.
 */
package com.torlazo.hellobillretaillite.helper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.interfaces.ItemTouchHelperAdapter;
import com.torlazo.hellobillretaillite.interfaces.ItemTouchHelperViewHolder;

public class slideshowDragHelper extends ItemTouchHelper.Callback{
    private final ItemTouchHelperAdapter mAdapter;

    public slideshowDragHelper(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Dragging is allowed only horizontally and swiping only vertically, so a left or right
        // drag reorders and an up or down swipe dismisses.
        final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT; //drag flags
        final int swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN; //swipe flags
        return makeMovementFlags(dragFlags,swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The positions come from the view holders at the moment of the move. Returning true tells
        // ItemTouchHelper that the move happened, so it keeps sending further moves as the drag
        // continues.
        mAdapter.onItemMove(source.getAdapterPosition(),
                target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter has to remove the item and notify the RecyclerView, otherwise the swiped
        // view stays in its dismissed state.
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state is sent when an interaction ends, so onItemSelected runs only when a drag
        // or swipe starts; the matching reset happens in clearView.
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
        // The super call resets the view's translation and elevation before the holder is told to
        // clear its own state.
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder =
                    (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }
}
