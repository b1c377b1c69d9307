/*
 * Response listing cash transactions, each with its amount, category, type and notes held as text.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import java.util.ArrayList;

public class ResultGetTransaction extends ResultDefault {

    public ArrayList<Transaction> Transactions;

    public class Transaction {
        public String UserID;
        /**
         * Amount is a String, so it must be parsed before it can be summed.
         */
        public String Amount;
        public String LocalID;
        public String TransactionName;
        public String CashCategoryID;
        public String Date;
        public String CashTransactionID;
        public String Type;
        public String Notes;
        public String CashCategoryName;
    }

}
