/*
 * Maps DtbItemVariantImage objects to rows of DTB_ITEM_VARIANT_IMAGE through greenDAO's
 * AbstractDao, keyed by the text MultiImageID column. createTable and dropTable run DDL directly,
 * bindValues writes an entity into a prepared statement, and the cursor readers rebuild an entity
 * or its key from a row. Property ordinals, bind positions (ordinal plus one) and cursor offsets
 * share one column order, with MultiImageID last, so a change to one must be mirrored in the
 * others.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DTB_ITEM_VARIANT_IMAGE".
*/
public class DtbItemVariantImageDao extends AbstractDao<DtbItemVariantImage, String> {

    public static final String TABLENAME = "DTB_ITEM_VARIANT_IMAGE";

    /**
     * Properties of entity DtbItemVariantImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, property name, a primary-key flag and the
         * column name. The ordinal is the column's position in CREATE TABLE and in the rows read
         * below.
         */
        public final static Property ObjectID = new Property(0, String.class, "ObjectID", false, "OBJECT_ID");
        public final static Property Caption = new Property(1, String.class, "Caption", false, "CAPTION");
        public final static Property Image = new Property(2, String.class, "Image", false, "IMAGE");
        /**
         * This is the only property flagged as primary key, matching the PRIMARY KEY NOT NULL
         * column in createTable.
         */
        public final static Property MultiImageID = new Property(3, String.class, "MultiImageID", true, "MULTI_IMAGE_ID");
    }


    public DtbItemVariantImageDao(DaoConfig config) {
        super(config);
    }
    
    public DtbItemVariantImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only MULTI_IMAGE_ID is constrained; the other three TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_ITEM_VARIANT_IMAGE\" (" + //
                "\"OBJECT_ID\" TEXT ," + // 0: ObjectID
                "\"CAPTION\" TEXT," + // 1: Caption
                "\"IMAGE\" TEXT ," + // 2: Image
                "\"MULTI_IMAGE_ID\" TEXT PRIMARY KEY NOT NULL);"); // 3: MultiImageID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_ITEM_VARIANT_IMAGE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbItemVariantImage entity) {
        // Clearing first makes a field skipped below for being null bind as SQL NULL instead of
        // keeping an earlier entity's value. A null MultiImageID therefore reaches the NOT NULL
        // key column as NULL, and SQLite rejects the row.
        stmt.clearBindings();
 
        String ObjectID = entity.getObjectID();
        if (ObjectID != null) {
            stmt.bindString(1, ObjectID);
        }
 
        String Caption = entity.getCaption();
        if (Caption != null) {
            stmt.bindString(2, Caption);
        }
 
        String Image = entity.getImage();
        if (Image != null) {
            stmt.bindString(3, Image);
        }
 
        String MultiImageID = entity.getMultiImageID();
        if (MultiImageID != null) {
            stmt.bindString(4, MultiImageID);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the fourth column, so for offset 0 this reads column index 3. A NULL there
        // gives a null key.
        return cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }    

    /** @inheritdoc */
    @Override
    public DtbItemVariantImage readEntity(Cursor cursor, int offset) {
        // Columns are read in ordinal order starting at offset, and a NULL column gives a null
        // field.
        DtbItemVariantImage entity = new DtbItemVariantImage( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ObjectID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Caption
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Image
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // MultiImageID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbItemVariantImage entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same column layout as
        // the constructor-based reader above.
        entity.setObjectID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCaption(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMultiImageID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbItemVariantImage entity, long rowId) {
        // The key is a text value supplied by the entity, so rowId is unused and the key is
        // returned unchanged.
        return entity.getMultiImageID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbItemVariantImage entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getMultiImageID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh rows of this table.
        return true;
    }
    
}
