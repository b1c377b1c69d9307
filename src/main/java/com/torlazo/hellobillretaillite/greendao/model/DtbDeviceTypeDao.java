/*
 * Persists DtbDeviceType through greenDAO in DTB_DEVICE_TYPE, a table with only the LOCAL_ID text
 * key. Writing goes from the entity through bindValues into a prepared statement. Reading goes
 * from a cursor through readKey or readEntity, starting at the given column offset. getKey gives
 * greenDAO the LocalID by which it tells instances apart. Because the key is the only column, an
 * update rewrites nothing but the key.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_DEVICE_TYPE".
*/
public class DtbDeviceTypeDao extends AbstractDao<DtbDeviceType, String> {

    public static final String TABLENAME = "DTB_DEVICE_TYPE";

    /**
     * Properties of entity DtbDeviceType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
    };


    public DtbDeviceTypeDao(DaoConfig config) {
        super(config);
    }
    
    public DtbDeviceTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true the statement does nothing when the table exists, so it can run on
        // every start; with false it fails in that case.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_DEVICE_TYPE\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL );"); // 0: LocalID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_DEVICE_TYPE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbDeviceType entity) {
        // Clearing leaves index 1 NULL when LocalID is null, and the NOT NULL primary key then
        // makes the insert fail instead of storing a keyless row.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbDeviceType readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row, 0 for a plain query on
        // DTB_DEVICE_TYPE.
        DtbDeviceType entity = new DtbDeviceType( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // LocalID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbDeviceType entity, int offset) {
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbDeviceType entity, long rowId) {
        // rowId is ignored because the key is the LocalID string, not the SQLite row number.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbDeviceType entity) {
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
