/*
 * Maps DtbOrder objects to the twelve-column DTB_ORDER SQLite table through greenDAO's
 * AbstractDao, using the string LocalID as primary key. Writes go through bindValues, which copies
 * each non-null field into a prepared statement. Reads go through readKey and the two readEntity
 * methods, which take an offset so the order's columns can start anywhere in a cursor row. The
 * Properties ordinals, the CREATE TABLE column order, the bind indices (ordinal plus one) and the
 * cursor offsets all describe the same layout.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DTB_ORDER".
*/
public class DtbOrderDao extends AbstractDao<DtbOrder, String> {

    public static final String TABLENAME = "DTB_ORDER";

    /**
     * Properties of entity DtbOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property TableID = new Property(1, Long.class, "TableID", false, "TABLE_ID");
        public final static Property TableName = new Property(2, String.class, "TableName", false, "TABLE_NAME");
        public final static Property CustomerID = new Property(3, Long.class, "CustomerID", false, "CUSTOMER_ID");
        public final static Property ByCustomerName = new Property(4, String.class, "ByCustomerName", false, "BY_CUSTOMER_NAME");
        public final static Property Description = new Property(5, String.class, "Description", false, "DESCRIPTION");
        public final static Property GuestNumber = new Property(6, String.class, "GuestNumber", false, "GUEST_NUMBER");
        public final static Property ClockIn = new Property(7, String.class, "ClockIn", false, "CLOCK_IN");
        public final static Property ClockOut = new Property(8, String.class, "ClockOut", false, "CLOCK_OUT");
        public final static Property Void = new Property(9, String.class, "Void", false, "VOID");
        public final static Property Closed = new Property(10, String.class, "Closed", false, "CLOSED");
        /**
         * TotalOrder is the only floating-point property, stored in a REAL column.
         */
        public final static Property TotalOrder = new Property(11, Float.class, "TotalOrder", false, "TOTAL_ORDER");
    }


    public DtbOrderDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also passes the DaoSession that created this DAO on to the base class.
     */
    public DtbOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so calling this on a database that already has the
        // table is harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only LOCAL_ID carries a constraint. Every other column accepts NULL, matching the
        // nullable wrapper fields of DtbOrder.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_ORDER\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"TABLE_ID\" INTEGER," + // 1: TableID
                "\"TABLE_NAME\" TEXT," + // 2: TableName
                "\"CUSTOMER_ID\" INTEGER," + // 3: CustomerID
                "\"BY_CUSTOMER_NAME\" TEXT," + // 4: ByCustomerName
                "\"DESCRIPTION\" TEXT," + // 5: Description
                "\"GUEST_NUMBER\" TEXT," + // 6: GuestNumber
                "\"CLOCK_IN\" TEXT," + // 7: ClockIn
                "\"CLOCK_OUT\" TEXT," + // 8: ClockOut
                "\"VOID\" TEXT," + // 9: Void
                "\"CLOSED\" TEXT," + // 10: Closed
                "\"TOTAL_ORDER\" REAL);"); // 11: TotalOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_ORDER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbOrder entity) {
        // The statement is reused. Clearing it first makes every field skipped below bind as NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // A null LocalID leaves parameter 1 unbound, so the NOT NULL primary key rejects the
            // insert.
            stmt.bindString(1, LocalID);
        }
 
        Long TableID = entity.getTableID();
        if (TableID != null) {
            // The Long is unboxed to long for bindLong, which is safe only because of the null
            // check just above.
            stmt.bindLong(2, TableID);
        }
 
        String TableName = entity.getTableName();
        if (TableName != null) {
            stmt.bindString(3, TableName);
        }
 
        Long CustomerID = entity.getCustomerID();
        if (CustomerID != null) {
            stmt.bindLong(4, CustomerID);
        }
 
        String ByCustomerName = entity.getByCustomerName();
        if (ByCustomerName != null) {
            stmt.bindString(5, ByCustomerName);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(6, Description);
        }
 
        String GuestNumber = entity.getGuestNumber();
        if (GuestNumber != null) {
            stmt.bindString(7, GuestNumber);
        }
 
        String ClockIn = entity.getClockIn();
        if (ClockIn != null) {
            stmt.bindString(8, ClockIn);
        }
 
        String ClockOut = entity.getClockOut();
        if (ClockOut != null) {
            stmt.bindString(9, ClockOut);
        }
 
        String Void = entity.getVoid();
        if (Void != null) {
            stmt.bindString(10, Void);
        }
 
        String Closed = entity.getClosed();
        if (Closed != null) {
            stmt.bindString(11, Closed);
        }
 
        Float TotalOrder = entity.getTotalOrder();
        if (TotalOrder != null) {
            // The Float widens to double for bindDouble. For example, 12.5f binds as exactly 12.5,
            // while 0.1f binds as about 0.10000000149, the double nearest that float.
            stmt.bindDouble(12, TotalOrder);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, found at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbOrder readEntity(Cursor cursor, int offset) {
        // Columns are read in table order into the twelve-argument DtbOrder constructor, with
        // column 9 feeding its aVoid parameter. isNull checks keep SQL NULLs as Java nulls rather
        // than 0 or 0.0.
        DtbOrder entity = new DtbOrder(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // TableID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // TableName
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // CustomerID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ByCustomerName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // GuestNumber
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ClockIn
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ClockOut
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Void
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Closed
            cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11) // TotalOrder
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbOrder entity, int offset) {
        // Overwrites every field of an existing instance, including LocalID, from the same column
        // offsets.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTableID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTableName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCustomerID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setByCustomerName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGuestNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setClockIn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setClockOut(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVoid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setClosed(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // getFloat narrows the stored REAL back to float, so a double written to this column some
        // other way may lose precision here.
        entity.setTotalOrder(cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbOrder entity, long rowId) {
        // The key is the LocalID the entity already holds, so the SQLite rowId from the insert is
        // not used.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbOrder entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base DAO that existing DtbOrder instances may be modified, such
        // as being refilled by the in-place readEntity.
        return true;
    }
    
}
