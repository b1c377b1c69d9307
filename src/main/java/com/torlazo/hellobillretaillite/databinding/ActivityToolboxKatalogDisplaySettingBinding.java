/*
 * Binds the activity_toolbox_katalog_display_setting layout, rooted at a LinearLayout, to eleven
 * typed final fields: Buttons, LinearLayouts, a preview ImageView, a PageHeader, a TextView and
 * plain Views. Both inflate overloads end in bind, which looks each id up in field order and
 * constructs the binding only when all are present. The first absent view raises a
 * NullPointerException carrying its resource name. The constructor is private, so bind has checked
 * every view of each instance.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityToolboxKatalogDisplaySettingBinding implements ViewBinding {
    /**
     * Root LinearLayout, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDelete;

    /**
     * btnManageMenu, btnManageTheme and btnMenuTitle are held as LinearLayouts despite their btn
     * prefix, so the elements with those ids must be LinearLayouts.
     */
    @NonNull
    public final LinearLayout btnManageMenu;

    @NonNull
    public final LinearLayout btnManageTheme;

    @NonNull
    public final LinearLayout btnMenuTitle;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final PageHeader pageHeader;

    /**
     * tvMenuTitle is a separate TextView from btnMenuTitle, and both ids must exist for bind to
     * succeed.
     */
    @NonNull
    public final TextView tvMenuTitle;

    /**
     * view10, view12 and view6 are plain Views, so any element type with these ids is accepted.
     */
    @NonNull
    public final View view10;

    @NonNull
    public final View view12;

    @NonNull
    public final View view6;

    private ActivityToolboxKatalogDisplaySettingBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDelete, @NonNull LinearLayout btnManageMenu,
            @NonNull LinearLayout btnManageTheme, @NonNull LinearLayout btnMenuTitle,
            @NonNull Button btnUpdate, @NonNull ImageView ivPreview, @NonNull PageHeader pageHeader,
            @NonNull TextView tvMenuTitle, @NonNull View view10, @NonNull View view12,
            @NonNull View view6) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnManageMenu = btnManageMenu;
        this.btnManageTheme = btnManageTheme;
        this.btnMenuTitle = btnMenuTitle;
        this.btnUpdate = btnUpdate;
        this.ivPreview = ivPreview;
        this.pageHeader = pageHeader;
        this.tvMenuTitle = tvMenuTitle;
        this.view10 = view10;
        this.view12 = view12;
        this.view6 = view6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToolboxKatalogDisplaySettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToolboxKatalogDisplaySettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. parent only informs the root's layout params, and attaching
        // is done below.
        View root = inflater.inflate(R.layout.activity_toolbox_katalog_display_setting, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToolboxKatalogDisplaySettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which the error below reports.
        int id;
        // Checks follow field order. If btnUpdate and view6 are both missing, only btnUpdate is
        // reported and the later lookups never run.
        missingId: {
            id = R.id.btn_delete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_manage_menu;
            LinearLayout btnManageMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnManageMenu == null) {
                break missingId;
            }

            id = R.id.btn_manage_theme;
            LinearLayout btnManageTheme = ViewBindings.findChildViewById(rootView, id);
            if (btnManageTheme == null) {
                break missingId;
            }

            id = R.id.btn_menu_title;
            LinearLayout btnMenuTitle = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuTitle == null) {
                break missingId;
            }

            id = R.id.btn_update;
            Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.pageHeader;
            // Must resolve to a PageHeader. Any other view class here fails the assignment with
            // ClassCastException.
            PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
            if (pageHeader == null) {
                break missingId;
            }

            id = R.id.tvMenuTitle;
            TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuTitle == null) {
                break missingId;
            }

            id = R.id.view10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.view12;
            View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The root must be a LinearLayout for
            // the cast.
            return new ActivityToolboxKatalogDisplaySettingBinding((LinearLayout) rootView, btnDelete,
                    btnManageMenu, btnManageTheme, btnMenuTitle, btnUpdate, ivPreview, pageHeader, tvMenuTitle,
                    view10, view12, view6);
        }
        // Maps the id left by the break to its full resource name, for example one ending in
        // id/btn_update, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
