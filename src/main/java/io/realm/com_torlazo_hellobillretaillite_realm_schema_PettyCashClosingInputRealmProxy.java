/*
 * Maps the PettyCashClosingInput model onto a Realm table of five nullable string columns, with
 * LocalID as the primary key. A managed instance sends each getter and setter through proxyState's
 * row, using the column keys held in PettyCashClosingInputColumnInfo, after checking that its
 * Realm is still valid. Static helpers do the following: build the expected schema; create or
 * update rows from a JSONObject or a streaming JsonReader; copy unmanaged objects in, where
 * copyOrUpdate picks copy or update by looking up the primary key; bulk-insert through native
 * table calls; and make detached unmanaged copies. Before each proxy construction, the
 * thread-local BaseRealm.objectContext is set, and it is cleared afterwards, so that
 * realm$injectObjectContext can bind the row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput;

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
 * Extends the model so that a proxy can stand wherever a PettyCashClosingInput is expected, with
 * each accessor overridden to read or write the bound row instead of plain Java fields.
 */
@SuppressWarnings("all")
public class com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy extends PettyCashClosingInput
    implements RealmObjectProxy, com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface {

    /**
     * Holds one native column key per persisted field, resolved by column name from the
     * "PettyCashClosingInput" object schema; the keys are what every row read and write below uses
     * to address a column.
     */
    static final class PettyCashClosingInputColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary key, also used for the lookups in copyOrUpdate, the insert
         * methods and the JSON import.
         */
        long LocalIDColKey;
        long PettyCashClosingInputIDColKey;
        long PettyCashShiftIDColKey;
        long PaymentMethodIDColKey;
        long ClosingAmountColKey;

        PettyCashClosingInputColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the five columns that follow; adding a field means raising this count and
            // adding a matching addColumnDetails line and copy line.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PettyCashClosingInput");
            // Both name arguments are the same here because each Java field name equals its column
            // name.
            this.LocalIDColKey = addColumnDetails("LocalID", "LocalID", objectSchemaInfo);
            this.PettyCashClosingInputIDColKey = addColumnDetails("PettyCashClosingInputID", "PettyCashClosingInputID", objectSchemaInfo);
            this.PettyCashShiftIDColKey = addColumnDetails("PettyCashShiftID", "PettyCashShiftID", objectSchemaInfo);
            this.PaymentMethodIDColKey = addColumnDetails("PaymentMethodID", "PaymentMethodID", objectSchemaInfo);
            this.ClosingAmountColKey = addColumnDetails("ClosingAmount", "ClosingAmount", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base copies the shared details with the given mutability, then
         * copy(src, this) carries over the five keys this subclass adds.
         */
        PettyCashClosingInputColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PettyCashClosingInputColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PettyCashClosingInputColumnInfo src = (PettyCashClosingInputColumnInfo) rawSrc;
            final PettyCashClosingInputColumnInfo dst = (PettyCashClosingInputColumnInfo) rawDst;
            dst.LocalIDColKey = src.LocalIDColKey;
            dst.PettyCashClosingInputIDColKey = src.PettyCashClosingInputIDColKey;
            dst.PettyCashShiftIDColKey = src.PettyCashShiftIDColKey;
            dst.PaymentMethodIDColKey = src.PaymentMethodIDColKey;
            dst.ClosingAmountColKey = src.ClosingAmountColKey;
        }
    }

    /**
     * Passed as the alias argument to each schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so a proxy that was never bound fails with NullPointerException.
     */
    private PettyCashClosingInputColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the acceptDefaultValue flag and the excluded fields, plus the
     * under-construction flag that the setters check.
     */
    private ProxyState<PettyCashClosingInput> proxyState;

    com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy() {
        // Expects proxyState to be non-null already, which requires realm$injectObjectContext to
        // have run from the context that the callers fill in before calling new; marking
        // construction finished switches the setters from their construction-time branch to normal
        // writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps the first binding if the injection is invoked again, so a later call cannot rebind
        // the proxy to a different row or Realm.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance, copyOrUpdate and the JSON import
        // fill in just before constructing a proxy and clear just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PettyCashClosingInputColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PettyCashClosingInput>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag decides whether values assigned during construction are
        // written to the row or dropped; existing rows are bound with false so their stored values
        // survive.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$LocalID() {
        // Each getter checks validity first, so reading through a closed or otherwise invalid
        // Realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LocalIDColKey);
    }

    @Override
    public void realmSet$LocalID(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is already set on the underlying row while under construction.
            return;
        }

        // After construction, any call fails, even one passing the current value; the validity
        // check comes first, so an invalid Realm reports that error rather than the primary-key
        // message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'LocalID' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$PettyCashClosingInputID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PettyCashClosingInputIDColKey);
    }

    @Override
    public void realmSet$PettyCashClosingInputID(String value) {
        // Construction-time branch: writes go straight to the table with the final true argument
        // marking them as default values, and are skipped entirely when the context asked not to
        // accept defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PettyCashClosingInputIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.PettyCashClosingInputIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // The column is not required, so null is stored as a real null rather than rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PettyCashClosingInputIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.PettyCashClosingInputIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$PettyCashShiftID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PettyCashShiftIDColKey);
    }

    @Override
    public void realmSet$PettyCashShiftID(String value) {
        // Follows the same construction-time rule as realmSet$PettyCashClosingInputID: values are
        // dropped unless acceptDefaultValue is set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PettyCashShiftIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.PettyCashShiftIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PettyCashShiftIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.PettyCashShiftIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$PaymentMethodID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PaymentMethodIDColKey);
    }

    @Override
    public void realmSet$PaymentMethodID(String value) {
        // Uses the same two-branch write as the other optional string setters, with null allowed
        // in both branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PaymentMethodIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.PaymentMethodIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PaymentMethodIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.PaymentMethodIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ClosingAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ClosingAmountColKey);
    }

    @Override
    public void realmSet$ClosingAmount(String value) {
        // Uses the same construction-time rule as the other non-key setters; a null ClosingAmount
        // is stored as null and not as an empty or zero value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ClosingAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ClosingAmountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ClosingAmountColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ClosingAmountColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a top-level, non-embedded class sized for five persisted and zero computed
        // properties, under the internal name from ClassNameHelper.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 5, 0);
        // Arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "LocalID", RealmFieldType.STRING, true, false, false);
        // The four non-key columns are neither indexed nor required, which is why the setters and
        // import paths accept null for each of them.
        builder.addPersistedProperty(NO_ALIAS, "PettyCashClosingInputID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "PettyCashShiftID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "PaymentMethodID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ClosingAmount", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation rather than creating a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given live schema; this differs from the cached
     * ColumnInfo that realm.getSchema() returns elsewhere.
     */
    public static PettyCashClosingInputColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PettyCashClosingInputColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Imports one JSON object. With update true, an existing row whose LocalID matches is bound
     * and then changed in place. Otherwise a new row is created with that key, and a missing
     * "LocalID" key throws IllegalArgumentException. Only keys present in the JSON are written
     * afterwards. For example, with update true and a stored row "A1",
     * {"LocalID":"A1","ClosingAmount":null} sets ClosingAmount to null and leaves the other three
     * columns unchanged.
     */
    public static PettyCashClosingInput createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        PettyCashClosingInput obj = null;
        if (update) {
            Table table = realm.getTable(PettyCashClosingInput.class);
            long pkColumnKey = ((PettyCashClosingInputColumnInfo) realm.getSchema().getColumnInfo(PettyCashClosingInput.class)).LocalIDColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a JSON object without
            // LocalID searches for a row whose key is null. If such a row exists, it is updated;
            // if none exists, the check below throws.
            if (json.isNull("LocalID")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("LocalID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with acceptDefaultValue false so that values assigned
                    // while the model is constructed do not overwrite stored columns; the finally
                    // block clears the shared context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PettyCashClosingInput.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("LocalID")) {
                if (json.isNull("LocalID")) {
                    // New objects are created with acceptDefaultValue true, so defaults set during
                    // construction are kept unless the JSON overrides them below.
                    obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy) realm.createObjectInternal(PettyCashClosingInput.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy) realm.createObjectInternal(PettyCashClosingInput.class, json.getString("LocalID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
            }
        }

        // The cast works for both branches above, because each of them yields a proxy bound to a
        // row.
        com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface) obj;
        if (json.has("PettyCashClosingInputID")) {
            if (json.isNull("PettyCashClosingInputID")) {
                objProxy.realmSet$PettyCashClosingInputID(null);
            } else {
                // On Android, JSONObject.getString coerces non-string values, so a numeric amount
                // such as 12.5 is stored as the text "12.5".
                objProxy.realmSet$PettyCashClosingInputID((String) json.getString("PettyCashClosingInputID"));
            }
        }
        if (json.has("PettyCashShiftID")) {
            if (json.isNull("PettyCashShiftID")) {
                objProxy.realmSet$PettyCashShiftID(null);
            } else {
                objProxy.realmSet$PettyCashShiftID((String) json.getString("PettyCashShiftID"));
            }
        }
        if (json.has("PaymentMethodID")) {
            if (json.isNull("PaymentMethodID")) {
                objProxy.realmSet$PaymentMethodID(null);
            } else {
                objProxy.realmSet$PaymentMethodID((String) json.getString("PaymentMethodID"));
            }
        }
        if (json.has("ClosingAmount")) {
            if (json.isNull("ClosingAmount")) {
                objProxy.realmSet$ClosingAmount(null);
            } else {
                objProxy.realmSet$ClosingAmount((String) json.getString("ClosingAmount"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance first and only then upserts it, so a bad
     * or missing key fails before anything is written. If a name appears twice, the later value
     * wins, and unknown names are skipped.
     */
    public static PettyCashClosingInput createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PettyCashClosingInput obj = new PettyCashClosingInput();
        com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface) obj;
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("LocalID")) {
                // Peeking first is needed because JsonReader.nextString rejects a null token; that
                // token must be consumed with skipValue so the reader stays in step before the
                // next name is read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$LocalID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$LocalID(null);
                }
                hasPrimaryKey = true;
            } else if (name.equals("PettyCashClosingInputID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PettyCashClosingInputID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PettyCashClosingInputID(null);
                }
            } else if (name.equals("PettyCashShiftID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PettyCashShiftID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PettyCashShiftID(null);
                }
            } else if (name.equals("PaymentMethodID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PaymentMethodID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PaymentMethodID(null);
                }
            } else if (name.equals("ClosingAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ClosingAmount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ClosingAmount(null);
                }
            } else {
                // Skipping consumes the whole value, nested objects and arrays included, so
                // unknown fields cannot desynchronise the reader.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been consumed; an explicit "LocalID":null
        // counts as present and leads to a null primary key.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
        }
        // Always uses copyToRealmOrUpdate, so a stored row with the same LocalID is overwritten
        // rather than causing a duplicate-key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row with acceptDefaultValue false and no excluded fields;
     * the context is cleared right after construction so that it cannot leak into the next proxy
     * built on this thread.
     */
    static com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PettyCashClosingInput.class), false, Collections.<String> emptyList());
        io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Managed, non-frozen objects from a Realm at the same path are returned unchanged, and those
     * owned by another thread are rejected. Otherwise, when update is true and a row already holds
     * the object's LocalID, that row is bound and overwritten through update; in every other case
     * copy creates a new row. For example, LocalID "A1" with update true and a stored "A1" row
     * goes to update, while a new "B2" goes to copy.
     */
    public static PettyCashClosingInput copyOrUpdate(Realm realm, PettyCashClosingInputColumnInfo columnInfo, PettyCashClosingInput object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so a same-path object held by another
            // thread still throws instead of being returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for one copy operation, so the
        // same source instance is written once and the same managed object is returned each time
        // it appears.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PettyCashClosingInput) cachedRealmObject;
        }

        io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PettyCashClosingInput.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            String value = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface) object).realmGet$LocalID();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // When no row matches, the update request falls back to a plain copy that creates
                // the row.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy();
                    // The proxy is cached before update runs, so later references to the same
                    // source in this operation reuse this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PettyCashClosingInput copy(Realm realm, PettyCashClosingInputColumnInfo columnInfo, PettyCashClosingInput newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again, since copy can also be reached without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PettyCashClosingInput) cachedRealmObject;
        }

        com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface unmanagedSource = (com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface) newObject;

        Table table = realm.getTable(PettyCashClosingInput.class);
        // The import flags are passed to the builder, which applies them when the object is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.LocalIDColKey, unmanagedSource.realmGet$LocalID());
        // Null values are passed through as nulls, which the nullable columns accept.
        builder.addString(columnInfo.PettyCashClosingInputIDColKey, unmanagedSource.realmGet$PettyCashClosingInputID());
        builder.addString(columnInfo.PettyCashShiftIDColKey, unmanagedSource.realmGet$PettyCashShiftID());
        builder.addString(columnInfo.PaymentMethodIDColKey, unmanagedSource.realmGet$PaymentMethodID());
        builder.addString(columnInfo.ClosingAmountColKey, unmanagedSource.realmGet$ClosingAmount());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance binds the row with acceptDefaultValue false, so the values just built
        // are the ones the caller sees.
        io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object without creating a proxy and returns its row key. A managed object already
     * in this Realm's file returns its own key without any write. A LocalID already present in the
     * table throws a duplicate-primary-key exception, and only non-null fields are written, so
     * null fields keep the column defaults of the new row.
     */
    public static long insert(Realm realm, PettyCashClosingInput object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PettyCashClosingInput.class);
        long tableNativePtr = table.getNativePtr();
        PettyCashClosingInputColumnInfo columnInfo = (PettyCashClosingInputColumnInfo) realm.getSchema().getColumnInfo(PettyCashClosingInput.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        String value = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface) object).realmGet$LocalID();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        long rowKey;
        if (rowIndex == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            // Assigning rowKey satisfies Java's definite-assignment rule, because the following
            // call returns nothing; the exception it throws stops the method before rowKey is
            // used.
            rowKey = rowIndex;
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The object is recorded before its fields are written, so related objects inserted later
        // in the same operation can find its row key.
        cache.put(object, rowKey);
        String realmGet$PettyCashClosingInputID = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$PettyCashClosingInputID();
        if (realmGet$PettyCashClosingInputID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PettyCashClosingInputIDColKey, rowKey, realmGet$PettyCashClosingInputID, false);
        }
        String realmGet$PettyCashShiftID = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$PettyCashShiftID();
        if (realmGet$PettyCashShiftID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PettyCashShiftIDColKey, rowKey, realmGet$PettyCashShiftID, false);
        }
        String realmGet$PaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$PaymentMethodID();
        if (realmGet$PaymentMethodID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowKey, realmGet$PaymentMethodID, false);
        }
        String realmGet$ClosingAmount = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$ClosingAmount();
        if (realmGet$ClosingAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ClosingAmountColKey, rowKey, realmGet$ClosingAmount, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insert that fetches the table, native pointer and column keys once for the
     * whole iterator. Objects already in the cache are skipped, so an instance that appears twice
     * is written once; a duplicate LocalID throws partway through, and rows written for earlier
     * objects are not undone here.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PettyCashClosingInput.class);
        long tableNativePtr = table.getNativePtr();
        PettyCashClosingInputColumnInfo columnInfo = (PettyCashClosingInputColumnInfo) realm.getSchema().getColumnInfo(PettyCashClosingInput.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        PettyCashClosingInput object = null;
        while (objects.hasNext()) {
            object = (PettyCashClosingInput) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String value = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface) object).realmGet$LocalID();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                long rowKey;
                if (rowIndex == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                } else {
                    rowKey = rowIndex;
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, rowKey);
                String realmGet$PettyCashClosingInputID = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$PettyCashClosingInputID();
                if (realmGet$PettyCashClosingInputID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PettyCashClosingInputIDColKey, rowKey, realmGet$PettyCashClosingInputID, false);
                }
                String realmGet$PettyCashShiftID = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$PettyCashShiftID();
                if (realmGet$PettyCashShiftID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PettyCashShiftIDColKey, rowKey, realmGet$PettyCashShiftID, false);
                }
                String realmGet$PaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$PaymentMethodID();
                if (realmGet$PaymentMethodID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowKey, realmGet$PaymentMethodID, false);
                }
                String realmGet$ClosingAmount = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$ClosingAmount();
                if (realmGet$ClosingAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ClosingAmountColKey, rowKey, realmGet$ClosingAmount, false);
                }
            }
        }
    }

    /**
     * Upsert counterpart of insert: an existing row with the same LocalID is reused instead of
     * throwing, and every non-key column is written. Nulls are set explicitly, so an update clears
     * stale values; for example, a stored PaymentMethodID "P1" becomes null when the object's
     * PaymentMethodID is null.
     */
    public static long insertOrUpdate(Realm realm, PettyCashClosingInput object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PettyCashClosingInput.class);
        long tableNativePtr = table.getNativePtr();
        PettyCashClosingInputColumnInfo columnInfo = (PettyCashClosingInputColumnInfo) realm.getSchema().getColumnInfo(PettyCashClosingInput.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        String value = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface) object).realmGet$LocalID();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        long rowKey;
        if (rowIndex == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            // An existing row is reused as it is; only the non-key columns below are rewritten.
            rowKey = rowIndex;
        }
        cache.put(object, rowKey);
        String realmGet$PettyCashClosingInputID = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$PettyCashClosingInputID();
        if (realmGet$PettyCashClosingInputID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PettyCashClosingInputIDColKey, rowKey, realmGet$PettyCashClosingInputID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PettyCashClosingInputIDColKey, rowKey, false);
        }
        String realmGet$PettyCashShiftID = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$PettyCashShiftID();
        if (realmGet$PettyCashShiftID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PettyCashShiftIDColKey, rowKey, realmGet$PettyCashShiftID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PettyCashShiftIDColKey, rowKey, false);
        }
        String realmGet$PaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$PaymentMethodID();
        if (realmGet$PaymentMethodID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowKey, realmGet$PaymentMethodID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowKey, false);
        }
        String realmGet$ClosingAmount = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$ClosingAmount();
        if (realmGet$ClosingAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ClosingAmountColKey, rowKey, realmGet$ClosingAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ClosingAmountColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate, using the same skip rules as the bulk insert: cached instances
     * are skipped, and managed same-file objects only record their own key. Existing keys are
     * updated rather than rejected, and null fields are written as nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PettyCashClosingInput.class);
        long tableNativePtr = table.getNativePtr();
        PettyCashClosingInputColumnInfo columnInfo = (PettyCashClosingInputColumnInfo) realm.getSchema().getColumnInfo(PettyCashClosingInput.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        PettyCashClosingInput object = null;
        while (objects.hasNext()) {
            object = (PettyCashClosingInput) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String value = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface) object).realmGet$LocalID();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                long rowKey;
                if (rowIndex == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                } else {
                    rowKey = rowIndex;
                }
                cache.put(object, rowKey);
                String realmGet$PettyCashClosingInputID = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$PettyCashClosingInputID();
                if (realmGet$PettyCashClosingInputID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PettyCashClosingInputIDColKey, rowKey, realmGet$PettyCashClosingInputID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PettyCashClosingInputIDColKey, rowKey, false);
                }
                String realmGet$PettyCashShiftID = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$PettyCashShiftID();
                if (realmGet$PettyCashShiftID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PettyCashShiftIDColKey, rowKey, realmGet$PettyCashShiftID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PettyCashShiftIDColKey, rowKey, false);
                }
                String realmGet$PaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$PaymentMethodID();
                if (realmGet$PaymentMethodID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowKey, realmGet$PaymentMethodID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowKey, false);
                }
                String realmGet$ClosingAmount = ((com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface)object).realmGet$ClosingAmount();
                if (realmGet$ClosingAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ClosingAmountColKey, rowKey, realmGet$ClosingAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ClosingAmountColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged instance, returning null past maxDepth or for
     * null input. The cache keeps the shallowest depth at which each object was copied: a later
     * visit at the same or a deeper level reuses that copy, and a shallower visit refills it and
     * lowers minDepth. For example, an object copied first at depth 2 and reached again at depth 1
     * is refilled, and minDepth becomes 1.
     */
    public static PettyCashClosingInput createDetachedCopy(PettyCashClosingInput realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PettyCashClosingInput unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PettyCashClosingInput();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Returning early here stops repeated work when the same managed object is reachable
            // along several paths.
            if (currentDepth >= cachedObject.minDepth) {
                return (PettyCashClosingInput) cachedObject.object;
            }
            unmanagedObject = (PettyCashClosingInput) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface unmanagedCopy = (com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface) unmanagedObject;
        com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface realmSource = (com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All five columns are read through the managed getters, so the copy reflects the row as
        // stored in the Realm being read at this moment.
        unmanagedCopy.realmSet$LocalID(realmSource.realmGet$LocalID());
        unmanagedCopy.realmSet$PettyCashClosingInputID(realmSource.realmGet$PettyCashClosingInputID());
        unmanagedCopy.realmSet$PettyCashShiftID(realmSource.realmGet$PettyCashShiftID());
        unmanagedCopy.realmSet$PaymentMethodID(realmSource.realmGet$PaymentMethodID());
        unmanagedCopy.realmSet$ClosingAmount(realmSource.realmGet$ClosingAmount());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the already-bound row with the source's values through the
     * builder, then returns the managed object, not the source. The LocalID written is the same
     * value copyOrUpdate used to find this row, so the key does not change.
     */
    static PettyCashClosingInput update(Realm realm, PettyCashClosingInputColumnInfo columnInfo, PettyCashClosingInput realmObject, PettyCashClosingInput newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface realmObjectTarget = (com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface) realmObject;
        com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface) newObject;
        Table table = realm.getTable(PettyCashClosingInput.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        builder.addString(columnInfo.PettyCashClosingInputIDColKey, realmObjectSource.realmGet$PettyCashClosingInputID());
        builder.addString(columnInfo.PettyCashShiftIDColKey, realmObjectSource.realmGet$PettyCashShiftID());
        builder.addString(columnInfo.PaymentMethodIDColKey, realmObjectSource.realmGet$PaymentMethodID());
        builder.addString(columnInfo.ClosingAmountColKey, realmObjectSource.realmGet$ClosingAmount());
        // The builder writes its collected values onto the existing object with the same primary
        // key rather than creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields a fixed text instead of throwing, which allows objects from a
        // closed Realm or deleted rows to be logged.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as PettyCashClosingInput =
        // proxy[{LocalID:A1},{PettyCashClosingInputID:null},...], with null columns printed as the
        // word null.
        StringBuilder stringBuilder = new StringBuilder("PettyCashClosingInput = proxy[");
        stringBuilder.append("{LocalID:");
        stringBuilder.append(realmGet$LocalID() != null ? realmGet$LocalID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PettyCashClosingInputID:");
        stringBuilder.append(realmGet$PettyCashClosingInputID() != null ? realmGet$PettyCashClosingInputID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PettyCashShiftID:");
        stringBuilder.append(realmGet$PettyCashShiftID() != null ? realmGet$PettyCashShiftID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PaymentMethodID:");
        stringBuilder.append(realmGet$PaymentMethodID() != null ? realmGet$PaymentMethodID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClosingAmount:");
        stringBuilder.append(realmGet$ClosingAmount() != null ? realmGet$ClosingAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, the table name and the row's object key, each of which
        // equals the corresponding value in any proxy that equals() accepts, so equal proxies hash
        // alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; an unmanaged PettyCashClosingInput
        // never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy aPettyCashClosingInput = (com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy)o;

        BaseRealm otherRealm = aPettyCashClosingInput.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row differ, and two views at different Realm
        // versions differ as well, even when they point at the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aPettyCashClosingInput.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The last test is the row identity; matching column values alone never make two proxies
        // equal.
        if (proxyState.getRow$realm().getObjectKey() != aPettyCashClosingInput.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal class name used by the schema builder and getSimpleClassName; it has to
     * agree with the name that the ColumnInfo constructor looks up, or that lookup would not find
     * this class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PettyCashClosingInput";
    }
}
