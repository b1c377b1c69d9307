/*
 * Maps DtbInventory objects to the twelve-column DTB_INVENTORY SQLite table under greenDAO's
 * AbstractDao. The key is the text LOCAL_ID in column 1, not column 0, which holds INVENTORY_ID
 * with only a UNIQUE constraint; readKey, the Properties ordinals and every offset depend on that
 * layout. bindValues writes an entity into 1-based statement parameters, and the two readEntity
 * methods rebuild or refill one from 0-based cursor offsets. createTable, the Properties,
 * bindValues and readEntity must all change together when a column is added or moved.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DTB_INVENTORY".
*/
public class DtbInventoryDao extends AbstractDao<DtbInventory, String> {

    public static final String TABLENAME = "DTB_INVENTORY";

    /**
     * Properties of entity DtbInventory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with false, so INVENTORY_ID is stored first but is not the key.
         */
        public final static Property InventoryID = new Property(0, Long.class, "InventoryID", false, "INVENTORY_ID");
        /**
         * The true flag makes LocalID the key even though it is the second column.
         */
        public final static Property LocalID = new Property(1, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property InventoryName = new Property(2, String.class, "InventoryName", false, "INVENTORY_NAME");
        public final static Property InventoryCode = new Property(3, String.class, "InventoryCode", false, "INVENTORY_CODE");
        /**
         * Float properties map to REAL columns: bindDouble widens them to double on write, and
         * getFloat narrows them back on read.
         */
        public final static Property CurrentStock = new Property(4, Float.class, "CurrentStock", false, "CURRENT_STOCK");
        public final static Property InventoryCategoryName = new Property(5, String.class, "InventoryCategoryName", false, "INVENTORY_CATEGORY_NAME");
        public final static Property InventoryUnitTypeID = new Property(6, Long.class, "InventoryUnitTypeID", false, "INVENTORY_UNIT_TYPE_ID");
        public final static Property LastUpdate = new Property(7, String.class, "LastUpdate", false, "LAST_UPDATE");
        public final static Property LastRestock = new Property(8, String.class, "LastRestock", false, "LAST_RESTOCK");
        public final static Property Cost = new Property(9, Float.class, "Cost", false, "COST");
        public final static Property UseManualCost = new Property(10, String.class, "UseManualCost", false, "USE_MANUAL_COST");
        /**
         * The Integer is stored in an INTEGER column through bindLong and read back with getInt.
         */
        public final static Property Status_progress = new Property(11, Integer.class, "status_progress", false, "STATUS_PROGRESS");
    };


    public DtbInventoryDao(DaoConfig config) {
        super(config);
    }
    
    public DtbInventoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call on an existing table a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes every offset below. For example, COST is column 9, so readEntity
        // reads it at offset + 9 and bindValues binds it at index 10.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_INVENTORY\" (" + //
                "\"INVENTORY_ID\" INTEGER UNIQUE ," + // 0: InventoryID
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 1: LocalID
                "\"INVENTORY_NAME\" TEXT," + // 2: InventoryName
                "\"INVENTORY_CODE\" TEXT," + // 3: InventoryCode
                "\"CURRENT_STOCK\" REAL," + // 4: CurrentStock
                "\"INVENTORY_CATEGORY_NAME\" TEXT," + // 5: InventoryCategoryName
                "\"INVENTORY_UNIT_TYPE_ID\" INTEGER," + // 6: InventoryUnitTypeID
                "\"LAST_UPDATE\" TEXT," + // 7: LastUpdate
                "\"LAST_RESTOCK\" TEXT," + // 8: LastRestock
                "\"COST\" REAL," + // 9: Cost
                "\"USE_MANUAL_COST\" TEXT," + // 10: UseManualCost
                "\"STATUS_PROGRESS\" INTEGER);"); // 11: status_progress
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_INVENTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DtbInventory entity) {
        // Resets all twelve parameters to NULL so a null field, whose bind is skipped, does not
        // keep a value from an earlier use of the statement.
        stmt.clearBindings();
 
        Long InventoryID = entity.getInventoryID();
        if (InventoryID != null) {
            // Parameter indexes are 1-based, so column 0 binds at 1 and every later column at its
            // ordinal plus one.
            stmt.bindLong(1, InventoryID);
        }
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // A null LocalID leaves parameter 2 NULL, which the NOT NULL rule on LOCAL_ID rejects.
            stmt.bindString(2, LocalID);
        }
 
        String InventoryName = entity.getInventoryName();
        if (InventoryName != null) {
            stmt.bindString(3, InventoryName);
        }
 
        String InventoryCode = entity.getInventoryCode();
        if (InventoryCode != null) {
            stmt.bindString(4, InventoryCode);
        }
 
        Float CurrentStock = entity.getCurrentStock();
        if (CurrentStock != null) {
            // bindDouble widens the Float exactly, so 2.5f is stored as 2.5 but 0.1f is stored as
            // 0.10000000149011612.
            stmt.bindDouble(5, CurrentStock);
        }
 
        String InventoryCategoryName = entity.getInventoryCategoryName();
        if (InventoryCategoryName != null) {
            stmt.bindString(6, InventoryCategoryName);
        }
 
        Long InventoryUnitTypeID = entity.getInventoryUnitTypeID();
        if (InventoryUnitTypeID != null) {
            stmt.bindLong(7, InventoryUnitTypeID);
        }
 
        String LastUpdate = entity.getLastUpdate();
        if (LastUpdate != null) {
            stmt.bindString(8, LastUpdate);
        }
 
        String LastRestock = entity.getLastRestock();
        if (LastRestock != null) {
            stmt.bindString(9, LastRestock);
        }
 
        Float Cost = entity.getCost();
        if (Cost != null) {
            stmt.bindDouble(10, Cost);
        }
 
        String UseManualCost = entity.getUseManualCost();
        if (UseManualCost != null) {
            stmt.bindString(11, UseManualCost);
        }
 
        Integer status_progress = entity.getStatus_progress();
        if (status_progress != null) {
            // The Integer is widened to long, which SQLite INTEGER holds unchanged.
            stmt.bindLong(12, status_progress);
        }
    }

    // The primary key LOCAL_ID is the second column.
    @Override
    public String readKey(Cursor cursor, int offset) {
        // With offset 0 this reads column 1, because offset + 0 would return INVENTORY_ID instead
        // of the key.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    @Override
    public DtbInventory readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order.
        // isNull is checked before each getter so NULL columns become null wrappers.
        DtbInventory entity = new DtbInventory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // InventoryID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // LocalID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // InventoryName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // InventoryCode
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4), // CurrentStock
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // InventoryCategoryName
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // InventoryUnitTypeID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // LastUpdate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // LastRestock
            cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9), // Cost
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // UseManualCost
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // status_progress
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DtbInventory entity, int offset) {
        // Refills every field, key included, at the same offsets as the constructor form, with
        // REAL columns narrowed to float by getFloat.
        entity.setInventoryID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocalID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInventoryName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInventoryCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCurrentStock(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setInventoryCategoryName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInventoryUnitTypeID(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setLastUpdate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLastRestock(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCost(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
        entity.setUseManualCost(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus_progress(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    @Override
    protected String updateKeyAfterInsert(DtbInventory entity, long rowId) {
        // The text key is already on the entity, so the SQLite rowId from the insert is not used.
        return entity.getLocalID();
    }
    
    @Override
    public String getKey(DtbInventory entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
