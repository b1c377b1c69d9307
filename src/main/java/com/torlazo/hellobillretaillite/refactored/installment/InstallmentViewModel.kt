/*
 * Drives the installment (credit) screen for one sale held in Realm and looked up through
 * SalesSingleton by salesLocalId. Setting salesLocalId to a sale that already has an account
 * receivable switches to read-only mode and loads its stored terms; otherwise the screen builds
 * dues in termDueList. initTermData wraps that list in an InstallmentTerm and decides whether more
 * dues may be added. When the percentages are full, it also nudges one due's payment so the
 * payments sum to the sale total. validateCreditPayment checks the customer, then the term total,
 * and only then attaches the term to the sale, while printing runs through hooks installed on the
 * injected printer.
 */
package com.torlazo.hellobillretaillite.refactored.installment

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.api.SalesDetailSingleton
import com.torlazo.hellobillretaillite.api.SalesSingleton
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer
import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.realm.schema.AccountReceivable
import com.torlazo.hellobillretaillite.realm.schema.PriceSchemes
import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel
import com.torlazo.hellobillretaillite.refactored.core.DialogModel
import com.torlazo.hellobillretaillite.refactored.data.AccountReceivablePaymentSingleton
import com.torlazo.hellobillretaillite.refactored.data.AccountReceivablePrintSingleton
import com.torlazo.hellobillretaillite.refactored.data.AccountReceivableSingleton
import com.torlazo.hellobillretaillite.refactored.installment.model.InstallmentCustomer
import com.torlazo.hellobillretaillite.refactored.installment.model.InstallmentTerm
import com.torlazo.hellobillretaillite.refactored.printer.TorlaZoPrinter
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.refactored.utils.Event
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import com.torlazo.hellobillretaillite.utils.UtilDatas
import com.torlazo.hellobillretaillite.utils.printer.PrinterSingleton

import id.torlazo.printerdriver.PrinterDriver

