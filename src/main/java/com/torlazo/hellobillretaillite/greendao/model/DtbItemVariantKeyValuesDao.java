/*
 * Persists DtbItemVariantKeyValues objects in DTB_ITEM_VARIANT_KEY_VALUES through greenDAO's
 * AbstractDao. The text LocalID is the primary key but sits in the second column, so key lookups
 * read offset + 1 rather than the first column. createTable and dropTable run DDL directly on a
 * SQLiteDatabase. bindValues copies the nine fields into a prepared statement, and the readEntity
 * methods copy a cursor row back. Property ordinals, bind positions and cursor offsets must stay
 * in the same nine-column order.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_ITEM_VARIANT_KEY_VALUES".
 */
public class DtbItemVariantKeyValuesDao extends AbstractDao<DtbItemVariantKeyValues, String> {

    public static final String TABLENAME = "DTB_ITEM_VARIANT_KEY_VALUES";

    /**
     * Properties of entity DtbItemVariantKeyValues.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ItemVariantKeyID is a plain INTEGER column here with no UNIQUE constraint, so many rows
         * may share one value.
         */
        public final static Property ItemVariantKeyID = new Property(0, Long.class, "ItemVariantKeyID", false, "ITEM_VARIANT_KEY_ID");
        /**
         * LocalID is the only property flagged as primary key. Ordinal 1 means bind position 2 and
         * cursor column offset + 1.
         */
        public final static Property LocalID = new Property(1, String.class, "LocalID", true, "LOCAL_ID");
        /**
         * The column is spelled LOCAL_IDVARIANT_KEY, with no underscore between ID and VARIANT,
         * and raw SQL against this table must use that spelling.
         */
        public final static Property LocalIDVariantKey = new Property(2, String.class, "LocalIDVariantKey", false, "LOCAL_IDVARIANT_KEY");
        public final static Property ItemID = new Property(3, Long.class, "ItemID", false, "ITEM_ID");
        public final static Property Status_progress = new Property(4, Integer.class, "status_progress", false, "STATUS_PROGRESS");
        public final static Property ItemVariantKeyName = new Property(5, String.class, "ItemVariantKeyName", false, "ITEM_VARIANT_KEY_NAME");
        public final static Property VariantKeyValue = new Property(6, String.class, "VariantKeyValue", false, "VARIANT_KEY_VALUE");
        /**
         * ORDER is an SQL keyword, which is why the column name is always written inside double
         * quotes here.
         */
        public final static Property Order = new Property(7, Integer.class, "Order", false, "ORDER");
        public final static Property ItemVariantID = new Property(8, String.class, "ItemVariantID", false, "ITEM_VARIANT_ID");
    }


    public DtbItemVariantKeyValuesDao(DaoConfig config) {
        super(config);
    }

    public DtbItemVariantKeyValuesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only LOCAL_ID is constrained (PRIMARY KEY NOT NULL); all other columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_ITEM_VARIANT_KEY_VALUES\" (" + //
                "\"ITEM_VARIANT_KEY_ID\" INTEGER," + // 0: ItemVariantKeyID
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 1: LocalID
                "\"LOCAL_IDVARIANT_KEY\" TEXT," + // 2: LocalIDVariantKey
                "\"ITEM_ID\" INTEGER," + // 3: ItemID
                "\"STATUS_PROGRESS\" INTEGER," + // 4: status_progress
                "\"ITEM_VARIANT_KEY_NAME\" TEXT," + // 5: ItemVariantKeyName
                "\"VARIANT_KEY_VALUE\" TEXT," + // 6: VariantKeyValue
                "\"ORDER\" INTEGER," + // 7: Order
                "\"ITEM_VARIANT_ID\" TEXT);"); // 8: ItemVariantID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_ITEM_VARIANT_KEY_VALUES\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbItemVariantKeyValues entity) {
        // Clearing first makes a field skipped below for being null bind as SQL NULL rather than a
        // value from the previous entity. A null LocalID therefore reaches the NOT NULL key column
        // as NULL, and SQLite rejects the row.
        stmt.clearBindings();
 
        // Bind positions are one-based, so ordinal 0 binds at position 1 and ordinal 8 at position
        // 9.
        Long ItemVariantKeyID = entity.getItemVariantKeyID();
        if (ItemVariantKeyID != null) {
            stmt.bindLong(1, ItemVariantKeyID);
        }
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(2, LocalID);
        }
 
        String LocalIDVariantKey = entity.getLocalIDVariantKey();
        if (LocalIDVariantKey != null) {
            stmt.bindString(3, LocalIDVariantKey);
        }
 
        Long ItemID = entity.getItemID();
        if (ItemID != null) {
            stmt.bindLong(4, ItemID);
        }
 
        Integer status_progress = entity.getStatus_progress();
        if (status_progress != null) {
            // The Integer fields status_progress and Order are widened to long for bindLong and
            // read back with getInt.
            stmt.bindLong(5, status_progress);
        }
 
        String ItemVariantKeyName = entity.getItemVariantKeyName();
        if (ItemVariantKeyName != null) {
            stmt.bindString(6, ItemVariantKeyName);
        }
 
        String VariantKeyValue = entity.getVariantKeyValue();
        if (VariantKeyValue != null) {
            stmt.bindString(7, VariantKeyValue);
        }
 
        Integer Order = entity.getOrder();
        if (Order != null) {
            stmt.bindLong(8, Order);
        }
 
        String ItemVariantID = entity.getItemVariantID();
        if (ItemVariantID != null) {
            stmt.bindString(9, ItemVariantID);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // For offset 0 the key is read from column 1 (LOCAL_ID), not from column 0, which holds
        // ItemVariantKeyID.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public DtbItemVariantKeyValues readEntity(Cursor cursor, int offset) {
        // Column values are passed in the constructor's parameter order, which matches the
        // ordinals. A NULL column gives a null field, and no default status_progress is applied.
        DtbItemVariantKeyValues entity = new DtbItemVariantKeyValues( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ItemVariantKeyID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // LocalID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LocalIDVariantKey
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // ItemID
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // status_progress
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ItemVariantKeyName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // VariantKeyValue
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // Order
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // ItemVariantID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbItemVariantKeyValues entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same nine-column layout
        // as the constructor-based reader above.
        entity.setItemVariantKeyID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocalID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocalIDVariantKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItemID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setStatus_progress(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setItemVariantKeyName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVariantKeyValue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrder(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setItemVariantID(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbItemVariantKeyValues entity, long rowId) {
        // The key is the entity's own LocalID string, so rowId is unused and the key is returned
        // unchanged.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbItemVariantKeyValues entity) {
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
        // Returning true lets greenDAO update and refresh rows of this table.
        return true;
    }
    
}
