/*
 * Shows a fixed success layout after the server accepts a request; it holds no state and ignores
 * the passed object.
 */
package com.torlazo.hellobillretaillite.activity;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;

public class PoRequestSuccessActivity extends TorlaZoServiceActivity {
    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object obj) {
        setContentView( R.layout.activity_po_success);
    }
}
