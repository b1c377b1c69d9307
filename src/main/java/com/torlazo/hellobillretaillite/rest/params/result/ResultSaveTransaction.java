/*
 * Response to saving a cash transaction. It returns the stored transaction and a petty cash shift
 * header.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultSaveTransaction extends ResultDefault {

    public Transaction CashTransaction;
    public HeaderShifts HeaderShiftPettyCash;

    /**
     * This Transaction has the same fields as ResultGetTransaction.Transaction but is a distinct
     * type, so values must be copied from one to the other field by field.
     */
    public class Transaction {

        public String CashTransactionID;
        public String LocalID;
        public String UserID;
        public String Date;
        public String TransactionName;
        public String CashCategoryID;
        public String Notes;
        public String Type;
        public String Amount;
        public String CashCategoryName;

    }

    public class HeaderShifts {

        public String PettyCashShiftID;
        public String OpeningDate;
        public String ClosingDate;
        /**
         * PettyCashAmount is text, so it must be parsed before use in arithmetic.
         */
        public String PettyCashAmount;
        public String Description;
        public String MasterShiftID;
        public String StatusPettyCash;

    }

}
