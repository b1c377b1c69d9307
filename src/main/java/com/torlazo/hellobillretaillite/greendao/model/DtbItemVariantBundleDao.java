/*
 * Maps DtbItemVariantBundle objects to rows of the DTB_ITEM_VARIANT_BUNDLE table through
 * greenDAO's AbstractDao, with Void as the key type, so the table declares no primary key and the
 * DAO reports none. createTable defines seven nullable columns, and bindValues writes an entity's
 * fields into them. The readEntity methods rebuild or refresh an entity from a cursor. The column
 * order in createTable, the Property ordinals, the bind indexes (always one higher) and the cursor
 * offsets must line up.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_ITEM_VARIANT_BUNDLE".
*/
public class DtbItemVariantBundleDao extends AbstractDao<DtbItemVariantBundle, Void> {

    public static final String TABLENAME = "DTB_ITEM_VARIANT_BUNDLE";

    /**
     * Properties of entity DtbItemVariantBundle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Every property passes false for the primary-key flag, which matches a table with no key
         * column.
         */
        public final static Property ItemVariantID = new Property(0, Long.class, "ItemVariantID", false, "ITEM_VARIANT_ID");
        public final static Property ItemVariantParentID = new Property(1, Long.class, "ItemVariantParentID", false, "ITEM_VARIANT_PARENT_ID");
        public final static Property QtyDecrement = new Property(2, String.class, "QtyDecrement", false, "QTY_DECREMENT");
        public final static Property VariantName = new Property(3, String.class, "VariantName", false, "VARIANT_NAME");
        public final static Property VariantCode = new Property(4, String.class, "VariantCode", false, "VARIANT_CODE");
        public final static Property ItemMinQty = new Property(5, String.class, "ItemMinQty", false, "ITEM_MIN_QTY");
        public final static Property ItemMaxQty = new Property(6, String.class, "ItemMaxQty", false, "ITEM_MAX_QTY");
    }


    public DtbItemVariantBundleDao(DaoConfig config) {
        super(config);
    }
    
    public DtbItemVariantBundleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no PRIMARY KEY or UNIQUE constraint, so identical rows can be inserted again
        // and again. SQLite still gives each row an implicit rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_ITEM_VARIANT_BUNDLE\" (" + //
                "\"ITEM_VARIANT_ID\" INTEGER ," + // 0: ItemVariantID
                "\"ITEM_VARIANT_PARENT_ID\" INTEGER, " + // 1: ItemVariantParentID
                "\"QTY_DECREMENT\" TEXT, " + // 2: QtyDecrement
                "\"VARIANT_NAME\" TEXT, "+ // 3: VariantName
                "\"VARIANT_CODE\" TEXT, " + // 4: VariantCode
                        "\"ITEM_MIN_QTY\" TEXT, " + // 5: ItemMinQty
                        "\"ITEM_MAX_QTY\" TEXT" + // 6: ItemMaxQty
                ")");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_ITEM_VARIANT_BUNDLE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DtbItemVariantBundle entity) {
        // Clearing first keeps a reused statement from carrying the previous entity's values into
        // columns that this entity leaves null.
        stmt.clearBindings();
 
        Long ItemVariantID = entity.getItemVariantID();
        if (ItemVariantID != null) {
            stmt.bindLong(1, ItemVariantID);
        }
 
        Long ItemVariantParentID = entity.getItemVariantParentID();
        if (ItemVariantParentID != null) {
            stmt.bindLong(2, ItemVariantParentID);
        }
 
        String QtyDecrement = entity.getQtyDecrement();
        if (QtyDecrement != null) {
            stmt.bindString(3, QtyDecrement);
        }

        String VariantName = entity.getVariantName();
        if (VariantName != null) {
            stmt.bindString(4, VariantName);
        }

        String VariantCode = entity.getVariantCode();
        if (VariantCode != null) {
            stmt.bindString(5, VariantCode);
        }

        String ItemMinQty = entity.getItemMinQty();
        if (ItemMinQty != null) {
            stmt.bindString(6, ItemMinQty);
        }

        String ItemMaxQty = entity.getItemMaxQty();
        if (ItemMaxQty != null) {
            // ITEM_MAX_QTY is the seventh column, ordinal 6, so it binds at index 7.
            stmt.bindString(7, ItemMaxQty);
        }
    }

    /** @inheritdoc */
    @Override
    protected Void readKey(Cursor cursor, int offset) {
        // No key column exists, so this returns null for every row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DtbItemVariantBundle readEntity(Cursor cursor, int offset) {
        // The argument order follows the constructor (ItemVariantID, ItemVariantParentID,
        // QtyDecrement, VariantName, VariantCode, ItemMinQty, ItemMaxQty), which matches the
        // column order. A rebuilt entity has index 0 and isAllowDecimal false.
        DtbItemVariantBundle entity = new DtbItemVariantBundle( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ItemVariantID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // ItemVariantParentID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // QtyDecrement
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // VariantName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // VariantCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ItemMinQty
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // ItemMaxQty
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbItemVariantBundle entity, int offset) {
        // Overwrites all seven stored fields, writing null for null columns, but leaves index and
        // isAllowDecimal as they were.
        entity.setItemVariantID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItemVariantParentID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setQtyDecrement(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVariantName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVariantCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setItemMinQty(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setItemMaxQty(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(DtbItemVariantBundle entity, long rowId) {
        // The rowId from the insert is discarded, since the entity has no field to hold a key.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    protected Void getKey(DtbItemVariantBundle entity) {
        // Reports a null key for every entity, consistent with the Void key type.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
