/*
 * Maps DtbVendor entities to rows of the DTB_VENDOR SQLite table and back for the greenDAO
 * framework, keyed by the text LocalID column. Property ordinals, CREATE TABLE column order,
 * statement bind indexes (ordinal + 1) and cursor offsets (offset + ordinal) all follow the same
 * eight-column order. So adding, removing or moving a column means changing createTable,
 * Properties, bindValues and both readEntity methods together. The key comes from the entity, not
 * from SQLite's row id, so callers must set LocalID before inserting.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_VENDOR".
*/
public class DtbVendorDao extends AbstractDao<DtbVendor, String> {

    public static final String TABLENAME = "DTB_VENDOR";

    /**
     * Properties of entity DtbVendor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the column index that bindValues and readEntity rely
         * on; only LocalID is flagged as the primary key.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property VendorID = new Property(1, Long.class, "VendorID", false, "VENDOR_ID");
        public final static Property VendorCode = new Property(2, String.class, "VendorCode", false, "VENDOR_CODE");
        public final static Property VendorName = new Property(3, String.class, "VendorName", false, "VENDOR_NAME");
        public final static Property Contact = new Property(4, String.class, "Contact", false, "CONTACT");
        public final static Property Description = new Property(5, String.class, "Description", false, "DESCRIPTION");
        public final static Property Fax = new Property(6, String.class, "Fax", false, "FAX");
        public final static Property Address = new Property(7, String.class, "Address", false, "ADDRESS");
    }

    public DtbVendorDao(DaoConfig config) {
        super(config);
    }
    
    public DtbVendorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // An empty prefix gives a plain CREATE TABLE, which fails if the table already exists;
        // passing true makes the call repeatable.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_VENDOR\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"VENDOR_ID\" INTEGER UNIQUE ," + // 1: VendorID
                "\"VENDOR_CODE\" TEXT," + // 2: VendorCode
                "\"VENDOR_NAME\" TEXT," + // 3: VendorName
                "\"CONTACT\" TEXT," + // 4: Contact
                "\"DESCRIPTION\" TEXT," + // 5: Description
                "\"FAX\" TEXT," + // 6: Fax
                "\"ADDRESS\" TEXT);"); // 7: Address
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_VENDOR\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DtbVendor entity) {
        // The statement is reused across entities, so old values are cleared first; a field left
        // unbound because it is null is then written as SQL NULL and not as the previous entity's
        // value.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // Bind indexes are one-based, so LocalID (ordinal 0) goes to parameter 1, VendorID to
            // 2, and so on up to Address at 8.
            stmt.bindString(1, LocalID);
        }
 
        Long VendorID = entity.getVendorID();
        if (VendorID != null) {
            stmt.bindLong(2, VendorID);
        }
 
        String VendorCode = entity.getVendorCode();
        if (VendorCode != null) {
            stmt.bindString(3, VendorCode);
        }
 
        String VendorName = entity.getVendorName();
        if (VendorName != null) {
            stmt.bindString(4, VendorName);
        }
 
        String Contact = entity.getContact();
        if (Contact != null) {
            stmt.bindString(5, Contact);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(6, Description);
        }
 
        String Fax = entity.getFax();
        if (Fax != null) {
            stmt.bindString(7, Fax);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(8, Address);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from column offset + 0, matching LocalID's ordinal; a null cell gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbVendor readEntity(Cursor cursor, int offset) {
        // Arguments go to the constructor in column order; for example, with offset 3 the
        // VendorName value is read from cursor column 6.
        DtbVendor entity = new DtbVendor( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // VendorID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // VendorCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // VendorName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Contact
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Fax
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // Address
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbVendor entity, int offset) {
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // isNull is checked before getLong because getLong would turn a NULL cell into 0 and not
        // null.
        entity.setVendorID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setVendorCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVendorName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContact(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFax(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbVendor entity, long rowId) {
        // The row id is ignored because the primary key is the text LocalID, which the entity
        // already holds; with a null LocalID the NOT NULL constraint rejects the insert.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbVendor entity) {
        // A null entity gives a null key and does not throw.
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
