/*
 * Sends broadcasts confined to this app's process via LocalBroadcastManager.
 */
package com.torlazo.hellobillretaillite.helper

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

object BroadcastHelper {

    fun sendBroadcast(context: Context, sIntent: String, bundle: Bundle) {
        // The string becomes the intent action that receivers must filter on.
        val intent = Intent(sIntent)
        intent.putExtras(bundle)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

}
