/*
 * Stores app settings and session data as key-value entries in an injected SharedPreferences
 * instance, for example login state, tokens, bill counters, petty-cash state, printer choice and
 * receipt options. Each property or get/set pair reads or writes one named key. Nothing is cached
 * in this class, so every read sees the latest write. Writes go through the androidx `edit` block,
 * which applies them asynchronously by default. Each key must always be written and read with the
 * same type, because SharedPreferences throws ClassCastException when a key is read with a
 * different getter. `clearSession` and `logout` reset groups of keys by calling the single-key
 * setters one after another.
 */
package com.torlazo.hellobillretaillite.refactored.data

import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit

import javax.inject.Inject

/**
 * The only state is the injected SharedPreferences. Key strings are repeated inline in each getter
 * and setter, so renaming a key means changing both places, or data already saved under the old
 * key is lost.
 */
class SharedPreferenceManager @Inject constructor(private val sharedPreferences: SharedPreferences){

    /**
     * Returns "" when the key was never written. Passing null to the setter removes the key, so
     * later reads return "" again.
     */
    fun getPrireRioPassword(): String? = sharedPreferences.getString("PrireRioPassword", "")
    fun setPrireRioPassword(password: String?) {
        sharedPreferences.edit {
            putString("PrireRioPassword", password)
        }
    }

    var serverDate: String?
    get() {
        return sharedPreferences.getString("server_date", "")
    }

    set(date) {
        sharedPreferences.edit { putString("server_date", date) }
    }

    /**
     * Defaults to true, unlike most boolean flags here, so an unset key reads as matching.
     */
    fun getMatchDate(): Boolean {
        return sharedPreferences.getBoolean("match_date", true)
    }

    fun setMatchDate(status: Boolean?) {
        // `status!!` throws NullPointerException for a null argument, and nothing is written in
        // that case.
        sharedPreferences.edit { putBoolean("match_date", status!!) }
    }

    /**
     * Holds a single string. The caller decides its format, and this class only stores and returns
     * it.
     */
    fun getMasterShiftActive(): String? {
        return sharedPreferences.getString("masterShiftIDActive", "")
    }

    fun setMasterShiftActive(shiftIDandDate: String?) {
        sharedPreferences.edit { putString("masterShiftIDActive", shiftIDandDate) }
    }

    fun getPrireRioUsername(): String? {
        return sharedPreferences.getString("prireRioUsername", "")
    }

    fun setPrireRioUsername(username: String?) {
        sharedPreferences.edit { putString("prireRioUsername", username) }
    }

    /**
     * Reads 0 until the first write.
     */
    var version: Int
    set(version) {
        sharedPreferences.edit { putInt("version", version) }
    }

    get() {
        return sharedPreferences.getInt("version", 0)
    }

    /**
     * The stored key is "branchLogin", not the property name.
     */
    var branchIDLogin: String?
    set(branchID) {
        sharedPreferences.edit { putString("branchLogin", branchID) }
    }

    get() {
        return sharedPreferences.getString("branchLogin", "")
    }

    fun setNSDname(name: String?) {
        sharedPreferences.edit { putString("pref_nsdName", name) }
    }

    /**
     * Defaults to null rather than "", so callers must handle null for an unset name.
     */
    fun getNSDname(): String? {
        return sharedPreferences.getString("pref_nsdName", null)
    }

    var needSync: Boolean
    get() {
        return sharedPreferences.getBoolean("need_sync", false)
    }

    set(needsync) {
        sharedPreferences.edit { putBoolean("need_sync", needsync!!) }
    }

    /**
     * Resets session keys one setter at a time. Each assignment opens its own edit, so the keys
     * are written one by one rather than in one batch. Most values written match their getter
     * defaults. For example, `userID` and `userTypeID` become -1 and the bill values become "0".
     * Keys such as branch, server date, terminal number and receipt settings are left untouched.
     */
    fun clearSession() {

        accessToken = ""
        setPinUser("")
        setGcmRegId("")
        currentBillValue = "0"
        setPrevBillValue("0")
        setFullName("")
        setLogin(false)
        userID = -1
        userTypeID = -1
        setSelectedPrinter("")
        pettyCashHeaderTransaction = ""
        pettyCashHeaderTransactionLocalID = ""
        pettyCashShiftStatus = false
        // Writes "" rather than "0", so after a clear `getLastAmountPettyCash` returns "" instead
        // of its unset default "0".
        setLastAmountPettyCash("")
    }

