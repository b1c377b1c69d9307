package com.torlazo.hellobillretaillite.refactored.data

import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit

import javax.inject.Inject

/**
 * Wraps one SharedPreferences file. Each key must always be written and read with the same type,
 * because reading a key stored as another type throws ClassCastException. Passing null to a String
 * setter removes the key, so the matching getter then returns its default.
 */
class SharedPreferenceManager @Inject constructor(private val sharedPreferences: SharedPreferences){

    fun getPrireRioPassword(): String? = sharedPreferences.getString("PrireRioPassword", "")
    fun setPrireRioPassword(password: String?) {
        // The KTX edit block applies rather than commits. The in-memory value changes at once and
        // the disk write happens in the background.
        sharedPreferences.edit {
            putString("PrireRioPassword", password)
        }
    }

    fun getServerDate(): String? {
        return sharedPreferences.getString("server_date", "")
    }

    fun setServerDate(date: String?) {
        sharedPreferences.edit { putString("server_date", date) }
    }

    fun getMatchDate(): Boolean {
        // Unlike most flags here, this one defaults to true when it has never been written.
        return sharedPreferences.getBoolean("match_date", true)
    }

    fun setMatchDate(status: Boolean?) {
        // A null status throws NullPointerException inside the edit block, so apply is never
        // reached and nothing is saved. The other Boolean? setters using !! behave the same way.
        sharedPreferences.edit { putBoolean("match_date", status!!) }
    }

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

    fun setVersion(version: Int) {
        sharedPreferences.edit { putInt("version", version) }
    }

    fun getVersion(): Int {
        // Returns 0 when no version has been stored yet.
        return sharedPreferences.getInt("version", 0)
    }

    fun setBranchIDLogin(branchID: String?) {
        sharedPreferences.edit { putString("branchLogin", branchID) }
    }

    fun getBranchIDLogin(): String? {
        return sharedPreferences.getString("branchLogin", "")
    }

    fun setNSDname(name: String?) {
        sharedPreferences.edit { putString("pref_nsdName", name) }
    }

    fun getNSDname(): String? {
        // This is the only String getter here that defaults to null instead of a string value.
        return sharedPreferences.getString("pref_nsdName", null)
    }

    fun getNeedSync(): Boolean {
        return sharedPreferences.getBoolean("need_sync", false)
    }

    fun setNeedSync(needsync: Boolean?) {
        sharedPreferences.edit { putBoolean("need_sync", needsync!!) }
    }

    /**
     * Resets login, identity, billing, printer and petty-cash state. Each setter below opens its
     * own edit, so this is a series of separate writes rather than one transaction. Another thread
     * may briefly see some keys reset and others not. Values are overwritten, not removed, so the
     * keys stay present.
     */
    fun clearSession() {

        setAccessToken("")
        setPinUser("")
        setGcmRegId("")
        // "0" matches the default of getCurrentBillValue, so a cleared session reads the same as a
        // fresh install.
        setCurrentBillValue("0")
        setPrevBillValue("0")
        setFullName("")
        setLogin(false)
        // -1 matches the default of getUserID and getUserTypeID, which stands for "no user".
        setUserID(-1)
        setUserTypeID(-1)
        setSelectedPrinter("")
        setPettyCashHeaderTransaction("")
        setPettyCashHeaderTransactionLocalID("")
        setPettyCashShiftStatus(false)
        setLastAmountPettyCash("")
    }

    fun getInputKeyboard(): Boolean {
        return sharedPreferences.getBoolean("pref_input_keyboard", false)
    }

    fun setInputKeyboard(state: Boolean?) {
        sharedPreferences.edit { putBoolean("pref_input_keyboard", state!!) }
    }

    fun getDisconnectOnConfirmation(): Boolean {
        return sharedPreferences.getBoolean("pref_disconnectOnConfirmation", false)
    }

    fun setDisconnectOnConfirmation(state: Boolean?) {
        sharedPreferences.edit { putBoolean("pref_disconnectOnConfirmation", state!!) }
    }

    fun getImageNewMethod(): Boolean {
        return sharedPreferences.getBoolean("pref_imagenewmethod", false)
    }

    fun setImageNewMethod(state: Boolean?) {
        sharedPreferences.edit { putBoolean("pref_imagenewmethod", state!!) }
    }

    fun getShowUnitType(): Boolean {
        // Defaults to true when the key is absent.
        return sharedPreferences.getBoolean("pref_show_unit_type", true)
    }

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

    fun getLastSync(): String? {
        return sharedPreferences.getString("pref_lastSync", "")
    }

