/*
 * Shows a reorderable list of slideshow entries in a RecyclerView, backed by the list passed to
 * the constructor, which it edits in place rather than copying. Each row shows a scaled thumbnail
 * and a media-type icon; image rows also show their display time and an edit button. Drag moves
 * reorder the list by adjacent swaps and then notify both the RecyclerView and the listener.
 * Swipe-dismiss and the delete and edit buttons only report to the Callback, which decides what to
 * change. setListener must be called before any drag, swipe or click, because those paths call the
 * callback without a null check.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.helper.BitmapHelper;
import com.torlazo.hellobillretaillite.interfaces.ItemTouchHelperAdapter;
import com.torlazo.hellobillretaillite.interfaces.ItemTouchHelperViewHolder;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.SlideShowItem;

import java.util.ArrayList;
import java.util.Collections;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder>
        implements ItemTouchHelperAdapter {

    /**
     * Same object the caller passed in, so changes made here are visible to the caller and
     * getItems returns this reference too.
     */
    ArrayList<SlideShowItem> slideShowItems;
    Context mContext;
    Callback mCallback;

    public MediaAdapter(Context context, ArrayList<SlideShowItem> items) {
        mContext = context;
        slideShowItems = items;
    }

    /**
     * Changes only the list; rows on screen refresh only once the caller calls a notify method on
     * this adapter.
     */
    public void addItem(SlideShowItem item) {
        slideShowItems.add(item);
    }

    public void setListener(Callback callBack){
        mCallback=callBack;
    }

    /**
     * Removes the first element equal to item; nothing changes if it is absent, and no notify is
     * sent.
     */
    public void deleteItem(SlideShowItem item) {
        slideShowItems.remove(item);
    }

    /**
     * pos must be within 0..size-1 or set throws IndexOutOfBoundsException; a null pos fails on
     * unboxing.
     */
    public void editItem(Integer pos, SlideShowItem item) {
        slideShowItems.set(pos,item);
    }

    public ArrayList<SlideShowItem> getItems() {
        return slideShowItems;
    }

    @Override
    public MediaAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = (LayoutInflater) viewGroup.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = layoutInflater.inflate(R.layout.list_item_media, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MediaAdapter.ViewHolder viewHolder, int i) {
        viewHolder.bind(slideShowItems.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return slideShowItems == null ? 0 : slideShowItems.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves the item one slot at a time so the items in between shift by one; for example
        // moving 1 to 3 on [A,B,C,D] swaps (1,2) then (2,3), giving [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(slideShowItems, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(slideShowItems, i, i - 1);
            }
        }
        // The list is reordered before notifying, so any rebind reads the new order; the listener
        // is told last.
        notifyItemMoved(fromPosition, toPosition);
        mCallback.onItemMove();
    }

    @Override
    public void onItemDismiss(int position) {
        // Nothing is removed here; the callback receives the position and item, and any removal is
        // left to it.
        mCallback.onDeleteClick(position,slideShowItems.get(position));
    }

    public interface Callback{
        void onDeleteClick(Integer pos, SlideShowItem item);
        void onEditClick(Integer pos, SlideShowItem item);
        void onItemMove();
    }

    /**
     * Inner, not static, so bind and the click listeners can reach mContext and mCallback; also
     * receives drag highlight events.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        ImageView image;
        Button edit, delete;
        ImageView media_type;
        TextView tv_timer;
        ImageButton bt_next, bt_prev;
        String mContent;
        String mType;
        String mTimer;
        Integer pos;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.media_image);
            tv_timer = (TextView) itemView.findViewById(R.id.tv_timer);
            edit = (Button) itemView.findViewById(R.id.btn_edit);
            delete = (Button) itemView.findViewById(R.id.btn_delete);
            bt_next = (ImageButton) itemView.findViewById(R.id.btn_next);
            bt_prev = (ImageButton) itemView.findViewById(R.id.btn_prev);
            media_type = (ImageView) itemView.findViewById(R.id.media_type);
        }

        /**
         * Every branch sets the visibility of edit, timer and image because holders are reused for
         * rows of either type; a timer of "5" shows as "5 Second(s)". The timer stays INVISIBLE
         * rather than GONE for non-images, so it keeps its space.
         */
        public void bind(final SlideShowItem slideShowItem) {
            mContent = slideShowItem.CONTENT;
            mType = slideShowItem.TYPE;
            mTimer = slideShowItem.timer;
            pos = getAdapterPosition();
            // mType must not be null; any value other than "image" gets the video icon and no edit
            // button.
            if (mType.equals("image")) {
                edit.setVisibility(View.VISIBLE);
                tv_timer.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
                tv_timer.setText(mTimer+" Second(s)");
                Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.thumb_image);
                media_type.setImageBitmap(bm);
            } else {
                Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.thumb_video);
                media_type.setImageBitmap(bm);
                edit.setVisibility(View.GONE);
                tv_timer.setVisibility(View.INVISIBLE);
                image.setVisibility(View.VISIBLE);
            }
            // Scales each side to 30%, e.g. 1000x600 becomes 300x180; any failure, including a
            // null bitmap, is only printed and no new thumbnail is set.
            try {
                Bitmap bitmap = BitmapHelper.loadThumbSlideshow(mContext,mContent);
                Bitmap out = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * 0.3),
                        (int) (bitmap.getHeight() * 0.3), true);
                image.setImageBitmap(out);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Click handlers read getAdapterPosition() at click time, not the pos stored at bind,
            // so they report the row's current place after moves.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onDeleteClick(getAdapterPosition(),slideShowItem);
                }
            });

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onEditClick(getAdapterPosition(),slideShowItem);
                }
            });
        }

        /**
         * Half-transparent white (alpha 120 of 255) while the row is dragged; onItemClear restores
         * solid white.
         */
        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.argb(120, 255, 255, 255));
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.WHITE);
        }
    }
}
