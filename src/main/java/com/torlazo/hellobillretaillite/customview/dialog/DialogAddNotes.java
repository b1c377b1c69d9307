/*
 * Dialog for entering a free-text note, either for a stored sale looked up by localID in the given
 * Realm or, when localID is null, for text supplied through setOldNotes. The constructor runs
 * init, which binds the views with ButterKnife, fills the field and wires the two buttons. Both
 * buttons dismiss the dialog and then report to the optional Callback, and save also passes the
 * current text. Dismissing by any route clears the field.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;

import io.realm.Realm;

public class DialogAddNotes extends Dialog {

    @BindView(R.id.edInputNotes)
    EditText edInputNotes;
    @BindView(R.id.btnCancelNotes)
    TextView btnCancelNotes;
    @BindView(R.id.btnSaveNotes)
    TextView btnSaveNotes;

    Context mContext;
    Callback mCallback;
    private String oldNotes;
    String localID;
    Realm realm;
    Sales sales;

    public DialogAddNotes(Context context, String localID, Realm realm) {
        super(context);
        mContext = context;
        this.localID = localID;
        this.realm = realm;
        init();
        // Registered after init, so the clearing only happens on later dismissals. A sale's notes
        // are loaded once in init and are not reloaded if the dialog is shown again.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                edInputNotes.setText("");
            }
        });
    }

    public Callback getmCallback() {
        return mCallback;
    }

    public void setmCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    public void showKeyboard() {
        edInputNotes.requestFocus();
    }

    /**
     * Fills the field only when no localID was given. For a sale, the text loaded from its record
     * is kept and this value is only stored.
     */
    public void setOldNotes(String oldNotes) {
        this.oldNotes = oldNotes;
        if (localID == null)
            edInputNotes.setText(oldNotes);
    }

    private void init() {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_notes);
        // Fills the @BindView fields, so it must run before any use of edInputNotes.
        ButterKnife.bind(this);

        if (localID != null) {
            Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
            if (sales.getNotes() != null) {
                String notes = sales.getNotes();
                edInputNotes.setText(notes);
            }
        } else {
            edInputNotes.setText(oldNotes);
        }

        btnCancelNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashlyticsUtil.INSTANCE.log("DialogAddNotes - btnCancelNotes clicked");
                dismiss();
                // The callback is optional; with none set, the buttons only dismiss.
                if (mCallback != null)
                    mCallback.onButtonCancelNotesClicked();
            }
        });

        btnSaveNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashlyticsUtil.INSTANCE.log("DialogAddNotes - btnSaveNotes clicked");
                dismiss();
                if (mCallback != null)
                    mCallback.onButtonSaveNotesClicked(edInputNotes.getText().toString());
            }
        });
    }

    @Override
    public void show() {
        CrashlyticsUtil.INSTANCE.log("show DialogAddNotes");
        super.show();
    }

    public interface Callback {
        void onButtonCancelNotesClicked();
        void onButtonSaveNotesClicked(String notes);
    }
}
