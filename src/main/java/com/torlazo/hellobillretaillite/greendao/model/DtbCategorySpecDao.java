/*
 * Maps DtbCategorySpec objects to the DTB_CATEGORY_SPEC SQLite table through the greenDAO base
 * DAO, keyed by the string LocalID. The seven Properties ordinals, the CREATE TABLE column order,
 * the 1-based indexes in bindValues and the cursor offsets in both readEntity methods all follow
 * the same order and must change together. The static createTable and dropTable manage the schema.
 * The instance methods are callbacks the base class uses for insert, update, load and refresh.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DTB_CATEGORY_SPEC".
*/
public class DtbCategorySpecDao extends AbstractDao<DtbCategorySpec, String> {

    public static final String TABLENAME = "DTB_CATEGORY_SPEC";

    /**
     * Properties of entity DtbCategorySpec.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property SpecificationID = new Property(1, Long.class, "SpecificationID", false, "SPECIFICATION_ID");
        public final static Property LocalIDCategoryID = new Property(2, String.class, "LocalIDCategoryID", false, "LOCAL_IDCATEGORY_ID");
        public final static Property SpecificationName = new Property(3, String.class, "SpecificationName", false, "SPECIFICATION_NAME");
        /**
         * CategoryID and LocalIDCategoryID are plain columns with no foreign-key constraint in
         * createTable, so the schema does not check that the referenced category exists.
         */
        public final static Property CategoryID = new Property(4, Long.class, "CategoryID", false, "CATEGORY_ID");
        /**
         * ORDER is an SQL keyword; it works as a column name because createTable double-quotes it,
         * and any hand-written query must quote it the same way.
         */
        public final static Property Order = new Property(5, Long.class, "Order", false, "ORDER");
        public final static Property Status_progress = new Property(6, Integer.class, "status_progress", false, "STATUS_PROGRESS");
    };


    public DtbCategorySpecDao(DaoConfig config) {
        super(config);
    }
    
    public DtbCategorySpecDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SPECIFICATION_ID is UNIQUE, so a second row with the same non-null value fails to
        // insert; NULL is allowed in every column except LOCAL_ID.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_CATEGORY_SPEC\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"SPECIFICATION_ID\" INTEGER UNIQUE ," + // 1: SpecificationID
                "\"LOCAL_IDCATEGORY_ID\" TEXT," + // 2: LocalIDCategoryID
                "\"SPECIFICATION_NAME\" TEXT," + // 3: SpecificationName
                "\"CATEGORY_ID\" INTEGER," + // 4: CategoryID
                "\"ORDER\" INTEGER," + // 5: Order
                "\"STATUS_PROGRESS\" INTEGER);"); // 6: status_progress
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_CATEGORY_SPEC\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbCategorySpec entity) {
        // Clears old bindings of the reused statement so a null field below is bound as NULL
        // rather than the previous entity's value; each binding index is ordinal + 1, for example
        // Order (ordinal 5) goes to index 6.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        Long SpecificationID = entity.getSpecificationID();
        if (SpecificationID != null) {
            stmt.bindLong(2, SpecificationID);
        }
 
        String LocalIDCategoryID = entity.getLocalIDCategoryID();
        if (LocalIDCategoryID != null) {
            stmt.bindString(3, LocalIDCategoryID);
        }
 
        String SpecificationName = entity.getSpecificationName();
        if (SpecificationName != null) {
            stmt.bindString(4, SpecificationName);
        }
 
        Long CategoryID = entity.getCategoryID();
        if (CategoryID != null) {
            stmt.bindLong(5, CategoryID);
        }
 
        Long Order = entity.getOrder();
        if (Order != null) {
            stmt.bindLong(6, Order);
        }
 
        Integer status_progress = entity.getStatus_progress();
        if (status_progress != null) {
            // status_progress is widened from Integer to long for binding and is read back with
            // getInt.
            stmt.bindLong(7, status_progress);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // LocalID is ordinal 0, so the key sits at the start of the entity's column block.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbCategorySpec readEntity(Cursor cursor, int offset) {
        // Arguments come from column offset + 0 through offset + 6 in ordinal order. The full
        // DtbCategorySpec constructor assigns status_progress last, so a NULL column gives null
        // here instead of the default 1.
        DtbCategorySpec entity = new DtbCategorySpec( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // SpecificationID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LocalIDCategoryID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SpecificationName
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // CategoryID
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // Order
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // status_progress
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbCategorySpec entity, int offset) {
        // Overwrites every field of an existing instance, setting null for NULL columns, using the
        // same mapping as the constructor-based readEntity.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSpecificationID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLocalIDCategoryID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpecificationName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategoryID(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setOrder(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setStatus_progress(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbCategorySpec entity, long rowId) {
        // The string LocalID is the key, so the SQLite rowid is ignored.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbCategorySpec entity) {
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
