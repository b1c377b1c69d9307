/*
 * Maps DtbTableType to the DTB_TABLE_TYPE SQLite table through greenDAO's AbstractDao, keyed by
 * the string LocalID. bindValues writes eight fields to statement parameters 1 to 8, and
 * readEntity or readKey rebuild them from cursor columns offset+0 to offset+7. Column order in
 * Properties, CREATE TABLE, the bind positions and the constructor must all match, since values
 * are matched only by position. Width and Height are Integer in Java but bound as long and read
 * back with getInt.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_TABLE_TYPE".
 */
public class DtbTableTypeDao extends AbstractDao<DtbTableType, String> {

    public static final String TABLENAME = "DTB_TABLE_TYPE";

    /**
     * Properties of entity DtbTableType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; each ordinal equals the cursor column position relative to
         * offset and is one less than the bind position.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property TableTypeID = new Property(1, Long.class, "TableTypeID", false, "TABLE_TYPE_ID");
        public final static Property TableTypeName = new Property(2, String.class, "TableTypeName", false, "TABLE_TYPE_NAME");
        public final static Property Description = new Property(3, String.class, "Description", false, "DESCRIPTION");
        public final static Property Capacity = new Property(4, String.class, "Capacity", false, "CAPACITY");
        public final static Property Width = new Property(5, Integer.class, "Width", false, "WIDTH");
        public final static Property Height = new Property(6, Integer.class, "Height", false, "HEIGHT");
        public final static Property Image = new Property(7, String.class, "Image", false, "IMAGE");
    }


    public DtbTableTypeDao(DaoConfig config) {
        super(config);
    }

    public DtbTableTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a repeat call
        // is harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TABLE_TYPE_ID is INTEGER UNIQUE: a duplicate non-null ID fails on insert, but several
        // NULL IDs are allowed by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_TABLE_TYPE\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"TABLE_TYPE_ID\" INTEGER UNIQUE ," + // 1: TableTypeID
                "\"TABLE_TYPE_NAME\" TEXT," + // 2: TableTypeName
                "\"DESCRIPTION\" TEXT," + // 3: Description
                "\"CAPACITY\" TEXT," + // 4: Capacity
                "\"WIDTH\" INTEGER," + // 5: Width
                "\"HEIGHT\" INTEGER," + // 6: Height
                "\"IMAGE\" TEXT);"); // 7: Image
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_TABLE_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DtbTableType entity) {
        // Resets every parameter to NULL so that null fields, which are skipped below, do not
        // inherit values bound for an earlier entity.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        Long TableTypeID = entity.getTableTypeID();
        if (TableTypeID != null) {
            stmt.bindLong(2, TableTypeID);
        }
 
        String TableTypeName = entity.getTableTypeName();
        if (TableTypeName != null) {
            stmt.bindString(3, TableTypeName);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(4, Description);
        }
 
        String Capacity = entity.getCapacity();
        if (Capacity != null) {
            stmt.bindString(5, Capacity);
        }
 
        // SQLiteStatement has no int binder, so the unboxed Integer is widened to long; for
        // example, a width of 120 is bound as 120L.
        Integer Width = entity.getWidth();
        if (Width != null) {
            stmt.bindLong(6, Width);
        }
 
        Integer Height = entity.getHeight();
        if (Height != null) {
            stmt.bindLong(7, Height);
        }
 
        String Image = entity.getImage();
        if (Image != null) {
            stmt.bindString(8, Image);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Key read from column offset+0, matching Properties.LocalID.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbTableType readEntity(Cursor cursor, int offset) {
        // Width and Height are read with getInt and boxed; each isNull check keeps SQL NULL as a
        // Java null rather than 0.
        DtbTableType entity = new DtbTableType( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // TableTypeID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // TableTypeName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Capacity
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // Width
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // Height
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // Image
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbTableType entity, int offset) {
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTableTypeID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTableTypeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCapacity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Checking isNull first matters because getInt returns 0 for NULL, which would look like a
        // real width of 0.
        entity.setWidth(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setHeight(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setImage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbTableType entity, long rowId) {
        // The key is the LocalID string already held by the entity, so the insert's rowId is
        // ignored.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbTableType entity) {
        // Returns null when given no entity instead of throwing.
        if(entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True allows existing instances to be updated and refreshed in place.
        return true;
    }
    
}
