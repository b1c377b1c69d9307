/*
 * Maps DtbInvUnitType objects to and from the four TEXT columns of the DTB_INV_UNIT_TYPE SQLite
 * table under greenDAO's AbstractDao, keyed by the string LocalID. The static createTable and
 * dropTable methods manage the schema. bindValues writes an entity into a prepared statement, and
 * readKey and both readEntity methods read a cursor row back. The Properties ordinals, the column
 * order in createTable, the bind indexes and the cursor offsets therefore have to stay in step.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DTB_INV_UNIT_TYPE".
*/
public class DtbInvUnitTypeDao extends AbstractDao<DtbInvUnitType, String> {

    /**
     * Must match the quoted table name written into the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "DTB_INV_UNIT_TYPE";

    /**
     * Properties of entity DtbInvUnitType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks LocalID as the primary key. Each ordinal equals the
         * column's position in createTable and its cursor offset, and is one less than its bind
         * index.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        /**
         * Typed as String and stored as TEXT here, while DtbInventoryUnitType and DtbInventory
         * hold their unit-type ID as a Long.
         */
        public final static Property InventoryUnitTypeID = new Property(1, String.class, "InventoryUnitTypeID", false, "INVENTORY_UNIT_TYPE_ID");
        public final static Property InventoryUnitTypeAbbv = new Property(2, String.class, "InventoryUnitTypeAbbv", false, "INVENTORY_UNIT_TYPE_ABBV");
        public final static Property InventoryUnitTypeName = new Property(3, String.class, "InventoryUnitTypeName", false, "INVENTORY_UNIT_TYPE_NAME");
    };


    public DtbInvUnitTypeDao(DaoConfig config) {
        super(config);
    }
    
    public DtbInvUnitTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so a repeat call on an
        // existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_INV_UNIT_TYPE\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"INVENTORY_UNIT_TYPE_ID\" TEXT," + // 1: InventoryUnitTypeID
                "\"INVENTORY_UNIT_TYPE_ABBV\" TEXT," + // 2: InventoryUnitTypeAbbv
                "\"INVENTORY_UNIT_TYPE_NAME\" TEXT);"); // 3: InventoryUnitTypeName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_INV_UNIT_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DtbInvUnitType entity) {
        // A null field skips its bind call. Clearing first makes that parameter NULL instead of a
        // value left from an earlier use of the same statement.
        stmt.clearBindings();
 
        // LOCAL_ID is declared NOT NULL, so an entity whose LocalID is null leaves parameter 1
        // NULL and the write fails on that constraint.
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        String InventoryUnitTypeID = entity.getInventoryUnitTypeID();
        if (InventoryUnitTypeID != null) {
            stmt.bindString(2, InventoryUnitTypeID);
        }
 
        String InventoryUnitTypeAbbv = entity.getInventoryUnitTypeAbbv();
        if (InventoryUnitTypeAbbv != null) {
            stmt.bindString(3, InventoryUnitTypeAbbv);
        }
 
        String InventoryUnitTypeName = entity.getInventoryUnitTypeName();
        if (InventoryUnitTypeName != null) {
            stmt.bindString(4, InventoryUnitTypeName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0, read relative to offset, and a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DtbInvUnitType readEntity(Cursor cursor, int offset) {
        // The offset lets the row sit inside a wider cursor. For example, with offset 4 the four
        // fields come from columns 4 to 7. isNull is checked before each getString so a NULL
        // column becomes null.
        DtbInvUnitType entity = new DtbInvUnitType( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // InventoryUnitTypeID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // InventoryUnitTypeAbbv
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // InventoryUnitTypeName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DtbInvUnitType entity, int offset) {
        // Refills an existing object in place, overwriting every field including LocalID from the
        // same offsets as the constructor form.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInventoryUnitTypeID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInventoryUnitTypeAbbv(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInventoryUnitTypeName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected String updateKeyAfterInsert(DtbInvUnitType entity, long rowId) {
        // The key is the text LocalID already on the entity, so the SQLite rowId from the insert
        // is not used.
        return entity.getLocalID();
    }
    
    @Override
    public String getKey(DtbInvUnitType entity) {
        // A null entity yields a null key instead of a NullPointerException.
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
