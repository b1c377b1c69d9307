/*
 * Shift definition with private fields and accessors. It has no base class and is the element type
 * of ResultSyncMaster's Shift list.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultMasterShift {
    private String ShiftID;
    private String ShiftName;
    private String From;
    private String To;
    private String EndClosingTime;

    public String getShiftID() {
        return ShiftID;
    }

    public void setShiftID(String shiftID) {
        ShiftID = shiftID;
    }

    public String getShiftName() {
        return ShiftName;
    }

    public void setShiftName(String shiftName) {
        ShiftName = shiftName;
    }

    /**
     * The opening and closing accessors read and write the fields From and To, so their names do
     * not match the fields they store.
     */
    public String getOpeningShift() {
        return From;
    }

    public void setOpeningShift(String openingShift) {
        From = openingShift;
    }

    public String getClosingShift() {
        return To;
    }

    public void setClosingShift(String closingShift) {
        To = closingShift;
    }

    /**
     * EndClosingTime is stored as text, and nothing here checks it against From or To.
     */
    public String getEndClosingTime() {
        return EndClosingTime;
    }

    public void setEndClosingTime(String endClosingTime) {
        EndClosingTime = endClosingTime;
    }
}
