package com.torlazo.hellobillretaillite.activity;

import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;

/**
 * Base of the screens in this package that talk to the backend through their own client: it is
 * TorlaZoServiceActivity (initServiceWithDialog, apiInterface, alertDialog, session re-login)
 * under the name those screens use.
 */
public abstract class TorlaZoBaseActivity extends TorlaZoServiceActivity {
}
