/*
 * Shift update response returning the petty cash header and, as a separate field, a header ID.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultShiftingUpdate extends ResultDefault {

    public PettyCashHeader HeaderShiftPettyCash;
    /**
     * PettyCashHeaderID also appears inside HeaderShiftPettyCash, and nothing here keeps the two
     * values in step.
     */
    public String PettyCashHeaderID;

    public class PettyCashHeader {
        public String PettyCashHeaderID;
        public String ShiftID;
        public String LocalID;
        public String OpeningUserID;
        public String ClosingUserID;
        public String OpeningDate;
        public String ClosingDate;
        public String PettyCashAmount;
        public String CalculateAmount;
        public String Description;
    }

}
