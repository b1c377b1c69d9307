/*
 * Binds the views of a clock in/out layout to typed fields, so screen code can reach them without
 * repeated lookups. Both inflate overloads build the view tree and end in bind, or a caller can
 * pass an already inflated root straight to bind. bind resolves each child by id in a fixed order
 * and fails on the first required one that is absent. Four views are looked up without a check and
 * may be left null. The binding keeps its references for its lifetime, and getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ActivityClockInOutBinding implements ViewBinding {
    /**
     * The layout's outermost view, kept private and handed out only through getRoot. It is typed
     * as ConstraintLayout because bind casts the passed root to that class.
     */
    private final ConstraintLayout rootView;

    public final View dividerHorizontal1;

    public final View dividerHorizontal2;

    public final View dividerHorizontal3;

    /**
     * May be null, because bind looks this divider up without a check, so code using it must test
     * for null first. The same holds for dividerVertical3, guidelineEnd and guidelineStart.
     */
    public final View dividerVertical0;

    public final View dividerVertical1;

    public final View dividerVertical2;

    public final View dividerVertical3;

    /**
     * Like every other view field except dividerVertical0, dividerVertical3, guidelineEnd and
     * guidelineStart, this one is required. bind throws before construction if it is absent, so it
     * is never null in a built binding.
     */
    public final EditText etValue;

    public final Guideline guideline;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final ImageView ivBranchCover;

    public final ImageView ivClockIn;

    public final ImageView ivClockInSelector;

    public final ImageView ivClockOut;

    public final ImageView ivClockOutSelector;

    public final ImageButton ivIconLeft;

    public final TextView tv0;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public final TextView tv4;

    public final TextView tv5;

    public final TextView tv6;

    public final TextView tv7;

    public final TextView tv8;

    public final TextView tv9;

    public final TextView tvBranchName;

    public final TextView tvC;

    public final TextView tvClockIn;

    public final TextView tvClockOut;

    public final TextView tvDot;

    /**
     * Private, so instances come only from bind, which has already confirmed every required view.
     * Each argument is stored unchanged in the field of the same name.
     */
    private ActivityClockInOutBinding(ConstraintLayout rootView, View dividerHorizontal1, View dividerHorizontal2, View dividerHorizontal3, View dividerVertical0, View dividerVertical1, View dividerVertical2, View dividerVertical3, EditText etValue, Guideline guideline, Guideline guidelineEnd, Guideline guidelineStart, ImageView ivBranchCover, ImageView ivClockIn, ImageView ivClockInSelector, ImageView ivClockOut, ImageView ivClockOutSelector, ImageButton ivIconLeft, TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvBranchName, TextView tvC, TextView tvClockIn, TextView tvClockOut, TextView tvDot) {
        this.rootView = rootView;
        this.dividerHorizontal1 = dividerHorizontal1;
        this.dividerHorizontal2 = dividerHorizontal2;
        this.dividerHorizontal3 = dividerHorizontal3;
        this.dividerVertical0 = dividerVertical0;
        this.dividerVertical1 = dividerVertical1;
        this.dividerVertical2 = dividerVertical2;
        this.dividerVertical3 = dividerVertical3;
        this.etValue = etValue;
        this.guideline = guideline;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivBranchCover = ivBranchCover;
        this.ivClockIn = ivClockIn;
        this.ivClockInSelector = ivClockInSelector;
        this.ivClockOut = ivClockOut;
        this.ivClockOutSelector = ivClockOutSelector;
        this.ivIconLeft = ivIconLeft;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvBranchName = tvBranchName;
        this.tvC = tvC;
        this.tvClockIn = tvClockIn;
        this.tvClockOut = tvClockOut;
        this.tvDot = tvDot;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, giving callers the root
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot apply
     * the root's layout_ attributes, so the returned root carries no layout params from the XML
     * until it is added somewhere.
     */
    public static ActivityClockInOutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent decides only whether parent.addView is called. parent is still passed to
     * LayoutInflater so that the root's layout params are built for it.
     */
    public static ActivityClockInOutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching is done at the next step. This way bind
        // always receives the layout's own root, not the parent that LayoutInflater returns when
        // it attaches.
        View root = inflater.inflate(R.layout.activity_clock_in_out, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent fails here
            // with a NullPointerException.
            parent.addView(root);
        }
        // Binding happens after attaching, so a layout missing a required view throws from bind
        // while the root is already inside parent.
        return bind(root);
    }

    public static ActivityClockInOutBinding bind(View rootView) {
        // Leaves the block at the first missing required view; optional views are not checked.
        int id;
        // id is overwritten before each checked lookup, so on break it still holds the id that
        // returned null. For example, if tv5 is absent the chain stops there with id equal to
        // R.id.tv5, and the message below names that entry.
        missingId: {
            id = R.id.divider_horizontal_1;
            View dividerHorizontal1 = ViewBindings.findChildViewById(rootView, id);
            if (dividerHorizontal1 == null) {
                break missingId;
            }

            id = R.id.divider_horizontal_2;
            View dividerHorizontal2 = ViewBindings.findChildViewById(rootView, id);
            if (dividerHorizontal2 == null) {
                break missingId;
            }

            id = R.id.divider_horizontal_3;
            View dividerHorizontal3 = ViewBindings.findChildViewById(rootView, id);
            if (dividerHorizontal3 == null) {
                break missingId;
            }

            // Looked up without a null check and without updating id, so its absence never stops
            // binding and the field simply stays null.
            View dividerVertical0 = ViewBindings.findChildViewById(rootView, R.id.divider_vertical_0);

            id = R.id.divider_vertical_1;
            View dividerVertical1 = ViewBindings.findChildViewById(rootView, id);
            if (dividerVertical1 == null) {
                break missingId;
            }

            id = R.id.divider_vertical_2;
            View dividerVertical2 = ViewBindings.findChildViewById(rootView, id);
            if (dividerVertical2 == null) {
                break missingId;
            }

            // Same unchecked lookup as dividerVertical0; a null here passes through to the
            // constructor.
            View dividerVertical3 = ViewBindings.findChildViewById(rootView, R.id.divider_vertical_3);

            id = R.id.etValue;
            EditText etValue = ViewBindings.findChildViewById(rootView, id);
            if (etValue == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // guidelineEnd and guidelineStart are both optional: neither is checked, so either may
            // reach the constructor as null.
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guideline_end);

            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guideline_start);

            id = R.id.ivBranchCover;
            ImageView ivBranchCover = ViewBindings.findChildViewById(rootView, id);
            if (ivBranchCover == null) {
                break missingId;
            }

            id = R.id.iv_clock_in;
            ImageView ivClockIn = ViewBindings.findChildViewById(rootView, id);
            if (ivClockIn == null) {
                break missingId;
            }

            id = R.id.iv_clock_in_selector;
            ImageView ivClockInSelector = ViewBindings.findChildViewById(rootView, id);
            if (ivClockInSelector == null) {
                break missingId;
            }

            id = R.id.iv_clock_out;
            ImageView ivClockOut = ViewBindings.findChildViewById(rootView, id);
            if (ivClockOut == null) {
                break missingId;
            }

            id = R.id.iv_clock_out_selector;
            ImageView ivClockOutSelector = ViewBindings.findChildViewById(rootView, id);
            if (ivClockOutSelector == null) {
                break missingId;
            }

            id = R.id.ivIconLeft;
            ImageButton ivIconLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivIconLeft == null) {
                break missingId;
            }

            id = R.id.tv0;
            TextView tv0 = ViewBindings.findChildViewById(rootView, id);
            if (tv0 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv7;
            TextView tv7 = ViewBindings.findChildViewById(rootView, id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv8;
            TextView tv8 = ViewBindings.findChildViewById(rootView, id);
            if (tv8 == null) {
                break missingId;
            }

            id = R.id.tv9;
            TextView tv9 = ViewBindings.findChildViewById(rootView, id);
            if (tv9 == null) {
                break missingId;
            }

            id = R.id.tvBranchName;
            TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
            if (tvBranchName == null) {
                break missingId;
            }

            id = R.id.tvC;
            TextView tvC = ViewBindings.findChildViewById(rootView, id);
            if (tvC == null) {
                break missingId;
            }

            id = R.id.tv_clock_in;
            TextView tvClockIn = ViewBindings.findChildViewById(rootView, id);
            if (tvClockIn == null) {
                break missingId;
            }

            id = R.id.tv_clock_out;
            TextView tvClockOut = ViewBindings.findChildViewById(rootView, id);
            if (tvClockOut == null) {
                break missingId;
            }

            id = R.id.tvDot;
            TextView tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
                break missingId;
            }

            // Reached only when every checked lookup succeeded. The cast to ConstraintLayout
            // throws ClassCastException if bind was given a root of another type, and this happens
            // after all child lookups have run.
            return new ActivityClockInOutBinding((ConstraintLayout) rootView, dividerHorizontal1,
                    dividerHorizontal2, dividerHorizontal3, dividerVertical0, dividerVertical1,
                    dividerVertical2, dividerVertical3, etValue, guideline, guidelineEnd,
                    guidelineStart, ivBranchCover, ivClockIn, ivClockInSelector, ivClockOut,
                    ivClockOutSelector, ivIconLeft, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9,
                    tvBranchName, tvC, tvClockIn, tvClockOut, tvDot);
        }
        // getResourceName turns the numeric id into its full resource name of the form
        // package:type/entry. The error then shows which layout id was absent rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended, ending bind for any
        // layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
