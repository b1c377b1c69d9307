/*
 * Maps DtbUserType objects to rows of the DTB_USER_TYPE SQLite table through greenDAO's
 * AbstractDao, keyed by the LocalID string. createTable and dropTable manage the schema,
 * bindValues writes an entity's four fields into a statement, and readKey and the two readEntity
 * methods read them back from a cursor. The column order set in Properties must match the CREATE
 * TABLE statement, the bind indexes and the cursor offsets, or values land in the wrong columns.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_USER_TYPE".
*/
public class DtbUserTypeDao extends AbstractDao<DtbUserType, String> {

    public static final String TABLENAME = "DTB_USER_TYPE";

    /**
     * Properties of entity DtbUserType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the cursor offsets readEntity adds to offset; LocalID alone is
         * flagged as the primary key.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property UserTypeID = new Property(1, Long.class, "UserTypeID", false, "USER_TYPE_ID");
        public final static Property UserTypeName = new Property(2, String.class, "UserTypeName", false, "USER_TYPE_NAME");
        public final static Property JsonPermissions = new Property(3, String.class, "jsonPermissions", false, "JSON_PERMISSIONS");
    };


    public DtbUserTypeDao(DaoConfig config) {
        super(config);
    }
    
    public DtbUserTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "DTB_USER_TYPE"
        // (...), so it does nothing when the table already exists; with false it fails in that
        // case. UNIQUE on USER_TYPE_ID makes an insert fail when another row already has the same
        // UserTypeID, while SQLite still lets many rows hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_USER_TYPE\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"USER_TYPE_ID\" INTEGER UNIQUE ," + // 1: UserTypeID
                "\"USER_TYPE_NAME\" TEXT," + // 2: UserTypeName
                "\"JSON_PERMISSIONS\" TEXT);"); // 3: JsonPermissions
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_USER_TYPE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbUserType entity) {
        // The statement is reused and a null field is simply left unbound, so without this clear
        // it would keep the previous entity's value instead of writing NULL.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // Bind indexes start at 1, so LocalID, ordinal 0, goes to index 1 and each later
            // column sits one higher.
            stmt.bindString(1, LocalID);
        }
 
        Long UserTypeID = entity.getUserTypeID();
        if (UserTypeID != null) {
            stmt.bindLong(2, UserTypeID);
        }
 
        String UserTypeName = entity.getUserTypeName();
        if (UserTypeName != null) {
            stmt.bindString(3, UserTypeName);
        }
 
        String JsonPermissions = entity.getJsonPermissions();
        if (JsonPermissions != null) {
            stmt.bindString(4, JsonPermissions);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads column 0 counted from offset, which is nonzero when other columns come before this
        // entity's in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbUserType readEntity(Cursor cursor, int offset) {
        DtbUserType entity = new DtbUserType( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // UserTypeID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // UserTypeName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // JsonPermissions
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbUserType entity, int offset) {
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserTypeID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserTypeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setJsonPermissions(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbUserType entity, long rowId) {
        // The key is the LocalID the entity already carries, so SQLite's row id is ignored; an
        // entity built with the no-argument DtbUserType constructor has a UUID here before insert.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbUserType entity) {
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