import io.realm.Sort

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstallmentViewModel @Inject constructor(
    application: Application,
    val printer: TorlaZoPrinter
) : BaseViewModel(application) {

    /**
     * Set this before calling any init or validate method, since they all re-read the sale by this
     * id; the setter itself loads the sale and enters read mode when it already carries an account
     * receivable.
     */
    var salesLocalId: String = ""
        set(value) {
            field = value
            val sales = SalesSingleton.getInstance().getSales(realm, salesLocalId)
            sales.accountReceivable?.let {
                setReadInstallmentMode(it)
            }
        }
    private val _customer = MutableLiveData<InstallmentCustomer>()
    val customer: LiveData<InstallmentCustomer> = _customer

    private val _term = MutableLiveData<InstallmentTerm>()
    val term: LiveData<InstallmentTerm> = _term

    /**
     * Starts false, so repairPayment acts until setReadInstallmentMode flips it to true.
     */
    protected val _readInstallmentMode = MutableLiveData(false)
    val readInstallmentMode: LiveData<Boolean> = _readInstallmentMode

    /**
     * Starts true, so the add-term dialog is allowed until initTermData has measured the
     * percentages; read by repairPayment and validateTermFulfilled.
     */
    private var isAddTermAllowed = true
    private val _showAddTermDialog = MutableLiveData<Event<Boolean>>()
    val showAddTermDialog: LiveData<Event<Boolean>>
        get() = _showAddTermDialog

    private val _totalUnpaidAllTerm = MutableLiveData<String>()
    val totalUnpaidAllTerm: LiveData<String> = _totalUnpaidAllTerm

    /**
     * Shared, mutable list of dues: filled by addTermDue, setTermDue or setReadInstallmentMode,
     * passed as due to the InstallmentTerm in initTermData, and edited in place by repairPayment.
     */
    val termDueList = arrayListOf<InstallmentTerm.Due>()

    var note = ""

    /**
     * Installs the printer hooks; each one forwards to the private beforePrint or printTask below
     * only when the printer's printerDriver is non-null.
     */
    init {
        printer.run {
            setupPrinter()
            beforePrint = {
                printerDriver?.let { beforePrint(it) }
            }
            printTask = {
                printerDriver?.let { printTask(it) }
            }
        }
    }

    /**
     * Does nothing when the sale has no customerID or the customer is not found locally; otherwise
     * posts the customer with all their addresses flattened into one string.
     */
    fun initCustomerData() {
        viewModelScope.launch {
            val id = salesLocalId
            val sales = SalesSingleton.getInstance().getSales(realm, id)
            sales.customerID?.let {
                val dtbCustomer =
                    UtilDatas.getOneCustomerByLocalId(hbApplication, sales.customerID)
                dtbCustomer?.let { customer ->
                    val listCustomerAddress =
                        UtilDatas.getAllCustomerAddressByLocalIDCustomerID(
                            hbApplication,
                            customer.localID
                        )
                    _customer.postValue(
                        InstallmentCustomer(
                            id = customer.customerID.toLong(),
                            name = customer.customerName,
                            contact = customer.phoneNumber,
                            address = listCustomerAddress?.joinToString {
                                "${it.street} " +
                                        "${it.city} " +
                                        "${it.province} " +
                                        "${it.zipCode}"
                            } ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Resolves the price scheme name. "Normal" is used when the sale has no modifier price id, and
     * also when the id matches no PriceSchemes row, in which case the stale id is cleared on the
     * sale.
     */
    fun initTermData() {
        viewModelScope.launch {
            val id = salesLocalId
            val sales = SalesSingleton.getInstance().getSales(realm, id)
            var tmpModifierPriceName = ""
            if (sales.itemModifierPriceID == null) tmpModifierPriceName = "Normal"
            else {
                val modifierPrice =
                    realm.where(PriceSchemes::class.java)
                        .equalTo(
                            "ItemModifierPriceID",
                            sales.itemModifierPriceID
                        )
                        .findFirst()
                if (modifierPrice == null) {
                    SalesSingleton.getInstance().setItemModifierPriceID(realm, id, null)
                    tmpModifierPriceName = "Normal"
                } else tmpModifierPriceName = modifierPrice.itemModifierPriceName
            }
            val term = InstallmentTerm(
                grandTotal = sales.totalSalesTransaction,
                priceScheme = tmpModifierPriceName,
                due = termDueList
            )
            // Further terms may be added until the percentages, summed to six decimals, reach 100.
            isAddTermAllowed = termDueList.sumOf { it.percent.toBigDecimal() }
                .setScale(6, RoundingMode.HALF_UP).compareTo(BigDecimal(100)) != 0
            // Must run after isAddTermAllowed is updated above, since repairPayment only adjusts
            // when the percentages are full.
            repairPayment()
            _term.postValue(term)
        }
    }

    /**
     * Absorbs rounding drift by subtracting (sum of payments minus sale total) from the due with
     * the highest percent. Example: a total of 100000 split into three 33333 payments sums to
     * 99999, so the difference is -1 and that due becomes 33334.
     */
    private fun repairPayment() {
        // A null mode value also skips the repair; only the explicit false of edit mode proceeds.
        if (readInstallmentMode.value == false) {
            if (!isAddTermAllowed) {
                val sales = SalesSingleton.getInstance().getSales(realm, salesLocalId)
                val sales_sum = termDueList.sumOf { it.payment }
                val sales_subtract = sales_sum - sales.totalSalesTransaction.toBigDecimal()
                termDueList
                    .find {
                        // Matches by equality against the maximum, so when several dues share the
                        // top percent, the first one is adjusted.
                        it == termDueList.maxByOrNull { max -> max.percent }
                    }
                    ?.run {
                        val index = termDueList.indexOf(this)
                        val subtract = payment.minus(sales_subtract)
                        termDueList[index] = copy(payment = subtract)
                    }
            }
        }
    }

    /**
     * A null argument does nothing. The JSON supplies only the localID; full details are reloaded,
     * and the !! throws if no customer is found. The sale then takes the customer and their price
     * scheme, is recalculated, and customer and term data are refreshed so the grand total
     * reflects the new prices.
     */
    fun setCustomer(jsonDtbCustomer: String?) {
        jsonDtbCustomer?.run {
            viewModelScope.launch {
                val gson = Gson()
                val customer = gson.fromJson(jsonDtbCustomer, DtbCustomer::class.java)
                val detailCustomer: DtbCustomer? = UtilDatas.getCustomerDetail(
                    hbApplication,
                    customer.localID
                )
                TorlaZoUtil.showLog("id : " + detailCustomer!!.customerID)
                TorlaZoUtil.showLog("localID : " + detailCustomer.localID)

                SalesSingleton.getInstance().addCustomer(realm, salesLocalId, detailCustomer)

                SalesSingleton.getInstance().setItemModifierPriceID(
                    realm,
                    salesLocalId,
                    detailCustomer.modifierPriceID
                )

                // Subtotal is recalculated before the sales total, so the total is computed after
                // the subtotal has been updated for the new price scheme.
                SalesDetailSingleton.getInstance().calculateSubtotal(
                    realm,
                    hbApplication, hbApplication.daoSession,
                    salesLocalId
                )

                SalesSingleton.getInstance().calculateTotalSalesTransaction(
                    hbApplication, realm, hbApplication.daoSession,
                    salesLocalId
                )
                initCustomerData()
                initTermData()
            }
        }
    }

    /**
     * Does not recompute isAddTermAllowed; initTermData must run afterwards for the flag and the
     * payment repair to reflect the new due.
     */
    fun addTermDue(due: InstallmentTerm.Due) {
        termDueList.add(due)
    }

    /**
     * Replaces the due at position, which must be an existing index of termDueList.
     */
    fun setTermDue(due: InstallmentTerm.Due, position: Int) {
        termDueList[position] = due
    }

    /**
     * Checks run in order customer, then term; each posts its own error dialog on failure, and the
     * account receivable is written to the sale only when both pass and a term exists.
     */
    fun validateCreditPayment(): Boolean {
        CrashlyticsUtil.log("validateCreditPayment")
        return if (validateCustomer()) {
            if (validateTerm()) {
                _term.value?.run {
                    val salesLocalId = salesLocalId
                    val sales = SalesSingleton.getInstance().getSales(realm, salesLocalId)
                    AccountReceivableSingleton.addToSales(
                        mRealm = realm,
                        sales = sales,
                        installmentTerm = this,
                        context = hbApplication,
                        notes = note
                    )
                    CrashlyticsUtil.log("validateCreditPayment = true")
                    true
                } ?: false.run {
                    CrashlyticsUtil.log("validateCreditPayment = false")
                    false
                }
            } else false
        } else false
    }

    /**
     * Passes only when the dues add up exactly to the sale total; any exception while comparing is
     * logged and treated as failure.
     */
    private fun validateTerm(): Boolean {
        val tempSalesLocalId = salesLocalId
        val sales =
            SalesSingleton.getInstance().getSales(realm, tempSalesLocalId)
        try {
            val salesNominal = sales.totalSalesTransaction.toBigDecimal()
            val totalDueNominal = _term.value?.totalDueNominal ?: BigDecimal.ZERO
            // compareTo ignores scale: 150000.0 (scale 1) and 150000 (scale 0) compare equal,
            // which equals would not.
            return if (salesNominal.compareTo(totalDueNominal) == 0) {
                CrashlyticsUtil.log("validateTerm = true")
                true
            } else {
                CrashlyticsUtil.log("validateTerm = false")
                _showDialog.postValue(
                    Event(
                        DialogModel(
                            titleRes = R.string.label_outstanding_nominal,
                            messageRes = R.string.label_outstanding_nominal_message,
                            messageText = "Rp ${
                                TorlaZoUtil.convertPrice(totalDueNominal.toDouble())
                                    .replace(",", ".")
                            }"
                        )
                    )
                )
                false
            }
        } catch (e: Exception) {
            CrashlyticsUtil.log("validateTerm = false, exception")
            CrashlyticsUtil.log(e)
            return false
        }
    }

    /**
     * The sale must already have a customer attached, as done by setCustomer.
     */
    private fun validateCustomer(): Boolean {
        val tempSalesLocalId = salesLocalId
        val data = SalesSingleton.getInstance().getSales(realm, tempSalesLocalId)
        return if (data.customerID == null) {
            _showDialog.postValue(
                Event(
                    DialogModel(
                        titleRes = R.string.label_error,
                        messageRes = R.string.label_please_input_customer_data
                    )
                )
            )
            CrashlyticsUtil.log("validateCustomer  = false")
            false
        } else {
            CrashlyticsUtil.log("validateCustomer  = true")
            true
        }
    }

    /**
     * Uses the flag from the last initTermData run, either opening the add-term dialog or
     * explaining that the term is fulfilled.
     */
    fun validateTermFulfilled() {
        if (isAddTermAllowed) {
            _showAddTermDialog.value = Event(true)
        } else {
            CrashlyticsUtil.log("validateTermFulfilled - term fulfilled ")
            _showDialog.postValue(
                Event(
                    DialogModel(
                        titleRes = R.string.label_term_fulfilled,
                        messageRes = R.string.label_term_fulfilled_message
                    )
                )
            )
        }
    }

    /**
     * Loads a stored account receivable for viewing: its notes, customer, unpaid remainder across
     * all terms, and its terms sorted by ascending due date.
     */
    private fun setReadInstallmentMode(accountReceivable: AccountReceivable) {
        note = accountReceivable.notes
        initCustomerData()
        _totalUnpaidAllTerm.value =
            "Rp ${TorlaZoUtil.convertPrice(
                AccountReceivablePaymentSingleton.getRemainingPaymentAllTerm(accountReceivable)
                    .toDouble()
            ).replace(",", ".")}"
        termDueList.addAll(
            accountReceivable.terms
                .where()
                .sort("DueDate", Sort.ASCENDING)
                .findAll()
                .map {
                    // Payments are truncated to whole units (33333.75 becomes 33333); a term
                    // counts as paid when its salesPayment is non-empty.
                    InstallmentTerm.Due(
                        date = DateHelper.getDateObjectFromString(
                            it.dueDate,
                            DateHelper.date_format
                        ),
                        payment = it.duePayment.toBigDecimal()
                            .setScale(0, RoundingMode.DOWN),
                        percent = it.duePercent.toDouble(),
                        paid = !it.salesPayment.isNullOrEmpty()
                    )
                }
        )
        // Set after the list is filled; once true, repairPayment leaves the stored payments
        // untouched.
        _readInstallmentMode.value = true
    }

    /**
     * Renders the account-receivable receipt with the printer's current layout settings; relies on
     * beforePrint having loaded the receipt data.
     */
    private fun printTask(printerDriver: PrinterDriver) {
        AccountReceivablePrintSingleton.createPrintReceipt(
            printerDriver,
            printer.showN,
            printer.cutPaper,
            printer.headerBitmap,
            printer.footerBitmap,
            printer.receiptHeaderText,
            printer.receiptFooterText,
            printer.cacheDirectory,
            printer.isRemovePoweredByTorlaZo,
            true
        )
    }

    /**
     * Runs on the Main dispatcher and fills the print singletons with branch, transaction and
     * receivable data. The branch is read from the chosen-branch JSON in shared preferences, and
     * the !! requires the sale to have an account receivable.
     */
    private suspend fun beforePrint(printerDriver: PrinterDriver) =
        withContext(Dispatchers.Main) {
            AccountReceivablePrintSingleton.printerDot = printerDriver.printerDOT
            val sales = SalesSingleton.getInstance().getSales(realm, salesLocalId)
            val data = sales.accountReceivable
            val drawerUser = UtilDatas.getOneUserByUserID(hbApplication, sales.userID.toLong())
            val branch = Gson().fromJson(
                SharedPreferencesProvider.getInstance().getChoosenBranch(hbApplication),
                ResultLogin.Store.Branch::class.java
            )
            //print receipt
            PrinterSingleton.getInstance().loadBranch(
                "" + branch.BranchName,
                "" + branch.Address,
                "" + branch.Contact,
                "" + branch.Email
            )
            // The customer name is passed as null when empty, and the void flag is true only for
            // the value "Y".
            PrinterSingleton.getInstance().loadTransactionDetail(
                sales.salesTransactionNumber,
                DateHelper.format(sales.date, DateHelper.date_format),
                drawerUser?.fullname ?: "",
                if (!sales.customerName.isNullOrEmpty()) sales.customerName else null,
                sales.void == "Y"
            )
            AccountReceivablePrintSingleton.loadStructDetail(data!!)
        }

    /**
     * Hands validation and printing to the printer in this ViewModel's scope; the hooks installed
     * in init supply the receipt content.
     */
    fun print() = printer.validateDefaultPrinter(viewModelScope)
}
