/*
 * Maps DtbModifierItem objects to rows of the DTB_MODIFIER_ITEM SQLite table through greenDAO's
 * AbstractDao, keyed by the string LocalID. createTable and dropTable manage the schema.
 * bindValues writes an entity's four fields into an insert or update statement. readKey and the
 * two readEntity methods turn cursor columns back into keys or objects. Column order is shared by
 * the Properties ordinals, the CREATE TABLE statement, the bind indices and the cursor offsets, so
 * all four must change together.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DTB_MODIFIER_ITEM".
*/
public class DtbModifierItemDao extends AbstractDao<DtbModifierItem, String> {

    public static final String TABLENAME = "DTB_MODIFIER_ITEM";

    /**
     * Properties of entity DtbModifierItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes this the entity key, matching the String
         * key type of the DAO.
         */
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property ModifierItemID = new Property(1, Long.class, "ModifierItemID", false, "MODIFIER_ITEM_ID");
        public final static Property ModifierName = new Property(2, String.class, "ModifierName", false, "MODIFIER_NAME");
        public final static Property PriceModifier = new Property(3, String.class, "PriceModifier", false, "PRICE_MODIFIER");
    }


    public DtbModifierItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also passes the DaoSession that created this DAO on to the base class.
     */
    public DtbModifierItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MODIFIER_ITEM_ID is UNIQUE but nullable. SQLite allows many rows with NULL there, but a
        // second row with the same non-null value makes the insert fail.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_MODIFIER_ITEM\" (" +
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"MODIFIER_ITEM_ID\" INTEGER UNIQUE ," + // 1: ModifierItemID
                "\"MODIFIER_NAME\" TEXT," + // 2: ModifierName
                "\"PRICE_MODIFIER\" TEXT);"); // 3: PriceModifier
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_MODIFIER_ITEM\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbModifierItem entity) {
        // The statement is reused. Null fields below are skipped, so without this clear they would
        // keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            // Bind indices are 1-based, one above the Properties ordinal: PriceModifier has
            // ordinal 3 and binds at 4. A null LocalID leaves parameter 1 NULL, and the NOT NULL
            // primary key then rejects the row.
            stmt.bindString(1, LocalID);
        }
 
        Long ModifierItemID = entity.getModifierItemID();
        if (ModifierItemID != null) {
            stmt.bindLong(2, ModifierItemID);
        }
 
        String ModifierName = entity.getModifierName();
        if (ModifierName != null) {
            stmt.bindString(3, ModifierName);
        }
 
        String PriceModifier = entity.getPriceModifier();
        if (PriceModifier != null) {
            stmt.bindString(4, PriceModifier);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key sits at offset + 0.
        // A non-zero offset occurs when other columns come first in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbModifierItem readEntity(Cursor cursor, int offset) {
        // Arguments follow the four-argument DtbModifierItem constructor. Each column is checked
        // with isNull first, so a SQL NULL becomes a Java null rather than 0 or an empty string.
        DtbModifierItem entity = new DtbModifierItem(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // ModifierItemID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ModifierName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // PriceModifier
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbModifierItem entity, int offset) {
        // Fills an existing instance in place instead of allocating a new one, using the same
        // offsets as the other readEntity.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setModifierItemID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setModifierName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPriceModifier(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbModifierItem entity, long rowId) {
        // The key is the LocalID the entity already carries, so the SQLite rowId returned by the
        // insert is ignored.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbModifierItem entity) {
        // A null entity yields a null key rather than an exception.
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
