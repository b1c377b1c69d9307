/*
 * Maps DtbCustomerAddress objects to rows of the DTB_CUSTOMER_ADDRESS SQLite table for the
 * greenDAO AbstractDao base class, keyed by the text LocalID column. createTable and dropTable run
 * their DDL directly, while the base class calls bindValues to fill insert and update statements
 * and calls readKey and the two readEntity methods to turn cursor rows back into objects.
 * Properties, the CREATE TABLE column list, the bind indexes and the cursor offsets all follow one
 * column order, 0 to 11, so adding or moving a column means changing all four together. A null
 * field is stored as SQL NULL and read back as null.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DTB_CUSTOMER_ADDRESS".
*/
public class DtbCustomerAddressDao extends AbstractDao<DtbCustomerAddress, String> {

    /**
     * Must match the table name written into the SQL strings of createTable and dropTable, which
     * do not use this constant.
     */
    public static final String TABLENAME = "DTB_CUSTOMER_ADDRESS";

    /**
     * Properties of entity DtbCustomerAddress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the column ordinal, Java type, property name, primary-key flag and
         * column name; only LocalID is flagged as the key, and each ordinal must equal the cursor
         * offset used for that column in readEntity.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property CustomerAddressID = new Property(1, Long.class, "CustomerAddressID", false, "CUSTOMER_ADDRESS_ID");
        public final static Property LocalIDCustomerID = new Property(2, String.class, "LocalIDCustomerID", false, "LOCAL_IDCUSTOMER_ID");
        public final static Property CustomerID = new Property(3, Long.class, "CustomerID", false, "CUSTOMER_ID");
        public final static Property Street = new Property(4, String.class, "Street", false, "STREET");
        public final static Property City = new Property(5, String.class, "City", false, "CITY");
        public final static Property Province = new Property(6, String.class, "Province", false, "PROVINCE");
        public final static Property ZipCode = new Property(7, String.class, "ZipCode", false, "ZIP_CODE");
        public final static Property Phone = new Property(8, String.class, "Phone", false, "PHONE");
        public final static Property Note = new Property(9, String.class, "Note", false, "NOTE");
        /**
         * IsDefault is kept as a String in a TEXT column, not as a boolean, so whatever text the
         * entity holds is stored as it is.
         */
        public final static Property IsDefault = new Property(10, String.class, "IsDefault", false, "IS_DEFAULT");
        /**
         * The property name is lower-case status_progress, unlike the others; the value is an
         * Integer that bindValues widens to long and readEntity reads back with getInt.
         */
        public final static Property Status_progress = new Property(11, Integer.class, "status_progress", false, "STATUS_PROGRESS");
    };


    public DtbCustomerAddressDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the owning DaoSession to the base class along with the table config.
     */
    public DtbCustomerAddressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_ID is a NOT NULL text primary key, so an entity with a null LocalID cannot be
        // inserted; CUSTOMER_ADDRESS_ID is UNIQUE, which forbids two rows sharing a non-null value
        // while SQLite still allows many NULLs.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_CUSTOMER_ADDRESS\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"CUSTOMER_ADDRESS_ID\" INTEGER UNIQUE ," + // 1: CustomerAddressID
                "\"LOCAL_IDCUSTOMER_ID\" TEXT," + // 2: LocalIDCustomerID
                "\"CUSTOMER_ID\" INTEGER," + // 3: CustomerID
                "\"STREET\" TEXT," + // 4: Street
                "\"CITY\" TEXT," + // 5: City
                "\"PROVINCE\" TEXT," + // 6: Province
                "\"ZIP_CODE\" TEXT," + // 7: ZipCode
                "\"PHONE\" TEXT," + // 8: Phone
                "\"NOTE\" TEXT," + // 9: Note
                "\"IS_DEFAULT\" TEXT," + // 10: IsDefault
                "\"STATUS_PROGRESS\" INTEGER);"); // 11: status_progress
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there does not raise an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_CUSTOMER_ADDRESS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbCustomerAddress entity) {
        // The statement may be reused across entities, so bindings are cleared first; without this
        // a field that is null now but was set on the previous entity would keep the old value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // SQLite parameter indexes start at 1, so each column binds at its Property ordinal
            // plus one: LocalID at ordinal 0 binds to index 1, status_progress at 11 binds to 12.
            stmt.bindString(1, LocalID);
        }
 
        Long CustomerAddressID = entity.getCustomerAddressID();
        if (CustomerAddressID != null) {
            stmt.bindLong(2, CustomerAddressID);
        }
 
        String LocalIDCustomerID = entity.getLocalIDCustomerID();
        if (LocalIDCustomerID != null) {
            stmt.bindString(3, LocalIDCustomerID);
        }
 
        Long CustomerID = entity.getCustomerID();
        if (CustomerID != null) {
            stmt.bindLong(4, CustomerID);
        }
 
        String Street = entity.getStreet();
        if (Street != null) {
            stmt.bindString(5, Street);
        }
 
        String City = entity.getCity();
        if (City != null) {
            stmt.bindString(6, City);
        }
 
        String Province = entity.getProvince();
        if (Province != null) {
            stmt.bindString(7, Province);
        }
 
        String ZipCode = entity.getZipCode();
        if (ZipCode != null) {
            stmt.bindString(8, ZipCode);
        }
 
        String Phone = entity.getPhone();
        if (Phone != null) {
            stmt.bindString(9, Phone);
        }
 
        String Note = entity.getNote();
        if (Note != null) {
            stmt.bindString(10, Note);
        }
 
        String IsDefault = entity.getIsDefault();
        if (IsDefault != null) {
            stmt.bindString(11, IsDefault);
        }
 
        Integer status_progress = entity.getStatus_progress();
        if (status_progress != null) {
            stmt.bindLong(12, status_progress);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0; the offset lets the same
        // code read an entity whose columns start partway along a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbCustomerAddress readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before it is read, because getLong or getInt on a NULL
        // column can yield 0, which would make a missing ID look like ID 0.
        DtbCustomerAddress entity = new DtbCustomerAddress(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // CustomerAddressID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LocalIDCustomerID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // CustomerID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Street
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // City
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Province
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ZipCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Phone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Note
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // IsDefault
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // status_progress
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbCustomerAddress entity, int offset) {
        // Refills an existing object in place from the row, using the same offsets as the
        // constructor form above; this is the in-place path allowed by isEntityUpdateable.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCustomerAddressID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLocalIDCustomerID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCustomerID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setStreet(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProvince(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setZipCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNote(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsDefault(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus_progress(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbCustomerAddress entity, long rowId) {
        // The key is the LocalID text held by the entity, so the SQLite rowId from the insert is
        // not used and the entity's own LocalID is returned unchanged.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbCustomerAddress entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that existing objects of this type can be
        // overwritten from a row, which the three-argument readEntity does.
        return true;
    }
    
}
