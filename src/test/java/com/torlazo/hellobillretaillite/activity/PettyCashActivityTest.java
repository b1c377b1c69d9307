package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.realm.Realm;

/** The petty-cash shift opened, used and closed from its screen; selling waits for an open shift. */
public class PettyCashActivityTest extends SalesDayJobTest {

    /** The owner turns advanced petty cash on in the back office; the app takes it at its first sync. */
    private void advancedPettyCash() {
        backOfficeSetting("General", "PettyCashAdvance", "1");
    }

    /** From the sales screen: petty cash, header menu, one of its entries. */
    private void menu(String entry) throws Exception {
        steps("click llActionRight");
        assertTrue(host.tap(entry));
    }

    /** Petty cash screen, "Set Petty Cash" with the amount for the morning shift. */
    private void openShift(String amount) throws Exception {
        steps("click llPettyCash", "wait 3");
        assertEquals(PettyCashActivity.class, host.current().getClass());
        menu("Set Petty Cash");
        steps("type edTotal " + amount, "click Save");
        until(() -> server.received("cash/set_petty_cash_advance").size() == 1, 20);
    }

    @Test
    public void shiftIsOpenedUsedAndClosed() throws Exception {
        advancedPettyCash();
        toMain();
        openShift("200000");
        assertEquals("1", server.received("cash/set_petty_cash_advance").get(0).get("ShiftID").getAsString()); // Morning
        String header = server.held("PettyCashShifts").get(0).getAsJsonObject().get("PettyCashHeaderID").getAsString();
        menu("Add Expense"); // the first expense category, Supplies
        steps("type edTransactionName Plastic bags", "type edTotal 15000", "click Save");
        until(() -> server.received("cash/save_transaction_advance").size() == 2, 20);
        JsonObject expense = server.received("cash/save_transaction_advance").get(1);
        assertEquals("Plastic bags", expense.get("TransactionName").getAsString());
        assertEquals("15000", expense.get("Amount").getAsString());
        assertEquals("3", expense.get("CashCategoryID").getAsString());
        assertEquals(header, expense.get("PettyCashHeaderID").getAsString());
        assertTrue(host.show("expense").contains("185,000")); // 200,000 less 15,000
        steps("click btn_closing_petty_cash", "type txtAmount 185000", "click llConfirm");
        until(() -> server.received("cash/close_petty_cash_advance").size() == 1, 20);
        JsonObject closed = server.received("cash/close_petty_cash_advance").get(0);
        assertEquals(header, closed.get("PettyCashHeaderID").getAsString());
        assertEquals("185000", closed.get("CountedCash").getAsString());
        assertEquals("0", server.held("PettyCashShifts").get(0).getAsJsonObject().get("Status").getAsString());
        assertEquals(View.GONE, host.find("btn_closing_petty_cash").getVisibility());
    }

    @Test
    public void expenseNeedsAnOpenShiftAndAnAmount() throws Exception {
        advancedPettyCash();
        toMain();
        steps("click llPettyCash", "wait 3");
        menu("Add Income");
        assertTrue(host.show("no shift").contains("Please set petty cash before doing transaction"));
        steps("click OK");
        menu("Set Petty Cash");
        steps("type edTotal", "click Save"); // the amount left empty
        assertEquals("Please fill in the name and an amount above 0", ShadowToast.getTextOfLatestToast());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(0, realm.where(PettyCashTransaction.class).findAll().size());
        }
        assertTrue(server.received("cash/set_petty_cash_advance").isEmpty());
    }

    /** With advanced petty cash on, the sales screen adds nothing until a shift is open. */
    @Test
    public void sellingWaitsForAnOpenShift() throws Exception {
        advancedPettyCash();
        toMain();
        host.scan("8996001300012"); // Potato Chips
        List<String> refused = host.show("refused");
        assertTrue(refused.contains("Please set petty cash before doing transaction"));
        steps("click Ok");
        assertEquals(View.GONE, host.find("tvTotalItemAdded").getVisibility());
        openShift("100000");
        steps("back", "wait 2");
        assertEquals(MainActivity.class, host.current().getClass());
        host.scan("8996001300012");
        assertEquals(View.VISIBLE, host.find("tvTotalItemAdded").getVisibility());
    }
}
