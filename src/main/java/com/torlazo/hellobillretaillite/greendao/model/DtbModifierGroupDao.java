/*
 * Persists DtbModifierGroup objects in the DTB_MODIFIER_GROUP table through greenDAO's
 * AbstractDao, keyed by the string LocalID instead of SQLite's row id. One column order,
 * Properties ordinals 0 to 6, is shared by createTable, bindValues (parameter = ordinal + 1) and
 * both readEntity methods (cursor column = offset + ordinal), so a column change has to be made at
 * the same position in all of them. The entity's ModifierItems and Menus lists have no column here
 * and are neither written nor read.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DTB_MODIFIER_GROUP".
*/
public class DtbModifierGroupDao extends AbstractDao<DtbModifierGroup, String> {

    public static final String TABLENAME = "DTB_MODIFIER_GROUP";

    /**
     * Properties of entity DtbModifierGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property ModifierGroupID = new Property(1, Long.class, "ModifierGroupID", false, "MODIFIER_GROUP_ID");
        public final static Property ModifierGroupName = new Property(2, String.class, "ModifierGroupName", false, "MODIFIER_GROUP_NAME");
        /**
         * Min and Max are String properties over TEXT columns, so any numeric comparison has to
         * parse them after loading.
         */
        public final static Property Min = new Property(3, String.class, "Min", false, "MIN");
        public final static Property Max = new Property(4, String.class, "Max", false, "MAX");
        public final static Property Json_modifier_item = new Property(5, String.class, "json_modifier_item", false, "JSON_MODIFIER_ITEM");
        public final static Property Json_menu = new Property(6, String.class, "json_menu", false, "JSON_MENU");
    }


    public DtbModifierGroupDao(DaoConfig config) {
        super(config);
    }
    
    public DtbModifierGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so a repeat call does nothing; with false SQLite
        // raises an error if DTB_MODIFIER_GROUP already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MODIFIER_GROUP_ID is INTEGER UNIQUE: a second row with the same non-null id fails to
        // insert, while NULL ids may repeat.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_MODIFIER_GROUP\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"MODIFIER_GROUP_ID\" INTEGER UNIQUE ," + // 1: ModifierGroupID
                "\"MODIFIER_GROUP_NAME\" TEXT," + // 2: ModifierGroupName
                "\"MIN\" TEXT," + // 3: Min
                "\"MAX\" TEXT," + // 4: Max
                "\"JSON_MODIFIER_ITEM\" TEXT," + // 5: json_modifier_item
                "\"JSON_MENU\" TEXT);"); // 6: json_menu
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_MODIFIER_GROUP\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbModifierGroup entity) {
        // Clearing the reused statement means a null field skipped below stays SQL NULL instead of
        // carrying over the prior row's value.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        Long ModifierGroupID = entity.getModifierGroupID();
        if (ModifierGroupID != null) {
            // Only ModifierGroupID is bound as a long; the null check above keeps unboxing from
            // throwing.
            stmt.bindLong(2, ModifierGroupID);
        }
 
        String ModifierGroupName = entity.getModifierGroupName();
        if (ModifierGroupName != null) {
            stmt.bindString(3, ModifierGroupName);
        }
 
        String Min = entity.getMin();
        if (Min != null) {
            stmt.bindString(4, Min);
        }
 
        String Max = entity.getMax();
        if (Max != null) {
            stmt.bindString(5, Max);
        }
 
        String json_modifier_item = entity.getJson_modifier_item();
        if (json_modifier_item != null) {
            stmt.bindString(6, json_modifier_item);
        }
 
        String json_menu = entity.getJson_menu();
        if (json_menu != null) {
            // Parameter 7 is json_menu at ordinal 6; with LocalID at 1 this makes seven parameters
            // for seven columns.
            stmt.bindString(7, json_menu);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns only LOCAL_ID from the entity's first column; offset is 0 for a plain query on
        // this table.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbModifierGroup readEntity(Cursor cursor, int offset) {
        // Uses the seven-argument constructor in ordinal order, so no UUID is generated and
        // ModifierItems and Menus stay null; NULL columns become Java null, a NULL
        // MODIFIER_GROUP_ID null rather than 0.
        DtbModifierGroup entity = new DtbModifierGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // ModifierGroupID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ModifierGroupName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Min
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Max
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // json_modifier_item
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // json_menu
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbModifierGroup entity, int offset) {
        // Refreshes an existing object in place, overwriting LocalID and the six other columns
        // while leaving its ModifierItems and Menus lists untouched.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setModifierGroupID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setModifierGroupName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMax(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setJson_modifier_item(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setJson_menu(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbModifierGroup entity, long rowId) {
        // The key is the client-assigned LocalID, so rowId is ignored and the entity keeps its
        // key.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbModifierGroup entity) {
        // A null entity gives a null key rather than an exception.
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
