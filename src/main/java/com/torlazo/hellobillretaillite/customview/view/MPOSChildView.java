/*
 * Row view that inflates its layout and shows the device name of the DtbMPOST passed to setData.
 * getData returns that same object, or null before setData is called.
 */
package com.torlazo.hellobillretaillite.customview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbMPOST;

public class MPOSChildView extends LinearLayout {
    private TextView tvName;
    private DtbMPOST dtbMPOST;

    public MPOSChildView(Context context) {
        super(context);
        init();
    }

    public MPOSChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_mpost_child, this);

        tvName = (TextView) findViewById(R.id.tvName);
    }

    public DtbMPOST getData() {
        return dtbMPOST;
    }

    /**
     * Stores the object for getData and copies its device name to the label right away. Later
     * changes to the object are not shown until setData is called again.
     */
    public void setData(DtbMPOST dtbMPOST) {
        this.dtbMPOST = dtbMPOST;

        setContent();
    }

    private void setContent() {
        tvName.setText(dtbMPOST.getDevice_name());
    }
}
