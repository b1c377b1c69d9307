/*
 * ButterKnife binder that fills the three view fields of DialogAddNotes from a root view and
 * clears them again on unbind.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class DialogAddNotes_ViewBinding implements Unbinder {
    private DialogAddNotes target;

    /**
     * Uses the window's decor view as the search root, so the dialog's content must already be
     * set.
     */
    public DialogAddNotes_ViewBinding(DialogAddNotes target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogAddNotes_ViewBinding(DialogAddNotes target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.edInputNotes = Utils.findRequiredViewAsType(source, R.id.edInputNotes, "field 'edInputNotes'", EditText.class);
        target.btnCancelNotes = Utils.findRequiredViewAsType(source, R.id.btnCancelNotes, "field 'btnCancelNotes'", TextView.class);
        target.btnSaveNotes = Utils.findRequiredViewAsType(source, R.id.btnSaveNotes, "field 'btnSaveNotes'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogAddNotes target = this.target;
        // A second unbind fails instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edInputNotes = null;
        target.btnCancelNotes = null;
        target.btnSaveNotes = null;
    }
}
