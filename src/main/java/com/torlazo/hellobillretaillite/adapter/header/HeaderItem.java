/*
 * Represents a date section header in a FlexibleAdapter list. Its identity comes from the id,
 * while the title holds a date string that is parsed and reformatted each time the header is fully
 * bound. The nested holder keeps the single text view, and filter lets header titles take part in
 * adapter search.
 */
package com.torlazo.hellobillretaillite.adapter.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class HeaderItem extends AbstractHeaderItem<HeaderItem.HeaderViewHolder> implements IFilterable {

    /**
     * Sole key used by equals; it must be non-null whenever equals runs on this item, or
     * getId().equals throws NullPointerException.
     */
    private String id;
    /**
     * Raw date text: bindViewHolder parses it as a database-format date, and filter matches
     * against it.
     */
    private String title;
    private String subtitle;
    private static final long serialVersionUID = -7408637077727563374L;

    public HeaderItem(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object inObject) {
        if(inObject instanceof HeaderItem){
            HeaderItem headerItem = (HeaderItem) inObject;
            return this.getId().equals(headerItem.getId());
        }

        return false;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public HeaderViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return new HeaderViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HeaderViewHolder holder, int position, List payloads) {
        // A non-empty payload means a partial refresh, so the text is left as it is and only the
        // payload is logged.
        if (!payloads.isEmpty()) {
            TorlaZoUtil.showLog("HeaderItem Payload " + payloads);
        } else {
            Date date = null;
            try {
                date = TorlaZoUtil.getDiscountDbDate(getTitle());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.tvHeadertext.setText(TorlaZoUtil.getDiscountPrettyDate(date));
        }
    }

    @Override
    public int getLayoutRes() { return R.layout.layout_headeritem;
    }

    @Override
    public boolean filter(String constraint) {
        // Only the title is lowercased and trimmed, and the constraint is used as passed. A null
        // title never matches.
        return getTitle() != null && (getTitle().toLowerCase().trim().contains(constraint));
    }

    static class HeaderViewHolder extends FlexibleViewHolder{

        private TextView tvHeadertext;

        public HeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            tvHeadertext = (TextView) view.findViewById(R.id.tvHeadertext);
        }
    }
}