    fun setLastSync(lastSync: String?) {
        sharedPreferences.edit {
            putString("pref_lastSync", lastSync)
        }
    }

    fun getChoosenBranch(): String? {
        return sharedPreferences.getString("pref_branchModel", "")
    }

    fun setChoosenBranch(pref_branchModel_choosen: String?) {
        sharedPreferences.edit {
            putString("pref_branchModel", pref_branchModel_choosen)
        }
    }

    fun getAccessToken(): String? {
        return sharedPreferences.getString("pref_accessToken", "")
    }

    fun setAccessToken(accessToken: String?) {
        sharedPreferences.edit {
            putString("pref_accessToken", accessToken)
        }
    }

    fun getPref_session(): String? {
        // An absent session key reads as "0", the same text a caller would store to reset it.
        return sharedPreferences.getString("pref_session", "0")
    }

    fun setPref_session(isSessionExpired: String?) {
        sharedPreferences.edit {
            putString("pref_session", isSessionExpired)
        }
    }

    fun getIdentifier(): String? {
        return sharedPreferences.getString("pref_identifier", "")
    }

    fun setIdentifier(identifier: String?) {
        sharedPreferences.edit {
            putString("pref_identifier", identifier)
        }
    }

    fun getCurrentBillValue(): String {
        // An absent key already yields "0". The elvis only turns the nullable platform return into
        // a non-null String.
        return sharedPreferences.getString("pref_next_bill_value", "0") ?: "0"
    }

    fun setCurrentBillValue(nextBillValue: String?) {
        sharedPreferences.edit {
            putString("pref_next_bill_value", nextBillValue)
        }
    }

    fun setPrevBillValue(nextBillValue: String?) {
        sharedPreferences.edit {
            putString("pref_prev_bill_value", nextBillValue)
        }
    }

    fun getUserID(): Int {
        // -1 when unset or after clearSession or logout.
        return sharedPreferences.getInt("pref_user_id", -1)
    }

    fun setUserID(userID: Int) {
        sharedPreferences.edit {
            putInt("pref_user_id", userID)
        }
    }

    fun getUserTypeID(): Int {
        return sharedPreferences.getInt("pref_user_type_id", -1)
    }

    fun setUserTypeID(userID: Int) {
        sharedPreferences.edit {
            putInt("pref_user_type_id", userID)
        }
    }

