/*
 * Maps rows of the SQLite table DTB_ITEM_VARIANT to DtbItemVariant objects and back through
 * greenDAO's AbstractDao, keyed by a text local ID. createTable and dropTable manage the schema.
 * On writes greenDAO calls bindValues to fill a prepared statement. On reads it calls readKey and
 * one of the readEntity methods, passing the cursor offset where this entity's columns begin.
 * Statement slots and cursor positions both follow the ordinals in Properties, so the getters used
 * in bindValues, the constructor arguments, the setters and Properties must stay in the same
 * order.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The generic arguments fix the entity type and the key type; the key is the String LocalID, not
 * the SQLite rowid.
 */
public class DtbItemVariantDao extends AbstractDao<DtbItemVariant, String> {
    /**
     * The table name is exposed for raw SQL; createTable and dropTable repeat the same name as a
     * literal, so a rename must change all three places.
     */
    public static final String TABLENAME  =  "DTB_ITEM_VARIANT";

    /**
     * Used when the DAO has no DaoSession; config supplies the database and the column lists that
     * greenDAO builds from Properties.
     */
    public DtbItemVariantDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO belongs to a DaoSession, which is handed to AbstractDao together with the
     * config.
     */
    public DtbItemVariantDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * LOCAL_ID is a non-null text primary key and ITEM_VARIANT_ID is UNIQUE, so an insert fails
     * with a constraint error if the local ID is missing or if the item variant ID already belongs
     * to another row; SQLite still allows many rows whose ITEM_VARIANT_ID is NULL. This statement
     * lists unit type name, unit type abbreviation and inventory conversion in that order, while
     * Properties puts inventory conversion first; greenDAO names each column in its statements, so
     * reads and writes still match by name.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, an existing table is left as it is, even if its columns differ
        // from this list, and no error is raised.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Prices, stock, quantities and cost fields are TEXT columns, so any SQL comparison or
        // ORDER BY on them compares text: "10" sorts before "9".
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_ITEM_VARIANT\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0:localID
                "\"ITEM_VARIANT_ID\" INTEGER UNIQUE ," + // 1:itemVariantID
                "\"ITEM_ID\" INTEGER," + // 2:itemID
                "\"LOCAL_IDITEM_ID\" TEXT," + // 3:localIDItemID
                "\"VARIANT_NAME\" TEXT," + // 4:variantName
                "\"BYPASS_VARIANT_CODE\" TEXT," + // 5:bypassVariantCode
                "\"VARIANT_CODE\" TEXT," + // 6:variantCode
                "\"BARCODE\" TEXT," + // 7:barcode
                "\"USE_MANUAL_COGS\" TEXT," + // 8:useManualCOGS
                "\"MANUAL_COGS\" TEXT," + // 9:manualCOGS
                "\"COGS\" TEXT," + // 10:COGS
                "\"DEFAULT_MINIMUM_PRICE\" TEXT," + // 11:defaultMinimumPrice
                "\"DEFAULT_SELLING_PRICE\" TEXT," + // 12:defaultSellingPrice
                "\"STOCK\" TEXT," + // 13:stock
                "\"QTY\" TEXT," + // 14:qty
                "\"QTY_ADJUSTED\" TEXT," + // 15:qtyAdjusted
                "\"PRICE\" TEXT," + // 16:price
                "\"DISCONTINUED\" TEXT," + // 17:discontinued
                "\"CREATED_DATE\" TEXT," + // 18:createdDate
                "\"JSON_VARIANT_KEY\" TEXT," + // 19:jsonVariantKey
                "\"STATUS_PROGRESS\" INTEGER," + // 20:status_progress
                "\"ALLOWSTOCKBELOWZERO\" TEXT," + // 21:allowStockBelowZero
                "\"ALLOWTAX\" TEXT," + // 22:allowTax
                "\"UNIT_TYPE_ID\" TEXT," + // 23:unitTypeID
                "\"JSON_PRICE_SCHEMES\" TEXT," + // 24:jsonPriceSchemes
                "\"UNIT_TYPE_NAME\" TEXT," + // 25:unitTypeName
                "\"UNIT_TYPE_ABBV\" TEXT," + // 26:unitTypeAbbv
                "\"JSON_INVENTORY_CONVERSION\" TEXT," + // 27:jsonInventoryConversion
                "\"REF_HQ\" TEXT," + // 28:refHQ
                "\"DESCRIPTION\" TEXT," + // 29:Description
                "\"BUNDLE_ITEM_TOTAL\" TEXT," + //30:bundleItemTotal
                "\"BUNDLE_TYPE\" TEXT," + //31:bundleType
                "\"BUNDLE_SET_QTY\" TEXT," + //32:bundleSetQty
                "\"IS_BUNDLE\" INTEGER)"); //33:isBundle
    }

    /**
     * When ifExists is false, execSQL throws if the table is absent; when it is true, a missing
     * table is a no-op.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_ITEM_VARIANT\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DtbItemVariant entity) {
        // greenDAO reuses the compiled statement for each entity, so earlier bindings are cleared
        // first. A field that is skipped below because it is null is then written as SQL NULL and
        // does not keep the previous entity's value.
        stmt.clearBindings();
 
        // Slot numbers are 1-based, so each slot is the field's Properties ordinal plus one:
        // LocalID, ordinal 0, goes to slot 1. If localID is null, nothing is bound and the NOT
        // NULL primary key rejects the insert.
        String localID = entity.getLocalID();
        if (localID != null) {
            stmt.bindString(1, localID);
        }
 
        // The Long is unboxed only after the null check. A null leaves the column NULL, which the
        // UNIQUE constraint allows in any number of rows.
        Long itemVariantID = entity.getItemVariantID();
        if (itemVariantID != null) {
            stmt.bindLong(2, itemVariantID);
        }
 
        Long itemID = entity.getItemID();
        if (itemID != null) {
            stmt.bindLong(3, itemID);
        }
 
        String localIDItemID = entity.getLocalIDItemID();
        if (localIDItemID != null) {
            stmt.bindString(4, localIDItemID);
        }
 
        String variantName = entity.getVariantName();
        if (variantName != null) {
            stmt.bindString(5, variantName);
        }
 
        String bypassVariantCode = entity.getBypassVariantCode();
        if (bypassVariantCode != null) {
            stmt.bindString(6, bypassVariantCode);
        }
 
        String variantCode = entity.getVariantCode();
        if (variantCode != null) {
            stmt.bindString(7, variantCode);
        }
 
        String barcode = entity.getBarcode();
        if (barcode != null) {
            stmt.bindString(8, barcode);
        }
 
        String useManualCOGS = entity.getUseManualCOGS();
        if (useManualCOGS != null) {
            stmt.bindString(9, useManualCOGS);
        }
 
        String manualCOGS = entity.getManualCOGS();
        if (manualCOGS != null) {
            stmt.bindString(10, manualCOGS);
        }
 
        String COGS = entity.getCOGS();
        if (COGS != null) {
            stmt.bindString(11, COGS);
        }
 
        String defaultMinimumPrice = entity.getDefaultMinimumPrice();
        if (defaultMinimumPrice != null) {
            stmt.bindString(12, defaultMinimumPrice);
        }
 
        String defaultSellingPrice = entity.getDefaultSellingPrice();
        if (defaultSellingPrice != null) {
            stmt.bindString(13, defaultSellingPrice);
        }
 
        String stock = entity.getStock();
        if (stock != null) {
            stmt.bindString(14, stock);
        }
 
        String qty = entity.getQty();
        if (qty != null) {
            stmt.bindString(15, qty);
        }
 
        String qtyAdjusted = entity.getQtyAdjusted();
        if (qtyAdjusted != null) {
            stmt.bindString(16, qtyAdjusted);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(17, price);
        }
 
        String discontinued = entity.getDiscontinued();
        if (discontinued != null) {
            stmt.bindString(18, discontinued);
        }
 
        String createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindString(19, createdDate);
        }
 
        String jsonVariantKey = entity.getJsonVariantKey();
        if (jsonVariantKey != null) {
            stmt.bindString(20, jsonVariantKey);
        }
 
        // The Integer is widened to long for bindLong and read back with getInt.
        Integer status_progress = entity.getStatus_progress();
        if (status_progress != null) {
            stmt.bindLong(21, status_progress);
        }
 
        String allowStockBelowZero = entity.getAllowStockBelowZero();
        if (allowStockBelowZero != null) {
            stmt.bindString(22, allowStockBelowZero);
        }
 
        String allowTax = entity.getAllowTax();
        if (allowTax != null) {
            stmt.bindString(23, allowTax);
        }
 
        String unitTypeID = entity.getUnitTypeID();
        if (unitTypeID != null) {
            stmt.bindString(24, unitTypeID);
        }
 
        String jsonPriceSchemes = entity.getJsonPriceSchemes();
        if (jsonPriceSchemes != null) {
            stmt.bindString(25, jsonPriceSchemes);
        }
 
        // Slot 26 is ordinal 25, jsonInventoryConversion; unitTypeName and unitTypeAbbv follow in
        // slots 27 and 28. This matches Properties, not the column order in createTable.
        String jsonInventoryConversion = entity.getJsonInventoryConversion();
        if (jsonInventoryConversion != null) {
            stmt.bindString(26, jsonInventoryConversion);
        }
 
        String unitTypeName = entity.getUnitTypeName();
        if (unitTypeName != null) {
            stmt.bindString(27, unitTypeName);
        }
 
        String unitTypeAbbv = entity.getUnitTypeAbbv();
        if (unitTypeAbbv != null) {
            stmt.bindString(28, unitTypeAbbv);
        }
 
        String refHQ = entity.getRefHQ();
        if (refHQ != null) {
            stmt.bindString(29, refHQ);
        }
        // Description, ordinal 29, goes to slot 30, and the three text bundle fields follow in
        // slots 31 to 33.
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(30, Description);
        }

        String BundleItemTotal = entity.getBundleItemTotal();
        if (BundleItemTotal != null) {
            stmt.bindString(31, BundleItemTotal);
        }
       
        String BundleType = entity.getBundleType();
        if (BundleType != null) {
            stmt.bindString(32, BundleType);
        }
       
        String BundleSetQty = entity.getBundleSetQty();
        if (BundleSetQty != null) {
            stmt.bindString(33, BundleSetQty);
        }
 
        // SQLite has no boolean type, so true is stored as 1 and false as 0 in the INTEGER column;
        // readEntity reads any non-zero value back as true.
        Boolean isBundle = entity.getBundle();
        if (isBundle != null) {
            stmt.bindLong(34, isBundle ? 1L: 0L);
        }
 
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor, so offset alone
        // locates it.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbItemVariant readEntity(Cursor cursor, int offset) {
        // Each column is null-checked first because the cursor's getLong, getInt and getShort
        // return 0 for NULL, which would turn a missing ID or status into 0. Arguments are
        // positional, so they must follow the DtbItemVariant constructor's parameter order. offset
        // is non-zero when this entity's columns come after another entity's in a joined cursor.
        DtbItemVariant entity = new DtbItemVariant(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // localID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // itemVariantID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // itemID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localIDItemID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // variantName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bypassVariantCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // variantCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // barcode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // useManualCOGS
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // manualCOGS
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // COGS
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // defaultMinimumPrice
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // defaultSellingPrice
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // stock
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // qty
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // qtyAdjusted
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // price
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // discontinued
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // createdDate
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // jsonVariantKey
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // status_progress
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // allowStockBelowZero
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // allowTax
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // unitTypeID
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // jsonPriceSchemes
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // jsonInventoryConversion
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // unitTypeName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // unitTypeAbbv
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // refHQ
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // Description
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // BundleItemTotal
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // BundleType
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // BundleSetQty
            cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0 // isBundle
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbItemVariant entity, int offset) {
        // Overwrites every field of an object that already exists, for example when greenDAO
        // refreshes an entity it holds. The offsets are the same as in the constructor-based
        // readEntity above, so a column change must be made in both methods.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setItemVariantID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setItemID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setLocalIDItemID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVariantName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBypassVariantCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVariantCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBarcode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUseManualCOGS(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setManualCOGS(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCOGS(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDefaultMinimumPrice(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDefaultSellingPrice(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStock(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setQty(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setQtyAdjusted(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPrice(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDiscontinued(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCreatedDate(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setJsonVariantKey(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStatus_progress(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setAllowStockBelowZero(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setAllowTax(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUnitTypeID(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setJsonPriceSchemes(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setJsonInventoryConversion(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setUnitTypeName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setUnitTypeAbbv(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setRefHQ(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setDescription(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setBundleItemTotal(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setBundleType(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setBundleSetQty(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // getShort followed by != 0 turns the stored 1 or 0 back into true or false; NULL stays
        // null, so the Boolean has three states.
        entity.setBundle(cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbItemVariant entity, long rowId) {
        // The key is the caller-set text LocalID, not an auto-assigned number, so the rowId SQLite
        // returns from the insert is ignored and the entity's own local ID is returned.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbItemVariant entity) {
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
        // Returning true marks DtbItemVariant as mutable for greenDAO.
        return true;
    }
    
    /** Properties of entity DtbItemVariant.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. The ordinal fixes the position used by bindValues and readEntity, and only
         * LocalID is flagged as the key.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property ItemVariantID = new Property(1, Long.class, "ItemVariantID", false, "ITEM_VARIANT_ID");
        public final static Property ItemID = new Property(2, Long.class, "ItemID", false, "ITEM_ID");
        public final static Property LocalIDItemID = new Property(3, String.class, "LocalIDItemID", false, "LOCAL_IDITEM_ID");
        public final static Property VariantName = new Property(4, String.class, "VariantName", false, "VARIANT_NAME");
        public final static Property BypassVariantCode = new Property(5, String.class, "BypassVariantCode", false, "BYPASS_VARIANT_CODE");
        public final static Property VariantCode = new Property(6, String.class, "VariantCode", false, "VARIANT_CODE");
        public final static Property Barcode = new Property(7, String.class, "Barcode", false, "BARCODE");
        public final static Property UseManualCOGS = new Property(8, String.class, "UseManualCOGS", false, "USE_MANUAL_COGS");
        public final static Property ManualCOGS = new Property(9, String.class, "ManualCOGS", false, "MANUAL_COGS");
        public final static Property COGS = new Property(10, String.class, "COGS", false, "COGS");
        public final static Property DefaultMinimumPrice = new Property(11, String.class, "DefaultMinimumPrice", false, "DEFAULT_MINIMUM_PRICE");
        public final static Property DefaultSellingPrice = new Property(12, String.class, "DefaultSellingPrice", false, "DEFAULT_SELLING_PRICE");
        public final static Property Stock = new Property(13, String.class, "Stock", false, "STOCK");
        public final static Property Qty = new Property(14, String.class, "Qty", false, "QTY");
        public final static Property QtyAdjusted = new Property(15, String.class, "QtyAdjusted", false, "QTY_ADJUSTED");
        public final static Property Price = new Property(16, String.class, "Price", false, "PRICE");
        public final static Property Discontinued = new Property(17, String.class, "Discontinued", false, "DISCONTINUED");
        public final static Property CreatedDate = new Property(18, String.class, "CreatedDate", false, "CREATED_DATE");
        /**
         * Conditions built from this constant use the column name given as the last argument,
         * JSON_VARIANT_KEY; the lowercase property name does not affect the SQL.
         */
        public final static Property JsonVariantKey = new Property(19, String.class, "jsonVariantKey", false, "JSON_VARIANT_KEY");
        public final static Property Status_progress = new Property(20, Integer.class, "status_progress", false, "STATUS_PROGRESS");
        public final static Property AllowStockBelowZero = new Property(21, String.class, "AllowStockBelowZero", false, "ALLOWSTOCKBELOWZERO");
        public final static Property AllowTax = new Property(22, String.class, "AllowTax", false, "ALLOWTAX");
        public final static Property UnitTypeID = new Property(23, String.class, "UnitTypeID", false, "UNIT_TYPE_ID");
        public final static Property JsonPriceSchemes = new Property(24, String.class, "jsonPriceSchemes", false, "JSON_PRICE_SCHEMES");
        public final static Property JsonInventoryConversion = new Property(25, String.class, "jsonInventoryConversion", false, "JSON_INVENTORY_CONVERSION");
        public final static Property UnitTypeName = new Property(26, String.class, "UnitTypeName", false, "UNIT_TYPE_NAME");
        public final static Property UnitTypeAbbv = new Property(27, String.class, "UnitTypeAbbv", false, "UNIT_TYPE_ABBV");
        public final static Property RefHQ = new Property(28, String.class, "RefHQ", false, "REF_HQ");
        public final static Property Description = new Property(29, String.class, "Description", false, "DESCRIPTION");
        public final static Property BundleItemTotal = new Property(30, String.class, "BundleItemTotal", false, "BUNDLE_ITEM_TOTAL");
        public final static Property BundleType = new Property(31, String.class, "BundleType", false, "BUNDLE_TYPE");
        public final static Property BundleSetQty = new Property(32, String.class, "BundleSetQty", false, "BUNDLE_SET_QTY");
        /**
         * IsBundle is the only Boolean property and the only field stored through the 1-or-0
         * mapping in bindValues.
         */
        public final static Property IsBundle = new Property(33, Boolean.class, "IsBundle", false, "IS_BUNDLE");
    
    }

}
