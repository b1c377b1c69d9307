/*
 * Response listing shifts, each with its opening and closing data and its own list of cash
 * transactions in Detail. A Shift and its Transactions both carry PettyCashHeaderID, which links
 * them.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import java.util.ArrayList;
import java.util.List;

public class ResultGetTransactionAdvance extends ResultDefault {

    public ArrayList<Shift> Data;

    public class Shift {

        public String PettyCashHeaderID;
        public String LocalID;
        public String Status;
        /**
         * OpeningUserID and UserIDOpening are separate fields, and nothing here keeps them equal;
         * the same holds for the closing pair.
         */
        public String OpeningUserID;
        public String ClosingUserID;
        public String UserIDOpening;
        public String UserIDClosing;
        public String ShiftID;
        public String Description;
        public String OpeningDate;
        public String ClosingDate;
        /**
         * ClosingAmount and CountedAmount are text, so they must be parsed before they can be
         * compared.
         */
        public String ClosingAmount;
        public String CountedAmount;
        public List<Transaction> Detail;

    }

    public class Transaction {

        public String PettyCashDetailID;
        public String LocalID;
        public String PettyCashHeaderID;
        public String TransactionName;
        public String CashCategoryID;
        public String Date;
        public String UserID;
        public String Type;
        public String Amount;
        public String Notes;
        public String CashCategoryName;

    }

}