    fun getFullName(): String? {
        // When the key has never been written, this returns the four-letter text "null", not a
        // Kotlin null. After clearSession or logout it returns "".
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
     * Resets only login, token, user ID, name and PIN. The user type, bill values, printer and
     * petty-cash state keep their values, unlike clearSession.
     */
    fun logout() {
        setLogin(false)
        setAccessToken("")
        setUserID(-1)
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

    fun isDevelopment(): Boolean {
        return sharedPreferences.getBoolean("pref_developmentMode", false)
    }

    fun setDevelopment(isDevelopment: Boolean) {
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

    fun getHBOttoCash(): Boolean {
        return sharedPreferences.getBoolean("HBOttoCash", false)
    }

    fun setHBOttoCash(enable: Boolean) {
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

    fun getPettyCashHeaderTransaction(): String {
        return sharedPreferences.getString("pettyCashHeaderTransaction", "") ?: ""
    }

    fun setPettyCashHeaderTransaction(headerID: String?) {
        sharedPreferences.edit {
            putString("pettyCashHeaderTransaction", headerID)
        }
    }

    fun getPettyCashHeaderTransactionLocalID(): String {
        return sharedPreferences.getString("pettyCashHeaderTransactionLocalID", "")
            ?: ""
    }

    fun setPettyCashHeaderTransactionLocalID(headerID: String?) {
        sharedPreferences.edit {
            putString("pettyCashHeaderTransactionLocalID", headerID)
        }
    }

    fun getPettyCashShiftStatus(): Boolean {
        return sharedPreferences.getBoolean("pref_petty_cash_shift_status", false)
    }

    fun setPettyCashShiftStatus(status: Boolean) {
        sharedPreferences.edit {
            if (status) {
                Log.d("set PCSS", "TERUE")
            } else {
                Log.d("set PCSS", "SET FALSE NI")
            }
            putBoolean("pref_petty_cash_shift_status", status)
        }
    }

    fun getLastAmountPettyCash(): String {
        // An absent key yields "0". The null branch maps a null result to "", not to "0".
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

    fun getAdvancedPettyCash(): Boolean {
        return sharedPreferences.getBoolean("AdvancedPettyCash", false)
    }

    fun setAdvancedPettyCash(advancedPettyCash: Boolean) {
        sharedPreferences.edit {
            putBoolean("AdvancedPettyCash", advancedPettyCash)
        }
    }

    fun setTerminalNumber(terminal: String) {
        sharedPreferences.edit {
            putString("pref_terminal", terminal)
        }
    }

    fun getTerminalNumber(): String  {
        return sharedPreferences.getString("pref_terminal", "0") ?: "0"
    }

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

    fun getReceiptHeaderText(): String {
        return sharedPreferences.getString("ReceiptHeaderText", "") ?: ""
    }

    fun setReceiptHeaderText(receiptHeaderText: String?) {
        sharedPreferences.edit {
            putString("ReceiptHeaderText", receiptHeaderText)
        }
    }

    fun getReceiptFooterText(): String {
        return sharedPreferences.getString("ReceiptFooterText", "") ?: ""
    }

    fun setReceiptFooterText(receiptFooterText: String?) {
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

    fun isPrintDetail(): Boolean {
        // Detail printing defaults to on when never configured.
        return sharedPreferences.getBoolean("ReceiptPrintDetail", true)
    }

    fun setPrintDetail(printDetail: Boolean) {
        sharedPreferences.edit {
            putBoolean("ReceiptPrintDetail", printDetail)
        }
    }

    fun getReceiptHeaderImage() : String {
        return sharedPreferences.getString("ReceiptHeaderImage", "") ?: ""
    }

    fun setReceiptHeaderImage(receiptHeaderImage: String?) {
        sharedPreferences.edit {
            putString("ReceiptHeaderImage", receiptHeaderImage)
        }
    }

    fun getReceiptFooterImage() : String {
        return sharedPreferences.getString("ReceiptFooterImage", "") ?: ""
    }

    fun setReceiptFooterImage(receiptFooterImage: String?) {
        sharedPreferences.edit {
            putString("ReceiptFooterImage", receiptFooterImage)
        }
    }

    fun getRemovePoweredByTorlaZo() : String {
        return sharedPreferences.getString("RemovePoweredByTorlaZo", "0") ?: "0"
    }

    fun setRemovePoweredByTorlaZo(removePoweredByTorlaZo: String) {
        sharedPreferences.edit {
            putString("RemovePoweredByTorlaZo", removePoweredByTorlaZo)
        }
    }

    fun getSummaryByTerminalNumber() : String  {
        return sharedPreferences.getString("SummaryByTerminalNumber", "0") ?: "0"
    }

    fun setSummaryByTerminalNumber(value: String?) {
        sharedPreferences.edit {
            putString("SummaryByTerminalNumber", value)
        }
    }

    fun getSummaryByStaff() : String  {
        return sharedPreferences.getString("SummaryByStaff", "0") ?: "0"
    }

    fun setSummaryByStaff(value: String?) {
        sharedPreferences.edit {
            putString("SummaryByStaff", value)
        }
    }

    fun getSelectedPrinterLocalID(): String {
        return sharedPreferences.getString("SelectedPrinterLocalID", "") ?: ""
    }

    fun setSelectedPrinterLocalID(selectedPrinter: String?) {
        sharedPreferences.edit {
            putString("SelectedPrinterLocalID", selectedPrinter)
        }
    }

    fun getFilterSummaryByTerminal() : String {
        return sharedPreferences.getString("filterSummaryTerminal", "") ?: ""
    }

    fun setFilterSummaryByTerminal(value: String) {
        sharedPreferences.edit {
            putString("filterSummaryTerminal", value)
        }
    }

    fun getFilterSummaryByStaff(): Int {
        // -1 when no staff filter has been stored, the same "no user" value used by getUserID.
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

    fun setShowItemBundle(state: Boolean?) {
        sharedPreferences.edit {
            putBoolean("show_item_bundle", state!!)
        }
    }

    fun setSecondDiscountUseBasePrice(state: Boolean?) {
        sharedPreferences.edit {
            putBoolean("SecondDiscountUseBasePrice", state!!)
        }
    }

    fun getSecondDiscountUseBasePrice(): Boolean {
        return sharedPreferences.getBoolean("SecondDiscountUseBasePrice", false)
    }

    fun setSecondBillDiscountUseBasePrice(state: Boolean?) {
        sharedPreferences.edit {
            putBoolean("SecondBillDiscountUseBasePrice", state!!)
        }
    }

    fun getSecondBillDiscountUseBasePrice(): Boolean {
        return sharedPreferences.getBoolean("SecondBillDiscountUseBasePrice", false)
    }


}
