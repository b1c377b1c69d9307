/*
 * Shows a titleless dialog with a password field. Tapping OK hashes the typed text and, if it
 * matches a fixed digest, runs onPasswordCorrect and then closes; Cancel only closes.
 */
package com.torlazo.hellobillretaillite.customview.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import com.torlazo.hellobillretaillite.databinding.DialogInputDevmodePasswordBinding
import java.security.MessageDigest

class DialogInputDevModePassword(context: Context) : Dialog(context) {
    private var binding: DialogInputDevmodePasswordBinding? = DialogInputDevmodePasswordBinding.inflate(layoutInflater)
    /**
     * Assign this before OK is tapped; the default does nothing.
     */
    var onPasswordCorrect: () -> Unit = {}
    init {
        // This must come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding?.let {
            setContentView(it.root)
            setupOnClick()
        }
    }
    private fun setupOnClick(){
        binding?.apply {
            llOK.setOnClickListener {
                // Only the password's SHA-256 is kept here. A mismatch leaves the dialog open with
                // no callback; a missing editText compares as "null".
                val digest = MessageDigest.getInstance("SHA-256")
                    .digest(tilPassword.editText?.text.toString().toByteArray())
                    .joinToString("") { "%02x".format(it) }
                // Each byte becomes two lowercase hex digits, giving 64 characters to compare with
                // the stored lowercase digest.
                if(digest == "cd18389ca566414be5f6e9d31f7c69971d9cd0d3df0423ce75682f0112941001"){
                    onPasswordCorrect()
                    dismiss()
                }
            }
            llCancel.setOnClickListener {
                dismiss()
            }
        }
    }
    override fun onDetachedFromWindow() {
        // Dropping the binding lets the inflated views be released after the dialog leaves the
        // window.
        binding = null
        super.onDetachedFromWindow()
    }
}
