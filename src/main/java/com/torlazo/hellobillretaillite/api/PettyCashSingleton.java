/*
 * Keeps the local Realm copy of petty cash shifts and their income, expense and petty cash
 * transactions, and turns it into totals, lists and upload requests. Server downloads are merged
 * with upserts that match on a server ID or a local ID and create a UUID-keyed row when neither
 * matches. Local entry goes through saveTransaction, and the close methods finish the current
 * shift. The current shift is not held here: it lives in SharedPreferencesProvider as a server
 * header ID, or as a local ID while the header string is empty, and the close methods clear it.
 * The getParam methods build upload requests; updatePettyCashShift and updateTransaction then
 * apply the server's reply.
 */
package com.torlazo.hellobillretaillite.api;

import android.content.Context;
import android.util.Log;

import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory;
import com.torlazo.hellobillretaillite.realm.schema.PettyCashShift;
import com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.rest.params.request.ParamClosePettyCashShift;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSavePettyCashShift;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveTransaction;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetTransaction;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetTransactionAdvance;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSaveTransaction;
import com.torlazo.hellobillretaillite.setting.ModelPettyCashSetting;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Holds no fields besides its own instance, so every method works only on the Realm and Context
 * the caller passes in. Each write method runs its changes in one realm.executeTransaction, so
 * they commit together or not at all.
 */
public class PettyCashSingleton {
    /**
     * Created eagerly when the class loads, so getInstance normally returns this object without
     * creating one.
     */
    private static PettyCashSingleton ourInstance = new PettyCashSingleton();
    /**
     * Synchronized so that concurrent first calls cannot create two instances. Because the class
     * keeps no data, sharing the instance shares no data between callers.
     */
    public static synchronized PettyCashSingleton getInstance() {
        if (ourInstance == null){
            ourInstance = new PettyCashSingleton();
        }
        return ourInstance;
    }

    /**
     * Merges one downloaded transaction into Realm. It looks for a row with the same server
     * CashTransactionID or the same LocalID. It updates the first match, or creates a new row when
     * none matches. Both branches write the same fields, so a change to one must be copied to the
     * other. This path never sets PettyCashShiftID. The row therefore keeps whatever shift link it
     * had, or none if it is new, which is what the date-based queries below select with isNull.
     */
    public void addTransaction(final ResultGetTransaction.Transaction transaction, Realm realm){
        realm.executeTransaction(realm2 -> {
            // The Type code is compared case-insensitively. "I" or "i" becomes CategoryIncome and
            // "E" or "e" becomes CategoryExpense. Any other code, and a null Type, keeps this
            // CategoryPettyCash default.
            Integer cashCategoryType = PettyCashTransaction.CategoryPettyCash;
            if(transaction.Type != null){
                if(transaction.Type.equalsIgnoreCase("I")){
                    cashCategoryType = PettyCashTransaction.CategoryIncome;
                }else if(transaction.Type.equalsIgnoreCase("E")){
                    cashCategoryType = PettyCashTransaction.CategoryExpense;
                }else {
                    cashCategoryType = PettyCashTransaction.CategoryPettyCash;
                }
            }
            // The two conditions are joined with OR inside one group, so a row already created
            // locally (matched by LocalID) and a row already downloaded (matched by server ID) are
            // both found instead of duplicated.
            RealmResults<PettyCashTransaction> transactionResult = realm2.where(PettyCashTransaction.class)
                    .beginGroup()
                    .equalTo("CashTransactionID",transaction.CashTransactionID).or()
                    .equalTo("LocalID",transaction.LocalID)
                    .endGroup().findAll();
            // If more than one row matches, only the first in Realm's result order is overwritten;
            // the others are left as they are.
            if(transactionResult.size() > 0){
                PettyCashTransaction transactionTemp = transactionResult.first();
                transactionTemp.setAmount(transaction.Amount);
                transactionTemp.setCashCategoryID(transaction.CashCategoryID);
                transactionTemp.setCashCategoryName(transaction.CashCategoryName);
                transactionTemp.setCashCategoryType(cashCategoryType);
                // Rows that come from the server get StatusProgress 1 and no cash drawer.
                // saveTransaction writes StatusProgress 2 for rows entered on the device.
                transactionTemp.setCashDrawerID(null);
                transactionTemp.setCashTransactionID(transaction.CashTransactionID);
                transactionTemp.setNotes(transaction.Notes);
                transactionTemp.setStatusProgress(1);
                // The server date string is parsed with DateHelper.date_format, the same pattern
                // getParamSaveTransaction uses to format dates for upload.
                transactionTemp.setTransactionDate(DateHelper.getDateObjectFromString(transaction.Date,DateHelper.date_format));
                transactionTemp.setTransactionName(transaction.TransactionName);
                transactionTemp.setUserID(transaction.UserID);
            }else {
                // The primary key is a fresh random UUID, which is separate from the server's ID;
                // the server ID is kept in CashTransactionID so the next download can match this
                // row.
                PettyCashTransaction transactionTemp = realm2.createObject(PettyCashTransaction.class,UUID.randomUUID().toString());
                transactionTemp.setAmount(transaction.Amount);
                transactionTemp.setCashCategoryID(transaction.CashCategoryID);
                transactionTemp.setCashCategoryName(transaction.CashCategoryName);
                transactionTemp.setCashCategoryType(cashCategoryType);
                transactionTemp.setCashDrawerID(null);
                transactionTemp.setCashTransactionID(transaction.CashTransactionID);
                transactionTemp.setNotes(transaction.Notes);
                transactionTemp.setStatusProgress(1);
                transactionTemp.setTransactionDate(DateHelper.getDateObjectFromString(transaction.Date,DateHelper.date_format));
                transactionTemp.setTransactionName(transaction.TransactionName);
                transactionTemp.setUserID(transaction.UserID);
            }
        });
    }

