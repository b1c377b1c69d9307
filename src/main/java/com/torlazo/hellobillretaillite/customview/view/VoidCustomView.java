/*
 * Single void option row made of a label, a checkbox and a description field that is shown only
 * while the box is checked. setData stores the identifiers of the record to void and the label
 * text. getData builds a ParamVoid.Data from those values, the current user's ID and the typed
 * description. It returns null when the box is unchecked, so callers can skip rows that were not
 * selected.
 */
package com.torlazo.hellobillretaillite.customview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.rest.params.request.ParamVoid;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

public class VoidCustomView extends LinearLayout {
    private TextView tvVoid;
    private CheckBox cbVoid;
    private EditText etVoidDesc;

    private String object;
    private String localID;
    private Long id;

    public VoidCustomView(Context context) {
        super(context);
        init();
    }

    public VoidCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.layout_void, this);
        bindViews();
    }

    private void bindViews(){
        tvVoid =(TextView)findViewById(R.id.tvVoid);
        cbVoid = (CheckBox)findViewById(R.id.cbVoid);
        etVoidDesc = (EditText)findViewById(R.id.etVoidDesc);
        cbVoid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    etVoidDesc.setVisibility(VISIBLE);
                }else{
                    etVoidDesc.setVisibility(GONE);
                }
            }
        });
        // Tapping the label toggles the box, which in turn shows or hides the description field
        // through the listener above.
        tvVoid.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                cbVoid.setChecked(!cbVoid.isChecked());
            }
        });
    }

    /**
     * Must be called before getData, whose fields come from these values.
     */
    public void setData(String localID, Long id, String object, String tovoid){
        this.localID = localID;
        this.object = object;
        this.id = id;
        tvVoid.setText(tovoid);
        Log.d("object", object);
        Log.d("id", id.toString());
        Log.d("localid", localID);
        Log.d("toVoid", tovoid);
    }

    public ParamVoid.Data getData(){
        if(cbVoid.isChecked()) {
            ParamVoid.Data data = new ParamVoid.Data();
            data.VoidBy = SharedPreferencesProvider.getInstance().getUserID(getContext())+"";
            // String concatenation turns a null id into the text "null" rather than throwing.
            data.ID = id+"";
            data.localID = localID;
            data.Object = object;
            // Read whenever the box is checked, so a field left untouched yields an empty
            // description.
            data.VoidDescription = etVoidDesc.getText().toString();
            return data;
        }else{
            return null;
        }
    }
}
