/*
 * Cash sync response listing cash drawers and cash categories. The categories are split into an
 * income list and an expense list, both built on one CashCategory type.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import java.util.ArrayList;

public class ResultSyncGetCashes extends ResultDefault {

    /**
     * Each list element is an inner-class instance, tied to this response object.
     */
    public ArrayList<CashDrawer>CashDrawers;
    public ArrayList<CashCategory>IncomeCashCategory;
    public ArrayList<CashCategory>ExpenseCashCategory;

    public class CashDrawer {
        public String CashDrawerID;
        public String CashDrawerName;
        /**
         * InitialBalance is text, so it must be parsed before it is used as a number.
         */
        public String InitialBalance;
        public String LocalID;
    }

    public class CashCategory {
        public String CashCategoryID;
        public String CashCategoryName;
        public String LocalID;
    }
}
