/*
 * Callback that receives the registration ID string when registration succeeds.
 */
package com.torlazo.hellobillretaillite.callback;

public interface CallbackGCM {
    void onSuccess(String regID);
}
