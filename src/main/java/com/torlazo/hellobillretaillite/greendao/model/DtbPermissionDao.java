/*
 * Maps DtbPermission objects to the DTB_PERMISSION table through greenDAO's AbstractDao, keyed by
 * a text LocalID. createTable and dropTable run the schema SQL. On writes the base class calls
 * bindValues to fill a compiled statement in column order. On reads it calls readKey and
 * readEntity with a cursor offset that points at this table's first column. The Properties
 * ordinals, the bind slots and the cursor offsets all follow one column order, LOCAL_ID then
 * PERMISSION_ID, so a new column has to take the same position in each of them.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_PERMISSION".
*/
public class DtbPermissionDao extends AbstractDao<DtbPermission, String> {

    /**
     * Same name as the quoted table name in createTable and dropTable; the two must change
     * together.
     */
    public static final String TABLENAME = "DTB_PERMISSION";

    /**
     * Properties of entity DtbPermission.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag true; a property of ordinal n is read at cursor
         * offset + n and bound at statement slot n + 1, so LocalID uses slot 1 and PermissionID
         * uses slot 2.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property PermissionID = new Property(1, String.class, "PermissionID", false, "PERMISSION_ID");
    };


    public DtbPermissionDao(DaoConfig config) {
        super(config);
    }
    
    public DtbPermissionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it against
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PERMISSION_ID is UNIQUE, so a plain insert of a second row with the same non-null
        // PermissionID fails with a constraint error; a row whose LOCAL_ID is left unbound fails
        // the NOT NULL rule.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_PERMISSION\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"PERMISSION_ID\" TEXT UNIQUE );"); // 1: PermissionID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_PERMISSION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbPermission entity) {
        // Compiled statements can be reused across entities, so clearing first makes a skipped
        // null field go in as NULL instead of a value left from an earlier bind.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        // A null LocalID leaves slot 1 unbound and so NULL, which the NOT NULL primary key rejects
        // on insert.
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        String PermissionID = entity.getPermissionID();
        if (PermissionID != null) {
            stmt.bindString(2, PermissionID);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this table, hence offset + 0; a NULL key comes back as
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbPermission readEntity(Cursor cursor, int offset) {
        DtbPermission entity = new DtbPermission( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // PermissionID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbPermission entity, int offset) {
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPermissionID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbPermission entity, long rowId) {
        // The SQLite rowId is ignored because the text LocalID set before the insert is already
        // the key.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbPermission entity) {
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
