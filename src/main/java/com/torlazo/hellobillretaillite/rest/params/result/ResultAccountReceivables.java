/*
 * Holds a list of account receivables next to the common status fields. Each receivable carries
 * its due-date details and can carry its sales transaction.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;

import java.util.List;

public class ResultAccountReceivables extends ResultDefault {

    /**
     * Inside this class the simple name ResultAccountReceivable means the nested class below, not
     * the top-level class of the same name.
     */
    public List<ResultAccountReceivable> AccountReceivables;

    public static class ResultAccountReceivable {
        public String AccountReceivableID;
        public String SalesTransactionID;
        public String SalesLocalID;
        public String AccountReceivableNumber;
        public String CustomerID;
        public String Date;
        public String Notes;
        public List<Detail> Detail;
        public DtbSales SalesTransaction;
        /**
         * Both Detail and AccountReceivableDetail are lists of the same Detail type, and nothing
         * here ties one list to the other.
         */
        public List<Detail> AccountReceivableDetail;
        public String TotalSalesTransaction;

        public static class Detail {

            public String AccountReceivableDetailID;
            public String AccountReceivableID;
            public String DueDate;
            public String DuePayment;
            /**
             * DuePercent is a Double while DuePayment is text, so the two are never converted into
             * each other here.
             */
            public Double DuePercent;
            public String Notes;
            public List<ParamSales.Payments> Payments;

        }

    }

}
