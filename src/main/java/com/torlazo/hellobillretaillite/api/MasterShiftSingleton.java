/*
 * Keeps shift definitions in Realm, matched by the server's ShiftID and not by the random UUID
 * primary key. addMasterShift upserts a whole list in one transaction. The lookups translate
 * between shift name, ShiftID and the stored shift, and changeLastAmountMasterShift writes a
 * combined amount and currency text onto one shift. deleteAllShift empties the table. Every method
 * works on the Realm the caller supplies.
 */
package com.torlazo.hellobillretaillite.api;

import androidx.annotation.NonNull;

import com.torlazo.hellobillretaillite.realm.schema.MasterShift;
import com.torlazo.hellobillretaillite.rest.params.result.ResultMasterShift;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;
import java.util.UUID;

public class MasterShiftSingleton {

    /**
     * Assigned when the class loads, so the null check in getInstance finds it already set.
     */
    private static MasterShiftSingleton ourInstance = new MasterShiftSingleton();

    public static synchronized MasterShiftSingleton getInstance() {
        if (ourInstance == null) {
            ourInstance = new MasterShiftSingleton();
        }
        return ourInstance;
    }

    public void addMasterShift(List<ResultMasterShift> shiftList, Realm realm){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realmTransaction) {
                // Each incoming shift is matched by ShiftID. On a match the first existing row is
                // overwritten; otherwise a row is created with a random UUID key. Queries inside
                // the transaction see rows created earlier in the same loop, so a list with
                // ShiftID "S1" twice creates the row once and then updates it.
                for (ResultMasterShift shift : shiftList) {
                    RealmResults<MasterShift> shiftExist = realmTransaction.where(MasterShift.class)
                            .equalTo("ShiftID", shift.getShiftID()).findAll();
                    if (shiftExist.size() > 0) {
                        // When several stored rows share a ShiftID, only the first one returned is
                        // updated and the rest keep their old values.
                        MasterShift shiftUpdate = shiftExist.first();
                        shiftUpdate.setShiftName(shift.getShiftName());
                        shiftUpdate.setShiftID(shift.getShiftID());
                        shiftUpdate.setOpeningShift(shift.getOpeningShift());
                        shiftUpdate.setClosingShift(shift.getClosingShift());
                        shiftUpdate.setEndClosingTime(shift.getEndClosingTime());
                    } else {
                        final MasterShift masterShiftAdd =
                                realmTransaction.createObject(MasterShift.class, UUID.randomUUID().toString());
                        masterShiftAdd.setShiftName(shift.getShiftName());
                        masterShiftAdd.setShiftID(shift.getShiftID());
                        masterShiftAdd.setOpeningShift(shift.getOpeningShift());
                        masterShiftAdd.setClosingShift(shift.getClosingShift());
                        masterShiftAdd.setEndClosingTime(shift.getEndClosingTime());
                    }
                }
            }
        });
    }

    /**
     * Live results over every shift, tied to the caller's Realm and thread.
     */
    public RealmResults<MasterShift> getAllShift(Realm _realm){
        return  _realm.where(MasterShift.class).findAll();
    }

    public void deleteAllShift(Realm _realm){
        _realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                RealmResults<MasterShift> resultShift = realm.where(MasterShift.class)
                        .findAll();
                resultShift.deleteAllFromRealm();
            }
        });
    }

    /**
     * Returns an empty string when no shift has that name; when several share the name, the first
     * one found wins.
     */
    public String getMasterShiftIDFromName(Realm _realm, String _ShiftName){
        String shiftID = "";
        MasterShift ms = _realm.where(MasterShift.class)
                .equalTo("ShiftName", _ShiftName)
                .findFirst();
        if(ms != null){
            shiftID = ms.getShiftID();
        }
        return shiftID;
    }

    /**
     * A null ShiftID returns null without querying, and an unmatched ShiftID also returns null.
     */
    public MasterShift getShiftFromShiftID(Realm _realm, String _ShiftID){
        MasterShift ms = null;
        if(_ShiftID !=null) {
            ms = _realm.where(MasterShift.class)
                    .equalTo("ShiftID", _ShiftID)
                    .findFirst();
        }

        return ms;
    }


    /**
     * Stores amount and currency as one text value; for example, "150000" and "USD" become "150000
     * USD". A null or unknown ShiftID changes nothing, although the transaction still runs.
     */
    public void changeLastAmountMasterShift(String _ShiftID, String _Currency, String _LastAmount, Realm _realm){
        _realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {

                if(_ShiftID !=null){
                    MasterShift s = realm.where(MasterShift.class)
                            .equalTo("ShiftID",_ShiftID)
                            .findFirst();
                    if(s !=null){
                        s.setLastPettyCashAmount(_LastAmount+" "+_Currency);
                    }
                }
            }
        });
    }
}
