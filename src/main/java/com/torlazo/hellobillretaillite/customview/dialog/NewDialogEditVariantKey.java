/*
 * A full-screen editor for the variant keys of an item. llParentVariantKey holds one row per key
 * followed by a trailing add row, and new rows are always inserted just before that last child.
 * Each row's tag holds its DtbItemVariantKey, and the row's text watcher writes edits straight
 * into that object. Submit passes the tagged keys with non-blank names to
 * listener.onInsertComplete. Deleting the row of a key with a positive ID reports its local ID
 * through onDeletevariantKey first.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey;

import java.util.ArrayList;
import java.util.List;

public class NewDialogEditVariantKey extends Dialog implements View.OnClickListener {

    private ImageView ivAddVariant;
    private LinearLayout llParentVariantKey;
    private Button btnSubmit;
    private DialogEditVariantListener listener;

    /**
     * The theme is always Theme_Light, whichever constructor is used.
     */
    public NewDialogEditVariantKey(Context context, DialogEditVariantListener listener) {
        super(context, android.R.style.Theme_Light);
        this.listener = listener;
        init();
    }

    protected NewDialogEditVariantKey(Context context, int themeResId, DialogEditVariantListener listener) {
        super(context, android.R.style.Theme_Light);
        this.listener = listener;
        init();
    }

    private void init(){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_variant_key);
        bindViews();
    }

    private void bindViews() {
        ivAddVariant = findViewById(R.id.ivAddVariant);
        llParentVariantKey = findViewById(R.id.llParentVariantKey);
        btnSubmit = findViewById(R.id.btnSubmit);

        /*
         * Click listener
         */
        btnSubmit.setOnClickListener(this);
        ivAddVariant.setOnClickListener(this);

        // The larger tap areas forward to the same views with callOnClick, so every save and add
        // action passes through onClick below.
        findViewById(R.id.llSaveKeyVariant).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSubmit.callOnClick();
            }
        });

        findViewById(R.id.llAddVariantKey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivAddVariant.callOnClick();
            }
        });

        findViewById(R.id.llActionLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewDialogEditVariantKey.this.dismiss();
            }
        });
    }

    /**
     * Rows are added to any already present rather than replacing them, each one placed before the
     * add row, and labels are renumbered afterwards.
     */
    public void setCurrentKeyValue(List<DtbItemVariantKey> variantKeys){
        for(final DtbItemVariantKey variantKey : variantKeys){
            llParentVariantKey.addView(
                    createVariantKeyView(variantKey),
                    llParentVariantKey.getChildCount()-1
            );
        }
        setLabelKey();
    }

    private View createVariantKeyView(final DtbItemVariantKey variantKey){
        final View view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_add_item_variant_key_child,
                        null);
        final ImageView ivDeleteKey = view.findViewById(R.id.ivDeleteKey);
        ivDeleteKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only keys with a positive ID are reported to the listener, by their local ID as
                // a string; a key never saved just loses its row.
                if(listener!=null && variantKey.getItemVariantKeyID()!=null &&
                        variantKey.getItemVariantKeyID()>0){
                    listener.onDeletevariantKey(
                            ""+variantKey.getLocalID()
                    );
                }
                ((ViewGroup)view.getParent()).removeView(view);
                // Renumbering after removal closes the gap, for example deleting the first of two
                // rows leaves the other labelled with number 1.
                setLabelKey();
            }
        });

        view.findViewById(R.id.llDeleteKey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivDeleteKey.callOnClick();
            }
        });

        EditText edtVariantKey = view.findViewById(R.id.edtVariantKey);
        edtVariantKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits go straight into the key object, so keys passed to setCurrentKeyValue
                // change even if the dialog is closed without submitting.
                variantKey.setItemVariantKeyName(s.toString());
            }
        });

        if(variantKey.getItemVariantKeyName()!=null){
            // This runs after the watcher is attached, so it triggers afterTextChanged, which
            // writes the same name back.
            edtVariantKey.setText(variantKey.getItemVariantKeyName()+"");
        }

        // The tag links the row to its key, and submit reads it back from here.
        view.setTag(variantKey);
        return view;
    }

    public void setLabelKey(){
        // The last child is the add row, so it gets no label
        for(int index = 0; index < llParentVariantKey.getChildCount();index++){
            // Numbers are 1-based. With three children (two keys plus the add row), indices 0 and
            // 1 get 1 and 2, and index 2, the add row, is skipped.
            int position = index + 1;
            if(position != llParentVariantKey.getChildCount()){
                View view = llParentVariantKey.getChildAt(index);
                TextView keyViewName = view.findViewById(R.id.tvLabelKey);
                keyViewName.setText(
                        getContext().getResources().getString(R.string.label_variant) + " " +
                                position
                );
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivAddVariant:
                // Four children means three key rows plus the add row, so this button adds nothing
                // once three rows exist. Rows from setCurrentKeyValue count toward that limit.
                if(llParentVariantKey.getChildCount()<4){
                    llParentVariantKey.addView(
                            createVariantKeyView(new DtbItemVariantKey()),
                            llParentVariantKey.getChildCount()-1
                    );
                    setLabelKey();
                }
                break;
            case R.id.btnSubmit:
                List<DtbItemVariantKey> dtbItemVariantKeies = new ArrayList<>();
                // Collect the named keys, skipping the trailing add row
                for(int i = 0; i< llParentVariantKey.getChildCount(); i++){
                    // A row is kept only when its name is non-null and non-blank after trimming,
                    // so an untouched new row is left out.
                    int index = i+1;
                    if(index != llParentVariantKey.getChildCount()){
                        View view = llParentVariantKey.getChildAt(i);
                        DtbItemVariantKey variantKey = (DtbItemVariantKey)view.getTag();
                        if(variantKey!=null && variantKey.getItemVariantKeyName() != null &&
                                variantKey.getItemVariantKeyName().trim().length() != 0){
                            dtbItemVariantKeies.add(variantKey);
                        }
                    }
                }
                // The listener must be non-null here; the dialog closes after handing over the
                // list.
                listener.onInsertComplete(dtbItemVariantKeies);
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface DialogEditVariantListener{
        void onInsertComplete(List<DtbItemVariantKey> variantKeys);
        void onDeletevariantKey(String localID);
    }

}
