/*
 * Maps DtbInventoryUnitType objects to rows of the DTB_INVENTORY_UNIT_TYPE SQLite table through
 * greenDAO's AbstractDao, keyed by the text LocalID. createTable and dropTable manage the schema.
 * bindValues writes an entity's four fields into an insert or update statement, and the two
 * readEntity methods read them back from a cursor. The column order in createTable, the Property
 * ordinals, the bind indexes (always one higher) and the cursor offsets must all stay in step, or
 * values land in the wrong fields.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_INVENTORY_UNIT_TYPE".
*/
public class DtbInventoryUnitTypeDao extends AbstractDao<DtbInventoryUnitType, String> {

    public static final String TABLENAME = "DTB_INVENTORY_UNIT_TYPE";

    /**
     * Properties of entity DtbInventoryUnitType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks this as the primary key. The ordinals also serve as
         * the cursor offsets that readEntity adds to its starting offset.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property InventoryUnitTypeID = new Property(1, Long.class, "InventoryUnitTypeID", false, "INVENTORY_UNIT_TYPE_ID");
        public final static Property InventoryUnitTypeAbbv = new Property(2, String.class, "InventoryUnitTypeAbbv", false, "INVENTORY_UNIT_TYPE_ABBV");
        public final static Property InventoryUnitTypeName = new Property(3, String.class, "InventoryUnitTypeName", false, "INVENTORY_UNIT_TYPE_NAME");
    }


    public DtbInventoryUnitTypeDao(DaoConfig config) {
        super(config);
    }
    
    public DtbInventoryUnitTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INVENTORY_UNIT_TYPE_ID is UNIQUE, so inserting a second row with the same non-null ID
        // fails with a constraint error. SQLite still lets many rows hold NULL in that column.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_INVENTORY_UNIT_TYPE\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"INVENTORY_UNIT_TYPE_ID\" INTEGER UNIQUE ," + // 1: InventoryUnitTypeID
                "\"INVENTORY_UNIT_TYPE_ABBV\" TEXT," + // 2: InventoryUnitTypeAbbv
                "\"INVENTORY_UNIT_TYPE_NAME\" TEXT);"); // 3: InventoryUnitTypeName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_INVENTORY_UNIT_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DtbInventoryUnitType entity) {
        // Clearing first keeps a reused statement from carrying a previous entity's value into a
        // column that this entity leaves null. Parameters left unbound are written as SQL NULL.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // Bind indexes are one-based, so column ordinal 0 binds at 1 and ordinal 3 (the name)
            // binds at 4.
            stmt.bindString(1, LocalID);
        }
 
        Long InventoryUnitTypeID = entity.getInventoryUnitTypeID();
        if (InventoryUnitTypeID != null) {
            stmt.bindLong(2, InventoryUnitTypeID);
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
        // Reads the key from the first column of this entity's block. The offset is where that
        // block starts, which may be past zero in a wider joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbInventoryUnitType readEntity(Cursor cursor, int offset) {
        DtbInventoryUnitType entity = new DtbInventoryUnitType( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // InventoryUnitTypeID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // InventoryUnitTypeAbbv
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // InventoryUnitTypeName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbInventoryUnitType entity, int offset) {
        // Refreshes an existing object in place. A null column overwrites the field with null
        // rather than leaving the old value.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInventoryUnitTypeID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setInventoryUnitTypeAbbv(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInventoryUnitTypeName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbInventoryUnitType entity, long rowId) {
        // The key is the text LocalID that the entity already carries, so the SQLite rowId from
        // the insert is not used as the key.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbInventoryUnitType entity) {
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
        return true;
    }
    
}
