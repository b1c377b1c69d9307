/*
 * Maps the PluginDetailItem model onto a Realm table row. The proxy subclass reads and writes six
 * columns straight on the row held in its ProxyState: a string primary key ID, a nullable Boolean
 * INTEGRATED, and four nullable strings. Column keys are resolved once per schema into
 * PluginDetailItemColumnInfo. They reach each new proxy through the thread's
 * BaseRealm.objectContext, which callers set before the no-argument constructor runs and clear
 * afterwards. The static helpers feed this path: JSON imports, copyOrUpdate choosing between copy
 * and update, native insert and insertOrUpdate writers, and createDetachedCopy for unmanaged
 * copies. Rows are matched by ID throughout, and a null ID counts as a key value of its own.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem;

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
 * Proxy that stands in for a managed PluginDetailItem, so that every field access goes to the
 * database row instead of Java fields; it is only usable after realm$injectObjectContext has
 * filled columnInfo and proxyState.
 */
@SuppressWarnings("all")
public class com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy extends PluginDetailItem
    implements RealmObjectProxy, com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface {

    /**
     * Caches the native column key of each of the six properties for one schema, so accessors
     * index the row by key instead of looking columns up by name on every call.
     */
    static final class PluginDetailItemColumnInfo extends ColumnInfo {
        /**
         * Each key is written once by the schema constructor or by copy, and read by every
         * accessor and static writer in the outer class.
         */
        long IDColKey;
        long INTEGRATEDColKey;
        long CODEColKey;
        long OPTIONSColKey;
        long TYPEColKey;
        long LOGOURLColKey;

        /**
         * super(6) sizes the base for exactly six columns, which must match the six
         * addColumnDetails calls; each call resolves a property name against the
         * "PluginDetailItem" object schema and returns its column key.
         */
        PluginDetailItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PluginDetailItem");
            this.IDColKey = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.INTEGRATEDColKey = addColumnDetails("INTEGRATED", "INTEGRATED", objectSchemaInfo);
            this.CODEColKey = addColumnDetails("CODE", "CODE", objectSchemaInfo);
            this.OPTIONSColKey = addColumnDetails("OPTIONS", "OPTIONS", objectSchemaInfo);
            this.TYPEColKey = addColumnDetails("TYPE", "TYPE", objectSchemaInfo);
            this.LOGOURLColKey = addColumnDetails("LOGOURL", "LOGOURL", objectSchemaInfo);
        }

        /**
         * Builds a copy of another instance with the requested mutability: the base constructor
         * copies shared state, then copy(src, this) transfers the six keys, which the base does
         * not know about.
         */
        PluginDetailItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this info without knowing the concrete subclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PluginDetailItemColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be PluginDetailItemColumnInfo, or the casts throw
         * ClassCastException; any column added later has to be copied here too or clones would
         * hold a zero key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PluginDetailItemColumnInfo src = (PluginDetailItemColumnInfo) rawSrc;
            final PluginDetailItemColumnInfo dst = (PluginDetailItemColumnInfo) rawDst;
            dst.IDColKey = src.IDColKey;
            dst.INTEGRATEDColKey = src.INTEGRATEDColKey;
            dst.CODEColKey = src.CODEColKey;
            dst.OPTIONSColKey = src.OPTIONSColKey;
            dst.TYPEColKey = src.TYPEColKey;
            dst.LOGOURLColKey = src.LOGOURLColKey;
        }
    }

    /**
     * Passed as the alias argument to the schema builder calls below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and shared by all callers of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the schema this proxy's Realm uses; taken from the object context at
     * injection.
     */
    private PluginDetailItemColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm and row; null until realm$injectObjectContext runs.
     */
    private ProxyState<PluginDetailItem> proxyState;

    /**
     * By the time this body runs, proxyState must already be set; realm$injectObjectContext sets
     * it from the thread's object context. Marking construction finished switches the setters from
     * default-value mode to normal writes and makes realmSet$ID throw.
     */
    com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads everything the proxy needs from the thread-local object context: column info, realm,
     * row, whether default values are accepted, and excluded fields. The early return keeps a
     * second call from replacing a state that is already set up.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PluginDetailItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PluginDetailItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still valid before reading, then returns the ID string from the
     * row; a null stored key comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IDColKey);
    }

    /**
     * While the proxy is still being constructed, the call is ignored so that the key already
     * given to the row at creation stays in place. After construction, any call fails, even with
     * the current value, once the validity check has passed.
     */
    @Override
    public void realmSet$ID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the moment.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'ID' cannot be changed after object was created.");
    }

    /**
     * The null check must come first because getBoolean yields a primitive boolean and cannot
     * represent a missing value; the result is boxed back into Boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$INTEGRATED() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.INTEGRATEDColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.INTEGRATEDColKey);
    }

    /**
     * During construction, a value is written only when the context accepts default values; it
     * goes through the table with the trailing true flag, and otherwise it is dropped. After
     * construction, the value goes directly to the row, and null clears the column instead of
     * unboxing, which would throw.
     */
    @Override
    public void realmSet$INTEGRATED(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.INTEGRATEDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.INTEGRATEDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.INTEGRATEDColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.INTEGRATEDColKey, (boolean) value);
        }
    }

    /**
     * Same read path as ID: a validity check, then the string at CODEColKey, with null allowed.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CODE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CODEColKey);
    }

    /**
     * Follows the same two-phase rule as realmSet$INTEGRATED: default-mode table writes during
     * construction (only if accepted), then direct row writes, with null mapped to setNull.
     */
    @Override
    public void realmSet$CODE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CODEColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.CODEColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CODEColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CODEColKey, value);
        }
    }

    /**
     * Returns the OPTIONS string from the row, or null, after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$OPTIONS() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.OPTIONSColKey);
    }

    /**
     * Two-phase setter like realmSet$CODE; a value that arrives while defaults are not accepted is
     * silently ignored.
     */
    @Override
    public void realmSet$OPTIONS(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.OPTIONSColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.OPTIONSColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.OPTIONSColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.OPTIONSColKey, value);
        }
    }

    /**
     * Returns the TYPE string from the row, or null, after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$TYPE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TYPEColKey);
    }

    /**
     * Two-phase setter like realmSet$CODE, writing to TYPEColKey.
     */
    @Override
    public void realmSet$TYPE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TYPEColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.TYPEColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TYPEColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.TYPEColKey, value);
        }
    }

    /**
     * Returns the LOGOURL string from the row, or null, after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$LOGOURL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LOGOURLColKey);
    }

    /**
     * Two-phase setter like realmSet$CODE, writing to LOGOURLColKey.
     */
    @Override
    public void realmSet$LOGOURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LOGOURLColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.LOGOURLColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LOGOURLColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.LOGOURLColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: six persisted properties and zero computed ones,
     * matching the counts passed to the builder. ID is the only property with the primary-key flag
     * (the first boolean after the type) set to true. The remaining flags are false for all six,
     * so INTEGRATED is nullable like the strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PluginDetailItem", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "ID", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "INTEGRATED", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "CODE", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "OPTIONS", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "TYPE", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "LOGOURL", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared description built at class load; callers receive the same instance every
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys for the given schema; the key values depend on that schema, not on
     * this class.
     */
    public static PluginDetailItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PluginDetailItemColumnInfo(schemaInfo);
    }

    /**
     * Name of the model's table, the same string used in the schema and in the column lookups.
     */
    public static String getSimpleClassName() {
        return "PluginDetailItem";
    }

    /**
     * Exposes that same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PluginDetailItem";
    }

    /**
     * Imports one JSON object. With update set, it first looks for a row whose ID matches the JSON
     * value; a null or missing ID is searched as a null key, because org.json isNull is true for
     * absent keys. Otherwise, or if no row matches, it creates a row with that ID, and a missing
     * ID key throws. After that, only the keys present in the JSON are written. Example:
     * {"ID":"a","CODE":null} with no existing row "a" creates row "a", clears CODE, and leaves the
     * other four columns untouched.
     */
    @SuppressWarnings("cast")
    public static PluginDetailItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PluginDetailItem.class);
            PluginDetailItemColumnInfo columnInfo = (PluginDetailItemColumnInfo) realm.getSchema().getColumnInfo(PluginDetailItem.class);
            long pkColumnKey = columnInfo.IDColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("ID")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("ID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context has to be filled before the constructor runs so that injection can
                // bind the new proxy to the found row; the finally block clears it even if
                // construction throws, so no later proxy on this thread picks up stale state.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PluginDetailItem.class), false, Collections.<String> emptyList());
                    obj = new com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // This is reached when update is false or no row matched; the ID is passed at creation
            // because the ID setter refuses changes afterwards.
            if (json.has("ID")) {
                if (json.isNull("ID")) {
                    obj = (com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy) realm.createObjectInternal(PluginDetailItem.class, null, true, excludeFields);
                } else {
                    obj = (com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy) realm.createObjectInternal(PluginDetailItem.class, json.getString("ID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ID'.");
            }
        }
        // ID is never written past this point; only the five ordinary columns follow, each set to
        // null for a JSON null and skipped when its key is absent.
        final com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) obj;
        if (json.has("INTEGRATED")) {
            if (json.isNull("INTEGRATED")) {
                objProxy.realmSet$INTEGRATED(null);
            } else {
                // org.json getBoolean also accepts the strings "true" and "false" in any case, and
                // throws JSONException for other non-boolean values.
                objProxy.realmSet$INTEGRATED((boolean)json.getBoolean("INTEGRATED"));
            }
        }
        if (json.has("CODE")) {
            if (json.isNull("CODE")) {
                objProxy.realmSet$CODE(null);
            } else {
                objProxy.realmSet$CODE((java.lang.String)json.getString("CODE"));
            }
        }
        if (json.has("OPTIONS")) {
            if (json.isNull("OPTIONS")) {
                objProxy.realmSet$OPTIONS(null);
            } else {
                objProxy.realmSet$OPTIONS((java.lang.String)json.getString("OPTIONS"));
            }
        }
        if (json.has("TYPE")) {
            if (json.isNull("TYPE")) {
                objProxy.realmSet$TYPE(null);
            } else {
                objProxy.realmSet$TYPE((java.lang.String)json.getString("TYPE"));
            }
        }
        if (json.has("LOGOURL")) {
            if (json.isNull("LOGOURL")) {
                objProxy.realmSet$LOGOURL(null);
            } else {
                objProxy.realmSet$LOGOURL((java.lang.String)json.getString("LOGOURL"));
            }
        }
        return obj;
    }

    /**
     * Reads a JSON stream into a new unmanaged PluginDetailItem, then hands it to
     * copyToRealmOrUpdate, so a row with the same ID is overwritten and otherwise a row is
     * created. Unknown names are skipped. Fields missing from the stream keep whatever the new
     * object held, and then replace the row's values during the update.
     */
    @SuppressWarnings("cast")
    public static PluginDetailItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final PluginDetailItem obj = new PluginDetailItem();
        final com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ID")) {
                // A JSON null must be consumed with skipValue before moving on; otherwise the
                // reader would still be on the null token when nextName is called next.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ID((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ID(null);
                }
                // Set for "ID": null as well, so an explicit null key counts as present; only a
                // stream with no ID name at all is rejected below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("INTEGRATED")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$INTEGRATED((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$INTEGRATED(null);
                }
            } else if (name.equals("CODE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$CODE((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$CODE(null);
                }
            } else if (name.equals("OPTIONS")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$OPTIONS((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$OPTIONS(null);
                }
            } else if (name.equals("TYPE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$TYPE((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$TYPE(null);
                }
            } else if (name.equals("LOGOURL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$LOGOURL((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$LOGOURL(null);
                }
            } else {
                // Values under unrecognised names, including nested objects or arrays, are
                // consumed whole so that the loop stays in step with the stream.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so a missing key is reported
        // with the reader already past the closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ID'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy using this realm's column info. acceptDefaultValue is
     * false, so setter calls made while the object is being constructed do not write into the row.
     */
    static com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PluginDetailItem.class), false, Collections.<String> emptyList());
        com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy obj = new com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the input. A live object from another thread throws. A live
     * object already in a Realm at the same path is returned unchanged, while one at another path
     * falls through and is copied. Objects already handled in this operation come back from cache.
     * With update set, a row with the same ID, including a null ID, is updated in place; otherwise
     * a new row is written by copy.
     */
    public static PluginDetailItem copyOrUpdate(Realm realm, PluginDetailItemColumnInfo columnInfo, PluginDetailItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PluginDetailItem) cachedRealmObject;
        }
        com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PluginDetailItem.class);
            long pkColumnKey = columnInfo.IDColKey;
            String value = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$ID();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No matching row means an update is impossible, so the call falls back to copy, which
            // creates the row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy();
                    // The cache entry is made before update runs, so a later reference to the same
                    // object within this operation resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all six values, including the ID, taken from the source's getters;
     * OsObjectBuilder is given the import flags. The proxy is cached under the source object so
     * that repeated references in the same copy reuse it.
     */
    public static PluginDetailItem copy(Realm realm, PluginDetailItemColumnInfo columnInfo, PluginDetailItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PluginDetailItem) cachedRealmObject;
        }

        com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) newObject;

        Table table = realm.getTable(PluginDetailItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addString(columnInfo.IDColKey, realmObjectSource.realmGet$ID());
        builder.addBoolean(columnInfo.INTEGRATEDColKey, realmObjectSource.realmGet$INTEGRATED());
        builder.addString(columnInfo.CODEColKey, realmObjectSource.realmGet$CODE());
        builder.addString(columnInfo.OPTIONSColKey, realmObjectSource.realmGet$OPTIONS());
        builder.addString(columnInfo.TYPEColKey, realmObjectSource.realmGet$TYPE());
        builder.addString(columnInfo.LOGOURLColKey, realmObjectSource.realmGet$LOGOURL());

        // The row is created in one step with all values already collected, then wrapped by
        // newProxyInstance with default-value writes turned off.
        com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy realmObjectCopy =  newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object directly through native table calls and returns its row key. An object
     * already managed at this path only has its key returned. Otherwise the ID is searched; if a
     * row with that ID exists, a duplicate key exception is thrown, even for a null ID. A null
     * field is skipped, so that column keeps whatever the newly created row starts with.
     */
    public static long insert(Realm realm, PluginDetailItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PluginDetailItem.class);
        long tableNativePtr = table.getNativePtr();
        PluginDetailItemColumnInfo columnInfo = (PluginDetailItemColumnInfo) realm.getSchema().getColumnInfo(PluginDetailItem.class);
        long pkColumnKey = columnInfo.IDColKey;
        long rowIndex = Table.NO_MATCH;

        String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$ID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache is filled before the columns are written, so later lookups of this object
        // within the operation get its row key.
        cache.put(object, rowIndex);
        Boolean realmGet$INTEGRATED = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$INTEGRATED();
        if (realmGet$INTEGRATED != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.INTEGRATEDColKey, rowIndex, realmGet$INTEGRATED, false);
        }
        String realmGet$CODE = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$CODE();
        if (realmGet$CODE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CODEColKey, rowIndex, realmGet$CODE, false);
        }
        String realmGet$OPTIONS = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$OPTIONS();
        if (realmGet$OPTIONS != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OPTIONSColKey, rowIndex, realmGet$OPTIONS, false);
        }
        String realmGet$TYPE = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$TYPE();
        if (realmGet$TYPE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TYPEColKey, rowIndex, realmGet$TYPE, false);
        }
        String realmGet$LOGOURL = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$LOGOURL();
        if (realmGet$LOGOURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LOGOURLColKey, rowIndex, realmGet$LOGOURL, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, so an object that appears
     * twice in the iterator is written once. Managed objects at this path are recorded by their
     * existing key without writing. A duplicate ID still throws, and objects handled before that
     * point stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PluginDetailItem.class);
        long tableNativePtr = table.getNativePtr();
        PluginDetailItemColumnInfo columnInfo = (PluginDetailItemColumnInfo) realm.getSchema().getColumnInfo(PluginDetailItem.class);
        long pkColumnKey = columnInfo.IDColKey;
        PluginDetailItem object = null;
        while (objects.hasNext()) {
            object = (PluginDetailItem) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object,  objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;

            String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$ID();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Boolean realmGet$INTEGRATED = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$INTEGRATED();
            if (realmGet$INTEGRATED != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.INTEGRATEDColKey, rowIndex, realmGet$INTEGRATED, false);
            }
            String realmGet$CODE = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$CODE();
            if (realmGet$CODE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CODEColKey, rowIndex, realmGet$CODE, false);
            }
            String realmGet$OPTIONS = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$OPTIONS();
            if (realmGet$OPTIONS != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.OPTIONSColKey, rowIndex, realmGet$OPTIONS, false);
            }
            String realmGet$TYPE = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$TYPE();
            if (realmGet$TYPE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TYPEColKey, rowIndex, realmGet$TYPE, false);
            }
            String realmGet$LOGOURL = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$LOGOURL();
            if (realmGet$LOGOURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.LOGOURLColKey, rowIndex, realmGet$LOGOURL, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same ID is reused instead of rejected. Every
     * column is then written, and null values explicitly clear the column, so the row ends up
     * matching the object field by field. Example: an object with ID "a" and CODE null clears a
     * previously stored CODE on row "a".
     */
    public static long insertOrUpdate(Realm realm, PluginDetailItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PluginDetailItem.class);
        long tableNativePtr = table.getNativePtr();
        PluginDetailItemColumnInfo columnInfo = (PluginDetailItemColumnInfo) realm.getSchema().getColumnInfo(PluginDetailItem.class);
        long pkColumnKey = columnInfo.IDColKey;
        long rowIndex = Table.NO_MATCH;

        String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$ID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Boolean realmGet$INTEGRATED = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$INTEGRATED();
        if (realmGet$INTEGRATED != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.INTEGRATEDColKey, rowIndex, realmGet$INTEGRATED, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.INTEGRATEDColKey, rowIndex, false);
        }
        String realmGet$CODE = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$CODE();
        if (realmGet$CODE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CODEColKey, rowIndex, realmGet$CODE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CODEColKey, rowIndex, false);
        }
        String realmGet$OPTIONS = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$OPTIONS();
        if (realmGet$OPTIONS != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OPTIONSColKey, rowIndex, realmGet$OPTIONS, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.OPTIONSColKey, rowIndex, false);
        }
        String realmGet$TYPE = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$TYPE();
        if (realmGet$TYPE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TYPEColKey, rowIndex, realmGet$TYPE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TYPEColKey, rowIndex, false);
        }
        String realmGet$LOGOURL = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$LOGOURL();
        if (realmGet$LOGOURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LOGOURLColKey, rowIndex, realmGet$LOGOURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.LOGOURLColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping as the batch insert; rows are
     * matched by ID and every column is overwritten, null clearing the column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PluginDetailItem.class);
        long tableNativePtr = table.getNativePtr();
        PluginDetailItemColumnInfo columnInfo = (PluginDetailItemColumnInfo) realm.getSchema().getColumnInfo(PluginDetailItem.class);
        long pkColumnKey = columnInfo.IDColKey;
        PluginDetailItem object = null;
        while (objects.hasNext()) {
            object = (PluginDetailItem) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object,  objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;

            String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$ID();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Boolean realmGet$INTEGRATED = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$INTEGRATED();
            if (realmGet$INTEGRATED != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.INTEGRATEDColKey, rowIndex, realmGet$INTEGRATED, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.INTEGRATEDColKey, rowIndex, false);
            }
            String realmGet$CODE = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$CODE();
            if (realmGet$CODE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CODEColKey, rowIndex, realmGet$CODE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CODEColKey, rowIndex, false);
            }
            String realmGet$OPTIONS = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$OPTIONS();
            if (realmGet$OPTIONS != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.OPTIONSColKey, rowIndex, realmGet$OPTIONS, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.OPTIONSColKey, rowIndex, false);
            }
            String realmGet$TYPE = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$TYPE();
            if (realmGet$TYPE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TYPEColKey, rowIndex, realmGet$TYPE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TYPEColKey, rowIndex, false);
            }
            String realmGet$LOGOURL = ((com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) object).realmGet$LOGOURL();
            if (realmGet$LOGOURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.LOGOURLColKey, rowIndex, realmGet$LOGOURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.LOGOURLColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain PluginDetailItem up to maxDepth. It returns null past
     * that depth or for null input. The cache keeps the smallest depth at which each object was
     * reached. Example: an object first copied at depth 2 and met again at depth 3 is returned as
     * is. Met again at depth 1, it reuses the same instance, lowers minDepth to 1 and refills the
     * fields.
     */
    public static PluginDetailItem createDetachedCopy(PluginDetailItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PluginDetailItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PluginDetailItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PluginDetailItem)cachedObject.object;
            } else {
                unmanagedObject = (PluginDetailItem)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface unmanagedCopy = (com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) unmanagedObject;
        final com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface realmSource = (com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) realmObject;
        // The source is assumed managed here; the cast and the proxyState access would fail for a
        // plain object.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The unmanaged copy's ID setter is its own, not the proxy's, so the key can be set here.
        unmanagedCopy.realmSet$ID(realmSource.realmGet$ID());
        unmanagedCopy.realmSet$INTEGRATED(realmSource.realmGet$INTEGRATED());
        unmanagedCopy.realmSet$CODE(realmSource.realmGet$CODE());
        unmanagedCopy.realmSet$OPTIONS(realmSource.realmGet$OPTIONS());
        unmanagedCopy.realmSet$TYPE(realmSource.realmGet$TYPE());
        unmanagedCopy.realmSet$LOGOURL(realmSource.realmGet$LOGOURL());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all six values from newObject, ID
     * included, through an OsObjectBuilder that uses the import flags. Null values are passed on
     * as well, and the managed target is returned.
     */
    static PluginDetailItem update(Realm realm, PluginDetailItemColumnInfo columnInfo, PluginDetailItem realmObject, PluginDetailItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface realmObjectTarget = (com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) realmObject;
        com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface) newObject;
        Table table = realm.getTable(PluginDetailItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.IDColKey, realmObjectSource.realmGet$ID());
        builder.addBoolean(columnInfo.INTEGRATEDColKey, realmObjectSource.realmGet$INTEGRATED());
        builder.addString(columnInfo.CODEColKey, realmObjectSource.realmGet$CODE());
        builder.addString(columnInfo.OPTIONSColKey, realmObjectSource.realmGet$OPTIONS());
        builder.addString(columnInfo.TYPEColKey, realmObjectSource.realmGet$TYPE());
        builder.addString(columnInfo.LOGOURLColKey, realmObjectSource.realmGet$LOGOURL());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed proxy. Otherwise each field is written as
     * {NAME:value} with "null" for missing values. Example: PluginDetailItem =
     * proxy[{ID:a},{INTEGRATED:true},{CODE:null},{OPTIONS:null},{TYPE:null},{LOGOURL:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PluginDetailItem = proxy[");

        stringBuilder.append("{ID:");
        stringBuilder.append(realmGet$ID() != null ? realmGet$ID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{INTEGRATED:");
        stringBuilder.append(realmGet$INTEGRATED() != null ? realmGet$INTEGRATED() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CODE:");
        stringBuilder.append(realmGet$CODE() != null ? realmGet$CODE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OPTIONS:");
        stringBuilder.append(realmGet$OPTIONS() != null ? realmGet$OPTIONS() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TYPE:");
        stringBuilder.append(realmGet$TYPE() != null ? realmGet$TYPE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LOGOURL:");
        stringBuilder.append(realmGet$LOGOURL() != null ? realmGet$LOGOURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the same ProxyState the accessors use; it is null only before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the row key in the usual 31-multiplier way. The
     * long key is folded into an int by xor-ing its high half into the low half; for key 5 the
     * term is 5. Values in the columns are not used, so edits to a row do not change its hash.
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
     * Two proxies are equal only if they share the class, Realm path, frozen state and version,
     * table name, and row key. So two proxies for the same row are unequal when one is frozen or
     * the versions differ. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy aPluginDetailItem = (com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy)o;

        BaseRealm otherRealm = aPluginDetailItem.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared through each Realm's shared realm object, so proxies read at
        // different versions of the same file are treated as different objects.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPluginDetailItem.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPluginDetailItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
