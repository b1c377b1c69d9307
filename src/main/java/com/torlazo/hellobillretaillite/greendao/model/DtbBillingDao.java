/*
 * Maps DtbBilling objects to and from the DTB_BILLING SQLite table for greenDAO's AbstractDao,
 * keyed by the LocalID string. createTable and dropTable run the DDL. On writes the base class
 * calls bindValues to fill a prepared statement; on reads it calls readKey and readEntity with a
 * cursor offset. One fixed column order ties these together: Properties ordinals, CREATE TABLE
 * columns, bind indices (ordinal + 1) and cursor positions (offset + ordinal) must all agree.
 * Adding or moving a column therefore means changing all four in step.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DTB_BILLING".
*/
public class DtbBillingDao extends AbstractDao<DtbBilling, String> {

    /**
     * Table name used by greenDAO; the SQL strings below repeat it literally, so a rename must
     * change them too.
     */
    public static final String TABLENAME = "DTB_BILLING";

    /**
     * Properties of entity DtbBilling.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, whether it is the primary key,
         * and column name; only LocalID is marked as key, and the ordinals 0 to 16 equal the
         * column positions used by bindValues and readEntity.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property OrderID = new Property(1, Long.class, "OrderID", false, "ORDER_ID");
        public final static Property Date = new Property(2, String.class, "Date", false, "DATE");
        public final static Property SeatNumber = new Property(3, Integer.class, "SeatNumber", false, "SEAT_NUMBER");
        public final static Property Bill = new Property(4, Float.class, "Bill", false, "BILL");
        /**
         * The column is named VATPERCENTAGE, without an underscore; queries and migrations must
         * use that exact name.
         */
        public final static Property VATPercentage = new Property(5, Float.class, "VATPercentage", false, "VATPERCENTAGE");
        public final static Property VAT = new Property(6, Float.class, "VAT", false, "VAT");
        public final static Property ServiceTaxPercentage = new Property(7, Float.class, "ServiceTaxPercentage", false, "SERVICE_TAX_PERCENTAGE");
        public final static Property ServiceTax = new Property(8, Float.class, "ServiceTax", false, "SERVICE_TAX");
        public final static Property TotalBilling = new Property(9, Float.class, "TotalBilling", false, "TOTAL_BILLING");
        public final static Property TotalPayment = new Property(10, Float.class, "TotalPayment", false, "TOTAL_PAYMENT");
        public final static Property Changes = new Property(11, Float.class, "Changes", false, "CHANGES");
        public final static Property Notes = new Property(12, String.class, "Notes", false, "NOTES");
        public final static Property BillPrintedBy = new Property(13, Integer.class, "BillPrintedBy", false, "BILL_PRINTED_BY");
        public final static Property BillDeliverBy = new Property(14, Integer.class, "BillDeliverBy", false, "BILL_DELIVER_BY");
        public final static Property BillingInformation = new Property(15, String.class, "BillingInformation", false, "BILLING_INFORMATION");
        public final static Property CustomerID = new Property(16, Long.class, "CustomerID", false, "CUSTOMER_ID");
    }


    /**
     * Builds the DAO from a DaoConfig carrying the database and table metadata; the overload below
     * also passes the owning DaoSession to the base class.
     */
    public DtbBillingDao(DaoConfig config) {
        super(config);
    }
    
    public DtbBillingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Whole numbers map to INTEGER, floats to REAL and strings to TEXT; every column except
        // LOCAL_ID allows NULL, matching the nullable boxed fields of the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_BILLING\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"ORDER_ID\" INTEGER," + // 1: OrderID
                "\"DATE\" TEXT," + // 2: Date
                "\"SEAT_NUMBER\" INTEGER," + // 3: SeatNumber
                "\"BILL\" REAL," + // 4: Bill
                "\"VATPERCENTAGE\" REAL," + // 5: VATPercentage
                "\"VAT\" REAL," + // 6: VAT
                "\"SERVICE_TAX_PERCENTAGE\" REAL," + // 7: ServiceTaxPercentage
                "\"SERVICE_TAX\" REAL," + // 8: ServiceTax
                "\"TOTAL_BILLING\" REAL," + // 9: TotalBilling
                "\"TOTAL_PAYMENT\" REAL," + // 10: TotalPayment
                "\"CHANGES\" REAL," + // 11: Changes
                "\"NOTES\" TEXT," + // 12: Notes
                "\"BILL_PRINTED_BY\" INTEGER," + // 13: BillPrintedBy
                "\"BILL_DELIVER_BY\" INTEGER," + // 14: BillDeliverBy
                "\"BILLING_INFORMATION\" TEXT," + // 15: BillingInformation
                "\"CUSTOMER_ID\" INTEGER);"); // 16: CustomerID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_BILLING\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbBilling entity) {
        // Clears earlier values first because the statement is reused; any field skipped below as
        // null then binds as SQL NULL instead of keeping the previous bill's value.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        // A null key is left unbound, so an insert with it is rejected by the NOT NULL primary key
        // constraint.
        if (LocalID != null) {
            // Bind indices are 1-based, one above the Property ordinal: LocalID, ordinal 0, binds
            // at 1 and CustomerID, ordinal 16, at 17.
            stmt.bindString(1, LocalID);
        }
 
        Long OrderID = entity.getOrderID();
        if (OrderID != null) {
            stmt.bindLong(2, OrderID);
        }
 
        String Date = entity.getDate();
        if (Date != null) {
            stmt.bindString(3, Date);
        }
 
        Integer SeatNumber = entity.getSeatNumber();
        if (SeatNumber != null) {
            // The Integer widens to long for bindLong; readEntity narrows it back with getInt.
            stmt.bindLong(4, SeatNumber);
        }
 
        Float Bill = entity.getBill();
        if (Bill != null) {
            // The float widens to double for the REAL column: 12.5f is stored as exactly 12.5,
            // while 0.1f is stored as its widened float value, about 0.10000000149.
            stmt.bindDouble(5, Bill);
        }
 
        Float VATPercentage = entity.getVATPercentage();
        if (VATPercentage != null) {
            stmt.bindDouble(6, VATPercentage);
        }
 
        Float VAT = entity.getVAT();
        if (VAT != null) {
            stmt.bindDouble(7, VAT);
        }
 
        Float ServiceTaxPercentage = entity.getServiceTaxPercentage();
        if (ServiceTaxPercentage != null) {
            stmt.bindDouble(8, ServiceTaxPercentage);
        }
 
        Float ServiceTax = entity.getServiceTax();
        if (ServiceTax != null) {
            stmt.bindDouble(9, ServiceTax);
        }
 
        Float TotalBilling = entity.getTotalBilling();
        if (TotalBilling != null) {
            stmt.bindDouble(10, TotalBilling);
        }
 
        Float TotalPayment = entity.getTotalPayment();
        if (TotalPayment != null) {
            stmt.bindDouble(11, TotalPayment);
        }
 
        Float Changes = entity.getChanges();
        if (Changes != null) {
            stmt.bindDouble(12, Changes);
        }
 
        String Notes = entity.getNotes();
        if (Notes != null) {
            stmt.bindString(13, Notes);
        }
 
        Integer BillPrintedBy = entity.getBillPrintedBy();
        if (BillPrintedBy != null) {
            stmt.bindLong(14, BillPrintedBy);
        }
 
        Integer BillDeliverBy = entity.getBillDeliverBy();
        if (BillDeliverBy != null) {
            stmt.bindLong(15, BillDeliverBy);
        }
 
        String BillingInformation = entity.getBillingInformation();
        if (BillingInformation != null) {
            stmt.bindString(16, BillingInformation);
        }
 
        Long CustomerID = entity.getCustomerID();
        if (CustomerID != null) {
            stmt.bindLong(17, CustomerID);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at this offset; a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbBilling readEntity(Cursor cursor, int offset) {
        // The offset lets the row start partway into the cursor, and column i is read at offset +
        // i; checking isNull first keeps an SQL NULL as a null field rather than a number.
        DtbBilling entity = new DtbBilling(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // OrderID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Date
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // SeatNumber
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4), // Bill
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5), // VATPercentage
            cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6), // VAT
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7), // ServiceTaxPercentage
            cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8), // ServiceTax
            cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9), // TotalBilling
            cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10), // TotalPayment
            cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11), // Changes
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Notes
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // BillPrintedBy
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // BillDeliverBy
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // BillingInformation
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16) // CustomerID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbBilling entity, int offset) {
        // Refills an existing object in place, key included, with the same column order and NULL
        // handling as the constructor-based readEntity above.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSeatNumber(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setBill(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setVATPercentage(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setVAT(cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6));
        entity.setServiceTaxPercentage(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
        entity.setServiceTax(cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
        entity.setTotalBilling(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
        entity.setTotalPayment(cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10));
        entity.setChanges(cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11));
        entity.setNotes(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBillPrintedBy(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setBillDeliverBy(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setBillingInformation(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCustomerID(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbBilling entity, long rowId) {
        // The key is the entity's own UUID string, so the SQLite rowId from the insert is not used
        // and the existing key is returned.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbBilling entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class write changes to existing rows through update calls,
        // matched by LocalID.
        return true;
    }
    
}
