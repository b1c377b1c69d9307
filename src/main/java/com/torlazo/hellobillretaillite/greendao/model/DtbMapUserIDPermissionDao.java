/*
 * Stores DtbMapUserIDPermission pairs in the DTB_MAP_USER_IDPERMISSION table through greenDAO's
 * AbstractDao. The table has no primary key, so the key type is Void and every key method returns
 * null. Rows are written by bindValues and read by the two readEntity methods. Both sides use the
 * column order PERMISSION_ID, then USER_TYPE_ID, shared with the Properties ordinals.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_MAP_USER_IDPERMISSION".
*/
public class DtbMapUserIDPermissionDao extends AbstractDao<DtbMapUserIDPermission, Void> {

    public static final String TABLENAME = "DTB_MAP_USER_IDPERMISSION";

    /**
     * Properties of entity DtbMapUserIDPermission.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Neither property is flagged as a primary key, which is why the key type is Void.
         */
        public final static Property PermissionID = new Property(0, String.class, "PermissionID", false, "PERMISSION_ID");
        public final static Property UserTypeID = new Property(1, Long.class, "UserTypeID", false, "USER_TYPE_ID");
    };


    public DtbMapUserIDPermissionDao(DaoConfig config) {
        super(config);
    }
    
    public DtbMapUserIDPermissionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table has no key and no constraints. The same permission and user type pair can
        // therefore be inserted more than once, and either column may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_MAP_USER_IDPERMISSION\" (" +
                "\"PERMISSION_ID\" TEXT," + // 0: PermissionID
                "\"USER_TYPE_ID\" INTEGER);"); // 1: UserTypeID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_MAP_USER_IDPERMISSION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbMapUserIDPermission entity) {
        // Clearing first ensures that a null field is written as NULL and not as the value bound
        // for the previous entity.
        stmt.clearBindings();
 
        String PermissionID = entity.getPermissionID();
        if (PermissionID != null) {
            stmt.bindString(1, PermissionID);
        }
 
        Long UserTypeID = entity.getUserTypeID();
        if (UserTypeID != null) {
            stmt.bindLong(2, UserTypeID);
        }
    }

    /** @inheritdoc */
    @Override
    public DtbMapUserIDPermission readEntity(Cursor cursor, int offset) {
        // PermissionID is read from offset and UserTypeID from offset + 1, with NULL columns
        // becoming null fields.
        DtbMapUserIDPermission entity = new DtbMapUserIDPermission(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // PermissionID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // UserTypeID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbMapUserIDPermission entity, int offset) {
        // Refills an existing object in place using the same column positions as the constructor
        // form above.
        entity.setPermissionID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserTypeID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(DtbMapUserIDPermission entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(DtbMapUserIDPermission entity) {
        // With no primary key, there is no key value to return for any entity.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }

    /**
     * There is no key column to read, so the cursor is not touched.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }
    
}
