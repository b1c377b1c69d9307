/*
 * Stores DtbPrinter objects in the DTB_PRINTER SQLite table through greenDAO, with the text
 * LocalID as primary key. createTable and dropTable manage the table. AbstractDao drives
 * bindValues for writes and readKey and the two readEntity overloads for reads. All eight columns
 * appear in one fixed order across Properties, the CREATE TABLE text, the bind indexes (ordinal
 * plus one) and the cursor offsets, and every one of these lists must change together when a
 * column is added or moved.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table DTB_PRINTER.
 */
public class DtbPrinterDao extends AbstractDao<DtbPrinter, String> {

    /**
     * Duplicates the literal in createTable and dropTable; the three are not tied together.
     */
    public static final String TABLENAME = "DTB_PRINTER";

    /**
     * Properties of entity DtbPrinter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the primary key; ordinals run 0 to 7 and must equal
         * the column positions.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property PrinterID = new Property(1, Long.class, "PrinterID", false, "PRINTER_ID");
        public final static Property PrinterTypeID = new Property(2, String.class, "PrinterTypeID", false, "PRINTER_TYPE_ID");
        public final static Property PrinterName = new Property(3, String.class, "PrinterName", false, "PRINTER_NAME");
        /**
         * Column names are written out, not derived: IPAddress maps to IPADDRESS with no
         * underscore, so hand-written SQL should take names from these constants.
         */
        public final static Property IPAddress = new Property(4, String.class, "IPAddress", false, "IPADDRESS");
        public final static Property Notes = new Property(5, String.class, "Notes", false, "NOTES");
        public final static Property PrinterTypeName = new Property(6, String.class, "PrinterTypeName", false, "PRINTER_TYPE_NAME");
        /**
         * Typed Integer, unlike the Long of PrinterID, to match how bindValues and readEntity
         * convert this column.
         */
        public final static Property StatusProgress = new Property(7, Integer.class, "StatusProgress", false, "STATUS_PROGRESS");
    }


    public DtbPrinterDao(DaoConfig config) {
        super(config);
    }

    public DtbPrinterDao(DaoConfig config, DaoSession daoSession) {
        // Hands the session to AbstractDao together with the config.
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so an existing table is left as it is rather than
        // causing an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // LOCAL_ID NOT NULL makes an insert with null LocalID fail. PRINTER_ID is UNIQUE, so
        // SQLite rejects two printers sharing, say, ID 3 but allows any number with a NULL ID.
        // SQLite reads the mixed-case Integer type name the same as INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_PRINTER\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"PRINTER_ID\" INTEGER UNIQUE ," + // 1: PrinterID
                "\"PRINTER_TYPE_ID\" TEXT," + // 2: PrinterTypeID
                "\"PRINTER_NAME\" TEXT," + // 3: PrinterName
                "\"IPADDRESS\" TEXT," + // 4: IPAddress
                "\"NOTES\" TEXT," + // 5: Notes
                "\"PRINTER_TYPE_NAME\" TEXT, " + // 6: PrinterTypeName
                "\"STATUS_PROGRESS\" Integer);"); // 7: StatusProgress
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists true skips the error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_PRINTER\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbPrinter entity) {
        // Every parameter goes back to NULL before binding, because the statement is reused;
        // skipped null fields are therefore stored as NULL, not as leftovers from the last
        // printer.
        stmt.clearBindings();

        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // Bind index is ordinal plus one: LocalID, ordinal 0, binds at 1.
            stmt.bindString(1, LocalID);
        }

        Long PrinterID = entity.getPrinterID();
        if (PrinterID != null) {
            stmt.bindLong(2, PrinterID);
        }

        String PrinterTypeID = entity.getPrinterTypeID();
        if (PrinterTypeID != null) {
            stmt.bindString(3, PrinterTypeID);
        }

        String PrinterName = entity.getPrinterName();
        if (PrinterName != null) {
            stmt.bindString(4, PrinterName);
        }

        String IPAddress = entity.getIPAddress();
        if (IPAddress != null) {
            stmt.bindString(5, IPAddress);
        }

        String Notes = entity.getNotes();
        if (Notes != null) {
            stmt.bindString(6, Notes);
        }

        String PrinterTypeName = entity.getPrinterTypeName();
        if (PrinterTypeName != null) {
            stmt.bindString(7, PrinterTypeName);
        }

        Integer StatusProgress = entity.getStatusProgress();
        if (StatusProgress != null) {
            // The Integer is unboxed and widened to long, the only integer bind the statement
            // offers.
            stmt.bindLong(8, StatusProgress);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor, 0 for a plain query on this
        // table.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DtbPrinter readEntity(Cursor cursor, int offset) {
        // isNull guards keep NULL columns as null fields; getInt alone would turn a NULL
        // StatusProgress into 0.
        DtbPrinter entity = new DtbPrinter( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // PrinterID
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PrinterTypeID
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PrinterName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // IPAddress
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Notes
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // PrinterTypeName
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // StatusProgress
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DtbPrinter entity, int offset) {
        // Refreshes an existing instance field by field, using the same offsets as the
        // constructor-based readEntity.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPrinterID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPrinterTypeID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrinterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIPAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNotes(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrinterTypeName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatusProgress(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected String updateKeyAfterInsert(DtbPrinter entity, long rowId) {
        // The key was chosen before the insert as the text LocalID, so the SQLite rowId is not
        // used.
        return entity.getLocalID();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(DtbPrinter entity) {
        // Null in, null out, with no exception.
        if (entity != null) {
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
        // True fits an entity whose every field has a setter, which the in-place readEntity
        // depends on.
        return true;
    }

}