    fun getInputKeyboard(): Boolean {
        return sharedPreferences.getBoolean("pref_input_keyboard", false)
    }

    fun setInputKeyboard(state: Boolean?) {
        sharedPreferences.edit { putBoolean("pref_input_keyboard", state!!) }
    }

    var disconnectOnConfirmation: Boolean
    get() {
        return sharedPreferences.getBoolean("pref_disconnectOnConfirmation", false)
    }

    set(state) {
        sharedPreferences.edit { putBoolean("pref_disconnectOnConfirmation", state!!) }
    }

    var imageNewMethod: Boolean
    get() {
        return sharedPreferences.getBoolean("pref_imagenewmethod", false)
    }

    set(state) {
        sharedPreferences.edit { putBoolean("pref_imagenewmethod", state!!) }
    }

    /**
     * Defaults to true, so unit types show until turned off.
     */
    fun getShowUnitType(): Boolean {
        return sharedPreferences.getBoolean("pref_show_unit_type", true)
    }

    /**
     * Reads 0 when no sort order was saved.
     */
    fun getSortReceipt(): Int {
        return sharedPreferences.getInt("pref_sort_receipt", 0)
    }

    fun isLogin(): Boolean {
        return sharedPreferences.getBoolean("pref_Login", false)
    }

    fun setLogin(login: Boolean) {
        sharedPreferences.edit {
            putBoolean("pref_Login", login)
        }
    }

    fun getPinUser(): String? {
        return sharedPreferences.getString("pref_pinUser", "")
    }

    fun setPinUser(pin_user: String?) {
        sharedPreferences.edit {
            putString("pref_pinUser", pin_user)
        }
    }

    var lastSync: String?
    get() {
        return sharedPreferences.getString("pref_lastSync", "")
    }

    set(lastSync) {
        sharedPreferences.edit {
            putString("pref_lastSync", lastSync)
        }
    }

    /**
     * The stored key is "pref_branchModel".
     */
    var choosenBranch: String?
    get() {
        return sharedPreferences.getString("pref_branchModel", "")
    }

    set(pref_branchModel_choosen) {
        sharedPreferences.edit {
            putString("pref_branchModel", pref_branchModel_choosen)
        }
    }

    var accessToken: String?
    get() {
        return sharedPreferences.getString("pref_accessToken", "")
    }

    set(accessToken) {
        sharedPreferences.edit {
            putString("pref_accessToken", accessToken)
        }
    }

    /**
     * Stored as a string with the default "0". The setter's parameter name does not change what is
     * stored.
     */
    var pref_session: String?
    get() {
        return sharedPreferences.getString("pref_session", "0")
    }

    set(isSessionExpired) {
        sharedPreferences.edit {
            putString("pref_session", isSessionExpired)
        }
    }

    var identifier: String?
    get() {
        return sharedPreferences.getString("pref_identifier", "")
    }

    set(identifier) {
        sharedPreferences.edit {
            putString("pref_identifier", identifier)
        }
    }

    /**
     * The stored key is "pref_next_bill_value". The elvis fallback gives a non-null String, so an
     * unset key reads as "0".
     */
    var currentBillValue: String
    get() {
        return sharedPreferences.getString("pref_next_bill_value", "0") ?: "0"
    }

    set(nextBillValue) {
        sharedPreferences.edit {
            putString("pref_next_bill_value", nextBillValue)
        }
    }

    /**
     * Writes "pref_prev_bill_value", a separate key from the current bill value.
     */
    fun setPrevBillValue(nextBillValue: String?) {
        sharedPreferences.edit {
            putString("pref_prev_bill_value", nextBillValue)
        }
    }

