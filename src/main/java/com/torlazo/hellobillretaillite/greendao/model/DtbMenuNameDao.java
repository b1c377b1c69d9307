/*
 * Stores DtbMenuName objects in the DTB_MENU_NAME table through greenDAO, keyed by the string
 * LocalID. The Properties ordinals 0 to 2 give the single column order used by createTable, by
 * bindValues (parameter = ordinal + 1) and by both readEntity methods (column = offset + ordinal).
 * LANGUAGE_ID is INTEGER UNIQUE, so the table holds at most one row per non-null LanguageID.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DTB_MENU_NAME".
*/
public class DtbMenuNameDao extends AbstractDao<DtbMenuName, String> {

    public static final String TABLENAME = "DTB_MENU_NAME";

    /**
     * Properties of entity DtbMenuName.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property LanguageID = new Property(1, Long.class, "LanguageID", false, "LANGUAGE_ID");
        public final static Property Name = new Property(2, String.class, "Name", false, "NAME");
    }


    public DtbMenuNameDao(DaoConfig config) {
        super(config);
    }
    
    public DtbMenuNameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_ID is TEXT PRIMARY KEY NOT NULL; inserting a second row with an already used
        // LanguageID breaks the UNIQUE constraint and fails.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_MENU_NAME\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"LANGUAGE_ID\" INTEGER UNIQUE ," + // 1: LanguageID
                "\"NAME\" TEXT);"); // 2: Name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_MENU_NAME\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbMenuName entity) {
        // Clearing first means a null field skipped below stays SQL NULL rather than keeping the
        // previous row's binding; for example a null Name leaves parameter 3 NULL.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        Long LanguageID = entity.getLanguageID();
        if (LanguageID != null) {
            stmt.bindLong(2, LanguageID);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads just LOCAL_ID, the first column of this entity's block starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbMenuName readEntity(Cursor cursor, int offset) {
        // The isNull guards keep a NULL LANGUAGE_ID as null instead of the 0 that getLong returns.
        DtbMenuName entity = new DtbMenuName( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // LanguageID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // Name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbMenuName entity, int offset) {
        // Overwrites all three fields of an existing object, LocalID included, from the same
        // offsets.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLanguageID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbMenuName entity, long rowId) {
        // The row id is ignored because the key is the LocalID already set on the entity.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbMenuName entity) {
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
        return true;
    }
    
}
