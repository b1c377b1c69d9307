package com.torlazo.hellobillretaillite.refactored.core

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

/**
 * Holds only the most recently shown dialog; each call overwrites it.
 */
private var dialog: AlertDialog? = null

fun Activity.showTorlaZoDialog(dialogModel: DialogModel) {
    // messageText fills the format argument of the message resource, or stands alone when the
    // resource is empty.
    val message = getString(dialogModel.messageRes, dialogModel.messageText)
        .ifEmpty { dialogModel.messageText.orEmpty() }

    // A non-null callback selects the non-cancelable dialog below, whose OK button dismisses
    // it and invokes the callback.
    dialog = if (dialogModel.positiveCallback == null) {
        TorlaZoUtil.createDialogInfo(this, getString(dialogModel.titleRes), message)
    } else {
        val listener = DialogInterface.OnClickListener { dialogInterface, _ ->
            dialogInterface.dismiss()
            dialogModel.positiveCallback?.invoke()
        }
        val builder = AlertDialog.Builder(this)
        builder.setTitle("" + getString(dialogModel.titleRes))
            .setMessage("" + message)
            .setCancelable(false)
            .setPositiveButton("OK", listener)
        builder.create()
    }

    dialog?.show()
}
