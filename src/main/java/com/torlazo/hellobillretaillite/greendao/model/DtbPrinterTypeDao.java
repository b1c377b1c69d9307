/*
 * Maps DtbPrinterType objects to the DTB_PRINTER_TYPE SQLite table for greenDAO, keyed by the text
 * LocalID. createTable and dropTable build and remove the table. AbstractDao then uses bindValues
 * to save an entity and readKey or readEntity to load one. The four columns keep one order
 * everywhere (Properties ordinals, CREATE TABLE, bind index ordinal plus one, cursor offset), so
 * they must be kept in step when the schema changes.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table DTB_PRINTER_TYPE.
 */
public class DtbPrinterTypeDao extends AbstractDao<DtbPrinterType, String> {

    /**
     * Same text as the literal in createTable and dropTable, which must be updated with it.
     */
    public static final String TABLENAME = "DTB_PRINTER_TYPE";

    /**
     * Properties of entity DtbPrinterType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag is the primary key; each constant's last argument is the
         * SQL column name.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property PrinterTypeID = new Property(1, Long.class, "PrinterTypeID", false, "PRINTER_TYPE_ID");
        public final static Property PrinterTypeName = new Property(2, String.class, "PrinterTypeName", false, "PRINTER_TYPE_NAME");
        /**
         * Stored as text, so comparisons in queries are string comparisons.
         */
        public final static Property AvailableForAndroid = new Property(3, String.class, "AvailableForAndroid", false, "AVAILABLE_FOR_ANDROID");
    }


    public DtbPrinterTypeDao(DaoConfig config) {
        super(config);
    }

    public DtbPrinterTypeDao(DaoConfig config, DaoSession daoSession) {
        // Forwards the session to AbstractDao with the config.
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating over an
        // existing table raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_ID rejects null, so LocalID must be set before saving. PRINTER_TYPE_ID is UNIQUE:
        // a second type with the same number fails to insert, while rows with NULL there do not
        // clash.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_PRINTER_TYPE\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"PRINTER_TYPE_ID\" INTEGER UNIQUE ," + // 1: PrinterTypeID
                "\"PRINTER_TYPE_NAME\" TEXT," + // 2: PrinterTypeName
                "\"AVAILABLE_FOR_ANDROID\" TEXT);"); // 3: AvailableForAndroid
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists true makes dropping a missing table a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_PRINTER_TYPE\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbPrinterType entity) {
        // Clearing first resets all four parameters to NULL, so a null field skipped below is
        // saved as NULL rather than as the previous entity's value.
        stmt.clearBindings();

        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }

        Long PrinterTypeID = entity.getPrinterTypeID();
        if (PrinterTypeID != null) {
            stmt.bindLong(2, PrinterTypeID);
        }

        String PrinterTypeName = entity.getPrinterTypeName();
        if (PrinterTypeName != null) {
            stmt.bindString(3, PrinterTypeName);
        }

        String AvailableForAndroid = entity.getAvailableForAndroid();
        if (AvailableForAndroid != null) {
            stmt.bindString(4, AvailableForAndroid);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key at offset, the start of this table's columns in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DtbPrinterType readEntity(Cursor cursor, int offset) {
        // NULL columns become null fields; without isNull a NULL PRINTER_TYPE_ID would read back
        // from getLong as 0.
        DtbPrinterType entity = new DtbPrinterType( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // PrinterTypeID
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PrinterTypeName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // AvailableForAndroid
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DtbPrinterType entity, int offset) {
        // Overwrites an existing instance with the same offsets the constructor path uses.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPrinterTypeID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPrinterTypeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvailableForAndroid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    /**
     * @inheritdoc
     */
    @Override
    protected String updateKeyAfterInsert(DtbPrinterType entity, long rowId) {
        // The primary key is LocalID text, so SQLite's rowId is ignored.
        return entity.getLocalID();
    }
    
    /**
     * @inheritdoc
     */
    @Override
    public String getKey(DtbPrinterType entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getLocalID();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override    
    protected boolean isEntityUpdateable() {
        // True fits an entity with setters for every column, which the in-place readEntity needs.
        return true;
    }
    
}
