/*
 * Maps DtbInventoryCategories objects to the DTB_INVENTORY_CATEGORIES SQLite table under
 * greenDAO's AbstractDao, keyed by the text LocalID in column 0. createTable and dropTable manage
 * the schema. bindValues copies an entity into a statement's 1-based parameters, while readKey and
 * both readEntity methods copy a cursor row back from 0-based offsets. The Properties ordinals,
 * createTable's column order, the bind indexes and the cursor offsets describe the same five
 * columns and must change together.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DTB_INVENTORY_CATEGORIES".
*/
public class DtbInventoryCategoriesDao extends AbstractDao<DtbInventoryCategories, String> {

    public static final String TABLENAME = "DTB_INVENTORY_CATEGORIES";

    /**
     * Properties of entity DtbInventoryCategories.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the key. Property i sits at cursor offset i and bind
         * index i + 1.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        /**
         * Long because the column is INTEGER, so it is bound with bindLong and read with getLong.
         */
        public final static Property InventoryCategoryID = new Property(1, Long.class, "InventoryCategoryID", false, "INVENTORY_CATEGORY_ID");
        public final static Property InventoryCategoryCode = new Property(2, String.class, "InventoryCategoryCode", false, "INVENTORY_CATEGORY_CODE");
        public final static Property InventoryCategoryName = new Property(3, String.class, "InventoryCategoryName", false, "INVENTORY_CATEGORY_NAME");
        public final static Property Description = new Property(4, String.class, "Description", false, "DESCRIPTION");
    };


    public DtbInventoryCategoriesDao(DaoConfig config) {
        super(config);
    }
    
    public DtbInventoryCategoriesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeat call on an existing table into a no-op rather than an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INVENTORY_CATEGORY_ID is UNIQUE, so a second category with the same number fails to
        // insert, though any number of rows may leave it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_INVENTORY_CATEGORIES\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"INVENTORY_CATEGORY_ID\" INTEGER UNIQUE ," + // 1: InventoryCategoryID
                "\"INVENTORY_CATEGORY_CODE\" TEXT," + // 2: InventoryCategoryCode
                "\"INVENTORY_CATEGORY_NAME\" TEXT," + // 3: InventoryCategoryName
                "\"DESCRIPTION\" TEXT);"); // 4: Description
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_INVENTORY_CATEGORIES\"";
        // Without IF EXISTS, a missing table makes execSQL throw.
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DtbInventoryCategories entity) {
        // Resets every parameter to NULL so a skipped null field does not keep a value from an
        // earlier bind of the same statement.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        // A null ID stays unbound and is stored as NULL, which the UNIQUE constraint accepts for
        // many rows.
        Long InventoryCategoryID = entity.getInventoryCategoryID();
        if (InventoryCategoryID != null) {
            stmt.bindLong(2, InventoryCategoryID);
        }
 
        String InventoryCategoryCode = entity.getInventoryCategoryCode();
        if (InventoryCategoryCode != null) {
            stmt.bindString(3, InventoryCategoryCode);
        }
 
        String InventoryCategoryName = entity.getInventoryCategoryName();
        if (InventoryCategoryName != null) {
            stmt.bindString(4, InventoryCategoryName);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(5, Description);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0, read relative to offset so the row can sit inside a wider cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DtbInventoryCategories readEntity(Cursor cursor, int offset) {
        // For example, with offset 0 the constructor gets columns 0 to 4. isNull is checked before
        // each getter so a NULL column becomes a null wrapper instead of whatever the getter
        // returns.
        DtbInventoryCategories entity = new DtbInventoryCategories( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // InventoryCategoryID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // InventoryCategoryCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // InventoryCategoryName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // Description
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DtbInventoryCategories entity, int offset) {
        // Overwrites every field of the given object, key included, from the same offsets as the
        // two-argument form.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInventoryCategoryID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setInventoryCategoryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInventoryCategoryName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected String updateKeyAfterInsert(DtbInventoryCategories entity, long rowId) {
        // The text key is already set on the entity, so the SQLite rowId is not used.
        return entity.getLocalID();
    }
    
    @Override
    public String getKey(DtbInventoryCategories entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
