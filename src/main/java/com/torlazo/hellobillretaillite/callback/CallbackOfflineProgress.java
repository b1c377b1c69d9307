/*
 * Callback that receives a single boolean progress flag.
 */
package com.torlazo.hellobillretaillite.callback;

public interface CallbackOfflineProgress {
    void onProgress(boolean value);
}
