/*
 * Maps DtbCustomer objects to rows of the DTB_CUSTOMER SQLite table for the greenDAO AbstractDao
 * base class, keyed by the text LocalID column. createTable and dropTable run their DDL directly,
 * while the base class calls bindValues for insert and update statements and readKey and the two
 * readEntity methods to rebuild objects from cursor rows. The same column order, 0 to 13, runs
 * through Properties, the CREATE TABLE list, the 1-based bind indexes and the cursor offsets, so a
 * column change has to be made in all four places. A null field is stored as SQL NULL and read
 * back as null.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DTB_CUSTOMER".
*/
public class DtbCustomerDao extends AbstractDao<DtbCustomer, String> {

    /**
     * Must match the table name written into the SQL of createTable and dropTable, which spell it
     * out rather than use this constant.
     */
    public static final String TABLENAME = "DTB_CUSTOMER";

    /**
     * Properties of entity DtbCustomer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, property name, primary-key flag and column name;
         * LocalID is the only key, and every ordinal doubles as the cursor offset read in
         * readEntity.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property CustomerID = new Property(1, Long.class, "CustomerID", false, "CUSTOMER_ID");
        public final static Property CustomerName = new Property(2, String.class, "CustomerName", false, "CUSTOMER_NAME");
        public final static Property PhoneNumber = new Property(3, String.class, "PhoneNumber", false, "PHONE_NUMBER");
        public final static Property LastUpdate = new Property(4, String.class, "LastUpdate", false, "LAST_UPDATE");
        public final static Property Email = new Property(5, String.class, "Email", false, "EMAIL");
        public final static Property Note = new Property(6, String.class, "Note", false, "NOTE");
        /**
         * The column name is IDNUMBER_TYPE with no underscore between ID and NUMBER, so queries
         * written by hand must use that spelling.
         */
        public final static Property IDNumberType = new Property(7, String.class, "IDNumberType", false, "IDNUMBER_TYPE");
        public final static Property IDNumber = new Property(8, String.class, "IDNumber", false, "IDNUMBER");
        public final static Property Gender = new Property(9, String.class, "Gender", false, "GENDER");
        public final static Property Photo = new Property(10, String.class, "Photo", false, "PHOTO");
        /**
         * Lower-case property name status_progress; the Integer is bound with bindLong and read
         * back with getInt.
         */
        public final static Property Status_progress = new Property(11, Integer.class, "status_progress", false, "STATUS_PROGRESS");
        /**
         * JsonAddress is an ordinary TEXT column here; this class stores and returns the string
         * without parsing it.
         */
        public final static Property JsonAddress = new Property(12, String.class, "JsonAddress", false, "JSON_ADDRESS");
        public final static Property ModifierPriceID = new Property(13, String.class, "ModifierPriceID", false, "MODIFIER_PRICE_ID");
    };


    /**
     * Config-only form: the base class gets no DaoSession.
     */
    public DtbCustomerDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to the base class along with the table config.
     */
    public DtbCustomerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_ID is a NOT NULL text primary key, so a customer with a null LocalID cannot be
        // inserted; CUSTOMER_ID is UNIQUE, so two customers cannot share the same non-null ID,
        // though several rows may leave it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_CUSTOMER\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"CUSTOMER_ID\" INTEGER UNIQUE ," + // 1: CustomerID
                "\"CUSTOMER_NAME\" TEXT," + // 2: CustomerName
                "\"PHONE_NUMBER\" TEXT," + // 3: PhoneNumber
                "\"LAST_UPDATE\" TEXT," + // 4: LastUpdate
                "\"EMAIL\" TEXT," + // 5: Email
                "\"NOTE\" TEXT," + // 6: Note
                "\"IDNUMBER_TYPE\" TEXT," + // 7: IDNumberType
                "\"IDNUMBER\" TEXT," + // 8: IDNumber
                "\"GENDER\" TEXT," + // 9: Gender
                "\"PHOTO\" TEXT," + // 10: Photo
                "\"STATUS_PROGRESS\" INTEGER," + // 11: status_progress
                "\"JSON_ADDRESS\" TEXT," + // 12: JsonAddress
                "\"MODIFIER_PRICE_ID\" TEXT);"); // 13: ModifierPriceID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists adds IF EXISTS so the drop does not fail when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_CUSTOMER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbCustomer entity) {
        // Bindings are cleared before each entity because the statement may be reused; a field
        // skipped below for being null then goes in as NULL rather than the previous entity's
        // value.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // Bind indexes are the Property ordinal plus one, since SQLite numbers parameters from
            // 1: LocalID at ordinal 0 binds to 1, ModifierPriceID at 13 binds to 14.
            stmt.bindString(1, LocalID);
        }
 
        Long CustomerID = entity.getCustomerID();
        if (CustomerID != null) {
            stmt.bindLong(2, CustomerID);
        }
 
        String CustomerName = entity.getCustomerName();
        if (CustomerName != null) {
            stmt.bindString(3, CustomerName);
        }
 
        String PhoneNumber = entity.getPhoneNumber();
        if (PhoneNumber != null) {
            stmt.bindString(4, PhoneNumber);
        }
 
        String LastUpdate = entity.getLastUpdate();
        if (LastUpdate != null) {
            stmt.bindString(5, LastUpdate);
        }
 
        String Email = entity.getEmail();
        if (Email != null) {
            stmt.bindString(6, Email);
        }
 
        String Note = entity.getNote();
        if (Note != null) {
            stmt.bindString(7, Note);
        }
 
        String IDNumberType = entity.getIDNumberType();
        if (IDNumberType != null) {
            stmt.bindString(8, IDNumberType);
        }
 
        String IDNumber = entity.getIDNumber();
        if (IDNumber != null) {
            stmt.bindString(9, IDNumber);
        }
 
        String Gender = entity.getGender();
        if (Gender != null) {
            stmt.bindString(10, Gender);
        }
 
        String Photo = entity.getPhoto();
        if (Photo != null) {
            stmt.bindString(11, Photo);
        }
 
        Integer status_progress = entity.getStatus_progress();
        if (status_progress != null) {
            // The Integer widens to long for bindLong; a null status_progress stays NULL from
            // clearBindings.
            stmt.bindLong(12, status_progress);
        }
 
        String JsonAddress = entity.getJsonAddress();
        if (JsonAddress != null) {
            stmt.bindString(13, JsonAddress);
        }
 
        String ModifierPriceID = entity.getModifierPriceID();
        if (ModifierPriceID != null) {
            stmt.bindString(14, ModifierPriceID);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from this entity's first column at offset + 0; the offset allows its
        // columns to begin later in a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbCustomer readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull first, because getLong or getInt on a NULL column
        // can return 0, which would turn a missing CustomerID or status_progress into 0.
        DtbCustomer entity = new DtbCustomer(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // CustomerID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CustomerName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PhoneNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // LastUpdate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Email
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Note
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // IDNumberType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // IDNumber
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Gender
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Photo
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // status_progress
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // JsonAddress
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // ModifierPriceID
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbCustomer entity, int offset) {
        // Overwrites each field of the given object from the row using the same offsets as the
        // constructor form; used when an existing object is updated in place.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCustomerID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCustomerName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhoneNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastUpdate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNote(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIDNumberType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIDNumber(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGender(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhoto(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus_progress(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setJsonAddress(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setModifierPriceID(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbCustomer entity, long rowId) {
        // The key is the LocalID text already on the entity, so the SQLite rowId produced by the
        // insert is not used.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbCustomer entity) {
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
        // Returning true lets the base class refresh existing DtbCustomer objects from a row via
        // the three-argument readEntity.
        return true;
    }
    
}
