/*
 * Edits a list of variant key names in a full-screen dialog. Each row is an inflated child view
 * tagged with its VariantKey, and typing into the row writes straight into that object's name.
 * setCurrentKeyValue adds rows for existing keys, the add icon appends empty rows, and a row's
 * delete icon removes it. Submit walks the rows still present, keeps those with a non-blank name
 * and hands them to the listener before dismissing.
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

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.temporarymodel.VariantKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DialogEditVariantKey extends Dialog implements View.OnClickListener{

    private DialogEditVariantListener listener;

    private ImageView ivAddVariant;
    private LinearLayout llParentVariantKey;
    private Button btnSubmit;

    public DialogEditVariantKey(Context context, DialogEditVariantListener listener) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        this.listener = listener;
        init();
    }

    protected DialogEditVariantKey(Context context, int themeResId, DialogEditVariantListener listener) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        this.listener = listener;
        init();
    }

    private void init(){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_variant_key);

        bindViews();
    }

    private void bindViews(){
        ivAddVariant = findViewById(R.id.ivAddVariant);
        llParentVariantKey = findViewById(R.id.llParentVariantKey);
        btnSubmit = findViewById(R.id.btnSubmit);

        btnSubmit.setOnClickListener(this);
        ivAddVariant.setOnClickListener(this);
    }

    /**
     * Call this after construction, since rows go into the container found during init. Rows are
     * appended in the map's iteration order, and the map's own VariantKey objects are edited in
     * place. Calling it again adds duplicate rows.
     */
    public void setCurrentKeyValue(Map<String, VariantKey> currentVarKey){
        for (Map.Entry<String, VariantKey> currentVarKeyEntry : currentVarKey.entrySet()) {
            llParentVariantKey.addView(createVariantKeyView(currentVarKeyEntry.getValue()));
        }
    }

    private View createVariantKeyView(VariantKey variantKey){
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_item_variant_key_child, null);

        ImageView ivDeleteKey = childView.findViewById(R.id.ivDeleteKey);
        // Removing the row from its container is enough to drop its key, because submit reads only
        // the rows still attached.
        ivDeleteKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) childView.getParent()).removeView(childView);
            }
        });

        EditText edtVariantKey = childView.findViewById(R.id.edtVariantKey);
        edtVariantKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                variantKey.name = s.toString();
            }
        });
        // The watcher is attached first, so setting the initial text also fires afterTextChanged
        // and writes the displayed text back into name.
        edtVariantKey.setText("" + variantKey.name);

        // The tag is the only link from a row back to its VariantKey; submit reads it to build the
        // result list.
        childView.setTag(variantKey);

        return childView;
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        if(viewID == R.id.btnSubmit){
            List<VariantKey> variantKeyList = new ArrayList<>();
            for (int i = 0; i < llParentVariantKey.getChildCount(); i++) {
                View childView = llParentVariantKey.getChildAt(i);
                VariantKey variantKey = (VariantKey) childView.getTag();
                // Null or whitespace-only names are skipped, but kept names are not trimmed: with
                // rows "Size", "  " and " Color", the listener gets "Size" and " Color".
                if(variantKey != null && variantKey.name != null && variantKey.name.trim().length() != 0){
                    variantKeyList.add(variantKey);
                }
            }
            // The listener is called even when the list is empty, for example after every row was
            // deleted.
            listener.onInsertComplete(variantKeyList);
            dismiss();
        }else if(viewID == R.id.ivAddVariant){
            // Each new row is backed by a fresh VariantKey, which only reaches the listener if a
            // non-blank name is typed before submit.
            llParentVariantKey.addView(createVariantKeyView(new VariantKey()));
        }
    }

    public interface DialogEditVariantListener{
        void onInsertComplete(List<VariantKey> variantKeyList);
    }
}
