/*
 * Binds a LinearLayout-rooted layout's header TextView, PageHeader and RecyclerView to typed
 * fields. inflate builds the view tree and passes its root to bind, which requires all three
 * children and throws otherwise. getRoot returns the LinearLayout root.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityConnectCfdBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView header;

    public final PageHeader pageHeader;

    /**
     * Never null in a built binding, like header and pageHeader, since bind checks all three
     * before constructing.
     */
    public final RecyclerView rvBonjourList;

    private ActivityConnectCfdBinding(LinearLayout rootView, TextView header,
            PageHeader pageHeader, RecyclerView rvBonjourList) {
        this.rootView = rootView;
        this.header = header;
        this.pageHeader = pageHeader;
        this.rvBonjourList = rvBonjourList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityConnectCfdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityConnectCfdBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the layout's own root, not parent, is handed to
        // bind. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_connect_cfd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityConnectCfdBinding bind(View rootView) {
        // Leaves the block at the first missing required view.
        int id;
        // On break, id names the view that was not found, because it is set just before each
        // lookup.
        missingId: {
            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.pageHeader;
            PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
            if (pageHeader == null) {
                break missingId;
            }

            id = R.id.rvBonjourList;
            RecyclerView rvBonjourList = ViewBindings.findChildViewById(rootView, id);
            if (rvBonjourList == null) {
                break missingId;
            }

            // The cast requires the passed root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new ActivityConnectCfdBinding((LinearLayout) rootView, header, pageHeader,
                    rvBonjourList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
