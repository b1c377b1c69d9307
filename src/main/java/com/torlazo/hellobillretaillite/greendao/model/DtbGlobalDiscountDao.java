/*
 * greenDAO mapping between DtbGlobalDiscount objects and the DTB_GLOBAL_DISCOUNT SQLite table,
 * keyed by the entity's LocalID string rather than a numeric row id. Three places must keep the
 * same column order: createTable and the Properties ordinals, bindValues, which writes fields to
 * 1-based statement parameters, and both readEntity methods, which read cursor columns from a
 * caller-supplied offset. The AbstractDao base class drives these hooks during insert, update,
 * load and refresh. Entity fields without a column here are never saved or loaded.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class DtbGlobalDiscountDao extends AbstractDao<DtbGlobalDiscount, String> {

    /**
     * Table name as used in SQL; createTable and dropTable spell the same name out inline.
     */
    public static final String TABLENAME = "DTB_GLOBAL_DISCOUNT";

    /**
     * Properties of entity DtbGlobalDiscount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark this as the primary-key property; each Property ordinal
         * equals its column's position in createTable and its cursor index relative to the read
         * offset.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property DiscountID = new Property(1, Long.class, "DiscountID", false, "DISCOUNT_ID");
        public final static Property DiscountName = new Property(2, String.class, "DiscountName", false, "DISCOUNT_NAME");
        public final static Property StartDate = new Property(3, String.class, "StartDate", false, "START_DATE");
        public final static Property EndDate = new Property(4, String.class, "EndDate", false, "END_DATE");
        public final static Property StartHour = new Property(5, String.class, "StartHour", false, "START_HOUR");
        public final static Property EndHour = new Property(6, String.class, "EndHour", false, "END_HOUR");
        public final static Property Description = new Property(7, String.class, "Description", false, "DESCRIPTION");
        public final static Property PaymentMethodID = new Property(8, String.class, "PaymentMethodID", false, "PAYMENT_METHOD_ID");
        public final static Property PaymentMethodName = new Property(9, String.class, "PaymentMethodName", false, "PAYMENT_METHOD_NAME");
        public final static Property DiscountValue = new Property(10, String.class, "DiscountValue", false, "DISCOUNT_VALUE");
        public final static Property DiscountPercent = new Property(11, String.class, "DiscountPercent", false, "DISCOUNT_PERCENT");
        public final static Property Active = new Property(12, String.class, "Active", false, "ACTIVE");
        public final static Property AfterTax = new Property(13, String.class, "AfterTax", false, "AFTER_TAX");
        public final static Property TimeConstrained = new Property(14, String.class, "TimeConstrained", false, "TIME_CONSTRAINED");
        public final static Property Status_progress = new Property(15, Integer.class, "status_progress", false, "STATUS_PROGRESS");
    }


    /**
     * Used without a session; the second constructor also links the DAO to a DaoSession.
     */
    public DtbGlobalDiscountDao(DaoConfig config) {
        super(config);
    }
    
    public DtbGlobalDiscountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes a no-op when the table already exists,
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_ID is a NOT NULL text primary key, so inserting an entity whose LocalID is null or
        // already stored fails. DISCOUNT_ID is UNIQUE, so two rows may not share the same non-null
        // server id, though SQLite allows several NULLs. Most other columns are TEXT, matching the
        // String fields.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_GLOBAL_DISCOUNT\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"DISCOUNT_ID\" INTEGER UNIQUE ," + // 1: DiscountID
                "\"DISCOUNT_NAME\" TEXT," + // 2: DiscountName
                "\"START_DATE\" TEXT," + // 3: StartDate
                "\"END_DATE\" TEXT," + // 4: EndDate
                "\"START_HOUR\" TEXT," + // 5: StartHour
                "\"END_HOUR\" TEXT," + // 6: EndHour
                "\"DESCRIPTION\" TEXT," + // 7: Description
                "\"PAYMENT_METHOD_ID\" TEXT," + // 8: PaymentMethodID
                "\"PAYMENT_METHOD_NAME\" TEXT," + // 9: PaymentMethodName
                "\"DISCOUNT_VALUE\" TEXT," + // 10: DiscountValue
                "\"DISCOUNT_PERCENT\" TEXT," + // 11: DiscountPercent
                "\"ACTIVE\" TEXT," + // 12: Active
                "\"AFTER_TAX\" TEXT," + // 13: AfterTax
                "\"TIME_CONSTRAINED\" TEXT," + // 14: TimeConstrained
                "\"STATUS_PROGRESS\" INTEGER);"); // 15: Status_progress
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_GLOBAL_DISCOUNT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbGlobalDiscount entity) {
        // The base class may reuse a compiled statement across entities, so earlier bindings are
        // cleared first. Any field skipped below as null is then sent as SQL NULL rather than the
        // previous entity's value.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // Parameter indexes are 1-based, so each one is the Property ordinal plus one; for
            // example, ordinal 0 (LocalID) binds to 1, and ordinal 15 binds to 16.
            stmt.bindString(1, LocalID);
        }
 
        Long DiscountID = entity.getDiscountID();
        if (DiscountID != null) {
            stmt.bindLong(2, DiscountID);
        }
 
        String DiscountName = entity.getDiscountName();
        if (DiscountName != null) {
            stmt.bindString(3, DiscountName);
        }
 
        String StartDate = entity.getStartDate();
        if (StartDate != null) {
            stmt.bindString(4, StartDate);
        }
 
        String EndDate = entity.getEndDate();
        if (EndDate != null) {
            stmt.bindString(5, EndDate);
        }
 
        String StartHour = entity.getStartHour();
        if (StartHour != null) {
            stmt.bindString(6, StartHour);
        }
 
        String EndHour = entity.getEndHour();
        if (EndHour != null) {
            stmt.bindString(7, EndHour);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(8, Description);
        }
 
        String PaymentMethodID = entity.getPaymentMethodID();
        if (PaymentMethodID != null) {
            stmt.bindString(9, PaymentMethodID);
        }
 
        String PaymentMethodName = entity.getPaymentMethodName();
        if (PaymentMethodName != null) {
            stmt.bindString(10, PaymentMethodName);
        }
 
        String DiscountValue = entity.getDiscountValue();
        if (DiscountValue != null) {
            stmt.bindString(11, DiscountValue);
        }
 
        String DiscountPercent = entity.getDiscountPercent();
        if (DiscountPercent != null) {
            stmt.bindString(12, DiscountPercent);
        }
 
        String Active = entity.getActive();
        if (Active != null) {
            stmt.bindString(13, Active);
        }
 
        String AfterTax = entity.getAfterTax();
        if (AfterTax != null) {
            stmt.bindString(14, AfterTax);
        }
 
        String TimeConstrained = entity.getTimeConstrained();
        if (TimeConstrained != null) {
            stmt.bindString(15, TimeConstrained);
        }
 
        Integer status_progress = entity.getStatus_progress();
        if (status_progress != null) {
            // The Integer is widened to long for binding; readEntity reads it back with getInt
            // into the INTEGER column.
            stmt.bindLong(16, status_progress);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset; for example, with offset 3 the key comes
        // from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbGlobalDiscount readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so the row can be part of a wider result. With
        // offset 3, LocalID comes from column 3 and status_progress from column 18. Each NULL
        // column becomes null rather than 0 or an empty string, because isNull is tested before
        // the typed getter.
        DtbGlobalDiscount entity = new DtbGlobalDiscount( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // DiscountID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DiscountName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // StartDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // EndDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // StartHour
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // EndHour
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Description
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // PaymentMethodID
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // PaymentMethodName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // DiscountValue
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // DiscountPercent
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Active
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // AfterTax
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // TimeConstrained
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15) // Status_progress
        );
        // The returned entity has null for RefHQ, MaxValue, MinPurchase, RepeatType and Day, since
        // the constructor used does not set them.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbGlobalDiscount entity, int offset) {
        // Refreshes an existing object in place, using the same offsets as the constructing
        // readEntity. Only the sixteen mapped fields are overwritten; unmapped fields keep their
        // current values.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiscountID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDiscountName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStartHour(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEndHour(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPaymentMethodID(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPaymentMethodName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDiscountValue(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDiscountPercent(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setActive(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAfterTax(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTimeConstrained(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStatus_progress(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbGlobalDiscount entity, long rowId) {
        // The key is the entity's own LocalID string, so the SQLite rowId returned by the insert
        // is ignored and nothing on the entity changes.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbGlobalDiscount entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports to the base class that entities of this type may be changed in place, as
        // readEntity(cursor, entity, offset) does.
        return true;
    }
    
}
