/*
 * Maps DtbSales objects to rows of the SQLite table DTB_SALES for the greenDAO AbstractDao base
 * class, keyed by the string LocalID. createTable and dropTable manage the schema. bindValues
 * writes an entity's 31 fields into a prepared statement, and readKey and the two readEntity
 * methods turn cursor rows back into keys and objects. Four places share one column order: the
 * Properties ordinals, the CREATE TABLE column list, the bind indices (ordinal plus one) and the
 * cursor offsets. A column change must be made in all four together. SQL NULL and Java null map to
 * each other in both directions.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_SALES".
*/
public class DtbSalesDao extends AbstractDao<DtbSales, String> {

    /**
     * Must stay equal to the quoted table name in the createTable and dropTable SQL; if they
     * differ, the DAO would point at one table while the schema methods build and drop another.
     */
    public static final String TABLENAME = "DTB_SALES";

    /**
     * Properties of entity DtbSales.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position in a row and is one less than its bind index
         * in bindValues; true in the fourth argument marks LocalID as the primary key, so its
         * ordinal 0 is also what readKey reads.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property SalesTransactionID = new Property(1, Long.class, "SalesTransactionID", false, "SALES_TRANSACTION_ID");
        public final static Property RegisterNumber = new Property(2, Integer.class, "RegisterNumber", false, "REGISTER_NUMBER");
        public final static Property Date = new Property(3, String.class, "Date", false, "DATE");
        public final static Property Sales = new Property(4, String.class, "Sales", false, "SALES");
        public final static Property VATPercentage = new Property(5, String.class, "VATPercentage", false, "VATPERCENTAGE");
        public final static Property VAT = new Property(6, String.class, "VAT", false, "VAT");
        public final static Property Rounding = new Property(7, String.class, "Rounding", false, "ROUNDING");
        public final static Property TotalSalesTransaction = new Property(8, String.class, "TotalSalesTransaction", false, "TOTAL_SALES_TRANSACTION");
        public final static Property TotalPayment = new Property(9, String.class, "TotalPayment", false, "TOTAL_PAYMENT");
        public final static Property Changes = new Property(10, String.class, "Changes", false, "CHANGES");
        public final static Property Notes = new Property(11, String.class, "Notes", false, "NOTES");
        public final static Property UserID = new Property(12, Long.class, "UserID", false, "USER_ID");
        public final static Property Discount = new Property(13, String.class, "Discount", false, "DISCOUNT");
        public final static Property Void = new Property(14, String.class, "Void", false, "VOID");
        public final static Property VoidDescription = new Property(15, String.class, "VoidDescription", false, "VOID_DESCRIPTION");
        public final static Property VoidBy = new Property(16, String.class, "VoidBy", false, "VOID_BY");
        public final static Property SalesTransactionNumber = new Property(17, String.class, "SalesTransactionNumber", false, "SALES_TRANSACTION_NUMBER");
        public final static Property CustomerID = new Property(18, String.class, "CustomerID", false, "CUSTOMER_ID");
        public final static Property CustomerName = new Property(19, String.class, "CustomerName", false, "CUSTOMER_NAME");
        public final static Property DiscountName = new Property(20, String.class, "DiscountName", false, "DISCOUNT_NAME");
        public final static Property DiscountID = new Property(21, String.class, "DiscountID", false, "DISCOUNT_ID");
        public final static Property DiscountPercent = new Property(22, String.class, "DiscountPercent", false, "DISCOUNT_PERCENT");
        public final static Property JsonSalesDetail = new Property(23, String.class, "JsonSalesDetail", false, "JSON_SALES_DETAIL");
        public final static Property JsonPayments = new Property(24, String.class, "JsonPayments", false, "JSON_PAYMENTS");
        public final static Property Type = new Property(25, Integer.class, "type", false, "TYPE");
        public final static Property Status_progress = new Property(26, Integer.class, "status_progress", false, "STATUS_PROGRESS");
        public final static Property Flagvoid = new Property(27, Integer.class, "flagvoid", false, "FLAGVOID");
        public final static Property Isvoided = new Property(28, Integer.class, "isvoided", false, "ISVOIDED");
        public final static Property TransactionIdMPos = new Property(29, String.class, "TransactionIdMPos", false, "TRANSACTION_ID_MPOS");
        /**
         * Ordinal 30 is the last one, so a row has 31 columns and bindValues uses indices 1 to 31.
         */
        public final static Property PluginResult = new Property(30, String.class, "PluginResult", false, "PLUGIN_RESULT");
    }


    /**
     * Builds the DAO from the table configuration alone, with no DaoSession passed to the base
     * class.
     */
    public DtbSalesDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the config-only constructor but also hands the DaoSession to AbstractDao.
     */
    public DtbSalesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS "DTB_SALES" (",
        // so calling it on an existing table does nothing; with false, SQLite rejects it and
        // execSQL throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order. LOCAL_ID is NOT NULL, so an entity whose LocalID is
        // null cannot be inserted. Long and Integer fields map to INTEGER columns, and all other
        // fields map to TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_SALES\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"SALES_TRANSACTION_ID\" INTEGER," + // 1: SalesTransactionID
                "\"REGISTER_NUMBER\" TEXT," + // 2: RegisterNumber
                "\"DATE\" TEXT," + // 3: Date
                "\"SALES\" TEXT," + // 4: Sales
                "\"VATPERCENTAGE\" TEXT," + // 5: VATPercentage
                "\"VAT\" TEXT," + // 6: VAT
                "\"ROUNDING\" TEXT," + // 7: Rounding
                "\"TOTAL_SALES_TRANSACTION\" TEXT," + // 8: TotalSalesTransaction
                "\"TOTAL_PAYMENT\" TEXT," + // 9: TotalPayment
                "\"CHANGES\" TEXT," + // 10: Changes
                "\"NOTES\" TEXT," + // 11: Notes
                "\"USER_ID\" INTEGER," + // 12: UserID
                "\"DISCOUNT\" TEXT," + // 13: Discount
                "\"VOID\" TEXT," + // 14: Void
                "\"VOID_DESCRIPTION\" TEXT," + // 15: VoidDescription
                "\"VOID_BY\" TEXT," + // 16: VoidBy
                "\"SALES_TRANSACTION_NUMBER\" TEXT," + // 17: SalesTransactionNumber
                "\"CUSTOMER_ID\" TEXT," + // 18: CustomerID
                "\"CUSTOMER_NAME\" TEXT," + // 19: CustomerName
                "\"DISCOUNT_NAME\" TEXT," + // 20: DiscountName
                "\"DISCOUNT_ID\" TEXT," + // 21: DiscountID
                "\"DISCOUNT_PERCENT\" TEXT," + // 22: DiscountPercent
                "\"JSON_SALES_DETAIL\" TEXT," + // 23: JsonSalesDetail
                "\"JSON_PAYMENTS\" TEXT," + // 24: JsonPayments
                "\"TYPE\" INTEGER," + // 25: type
                "\"STATUS_PROGRESS\" INTEGER," + // 26: status_progress
                "\"FLAGVOID\" INTEGER," + // 27: flagvoid
                "\"ISVOIDED\" INTEGER," + // 28: isvoided
                "\"TRANSACTION_ID_MPOS\" TEXT," + // 29: TransactionIdMPos
                "\"PLUGIN_RESULT\" TEXT);"); // 30: PluginResult
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // For example, dropTable(db, true) runs DROP TABLE IF EXISTS "DTB_SALES", which is
        // harmless when the table is absent; with false, a missing table makes execSQL throw. All
        // stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_SALES\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbSales entity) {
        // Every parameter is reset to NULL first because null fields below are skipped rather than
        // bound; on a reused statement a skipped index would otherwise keep the previous entity's
        // value.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // SQLiteStatement indices start at 1, so ordinal 0 binds to index 1; a null LocalID
            // leaves it NULL and the NOT NULL key constraint makes the insert fail.
            stmt.bindString(1, LocalID);
        }
 
        Long SalesTransactionID = entity.getSalesTransactionID();
        if (SalesTransactionID != null) {
            // The Long is unboxed to long for bindLong only after the null check, which avoids a
            // NullPointerException on an unset ID.
            stmt.bindLong(2, SalesTransactionID);
        }
 
        String RegisterNumber = entity.getRegisterNumber();
        if (RegisterNumber != null) {
            // Bound as a string to match the TEXT column REGISTER_NUMBER.
            stmt.bindString(3, RegisterNumber);
        }
 
        String Date = entity.getDate();
        if (Date != null) {
            stmt.bindString(4, Date);
        }
 
        String Sales = entity.getSales();
        if (Sales != null) {
            stmt.bindString(5, Sales);
        }
 
        String VATPercentage = entity.getVATPercentage();
        if (VATPercentage != null) {
            stmt.bindString(6, VATPercentage);
        }
 
        String VAT = entity.getVAT();
        if (VAT != null) {
            stmt.bindString(7, VAT);
        }
 
        String Rounding = entity.getRounding();
        if (Rounding != null) {
            stmt.bindString(8, Rounding);
        }
 
        String TotalSalesTransaction = entity.getTotalSalesTransaction();
        if (TotalSalesTransaction != null) {
            stmt.bindString(9, TotalSalesTransaction);
        }
 
        String TotalPayment = entity.getTotalPayment();
        if (TotalPayment != null) {
            stmt.bindString(10, TotalPayment);
        }
 
        String Changes = entity.getChanges();
        if (Changes != null) {
            stmt.bindString(11, Changes);
        }
 
        String Notes = entity.getNotes();
        if (Notes != null) {
            stmt.bindString(12, Notes);
        }
 
        Long UserID = entity.getUserID();
        if (UserID != null) {
            // Index 13 is ordinal 12 plus one, the same offset every bind in this method uses.
            stmt.bindLong(13, UserID);
        }
 
        String Discount = entity.getDiscount();
        if (Discount != null) {
            stmt.bindString(14, Discount);
        }
 
        String Void = entity.getVoid();
        if (Void != null) {
            stmt.bindString(15, Void);
        }
 
        String VoidDescription = entity.getVoidDescription();
        if (VoidDescription != null) {
            stmt.bindString(16, VoidDescription);
        }
 
        String VoidBy = entity.getVoidBy();
        if (VoidBy != null) {
            stmt.bindString(17, VoidBy);
        }
 
        String SalesTransactionNumber = entity.getSalesTransactionNumber();
        if (SalesTransactionNumber != null) {
            stmt.bindString(18, SalesTransactionNumber);
        }
 
        String CustomerID = entity.getCustomerID();
        if (CustomerID != null) {
            stmt.bindString(19, CustomerID);
        }
 
        String CustomerName = entity.getCustomerName();
        if (CustomerName != null) {
            stmt.bindString(20, CustomerName);
        }
 
        String DiscountName = entity.getDiscountName();
        if (DiscountName != null) {
            stmt.bindString(21, DiscountName);
        }
 
        String DiscountID = entity.getDiscountID();
        if (DiscountID != null) {
            stmt.bindString(22, DiscountID);
        }
 
        String DiscountPercent = entity.getDiscountPercent();
        if (DiscountPercent != null) {
            stmt.bindString(23, DiscountPercent);
        }
 
        String JsonSalesDetail = entity.getJsonSalesDetail();
        if (JsonSalesDetail != null) {
            stmt.bindString(24, JsonSalesDetail);
        }
 
        String JsonPayments = entity.getJsonPayments();
        if (JsonPayments != null) {
            stmt.bindString(25, JsonPayments);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            // The Integer is unboxed and widened to long, because SQLiteStatement has no int
            // binding; SQLite stores it in the INTEGER column TYPE.
            stmt.bindLong(26, type);
        }
 
        Integer status_progress = entity.getStatus_progress();
        if (status_progress != null) {
            stmt.bindLong(27, status_progress);
        }
 
        Integer flagvoid = entity.getFlagvoid();
        if (flagvoid != null) {
            stmt.bindLong(28, flagvoid);
        }
 
        Integer isvoided = entity.getIsvoided();
        if (isvoided != null) {
            stmt.bindLong(29, isvoided);
        }
 
        String TransactionIdMPos = entity.getTransactionIdMPos();
        if (TransactionIdMPos != null) {
            stmt.bindString(30, TransactionIdMPos);
        }
 
        String PluginResult = entity.getPluginResult();
        if (PluginResult != null) {
            // Index 31 is the last placeholder and matches the 31 columns created in createTable.
            stmt.bindString(31, PluginResult);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is the first
        // of them; with offset 5 the key is read from column 5, which allows rows that carry other
        // columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbSales readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before it is read, so SQL NULL becomes Java null
        // rather than a value picked by getString, getLong or getInt. The arguments go in column
        // order 0 to 30 and must keep that order.
        DtbSales entity = new DtbSales( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // SalesTransactionID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // RegisterNumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Date
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Sales
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // VATPercentage
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // VAT
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Rounding
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // TotalSalesTransaction
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // TotalPayment
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Changes
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Notes
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // UserID
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Discount
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // Void
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // VoidDescription
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // VoidBy
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // SalesTransactionNumber
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // CustomerID
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // CustomerName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // DiscountName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // DiscountID
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // DiscountPercent
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // JsonSalesDetail
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // JsonPayments
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // type
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // status_progress
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // flagvoid
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // isvoided
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // TransactionIdMPos
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // PluginResult
        );
        // A new object is returned for each call; the other readEntity overload fills an existing
        // one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbSales entity, int offset) {
        // Every field is overwritten in place, including the key, so a NULL column clears the
        // matching field to null instead of keeping its old value.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSalesTransactionID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRegisterNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSales(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVATPercentage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVAT(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRounding(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTotalSalesTransaction(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTotalPayment(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChanges(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNotes(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserID(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setDiscount(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVoid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVoidDescription(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setVoidBy(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSalesTransactionNumber(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCustomerID(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCustomerName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDiscountName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDiscountID(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDiscountPercent(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setJsonSalesDetail(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setJsonPayments(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // getInt returns an int, which is boxed to Integer for the setter; a NULL column gives
        // null instead.
        entity.setType(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setStatus_progress(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setFlagvoid(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setIsvoided(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setTransactionIdMPos(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setPluginResult(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));

     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbSales entity, long rowId) {
        // rowId is not used because the key is the string LocalID, set before the insert and not
        // SQLite's numeric row id; the entity's key stays as it was.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbSales entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be changed after insert,
        // which allows it to call updateKeyAfterInsert.
        return true;
    }
    
}