    /**
     * -1 is returned when unset and is also what `clearSession` and `logout` write back.
     */
    var userID: Int
    get() {
        return sharedPreferences.getInt("pref_user_id", -1)
    }

    set(userID) {
        sharedPreferences.edit {
            putInt("pref_user_id", userID)
        }
    }

    var userTypeID: Int
    get() {
        return sharedPreferences.getInt("pref_user_type_id", -1)
    }

    set(userID) {
        sharedPreferences.edit {
            putInt("pref_user_type_id", userID)
        }
    }

    /**
     * Defaults to the four-letter text "null", not a Kotlin null. A never-set name therefore reads
     * as "null", while a cleared name reads as "".
     */
    fun getFullName(): String? {
        return sharedPreferences.getString("pref_full_name", "null")
    }

    fun setFullName(pref_full_name: String?) {
        sharedPreferences.edit {
            putString("pref_full_name", pref_full_name)
        }
    }

    fun setGcmRegId(gcmID: String?) {
        sharedPreferences.edit {
            putString("PREF_GCM_REG_ID", gcmID)
        }
    }

    fun getGcmRegId(): String? {
        return sharedPreferences.getString("PREF_GCM_REG_ID", "")
    }

    /**
     * Resets a smaller set of keys than `clearSession`: login flag, token, user ID, full name and
     * PIN. User type, bill values, printer and petty-cash keys keep their values.
     */
    fun logout() {
        setLogin(false)
        accessToken = ""
        userID = -1
        setFullName("")
        setPinUser("")
    }

    fun isConnected(): Boolean {
        return sharedPreferences.getBoolean("pref_IsConnected", false)
    }

    fun setConnected(connected: Boolean) {
        sharedPreferences.edit {
            putBoolean("pref_IsConnected", connected)
        }
    }

    var isDevelopment: Boolean
    get() {
        return sharedPreferences.getBoolean("pref_developmentMode", false)
    }

    set(isDevelopment) {
        sharedPreferences.edit {
            putBoolean("pref_developmentMode", isDevelopment)
        }
    }

    fun getLastListMode(): Int {
        return sharedPreferences.getInt("pref_last_list_mode", 0)
    }

    fun setLastListMode(mode: Int) {
        sharedPreferences.edit {
            putInt("pref_last_list_mode", mode)
        }
    }

    /**
     * Defaults to false until enabled.
     */
    var hBOttoCash: Boolean
    get() {
        return sharedPreferences.getBoolean("HBOttoCash", false)
    }

    set(enable) {
        sharedPreferences.edit {
            putBoolean("HBOttoCash", enable)
        }
    }

    fun isPrintOneSheetPerOrder(): Boolean {
        return sharedPreferences.getBoolean("PrintOneSheetPerOrder", false)
    }

    fun setPrintOneSheetPerOrder(printOneSheet: Boolean) {
        sharedPreferences.edit {
            putBoolean("PrintOneSheetPerOrder", printOneSheet)
        }
    }

    /**
     * Its setter is `setReceiptEnlargeTotal` further down, and both use the same key
     * "ReceiptEnlargeTotal".
     */
    fun isReceiptEnlargeTotal(): Boolean {
        return sharedPreferences.getBoolean("ReceiptEnlargeTotal", false)
    }



    fun isReceiptShowFreeModifier(): Boolean {
        return sharedPreferences
            .getBoolean("ReceiptShowFreeModifier", false)
    }

    fun setReceiptShowFreeModifier(showFreeModifier: Boolean) {
        sharedPreferences.edit {
            putBoolean("ReceiptShowFreeModifier", showFreeModifier)
        }
    }

    /**
     * Normalises a missing value to "", so callers get a non-null String.
     */
    fun getSelectedPrinter(): String {
        return sharedPreferences.getString("SelectedPrinter", "") ?: ""
    }

    fun setSelectedPrinter(selectedPrinter: String?) {
        sharedPreferences.edit {
            putString("SelectedPrinter", selectedPrinter)
        }
    }

    fun getSummaryHideItemName(): Boolean {
        return sharedPreferences.getBoolean("SummaryHideItemName", false)
    }

