/*
 * Maps DtbRetailItem objects to rows of the SQLite table DTB_RETAIL_ITEM on top of greenDAO's
 * AbstractDao, keyed by the text LocalID column rather than SQLite's rowid. The same 20 columns
 * are described in several places, all in one order: the Properties ordinals 0 to 19, the CREATE
 * TABLE text, the bind indices 1 to 20 in bindValues, and the cursor offsets 0 to 19 in both
 * readEntity methods. Adding, removing or reordering a column means changing all of them together,
 * or values land in the wrong fields. Each nullable value is written as SQL NULL when null and
 * read back as null, so null and zero stay distinct.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DTB_RETAIL_ITEM".
*/
public class DtbRetailItemDao extends AbstractDao<DtbRetailItem, String> {

    /**
     * Same name as the quoted literal inside createTable and dropTable; those strings are written
     * separately, so a rename has to touch all three.
     */
    public static final String TABLENAME = "DTB_RETAIL_ITEM";

    /**
     * Properties of entity DtbRetailItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key (fourth argument true); ordinal 0 is why
         * readKey reads offset + 0 and bindValues binds LocalID at index 1.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        /**
         * Declared UNIQUE in createTable, so inserting a second row with the same non-null ItemID
         * fails with a constraint error, while SQLite lets several rows hold NULL here.
         */
        public final static Property ItemID = new Property(1, Long.class, "ItemID", false, "ITEM_ID");
        public final static Property ItemName = new Property(2, String.class, "ItemName", false, "ITEM_NAME");
        public final static Property ItemCode = new Property(3, String.class, "ItemCode", false, "ITEM_CODE");
        public final static Property Image = new Property(4, String.class, "Image", false, "IMAGE");
        public final static Property CategoryID = new Property(5, Long.class, "CategoryID", false, "CATEGORY_ID");
        public final static Property LocalIDCategoryID = new Property(6, String.class, "LocalIDCategoryID", false, "LOCAL_IDCATEGORY_ID");
        public final static Property Description = new Property(7, String.class, "Description", false, "DESCRIPTION");
        public final static Property UseManualCOGS = new Property(8, String.class, "UseManualCOGS", false, "USE_MANUAL_COGS");
        /**
         * Float values live in a REAL column: they are widened to double on write and narrowed
         * back with getFloat on read, so only float precision survives a round trip.
         */
        public final static Property ManualCOGS = new Property(9, Float.class, "ManualCOGS", false, "MANUAL_COGS");
        public final static Property COGS = new Property(10, Float.class, "COGS", false, "COGS");
        public final static Property JsonSpecifications = new Property(11, String.class, "JsonSpecifications", false, "JSON_SPECIFICATIONS");
        public final static Property Status_progress = new Property(12, Integer.class, "status_progress", false, "STATUS_PROGRESS");
        public final static Property JsonVariantKeys = new Property(13, String.class, "JsonVariantKeys", false, "JSON_VARIANT_KEYS");
        public final static Property JsonVariants = new Property(14, String.class, "JsonVariants", false, "JSON_VARIANTS");
        /**
         * Boolean kept in an INTEGER column: bindValues writes 1 or 0, and reading treats any
         * non-zero value as true, so a stored 2 also comes back true.
         */
        public final static Property BypassItemCode = new Property(15, Boolean.class, "BypassItemCode", false, "BYPASS_ITEM_CODE");
        /**
         * Unlike BypassItemCode, this, UseManualCOGS and AllowVariant are TEXT columns holding
         * whatever string the entity carries; nothing here converts them to booleans.
         */
        public final static Property AllowDecimalStock = new Property(16, String.class, "AllowDecimalStock", false, "ALLOW_DECIMAL_STOCK");
        public final static Property InventoryUnitTypeID = new Property(17, String.class, "InventoryUnitTypeID", false, "INVENTORY_UNIT_TYPE_ID");
        public final static Property AllowVariant = new Property(18, String.class, "AllowVariant", false, "ALLOW_VARIANT");
        public final static Property RefHQ = new Property(19, String.class, "RefHQ", false, "REF_HQ");
    }


    public DtbRetailItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session as well as the config to the base class; the one-argument form above
     * passes the config alone.
     */
    public DtbRetailItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false, execSQL throws an SQLException if the table is already
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, which the trailing comments give.
        // LOCAL_ID is TEXT PRIMARY KEY NOT NULL, so a row cannot be stored without a LocalID.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_RETAIL_ITEM\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"ITEM_ID\" INTEGER UNIQUE ," + // 1: ItemID
                "\"ITEM_NAME\" TEXT," + // 2: ItemName
                "\"ITEM_CODE\" TEXT," + // 3: ItemCode
                "\"IMAGE\" TEXT," + // 4: Image
                "\"CATEGORY_ID\" INTEGER," + // 5: CategoryID
                "\"LOCAL_IDCATEGORY_ID\" TEXT," + // 6: LocalIDCategoryID
                "\"DESCRIPTION\" TEXT," + // 7: Description
                "\"USE_MANUAL_COGS\" TEXT," + // 8: UseManualCOGS
                "\"MANUAL_COGS\" REAL," + // 9: ManualCOGS
                "\"COGS\" REAL," + // 10: COGS
                "\"JSON_SPECIFICATIONS\" TEXT," + // 11: JsonSpecifications
                "\"STATUS_PROGRESS\" INTEGER," + // 12: Status_progress
                "\"JSON_VARIANT_KEYS\" TEXT," + // 13: JsonVariantKeys
                "\"JSON_VARIANTS\" TEXT," + // 14: JsonVariants
                "\"BYPASS_ITEM_CODE\" INTEGER," + // 15: BypassItemCode
                "\"ALLOW_DECIMAL_STOCK\" TEXT," + // 16: AllowDecimalStock
                "\"INVENTORY_UNIT_TYPE_ID\" TEXT," + // 17: InventoryUnitTypeID
                "\"ALLOW_VARIANT\" TEXT," + // 18: AllowVariant
                "\"REF_HQ\" TEXT);"); // 19: RefHQ
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws; with true it is silent. Either way
        // every stored item row is removed with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_RETAIL_ITEM\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbRetailItem entity) {
        // Null fields below are skipped rather than bound, so clearing first resets every
        // parameter to NULL; without it a reused statement would keep the previous entity's value
        // at that index.
        stmt.clearBindings();
 
        // Bind index is ordinal + 1 because SQLite parameters start at 1. A null LocalID leaves
        // index 1 NULL, which the NOT NULL primary key rejects on insert.
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        Long ItemID = entity.getItemID();
        if (ItemID != null) {
            stmt.bindLong(2, ItemID);
        }
 
        String ItemName = entity.getItemName();
        if (ItemName != null) {
            stmt.bindString(3, ItemName);
        }
 
        String ItemCode = entity.getItemCode();
        if (ItemCode != null) {
            stmt.bindString(4, ItemCode);
        }
 
        String Image = entity.getImage();
        if (Image != null) {
            stmt.bindString(5, Image);
        }
 
        Long CategoryID = entity.getCategoryID();
        if (CategoryID != null) {
            stmt.bindLong(6, CategoryID);
        }
 
        String LocalIDCategoryID = entity.getLocalIDCategoryID();
        if (LocalIDCategoryID != null) {
            stmt.bindString(7, LocalIDCategoryID);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(8, Description);
        }
 
        String UseManualCOGS = entity.getUseManualCOGS();
        if (UseManualCOGS != null) {
            stmt.bindString(9, UseManualCOGS);
        }
 
        Float ManualCOGS = entity.getManualCOGS();
        if (ManualCOGS != null) {
            // The Float is widened to double, e.g. 0.1f is stored as 0.10000000149011612, not 0.1.
            stmt.bindDouble(10, ManualCOGS);
        }
 
        Float COGS = entity.getCOGS();
        if (COGS != null) {
            stmt.bindDouble(11, COGS);
        }
 
        String JsonSpecifications = entity.getJsonSpecifications();
        if (JsonSpecifications != null) {
            stmt.bindString(12, JsonSpecifications);
        }
 
        Integer status_progress = entity.getStatus_progress();
        if (status_progress != null) {
            // The Integer is unboxed and widened to long; an SQLite INTEGER holds any int value
            // unchanged.
            stmt.bindLong(13, status_progress);
        }
 
        String JsonVariantKeys = entity.getJsonVariantKeys();
        if (JsonVariantKeys != null) {
            stmt.bindString(14, JsonVariantKeys);
        }
 
        String JsonVariants = entity.getJsonVariants();
        if (JsonVariants != null) {
            stmt.bindString(15, JsonVariants);
        }
 
        Boolean BypassItemCode = entity.getBypassItemCode();
        if (BypassItemCode != null) {
            // true is stored as 1 and false as 0, while null leaves the column NULL, giving three
            // distinct states.
            stmt.bindLong(16, BypassItemCode ? 1L: 0L);
        }
 
        String AllowDecimalStock = entity.getAllowDecimalStock();
        if (AllowDecimalStock != null) {
            stmt.bindString(17, AllowDecimalStock);
        }
 
        String InventoryUnitTypeID = entity.getInventoryUnitTypeID();
        if (InventoryUnitTypeID != null) {
            stmt.bindString(18, InventoryUnitTypeID);
        }
 
        String AllowVariant = entity.getAllowVariant();
        if (AllowVariant != null) {
            stmt.bindString(19, AllowVariant);
        }
 
        String RefHQ = entity.getRefHQ();
        if (RefHQ != null) {
            // Index 20 is the last parameter, matching ordinal 19 and the final column of
            // createTable.
            stmt.bindString(20, RefHQ);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is read at
        // offset + 0 even when other columns precede it; a NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbRetailItem readEntity(Cursor cursor, int offset) {
        // Arguments are positional, so their order must follow the DtbRetailItem constructor
        // parameters and the column ordinals. Each isNull check matters because primitive getters
        // such as getLong and getFloat cannot return null, so without it a NULL column would come
        // back as a number instead of null.
        DtbRetailItem entity = new DtbRetailItem( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // ItemID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ItemName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ItemCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Image
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // CategoryID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // LocalIDCategoryID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Description
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // UseManualCOGS
            cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9), // ManualCOGS
            cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10), // COGS
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // JsonSpecifications
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // status_progress
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // JsonVariantKeys
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // JsonVariants
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // BypassItemCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // AllowDecimalStock
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // InventoryUnitTypeID
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // AllowVariant
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // RefHQ
        );
        // A new instance is built on every call; the overload below fills an existing object
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbRetailItem entity, int offset) {
        // Refills an existing entity in place from the same column layout; every setter runs, so a
        // NULL column overwrites whatever the object held with null.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setItemID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setItemName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItemCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategoryID(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setLocalIDCategoryID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUseManualCOGS(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setManualCOGS(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
        entity.setCOGS(cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10));
        entity.setJsonSpecifications(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStatus_progress(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setJsonVariantKeys(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setJsonVariants(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Same decoding as the constructor path: non-zero means true, zero means false, NULL means
        // null.
        entity.setBypassItemCode(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setAllowDecimalStock(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInventoryUnitTypeID(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAllowVariant(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRefHQ(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbRetailItem entity, long rowId) {
        // rowId is ignored because the key is the LocalID the entity already carries, so the
        // insert leaves the key unchanged and LocalID must be set beforehand.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbRetailItem entity) {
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
        // Returning true allows update calls for this entity type.
        return true;
    }
    
}
