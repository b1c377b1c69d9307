/*
 * Stores DtbItemVariantKey objects in DTB_ITEM_VARIANT_KEY through greenDAO's AbstractDao, keyed
 * by the text LocalID column. The static createTable and dropTable issue DDL directly, bindValues
 * fills a prepared statement from an entity, and the cursor readers turn a result row back into an
 * entity or a key. Property ordinals, bind positions (ordinal plus one) and cursor offsets share
 * one column order, LocalID first and Order last.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_ITEM_VARIANT_KEY".
 */
public class DtbItemVariantKeyDao extends AbstractDao<DtbItemVariantKey, String> {

    public static final String TABLENAME = "DTB_ITEM_VARIANT_KEY";

    /**
     * Properties of entity DtbItemVariantKey.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property ItemID = new Property(1, Long.class, "ItemID", false, "ITEM_ID");
        /**
         * ITEM_VARIANT_KEY_ID is UNIQUE in the table, so two rows cannot share the same non-null
         * ItemVariantKeyID. SQLite still allows several rows where it is NULL.
         */
        public final static Property ItemVariantKeyID = new Property(2, Long.class, "ItemVariantKeyID", false, "ITEM_VARIANT_KEY_ID");
        public final static Property ItemVariantKeyName = new Property(3, String.class, "ItemVariantKeyName", false, "ITEM_VARIANT_KEY_NAME");
        public final static Property Status_progress = new Property(4, Integer.class, "status_progress", false, "STATUS_PROGRESS");
        /**
         * ORDER is an SQL keyword, so every statement here writes the column name inside double
         * quotes.
         */
        public final static Property Order = new Property(5, Integer.class, "Order", false, "ORDER");
    }


    public DtbItemVariantKeyDao(DaoConfig config) {
        super(config);
    }

    public DtbItemVariantKeyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // LOCAL_ID must be non-null and distinct per row. ITEM_ID, ITEM_VARIANT_KEY_ID,
        // STATUS_PROGRESS and ORDER are INTEGER columns filled with bindLong.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_ITEM_VARIANT_KEY\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"ITEM_ID\" INTEGER," + // 1: ItemID
                "\"ITEM_VARIANT_KEY_ID\" INTEGER UNIQUE ," + // 2: ItemVariantKeyID
                "\"ITEM_VARIANT_KEY_NAME\" TEXT," + // 3: ItemVariantKeyName
                "\"STATUS_PROGRESS\" INTEGER," + // 4: status_progress
                "\"ORDER\" INTEGER);"); // 5: Order
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_ITEM_VARIANT_KEY\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbItemVariantKey entity) {
        // Clearing first makes a field skipped below for being null bind as SQL NULL instead of a
        // value left from the previous entity.
        stmt.clearBindings();

        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }

        Long ItemID = entity.getItemID();
        if (ItemID != null) {
            stmt.bindLong(2, ItemID);
        }

        Long ItemVariantKeyID = entity.getItemVariantKeyID();
        if (ItemVariantKeyID != null) {
            stmt.bindLong(3, ItemVariantKeyID);
        }

        String ItemVariantKeyName = entity.getItemVariantKeyName();
        if (ItemVariantKeyName != null) {
            stmt.bindString(4, ItemVariantKeyName);
        }

        Integer status_progress = entity.getStatus_progress();
        if (status_progress != null) {
            // Integer values are widened to long for binding and read back with getInt, so
            // status_progress and Order are expected to fit in an int.
            stmt.bindLong(5, status_progress);
        }

        Integer Order = entity.getOrder();
        if (Order != null) {
            stmt.bindLong(6, Order);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // LocalID is the first column, so for offset 0 the key is read from column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DtbItemVariantKey readEntity(Cursor cursor, int offset) {
        // Passes the six columns in ordinal order to the all-fields constructor, so the default
        // status_progress of 1 is not applied and a NULL column stays null.
        DtbItemVariantKey entity = new DtbItemVariantKey( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // ItemID
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // ItemVariantKeyID
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ItemVariantKeyName
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // status_progress
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // Order
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DtbItemVariantKey entity, int offset) {
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setItemID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setItemVariantKeyID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setItemVariantKeyName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus_progress(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setOrder(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected String updateKeyAfterInsert(DtbItemVariantKey entity, long rowId) {
        // The key is the entity's own LocalID string, so rowId is unused.
        return entity.getLocalID();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(DtbItemVariantKey entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh rows of this table.
        return true;
    }

}
