/*
 * Binds the views of the activity_summary layout to typed final fields so callers reach them
 * without repeated id lookups. Both inflate overloads build the tree and hand its root to bind,
 * and a caller holding an already inflated root can call bind directly. bind looks up eleven child
 * views by id in a fixed order and constructs the object only when every lookup succeeds. The
 * first absent view instead raises a NullPointerException naming that view's resource. The fields
 * are final and set once in the private constructor, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivitySummaryBinding implements ViewBinding {
    /**
     * Root of the tree, exposed only through getRoot and typed as the ConstraintLayout that the
     * layout's top element must be.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPrintSummary;

    @NonNull
    public final LinearLayout llDateRange;

    @NonNull
    public final LinearLayout llItemSold;

    /**
     * PageHeader is an app view class, so the element with this id must be of that class,
     * otherwise assigning the lookup result throws a ClassCastException.
     */
    @NonNull
    public final PageHeader pageHeader;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEndOfSummary;

    @NonNull
    public final TextView tvPaymentDetail;

    @NonNull
    public final TextView tvShopDetail;

    @NonNull
    public final TextView tvSummaryDetail;

    @NonNull
    public final TextView tvSummaryDetailShift;

    /**
     * Typed as plain View, so any kind of element with this id satisfies bind.
     */
    @NonNull
    public final View vLineShift;

    /**
     * Private, so instances only come from bind after every child view has been found non-null.
     */
    private ActivitySummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPrintSummary,
            @NonNull LinearLayout llDateRange, @NonNull LinearLayout llItemSold, @NonNull PageHeader pageHeader,
            @NonNull TextView tvDate, @NonNull TextView tvEndOfSummary, @NonNull TextView tvPaymentDetail,
            @NonNull TextView tvShopDetail, @NonNull TextView tvSummaryDetail,
            @NonNull TextView tvSummaryDetailShift, @NonNull View vLineShift) {
        this.rootView = rootView;
        this.btnPrintSummary = btnPrintSummary;
        this.llDateRange = llDateRange;
        this.llItemSold = llItemSold;
        this.pageHeader = pageHeader;
        this.tvDate = tvDate;
        this.tvEndOfSummary = tvEndOfSummary;
        this.tvPaymentDetail = tvPaymentDetail;
        this.tvShopDetail = tvShopDetail;
        this.tvSummaryDetail = tvSummaryDetail;
        this.tvSummaryDetailShift = tvSummaryDetailShift;
        this.vLineShift = vLineShift;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach. parent only supplies layout params for the root,
        // and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_summary, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySummaryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which the error below reports.
        int id;
        missingId: {
            id = R.id.btnPrintSummary;
            // findChildViewById searches the root's descendants for the id and yields null when
            // nothing matches, which is what triggers the break.
            Button btnPrintSummary = ViewBindings.findChildViewById(rootView, id);
            if (btnPrintSummary == null) {
                break missingId;
            }

            id = R.id.llDateRange;
            LinearLayout llDateRange = ViewBindings.findChildViewById(rootView, id);
            if (llDateRange == null) {
                break missingId;
            }

            id = R.id.llItemSold;
            LinearLayout llItemSold = ViewBindings.findChildViewById(rootView, id);
            if (llItemSold == null) {
                break missingId;
            }

            id = R.id.pageHeader;
            PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
            if (pageHeader == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_end_of_summary;
            TextView tvEndOfSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvEndOfSummary == null) {
                break missingId;
            }

            id = R.id.tvPaymentDetail;
            TextView tvPaymentDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDetail == null) {
                break missingId;
            }

            id = R.id.tvShopDetail;
            TextView tvShopDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvShopDetail == null) {
                break missingId;
            }

            id = R.id.tvSummaryDetail;
            TextView tvSummaryDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryDetail == null) {
                break missingId;
            }

            id = R.id.tvSummaryDetailShift;
            TextView tvSummaryDetailShift = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryDetailShift == null) {
                break missingId;
            }

            id = R.id.vLineShift;
            View vLineShift = ViewBindings.findChildViewById(rootView, id);
            if (vLineShift == null) {
                break missingId;
            }

            // Every lookup succeeded. The cast requires the root passed to bind to be a
            // ConstraintLayout, otherwise a ClassCastException is thrown here.
            return new ActivitySummaryBinding((ConstraintLayout) rootView, btnPrintSummary, llDateRange, llItemSold,
                    pageHeader, tvDate, tvEndOfSummary, tvPaymentDetail, tvShopDetail, tvSummaryDetail,
                    tvSummaryDetailShift, vLineShift);
        }
        // getResourceName turns the numeric id into its full resource name, so an absent tvDate is
        // reported by a name ending in id/tvDate rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
