/*
 * Maps DtbLanguage objects to rows of the DTB_LANGUAGE SQLite table through greenDAO's
 * AbstractDao, which calls these hooks when it writes and loads entities. createTable and
 * dropTable manage the schema, bindValues fills an insert or update statement from an entity, and
 * readKey and the two readEntity methods turn cursor columns back into objects. All of them depend
 * on one column order: LocalID, LanguageID, LanguageName. That order is shared by the Properties
 * ordinals, the CREATE TABLE text, the bind indexes and the cursor offsets.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_LANGUAGE".
*/
public class DtbLanguageDao extends AbstractDao<DtbLanguage, String> {

    public static final String TABLENAME = "DTB_LANGUAGE";

    /**
     * Properties of entity DtbLanguage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The fourth argument marks LocalID as the primary key, and the last one is the SQL column
         * name that queries built from these properties use.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property LanguageID = new Property(1, Long.class, "LanguageID", false, "LANGUAGE_ID");
        public final static Property LanguageName = new Property(2, String.class, "LanguageName", false, "LANGUAGE_NAME");
    };


    public DtbLanguageDao(DaoConfig config) {
        super(config);
    }
    
    public DtbLanguageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LANGUAGE_ID is UNIQUE, so a second row with the same non-null LanguageID fails to
        // insert, while SQLite still allows several rows to hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_LANGUAGE\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"LANGUAGE_ID\" INTEGER UNIQUE ," + // 1: LanguageID
                "\"LANGUAGE_NAME\" TEXT);"); // 2: LanguageName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_LANGUAGE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbLanguage entity) {
        // The statement is reused, so clearing it first matters. A null field below is simply not
        // bound, and after clearBindings that parameter is NULL rather than the previous entity's
        // value.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // Statement parameters are 1-based, so property ordinal 0 binds to index 1.
            stmt.bindString(1, LocalID);
        }
 
        Long LanguageID = entity.getLanguageID();
        if (LanguageID != null) {
            stmt.bindLong(2, LanguageID);
        }
 
        String LanguageName = entity.getLanguageName();
        if (LanguageName != null) {
            stmt.bindString(3, LanguageName);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; with offset 3, the key is
        // read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbLanguage readEntity(Cursor cursor, int offset) {
        DtbLanguage entity = new DtbLanguage(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // LanguageID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // LanguageName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbLanguage entity, int offset) {
        // Refills an existing object from the row, turning NULL columns into null fields.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLanguageID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLanguageName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbLanguage entity, long rowId) {
        // The key is the caller-supplied text LocalID, so the SQLite rowId from the insert is
        // ignored.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbLanguage entity) {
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
        return true;
    }
    
}
