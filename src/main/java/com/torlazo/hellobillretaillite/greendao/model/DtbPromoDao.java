/*
 * Maps DtbPromo objects to the DTB_PROMO table through greenDAO's AbstractDao, keyed by a text
 * LocalID, with a separate server PromotionID held as a unique integer. Apart from PromotionID,
 * every field is stored and read back as text, including quantities, dates and flags; no
 * conversion happens here. bindValues writes the 16 fields to statement slots 1 to 16. The
 * readEntity overloads read them from cursor offset + 0 to + 15. createTable, Properties,
 * bindValues and both readEntity methods all list the columns in one order, and each of them has
 * to change when a column is added or moved.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_PROMO".
*/
public class DtbPromoDao extends AbstractDao<DtbPromo, String> {

    /**
     * Same name as the quoted table name in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "DTB_PROMO";

    /**
     * Properties of entity DtbPromo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The last three column names are spelled as the version 21 and 25 upgrade steps in
         * DaoMaster add them, so fresh and upgraded databases share one schema.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        /**
         * PromotionID is the only numeric column besides none other: it is a Long stored as
         * INTEGER UNIQUE, so two promotions with the same non-null server id cannot both be
         * inserted.
         */
        public final static Property PromotionID = new Property(1, Long.class, "PromotionID", false, "PROMOTION_ID");
        public final static Property PromotionName = new Property(2, String.class, "PromotionName", false, "PROMOTION_NAME");
        public final static Property PromotionType = new Property(3, String.class, "PromotionType", false, "PROMOTION_TYPE");
        public final static Property DateFrom = new Property(4, String.class, "DateFrom", false, "DATE_FROM");
        public final static Property DateTo = new Property(5, String.class, "DateTo", false, "DATE_TO");
        public final static Property HourFrom = new Property(6, String.class, "HourFrom", false, "HOUR_FROM");
        public final static Property HourTo = new Property(7, String.class, "HourTo", false, "HOUR_TO");
        /**
         * ApplyMultiple, MinimumPurchaseQty, GetQty and NextItemDiscount are String properties
         * over TEXT columns, so SQL comparisons on them compare text, not numbers.
         */
        public final static Property ApplyMultiple = new Property(8, String.class, "ApplyMultiple", false, "APPLY_MULTIPLE");
        public final static Property MinimumPurchaseQty = new Property(9, String.class, "MinimumPurchaseQty", false, "MINIMUM_PURCHASE_QTY");
        public final static Property GetQty = new Property(10, String.class, "GetQty", false, "GET_QTY");
        public final static Property NextItemDiscount = new Property(11, String.class, "NextItemDiscount", false, "NEXT_ITEM_DISCOUNT");
        public final static Property Description = new Property(12, String.class, "Description", false, "DESCRIPTION");
        /**
         * Ordinal 13 means Active is read at cursor offset + 13 and bound at slot 14; the same
         * rule of ordinal plus one gives slots 15 and 16 for the next two.
         */
        public final static Property Active = new Property(13, String.class, "Active", false, "Active");
        public final static Property NextItemDiscountValue = new Property(14, String.class, "NextItemDiscountValue", false, "NextItemDiscountValue");
        public final static Property MinimumPurchase = new Property(15, String.class, "MinimumPurchase", false, "MinimumPurchase");
    };


    public DtbPromoDao(DaoConfig config) {
        super(config);
    }
    
    public DtbPromoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and leaves an
        // existing table untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_ID is a NOT NULL text primary key and PROMOTION_ID is UNIQUE; the three columns
        // with mixed-case names are quoted, so queries have to spell them exactly as written here.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_PROMO\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"PROMOTION_ID\" INTEGER UNIQUE ," + // 1: PromotionID
                "\"PROMOTION_NAME\" TEXT," + // 2: PromotionName
                "\"PROMOTION_TYPE\" TEXT," + // 3: PromotionType
                "\"DATE_FROM\" TEXT," + // 4: DateFrom
                "\"DATE_TO\" TEXT," + // 5: DateTo
                "\"HOUR_FROM\" TEXT," + // 6: HourFrom
                "\"HOUR_TO\" TEXT," + // 7: HourTo
                "\"APPLY_MULTIPLE\" TEXT," + // 8: ApplyMultiple
                "\"MINIMUM_PURCHASE_QTY\" TEXT," + // 9: MinimumPurchaseQty
                "\"GET_QTY\" TEXT," + // 10: GetQty
                "\"NEXT_ITEM_DISCOUNT\" TEXT," + // 11: NextItemDiscount
                "\"DESCRIPTION\" TEXT," + // 12: Description
                "\"Active\" TEXT," + // 13: Active
                "\"NextItemDiscountValue\" TEXT," + // 14: NextItemDiscountValue
                "\"MinimumPurchase\" TEXT);"); // 15: MinimumPurchase
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_PROMO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbPromo entity) {
        // The statement may be reused for several entities, so clearing makes each field skipped
        // for being null go in as NULL.
        stmt.clearBindings();
 
        // A null LocalID leaves slot 1 NULL, and the NOT NULL primary key then rejects the insert.
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        // The Long is unboxed into bindLong only after the null check, so a null PromotionID never
        // unboxes and is stored as NULL.
        Long PromotionID = entity.getPromotionID();
        if (PromotionID != null) {
            stmt.bindLong(2, PromotionID);
        }
 
        String PromotionName = entity.getPromotionName();
        if (PromotionName != null) {
            stmt.bindString(3, PromotionName);
        }
 
        String PromotionType = entity.getPromotionType();
        if (PromotionType != null) {
            stmt.bindString(4, PromotionType);
        }
 
        String DateFrom = entity.getDateFrom();
        if (DateFrom != null) {
            stmt.bindString(5, DateFrom);
        }
 
        String DateTo = entity.getDateTo();
        if (DateTo != null) {
            stmt.bindString(6, DateTo);
        }
 
        String HourFrom = entity.getHourFrom();
        if (HourFrom != null) {
            stmt.bindString(7, HourFrom);
        }
 
        String HourTo = entity.getHourTo();
        if (HourTo != null) {
            stmt.bindString(8, HourTo);
        }
 
        // The remaining fields repeat the same pattern: each non-null String goes to the slot one
        // above its property ordinal.
        String ApplyMultiple = entity.getApplyMultiple();
        if (ApplyMultiple != null) {
            stmt.bindString(9, ApplyMultiple);
        }
 
        String MinimumPurchaseQty = entity.getMinimumPurchaseQty();
        if (MinimumPurchaseQty != null) {
            stmt.bindString(10, MinimumPurchaseQty);
        }
 
        String GetQty = entity.getGetQty();
        if (GetQty != null) {
            stmt.bindString(11, GetQty);
        }
 
        String NextItemDiscount = entity.getNextItemDiscount();
        if (NextItemDiscount != null) {
            stmt.bindString(12, NextItemDiscount);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(13, Description);
        }
 
        // Active is bound at slot 14, matching ordinal 13 and the fourteenth column in
        // createTable.
        String Active = entity.getActive();
        if (Active != null) {
            stmt.bindString(14, Active);
        }
 
        String NextItemDiscountValue = entity.getNextItemDiscountValue();
        if (NextItemDiscountValue != null) {
            stmt.bindString(15, NextItemDiscountValue);
        }
 
        // Slot 16 is the last of the 16 placeholders and matches column MinimumPurchase.
        String MinimumPurchase = entity.getMinimumPurchase();
        if (MinimumPurchase != null) {
            stmt.bindString(16, MinimumPurchase);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column, so offset + 0; a NULL key reads back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbPromo readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position in column order, LocalID at offset + 0 through
        // MinimumPurchase at offset + 15; the DtbPromo constructor has to take them in that same
        // order. For PromotionID the isNull check keeps NULL as null, since getLong cannot return
        // null.
        DtbPromo entity = new DtbPromo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // PromotionID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PromotionName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PromotionType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // DateFrom
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DateTo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // HourFrom
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // HourTo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ApplyMultiple
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // MinimumPurchaseQty
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // GetQty
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // NextItemDiscount
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Description
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Active
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // NextItemDiscountValue
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // MinimumPurchase
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbPromo entity, int offset) {
        // Overwrites every field of an existing instance, including LocalID, from the row at the
        // given offset; NULL columns set the field to null instead of leaving the old value.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPromotionID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPromotionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPromotionType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDateFrom(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDateTo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHourFrom(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHourTo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setApplyMultiple(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMinimumPurchaseQty(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGetQty(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNextItemDiscount(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDescription(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setActive(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNextItemDiscountValue(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMinimumPurchase(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbPromo entity, long rowId) {
        // The row id from SQLite is not used, because the LocalID bound before the insert is the
        // key.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbPromo entity) {
        // A null entity gives a null key rather than an exception.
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
