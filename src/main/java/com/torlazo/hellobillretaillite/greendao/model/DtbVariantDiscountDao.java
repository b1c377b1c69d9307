/*
 * Maps DtbVariantDiscount objects to the two-column DTB_VARIANT_DISCOUNT table through greenDAO's
 * AbstractDao with a Void key type. bindValues writes ItemVariantID and DiscountID at indexes 1
 * and 2, readEntity reads them at offsets 0 and 1, and readKey, getKey and updateKeyAfterInsert
 * all return null, so rows are picked out by their column values through queries.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_VARIANT_DISCOUNT".
*/
public class DtbVariantDiscountDao extends AbstractDao<DtbVariantDiscount, Void> {

    public static final String TABLENAME = "DTB_VARIANT_DISCOUNT";

    /**
     * Properties of entity DtbVariantDiscount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property ItemVariantID = new Property(0, Long.class, "ItemVariantID", false, "ITEM_VARIANT_ID");
        public final static Property DiscountID = new Property(1, Long.class, "DiscountID", false, "DISCOUNT_ID");
    };


    public DtbVariantDiscountDao(DaoConfig config) {
        super(config);
    }
    
    public DtbVariantDiscountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both columns are plain INTEGER with no key or constraint, so the same ItemVariantID and
        // DiscountID pair can be inserted twice and NULL is accepted in either column.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_VARIANT_DISCOUNT\" (" + //
                "\"ITEM_VARIANT_ID\" INTEGER," + // 0: ItemVariantID
                "\"DISCOUNT_ID\" INTEGER);"); // 1: DiscountID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_VARIANT_DISCOUNT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbVariantDiscount entity) {
        // Cleared first so that a null id leaves its column NULL instead of the value bound for
        // the previous entity on this reused statement.
        stmt.clearBindings();
 
        Long ItemVariantID = entity.getItemVariantID();
        if (ItemVariantID != null) {
            stmt.bindLong(1, ItemVariantID);
        }
 
        Long DiscountID = entity.getDiscountID();
        if (DiscountID != null) {
            stmt.bindLong(2, DiscountID);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no primary key column, so there is nothing to read here.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DtbVariantDiscount readEntity(Cursor cursor, int offset) {
        DtbVariantDiscount entity = new DtbVariantDiscount( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ItemVariantID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // DiscountID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbVariantDiscount entity, int offset) {
        entity.setItemVariantID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDiscountID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(DtbVariantDiscount entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(DtbVariantDiscount entity) {
        // Returns null for every entity, so calls that locate a row by key have nothing to use;
        // filtering on ItemVariantID and DiscountID is the way to reach a row.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
