/*
 * Maps DtbCategorySpecValue objects to and from the SQLite table DTB_CATEGORY_SPEC_VALUE through
 * greenDAO's AbstractDao, using the text LocalID as the key. Four places follow one column order:
 * the Properties ordinals, the column list in createTable, the bind indices in bindValues and the
 * cursor positions in both readEntity methods. A column added or moved must therefore be changed
 * in all four at once. Writes go through bindValues, and query rows come back through readKey and
 * the two readEntity methods. getKey and updateKeyAfterInsert give the framework the entity's own
 * LocalID rather than a SQLite row id.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_CATEGORY_SPEC_VALUE".
 */
public class DtbCategorySpecValueDao extends AbstractDao<com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue, String> {

    /**
     * Table name used by the framework; createTable and dropTable write the same name out as
     * literal strings, so a rename has to change those strings as well.
     */
    public static final String TABLENAME = "DTB_CATEGORY_SPEC_VALUE";

    /**
     * Properties of entity DtbCategorySpecValue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, with the primary-key flag set to true. Each Property's ordinal is its column
         * position, so column N is bound at index N+1 and read at offset+N. For example,
         * SpecificationID has ordinal 3, so it binds at index 4 and is read at offset+3.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property CategorySpecificationKeyValueID = new Property(1, Long.class, "CategorySpecificationKeyValueID", false, "CATEGORY_SPECIFICATION_KEY_VALUE_ID");
        public final static Property LocalIDSpecificationID = new Property(2, String.class, "LocalIDSpecificationID", false, "LOCAL_IDSPECIFICATION_ID");
        public final static Property SpecificationID = new Property(3, Long.class, "SpecificationID", false, "SPECIFICATION_ID");
        public final static Property CategoryID = new Property(4, Long.class, "CategoryID", false, "CATEGORY_ID");
        public final static Property LocalIDCategoryID = new Property(5, String.class, "LocalIDCategoryID", false, "LOCAL_IDCATEGORY_ID");
        public final static Property ItemID = new Property(6, Long.class, "ItemID", false, "ITEM_ID");
        public final static Property LocalIDItemID = new Property(7, String.class, "LocalIDItemID", false, "LOCAL_IDITEM_ID");
        public final static Property SpecificationName = new Property(8, String.class, "SpecificationName", false, "SPECIFICATION_NAME");
        public final static Property SpecificationValue = new Property(9, String.class, "SpecificationValue", false, "SPECIFICATION_VALUE");
        /**
         * ORDER is an SQL keyword, so it works as a column name only because the generated SQL
         * wraps every name in double quotes; hand-written SQL that uses this column needs the same
         * quoting.
         */
        public final static Property Order = new Property(10, Long.class, "Order", false, "ORDER");
        /**
         * The only Integer property: bindValues writes it with bindLong and both readEntity
         * methods read it back with getInt.
         */
        public final static Property Status_progress = new Property(11, Integer.class, "status_progress", false, "STATUS_PROGRESS");
    }


    public DtbCategorySpecValueDao(DaoConfig config) {
        super(config);
    }
    
    public DtbCategorySpecValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so calling it on a database
        // that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_ID is TEXT PRIMARY KEY NOT NULL, so a row whose LocalID is null is rejected.
        // CATEGORY_SPECIFICATION_KEY_VALUE_ID is UNIQUE: a second row with the same non-null value
        // fails with a constraint error, while any number of rows may leave it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_CATEGORY_SPEC_VALUE\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"CATEGORY_SPECIFICATION_KEY_VALUE_ID\" INTEGER UNIQUE ," + // 1: CategorySpecificationKeyValueID
                "\"LOCAL_IDSPECIFICATION_ID\" TEXT," + // 2: LocalIDSpecificationID
                "\"SPECIFICATION_ID\" INTEGER," + // 3: SpecificationID
                "\"CATEGORY_ID\" INTEGER," + // 4: CategoryID
                "\"LOCAL_IDCATEGORY_ID\" TEXT," + // 5: LocalIDCategoryID
                "\"ITEM_ID\" INTEGER," + // 6: ItemID
                "\"LOCAL_IDITEM_ID\" TEXT," + // 7: LocalIDItemID
                "\"SPECIFICATION_NAME\" TEXT," + // 8: SpecificationName
                "\"SPECIFICATION_VALUE\" TEXT," + // 9: SpecificationValue
                "\"ORDER\" INTEGER," + // 10: Order
                "\"STATUS_PROGRESS\" INTEGER);"); // 11: Status_progress
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_CATEGORY_SPEC_VALUE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue entity) {
        // Clearing first means that any field skipped below because it is null stays bound as
        // NULL, instead of keeping a value bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // A null LocalID is left unbound and so is written as NULL, which the NOT NULL primary
            // key rejects on insert.
            stmt.bindString(1, LocalID);
        }
 
        Long CategorySpecificationKeyValueID = entity.getCategorySpecificationKeyValueID();
        if (CategorySpecificationKeyValueID != null) {
            stmt.bindLong(2, CategorySpecificationKeyValueID);
        }
 
        String LocalIDSpecificationID = entity.getLocalIDSpecificationID();
        if (LocalIDSpecificationID != null) {
            stmt.bindString(3, LocalIDSpecificationID);
        }
 
        Long SpecificationID = entity.getSpecificationID();
        if (SpecificationID != null) {
            stmt.bindLong(4, SpecificationID);
        }
 
        Long CategoryID = entity.getCategoryID();
        if (CategoryID != null) {
            stmt.bindLong(5, CategoryID);
        }
 
        String LocalIDCategoryID = entity.getLocalIDCategoryID();
        if (LocalIDCategoryID != null) {
            stmt.bindString(6, LocalIDCategoryID);
        }
 
        Long ItemID = entity.getItemID();
        if (ItemID != null) {
            stmt.bindLong(7, ItemID);
        }
 
        String LocalIDItemID = entity.getLocalIDItemID();
        if (LocalIDItemID != null) {
            stmt.bindString(8, LocalIDItemID);
        }
 
        String SpecificationName = entity.getSpecificationName();
        if (SpecificationName != null) {
            stmt.bindString(9, SpecificationName);
        }
 
        String SpecificationValue = entity.getSpecificationValue();
        if (SpecificationValue != null) {
            stmt.bindString(10, SpecificationValue);
        }
 
        Long Order = entity.getOrder();
        if (Order != null) {
            stmt.bindLong(11, Order);
        }
 
        Integer Status_progress = entity.getStatus_progress();
        if (Status_progress != null) {
            // The Integer is unboxed and widened to long for binding, since SQLite integers are
            // bound through bindLong.
            stmt.bindLong(12, Status_progress);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row; offset shifts the slice
        // when the entity's columns do not start at column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue readEntity(Cursor cursor, int offset) {
        // Arguments go to the constructor by position in column order, 0 to 11. Each isNull check
        // comes first so that an SQL NULL in a numeric column becomes a Java null instead of being
        // read as a number.
        com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue entity = new com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // CategorySpecificationKeyValueID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LocalIDSpecificationID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // SpecificationID
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // CategoryID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // LocalIDCategoryID
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // ItemID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // LocalIDItemID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // SpecificationName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // SpecificationValue
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // Order
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // Status_progress
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue entity, int offset) {
        // Overwrites every field of an existing object in place, in the same column order as the
        // constructor path, so a refresh replaces LocalID with the stored value too.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCategorySpecificationKeyValueID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLocalIDSpecificationID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpecificationID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setCategoryID(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setLocalIDCategoryID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setItemID(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setLocalIDItemID(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSpecificationName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSpecificationValue(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOrder(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setStatus_progress(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue entity, long rowId) {
        // rowId is ignored because the key is the LocalID string the entity already carries, so
        // nothing is copied back into the entity after an insert.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue entity) {
        // A null entity gives a null key rather than a NullPointerException.
        if(entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Tells the framework that entities of this type may be refilled in place, which the
        // three-argument readEntity supports.
        return true;
    }

}
