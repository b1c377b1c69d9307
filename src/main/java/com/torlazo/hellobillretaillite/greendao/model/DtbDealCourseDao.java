/*
 * Maps DtbDealCourse objects to rows of the DTB_DEAL_COURSE table, which has a text primary key
 * and three optional columns. createTable and dropTable manage the schema. bindValues writes an
 * entity into an insert or update statement, while the readKey and readEntity methods turn cursor
 * columns back into a key or an entity. Column positions are shared by the Properties ordinals,
 * the bind indexes (ordinal plus one) and the cursor offsets (offset plus ordinal).
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_DEAL_COURSE".
*/
public class DtbDealCourseDao extends AbstractDao<DtbDealCourse, String> {

    public static final String TABLENAME = "DTB_DEAL_COURSE";

    /**
     * Properties of entity DtbDealCourse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only LocalID is flagged as the primary key. Its ordinal 0 matches cursor column offset+0
         * and bind index 1.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property DealGroupID = new Property(1, Long.class, "DealGroupID", false, "DEAL_GROUP_ID");
        public final static Property DealGroupName = new Property(2, String.class, "DealGroupName", false, "DEAL_GROUP_NAME");
        public final static Property Json_items = new Property(3, String.class, "json_items", false, "JSON_ITEMS");
    };


    public DtbDealCourseDao(DaoConfig config) {
        super(config);
    }
    
    public DtbDealCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // For example, ifNotExists=true produces CREATE TABLE IF NOT EXISTS "DTB_DEAL_COURSE"
        // (...), which does nothing when the table is already there. With false, creating an
        // existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because DEAL_GROUP_ID is UNIQUE, inserting a second row with the same non-null value
        // fails. SQLite still allows many rows whose value is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_DEAL_COURSE\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"DEAL_GROUP_ID\" INTEGER UNIQUE ," + // 1: DealGroupID
                "\"DEAL_GROUP_NAME\" TEXT," + // 2: DealGroupName
                "\"JSON_ITEMS\" TEXT);"); // 3: Json_items
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_DEAL_COURSE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbDealCourse entity) {
        // The statement may be reused for several entities. Clearing first stops a value bound for
        // an earlier entity from carrying over, and any column left unbound below is written as
        // NULL.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        // A null LocalID is left unbound and becomes NULL, which the NOT NULL primary key rejects,
        // so such an insert fails.
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        Long DealGroupID = entity.getDealGroupID();
        if (DealGroupID != null) {
            stmt.bindLong(2, DealGroupID);
        }
 
        String DealGroupName = entity.getDealGroupName();
        if (DealGroupName != null) {
            stmt.bindString(3, DealGroupName);
        }
 
        String Json_items = entity.getJson_items();
        if (Json_items != null) {
            stmt.bindString(4, Json_items);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from the first column at the given offset. A NULL column yields a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbDealCourse readEntity(Cursor cursor, int offset) {
        // Builds a new entity whose constructor arguments follow the column order. Each NULL
        // column becomes a Java null, including the Long DealGroupID.
        DtbDealCourse entity = new DtbDealCourse( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // DealGroupID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DealGroupName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // Json_items
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbDealCourse entity, int offset) {
        // Overwrites an existing object in place. Because isEntityUpdateable returns true, this
        // can refresh an entity that is already cached instead of creating a new one.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDealGroupID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDealGroupName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setJson_items(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbDealCourse entity, long rowId) {
        // The SQLite rowId is ignored because the key is the text LocalID, which the caller set
        // before inserting.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbDealCourse entity) {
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
        // Returning true allows existing entity objects to be updated and refreshed in place.
        return true;
    }
    
}
