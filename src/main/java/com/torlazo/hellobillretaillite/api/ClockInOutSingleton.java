/*
 * Stores attendance in Realm in two tables: ClockInOut rows are copied from a server attendance
 * result, and ClockInOutPending rows are created on the device for each clock action.
 * isAlreadyClockIn checks both tables within today's window. setClockIn adds an active "I" row.
 * setClockOut adds an inactive "O" row and, in the same transaction, deactivates today's active
 * "I" rows for that user. getAllPendingClockInOut returns the rows not yet uploaded, and
 * setUploaded flags one row as uploaded. Every write runs in its own executeTransaction on the
 * Realm the caller passes in.
 */
package com.torlazo.hellobillretaillite.api;

import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.realm.schema.ClockInOut;
import com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending;
import com.torlazo.hellobillretaillite.rest.params.result.ResultClockInOutAttendance;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class ClockInOutSingleton {

    /**
     * Created lazily; getInstance is synchronized, so concurrent first calls still produce a
     * single instance.
     */
    private static ClockInOutSingleton instance;


    private ClockInOutSingleton(){
    }

    public static synchronized ClockInOutSingleton getInstance() {
        if (instance == null) {
            instance = new ClockInOutSingleton();
        }
        return instance;
    }


    /**
     * Deletes every ClockInOut row in one transaction; ClockInOutPending rows are left untouched.
     */
    public void clearAll(Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<ClockInOut> results = realm.where(ClockInOut.class)
                        .findAll();
                results.deleteAllFromRealm();
            }
        });
    }

    /**
     * Each Data entry becomes a new row with a random UUID primary key, so calling this twice with
     * the same result stores duplicates unless clearAll runs first. A null Data list writes
     * nothing and opens no transaction.
     */
    public void saveFromRemote(ResultClockInOutAttendance resultClockInOutAttendance, Realm realm){
        if(resultClockInOutAttendance.Data !=null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (ResultClockInOutAttendance.Data data : resultClockInOutAttendance.Data){
                        ClockInOut mMasterClockInOut =
                                realm.createObject(ClockInOut.class, UUID.randomUUID().toString());
                        mMasterClockInOut.setFullname(data.Fullname);
                        mMasterClockInOut.setUserTypeName(data.UserTypeName);
                        mMasterClockInOut.setUserID(data.UserID);
                        mMasterClockInOut.setClockIn(
                                DateHelper.getDateObjectFromString(data.ClockIn,DateHelper.date_format));
                        mMasterClockInOut.setClockOut(
                                DateHelper.getDateObjectFromString(data.ClockOut,DateHelper.date_format));
                        mMasterClockInOut.setStatus(data.Status);
                        mMasterClockInOut.setAttendanceStatus(data.AttendanceStatus);
                    }
                }
            });
        }

    }


    /**
     * Builds today's window from 00:00:00 to 23:59:59 in the device's default time zone, then
     * checks server rows first and pending rows second.
     */
    public boolean isAlreadyClockIn(String _UserID, Realm realm){
        final Date startDate, endDate;
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        startDate = c.getTime();

        Calendar d = Calendar.getInstance();
        d.set(Calendar.HOUR_OF_DAY, 23);
        d.set(Calendar.MINUTE, 59);
        d.set(Calendar.SECOND, 59);
        endDate = d.getTime();

        TorlaZoUtil.showLog("startDate = "+startDate);
        TorlaZoUtil.showLog("endDate = "+endDate);

        // A server row counts only when its UserID matches, its ClockIn falls inside today's
        // window and its Status is exactly "Online".
        RealmResults<ClockInOut> resultsMaster = realm.where(ClockInOut.class)
                        .equalTo("UserID", _UserID)
                        .between("ClockIn", startDate, endDate)
                        .equalTo("Status", "Online")
                        .findAll();
        if(resultsMaster != null){
            if(resultsMaster.size() > 0){
                TorlaZoUtil.showLog("user id clock in = "+resultsMaster.get(0).getUserID());
                return true;
            }
        }

        // Reached only when no server row matched, so a local clock-in that has not been uploaded
        // still counts while it is active; setClockOut clears that Active flag.
        RealmResults<ClockInOutPending> results = realm.where(ClockInOutPending.class)
                .equalTo("UserID", _UserID)
                .equalTo("AttendanceType", "I")
                .between("Clock", startDate, endDate)
                .equalTo("Active", true)
                .findAll();
        if(results != null){
            if(results.size() >0){
                TorlaZoUtil.showLog("user id clock in pending = "+results.get(0).getUserID());
                return true;
            }
        }
        return false;
    }

    /**
     * Stamps one Date in the current time and returns that same instance, so the caller holds
     * exactly the time that was stored.
     */
    public Date setClockIn(String _UserID, Realm _realm){
        final Date date = new Date();
        _realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ClockInOutPending clockInOutPending =
                        realm.createObject(ClockInOutPending.class, UUID.randomUUID().toString());
                clockInOutPending.setClock(date);
                clockInOutPending.setAttendanceType("I");
                clockInOutPending.setActive(true);
                // String concatenation turns a null user ID into the text "null" instead of
                // storing null.
                clockInOutPending.setUserID(""+_UserID);
                clockInOutPending.setUploaded(false);
            }
        });
        return date;
    }

    /**
     * After this runs, the pending branch of isAlreadyClockIn no longer matches the user's earlier
     * "I" rows from today. It can still return true when a server row with Status "Online" exists
     * for today.
     */
    public Date setClockOut(String _UserID, Realm _realm){
        final Date date = new Date();
        _realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ClockInOutPending clockInOutPending =
                        realm.createObject(ClockInOutPending.class, UUID.randomUUID().toString());
                clockInOutPending.setClock(date);
                clockInOutPending.setAttendanceType("O");
                clockInOutPending.setActive(false);
                clockInOutPending.setUserID(""+_UserID);
                clockInOutPending.setUploaded(false);

                // Same midnight to 23:59:59 window as isAlreadyClockIn, so the two methods agree
                // on which clock-ins count as today's.
                final Date startDate, endDate;
                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                startDate = c.getTime();

                Calendar d = Calendar.getInstance();
                d.set(Calendar.HOUR_OF_DAY, 23);
                d.set(Calendar.MINUTE, 59);
                d.set(Calendar.SECOND, 59);
                endDate = d.getTime();

                // The new "O" row cannot match this query because its type is "O" and it was
                // stored inactive; only earlier clock-ins from today are selected.
                RealmResults<ClockInOutPending> results = realm.where(ClockInOutPending.class)
                        .equalTo("UserID", _UserID)
                        .equalTo("AttendanceType", "I")
                        .between("Clock", startDate, endDate)
                        .equalTo("Active", true)
                        .findAll();
                for (ClockInOutPending clock: results) {
                    clock.setActive(false);
                }

            }
        });
        return date;
    }

    /**
     * Returns live Realm results bound to the caller's Realm and thread; a row drops out of the
     * results once setUploaded flags it.
     */
    public RealmResults<ClockInOutPending> getAllPendingClockInOut(Realm _realm){
        RealmResults<ClockInOutPending> results = _realm.where(ClockInOutPending.class)
                .equalTo("Uploaded",false)
                .findAll();
        return results;
    }

    /**
     * _data must be a managed object from this same Realm, because a managed field can only be
     * changed inside that Realm's write transaction.
     */
    public void setUploaded(final ClockInOutPending _data, Realm _realm){
        _realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                _data.setUploaded(true);
            }
        });
    }
}