    /**
     * Applies the server's answer for a shift first saved under a local ID. The shift gets the
     * server ID and status 2, and its local ID is kept in UploadedLocalID. Every transaction and
     * sale that still points at the local ID is then repointed to the server ID. Running all of
     * this in one Realm transaction means the shift and its child rows change together.
     */
    public void updatePettyCashShift(Realm realm, String pettyCashShiftLocalID, String pettyCashShiftID){
        realm.executeTransaction(realm1 -> {
            PettyCashShift pettyCashShift = realm1.where(PettyCashShift.class).equalTo("LocalID",pettyCashShiftLocalID).findFirst();
            // A missing shift is skipped, but the child rows below are still relinked.
            if(pettyCashShift != null){
                pettyCashShift.setPettyCashShiftID(pettyCashShiftID);
                // Keeping the old key here lets addPettyCashShift and getParamClosePettyCashShift
                // later match on it.
                pettyCashShift.setUploadedLocalID(pettyCashShiftLocalID);
                pettyCashShift.setStatusPettyCash(2);
            }
            // Until upload, saveTransaction links transactions to the shift's local ID, so this
            // query finds the transactions that were recorded while the shift was offline.
            RealmResults<PettyCashTransaction> pettyCashTransactions = realm1.where(PettyCashTransaction.class)
                    .equalTo("PettyCashShiftID",pettyCashShiftLocalID).findAll();
            for(PettyCashTransaction pettyCashTransaction : pettyCashTransactions){
                pettyCashTransaction.setPettyCashShiftID(pettyCashShiftID);
            }
            // Sales are relinked by the same local-to-server ID swap, and each one is also given
            // StatusHeaderShift 2.
            RealmResults<Sales> sales = realm1.where(Sales.class)
                    .equalTo("PettyCashShiftID",pettyCashShiftLocalID).findAll();
            for(Sales sale : sales){
                sale.setPettyCashShiftID(pettyCashShiftID);
                sale.setStatusHeaderShift(2);
            }
        });
    }

    /**
     * Sets status 4 on the shift whose LocalID matches and does nothing when there is no such
     * shift. The log line reads the shift's server ID only for debugging.
     */
    public void updatePettyCashShiftClose(Realm realm, String pettyCashShiftLocalID){
        realm.executeTransaction(realm1 -> {
            PettyCashShift pettyCashShift = realm1.where(PettyCashShift.class).equalTo("LocalID",pettyCashShiftLocalID).findFirst();
            if(pettyCashShift != null){
                Log.d("Mengganti","ganti : "+pettyCashShift.getPettyCashShiftID());
                pettyCashShift.setStatusPettyCash(4);
            }
        });
    }

    /**
     * Merges one downloaded shift header. A row is a match if its PettyCashShiftID equals the
     * server header ID, or if its UploadedLocalID equals the shift's LocalID. The first match is
     * updated; with no match a new UUID-keyed row is created with the same fields.
     */
    public void addPettyCashShift(Realm realm, ResultGetTransactionAdvance.Shift shift){
        realm.executeTransaction(realm2 -> {
            RealmResults<PettyCashShift> pettyCashShiftResult = realm2.where(PettyCashShift.class)
                    .beginGroup()
                    .equalTo("PettyCashShiftID",shift.PettyCashHeaderID).or()
                    .equalTo("UploadedLocalID",shift.LocalID)
                    .endGroup().findAll();
            if(pettyCashShiftResult.size() > 0){
                PettyCashShift pettyCashShiftTemp = pettyCashShiftResult.first();
                pettyCashShiftTemp.setUploadedLocalID(shift.LocalID);
                pettyCashShiftTemp.setMasterShiftID(shift.ShiftID);
                pettyCashShiftTemp.setPettyCashShiftID(shift.PettyCashHeaderID);
                pettyCashShiftTemp.setOpeningShift(DateHelper.getDateObjectFromString(shift.OpeningDate, DateHelper.date_format));
                pettyCashShiftTemp.setClosingShift(DateHelper.getDateObjectFromString(shift.ClosingDate,DateHelper.date_format));
                // CashCount is filled from ClosingAmount and TotalCash from CountedAmount, the
                // same fields that getParamClosePettyCashShift sends back as CountedCash and
                // TotalCash.
                pettyCashShiftTemp.setCashCount(shift.ClosingAmount);
                pettyCashShiftTemp.setTotalCash(shift.CountedAmount);
                pettyCashShiftTemp.setUserIDOpening(shift.UserIDOpening);
                pettyCashShiftTemp.setUserIDClosing(shift.UserIDClosing);
                pettyCashShiftTemp.setDescription(shift.Description);
                // Status must not be null, because equalsIgnoreCase is called on it. "1" maps to
                // status 2 and "0" maps to status 4. Any other value leaves the stored status
                // unchanged, or at the field's default on a new row.
                if(shift.Status.equalsIgnoreCase("1")) {
                    pettyCashShiftTemp.setStatusPettyCash(2);
                }else if(shift.Status.equalsIgnoreCase("0")){
                    pettyCashShiftTemp.setStatusPettyCash(4);
                }
            }else {
                // The server's LocalID goes into UploadedLocalID, not into the primary key, so a
                // repeated download of the same shift hits the OR query above and updates this
                // row.
                PettyCashShift pettyCashShiftTemp = realm2.createObject(PettyCashShift.class,UUID.randomUUID().toString());
                pettyCashShiftTemp.setUploadedLocalID(shift.LocalID);
                pettyCashShiftTemp.setMasterShiftID(shift.ShiftID);
                pettyCashShiftTemp.setPettyCashShiftID(shift.PettyCashHeaderID);
                pettyCashShiftTemp.setOpeningShift(DateHelper.getDateObjectFromString(shift.OpeningDate, DateHelper.date_format));
                pettyCashShiftTemp.setClosingShift(DateHelper.getDateObjectFromString(shift.ClosingDate,DateHelper.date_format));
                pettyCashShiftTemp.setCashCount(shift.ClosingAmount);
                pettyCashShiftTemp.setTotalCash(shift.CountedAmount);
                pettyCashShiftTemp.setUserIDOpening(shift.UserIDOpening);
                pettyCashShiftTemp.setUserIDClosing(shift.UserIDClosing);
                pettyCashShiftTemp.setDescription(shift.Description);
                if(shift.Status.equalsIgnoreCase("1")) {
                    pettyCashShiftTemp.setStatusPettyCash(2);
                }else if(shift.Status.equalsIgnoreCase("0")){
                    pettyCashShiftTemp.setStatusPettyCash(4);
                }
            }
        });
    }

