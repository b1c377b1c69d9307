/*
 * Installs the default Realm configuration: schema version 30 upgraded through Migration, queries
 * and writes allowed on the UI thread, and compaction on launch. It must run before any code opens
 * the default Realm, or that Realm opens without this configuration.
 */
package com.torlazo.hellobillretaillite.config;

import com.torlazo.hellobillretaillite.realm.Migration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmConfig {

    public static void MigrationConfig(){
        RealmConfiguration config = new RealmConfiguration.Builder()
                .schemaVersion(30)
                .migration(new Migration())
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .compactOnLaunch()
                .build();

        Realm.setDefaultConfiguration(config);
    }
}
