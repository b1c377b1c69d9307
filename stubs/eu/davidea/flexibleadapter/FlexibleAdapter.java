// Stand-in for FlexibleAdapter 5.0 (this API is not served): a RecyclerView.Adapter over
// IFlexible items that create and bind their own holders; once headers are displayed, each run of
// ISectionable items is shown under its header.
package eu.davidea.flexibleadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlexibleAdapter<T extends IFlexible> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> items = new ArrayList<>();
    /** What is on screen: the items, with headers put in when they are displayed. */
    private final List<IFlexible> shown = new ArrayList<>();
    private boolean headersShown = false;

    public FlexibleAdapter(List<T> items) {
        updateDataSet(items);
    }

    public void updateDataSet(List<T> items) {
        this.items.clear();
        if (items != null) this.items.addAll(items);
        rebuild();
    }

    public FlexibleAdapter<T> setDisplayHeadersAtStartUp(boolean displayHeaders) {
        if (headersShown != displayHeaders) {
            headersShown = displayHeaders;
            rebuild();
        }
        return this;
    }

    private void rebuild() {
        shown.clear();
        IHeader current = null;
        for (T item : items) {
            if (headersShown && item instanceof ISectionable) {
                IHeader header = ((ISectionable) item).getHeader();
                if (header != null && !header.equals(current)) shown.add(header);
                current = header;
            } else {
                current = null;
            }
            shown.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public int getItemViewType(int position) {
        return shown.get(position).getLayoutRes();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder comes from the first on-screen item with that layout, found by scanning the
        // shown list at creation time. FlexibleAdapter instead keeps the item that first reported
        // each view type in getItemViewType and creates the holder from that one.
        for (IFlexible item : shown) {
            if (item.getLayoutRes() == viewType) {
                return item.createViewHolder(this, LayoutInflater.from(parent.getContext()), parent);
            }
        }
        throw new IllegalStateException("No item has layout " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        shown.get(position).bindViewHolder(this, holder, position, payloads);
    }
}
