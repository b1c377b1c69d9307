/*
 * Binds five views of DialogTadaVoucher from its window and clears them on unbind: a container, a
 * close button, a voucher list, a voucher text field and a check button.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class DialogTadaVoucher_ViewBinding implements Unbinder {
    private DialogTadaVoucher target;

    @UiThread
    public DialogTadaVoucher_ViewBinding(DialogTadaVoucher target) {
        // Uses the decor view as the root, so the dialog's layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogTadaVoucher_ViewBinding(DialogTadaVoucher target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or its view is not of the
        // given type.
        target.llVoucher = Utils.findRequiredViewAsType(source, R.id.llVoucher, "field 'llVoucher'", LinearLayout.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", Button.class);
        target.rvTadaVoucher = Utils.findRequiredViewAsType(source, R.id.rvTadaVoucher, "field 'rvTadaVoucher'", RecyclerView.class);
        target.edVoucher = Utils.findRequiredViewAsType(source, R.id.edVoucher, "field 'edVoucher'", EditText.class);
        target.btnCheck = Utils.findRequiredViewAsType(source, R.id.btnCheck, "field 'btnCheck'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogTadaVoucher target = this.target;
        // Guards against unbinding twice; target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's view fields are null, so code that uses them must not run after
        // unbind.
        target.llVoucher = null;
        target.btnClose = null;
        target.rvTadaVoucher = null;
        target.edVoucher = null;
        target.btnCheck = null;
    }
}
