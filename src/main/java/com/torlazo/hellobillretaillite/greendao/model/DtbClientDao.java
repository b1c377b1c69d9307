/*
 * Maps DtbClient objects to the SQLite table DTB_CLIENT through greenDAO's AbstractDao, with
 * LocalID as the text primary key. The Properties ordinals, the createTable column list, the bind
 * indices in bindValues and the cursor positions in both readEntity methods share one order.
 * Column N is bound at index N+1 and read at offset+N; for example, IPAddress is column 3, binds
 * at 4 and is read at offset+3. Writes go through bindValues and reads go through readKey and
 * readEntity, while getKey and updateKeyAfterInsert give the framework the entity's LocalID.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DTB_CLIENT".
 */
public class DtbClientDao extends AbstractDao<DtbClient, String> {

    public static final String TABLENAME = "DTB_CLIENT";

    /**
     * Properties of entity DtbClient.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property LocalID = new Property(0, String.class, "LocalID", true, "LOCAL_ID");
        public final static Property Name = new Property(1, String.class, "Name", false, "NAME");
        public final static Property UUID = new Property(2, String.class, "UUID", false, "UUID");
        public final static Property IPAddress = new Property(3, String.class, "IPAddress", false, "IPADDRESS");
    }


    public DtbClientDao(DaoConfig config) {
        super(config);
    }
    
    public DtbClientDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NAME is UNIQUE, so saving a second client with a non-null name that is already stored
        // fails with a constraint error, though several clients may have a null name. LOCAL_ID is
        // NOT NULL, so a client holding a null LocalID cannot be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"DTB_CLIENT\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: LocalID
                "\"NAME\" TEXT UNIQUE ," + // 1: Name
                "\"UUID\" TEXT," + // 2: UUID
                "\"IPADDRESS\" TEXT);"); // 3: IPAddress
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTB_CLIENT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DtbClient entity) {
        // Clearing first means a null field below stays bound as NULL, not as a value left from an
        // earlier entity on the same statement.
        stmt.clearBindings();
 
        String LocalID = entity.getLocalID();
        if (LocalID != null) {
            stmt.bindString(1, LocalID);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
 
        String UUID = entity.getUUID();
        if (UUID != null) {
            stmt.bindString(3, UUID);
        }
 
        String IPAddress = entity.getIPAddress();
        if (IPAddress != null) {
            stmt.bindString(4, IPAddress);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DtbClient readEntity(Cursor cursor, int offset) {
        // Uses the four-argument constructor, so the stored LocalID is kept rather than the random
        // one the no-argument constructor would create.
        DtbClient entity = new DtbClient( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // LocalID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // UUID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // IPAddress
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DtbClient entity, int offset) {
        // Refills an existing DtbClient in place, LocalID included, using the same column
        // positions as the constructor path.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUUID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIPAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DtbClient entity, long rowId) {
        // rowId is unused because the key is the text LocalID already set on the entity.
        return entity.getLocalID();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DtbClient entity) {
        // A null entity yields a null key.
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
