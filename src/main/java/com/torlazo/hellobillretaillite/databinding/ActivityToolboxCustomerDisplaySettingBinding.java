/*
 * Binds the views of the activity_toolbox_customer_display_setting layout, whose root is a
 * LinearLayout, to typed final fields. The inflate overloads create the tree and pass its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves nineteen child
 * views by id one after another, in the same order as the fields, and builds the object only if
 * each is present. Otherwise it throws a NullPointerException named after the first missing id.
 * The result gives direct access to the buttons, switches, preview image and plain views without
 * further lookups.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ActivityToolboxCustomerDisplaySettingBinding implements ViewBinding {
    /**
     * Root LinearLayout of the tree, reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDelete;

    /**
     * Held as a LinearLayout despite its btn prefix, like the other btn fields down to
     * btnSwitchDisplay, so the layout element with this id must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout btnManageSlideshow;

    @NonNull
    public final LinearLayout btnManageTheme;

    @NonNull
    public final LinearLayout btnRatingbar;

    @NonNull
    public final LinearLayout btnReceipt;

    @NonNull
    public final LinearLayout btnShowQrcode;

    @NonNull
    public final LinearLayout btnSwitchDisplay;

    /**
     * btnUpdate, btnUpdateLogo and btnUpdatePromo are real Buttons, unlike the LinearLayout fields
     * above.
     */
    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final Button btnUpdateLogo;

    @NonNull
    public final Button btnUpdatePromo;

    @NonNull
    public final ImageView ivPreview;

    /**
     * The four Switch fields use android.widget.Switch, so the layout's elements with these ids
     * must be that class or a subclass.
     */
    @NonNull
    public final Switch swDisplay;

    @NonNull
    public final Switch swEmail;

    @NonNull
    public final Switch swRating;

    @NonNull
    public final Switch swShowQRCode;

    /**
     * view10, view6, view8 and view9 are plain Views, so any element type with these ids passes
     * bind.
     */
    @NonNull
    public final View view10;

    @NonNull
    public final View view6;

    @NonNull
    public final View view8;

    @NonNull
    public final View view9;

    /**
     * Private, so every instance comes from bind with all nineteen child references already
     * checked non-null.
     */
    private ActivityToolboxCustomerDisplaySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
            @NonNull LinearLayout btnManageSlideshow, @NonNull LinearLayout btnManageTheme,
            @NonNull LinearLayout btnRatingbar, @NonNull LinearLayout btnReceipt,
            @NonNull LinearLayout btnShowQrcode, @NonNull LinearLayout btnSwitchDisplay,
            @NonNull Button btnUpdate, @NonNull Button btnUpdateLogo, @NonNull Button btnUpdatePromo,
            @NonNull ImageView ivPreview, @NonNull Switch swDisplay, @NonNull Switch swEmail,
            @NonNull Switch swRating, @NonNull Switch swShowQRCode, @NonNull View view10,
            @NonNull View view6, @NonNull View view8, @NonNull View view9) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnManageSlideshow = btnManageSlideshow;
        this.btnManageTheme = btnManageTheme;
        this.btnRatingbar = btnRatingbar;
        this.btnReceipt = btnReceipt;
        this.btnShowQrcode = btnShowQrcode;
        this.btnSwitchDisplay = btnSwitchDisplay;
        this.btnUpdate = btnUpdate;
        this.btnUpdateLogo = btnUpdateLogo;
        this.btnUpdatePromo = btnUpdatePromo;
        this.ivPreview = ivPreview;
        this.swDisplay = swDisplay;
        this.swEmail = swEmail;
        this.swRating = swRating;
        this.swShowQRCode = swShowQRCode;
        this.view10 = view10;
        this.view6 = view6;
        this.view8 = view8;
        this.view9 = view9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityToolboxCustomerDisplaySettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToolboxCustomerDisplaySettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The root is added to parent below
        // only when requested, and here parent is used only for layout params.
        View root = inflater.inflate(R.layout.activity_toolbox_customer_display_setting, parent, false);
        // Requires a non-null parent when true, because addView is invoked on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToolboxCustomerDisplaySettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which the error below reports.
        int id;
        // Lookups run in field order, so only the first absent view is reported. If both swEmail
        // and view9 are missing, the message names swEmail and view9 is never checked.
        missingId: {
            id = R.id.btn_delete;
            // Yields null when no descendant of rootView carries this id, which sends control to
            // the error path.
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_manage_slideshow;
            LinearLayout btnManageSlideshow = ViewBindings.findChildViewById(rootView, id);
            if (btnManageSlideshow == null) {
                break missingId;
            }

            id = R.id.btn_manage_theme;
            LinearLayout btnManageTheme = ViewBindings.findChildViewById(rootView, id);
            if (btnManageTheme == null) {
                break missingId;
            }

            id = R.id.btn_ratingbar;
            LinearLayout btnRatingbar = ViewBindings.findChildViewById(rootView, id);
            if (btnRatingbar == null) {
                break missingId;
            }

            id = R.id.btn_receipt;
            LinearLayout btnReceipt = ViewBindings.findChildViewById(rootView, id);
            if (btnReceipt == null) {
                break missingId;
            }

            id = R.id.btn_show_qrcode;
            LinearLayout btnShowQrcode = ViewBindings.findChildViewById(rootView, id);
            if (btnShowQrcode == null) {
                break missingId;
            }

            id = R.id.btn_switch_display;
            LinearLayout btnSwitchDisplay = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchDisplay == null) {
                break missingId;
            }

            id = R.id.btn_update;
            Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.btn_update_logo;
            Button btnUpdateLogo = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateLogo == null) {
                break missingId;
            }

            id = R.id.btn_update_promo;
            Button btnUpdatePromo = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdatePromo == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.swDisplay;
            Switch swDisplay = ViewBindings.findChildViewById(rootView, id);
            if (swDisplay == null) {
                break missingId;
            }

            id = R.id.swEmail;
            Switch swEmail = ViewBindings.findChildViewById(rootView, id);
            if (swEmail == null) {
                break missingId;
            }

            id = R.id.swRating;
            Switch swRating = ViewBindings.findChildViewById(rootView, id);
            if (swRating == null) {
                break missingId;
            }

            id = R.id.swShowQRCode;
            Switch swShowQRCode = ViewBindings.findChildViewById(rootView, id);
            if (swShowQRCode == null) {
                break missingId;
            }

            id = R.id.view10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed. The cast requires the root to be a
            // LinearLayout, otherwise it throws ClassCastException.
            return new ActivityToolboxCustomerDisplaySettingBinding((LinearLayout) rootView, btnDelete,
                    btnManageSlideshow, btnManageTheme, btnRatingbar, btnReceipt, btnShowQrcode, btnSwitchDisplay,
                    btnUpdate, btnUpdateLogo, btnUpdatePromo, ivPreview, swDisplay, swEmail, swRating, swShowQRCode,
                    view10, view6, view8, view9);
        }
        // Converts the numeric id left by the break into its full resource name for the message,
        // for example one ending in id/swEmail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
