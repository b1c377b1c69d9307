package com.torlazo.hellobillretaillite.refactored.installment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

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

/** B22: a sale on credit, in one term, for a chosen customer. */
public class InstallmentActivityTest extends SaleJobTest {
    private void toInstallment() throws Exception {
        toPayment("Mineral Water 600 ml", "2");
        steps("click btn_credit_payment", "wait 2");
        assertEquals(InstallmentActivity.class, host.current().getClass());
    }

    @Test
    public void creditSaleInOneTermGetsItsBillAndReceipt() throws Exception {
        toInstallment();
        steps("click btn_edit_customer", "wait 2", "click Budi Santoso", "wait 2", "click btn_add_term", "wait 1", "click btn_remaining");
        ((TextInputLayout) host.find("til_due_date")).getEditText().performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE); // OK on today's date, as the picker's button does
        picker.dismiss();
        DialogFragment term = (DialogFragment) ((AppCompatActivity) host.current()).getSupportFragmentManager().findFragmentByTag("DialogAddInstallmentTerm");
        term.requireView().findViewById(R.id.btn_save).performClick(); // the term dialog, behind the closed picker
        steps("wait 1", "click btn_confirm_term", "wait 3");

        assertEquals(PrintStructActivity.class, host.current().getClass());
        AccountReceivable ar = SalesSingleton.getInstance().getSales(realm, saleId).getAccountReceivable();
        assertNotNull(ar);
        assertEquals(1, ar.getTerms().size());
        assertEquals(10, SalesSingleton.getInstance().getSales(realm, saleId).getSalesTransactionNumber().length());
    }

    @Test
    public void confirmWithoutCustomerIsRefused() throws Exception {
        toInstallment();
        steps("click btn_confirm_term", "wait 1");
        assertEquals(InstallmentActivity.class, host.current().getClass());
        assertTrue(SalesSingleton.getInstance().getSales(realm, saleId).getAccountReceivable() == null);
    }
}
