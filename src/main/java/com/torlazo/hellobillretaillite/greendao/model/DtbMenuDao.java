/*
 * Maps DtbMenu objects to the DTB_MENU SQLite table through greenDAO's AbstractDao, keyed by the
 * string LocalID rather than by SQLite's row id. The Properties ordinals 0 to 14 fix one column
 * order that createTable, bindValues and both readEntity methods follow: bindValues writes field n
 * to statement parameter n+1, and the readers take field n from cursor column offset+n. Every
 * column except MENU_ID is TEXT, so prices, flags and dates are stored and read back as strings.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_MENU".
 */
public class DtbMenuDao extends AbstractDao<DtbMenu, String> {

    /**
     * The SQL in createTable and dropTable spells the table name out instead of using this
     * constant, so a rename has to change all three.
     */
    public static final String TABLENAME = "DTB_MENU";

    /**
     * Properties of entity DtbMenu.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only LocalID carries the primary-key flag (fourth argument true), and ordinal 0 is where
         * readKey looks. Each ordinal must match the column position in createTable, the bind
         * index minus one in bindValues and the cursor offset in readEntity, so a new column has
         * to be added at the same position in all of them.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        /**
         * MenuID is the only Long here and sits in an INTEGER UNIQUE column: a second row with the
         * same non-null MenuID fails to insert, while SQLite lets any number of rows leave it
         * NULL.
         */
        public final static Property MenuID = new Property(1, Long.class, "MenuID", false, "MENU_ID");
        public final static Property MenuCode = new Property(2, String.class, "MenuCode", false, "MENU_CODE");
        public final static Property Price = new Property(3, String.class, "Price", false, "PRICE");
        public final static Property MenuName = new Property(4, String.class, "MenuName", false, "MENU_NAME");
        public final static Property Description = new Property(5, String.class, "Description", false, "DESCRIPTION");
        public final static Property AvailableStatus = new Property(6, String.class, "AvailableStatus", false, "AVAILABLE_STATUS");
        public final static Property AvailableStartDate = new Property(7, String.class, "AvailableStartDate", false, "AVAILABLE_START_DATE");
        public final static Property AvailableEndDate = new Property(8, String.class, "AvailableEndDate", false, "AVAILABLE_END_DATE");
        public final static Property DealExclusive = new Property(9, String.class, "DealExclusive", false, "DEAL_EXCLUSIVE");
        public final static Property OpenPrice = new Property(10, String.class, "OpenPrice", false, "OPEN_PRICE");
        public final static Property TaxExclusive = new Property(11, String.class, "TaxExclusive", false, "TAX_EXCLUSIVE");
        public final static Property Image = new Property(12, String.class, "Image", false, "IMAGE");
        public final static Property JsonMenuNames = new Property(13, String.class, "jsonMenuNames", false, "JSON_MENU_NAMES");
        public final static Property JsonMenuDescriptions = new Property(14, String.class, "jsonMenuDescriptions", false, "JSON_MENU_DESCRIPTIONS");
    }


    /**
     * Both constructors hand the config straight to AbstractDao; the second also links the DAO to
     * a DaoSession, the first leaves it without one.
     */
    public DtbMenuDao(DaoConfig config) {
        super(config);
    }
    
    public DtbMenuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "DTB_MENU" (...), which
        // does nothing on an existing table; with false SQLite raises an error if the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_ID is TEXT PRIMARY KEY NOT NULL, so an entity whose LocalID is null cannot be
        // inserted; the trailing comments give each column's Property ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_MENU\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"MENU_ID\" INTEGER UNIQUE ," + // 1: MenuID
                "\"MENU_CODE\" TEXT," + // 2: MenuCode
                "\"PRICE\" TEXT," + // 3: Price
                "\"MENU_NAME\" TEXT," + // 4: MenuName
                "\"DESCRIPTION\" TEXT," + // 5: Description
                "\"AVAILABLE_STATUS\" TEXT," + // 6: AvailableStatus
                "\"AVAILABLE_START_DATE\" TEXT," + // 7: AvailableStartDate
                "\"AVAILABLE_END_DATE\" TEXT," + // 8: AvailableEndDate
                "\"DEAL_EXCLUSIVE\" TEXT," + // 9: DealExclusive
                "\"OPEN_PRICE\" TEXT," + // 10: OpenPrice
                "\"TAX_EXCLUSIVE\" TEXT," + // 11: TaxExclusive
                "\"IMAGE\" TEXT," + // 12: Image
                "\"JSON_MENU_NAMES\" TEXT," + // 13: jsonMenuNames
                "\"JSON_MENU_DESCRIPTIONS\" TEXT);"); // 14: jsonMenuDescriptions
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists true gives DROP TABLE IF EXISTS "DTB_MENU", a no-op on a missing table; false
        // makes SQLite fail when the table is absent. Dropping deletes every stored menu row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_MENU\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbMenu entity) {
        // The statement is reused from row to row, so old bindings are cleared first; a null field
        // then skips its bind and its parameter is SQL NULL instead of the previous row's value.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // Parameter indices are 1-based, one above the Property ordinal: LocalID, ordinal 0,
            // binds to 1, and Image, ordinal 12, binds to 13 further down. A null LocalID leaves
            // parameter 1 NULL, which the NOT NULL primary key rejects.
            stmt.bindString(1, LocalID);
        }
 
        Long MenuID = entity.getMenuID();
        if (MenuID != null) {
            // MenuID is the only value bound with bindLong, matching its INTEGER column; unboxing
            // cannot throw here because the null check runs first.
            stmt.bindLong(2, MenuID);
        }
 
        String MenuCode = entity.getMenuCode();
        if (MenuCode != null) {
            stmt.bindString(3, MenuCode);
        }
 
        String Price = entity.getPrice();
        if (Price != null) {
            stmt.bindString(4, Price);
        }
 
        String MenuName = entity.getMenuName();
        if (MenuName != null) {
            stmt.bindString(5, MenuName);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(6, Description);
        }
 
        String AvailableStatus = entity.getAvailableStatus();
        if (AvailableStatus != null) {
            stmt.bindString(7, AvailableStatus);
        }
 
        String AvailableStartDate = entity.getAvailableStartDate();
        if (AvailableStartDate != null) {
            stmt.bindString(8, AvailableStartDate);
        }
 
        String AvailableEndDate = entity.getAvailableEndDate();
        if (AvailableEndDate != null) {
            stmt.bindString(9, AvailableEndDate);
        }
 
        String DealExclusive = entity.getDealExclusive();
        if (DealExclusive != null) {
            stmt.bindString(10, DealExclusive);
        }
 
        String OpenPrice = entity.getOpenPrice();
        if (OpenPrice != null) {
            stmt.bindString(11, OpenPrice);
        }
 
        String TaxExclusive = entity.getTaxExclusive();
        if (TaxExclusive != null) {
            stmt.bindString(12, TaxExclusive);
        }
 
        String Image = entity.getImage();
        if (Image != null) {
            stmt.bindString(13, Image);
        }
 
        String jsonMenuNames = entity.getJsonMenuNames();
        if (jsonMenuNames != null) {
            stmt.bindString(14, jsonMenuNames);
        }
 
        String jsonMenuDescriptions = entity.getJsonMenuDescriptions();
        if (jsonMenuDescriptions != null) {
            // Parameter 15 is the last, for JSON_MENU_DESCRIPTIONS at ordinal 14, so the parameter
            // count equals the 15 Properties.
            stmt.bindString(15, jsonMenuDescriptions);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the primary key from the first of this entity's columns; offset is where
        // those columns begin in the cursor row, 0 for a plain query on this table.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbMenu readEntity(Cursor cursor, int offset) {
        // Builds a new DtbMenu with the 15-argument constructor in ordinal order; the isNull
        // checks turn SQL NULL into Java null, so a NULL MENU_ID becomes null rather than the 0
        // getLong would return.
        DtbMenu entity = new DtbMenu( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // MenuID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // MenuCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Price
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // MenuName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // AvailableStatus
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // AvailableStartDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // AvailableEndDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // DealExclusive
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // OpenPrice
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // TaxExclusive
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Image
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // jsonMenuNames
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // jsonMenuDescriptions
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbMenu entity, int offset) {
        // Fills an existing DtbMenu in place from the same offsets as the constructor form,
        // overwriting every field including LocalID, so a loaded object can be refreshed without
        // creating a new one.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMenuID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMenuCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMenuName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAvailableStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAvailableStartDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAvailableEndDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDealExclusive(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOpenPrice(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTaxExclusive(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setImage(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setJsonMenuNames(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setJsonMenuDescriptions(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbMenu entity, long rowId) {
        // The key is the LocalID already on the entity, not SQLite's row id, so rowId is ignored
        // and the entity's own LocalID is returned unchanged.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbMenu entity) {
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
        // Always true; DtbMenu has a setter for every column, which the in-place readEntity relies
        // on.
        return true;
    }
    
}
