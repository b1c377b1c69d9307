/*
 * greenDAO mapping between DtbIngredients objects and the DTB_INGREDIENTS SQLite table, keyed by
 * the LocalID string. The Properties ordinals, the column order in createTable, the 1-based
 * parameters in bindValues and the offset-based cursor reads in readEntity all follow the same
 * seven-column order. The AbstractDao base class calls these hooks on insert, update and load, so
 * any new field needs a matching change in every one of these places.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class DtbIngredientsDao extends AbstractDao<DtbIngredients, String> {

    public static final String TABLENAME = "DTB_INGREDIENTS";

    /**
     * Properties of entity DtbIngredients.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, flagged as the primary key; each ordinal equals the column position and the
         * cursor index relative to the read offset.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property IngredientID = new Property(1, Long.class, "IngredientID", false, "INGREDIENT_ID");
        public final static Property InventoryID = new Property(2, Long.class, "InventoryID", false, "INVENTORY_ID");
        public final static Property InventoryName = new Property(3, String.class, "InventoryName", false, "INVENTORY_NAME");
        public final static Property Qty = new Property(4, Float.class, "Qty", false, "QTY");
        public final static Property IngredientForType = new Property(5, Long.class, "IngredientForType", false, "INGREDIENT_FOR_TYPE");
        public final static Property IngredientForID = new Property(6, Long.class, "IngredientForID", false, "INGREDIENT_FOR_ID");
    }


    public DtbIngredientsDao(DaoConfig config) {
        super(config);
    }

    public DtbIngredientsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // LOCAL_ID is a NOT NULL text primary key, and INGREDIENT_ID is UNIQUE, so two rows cannot
        // share a non-null ingredient id. QTY is REAL, while the id and type columns are INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_INGREDIENTS\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"INGREDIENT_ID\" INTEGER UNIQUE ," + // 1: IngredientID
                "\"INVENTORY_ID\" INTEGER," + // 2: InventoryID
                "\"INVENTORY_NAME\" TEXT," + // 3: InventoryName
                "\"QTY\" REAL," + // 4: Qty
                "\"INGREDIENT_FOR_TYPE\" INTEGER," + // 5: IngredientForType
                "\"INGREDIENT_FOR_ID\" INTEGER);"); // 6: IngredientForID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_INGREDIENTS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbIngredients entity) {
        // Clears values left from a previously bound entity, so fields skipped below as null reach
        // SQLite as NULL.
        stmt.clearBindings();

        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }

        Long IngredientID = entity.getIngredientID();
        if (IngredientID != null) {
            stmt.bindLong(2, IngredientID);
        }

        Long InventoryID = entity.getInventoryID();
        if (InventoryID != null) {
            stmt.bindLong(3, InventoryID);
        }

        String InventoryName = entity.getInventoryName();
        if (InventoryName != null) {
            stmt.bindString(4, InventoryName);
        }

        Float Qty = entity.getQty();
        if (Qty != null) {
            // The Float is widened to double for binding. For example, a Qty of 1.5f is stored as
            // 1.5, and readEntity narrows it back with getFloat.
            stmt.bindDouble(5, Qty);
        }

        Long IngredientForType = entity.getIngredientForType();
        if (IngredientForType != null) {
            stmt.bindLong(6, IngredientForType);
        }

        Long IngredientForID = entity.getIngredientForID();
        if (IngredientForID != null) {
            stmt.bindLong(7, IngredientForID);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns the key from the column at offset, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public DtbIngredients readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+6 in constructor order, turning each NULL into null
        // rather than 0, since isNull is checked before the typed getter.
        DtbIngredients entity = new DtbIngredients( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // IngredientID
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // InventoryID
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // InventoryName
                cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4), // Qty
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // IngredientForType
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // IngredientForID
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbIngredients entity, int offset) {
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIngredientID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setInventoryID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setInventoryName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQty(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setIngredientForType(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setIngredientForID(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbIngredients entity, long rowId) {
        // The key is the LocalID string, so the SQLite rowId from the insert is not used.
        return entity.getLocalID();
    }

    /** @inheritdoc */
    @Override
    public String getKey(DtbIngredients entity) {
        if (entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
