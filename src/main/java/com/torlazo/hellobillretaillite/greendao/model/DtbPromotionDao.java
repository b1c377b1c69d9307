/*
 * Maps DtbPromotion objects to and from rows of the DTB_PROMOTION SQLite table, keyed by the text
 * column LOCAL_ID rather than the SQLite rowid. Properties fixes each column's ordinal, and that
 * ordinal must agree with the CREATE TABLE column order, the bind index in bindValues (ordinal +
 * 1) and the cursor position in the readEntity methods (offset + ordinal). createTable and
 * dropTable manage the schema directly, while the overridden methods are hooks that AbstractDao
 * calls during insert, load and update.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_PROMOTION".
*/
public class DtbPromotionDao extends AbstractDao<DtbPromotion, String> {

    public static final String TABLENAME = "DTB_PROMOTION";

    /**
     * Properties of entity DtbPromotion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * LocalID is the only property flagged as primary key, and its ordinal 0 is the column
         * readKey reads.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        /**
         * PROMOTION_ID is declared UNIQUE, so inserting a second row with the same non-null
         * PromotionID fails, though SQLite still allows several rows whose value is NULL.
         */
        public final static Property PromotionID = new Property(1, Long.class, "PromotionID", false, "PROMOTION_ID");
        public final static Property PromotionName = new Property(2, String.class, "PromotionName", false, "PROMOTION_NAME");
        public final static Property BranchID = new Property(3, Integer.class, "BranchID", false, "BRANCH_ID");
        public final static Property PromotionType = new Property(4, String.class, "PromotionType", false, "PROMOTION_TYPE");
        public final static Property StartDate = new Property(5, String.class, "StartDate", false, "START_DATE");
        public final static Property EndDate = new Property(6, String.class, "EndDate", false, "END_DATE");
        public final static Property StartTime = new Property(7, String.class, "StartTime", false, "START_TIME");
        public final static Property EndTime = new Property(8, String.class, "EndTime", false, "END_TIME");
        public final static Property Image = new Property(9, String.class, "Image", false, "IMAGE");
    }


    public DtbPromotionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form gives the base class a DaoSession to work with, while the single-argument
     * form passes only the table configuration.
     */
    public DtbPromotionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes a no-op on an existing table instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because reads use positional
        // cursor indices.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_PROMOTION\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"PROMOTION_ID\" INTEGER UNIQUE ," + // 1: PromotionID
                "\"PROMOTION_NAME\" TEXT," + // 2: PromotionName
                "\"BRANCH_ID\" INTEGER," + // 3: BranchID
                "\"PROMOTION_TYPE\" TEXT," + // 4: PromotionType
                "\"START_DATE\" TEXT," + // 5: StartDate
                "\"END_DATE\" TEXT," + // 6: EndDate
                "\"START_TIME\" TEXT," + // 7: StartTime
                "\"END_TIME\" TEXT," + // 8: EndTime
                "\"IMAGE\" TEXT);"); // 9: Image
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists true avoids an error when the table is already absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_PROMOTION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbPromotion entity) {
        // Bindings are cleared first because a null field is skipped rather than bound, so without
        // this a value left from the previous entity would be written in its place; after
        // clearing, unbound parameters are NULL.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // SQLite parameters are 1-based, so each index is ordinal + 1: LocalID at ordinal 0
            // binds to 1, and Image at ordinal 9 binds to 10.
            stmt.bindString(1, LocalID);
        }
 
        Long PromotionID = entity.getPromotionID();
        if (PromotionID != null) {
            stmt.bindLong(2, PromotionID);
        }
 
        String PromotionName = entity.getPromotionName();
        if (PromotionName != null) {
            stmt.bindString(3, PromotionName);
        }
 
        Integer BranchID = entity.getBranchID();
        if (BranchID != null) {
            // The Integer BranchID is widened to long for binding, and it is read back with getInt
            // in the readEntity methods.
            stmt.bindLong(4, BranchID);
        }
 
        String PromotionType = entity.getPromotionType();
        if (PromotionType != null) {
            stmt.bindString(5, PromotionType);
        }
 
        String StartDate = entity.getStartDate();
        if (StartDate != null) {
            stmt.bindString(6, StartDate);
        }
 
        String EndDate = entity.getEndDate();
        if (EndDate != null) {
            stmt.bindString(7, EndDate);
        }
 
        String StartTime = entity.getStartTime();
        if (StartTime != null) {
            stmt.bindString(8, StartTime);
        }
 
        String EndTime = entity.getEndTime();
        if (EndTime != null) {
            stmt.bindString(9, EndTime);
        }
 
        String Image = entity.getImage();
        if (Image != null) {
            stmt.bindString(10, Image);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset lets this entity's columns start anywhere in the cursor; with offset 3 the key is
        // read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbPromotion readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, so a NULL becomes a null field instead of
        // whatever the typed getter returns for NULL.
        DtbPromotion entity = new DtbPromotion( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // PromotionID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PromotionName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // BranchID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // PromotionType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // StartDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // EndDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // StartTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // EndTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // Image
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbPromotion entity, int offset) {
        // This refills an existing entity in place, using the same column positions and null
        // handling as the constructor-based read above.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPromotionID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPromotionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBranchID(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPromotionType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStartDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEndDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStartTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEndTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImage(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbPromotion entity, long rowId) {
        // The key is the entity's own LocalID string, so the SQLite rowId from the insert is not
        // used.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbPromotion entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows the base class to run updates for this entity type.
        return true;
    }
    
}
