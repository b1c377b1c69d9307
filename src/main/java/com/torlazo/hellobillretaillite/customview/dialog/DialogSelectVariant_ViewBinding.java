/*
 * Binds the close button and the variant list of DialogSelectVariant from its window and clears
 * them on unbind.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class DialogSelectVariant_ViewBinding implements Unbinder {
    private DialogSelectVariant target;

    @UiThread
    public DialogSelectVariant_ViewBinding(DialogSelectVariant target) {
        // Takes the decor view as the root, so setContentView must have run first; each
        // constructor of DialogSelectVariant does that.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogSelectVariant_ViewBinding(DialogSelectVariant target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is absent or its view is of another type.
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageView.class);
        target.rvVariant = Utils.findRequiredViewAsType(source, R.id.rvVariant, "field 'rvVariant'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogSelectVariant target = this.target;
        // Only one unbind is allowed; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnClose = null;
        target.rvVariant = null;
    }
}
