/*
 * Reads a six-digit PIN from an on-screen number pad, looks up the user holding that PIN through
 * the shared view model, and checks that user's type against a required permission. Pad taps fill
 * six single-character fields in order, and once all six hold text the joined PIN goes to
 * getUserByPin. The observed users list then drives processUser. A found user closes the dialog,
 * and the callback fires only if the permission check passes. No match shows a wrong-PIN warning
 * and clears the fields. The show override logs the permission, so it appears in the log only if
 * setUserPermission ran first.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.databinding.FragmentPinDialogBinding
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission
import com.torlazo.hellobillretaillite.greendao.model.DtbUser
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.SettingAdvancedSecurityViewModel
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PinDialogFragment : Hilt_PinDialogFragment<FragmentPinDialogBinding, SettingAdvancedSecurityViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPinDialogBinding
        get() = FragmentPinDialogBinding::inflate

    override val viewModel: SettingAdvancedSecurityViewModel by viewModels()

    /**
     * Set only through setOnPinAuthorizedCallback; while null, a passing check still clears the
     * fields and closes the dialog but notifies nobody.
     */
    private var mCallback: Callback? = null
    /**
     * While null, processUser skips the permission check entirely, so a found user gets neither
     * the callback nor the unauthorized warning and the dialog just closes.
     */
    private var userPermission: UserPermission? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
    }

    /**
     * Clears the window's default background so only the inflated layout is drawn.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun setupViewModel() {
        // Only the first user of each emitted list counts; an empty list goes down the same path
        // as a wrong PIN.
        viewModel.users.observe(viewLifecycleOwner) { users ->
            processUser(users.firstOrNull())
        }
    }

    private fun processUser(user: DtbUser?) {
        if (user != null) {
            userPermission?.let {
                // The user's type ID is widened to Long and checked against the permission's value
                // using the application context.
                if (!TorlaZoUtil.checkPermission(context?.applicationContext, user.userTypeID.toLong(), it.userPermission)) {
                    showUnauthorizedDialog()
                    clearEditTextFields()
                } else {
                    mCallback?.onPinAuthorized()
                }
            }
            // Runs for every found user, authorized or not, so a refused user also closes the PIN
            // dialog; the unauthorized warning is a separate AlertDialog and stays up.
            clearEditTextFields()
            dismiss()
        } else {
            showDefaultDialog(getString(R.string.label_warning), getString(R.string.label_wrongpin))
            clearEditTextFields()
        }
    }

    private fun showUnauthorizedDialog() {
        customDialogView(
            icon = getDefaultDrawable(),
            titleText = getString(R.string.label_warning),
            descText = getString(R.string.label_unauthorized_pin)
        )
    }

    private fun showDefaultDialog(titleText: String, descText: String) {
        customDialogView(
            titleText = titleText,
            descText = descText,
            icon = getDefaultDrawable()
        )
    }

    private fun setupViews() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvClear.setOnClickListener {
            clearEditTextFields()
        }
        binding.ivDelete.setOnClickListener {
            deleteLastCharacterFromEditText()
        }

        setupEditTextListeners()
        setupNumericPadListeners()
    }

    private fun setupEditTextListeners() {
        val editTextList = listOf(
            binding.etPin1,
            binding.etPin2,
            binding.etPin3,
            binding.etPin4,
            binding.etPin5,
            binding.etPin6,
        )
        // Moves focus forward when a field gets text, e.g. filling index 2 focuses etPin4; the
        // last field (index 5) has nowhere to go, and emptying a field never moves focus back.
        editTextList.forEachIndexed { index, editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty() && index < editTextList.size - 1) {
                        editTextList[index + 1].requestFocus()
                    }
                }
            })
        }
    }

    private fun setupNumericPadListeners() {
        val numericPadList: List<TextView> = listOf(
            binding.tv0,
            binding.tv1,
            binding.tv2,
            binding.tv3,
            binding.tv4,
            binding.tv5,
            binding.tv6,
            binding.tv7,
            binding.tv8,
            binding.tv9
        )
        numericPadList.forEach { tvNumPad ->
            tvNumPad.setOnClickListener {
                appendTextToEditText(tvNumPad.text.toString())
            }
        }
    }

    private fun appendTextToEditText(text: String) {
        val editTextList = listOf(
            binding.etPin1,
            binding.etPin2,
            binding.etPin3,
            binding.etPin4,
            binding.etPin5,
            binding.etPin6,
        )
        // Fills the first empty field in order, so taps 4, 7, 1 on empty fields give etPin1=4,
        // etPin2=7, etPin3=1. When every field is already full, find returns null and nothing is
        // written.
        editTextList.find { it.text.isEmpty() }?.setText(text)

        // With five fields filled, the next tap fills the sixth and falls through to the lookup;
        // any gap stops here.
        if (editTextList.any { it.text.isEmpty() }) return

        // Joins in field order, so the fields 1,2,3,4,5,6 yield the PIN "123456".
        val pin = editTextList.joinToString("") { it.text.toString() }
        viewModel.getUserByPin(pin)
    }

    private fun deleteLastCharacterFromEditText() {
        // Listed last to first so find returns the rightmost non-empty field; with 4, 7, 1
        // entered, etPin3 is cleared.
        val editTextList = listOf(
            binding.etPin6,
            binding.etPin5,
            binding.etPin4,
            binding.etPin3,
            binding.etPin2,
            binding.etPin1,
        )
        editTextList.find { it.text.isNullOrEmpty().not() }?.setText(null)
    }

    private fun clearEditTextFields() {
        val editTextList = listOf(
            binding.etPin1,
            binding.etPin2,
            binding.etPin3,
            binding.etPin4,
            binding.etPin5,
            binding.etPin6,
        )
        editTextList.forEach {
            it.setText(null)
        }
    }

    fun setOnPinAuthorizedCallback(mCallback: Callback) {
        this.mCallback = mCallback
    }

    fun setUserPermission(userPermission: UserPermission) {
        this.userPermission = userPermission
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Logged after super.show, reading whatever permission was set before this call.
        CrashlyticsUtil.log("show pin dialog for permission = ${userPermission?.userPermission}")
    }

    private fun customDialogView(
        titleText: String,
        descText: String,
        icon: Drawable,
    ) {
        // Builds a separate AlertDialog from custom_dialog; its button dismisses only that alert,
        // not the PIN dialog.
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.custom_dialog, null)
        dialogBuilder.setView(dialogView)
        val ivIcon = dialogView.findViewById<ImageView>(R.id.ivIcon)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvDesc = dialogView.findViewById<TextView>(R.id.tvDescription)
        val btnDialog = dialogView.findViewById<Button>(R.id.btnDialog)

        ivIcon.setImageDrawable(icon)

        tvTitle.text = titleText
        tvDesc.text = descText

        val alertDialog = dialogBuilder.create()
        btnDialog.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    private fun getDefaultDrawable(): Drawable {
        // Tries ContextCompat first, then ResourcesCompat, and throws if both return null.
        return ContextCompat.getDrawable(requireContext(), R.drawable.icon_warning) ?: ResourcesCompat.getDrawable(resources, R.drawable.icon_warning, null) ?: throw IllegalStateException("Default drawable not found")
    }

    /**
     * Implemented by the caller; onPinAuthorized runs only for a found user whose type passes the
     * check for the set permission.
     */
    interface Callback {

        fun onPinAuthorized()
    }
}
