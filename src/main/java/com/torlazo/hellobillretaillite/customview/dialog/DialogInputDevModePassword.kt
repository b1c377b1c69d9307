package com.torlazo.hellobillretaillite.customview.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import com.torlazo.hellobillretaillite.databinding.DialogInputDevmodePasswordBinding

class DialogInputDevModePassword(context: Context) : Dialog(context) {
    private var binding: DialogInputDevmodePasswordBinding? = DialogInputDevmodePasswordBinding.inflate(layoutInflater)
    var onPasswordCorrect: () -> Unit = {}
    init {
        // Must run before setContentView, or Android throws when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding?.let {
            setContentView(it.root)
            setupOnClick()
        }
    }
    private fun setupOnClick(){
        binding?.apply {
            llOK.setOnClickListener {
                // A mismatch leaves the dialog open with no callback; a missing editText compares
                // as "null".
                if(tilPassword.editText?.text.toString() == "H3LL0Bill2024"){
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
        // Releases the view binding once the window detaches.
        binding = null
        super.onDetachedFromWindow()
    }
}