    /**
     * Merges a downloaded transaction in advanced mode. It differs from addTransaction in three
     * ways. The category type comes from the local PettyCashCategory table instead of a Type code.
     * The server ID field is PettyCashDetailID. The row is linked to the server shift header
     * through PettyCashShiftID.
     */
    public void addTransactionAdvance(Realm realm,final ResultGetTransactionAdvance.Transaction transaction){
        realm.executeTransaction(realm2 -> {
            Integer cashCategoryType = PettyCashTransaction.CategoryPettyCash;

            // If no local category has this CashCategoryID, getCashCategoryType returns null and
            // that null is what gets stored as the type. The row then matches none of the per-type
            // queries in this class.
            if(transaction.CashCategoryID != null)
                cashCategoryType = PettyCashSingleton.getInstance().getCashCategoryType(realm2,transaction.CashCategoryID);
            else
                cashCategoryType = PettyCashTransaction.CategoryPettyCash;

            // PettyCashDetailID is matched against CashTransactionID, the column where the server
            // ID is stored.
            RealmResults<PettyCashTransaction> transactionResult = realm2.where(PettyCashTransaction.class)
                    .beginGroup()
                    .equalTo("CashTransactionID",transaction.PettyCashDetailID).or()
                    .equalTo("LocalID",transaction.LocalID)
                    .endGroup().findAll();
            if(transactionResult.size() > 0){
                PettyCashTransaction transactionTemp = transactionResult.first();
                transactionTemp.setAmount(transaction.Amount);
                // PettyCashHeaderID is the server shift ID, so rows written here are the ones
                // found by the per-shift list and total methods when they are given a server ID.
                transactionTemp.setPettyCashShiftID(transaction.PettyCashHeaderID);
                transactionTemp.setCashCategoryID(transaction.CashCategoryID);
                transactionTemp.setCashCategoryName(transaction.CashCategoryName);
                transactionTemp.setCashCategoryType(cashCategoryType);
                transactionTemp.setCashDrawerID(null);
                transactionTemp.setCashTransactionID(transaction.PettyCashDetailID);
                transactionTemp.setNotes(transaction.Notes);
                transactionTemp.setStatusProgress(1);
                transactionTemp.setTransactionDate(DateHelper.getDateObjectFromString(transaction.Date,DateHelper.date_format));
                transactionTemp.setTransactionName(transaction.TransactionName);
                transactionTemp.setUserID(transaction.UserID);
            }else {
                PettyCashTransaction transactionTemp = realm2.createObject(PettyCashTransaction.class,UUID.randomUUID().toString());
                transactionTemp.setAmount(transaction.Amount);
                transactionTemp.setPettyCashShiftID(transaction.PettyCashHeaderID);
                transactionTemp.setCashCategoryID(transaction.CashCategoryID);
                transactionTemp.setCashCategoryName(transaction.CashCategoryName);
                transactionTemp.setCashCategoryType(cashCategoryType);
                transactionTemp.setCashDrawerID(null);
                transactionTemp.setCashTransactionID(transaction.PettyCashDetailID);
                transactionTemp.setNotes(transaction.Notes);
                transactionTemp.setStatusProgress(1);
                transactionTemp.setTransactionDate(DateHelper.getDateObjectFromString(transaction.Date,DateHelper.date_format));
                transactionTemp.setTransactionName(transaction.TransactionName);
                transactionTemp.setUserID(transaction.UserID);
            }
        });
    }

    /**
     * Called with the server's reply to an uploaded transaction. It finds the row by the returned
     * server ID or local ID and sets StatusProgress to 1. If no row matches, nothing is changed.
     */
    public void updateTransaction(Realm realm,Context context,ResultSaveTransaction resultSaveTransaction){
        realm.executeTransaction(realm1 -> {
            RealmResults<PettyCashTransaction> transactionList = realm1.where(PettyCashTransaction.class)
                    .beginGroup()
                    .equalTo("CashTransactionID",resultSaveTransaction.CashTransaction.CashTransactionID).or()
                    .equalTo("LocalID",resultSaveTransaction.CashTransaction.LocalID)
                    .endGroup()
                    .findAll();
            if(transactionList.size() > 0){
                PettyCashTransaction pettyCashTransaction = transactionList.first();
                pettyCashTransaction.setStatusProgress(1);
                // In advanced mode the row is relinked to the current shift. The shift is the
                // stored server header ID, or the stored local ID while the header string is still
                // empty, which is the same rule saveTransaction uses.
                if(SettingPreferenceProvider.getInstance().getAdvancedPettyCash(context)){
                    if(SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(context).equalsIgnoreCase(""))
                        pettyCashTransaction.setPettyCashShiftID(SharedPreferencesProvider.getInstance().getPettyCashHeaderTransactionLocalID(context));
                    else
                        pettyCashTransaction.setPettyCashShiftID(SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(context));
                }
            }
        });
    }

    /**
     * Removes every PettyCashTransaction row with no filter, including rows not yet uploaded.
     */
    public void deleteAllPettyCashTransaction(Realm realm){
        realm.executeTransaction(realm1 -> realm1.where(PettyCashTransaction.class).findAll().deleteAllFromRealm());
    }

    /**
     * Removes every PettyCashShift row with no filter. Transactions and sales that point at those
     * shifts keep their PettyCashShiftID values.
     */
    public void deleteAllPettyCashShift(Realm realm){
        realm.executeTransaction(realm1 -> realm1.where(PettyCashShift.class).findAll().deleteAllFromRealm());
    }

    /**
     * Looks up a shift by server ID. The result is a managed Realm object, or null, and it can
     * only be used while the passed Realm is open and on its thread.
     */
    public PettyCashShift getPettyCashShiftFromPCID(Realm realm, String pettyCashHeaderID){
        PettyCashShift pettyCashShift = realm.where(PettyCashShift.class).equalTo("PettyCashShiftID",pettyCashHeaderID).findFirst();
        return pettyCashShift;
    }

    /**
     * Looks up a shift by its local primary key; returns null when none matches.
     */
    public PettyCashShift getPettyCashShiftFromLocalID(Realm realm, String localID){
        PettyCashShift pettyCashShift = realm.where(PettyCashShift.class).equalTo("LocalID",localID).findFirst();
        return pettyCashShift;
    }

    /**
     * Returns the names of all categories with the given type, in Realm's result order. The list
     * is empty, never null, when there are none, and a name stored twice appears twice.
     */
    public ArrayList<String> getCategory(Realm realm, Integer cashCategoryType){
        ArrayList<String> categories = new ArrayList<>();
        RealmResults<PettyCashCategory> pettyCashCategories = realm.where(PettyCashCategory.class).equalTo("CashCategoryType",cashCategoryType).findAll();
        for(PettyCashCategory pettyCashCategory : pettyCashCategories){
            categories.add(pettyCashCategory.getCashCategoryName());
        }
        return categories;
    }

    /**
     * Returns the ID of the first category whose name matches exactly and case-sensitively, or
     * null when no category has that name.
     */
    public String getCashCategoryID(Realm realm, String cashCategoryName){
        PettyCashCategory pettyCashCategory = realm.where(PettyCashCategory.class).equalTo("CashCategoryName", cashCategoryName).findFirst();
        if(pettyCashCategory != null){
            return pettyCashCategory.getCashCategoryID();
        }
        return null;
    }

