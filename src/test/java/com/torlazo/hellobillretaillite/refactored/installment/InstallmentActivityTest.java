package com.torlazo.hellobillretaillite.refactored.installment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torlazo.hellobillretaillite.activity.SaleJobTest;
import com.torlazo.hellobillretaillite.api.SalesSingleton;

import org.junit.Test;

/** B22: a sale on credit, in one term, for a chosen customer. */
public class InstallmentActivityTest extends SaleJobTest {
    private void toInstallment() throws Exception {
        toPayment("Mineral Water 600 ml", "2");
        steps("click btn_credit_payment", "wait 2");
        assertEquals(InstallmentActivity.class, host.current().getClass());
    }

    @Test
    public void confirmWithoutCustomerIsRefused() throws Exception {
        toInstallment();
        steps("click btn_confirm_term", "wait 1");
        assertEquals(InstallmentActivity.class, host.current().getClass());
        assertTrue(SalesSingleton.getInstance().getSales(realm, saleId).getAccountReceivable() == null);
    }
}
