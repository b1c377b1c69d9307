/*
 * Maps DtbSettingOption to the DTB_SETTING_OPTION SQLite table through greenDAO's AbstractDao,
 * keyed by the string LocalID. bindValues writes the four fields to statement parameters 1 to 4,
 * and readEntity or readKey read them back from cursor columns offset+0 to offset+3. The
 * Properties ordinals, CREATE TABLE column order, bind positions and constructor argument order
 * must agree, because every step addresses columns by position alone.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_SETTING_OPTION".
 */
public class DtbSettingOptionDao extends AbstractDao<DtbSettingOption, String> {

    public static final String TABLENAME = "DTB_SETTING_OPTION";

    /**
     * Properties of entity DtbSettingOption.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; ordinal 1 (OptID) is the only Long column and
         * is read with getLong rather than getString.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property OptID = new Property(1, Long.class, "OptID", false, "OPT_ID");
        public final static Property GeneralSettingID = new Property(2, String.class, "GeneralSettingID", false, "GENERAL_SETTING_ID");
        public final static Property OptName = new Property(3, String.class, "OptName", false, "OPT_NAME");
    }


    public DtbSettingOptionDao(DaoConfig config) {
        super(config);
    }

    public DtbSettingOptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement is CREATE TABLE IF NOT EXISTS, so a repeat call on
        // an existing table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // OPT_ID is an INTEGER UNIQUE column: two rows with the same non-null OptID conflict on
        // insert, but rows with NULL OptID do not.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_SETTING_OPTION\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"OPT_ID\" INTEGER UNIQUE ," + // 1: OptID
                "\"GENERAL_SETTING_ID\" TEXT," + // 2: GeneralSettingID
                "\"OPT_NAME\" TEXT);"); // 3: OptName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_SETTING_OPTION\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DtbSettingOption entity) {
        // Resets all parameters to NULL so that fields skipped below do not keep values bound for
        // an earlier entity.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        // OptID is unboxed into bindLong only after the null check; binding a null Long directly
        // would throw a NullPointerException.
        Long OptID = entity.getOptID();
        if (OptID != null) {
            stmt.bindLong(2, OptID);
        }
 
        String GeneralSettingID = entity.getGeneralSettingID();
        if (GeneralSettingID != null) {
            stmt.bindString(3, GeneralSettingID);
        }
 
        String OptName = entity.getOptName();
        if (OptName != null) {
            stmt.bindString(4, OptName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Key read from column offset+0, the position of Properties.LocalID.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbSettingOption readEntity(Cursor cursor, int offset) {
        // getLong returns a primitive that is boxed into the Long argument, and the isNull check
        // keeps SQL NULL as a Java null instead of 0.
        DtbSettingOption entity = new DtbSettingOption( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // OptID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // GeneralSettingID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // OptName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbSettingOption entity, int offset) {
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // The isNull test comes first because getLong on a NULL column gives 0, which would be
        // indistinguishable from a real OptID of 0.
        entity.setOptID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setGeneralSettingID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOptName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbSettingOption entity, long rowId) {
        // The key is the caller's LocalID string, so the rowId returned by the insert is not used.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbSettingOption entity) {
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
        // True allows existing instances to be refreshed in place through the second readEntity.
        return true;
    }
    
}
