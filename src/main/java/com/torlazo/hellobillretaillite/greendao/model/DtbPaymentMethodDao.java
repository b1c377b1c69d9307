/*
 * Stores DtbPaymentMethod in the nine-column table DTB_PAYMENT_METHOD through greenDAO, keyed by
 * the LocalID string. Properties, createTable, bindValues and both readEntity methods share one
 * column order: ordinal n is cursor offset n and statement index n+1. A new column must therefore
 * go in at the same position in each of them and in the entity's constructor. PaymentMethodID and
 * PredefinedPaymentMethodID are the two Long columns, and the other seven are TEXT. getKey and
 * updateKeyAfterInsert both return LocalID, leaving the SQLite row id unused.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_PAYMENT_METHOD".
*/
public class DtbPaymentMethodDao extends AbstractDao<DtbPaymentMethod, String> {

    public static final String TABLENAME = "DTB_PAYMENT_METHOD";

    /**
     * Properties of entity DtbPaymentMethod.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        /**
         * This is the only UNIQUE column besides the key; PredefinedPaymentMethodID may repeat
         * across rows.
         */
        public final static Property PaymentMethodID = new Property(1, Long.class, "PaymentMethodID", false, "PAYMENT_METHOD_ID");
        public final static Property PredefinedPaymentMethodID = new Property(2, Long.class, "PredefinedPaymentMethodID", false, "PREDEFINED_PAYMENT_METHOD_ID");
        public final static Property PaymentMethodName = new Property(3, String.class, "PaymentMethodName", false, "PAYMENT_METHOD_NAME");
        public final static Property Type = new Property(4, String.class, "Type", false, "TYPE");
        /**
         * MPOS_LOCAL_ID is plain TEXT with no foreign key clause, so SQLite checks no match for it
         * in any other table.
         */
        public final static Property MPosLocalID = new Property(5, String.class, "MPosLocalID", false, "MPOS_LOCAL_ID");
        public final static Property RefHQ = new Property(6, String.class, "RefHQ", false, "REF_HQ");
        /**
         * Fee values are TEXT, so the database keeps the entity's strings exactly and compares
         * them as text: "10" sorts before "9".
         */
        public final static Property PlatformFeePercentage = new Property(7, String.class, "PlatformFeePercentage", false, "PLATFORM_FEE_PERCENTAGE");
        public final static Property PlatformFeeValue = new Property(8, String.class, "PlatformFeeValue", false, "PLATFORM_FEE_VALUE");
    };


    public DtbPaymentMethodDao(DaoConfig config) {
        super(config);
    }
    
    public DtbPaymentMethodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A second row with the same PAYMENT_METHOD_ID is rejected. Rows whose PAYMENT_METHOD_ID
        // is NULL can coexist, because SQLite treats NULLs as distinct for UNIQUE.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_PAYMENT_METHOD\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"PAYMENT_METHOD_ID\" INTEGER UNIQUE ," + // 1: PaymentMethodID
                "\"PREDEFINED_PAYMENT_METHOD_ID\" INTEGER," + // 2: PredefinedPaymentMethodID
                "\"PAYMENT_METHOD_NAME\" TEXT," + // 3: PaymentMethodName
                "\"TYPE\" TEXT," + // 4: Type
                "\"MPOS_LOCAL_ID\" TEXT," + // 5: MPosLocalID
                "\"REF_HQ\" TEXT," + // 6: RefHQ
                "\"PLATFORM_FEE_PERCENTAGE\" TEXT," + // 7: PlatformFeePercentage
                "\"PLATFORM_FEE_VALUE\" TEXT);"); // 8: PlatformFeeValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_PAYMENT_METHOD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbPaymentMethod entity) {
        // A null field is skipped below, so clearing is what makes it NULL instead of a value left
        // on a reused statement by a previous entity.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        Long PaymentMethodID = entity.getPaymentMethodID();
        if (PaymentMethodID != null) {
            // bindLong takes a primitive long, so the Long is unboxed here; the null check above
            // is what keeps this from throwing NullPointerException.
            stmt.bindLong(2, PaymentMethodID);
        }
 
        Long PredefinedPaymentMethodID = entity.getPredefinedPaymentMethodID();
        if (PredefinedPaymentMethodID != null) {
            stmt.bindLong(3, PredefinedPaymentMethodID);
        }
 
        String PaymentMethodName = entity.getPaymentMethodName();
        if (PaymentMethodName != null) {
            stmt.bindString(4, PaymentMethodName);
        }
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(5, Type);
        }
 
        String MPosLocalID = entity.getMPosLocalID();
        if (MPosLocalID != null) {
            stmt.bindString(6, MPosLocalID);
        }
 
        String RefHQ = entity.getRefHQ();
        if (RefHQ != null) {
            stmt.bindString(7, RefHQ);
        }
 
        String PlatformFeePercentage = entity.getPlatformFeePercentage();
        if (PlatformFeePercentage != null) {
            stmt.bindString(8, PlatformFeePercentage);
        }
 
        String PlatformFeeValue = entity.getPlatformFeeValue();
        if (PlatformFeeValue != null) {
            // Index 9, the last, pairs with ordinal 8 and cursor offset 8 in readEntity.
            stmt.bindString(9, PlatformFeeValue);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the primary key, taken from the first column of this entity's block at
        // offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbPaymentMethod readEntity(Cursor cursor, int offset) {
        // When PREDEFINED_PAYMENT_METHOD_ID is NULL, the isNull check passes null to the
        // constructor rather than calling getLong, so the field stays null rather than becoming a
        // number.
        DtbPaymentMethod entity = new DtbPaymentMethod( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // PaymentMethodID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // PredefinedPaymentMethodID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PaymentMethodName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // MPosLocalID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // RefHQ
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // PlatformFeePercentage
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // PlatformFeeValue
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbPaymentMethod entity, int offset) {
        // Sets every field of an existing instance, LocalID included, so afterwards the object
        // mirrors the row at offset; a column that is NULL in the row becomes null in the field.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPaymentMethodID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPredefinedPaymentMethodID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPaymentMethodName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMPosLocalID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRefHQ(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPlatformFeePercentage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPlatformFeeValue(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbPaymentMethod entity, long rowId) {
        // Returns the LocalID the entity already carries; rowId, the SQLite row number, plays no
        // part in a string-keyed table.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbPaymentMethod entity) {
        // A null entity yields a null key without any call on it.
        if(entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True allows update and refresh through this DAO, each matching the row by LOCAL_ID.
        return true;
    }
    
}