    /**
     * Returns the category's type, or null for an unknown ID. addTransactionAdvance relies on this
     * null for categories it has not downloaded.
     */
    public Integer getCashCategoryType(Realm realm,String cashCategoryID){
        PettyCashCategory pettyCashCategory = realm.where(PettyCashCategory.class).equalTo("CashCategoryID", cashCategoryID).findFirst();
        if(pettyCashCategory != null){
            return pettyCashCategory.getCashCategoryType();
        }
        return null;
    }

    /**
     * Records a transaction entered on the device, stamped with the current time and the logged-in
     * user. In advanced mode a null or empty shiftID makes the call return without writing
     * anything.
     */
    public void saveTransaction(Context context, Realm realm, String cashCategoryID, String transactionName, String amount, String notes, String shiftID){
        if(SettingPreferenceProvider.getInstance().getAdvancedPettyCash(context)){
            if(shiftID == null || shiftID.equalsIgnoreCase("")){
                return;
            }
        }
        realm.executeTransaction(realm2 -> {
            PettyCashCategory pettyCashCategory = realm2.where(PettyCashCategory.class).equalTo("CashCategoryID",cashCategoryID).findFirst();
            // A known category fixes the type and name. In advanced mode the row is linked to the
            // stored header ID, or to the current shift's local ID while it has no server ID
            // yet.
            if(pettyCashCategory != null){
                // Every locally entered row gets a new UUID key, and nothing here checks for an
                // earlier row with the same content, so calling twice stores two rows.
                PettyCashTransaction pettyCashTransaction = realm2.createObject(PettyCashTransaction.class,UUID.randomUUID().toString());
                // The user ID from preferences is stored as a string, the form the downloaded rows
                // also use.
                pettyCashTransaction.setUserID(String.valueOf(SharedPreferencesProvider.getInstance().getUserID(context)));
                pettyCashTransaction.setTransactionName(transactionName);
                pettyCashTransaction.setTransactionDate(DateHelper.getDateTimeObject());
                // StatusProgress 2 marks a row made on the device; updateTransaction moves it to 1
                // once the server has answered.
                pettyCashTransaction.setStatusProgress(2);
                pettyCashTransaction.setNotes(notes);
                // The server ID stays null until the server's reply has been applied to the row.
                pettyCashTransaction.setCashTransactionID(null);
                pettyCashTransaction.setCashDrawerID(null);
                // The type and name are copied from the category at save time, so renaming the
                // category later does not change this row.
                pettyCashTransaction.setCashCategoryType(pettyCashCategory.getCashCategoryType());
                pettyCashTransaction.setCashCategoryName(pettyCashCategory.getCashCategoryName());
                pettyCashTransaction.setCashCategoryID(cashCategoryID);
                pettyCashTransaction.setAmount(amount);
                if(SettingPreferenceProvider.getInstance().getAdvancedPettyCash(context)){
                    if(SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(context).equalsIgnoreCase(""))
                        pettyCashTransaction.setPettyCashShiftID(SharedPreferencesProvider.getInstance().getPettyCashHeaderTransactionLocalID(context));
                    else
                        pettyCashTransaction.setPettyCashShiftID(SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(context));
                }
            }else {
                // Reached when cashCategoryID is null or matches no local category. The row is
                // still saved, but with no category name or ID.
                PettyCashTransaction pettyCashTransaction = realm2.createObject(PettyCashTransaction.class,UUID.randomUUID().toString());
                pettyCashTransaction.setUserID(String.valueOf(SharedPreferencesProvider.getInstance().getUserID(context)));
                pettyCashTransaction.setTransactionName(transactionName);
                pettyCashTransaction.setTransactionDate(DateHelper.getDateTimeObject());
                pettyCashTransaction.setStatusProgress(2);
                pettyCashTransaction.setNotes(notes);
                pettyCashTransaction.setCashTransactionID(null);
                pettyCashTransaction.setCashDrawerID(null);
                // Forcing the petty cash type means this row counts toward the petty cash totals
                // and lists, not toward income or expense.
                pettyCashTransaction.setCashCategoryType(PettyCashTransaction.CategoryPettyCash);
                pettyCashTransaction.setCashCategoryName(null);
                pettyCashTransaction.setCashCategoryID(null);
                pettyCashTransaction.setAmount(amount);
                if(SettingPreferenceProvider.getInstance().getAdvancedPettyCash(context)){
                    // In advanced mode this branch also opens a new shift header. It is keyed by a
                    // new UUID, has status 1, opens at the current time, belongs to shiftID, and
                    // takes the transaction name as its description.
                    String uuid = UUID.randomUUID().toString();
                    PettyCashShift pettyCashShift = realm2.createObject(PettyCashShift.class,uuid);
                    // The new key becomes the stored local header ID right away, so the link
                    // choice below, and later calls that read the current shift, see this shift.
                    SharedPreferencesProvider.getInstance().setPettyCashHeaderTransactionLocalID(context,uuid);
                    pettyCashShift.setUserIDOpening(String.valueOf(SharedPreferencesProvider.getInstance().getUserID(context)));
                    pettyCashShift.setMasterShiftID(shiftID);
                    pettyCashShift.setDescription(transactionName);
                    pettyCashShift.setOpeningShift(DateHelper.getDateTimeObject());
                    pettyCashShift.setStatusPettyCash(1);
                    // When the stored server header ID is empty, the row links to the shift
                    // created just above. When a server header ID is already stored, the row links
                    // to that older shift instead.
                    if(SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(context).equalsIgnoreCase("")){
                        pettyCashTransaction.setPettyCashShiftID(SharedPreferencesProvider.getInstance().getPettyCashHeaderTransactionLocalID(context));
                    }else {
                        pettyCashTransaction.setPettyCashShiftID(SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(context));
                    }
                }
            }
        });
    }

    /**
     * Closes the current shift without a cash count. Closing time is the passed date, the counted
     * cash is "0", status is 3 and the closing user is empty. It then clears the stored shift IDs
     * and the shift flag. A shift matching the stored ID must exist, because the setters below
     * dereference it.
     */
    public void autoClosePettyCash(Context context, Realm realm, Date openingDate){
        realm.executeTransaction(realm1 -> {
            PettyCashShift pettyCashShift = null;
            // A non-empty server header ID takes priority; the local ID is only used while the
            // shift has not yet been given a server ID.
            if(!SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(context).equalsIgnoreCase("")){
                pettyCashShift = realm1.where(PettyCashShift.class).equalTo("PettyCashShiftID",SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(context)).findFirst();
            }else {
                pettyCashShift = realm1.where(PettyCashShift.class).equalTo("LocalID",SharedPreferencesProvider.getInstance().getPettyCashHeaderTransactionLocalID(context)).findFirst();
            }
            pettyCashShift.setClosingShift(openingDate);
            pettyCashShift.setCashCount("0");
            pettyCashShift.setStatusPettyCash(3);
            pettyCashShift.setUserIDClosing("");
            // Clearing both IDs leaves no current shift for later saveTransaction,
            // updateTransaction and close calls until a new one is stored.
            SharedPreferencesProvider.getInstance().setPettyCashHeaderTransaction(context,"");
            SharedPreferencesProvider.getInstance().setPettyCashHeaderTransactionLocalID(context,"");
            SharedPreferencesProvider.getInstance().setPettyCashShiftStatus(context,false);
        });
    }