    fun setSummaryHideItemName(hideName: Boolean?) {
        sharedPreferences.edit {
            putBoolean("SummaryHideItemName", hideName!!)
        }
    }

    /**
     * Non-null via the elvis fallback. `clearSession` resets this value and its local-ID
     * counterpart to "".
     */
    var pettyCashHeaderTransaction: String
    get() {
        return sharedPreferences.getString("pettyCashHeaderTransaction", "") ?: ""
    }

    set(headerID) {
        sharedPreferences.edit {
            putString("pettyCashHeaderTransaction", headerID)
        }
    }

    var pettyCashHeaderTransactionLocalID: String
    get() {
        return sharedPreferences.getString("pettyCashHeaderTransactionLocalID", "")
            ?: ""
    }

    set(headerID) {
        sharedPreferences.edit {
            putString("pettyCashHeaderTransactionLocalID", headerID)
        }
    }

    /**
     * The setter logs a debug message for the true and false cases separately, inside the edit
     * block, before putting the value.
     */
    var pettyCashShiftStatus: Boolean
    get() {
        return sharedPreferences.getBoolean("pref_petty_cash_shift_status", false)
    }

    set(status) {
        sharedPreferences.edit {
            if (status) {
                Log.d("set PCSS", "TERUE")
            } else {
                Log.d("set PCSS", "SET FALSE NI")
            }
            putBoolean("pref_petty_cash_shift_status", status)
        }
    }

    /**
     * An absent key yields the default "0". The null branch maps a null result to "" so the return
     * type is a non-null String.
     */
    fun getLastAmountPettyCash(): String {
        var last_amount = sharedPreferences.getString("lastAmountPettyCash", "0")
        last_amount = if (last_amount == null) {
            ""
        } else {
            last_amount
        }
        return last_amount
    }

    fun setLastAmountPettyCash(amount: String?) {
        sharedPreferences.edit {
            putString("lastAmountPettyCash", amount)
        }
    }

    var advancedPettyCash: Boolean
    get() {
        return sharedPreferences.getBoolean("AdvancedPettyCash", false)
    }

    set(advancedPettyCash) {
        sharedPreferences.edit {
            putBoolean("AdvancedPettyCash", advancedPettyCash)
        }
    }

    /**
     * Stored as a string that reads "0" when unset.
     */
    var terminalNumber: String
    set(terminal) {
        sharedPreferences.edit {
            putString("pref_terminal", terminal)
        }
    }

    get() {
        return sharedPreferences.getString("pref_terminal", "0") ?: "0"
    }

    /**
     * Defaults to "0". The setter's parameter name `nextBillValue` only carries the value and does
     * not touch the bill-value keys.
     */
    fun getAccountReceivableValue(): String  {
        return sharedPreferences.getString("pref_account_receivable_value", "0") ?: "0"
    }

    fun setAccountReceivableValue(nextBillValue: String) {
        sharedPreferences.edit {
            putString("pref_account_receivable_value", nextBillValue)
        }
    }

    fun setReceiptEnlargeTotal(enlargeTotal: Boolean) {
        sharedPreferences.edit {
            putBoolean("ReceiptEnlargeTotal", enlargeTotal)
        }
    }

    /**
     * Header and footer texts and images all default to "" and are never null on read.
     */
    var receiptHeaderText: String
    get() {
        return sharedPreferences.getString("ReceiptHeaderText", "") ?: ""
    }

    set(receiptHeaderText) {
        sharedPreferences.edit {
            putString("ReceiptHeaderText", receiptHeaderText)
        }
    }

    var receiptFooterText: String
    get() {
        return sharedPreferences.getString("ReceiptFooterText", "") ?: ""
    }

    set(receiptFooterText) {
        sharedPreferences.edit {
            putString("ReceiptFooterText", receiptFooterText)
        }
    }

    fun isPrintVariantOnly(): Boolean {
        return sharedPreferences.getBoolean("PrintVariantOnly", false)
    }

    fun setPrintVariantOnly(printVariantOnly: Boolean) {
        sharedPreferences.edit {
            putBoolean("PrintVariantOnly", printVariantOnly)
        }
    }

