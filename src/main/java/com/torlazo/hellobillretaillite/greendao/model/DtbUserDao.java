/*
 * Maps DtbUser objects to the DTB_USER table through greenDAO's AbstractDao, keyed by a text
 * LocalID, with a unique integer USER_ID from the server alongside it. bindValues writes the eight
 * fields to statement slots 1 to 8, and the readEntity overloads read them back from cursor offset
 * + 0 to + 7. UserTypeID is the one Integer field: it is bound with bindLong and read with getInt.
 * Properties, createTable, bindValues and both readEntity methods list the columns in one order
 * and must change together.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_USER".
*/
public class DtbUserDao extends AbstractDao<DtbUser, String> {

    /**
     * Same name as the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "DTB_USER";

    /**
     * Properties of entity DtbUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        /**
         * Long property over an INTEGER UNIQUE column, so two users cannot share one non-null
         * UserID.
         */
        public final static Property UserID = new Property(1, Long.class, "UserID", false, "USER_ID");
        /**
         * Integer property; bound at slot 3 through bindLong, which widens it, and read back with
         * getInt at offset + 2.
         */
        public final static Property UserTypeID = new Property(2, Integer.class, "UserTypeID", false, "USER_TYPE_ID");
        public final static Property Username = new Property(3, String.class, "Username", false, "USERNAME");
        public final static Property Fullname = new Property(4, String.class, "Fullname", false, "FULLNAME");
        public final static Property Description = new Property(5, String.class, "Description", false, "DESCRIPTION");
        public final static Property ActiveStatus = new Property(6, String.class, "ActiveStatus", false, "ACTIVE_STATUS");
        /**
         * PIN is a String over a TEXT column and is stored and returned exactly as set, with no
         * transformation in this class.
         */
        public final static Property PIN = new Property(7, String.class, "PIN", false, "PIN");
    };


    public DtbUserDao(DaoConfig config) {
        super(config);
    }
    
    public DtbUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // if the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_ID is a NOT NULL text primary key and USER_ID is UNIQUE; SQLite lets several rows
        // hold NULL in a UNIQUE column, so users without a server id can coexist.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_USER\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"USER_ID\" INTEGER UNIQUE ," + // 1: UserID
                "\"USER_TYPE_ID\" INTEGER," + // 2: UserTypeID
                "\"USERNAME\" TEXT," + // 3: Username
                "\"FULLNAME\" TEXT," + // 4: Fullname
                "\"DESCRIPTION\" TEXT," + // 5: Description
                "\"ACTIVE_STATUS\" TEXT," + // 6: ActiveStatus
                "\"PIN\" TEXT);"); // 7: PIN
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_USER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbUser entity) {
        // Clears earlier bindings on the reused statement, so a null field is written as NULL.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        // A null LocalID leaves slot 1 NULL, and the NOT NULL primary key then rejects the insert.
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        Long UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindLong(2, UserID);
        }
 
        Integer UserTypeID = entity.getUserTypeID();
        // The Integer is unboxed and widened to long only after the null check, so a null type id
        // never unboxes.
        if (UserTypeID != null) {
            stmt.bindLong(3, UserTypeID);
        }
 
        String Username = entity.getUsername();
        if (Username != null) {
            stmt.bindString(4, Username);
        }
 
        String Fullname = entity.getFullname();
        if (Fullname != null) {
            stmt.bindString(5, Fullname);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(6, Description);
        }
 
        String ActiveStatus = entity.getActiveStatus();
        if (ActiveStatus != null) {
            stmt.bindString(7, ActiveStatus);
        }
 
        String PIN = entity.getPIN();
        // Slot 8 is the last placeholder and matches the PIN column, ordinal 7.
        if (PIN != null) {
            stmt.bindString(8, PIN);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbUser readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, and the isNull checks keep NULL as null for UserID
        // and UserTypeID, where getLong and getInt could only give a number.
        DtbUser entity = new DtbUser( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // UserID
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // UserTypeID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Username
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Fullname
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ActiveStatus
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // PIN
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbUser entity, int offset) {
        // Overwrites all eight fields of an existing instance, LocalID included, from the row at
        // the given offset.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserTypeID(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFullname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActiveStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPIN(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbUser entity, long rowId) {
        // The row id is not used, because the LocalID bound before the insert is the key.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbUser entity) {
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
