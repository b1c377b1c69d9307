/*
 * Response to a goods receipt, with one inventory transaction whose Detail lists item variants.
 * ResultChangeStock reuses this shape.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;

import java.util.List;

public class ResultGoodReceive extends ResultDefault {

    public Transaction Transaction;

    public class Transaction {
        public String InventoryTransactionID;
        public String UserID;
        public String ReferenceNo;
        public String TransactionDate;
        public List<DtbItemVariant> Detail;
    }

}