    var isPrintDetail: Boolean
    get() {
        return sharedPreferences.getBoolean("ReceiptPrintDetail", true)
    }

    set(printDetail) {
        sharedPreferences.edit {
            putBoolean("ReceiptPrintDetail", printDetail)
        }
    }

    var receiptHeaderImage: String
    get() {
        return sharedPreferences.getString("ReceiptHeaderImage", "") ?: ""
    }

    set(receiptHeaderImage) {
        sharedPreferences.edit {
            putString("ReceiptHeaderImage", receiptHeaderImage)
        }
    }

    var receiptFooterImage: String
    get() {
        return sharedPreferences.getString("ReceiptFooterImage", "") ?: ""
    }

    set(receiptFooterImage) {
        sharedPreferences.edit {
            putString("ReceiptFooterImage", receiptFooterImage)
        }
    }

    /**
     * This flag and the two summary settings below are stored as strings defaulting to "0", so
     * callers compare text, not booleans.
     */
    var removePoweredByTorlaZo: String
    get() {
        return sharedPreferences.getString("RemovePoweredByTorlaZo", "0") ?: "0"
    }

    set(removePoweredByTorlaZo) {
        sharedPreferences.edit {
            putString("RemovePoweredByTorlaZo", removePoweredByTorlaZo)
        }
    }

    var summaryByTerminalNumber: String
    get() {
        return sharedPreferences.getString("SummaryByTerminalNumber", "0") ?: "0"
    }

    set(value) {
        sharedPreferences.edit {
            putString("SummaryByTerminalNumber", value)
        }
    }

    var summaryByStaff: String
    get() {
        return sharedPreferences.getString("SummaryByStaff", "0") ?: "0"
    }

    set(value) {
        sharedPreferences.edit {
            putString("SummaryByStaff", value)
        }
    }

    var selectedPrinterLocalID: String
    get() {
        return sharedPreferences.getString("SelectedPrinterLocalID", "") ?: ""
    }

    set(selectedPrinter) {
        sharedPreferences.edit {
            putString("SelectedPrinterLocalID", selectedPrinter)
        }
    }

    /**
     * The stored key is "filterSummaryTerminal".
     */
    var filterSummaryByTerminal: String
    get() {
        return sharedPreferences.getString("filterSummaryTerminal", "") ?: ""
    }

    set(value) {
        sharedPreferences.edit {
            putString("filterSummaryTerminal", value)
        }
    }

    /**
     * Read-only property. Writes go through `setFilterSummaryStaff`, which uses the same key
     * "filterSummaryStaff", and -1 is returned when unset.
     */
    val filterSummaryByStaff: Int
    get() {
        return sharedPreferences.getInt("filterSummaryStaff", -1)
    }

    fun setFilterSummaryStaff(userID: Int) {
        sharedPreferences.edit {
            putInt("filterSummaryStaff", userID)
        }
    }

    fun getShowItemBundle(): Boolean {
        return sharedPreferences.getBoolean("show_item_bundle", false)
    }

    /**
     * `state!!` throws on null before anything is written.
     */
    fun setShowItemBundle(state: Boolean?) {
        sharedPreferences.edit {
            putBoolean("show_item_bundle", state!!)
        }
    }

    /**
     * Uses key "SecondDiscountUseBasePrice", separate from the "SecondBillDiscountUseBasePrice"
     * pair below, so the two settings change independently.
     */
    var secondDiscountUseBasePrice: Boolean
    set(state) {
        sharedPreferences.edit {
            putBoolean("SecondDiscountUseBasePrice", state!!)
        }
    }

    get() {
        return sharedPreferences.getBoolean("SecondDiscountUseBasePrice", false)
    }

    fun setSecondBillDiscountUseBasePrice(state: Boolean?) {
        sharedPreferences.edit {
            putBoolean("SecondBillDiscountUseBasePrice", state!!)
        }
    }

    /**
     * Defaults to false when never set.
     */
    fun getSecondBillDiscountUseBasePrice(): Boolean {
        return sharedPreferences.getBoolean("SecondBillDiscountUseBasePrice", false)
    }


}
