/*
 * Checks the two local stores the app opens at start: the SQLite database handled by greenDAO and
 * the Realm database. It also checks that greenDAO's helper upgrades a database one schema version
 * behind without losing rows. The count helper runs a query that yields one number.
 */
package com.torlazo.hellobillretaillite.customactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.greendao.model.DaoMaster;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

/** The local databases the app sets up at its start, and the greenDAO upgrade of an older one. */
public class LocalDatabaseTest extends JobTest {
    private static int count(SQLiteDatabase db, String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            // A COUNT(*) query always returns one row, so its first column is the count; the try
            // closes the cursor.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void theStartSetsUpBothDatabases() throws Exception {
        start();
        TorlaZoApplication app = (TorlaZoApplication) RuntimeEnvironment.getApplication();
        SQLiteDatabase db = app.getDb();
        assertEquals(DaoMaster.SCHEMA_VERSION, db.getVersion());
        // After start, the database must hold 49 tables with the DTB_ prefix.
        assertEquals(49, count(db, "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name LIKE 'DTB_%'"));
        try (Realm realm = Realm.getDefaultInstance()) {
            // The Realm file must sit under the app's files directory.
            assertTrue(realm.getPath().startsWith(app.getFilesDir().getPath()));
        }
    }

    /** A database of the previous version keeps its rows and gains the new column. */
    @Test
    public void anOlderDatabaseIsUpgradedInPlace() throws Exception {
        TorlaZoApplication app = (TorlaZoApplication) RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("old-db"), null);
        DaoMaster.createAllTables(old, false);
        // Dropping IS_BUNDLE and lowering the version by one gives this file the previous schema;
        // the inserted row has no value for that column.
        old.execSQL("ALTER TABLE DTB_ITEM_VARIANT DROP COLUMN IS_BUNDLE");
        old.execSQL("INSERT INTO DTB_ITEM_VARIANT (LOCAL_ID, VARIANT_NAME) VALUES (?, ?)", new Object[]{"V-1", "Kopi Susu"});
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();

        // Opening through DevOpenHelper finds the lower version and runs the upgrade; the row must
        // survive, with IS_BUNDLE present and null.
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(app, "old-db", null).getWritableDatabase();
        assertEquals(DaoMaster.SCHEMA_VERSION, db.getVersion());
        assertEquals(1, count(db, "SELECT COUNT(*) FROM DTB_ITEM_VARIANT WHERE VARIANT_NAME = ? AND IS_BUNDLE IS NULL", "Kopi Susu"));
        db.close();
    }
}