    /**
     * Stores cashCollected as the TotalCash of the current shift. The shift is found by server ID
     * if one is stored, otherwise by local ID. If no shift matches, nothing is written.
     */
    public void setTotalSalesAndPettyCash(Context context, Realm realm,String cashCollected){
        realm.executeTransaction(realm1 -> {
            PettyCashShift pettyCashShift = null;
            if(!SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(context).equalsIgnoreCase("")){
                pettyCashShift = realm1.where(PettyCashShift.class).equalTo("PettyCashShiftID",SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(context)).findFirst();
                // This null check guards only the log line; the write below has its own check.
                if(pettyCashShift != null)
                    Log.d("Closing","Closing Petty Cash : "+pettyCashShift.getLocalID());
            }else {
                pettyCashShift = realm1.where(PettyCashShift.class).equalTo("LocalID",SharedPreferencesProvider.getInstance().getPettyCashHeaderTransactionLocalID(context)).findFirst();
            }
            if(pettyCashShift != null)
                pettyCashShift.setTotalCash(cashCollected);
        });
    }

    /**
     * Closes the current shift with the counted cash entered by the user. Closing time is now,
     * status is 3, and the closing user is the logged-in user. The stored shift IDs and flag are
     * then cleared. A matching shift must exist: the log line and the setters dereference it
     * without a null check.
     */
    public void closePettyCash(Context context, Realm realm, String cashCount){
        realm.executeTransaction(realm1 -> {
            PettyCashShift pettyCashShift = null;
            if(!SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(context).equalsIgnoreCase("")){
                pettyCashShift = realm1.where(PettyCashShift.class).equalTo("PettyCashShiftID",SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(context)).findFirst();
                Log.d("Closing","Closing Petty Cash : "+pettyCashShift.getLocalID());
            }else {
                pettyCashShift = realm1.where(PettyCashShift.class).equalTo("LocalID",SharedPreferencesProvider.getInstance().getPettyCashHeaderTransactionLocalID(context)).findFirst();
            }
            pettyCashShift.setClosingShift(DateHelper.getDateTimeObject());
            pettyCashShift.setCashCount(cashCount);
            pettyCashShift.setStatusPettyCash(3);
            pettyCashShift.setUserIDClosing(String.valueOf(SharedPreferencesProvider.getInstance().getUserID(context)));
            SharedPreferencesProvider.getInstance().setPettyCashHeaderTransaction(context,"");
            SharedPreferencesProvider.getInstance().setPettyCashHeaderTransactionLocalID(context,"");
            SharedPreferencesProvider.getInstance().setPettyCashShiftStatus(context,false);
        });
    }

    /**
     * Sums the petty cash transactions of one business day. Only rows with no PettyCashShiftID are
     * counted, which are those entered outside advanced mode or downloaded by addTransaction.
     * selectedDate must be in yyyy-MM-dd form because it is joined with a time and parsed with
     * yyyy-MM-dd HH:mm:ss.
     */
    public String getPettyCashTotal(Context context, Realm realm, String selectedDate, ModelPettyCashSetting pettyCashSetting){
        String startDate = selectedDate+" 00:00:00";
        String endDate = selectedDate+" 23:59:59";
        // With grouping by closing time, the day starts at the EndOfDay setting instead of
        // midnight. For example, "06:00" gives a window from 06:00:00 on selectedDate to 05:59:59
        // on the next day.
        if(pettyCashSetting.getGroupingByClosingTime()){
            List<DtbSetting> dtbSettingEndOfDays = UtilDatas.getAllSettingByGeneralSettingID(context,"EndOfDay");
            if(dtbSettingEndOfDays != null && dtbSettingEndOfDays.size() > 0){
                // Only the first EndOfDay setting is used, and its value is given ":00" as
                // seconds, so it is expected in HH:mm form. With no such setting, the
                // midnight-to-23:59:59 window stays.
                startDate = selectedDate+" "+dtbSettingEndOfDays.get(0).getGeneralSettingValue()+":00";
                // 86399 seconds is one second short of 24 hours (86400), so windows for
                // consecutive days do not share an instant.
                endDate = DateHelper.addSecondstoDate(startDate,new BigDecimal("86399"));
            }
        }
        BigDecimal amount = BigDecimal.ZERO;
        // Realm's between includes both ends, so a transaction stamped exactly at the start or end
        // time is counted.
        RealmResults<PettyCashTransaction> pettyCashTransactions = realm.where(PettyCashTransaction.class)
                .isNull("PettyCashShiftID")
                .equalTo("CashCategoryType",PettyCashTransaction.CategoryPettyCash)
                .between("TransactionDate",
                        DateHelper.getDateObjectFromString(startDate,"yyyy-MM-dd HH:mm:ss"),
                        DateHelper.getDateObjectFromString(endDate,"yyyy-MM-dd HH:mm:ss")).findAll();
        // Rows with a null amount are skipped. A non-numeric amount string throws
        // NumberFormatException and ends the sum.
        for(PettyCashTransaction pettyCashTransaction : pettyCashTransactions){
            if(pettyCashTransaction.getAmount() != null)
            amount = amount.add(new BigDecimal(pettyCashTransaction.getAmount()));
        }
        // BigDecimal keeps the largest scale among the amounts, so "10.50" plus "5" returns
        // "15.50". An empty window returns "0".
        return amount.toString();
    }

    /**
     * Sums the petty cash amounts of rows whose PettyCashShiftID equals shiftID. Pass the server
     * ID or the local ID, whichever the rows currently hold; updatePettyCashShift swaps one for
     * the other after upload.
     */
    public String getPettyCashTotalPerPettyCashShift(Realm realm, String shiftID, Boolean isOnline){
        BigDecimal amount = BigDecimal.ZERO;
        RealmResults<PettyCashTransaction> pettyCashTransactions;
        if(isOnline){
            pettyCashTransactions = realm.where(PettyCashTransaction.class)
                    .equalTo("CashCategoryType",PettyCashTransaction.CategoryPettyCash)
                    .equalTo("PettyCashShiftID",shiftID).findAll();
        }else {
            pettyCashTransactions = realm.where(PettyCashTransaction.class)
                    .equalTo("CashCategoryType",PettyCashTransaction.CategoryPettyCash)
                    .equalTo("PettyCashShiftID",shiftID).findAll();
        }
        for(PettyCashTransaction pettyCashTransaction : pettyCashTransactions){
            if(pettyCashTransaction.getAmount() != null)
                amount = amount.add(new BigDecimal(pettyCashTransaction.getAmount()));
        }
        return amount.toString();
    }

