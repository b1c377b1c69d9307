/*
 * Maps DtbPredefinedPaymentMethod objects to rows of the DTB_PREDEFINED_PAYMENT_METHOD SQLite
 * table for greenDAO, keyed by the text LocalID. The static createTable and dropTable manage the
 * schema. AbstractDao calls bindValues to write an entity into a prepared statement, and readKey
 * or readEntity to rebuild one from a cursor. The Properties ordinals, the column order in
 * createTable, the bind indexes (ordinal plus one) and the cursor offsets must all agree, so a new
 * column has to go in the same position in each of them.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table DTB_PREDEFINED_PAYMENT_METHOD.
 */
public class DtbPredefinedPaymentMethodDao extends AbstractDao<DtbPredefinedPaymentMethod, String> {

    /**
     * Same name as the literal quoted in createTable and dropTable; nothing links them, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "DTB_PREDEFINED_PAYMENT_METHOD";

    /**
     * Properties of entity DtbPredefinedPaymentMethod.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks LocalID as the primary key; the last argument is the
         * SQL column name that queries built from this constant use.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property PredefinedPaymentMethodID = new Property(1, Long.class, "PredefinedPaymentMethodID", false, "PREDEFINED_PAYMENT_METHOD_ID");
        public final static Property PredefinedPaymentMethodName = new Property(2, String.class, "PredefinedPaymentMethodName", false, "PREDEFINED_PAYMENT_METHOD_NAME");
        public final static Property Image = new Property(3, String.class, "Image", false, "IMAGE");
    }


    public DtbPredefinedPaymentMethodDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session on to AbstractDao along with the config.
     */
    public DtbPredefinedPaymentMethodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, so running it against a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_ID is NOT NULL, so inserting an entity whose LocalID is null fails.
        // PREDEFINED_PAYMENT_METHOD_ID is UNIQUE: SQLite allows many rows with NULL there but
        // rejects a second row with the same number, e.g. two methods both with ID 5.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_PREDEFINED_PAYMENT_METHOD\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"PREDEFINED_PAYMENT_METHOD_ID\" INTEGER UNIQUE ," + // 1: PredefinedPaymentMethodID
                "\"PREDEFINED_PAYMENT_METHOD_NAME\" TEXT," + // 2: PredefinedPaymentMethodName
                "\"IMAGE\" TEXT);"); // 3: Image
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_PREDEFINED_PAYMENT_METHOD\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbPredefinedPaymentMethod entity) {
        // The statement is reused for each entity, and clearBindings resets every parameter to
        // NULL. Because the checks below only skip null fields, a null field is then written as
        // NULL rather than keeping the previous entity's value.
        stmt.clearBindings();

        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }

        Long PredefinedPaymentMethodID = entity.getPredefinedPaymentMethodID();
        if (PredefinedPaymentMethodID != null) {
            stmt.bindLong(2, PredefinedPaymentMethodID);
        }

        String PredefinedPaymentMethodName = entity.getPredefinedPaymentMethodName();
        if (PredefinedPaymentMethodName != null) {
            stmt.bindString(3, PredefinedPaymentMethodName);
        }

        String Image = entity.getImage();
        if (Image != null) {
            stmt.bindString(4, Image);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, which starts at offset rather than
        // at 0 when the cursor holds columns of other tables too.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DtbPredefinedPaymentMethod readEntity(Cursor cursor, int offset) {
        // The isNull checks keep SQL NULL as Java null; without them getLong would turn a NULL ID
        // into 0.
        DtbPredefinedPaymentMethod entity = new DtbPredefinedPaymentMethod( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // PredefinedPaymentMethodID
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PredefinedPaymentMethodName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // Image
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DtbPredefinedPaymentMethod entity, int offset) {
        // Overwrites every field of an existing instance from the same column positions that the
        // constructor-based readEntity uses.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPredefinedPaymentMethodID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPredefinedPaymentMethodName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    /**
     * @inheritdoc
     */
    @Override
    protected String updateKeyAfterInsert(DtbPredefinedPaymentMethod entity, long rowId) {
        // The key is the text LocalID, not SQLite's row id, so rowId is ignored and the key set
        // before the insert is returned unchanged.
        return entity.getLocalID();
    }
    
    /**
     * @inheritdoc
     */
    @Override
    public String getKey(DtbPredefinedPaymentMethod entity) {
        // A null entity gives a null key instead of throwing.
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
        // Returning true matches an entity whose fields all have setters, as the in-place
        // readEntity overload needs.
        return true;
    }
    
}
