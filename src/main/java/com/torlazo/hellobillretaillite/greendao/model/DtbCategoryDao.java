/*
 * Maps DtbCategory objects to rows of the DTB_CATEGORY SQLite table for the greenDAO base DAO,
 * keyed by the string LocalID. Four things describe the same thirteen columns in the same order:
 * the Properties ordinals, the CREATE TABLE column list, the 1-based bind indexes in bindValues
 * and the cursor offsets in both readEntity methods. Adding or moving a column therefore means
 * changing all four together. createTable and dropTable are static and run against a raw database
 * without a DAO instance. The instance methods are callbacks the base class invokes when
 * inserting, updating, loading and refreshing entities.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DTB_CATEGORY".
*/
public class DtbCategoryDao extends AbstractDao<DtbCategory, String> {

    /**
     * Table name for raw queries; it must stay equal to the quoted name used in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "DTB_CATEGORY";

    /**
     * Properties of entity DtbCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes LocalID the key, which is why readKey and
         * getKey read column offset 0 and return a String.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        /**
         * CategoryID is separate from the key. The table declares it UNIQUE, so a second row with
         * the same non-null value fails to insert, while SQLite still allows several NULLs.
         */
        public final static Property CategoryID = new Property(1, Long.class, "CategoryID", false, "CATEGORY_ID");
        public final static Property CategoryName = new Property(2, String.class, "CategoryName", false, "CATEGORY_NAME");
        public final static Property CategoryCode = new Property(3, String.class, "CategoryCode", false, "CATEGORY_CODE");
        public final static Property Color = new Property(4, String.class, "Color", false, "COLOR");
        public final static Property Description = new Property(5, String.class, "Description", false, "DESCRIPTION");
        public final static Property Discount = new Property(6, String.class, "Discount", false, "DISCOUNT");
        public final static Property Image = new Property(7, String.class, "Image", false, "IMAGE");
        public final static Property Json_menu = new Property(8, String.class, "json_menu", false, "JSON_MENU");
        public final static Property Status_progress = new Property(9, Integer.class, "status_progress", false, "STATUS_PROGRESS");
        public final static Property JsonCategorySpec = new Property(10, String.class, "JsonCategorySpec", false, "JSON_CATEGORY_SPEC");
        public final static Property JsonItems = new Property(11, String.class, "JsonItems", false, "JSON_ITEMS");
        public final static Property refHQ = new Property(12, String.class, "RefHQ", false, "REF_HQ");
    };


    public DtbCategoryDao(DaoConfig config) {
        super(config);
    }
    
    public DtbCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false SQLite throws in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every name is double-quoted so it is used verbatim; only LOCAL_ID is NOT NULL, so every
        // other field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_CATEGORY\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"CATEGORY_ID\" INTEGER UNIQUE ," + // 1: CategoryID
                "\"CATEGORY_NAME\" TEXT," + // 2: CategoryName
                "\"CATEGORY_CODE\" TEXT," + // 3: CategoryCode
                "\"COLOR\" TEXT," + // 4: Color
                "\"DESCRIPTION\" TEXT," + // 5: Description
                "\"DISCOUNT\" TEXT," + // 6: Discount
                "\"IMAGE\" TEXT," + // 7: Image
                "\"JSON_MENU\" TEXT," + // 8: json_menu
                "\"STATUS_PROGRESS\" INTEGER," + // 9: status_progress
                "\"JSON_CATEGORY_SPEC\" TEXT," + // 10: JsonCategorySpec
                "\"JSON_ITEMS\" TEXT," + // 11: JsonItems
                "\"REF_HQ\" TEXT);"); // 12: refHQ
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_CATEGORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbCategory entity) {
        // The statement is reused across entities, so old bindings are cleared first; a field
        // skipped below because it is null is then bound as NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // Bind indexes are 1-based, so property ordinal n goes to index n + 1. A null LocalID
            // stays unbound, and the NOT NULL key column then rejects the insert.
            stmt.bindString(1, LocalID);
        }
 
        Long CategoryID = entity.getCategoryID();
        if (CategoryID != null) {
            stmt.bindLong(2, CategoryID);
        }
 
        String CategoryName = entity.getCategoryName();
        if (CategoryName != null) {
            stmt.bindString(3, CategoryName);
        }
 
        String CategoryCode = entity.getCategoryCode();
        if (CategoryCode != null) {
            stmt.bindString(4, CategoryCode);
        }
 
        String Color = entity.getColor();
        if (Color != null) {
            stmt.bindString(5, Color);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(6, Description);
        }
 
        String Discount = entity.getDiscount();
        if (Discount != null) {
            stmt.bindString(7, Discount);
        }
 
        String Image = entity.getImage();
        if (Image != null) {
            stmt.bindString(8, Image);
        }
 
        String json_menu = entity.getJson_menu();
        if (json_menu != null) {
            stmt.bindString(9, json_menu);
        }
 
        Integer status_progress = entity.getStatus_progress();
        if (status_progress != null) {
            // The Integer is widened to long for binding; SQLite keeps it in the INTEGER column
            // and both readEntity methods read it back with getInt.
            stmt.bindLong(10, status_progress);
        }
 
        String JsonCategorySpec = entity.getJsonCategorySpec();
        if (JsonCategorySpec != null) {
            stmt.bindString(11, JsonCategorySpec);
        }
 
        String JsonItems = entity.getJsonItems();
        if (JsonItems != null) {
            stmt.bindString(12, JsonItems);
        }

        String refHQ = entity.getRefHQ();
        if (refHQ != null) {
            stmt.bindString(13, refHQ);
        }

    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so with offset 3 it is read from
        // cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbCategory readEntity(Cursor cursor, int offset) {
        // Builds a new entity positionally: column offset + i feeds the constructor's i-th
        // argument, so argument order must match the Properties ordinals. A NULL column becomes a
        // null object rather than 0 or an empty string; with offset 0, a NULL CATEGORY_ID yields a
        // null CategoryID.
        DtbCategory entity = new DtbCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // CategoryID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CategoryName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CategoryCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Color
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Discount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Image
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // json_menu
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // status_progress
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // JsonCategorySpec
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // JsonItems
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // refHQ
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbCategory entity, int offset) {
        // Refreshes an existing instance in place with the same column-to-field mapping as the
        // constructor-based readEntity; every field is overwritten, with null wherever the column
        // is NULL.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCategoryID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCategoryName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategoryCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDiscount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setJson_menu(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus_progress(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setJsonCategorySpec(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setJsonItems(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRefHQ(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbCategory entity, long rowId) {
        // The key is the caller-supplied LocalID string, not the SQLite rowid, so rowId is ignored
        // and the existing LocalID is returned unchanged.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbCategory entity) {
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
        // Reports to the base DAO that entities of this type are mutable, matching the
        // setter-based readEntity above.
        return true;
    }
   
}