    /**
     * Returns the counted cash of one shift as a decimal string. With isOnline true the shift is
     * found by server ID, otherwise by its LocalID.
     */
    public String getPettyCashTotalInputAmount(Realm realm, String shiftID, Boolean isOnline){
        BigDecimal amount = BigDecimal.ZERO;
        PettyCashShift pettyCashShift = null;
        if(isOnline){
            pettyCashShift = realm.where(PettyCashShift.class)
                    .equalTo("PettyCashShiftID",shiftID).findFirst();
        }else {
            pettyCashShift = realm.where(PettyCashShift.class)
                    .equalTo("LocalID",shiftID).findFirst();
        }
        // With no such shift the result is "0". A shift with a null CashCount also yields "0".
        if(pettyCashShift != null)
        {
            // Adding to zero normalizes the stored string through BigDecimal, so "1500.00" comes
            // back as "1500.00". A non-numeric value throws NumberFormatException.
            if(pettyCashShift.getCashCount() != null)
                amount = amount.add(new BigDecimal(pettyCashShift.getCashCount()));
            return amount.toString();
        }
        return "0";
    }

    /**
     * Same day window and rules as getPettyCashTotal, but it sums income rows only. The rows must
     * have no shift link and fall within the window.
     */
    public String getIncomeTotal(Context context, Realm realm, String selectedDate, ModelPettyCashSetting pettyCashSetting){
        String startDate = selectedDate+" 00:00:00";
        String endDate = selectedDate+" 23:59:59";
        if(pettyCashSetting.getGroupingByClosingTime()){
            List<DtbSetting> dtbSettingEndOfDays = UtilDatas.getAllSettingByGeneralSettingID(context,"EndOfDay");
            if(dtbSettingEndOfDays != null && dtbSettingEndOfDays.size() > 0){
                startDate = selectedDate+" "+dtbSettingEndOfDays.get(0).getGeneralSettingValue()+":00";
                endDate = DateHelper.addSecondstoDate(startDate,new BigDecimal("86399"));
            }
        }
        BigDecimal amount = BigDecimal.ZERO;
        RealmResults<PettyCashTransaction> pettyCashTransactions = realm.where(PettyCashTransaction.class)
                .isNull("PettyCashShiftID")
                .equalTo("CashCategoryType",PettyCashTransaction.CategoryIncome)
                .between("TransactionDate",
                        DateHelper.getDateObjectFromString(startDate,"yyyy-MM-dd HH:mm:ss"),
                        DateHelper.getDateObjectFromString(endDate,"yyyy-MM-dd HH:mm:ss")).findAll();
        for(PettyCashTransaction pettyCashTransaction : pettyCashTransactions){
            if(pettyCashTransaction.getAmount() != null)
                amount = amount.add(new BigDecimal(pettyCashTransaction.getAmount()));
        }
        return amount.toString();
    }

    /**
     * Sums the income amounts linked to shiftID, skipping null amounts; returns "0" when there are
     * none.
     */
    public String getIncomeTotalPerPettyCashShift(Realm realm, String shiftID, Boolean isOnline){
        BigDecimal amount = BigDecimal.ZERO;
        RealmResults<PettyCashTransaction> pettyCashTransactions;
        if(isOnline){
            pettyCashTransactions = realm.where(PettyCashTransaction.class)
                    .equalTo("CashCategoryType",PettyCashTransaction.CategoryIncome)
                    .equalTo("PettyCashShiftID",shiftID).findAll();
        }else {
            pettyCashTransactions = realm.where(PettyCashTransaction.class)
                    .equalTo("CashCategoryType",PettyCashTransaction.CategoryIncome)
                    .equalTo("PettyCashShiftID",shiftID).findAll();
        }
        for(PettyCashTransaction pettyCashTransaction : pettyCashTransactions){
            if(pettyCashTransaction.getAmount() != null)
                amount = amount.add(new BigDecimal(pettyCashTransaction.getAmount()));
        }
        return amount.toString();
    }

    /**
     * Same day window and rules as getPettyCashTotal, but it sums expense rows only. The rows must
     * have no shift link and fall within the window.
     */
    public String getExpenseTotal(Context context, Realm realm, String selectedDate, ModelPettyCashSetting pettyCashSetting){
        String startDate = selectedDate+" 00:00:00";
        String endDate = selectedDate+" 23:59:59";
        if(pettyCashSetting.getGroupingByClosingTime()){
            List<DtbSetting> dtbSettingEndOfDays = UtilDatas.getAllSettingByGeneralSettingID(context,"EndOfDay");
            if(dtbSettingEndOfDays != null && dtbSettingEndOfDays.size() > 0){
                startDate = selectedDate+" "+dtbSettingEndOfDays.get(0).getGeneralSettingValue()+":00";
                endDate = DateHelper.addSecondstoDate(startDate,new BigDecimal("86399"));
            }
        }
        BigDecimal amount = BigDecimal.ZERO;
        RealmResults<PettyCashTransaction> pettyCashTransactions = realm.where(PettyCashTransaction.class)
                .isNull("PettyCashShiftID")
                .equalTo("CashCategoryType",PettyCashTransaction.CategoryExpense)
                .between("TransactionDate",
                        DateHelper.getDateObjectFromString(startDate, "yyyy-MM-dd HH:mm:ss"),
                        DateHelper.getDateObjectFromString(endDate, "yyyy-MM-dd HH:mm:ss")).findAll();
        for(PettyCashTransaction pettyCashTransaction : pettyCashTransactions){
            if(pettyCashTransaction.getAmount() != null)
                amount = amount.add(new BigDecimal(pettyCashTransaction.getAmount()));
        }
        return amount.toString();
    }

