/*
 * Maps DtbMPOST objects to the DTB_MPOST SQLite table through greenDAO's AbstractDao, which calls
 * these hooks to store and load entities. The row holds a text LocalID key, a device name and
 * address, and integer type and status values. createTable fixes the column order: LocalID,
 * DEVICE_NAME, DEVICE_ADDRESS, DEVICE_TYPE, STATUS. The Properties ordinals, the bind indexes
 * (each one higher) and the cursor offsets in readKey and readEntity all follow that same order.
 * Changing a column therefore means editing the schema, bindValues and both readEntity methods
 * together.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_MPOST".
*/
public class DtbMPOSTDao extends AbstractDao<DtbMPOST, String> {

    public static final String TABLENAME = "DTB_MPOST";

    /**
     * Properties of entity DtbMPOST.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only this property is flagged as the primary key; the rest are plain columns.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property Device_name = new Property(1, String.class, "device_name", false, "DEVICE_NAME");
        public final static Property Device_address = new Property(2, String.class, "device_address", false, "DEVICE_ADDRESS");
        public final static Property Device_type = new Property(3, Integer.class, "device_type", false, "DEVICE_TYPE");
        public final static Property Status = new Property(4, Integer.class, "status", false, "STATUS");
    };


    public DtbMPOSTDao(DaoConfig config) {
        super(config);
    }
    
    public DtbMPOSTDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DEVICE_NAME and DEVICE_ADDRESS are each UNIQUE on their own. Two rows with the same
        // non-null name fail to insert even if their addresses differ. Rows with NULL in those
        // columns do not conflict.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_MPOST\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"DEVICE_NAME\" TEXT UNIQUE ," + // 1: Device_name
                "\"DEVICE_ADDRESS\" TEXT UNIQUE ," + // 2: Device_address
                "\"DEVICE_TYPE\" INTEGER," + // 3: Device_type
                "\"STATUS\" INTEGER);"); // 4: Status
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_MPOST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbMPOST entity) {
        // Clearing is needed because the statement is reused. Any null field below stays unbound
        // and so is written as NULL, not left holding the previous entity's value.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        String Device_name = entity.getDevice_name();
        if (Device_name != null) {
            stmt.bindString(2, Device_name);
        }
 
        String Device_address = entity.getDevice_address();
        if (Device_address != null) {
            stmt.bindString(3, Device_address);
        }
 
        Integer Device_type = entity.getDevice_type();
        if (Device_type != null) {
            // The Integer is widened to long for binding; readEntity narrows it back with getInt.
            stmt.bindLong(4, Device_type);
        }
 
        Integer Status = entity.getStatus();
        if (Status != null) {
            stmt.bindLong(5, Status);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, found at offset; a query that selects
        // other columns first passes a larger offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbMPOST readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order, and a NULL column becomes a null
        // field rather than 0 or an empty string.
        DtbMPOST entity = new DtbMPOST(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Device_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Device_address
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // Device_type
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // Status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbMPOST entity, int offset) {
        // Overwrites all five fields of an existing object from the row.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDevice_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDevice_address(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevice_type(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbMPOST entity, long rowId) {
        // The key is the text LocalID set before insert, so the SQLite rowId is not used.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbMPOST entity) {
        // A null entity gives a null key instead of an exception.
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
