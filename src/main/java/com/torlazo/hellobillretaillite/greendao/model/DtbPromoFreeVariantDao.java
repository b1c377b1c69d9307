/*
 * Maps DtbPromoFreeVariant rows to DTB_PROMO_FREE_VARIANT through greenDAO's AbstractDao, keyed by
 * a Long id that SQLite generates. bindValues puts id, PromotionID and ItemVariantID in slots 1 to
 * 3, and the readEntity overloads read them from cursor offset + 0 to + 2. Once an insert returns,
 * updateKeyAfterInsert stores the new row id in the entity, and getKey reads it from there. The
 * Properties ordinals, the bind slots and the cursor offsets all share one column order.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_PROMO_FREE_VARIANT".
*/
public class DtbPromoFreeVariantDao extends AbstractDao<DtbPromoFreeVariant, Long> {

    public static final String TABLENAME = "DTB_PROMO_FREE_VARIANT";

    /**
     * Properties of entity DtbPromoFreeVariant.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0, primary key, over the generated "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PromotionID = new Property(1, Long.class, "PromotionID", false, "PROMOTION_ID");
        public final static Property ItemVariantID = new Property(2, Long.class, "ItemVariantID", false, "ITEM_VARIANT_ID");
    };


    public DtbPromoFreeVariantDao(DaoConfig config) {
        super(config);
    }
    
    public DtbPromoFreeVariantDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite pick a new id when _id is NULL;
        // PROMOTION_ID and ITEM_VARIANT_ID carry no uniqueness rule, so duplicate pairs are
        // allowed.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_PROMO_FREE_VARIANT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"PROMOTION_ID\" INTEGER," + // 1: PromotionID
                "\"ITEM_VARIANT_ID\" INTEGER);"); // 2: ItemVariantID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_PROMO_FREE_VARIANT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbPromoFreeVariant entity) {
        // Clearing drops values from a previous use of the statement, so null fields are written
        // as NULL.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        // Leaving slot 1 unbound for a null id is what lets AUTOINCREMENT assign the key.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        Long PromotionID = entity.getPromotionID();
        if (PromotionID != null) {
            stmt.bindLong(2, PromotionID);
        }
 
        Long ItemVariantID = entity.getItemVariantID();
        if (ItemVariantID != null) {
            stmt.bindLong(3, ItemVariantID);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check keeps a NULL key as null, since getLong only yields a primitive number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbPromoFreeVariant readEntity(Cursor cursor, int offset) {
        // The positional arguments follow the column order id, PromotionID, ItemVariantID, as does
        // the constructor.
        DtbPromoFreeVariant entity = new DtbPromoFreeVariant( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // PromotionID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // ItemVariantID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbPromoFreeVariant entity, int offset) {
        // Updates an existing instance in place from the same three columns; a NULL column sets
        // the field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPromotionID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setItemVariantID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DtbPromoFreeVariant entity, long rowId) {
        // Copies the generated key into the entity, so that, for example, row id 12 becomes id 12
        // and later updates and deletes find it by that id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DtbPromoFreeVariant entity) {
        // A null entity, or one not yet inserted, yields null.
        if(entity != null) {
            return entity.getId();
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