    /**
     * Sums the expense amounts linked to shiftID, skipping null amounts; returns "0" when there
     * are none.
     */
    public String getExpenseTotalPerPettyCashShift(Realm realm,String shiftID, Boolean isOnline){
        BigDecimal amount = BigDecimal.ZERO;
        RealmResults<PettyCashTransaction> pettyCashTransactions;
        if(isOnline){
            pettyCashTransactions = realm.where(PettyCashTransaction.class)
                    .equalTo("CashCategoryType",PettyCashTransaction.CategoryExpense)
                    .equalTo("PettyCashShiftID",shiftID).findAll();
        }else {
            pettyCashTransactions = realm.where(PettyCashTransaction.class)
                    .equalTo("CashCategoryType",PettyCashTransaction.CategoryExpense)
                    .equalTo("PettyCashShiftID",shiftID).findAll();
        }
        for(PettyCashTransaction pettyCashTransaction : pettyCashTransactions){
            if(pettyCashTransaction.getAmount() != null)
                amount = amount.add(new BigDecimal(pettyCashTransaction.getAmount()));
        }
        return amount.toString();
    }

    /**
     * Returns the live income rows linked to shiftID. The results update as Realm changes and are
     * valid only while the Realm is open.
     */
    public RealmResults<PettyCashTransaction> getIncomeListPerPettyCashShift(Realm realm, String shiftID){
        RealmResults<PettyCashTransaction> pettyCashTransactions = realm.where(PettyCashTransaction.class)
                .equalTo("CashCategoryType",PettyCashTransaction.CategoryIncome)
                .equalTo("PettyCashShiftID",shiftID).findAll();
        return pettyCashTransactions;
    }

    /**
     * Returns the income rows that getIncomeTotal sums, using the same window and the same rule
     * that the rows have no shift link, as live results.
     */
    public RealmResults<PettyCashTransaction> getIncomeList(Context context, Realm realm,String selectedDate, ModelPettyCashSetting pettyCashSetting){
        String startDate = selectedDate+" 00:00:00";
        String endDate = selectedDate+" 23:59:59";
        if(pettyCashSetting.getGroupingByClosingTime()){
            List<DtbSetting> dtbSettingEndOfDays = UtilDatas.getAllSettingByGeneralSettingID(context,"EndOfDay");
            if(dtbSettingEndOfDays != null && dtbSettingEndOfDays.size() > 0){
                startDate = selectedDate+" "+dtbSettingEndOfDays.get(0).getGeneralSettingValue()+":00";
                endDate = DateHelper.addSecondstoDate(startDate,new BigDecimal("86399"));
            }
        }
        RealmResults<PettyCashTransaction> pettyCashTransactions = realm.where(PettyCashTransaction.class)
                .isNull("PettyCashShiftID")
                .equalTo("CashCategoryType",PettyCashTransaction.CategoryIncome)
                .between("TransactionDate",
                        DateHelper.getDateObjectFromString(startDate, "yyyy-MM-dd HH:mm:ss"),
                        DateHelper.getDateObjectFromString(endDate, "yyyy-MM-dd HH:mm:ss")).findAll();
        return pettyCashTransactions;
    }

    /**
     * Returns the live expense rows linked to shiftID.
     */
    public RealmResults<PettyCashTransaction> getExpenseListPerPettyCashShift(Realm realm, String shiftID){
        RealmResults<PettyCashTransaction> pettyCashTransactions = realm.where(PettyCashTransaction.class)
                .equalTo("CashCategoryType",PettyCashTransaction.CategoryExpense)
                .equalTo("PettyCashShiftID",shiftID).findAll();
        return pettyCashTransactions;
    }

    /**
     * Returns the expense rows that getExpenseTotal sums, using the same window and the same rule
     * that the rows have no shift link.
     */
    public RealmResults<PettyCashTransaction> getExpenseList(Context context, Realm realm,String selectedDate, ModelPettyCashSetting pettyCashSetting){
        String startDate = selectedDate+" 00:00:00";
        String endDate = selectedDate+" 23:59:59";
        if(pettyCashSetting.getGroupingByClosingTime()){
            List<DtbSetting> dtbSettingEndOfDays = UtilDatas.getAllSettingByGeneralSettingID(context,"EndOfDay");
            if(dtbSettingEndOfDays != null && dtbSettingEndOfDays.size() > 0){
                startDate = selectedDate+" "+dtbSettingEndOfDays.get(0).getGeneralSettingValue()+":00";
                endDate = DateHelper.addSecondstoDate(startDate,new BigDecimal("86399"));
            }
        }
        RealmResults<PettyCashTransaction> pettyCashTransactions = realm.where(PettyCashTransaction.class)
                .isNull("PettyCashShiftID")
                .equalTo("CashCategoryType",PettyCashTransaction.CategoryExpense)
                .between("TransactionDate",
                        DateHelper.getDateObjectFromString(startDate, "yyyy-MM-dd HH:mm:ss"),
                        DateHelper.getDateObjectFromString(endDate, "yyyy-MM-dd HH:mm:ss")).findAll();
        return pettyCashTransactions;
    }

    /**
     * Returns the live petty cash rows linked to shiftID, the rows that
     * getPettyCashTotalPerPettyCashShift adds up.
     */
    public RealmResults<PettyCashTransaction> getPettyCashListPerPettyCashShift(Realm realm, String shiftID){
        RealmResults<PettyCashTransaction> pettyCashTransactions = realm.where(PettyCashTransaction.class)
                .equalTo("CashCategoryType",PettyCashTransaction.CategoryPettyCash)
                .equalTo("PettyCashShiftID",shiftID).findAll();
        return pettyCashTransactions;
    }

    /**
     * Returns the petty cash rows that getPettyCashTotal sums, using the same window and the same
     * rule that the rows have no shift link.
     */
    public RealmResults<PettyCashTransaction> getPettyCashList(Context context, Realm realm,String selectedDate, ModelPettyCashSetting pettyCashSetting){
        String startDate = selectedDate+" 00:00:00";
        String endDate = selectedDate+" 23:59:59";
        if(pettyCashSetting.getGroupingByClosingTime()){
            List<DtbSetting> dtbSettingEndOfDays = UtilDatas.getAllSettingByGeneralSettingID(context,"EndOfDay");
            if(dtbSettingEndOfDays != null && dtbSettingEndOfDays.size() > 0){
                startDate = selectedDate+" "+dtbSettingEndOfDays.get(0).getGeneralSettingValue()+":00";
                endDate = DateHelper.addSecondstoDate(startDate,new BigDecimal("86399"));
            }
        }
        RealmResults<PettyCashTransaction> pettyCashTransactions = realm.where(PettyCashTransaction.class)
                .isNull("PettyCashShiftID")
                .equalTo("CashCategoryType",PettyCashTransaction.CategoryPettyCash)
                .between("TransactionDate",
                        DateHelper.getDateObjectFromString(startDate, "yyyy-MM-dd HH:mm:ss"),
                        DateHelper.getDateObjectFromString(endDate, "yyyy-MM-dd HH:mm:ss")).findAll();
        return pettyCashTransactions;
    }

