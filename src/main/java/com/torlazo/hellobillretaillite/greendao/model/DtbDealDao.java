/*
 * Maps DtbDeal to the ten-column table DTB_DEAL. LocalID, a string, is the primary key; DealID is
 * a separate unique integer; the other eight fields are stored as TEXT. One column order runs
 * through all the code: Properties ordinal n is cursor offset n in readEntity and statement index
 * n+1 in bindValues, and createTable lays the columns out in that same order. Adding a column
 * therefore means changing Properties, createTable, bindValues and both readEntity methods in
 * step. It also means changing the DtbDeal constructor, which readEntity calls with its arguments
 * by position.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_DEAL".
*/
public class DtbDealDao extends AbstractDao<DtbDeal, String> {

    public static final String TABLENAME = "DTB_DEAL";

    /**
     * Properties of entity DtbDeal.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        /**
         * DealID is the one Long column, bound with bindLong and read with getLong; every other
         * column is a string.
         */
        public final static Property DealID = new Property(1, Long.class, "DealID", false, "DEAL_ID");
        public final static Property DealName = new Property(2, String.class, "DealName", false, "DEAL_NAME");
        public final static Property Description = new Property(3, String.class, "Description", false, "DESCRIPTION");
        /**
         * Price is kept as a String, so a query that orders or compares on PRICE does so as text:
         * "10.00" sorts before "9.00".
         */
        public final static Property Price = new Property(4, String.class, "Price", false, "PRICE");
        public final static Property AvailableStatus = new Property(5, String.class, "AvailableStatus", false, "AVAILABLE_STATUS");
        /**
         * The start and end dates are plain strings as well; this DAO does no date parsing or
         * checking.
         */
        public final static Property AvailableStartDate = new Property(6, String.class, "AvailableStartDate", false, "AVAILABLE_START_DATE");
        public final static Property AvailableEndDate = new Property(7, String.class, "AvailableEndDate", false, "AVAILABLE_END_DATE");
        public final static Property Image = new Property(8, String.class, "Image", false, "IMAGE");
        /**
         * The property name is lower-case json_course while the Java accessors are Json_course;
         * referencing this Property in a query resolves to column JSON_COURSE.
         */
        public final static Property Json_course = new Property(9, String.class, "json_course", false, "JSON_COURSE");
    };


    public DtbDealDao(DaoConfig config) {
        super(config);
    }
    
    public DtbDealDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DEAL_ID is UNIQUE, so inserting a second deal with an existing DealID fails, while
        // SQLite lets any number of rows leave DEAL_ID NULL. With ifNotExists true, calling this
        // again on an existing table does nothing.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_DEAL\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"DEAL_ID\" INTEGER UNIQUE ," + // 1: DealID
                "\"DEAL_NAME\" TEXT," + // 2: DealName
                "\"DESCRIPTION\" TEXT," + // 3: Description
                "\"PRICE\" TEXT," + // 4: Price
                "\"AVAILABLE_STATUS\" TEXT," + // 5: AvailableStatus
                "\"AVAILABLE_START_DATE\" TEXT," + // 6: AvailableStartDate
                "\"AVAILABLE_END_DATE\" TEXT," + // 7: AvailableEndDate
                "\"IMAGE\" TEXT," + // 8: Image
                "\"JSON_COURSE\" TEXT);"); // 9: Json_course
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws if the table is not there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_DEAL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbDeal entity) {
        // Bindings are cleared first, so any field that is null on this entity is written as NULL
        // rather than a value left on the statement by an earlier entity.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        Long DealID = entity.getDealID();
        if (DealID != null) {
            // Index 2 matches ordinal 1 because SQLiteStatement indices start at 1; a DealID of 42
            // lands in DEAL_ID.
            stmt.bindLong(2, DealID);
        }
 
        String DealName = entity.getDealName();
        if (DealName != null) {
            stmt.bindString(3, DealName);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(4, Description);
        }
 
        String Price = entity.getPrice();
        if (Price != null) {
            stmt.bindString(5, Price);
        }
 
        String AvailableStatus = entity.getAvailableStatus();
        if (AvailableStatus != null) {
            stmt.bindString(6, AvailableStatus);
        }
 
        String AvailableStartDate = entity.getAvailableStartDate();
        if (AvailableStartDate != null) {
            stmt.bindString(7, AvailableStartDate);
        }
 
        String AvailableEndDate = entity.getAvailableEndDate();
        if (AvailableEndDate != null) {
            stmt.bindString(8, AvailableEndDate);
        }
 
        String Image = entity.getImage();
        if (Image != null) {
            stmt.bindString(9, Image);
        }
 
        String Json_course = entity.getJson_course();
        if (Json_course != null) {
            stmt.bindString(10, Json_course);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where DTB_DEAL's columns begin in the row; in a join where they start at
        // column 4, LocalID is read from column 4 and DealID from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbDeal readEntity(Cursor cursor, int offset) {
        // Arguments follow DtbDeal's constructor order by position. Each isNull check turns a NULL
        // column into a Java null; for DealID that avoids whatever getLong would return for NULL.
        DtbDeal entity = new DtbDeal( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // DealID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DealName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Price
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // AvailableStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // AvailableStartDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // AvailableEndDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Image
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // Json_course
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbDeal entity, int offset) {
        // Refills an existing instance in place, as when a tracked entity is refreshed, so every
        // field, LocalID included, is overwritten from the row.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDealID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDealName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvailableStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAvailableStartDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAvailableEndDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setJson_course(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbDeal entity, long rowId) {
        // DtbDeal supplies its own string key, so this returns the LocalID already on the entity
        // and rowId goes unused.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbDeal entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update and refresh on these entities, which find their
        // row by LOCAL_ID.
        return true;
    }
    
}
