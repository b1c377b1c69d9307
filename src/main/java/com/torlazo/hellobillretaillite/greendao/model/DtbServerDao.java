/*
 * Maps DtbServer objects to rows of the SQLite table DTB_SERVER for greenDAO's AbstractDao, keyed
 * by the string LocalID. createTable and dropTable manage the schema. bindValues writes the four
 * fields into a statement, and readKey and the two readEntity methods rebuild keys and objects
 * from cursor rows. The Properties ordinals, column list, bind indices (ordinal plus one) and
 * cursor offsets all share one order and must be changed together.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_SERVER".
*/
public class DtbServerDao extends AbstractDao<DtbServer, String> {

    public static final String TABLENAME = "DTB_SERVER";

    /**
     * Properties of entity DtbServer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and the column readKey reads.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property Name = new Property(1, String.class, "Name", false, "NAME");
        public final static Property UUID = new Property(2, String.class, "UUID", false, "UUID");
        public final static Property IPAddress = new Property(3, String.class, "IPAddress", false, "IPADDRESS");
    }


    public DtbServerDao(DaoConfig config) {
        super(config);
    }
    
    public DtbServerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NAME is UNIQUE, so inserting a second row with an existing name fails with a constraint
        // error. SQLite still accepts several rows whose NAME is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_SERVER\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"NAME\" TEXT UNIQUE ," + // 1: Name
                "\"UUID\" TEXT," + // 2: UUID
                "\"IPADDRESS\" TEXT);"); // 3: IPAddress
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_SERVER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbServer entity) {
        // Resets all four parameters to NULL, because null fields are skipped below and must not
        // keep a prior entity's value.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // Bind indices start at 1; a null LocalID stays NULL and is rejected by the NOT NULL
            // key.
            stmt.bindString(1, LocalID);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
 
        String UUID = entity.getUUID();
        if (UUID != null) {
            stmt.bindString(3, UUID);
        }
 
        String IPAddress = entity.getIPAddress();
        if (IPAddress != null) {
            stmt.bindString(4, IPAddress);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so column offset + 0 holds the
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbServer readEntity(Cursor cursor, int offset) {
        // isNull guards turn SQL NULL into Java null; arguments follow column order 0 to 3 to
        // match the four-argument DtbServer constructor.
        DtbServer entity = new DtbServer( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // UUID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // IPAddress
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbServer entity, int offset) {
        // Overwrites every field of the given instance, so NULL columns reset fields to null.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUUID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIPAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbServer entity, long rowId) {
        // rowId is ignored because the string LocalID is the key and is already set before insert.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbServer entity) {
        if(entity != null) {
            // Returns null for a null entity rather than throwing.
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True lets AbstractDao treat these entities as changeable after insert, so it may call
        // updateKeyAfterInsert.
        return true;
    }
    
}
