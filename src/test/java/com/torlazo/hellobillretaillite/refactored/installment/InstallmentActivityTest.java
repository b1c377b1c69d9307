package com.torlazo.hellobillretaillite.refactored.installment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.activity.PrintStructActivity;
import com.torlazo.hellobillretaillite.activity.SaleJobTest;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.realm.schema.AccountReceivable;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import devices.NetworkPrinter;

/** A sale on credit, in one term, for a chosen customer. */
public class InstallmentActivityTest extends SaleJobTest {
    private void toInstallment() throws Exception {
        toPayment("Mineral Water 600 ml", "2");
        steps("click btn_credit_payment", "wait 2");
        assertEquals(InstallmentActivity.class, host.current().getClass());
    }

    /** Sells the cart on credit to Budi Santoso in one term due today, as a person does, up to the receipt. */
    private void sellOnCreditInOneTerm() throws Exception {
        toInstallment();
        steps("click btn_edit_customer", "wait 2", "click Budi Santoso", "wait 2", "click btn_add_term", "wait 1", "click btn_remaining");
        dueTodayAndSave();
        steps("click btn_confirm_term", "wait 3");
    }

    /** In the open term dialog: today's date, then Save. */
    private void dueTodayAndSave() throws Exception {
        ((TextInputLayout) host.find("til_due_date")).getEditText().performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE); // OK on today's date, as the picker's button does
        picker.dismiss();
        DialogFragment term = (DialogFragment) ((AppCompatActivity) host.current()).getSupportFragmentManager().findFragmentByTag("DialogAddInstallmentTerm");
        term.requireView().findViewById(R.id.btn_save).performClick(); // the term dialog, behind the closed picker
        steps("wait 1");
    }

    @Test
    public void creditSaleInOneTermGetsItsBillAndReceipt() throws Exception {
        sellOnCreditInOneTerm();
        assertEquals(PrintStructActivity.class, host.current().getClass());
        AccountReceivable ar = SalesSingleton.getInstance().getSales(realm, saleId).getAccountReceivable();
        assertNotNull(ar);
        assertEquals(1, ar.getTerms().size());
        assertEquals(10, SalesSingleton.getInstance().getSales(realm, saleId).getSalesTransactionNumber().length());
    }

    /** The sale's installment, opened as the history's installment row does; Print asks for a printer, then prints on the one chosen. */
    @Test
    public void installmentStatementIsPrintedOnTheNetworkPrinter() throws Exception {
        NetworkPrinter printer = NetworkPrinter.start(9100, null); // the Wi-Fi driver's fixed port
        try {
            sellOnCreditInOneTerm();
            host.current().startActivity(new Intent(host.current(), InstallmentActivity.class).putExtra("extras", saleId));
            steps("wait 3", "click btn_print", "wait 1");
            assertTrue(host.show("no printer").contains("No printer is set up. Add a printer in Settings."));
            steps("click Cancel");
            selectNetworkPrinter("ar-printer");
            steps("click btn_print", "wait 5");
            String printed = new String(printer.bytes(), StandardCharsets.ISO_8859_1);
            assertTrue(printed, printed.contains("Customer: Budi Santoso") && printed.matches("(?s).*Term 1 : +8\\.800.*"));
        } finally {
            printer.stop();
        }
    }

    /** 3.001 of the 8.800 total is no whole percent (34.10...%); the term keeps the nominal typed. */
    @Test
    public void typedNominalIsSavedAsTyped() throws Exception {
        toInstallment();
        steps("click btn_add_term", "wait 1");
        ((TextInputLayout) host.find("til_due_nominal")).getEditText().setText("3001"); // the field has no id of its own
        dueTodayAndSave();
        assertTrue(host.show("term saved").contains("Rp 3.001"));
    }

    @Test
    public void confirmWithoutCustomerIsRefused() throws Exception {
        toInstallment();
        steps("click btn_confirm_term", "wait 1");
        assertEquals(InstallmentActivity.class, host.current().getClass());
        assertTrue(SalesSingleton.getInstance().getSales(realm, saleId).getAccountReceivable() == null);
    }
}
