/*
 * Maps DtbSetting to the DTB_SETTING SQLite table through the greenDAO AbstractDao base class,
 * keyed by the string LocalID. Writes go through bindValues, which fills statement parameters 1 to
 * 7, and reads go through readEntity or readKey, which take columns offset+0 to offset+6. The
 * Properties ordinals, the CREATE TABLE column order, the bind positions (ordinal plus one) and
 * the full constructor's argument order must stay in step, because each side addresses columns
 * only by position.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_SETTING".
 */
public class DtbSettingDao extends AbstractDao<DtbSetting, String> {

    public static final String TABLENAME = "DTB_SETTING";

    /**
     * Properties of entity DtbSetting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark this as the primary key; each ordinal is also the
         * column position that the cursor reads below add to offset.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property GeneralSettingID = new Property(1, String.class, "GeneralSettingID", false, "GENERAL_SETTING_ID");
        public final static Property GeneralSettingTypeName = new Property(2, String.class, "GeneralSettingTypeName", false, "GENERAL_SETTING_TYPE_NAME");
        public final static Property GeneralSettingValue = new Property(3, String.class, "GeneralSettingValue", false, "GENERAL_SETTING_VALUE");
        public final static Property Category = new Property(4, String.class, "Category", false, "CATEGORY");
        public final static Property DataType = new Property(5, String.class, "DataType", false, "DATA_TYPE");
        public final static Property JsonOption = new Property(6, String.class, "JsonOption", false, "JSON_OPTION");
    }


    public DtbSettingDao(DaoConfig config) {
        super(config);
    }

    public DtbSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // GENERAL_SETTING_ID is UNIQUE, so inserting a second row with the same non-null value
        // fails, while SQLite still allows any number of rows where it is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_SETTING\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"GENERAL_SETTING_ID\" TEXT UNIQUE ," + // 1: GeneralSettingID
                "\"GENERAL_SETTING_TYPE_NAME\" TEXT," + // 2: GeneralSettingTypeName
                "\"GENERAL_SETTING_VALUE\" TEXT," + // 3: GeneralSettingValue
                "\"CATEGORY\" TEXT," + // 4: Category
                "\"DATA_TYPE\" TEXT," + // 5: DataType
                "\"JSON_OPTION\" TEXT);"); // 6: JsonOption
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_SETTING\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DtbSetting entity) {
        // Clearing first matters because null fields are skipped below: without it, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        // A null LocalID leaves parameter 1 as NULL, which the PRIMARY KEY NOT NULL column
        // rejects.
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        String GeneralSettingID = entity.getGeneralSettingID();
        if (GeneralSettingID != null) {
            stmt.bindString(2, GeneralSettingID);
        }
 
        String GeneralSettingTypeName = entity.getGeneralSettingTypeName();
        if (GeneralSettingTypeName != null) {
            stmt.bindString(3, GeneralSettingTypeName);
        }
 
        String GeneralSettingValue = entity.getGeneralSettingValue();
        if (GeneralSettingValue != null) {
            stmt.bindString(4, GeneralSettingValue);
        }
 
        String Category = entity.getCategory();
        if (Category != null) {
            stmt.bindString(5, Category);
        }
 
        String DataType = entity.getDataType();
        if (DataType != null) {
            stmt.bindString(6, DataType);
        }
 
        String JsonOption = entity.getJsonOption();
        if (JsonOption != null) {
            stmt.bindString(7, JsonOption);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the same column as Properties.LocalID; offset is where this entity's
        // columns start in the cursor, so with offset 0 the key is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbSetting readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so an SQL NULL comes back as Java null rather
        // than whatever getString would give.
        DtbSetting entity = new DtbSetting( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // GeneralSettingID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // GeneralSettingTypeName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // GeneralSettingValue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Category
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DataType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // JsonOption
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbSetting entity, int offset) {
        // Overwrites every field of an existing instance, its key included, with the row at
        // offset, using the same column positions as the constructor path above.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGeneralSettingID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGeneralSettingTypeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGeneralSettingValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategory(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDataType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setJsonOption(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbSetting entity, long rowId) {
        // The key is the caller-supplied LocalID string, so the SQLite rowId from the insert is
        // ignored and the entity keeps the key it already had.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbSetting entity) {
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
        // True lets the base class update and refresh existing instances in place, which the
        // second readEntity supports.
        return true;
    }
    
}
