/*
 * Backs the HBOttoCash model with a Realm row: a proxy instance reads and writes six nullable
 * string columns, with LocalID as primary key, through a ProxyState that holds the Realm and the
 * Row, using column keys kept in HBOttoCashColumnInfo. Building a proxy depends on the
 * thread-local BaseRealm.objectContext, which callers set with realm, row and column info just
 * before construction and clear right after; realm$injectObjectContext copies it into the proxy.
 * The static methods move data in and out: JSON and JSON-stream import, copyOrUpdate/copy/update
 * for copying objects into the Realm, insert and insertOrUpdate for writing rows without returning
 * proxies, and createDetachedCopy for copying back into unmanaged objects. Lookups for updates and
 * inserts go by LocalID, and caches keyed by the source object keep one object from being handled
 * twice in a call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torlazo.hellobillretaillite.realm.schema.HBOttoCash;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of HBOttoCash: its accessors go to the managed row instead of Java fields, and
 * its identity comes from Realm path, table and object key rather than from field values.
 */
public class com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy extends HBOttoCash
    implements RealmObjectProxy, com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface {

    /**
     * Holds the column keys for the six HBOttoCash columns as resolved against one schema;
     * instances come from the Realm schema and are passed into the static copy and insert methods,
     * so a key here only means something for the schema it was read from.
     */
    static final class HBOttoCashColumnInfo extends ColumnInfo {
        long LocalIDColKey;
        long HBOttoCashIDColKey;
        long BranchIDColKey;
        long UserIDColKey;
        long DateColKey;
        long CreatedAtColKey;

        /**
         * Resolves each column name against the given schema, looked up under the fixed class name
         * "HBOttoCash", the same literal as ClassNameHelper.INTERNAL_CLASS_NAME.
         */
        HBOttoCashColumnInfo(OsSchemaInfo schemaInfo) {
            // 6 is the column count; it has to match the six addColumnDetails calls below and the
            // 6 given to the schema builder in createExpectedObjectSchemaInfo.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HBOttoCash");
            // addColumnDetails takes the Java field name and the column name (identical here) and
            // returns the key that the getters, setters and native writes use.
            this.LocalIDColKey = addColumnDetails("LocalID", "LocalID", objectSchemaInfo);
            this.HBOttoCashIDColKey = addColumnDetails("HBOttoCashID", "HBOttoCashID", objectSchemaInfo);
            this.BranchIDColKey = addColumnDetails("BranchID", "BranchID", objectSchemaInfo);
            this.UserIDColKey = addColumnDetails("UserID", "UserID", objectSchemaInfo);
            this.DateColKey = addColumnDetails("Date", "Date", objectSchemaInfo);
            this.CreatedAtColKey = addColumnDetails("CreatedAt", "CreatedAt", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutability flag, then copy(src, this)
         * brings over the six keys, which only this subclass knows about.
         */
        HBOttoCashColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HBOttoCashColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HBOttoCashColumnInfo src = (HBOttoCashColumnInfo) rawSrc;
            final HBOttoCashColumnInfo dst = (HBOttoCashColumnInfo) rawDst;
            dst.LocalIDColKey = src.LocalIDColKey;
            dst.HBOttoCashIDColKey = src.HBOttoCashIDColKey;
            dst.BranchIDColKey = src.BranchIDColKey;
            dst.UserIDColKey = src.UserIDColKey;
            dst.DateColKey = src.DateColKey;
            dst.CreatedAtColKey = src.CreatedAtColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled together with proxyState in realm$injectObjectContext; every getter and setter reads
     * its column key from here, so both stay null until that call.
     */
    private HBOttoCashColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the accept-default-values flag and the excluded fields for this
     * proxy; null until realm$injectObjectContext runs.
     */
    private ProxyState<HBOttoCash> proxyState;

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HBOttoCash";
    }

    /**
     * proxyState is dereferenced here, so it must already have been filled from
     * BaseRealm.objectContext by realm$injectObjectContext; each construction site in this file
     * sets that context just before. Once construction is marked finished, the setters stop taking
     * their under-construction branch.
     */
    com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when proxyState is already set, so repeated calls keep the first context.
     * Otherwise it reads the thread-local context the caller filled with objectContext.set and
     * copies realm, row, column info, default-value flag and excluded fields into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Called in existing Realm models. Injects the fields defined in the Realm schema.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info, which holds for the call
        // sites here, since they pass getColumnInfo(HBOttoCash.class) or an HBOttoCashColumnInfo.
        this.columnInfo = (HBOttoCashColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HBOttoCash>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }


    /**
     * The Realm is checked for validity before the row is touched; the string then comes from the
     * row by column key, and a null column yields null.
     */
    @SuppressWarnings("cast")
    public String realmGet$LocalID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LocalIDColKey);
    }

    /**
     * The primary key is write-once: during construction the call is ignored because the row
     * already got its key when created (createObjectInternal, createRowWithPrimaryKey,
     * OsObjectBuilder), and afterward any value, even the current one, throws RealmException.
     */
    public void realmSet$LocalID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'LocalID' cannot be changed after object was created.");
    }

    /**
     * Same read path as realmGet$LocalID, on the HBOttoCashID column.
     */
    @SuppressWarnings("cast")
    public String realmGet$HBOttoCashID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.HBOttoCashIDColKey);
    }

    /**
     * During construction a value is written only when the context accepts default values, and the
     * trailing true marks the write as a default. After construction the Realm is checked first
     * and the value or null goes straight to the row. The other four string setters follow the
     * same pattern.
     */
    public void realmSet$HBOttoCashID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null and non-null values take different table calls; the schema declares the column
            // not required, so setNull is accepted.
            if (value == null) {
                row.getTable().setNull(columnInfo.HBOttoCashIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.HBOttoCashIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the write goes through Row and needs a valid Realm, so a proxy
        // whose Realm is no longer usable fails here before writing.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.HBOttoCashIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.HBOttoCashIDColKey, value);
    }

    /**
     * Same read path as realmGet$LocalID, on the BranchID column.
     */
    @SuppressWarnings("cast")
    public String realmGet$BranchID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BranchIDColKey);
    }

    /**
     * Same construction and write rules as realmSet$HBOttoCashID, on the BranchID column.
     */
    public void realmSet$BranchID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.BranchIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.BranchIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BranchIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.BranchIDColKey, value);
    }

    /**
     * Same read path as realmGet$LocalID, on the UserID column.
     */
    @SuppressWarnings("cast")
    public String realmGet$UserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserIDColKey);
    }

    /**
     * Same construction and write rules as realmSet$HBOttoCashID, on the UserID column.
     */
    public void realmSet$UserID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UserIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.UserIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UserIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.UserIDColKey, value);
    }

    /**
     * Reads Date as a string column; the value is returned exactly as stored, with no date
     * parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$Date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DateColKey);
    }

    /**
     * Same construction and write rules as realmSet$HBOttoCashID; Date is stored as a free string,
     * so no format is checked.
     */
    public void realmSet$Date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.DateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.DateColKey, value);
    }

    /**
     * Reads CreatedAt as a string column, returned as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$CreatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CreatedAtColKey);
    }

    /**
     * Same construction and write rules as realmSet$HBOttoCashID, on the CreatedAt column.
     */
    public void realmSet$CreatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CreatedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.CreatedAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CreatedAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CreatedAtColKey, value);
    }

    /**
     * Describes the schema this proxy expects: class "HBOttoCash" with 6 persisted and 0 computed
     * properties. In each addPersistedProperty call the three booleans are primary key, indexed
     * and required, so LocalID is the only primary key, none is indexed separately, and all six
     * string columns accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HBOttoCash", false, 6, 0);
        builder.addPersistedProperty("", "LocalID", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "HBOttoCashID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "BranchID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "UserID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "CreatedAt", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Unlike expectedObjectSchemaInfo, the result depends on the schema passed in, so it is built
     * per call rather than kept in a static field.
     */
    public static HBOttoCashColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HBOttoCashColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Returns a managed object for one JSON object. With update set, it first looks for a row by
     * LocalID and wraps it; otherwise, or with no match, it creates a row keyed by LocalID. Then
     * each of the five other fields present in the JSON is written through the proxy setters:
     * absent keys leave the stored value alone and JSON null stores null.
     */
    @SuppressWarnings("cast")
    public static HBOttoCash createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Used only when a new object is created below; the update path passes its own empty list.
        final List<String> excludeFields = Collections.<String> emptyList();
        HBOttoCash obj = null;
        if (update) {
            Table table = realm.getTable(HBOttoCash.class);
            HBOttoCashColumnInfo columnInfo = (HBOttoCashColumnInfo) realm.getSchema().getColumnInfo(HBOttoCash.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for a JSON null and also for a missing key, so with update
            // set a JSON without LocalID searches for the row whose key is null.
            if (json.isNull("LocalID")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("LocalID"));
            }
            // A match is wrapped by setting the thread-local context, building the proxy and
            // clearing the context in finally, so an exception during construction does not leave
            // this row in the context for the next proxy.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HBOttoCash.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is off or nothing matched, so the key must be present; a JSON
            // null creates the row with a null key. Example: {"LocalID":"A1","Date":null} creates
            // row A1, then stores null in Date.
            if (json.has("LocalID")) {
                if (json.isNull("LocalID")) {
                    obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy) realm.createObjectInternal(HBOttoCash.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy) realm.createObjectInternal(HBOttoCash.class, json.getString("LocalID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
            }
        }
        // obj is a finished proxy here, so each setter below writes straight to the row, and only
        // keys present in the JSON are written.
        final com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) obj;
        if (json.has("HBOttoCashID")) {
            if (json.isNull("HBOttoCashID")) {
                objProxy.realmSet$HBOttoCashID(null);
            } else {
                objProxy.realmSet$HBOttoCashID((String) json.getString("HBOttoCashID"));
            }
        }
        if (json.has("BranchID")) {
            if (json.isNull("BranchID")) {
                objProxy.realmSet$BranchID(null);
            } else {
                objProxy.realmSet$BranchID((String) json.getString("BranchID"));
            }
        }
        if (json.has("UserID")) {
            if (json.isNull("UserID")) {
                objProxy.realmSet$UserID(null);
            } else {
                objProxy.realmSet$UserID((String) json.getString("UserID"));
            }
        }
        if (json.has("Date")) {
            if (json.isNull("Date")) {
                objProxy.realmSet$Date(null);
            } else {
                objProxy.realmSet$Date((String) json.getString("Date"));
            }
        }
        if (json.has("CreatedAt")) {
            if (json.isNull("CreatedAt")) {
                objProxy.realmSet$CreatedAt(null);
            } else {
                objProxy.realmSet$CreatedAt((String) json.getString("CreatedAt"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged HBOttoCash, then passes it to
     * copyToRealmOrUpdate, which updates a row with the same LocalID or creates a new one.
     */
    @SuppressWarnings("cast")
    public static HBOttoCash createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain instance, not a proxy: the setters below fill its fields and do not touch the
        // Realm until copyToRealmOrUpdate.
        final HBOttoCash obj = new HBOttoCash();
        final com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) obj;
        reader.beginObject();
        // Set for the name LocalID even when its value is null, so {"LocalID":null} passes the
        // check after the loop while {} throws.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("LocalID")) {
                // peek is checked first because nextString throws on a JSON null token; a null is
                // consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$LocalID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$LocalID(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("HBOttoCashID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$HBOttoCashID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$HBOttoCashID(null);
                }
            } else if (name.equals("BranchID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$BranchID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$BranchID(null);
                }
            } else if (name.equals("UserID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$UserID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$UserID(null);
                }
            } else if (name.equals("Date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Date(null);
                }
            } else if (name.equals("CreatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$CreatedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$CreatedAt(null);
                }
            } else {
                // Names matching no column are skipped together with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been consumed from the stream before
        // the exception.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: sets the thread-local context with acceptDefaultValue
     * false and no excluded fields, constructs, then clears. The false flag makes the
     * construction-time setters ignore values, so the row keeps what it already holds.
     */
    static com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HBOttoCash.class), false, Collections.<String> emptyList());
        io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy();
        // Clearing is needed so a later proxy built on this thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Copies an object into this Realm. A managed, unfrozen object of the same thread and Realm
     * path is returned as is; one from another thread throws; anything else is copied. With update
     * set, an existing row with the same LocalID is wrapped, cached and overwritten by update;
     * with no match or update off, copy creates a new row.
     */
    public static HBOttoCash copyOrUpdate(Realm realm, HBOttoCashColumnInfo columnInfo, HBOttoCash object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch, so they always fall through to the copy paths.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before any read of the object's fields, so an object of
                // another thread is rejected without being touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this Realm;
                // same thread but another path falls through to a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this call, so an object
        // reached twice yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HBOttoCash) cachedRealmObject;
        }

        HBOttoCash realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(HBOttoCash.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$LocalID();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No matching row turns the update into a plain copy, since canUpdate=false routes to
            // copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else  {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy();
                    // Cached before update runs so a later lookup of the same source in this call
                    // reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's six values: OsObjectBuilder collects each value by
     * column key together with the flags, createNewObject writes the row, and the row is wrapped
     * by newProxyInstance.
     */
    public static HBOttoCash copy(Realm realm, HBOttoCashColumnInfo columnInfo, HBOttoCash newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HBOttoCash) cachedRealmObject;
        }

        com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) newObject;

        Table table = realm.getTable(HBOttoCash.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        // Each value is read through the source's accessor, so a managed source is read from its
        // own row and an unmanaged one from its fields.
        builder.addString(columnInfo.HBOttoCashIDColKey, realmObjectSource.realmGet$HBOttoCashID());
        builder.addString(columnInfo.BranchIDColKey, realmObjectSource.realmGet$BranchID());
        builder.addString(columnInfo.UserIDColKey, realmObjectSource.realmGet$UserID());
        builder.addString(columnInfo.DateColKey, realmObjectSource.realmGet$Date());
        builder.addString(columnInfo.CreatedAtColKey, realmObjectSource.realmGet$CreatedAt());

        // Create the underlying object and cache it
        com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching under the source object means another reference to it in the same call gets this
        // proxy instead of a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object without building a proxy and returns its object key. An unfrozen object
     * already managed by this Realm (same path) returns its own key. Otherwise a row is created
     * for LocalID, and an existing row with that key throws through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, HBOttoCash object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the Realm path is compared here; a managed object of another path is written as
            // a new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HBOttoCash.class);
        // The native table pointer is read once and used for the lookup and all field writes that
        // follow.
        long tableNativePtr = table.getNativePtr();
        HBOttoCashColumnInfo columnInfo = (HBOttoCashColumnInfo) realm.getSchema().getColumnInfo(HBOttoCash.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$LocalID();
        long rowIndex = Table.NO_MATCH;
        // A null LocalID is a valid key, so it is looked up with the null search rather than a
        // string search.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with LocalID already set, so the field
            // writes below never touch the key column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written; the iterator overloads use this map to skip
        // objects already handled.
        cache.put(object, rowIndex);
        // Null fields are skipped, leaving that column of the new row as created; the last
        // argument false marks each write as a normal, non-default value.
        String realmGet$HBOttoCashID = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$HBOttoCashID();
        if (realmGet$HBOttoCashID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HBOttoCashIDColKey, rowIndex, realmGet$HBOttoCashID, false);
        }
        String realmGet$BranchID = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$BranchID();
        if (realmGet$BranchID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BranchIDColKey, rowIndex, realmGet$BranchID, false);
        }
        String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
        }
        String realmGet$Date = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$Date();
        if (realmGet$Date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DateColKey, rowIndex, realmGet$Date, false);
        }
        String realmGet$CreatedAt = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$CreatedAt();
        if (realmGet$CreatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CreatedAtColKey, rowIndex, realmGet$CreatedAt, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each element, with the table, native pointer and
     * column keys looked up once before the loop. Elements already in the cache are skipped, and
     * an element managed by this Realm is only recorded with its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HBOttoCash.class);
        long tableNativePtr = table.getNativePtr();
        HBOttoCashColumnInfo columnInfo = (HBOttoCashColumnInfo) realm.getSchema().getColumnInfo(HBOttoCash.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        HBOttoCash object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (HBOttoCash) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$LocalID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Example: two distinct objects both with LocalID "A1": the first creates the
                    // row, the second finds it here and throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$HBOttoCashID = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$HBOttoCashID();
                if (realmGet$HBOttoCashID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HBOttoCashIDColKey, rowIndex, realmGet$HBOttoCashID, false);
                }
                String realmGet$BranchID = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$BranchID();
                if (realmGet$BranchID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BranchIDColKey, rowIndex, realmGet$BranchID, false);
                }
                String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$UserID();
                if (realmGet$UserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
                }
                String realmGet$Date = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$Date();
                if (realmGet$Date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DateColKey, rowIndex, realmGet$Date, false);
                }
                String realmGet$CreatedAt = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$CreatedAt();
                if (realmGet$CreatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CreatedAtColKey, rowIndex, realmGet$CreatedAt, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row found by LocalID is reused instead of raising a duplicate error, and
     * every field is written, with null values stored as explicit nulls. Example: an existing row
     * with Date "x" and an object whose Date is null ends with Date null, where insert would have
     * thrown on the duplicate key.
     */
    public static long insertOrUpdate(Realm realm, HBOttoCash object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HBOttoCash.class);
        long tableNativePtr = table.getNativePtr();
        HBOttoCashColumnInfo columnInfo = (HBOttoCashColumnInfo) realm.getSchema().getColumnInfo(HBOttoCash.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$LocalID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing one is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$HBOttoCashID = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$HBOttoCashID();
        if (realmGet$HBOttoCashID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HBOttoCashIDColKey, rowIndex, realmGet$HBOttoCashID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.HBOttoCashIDColKey, rowIndex, false);
        }
        String realmGet$BranchID = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$BranchID();
        if (realmGet$BranchID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BranchIDColKey, rowIndex, realmGet$BranchID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BranchIDColKey, rowIndex, false);
        }
        String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, rowIndex, false);
        }
        String realmGet$Date = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$Date();
        if (realmGet$Date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DateColKey, rowIndex, realmGet$Date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DateColKey, rowIndex, false);
        }
        String realmGet$CreatedAt = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$CreatedAt();
        if (realmGet$CreatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CreatedAtColKey, rowIndex, realmGet$CreatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CreatedAtColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate: cached elements are skipped, elements of this Realm are
     * recorded with their own key, and the rest are created or overwritten by LocalID with nulls
     * written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HBOttoCash.class);
        long tableNativePtr = table.getNativePtr();
        HBOttoCashColumnInfo columnInfo = (HBOttoCashColumnInfo) realm.getSchema().getColumnInfo(HBOttoCash.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        HBOttoCash object = null;
        while (objects.hasNext()) {
            object = (HBOttoCash) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$LocalID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$HBOttoCashID = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$HBOttoCashID();
                if (realmGet$HBOttoCashID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HBOttoCashIDColKey, rowIndex, realmGet$HBOttoCashID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.HBOttoCashIDColKey, rowIndex, false);
                }
                String realmGet$BranchID = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$BranchID();
                if (realmGet$BranchID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BranchIDColKey, rowIndex, realmGet$BranchID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.BranchIDColKey, rowIndex, false);
                }
                String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$UserID();
                if (realmGet$UserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, rowIndex, false);
                }
                String realmGet$Date = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$Date();
                if (realmGet$Date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DateColKey, rowIndex, realmGet$Date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DateColKey, rowIndex, false);
                }
                String realmGet$CreatedAt = ((com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) object).realmGet$CreatedAt();
                if (realmGet$CreatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CreatedAtColKey, rowIndex, realmGet$CreatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CreatedAtColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged HBOttoCash; returns null past maxDepth or for
     * null input. The cache keeps each copy with the smallest depth it was reached at: reaching it
     * again at that depth or deeper returns the cached copy, while a shallower visit re-copies the
     * fields and lowers minDepth. Example: cached at depth 2, seen at depth 1, re-copied with
     * minDepth 1; seen at depth 3, cached copy returned.
     */
    public static HBOttoCash createDetachedCopy(HBOttoCash realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HBOttoCash unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HBOttoCash();
            // Recorded with the depth it was first reached at, which the reuse check compares
            // against on later visits.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HBOttoCash) cachedObject.object;
            }
            unmanagedObject = (HBOttoCash) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface unmanagedCopy = (com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) unmanagedObject;
        com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface realmSource = (com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) realmObject;
        @SuppressWarnings("cast")
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of LocalID
        unmanagedCopy.realmSet$LocalID(realmSource.realmGet$LocalID());

        // Deep copy of HBOttoCashID
        unmanagedCopy.realmSet$HBOttoCashID(realmSource.realmGet$HBOttoCashID());

        // Deep copy of BranchID
        unmanagedCopy.realmSet$BranchID(realmSource.realmGet$BranchID());

        // Deep copy of UserID
        unmanagedCopy.realmSet$UserID(realmSource.realmGet$UserID());

        // Deep copy of Date
        unmanagedCopy.realmSet$Date(realmSource.realmGet$Date());

        // Deep copy of CreatedAt
        unmanagedCopy.realmSet$CreatedAt(realmSource.realmGet$CreatedAt());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every value of newObject, LocalID included, which equals the
     * row's key because copyOrUpdate found the row by it. The builder collects values by column
     * key with the flags, updateExistingTopLevelObject applies them, and the proxy that was passed
     * in is returned.
     */
    static HBOttoCash update(Realm realm, HBOttoCashColumnInfo columnInfo, HBOttoCash realmObject, HBOttoCash newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface realmObjectCopy = (com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) realmObject;
        com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface) newObject;
        Table table = realm.getTable(HBOttoCash.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        builder.addString(columnInfo.HBOttoCashIDColKey, realmObjectSource.realmGet$HBOttoCashID());
        builder.addString(columnInfo.BranchIDColKey, realmObjectSource.realmGet$BranchID());
        builder.addString(columnInfo.UserIDColKey, realmObjectSource.realmGet$UserID());
        builder.addString(columnInfo.DateColKey, realmObjectSource.realmGet$Date());
        builder.addString(columnInfo.CreatedAtColKey, realmObjectSource.realmGet$CreatedAt());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or closed Realm instead of failing in a
     * getter. Otherwise it lists each field in braces, showing null as the text null, e.g.
     * HBOttoCash = proxy[{LocalID:A1},{HBOttoCashID:null},...] with all six fields.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HBOttoCash = proxy[");
        stringBuilder.append("{LocalID:");
        stringBuilder.append(realmGet$LocalID() != null ? realmGet$LocalID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HBOttoCashID:");
        stringBuilder.append(realmGet$HBOttoCashID() != null ? realmGet$HBOttoCashID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BranchID:");
        stringBuilder.append(realmGet$BranchID() != null ? realmGet$BranchID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserID:");
        stringBuilder.append(realmGet$UserID() != null ? realmGet$UserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Date:");
        stringBuilder.append(realmGet$Date() != null ? realmGet$Date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CreatedAt:");
        stringBuilder.append(realmGet$CreatedAt() != null ? realmGet$CreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to Realm code that works through RealmObjectProxy, such as the
     * same-Realm checks in copyOrUpdate and insert.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes Realm path, table name and object key, parts that equals also compares, so equal
     * proxies share a hash; field values are not used. The key's two 32-bit halves are folded with
     * XOR: a key of 2^32+2 gives (2^32+2) ^ 1 = 2^32+3, which the int cast turns into 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same object key in the
     * same table of the same Realm file, with matching frozen state and version; field values are
     * not compared, so rows with identical data but different keys are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof keeps equals symmetric and rejects unmanaged HBOttoCash
        // objects.
        if (o == null || getClass() != o.getClass()) return false;

        com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy aHBOttoCash = (com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aHBOttoCash.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A different version ID means the proxies read different snapshots of the file, so even
        // the same row counts as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHBOttoCash.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: object keys identify the row within the table already matched by name.
        if (proxyState.getRow$realm().getObjectKey() != aHBOttoCash.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
