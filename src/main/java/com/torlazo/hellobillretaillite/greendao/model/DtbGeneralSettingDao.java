/*
 * Maps DtbGeneralSetting objects to the DTB_GENERAL_SETTING table for greenDAO's AbstractDao. The
 * three Properties ordinals drive both statement binding, at ordinal + 1, and cursor reads, at
 * offset + ordinal. CATEGORY is UNIQUE, so the table holds at most one row per non-null category,
 * and a second insert with the same category fails. The key is the caller-supplied LocalID,
 * returned unchanged after insert.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DTB_GENERAL_SETTING".
*/
public class DtbGeneralSettingDao extends AbstractDao<DtbGeneralSetting, String> {

    public static final String TABLENAME = "DTB_GENERAL_SETTING";

    /**
     * Properties of entity DtbGeneralSetting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the column order in createTable here; LocalID is the only
         * primary-key property.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property Category = new Property(1, String.class, "Category", false, "CATEGORY");
        public final static Property JsonSetting = new Property(2, String.class, "JsonSetting", false, "JSON_SETTING");
    };


    public DtbGeneralSettingDao(DaoConfig config) {
        super(config);
    }
    
    public DtbGeneralSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating over an
        // existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_GENERAL_SETTING\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"CATEGORY\" TEXT UNIQUE ," + // 1: Category
                "\"JSON_SETTING\" TEXT);"); // 2: JsonSetting
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_GENERAL_SETTING\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbGeneralSetting entity) {
        // Clearing first makes any field skipped below bind as NULL rather than keep a value from
        // an earlier use of the statement.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        // A null LocalID leaves parameter 1 NULL, which the NOT NULL primary key rejects on
        // insert.
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        String Category = entity.getCategory();
        if (Category != null) {
            stmt.bindString(2, Category);
        }
 
        String JsonSetting = entity.getJsonSetting();
        if (JsonSetting != null) {
            stmt.bindString(3, JsonSetting);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbGeneralSetting readEntity(Cursor cursor, int offset) {
        // NULL columns stay null; for example, a row with CATEGORY NULL produces a setting whose
        // getCategory() returns null.
        DtbGeneralSetting entity = new DtbGeneralSetting(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Category
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // JsonSetting
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbGeneralSetting entity, int offset) {
        // Refreshes an instance the caller already holds, using the same offsets, and leaves
        // Settings untouched.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCategory(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJsonSetting(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbGeneralSetting entity, long rowId) {
        // The rowId is ignored because the key is the LocalID already on the entity.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbGeneralSetting entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true marks DtbGeneralSetting as an updateable entity for AbstractDao.
        return true;
    }
    
}