    /**
     * Returns the shift headers under master shift shiftID that opened inside the selected day's
     * window. The window is built as in getPettyCashTotal, so with an EndOfDay setting a shift
     * opened just after midnight counts toward the previous day.
     */
    public RealmResults<PettyCashShift> getPettyCashShiftInMasterShift(Context context,Realm realm, String shiftID,String selectedDate, ModelPettyCashSetting pettyCashSetting){
        String startDate = selectedDate+" 00:00:00";
        String endDate = selectedDate+" 23:59:59";
        if(pettyCashSetting.getGroupingByClosingTime()){
            List<DtbSetting> dtbSettingEndOfDays = UtilDatas.getAllSettingByGeneralSettingID(context,"EndOfDay");
            if(dtbSettingEndOfDays != null && dtbSettingEndOfDays.size() > 0){
                startDate = selectedDate+" "+dtbSettingEndOfDays.get(0).getGeneralSettingValue()+":00";
                endDate = DateHelper.addSecondstoDate(startDate,new BigDecimal("86399"));
            }
        }
        RealmResults<PettyCashShift> pettyCashShifts = realm.where(PettyCashShift.class)
                .equalTo("MasterShiftID",shiftID)
                .between("OpeningShift",
                        DateHelper.getDateObjectFromString(startDate, "yyyy-MM-dd HH:mm:ss"),
                        DateHelper.getDateObjectFromString(endDate, "yyyy-MM-dd HH:mm:ss"))
                .findAll();
        return pettyCashShifts;
    }

    /**
     * Returns the shift with the latest opening time, or null when there are none. It does not
     * filter on status, so an open shift can be returned.
     */
    public PettyCashShift getLastShiftClosed(Realm realm){
        return realm.where(PettyCashShift.class).sort("OpeningShift",Sort.DESCENDING).findFirst();
    }

    /**
     * Builds the upload request for a transaction outside advanced mode; it carries no shift ID.
     * The date is formatted with DateHelper.date_format, the pattern addTransaction parses, so the
     * date keeps its form from upload to download.
     */
    public ParamSaveTransaction getParamSaveTransaction(PettyCashTransaction pettyCashTransaction){
        ParamSaveTransaction paramSaveTransaction = new ParamSaveTransaction();
        paramSaveTransaction.Amount = pettyCashTransaction.getAmount();
        paramSaveTransaction.CashCategoryID = pettyCashTransaction.getCashCategoryID();
        paramSaveTransaction.CashDrawerID = pettyCashTransaction.getCashDrawerID();
        paramSaveTransaction.Date = DateHelper.format(pettyCashTransaction.getTransactionDate(),DateHelper.date_format);
        paramSaveTransaction.LocalID = pettyCashTransaction.getLocalID();
        paramSaveTransaction.Notes = pettyCashTransaction.getNotes();
        paramSaveTransaction.TransactionName = pettyCashTransaction.getTransactionName();
        paramSaveTransaction.UserID = pettyCashTransaction.getUserID();
        return paramSaveTransaction;
    }

    /**
     * Same as getParamSaveTransaction plus PettyCashHeaderID. It is taken from the row's
     * PettyCashShiftID, which is still the shift's local ID if updatePettyCashShift has not yet
     * run.
     */
    public ParamSaveTransaction getParamSaveTransactionAdvance(PettyCashTransaction pettyCashTransaction){
        ParamSaveTransaction paramSaveTransaction = new ParamSaveTransaction();
        paramSaveTransaction.Amount = pettyCashTransaction.getAmount();
        paramSaveTransaction.CashCategoryID = pettyCashTransaction.getCashCategoryID();
        paramSaveTransaction.CashDrawerID = pettyCashTransaction.getCashDrawerID();
        paramSaveTransaction.PettyCashHeaderID = pettyCashTransaction.getPettyCashShiftID();
        paramSaveTransaction.Date = DateHelper.format(pettyCashTransaction.getTransactionDate(),DateHelper.date_format);
        paramSaveTransaction.LocalID = pettyCashTransaction.getLocalID();
        paramSaveTransaction.Notes = pettyCashTransaction.getNotes();
        paramSaveTransaction.TransactionName = pettyCashTransaction.getTransactionName();
        paramSaveTransaction.UserID = pettyCashTransaction.getUserID();
        return paramSaveTransaction;
    }

    /**
     * Builds the request that opens a shift on the server. It sends the row's own key as LocalID,
     * the key updatePettyCashShift later uses to find the shift and its child rows.
     */
    public ParamSavePettyCashShift getParamSavePettyCashShift(PettyCashShift pettyCashShift){
        ParamSavePettyCashShift paramSavePettyCashShift = new ParamSavePettyCashShift();
        paramSavePettyCashShift.ShiftID = pettyCashShift.getMasterShiftID();
        paramSavePettyCashShift.OpeningDate = DateHelper.format(pettyCashShift.getOpeningShift(),DateHelper.date_format);
        paramSavePettyCashShift.Description = pettyCashShift.getDescription();
        paramSavePettyCashShift.LocalID = pettyCashShift.getLocalID();
        paramSavePettyCashShift.UserID = pettyCashShift.getUserIDOpening();
        return paramSavePettyCashShift;
    }

    /**
     * Builds the request that closes a shift. It sends the server ID, closing time, counted cash,
     * collected total and closing user. The closing time must already be set by closePettyCash or
     * autoClosePettyCash.
     */
    public ParamClosePettyCashShift getParamClosePettyCashShift(PettyCashShift pettyCashShift){
        ParamClosePettyCashShift paramClosePettyCashShift = new ParamClosePettyCashShift();
        paramClosePettyCashShift.PettyCashHeaderID = pettyCashShift.getPettyCashShiftID();
        paramClosePettyCashShift.ClosingDate = DateHelper.format(pettyCashShift.getClosingShift(),DateHelper.date_format);
        paramClosePettyCashShift.CountedCash = pettyCashShift.getCashCount();
        paramClosePettyCashShift.TotalCash = pettyCashShift.getTotalCash();
        paramClosePettyCashShift.UserID = pettyCashShift.getUserIDClosing();
        // UploadedLocalID is used when set, by updatePettyCashShift or addPettyCashShift;
        // otherwise the row's own key is sent.
        if(pettyCashShift.getUploadedLocalID() != null)
            paramClosePettyCashShift.LocalID = pettyCashShift.getUploadedLocalID();
        else
            paramClosePettyCashShift.LocalID = pettyCashShift.getLocalID();
        return paramClosePettyCashShift;
    }

}
