/*
 * Maps DiscountDay objects onto a Realm table with two nullable string columns, DayValue and
 * DayName. A proxy instance is bound to one row: newProxyInstance fills the shared object context,
 * construction pulls the realm, row and column keys from it, and the realmGet$/realmSet$ accessors
 * then read and write that row. The static methods move data into the realm from JSON objects,
 * JSON streams, OsObjectBuilder copies (copy, copyOrUpdate) and direct native writes keyed by
 * object key (insert, insertOrUpdate). createDetachedCopy moves data back out into a plain object.
 * The copy, insert and detached-copy paths take a caller-supplied cache so one source object maps
 * to one result within a call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torlazo.hellobillretaillite.realm.schema.DiscountDay;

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

@SuppressWarnings("all")
public class com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy extends DiscountDay
    implements RealmObjectProxy, com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface {

    /**
     * Holds the table column keys for DayValue and DayName, resolved once from the schema so the
     * accessors and insert methods can address columns by key instead of by name.
     */
    static final class DiscountDayColumnInfo extends ColumnInfo {
        long DayValueColKey;
        long DayNameColKey;

        /**
         * super(2) sizes the base for the two columns. addColumnDetails looks each column up in
         * the DiscountDay object schema and returns its key.
         */
        DiscountDayColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiscountDay");
            this.DayValueColKey = addColumnDetails("DayValue", "DayValue", objectSchemaInfo);
            this.DayNameColKey = addColumnDetails("DayName", "DayName", objectSchemaInfo);
        }

        /**
         * Copies both keys from src, with mutable handed to the base constructor.
         */
        DiscountDayColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DiscountDayColumnInfo(this, mutable);
        }

        /**
         * Must copy every column key field; a key field left out here would stay at 0 in any copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DiscountDayColumnInfo src = (DiscountDayColumnInfo) rawSrc;
            final DiscountDayColumnInfo dst = (DiscountDayColumnInfo) rawDst;
            dst.DayValueColKey = src.DayValueColKey;
            dst.DayNameColKey = src.DayNameColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo, so every
     * caller shares this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so using a proxy before injection throws NullPointerException.
     */
    private DiscountDayColumnInfo columnInfo;
    private ProxyState<DiscountDay> proxyState;

    /**
     * proxyState must already be set from the object context prepared in newProxyInstance when
     * this line runs. Marking construction finished switches the setters from the default-value
     * branch to normal row writes.
     */
    com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy keeps the realm and row it was first bound
        // to.
        if (this.proxyState != null) {
            return;
        }

        // Reads realm, row, column info, default-value flag and excluded fields from the context
        // that newProxyInstance set just before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DiscountDayColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DiscountDay>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$DayValue() {
        // checkIfValid guards the row read. The returned string may be null because the column is
        // declared nullable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DayValueColKey);
    }

    public void realmSet$DayValue(String value) {
        // While the proxy is under construction, a value is written only if the context accepts
        // default values, and then through the table with the default flag set. Otherwise the call
        // is ignored, which is the case in newProxyInstance because it passes false.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DayValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.DayValueColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column with setNull and any other value goes through
        // setString on the bound row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DayValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.DayValueColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$DayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DayNameColKey);
    }

    public void realmSet$DayName(String value) {
        // Same construction and null handling as realmSet$DayValue, applied to the DayName column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DayNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.DayNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DayNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.DayNameColKey, value);
    }

    /**
     * Describes the table this proxy expects: class DiscountDay, sized for two persisted and no
     * computed properties. Each is a STRING column with the primary-key, indexed and required
     * flags all false, so both columns may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DiscountDay", false, 2, 0);
        builder.addPersistedProperty("", "DayValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "DayName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DiscountDayColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiscountDayColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DiscountDay";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DiscountDay";
    }

    /**
     * Creates a new managed object, then applies only the keys present in json. An absent key
     * leaves the field as created, a JSON null stores null, and anything else is read with
     * getString. Example: {"DayName":"Mon"} sets DayName to Mon and leaves DayValue alone.
     */
    @SuppressWarnings("cast")
    public static DiscountDay createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        DiscountDay obj = realm.createObjectInternal(DiscountDay.class, true, excludeFields);
        final com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface) obj;
        if (json.has("DayValue")) {
            if (json.isNull("DayValue")) {
                objProxy.realmSet$DayValue(null);
            } else {
                objProxy.realmSet$DayValue((String) json.getString("DayValue"));
            }
        }
        if (json.has("DayName")) {
            if (json.isNull("DayName")) {
                objProxy.realmSet$DayName(null);
            } else {
                objProxy.realmSet$DayName((String) json.getString("DayName"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static DiscountDay createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on an unmanaged DiscountDay first. They reach the realm only
        // through copyToRealm after the whole object has been read, so an IOException part way
        // through writes nothing.
        DiscountDay obj = new DiscountDay();
        final com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("DayValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$DayValue((String) reader.nextString());
                } else {
                    // skipValue consumes the JSON null token so the reader stays positioned on the
                    // next name.
                    reader.skipValue();
                    objProxy.realmSet$DayValue(null);
                }
            } else if (name.equals("DayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$DayName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$DayName(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while building the proxy
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because injection reads it. It is
        // cleared right after so a later construction cannot pick up this row.
        context.set(realm, row, realm.getSchema().getColumnInfo(DiscountDay.class), false, Collections.<String> emptyList());
        com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy obj = new com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy();
        context.clear();
        return obj;
    }

    public static DiscountDay copyOrUpdate(Realm realm, DiscountDayColumnInfo columnInfo, DiscountDay object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy already bound to a realm at the same path is returned unchanged, and
        // one from a realm on another thread is rejected. Frozen proxies and unmanaged objects
        // fall through to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied during this operation returns its earlier copy, so
        // repeated references produce only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiscountDay) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the source's two string values with OsObjectBuilder, wraps it in a
     * fresh proxy and records the pair in cache before returning it.
     */
    public static DiscountDay copy(Realm realm, DiscountDayColumnInfo columnInfo, DiscountDay newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiscountDay) cachedRealmObject;
        }

        com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface) newObject;

        Table table = realm.getTable(DiscountDay.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.DayValueColKey, realmObjectSource.realmGet$DayValue());
        builder.addString(columnInfo.DayNameColKey, realmObjectSource.realmGet$DayName());

        com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy lets later cache lookups in copyOrUpdate and copy return it instead
        // of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the object key of the row for object. A non-frozen proxy already in a realm at this
     * path reports its own key with no write. Otherwise a new row is created and only non-null
     * strings are set, so null fields keep the new row's initial value.
     */
    public static long insert(Realm realm, DiscountDay object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DiscountDay.class);
        long tableNativePtr = table.getNativePtr();
        DiscountDayColumnInfo columnInfo = (DiscountDayColumnInfo) realm.getSchema().getColumnInfo(DiscountDay.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the source maps to this row for the
        // rest of the operation.
        cache.put(object, objKey);
        String realmGet$DayValue = ((com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface) object).realmGet$DayValue();
        if (realmGet$DayValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DayValueColKey, objKey, realmGet$DayValue, false);
        }
        String realmGet$DayName = ((com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface) object).realmGet$DayName();
        if (realmGet$DayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DayNameColKey, objKey, realmGet$DayName, false);
        }
        return objKey;
    }

    /**
     * Same per-object logic as the single insert, but the table, native pointer and column info
     * are fetched once for the whole batch. Objects already in cache are skipped entirely, so an
     * object repeated in the iterator yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DiscountDay.class);
        long tableNativePtr = table.getNativePtr();
        DiscountDayColumnInfo columnInfo = (DiscountDayColumnInfo) realm.getSchema().getColumnInfo(DiscountDay.class);
        DiscountDay object = null;
        while (objects.hasNext()) {
            object = (DiscountDay) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$DayValue = ((com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface) object).realmGet$DayValue();
                if (realmGet$DayValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DayValueColKey, objKey, realmGet$DayValue, false);
                }
                String realmGet$DayName = ((com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface) object).realmGet$DayName();
                if (realmGet$DayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DayNameColKey, objKey, realmGet$DayName, false);
                }
            }
        }
    }

    /**
     * Differs from insert by writing an explicit null for null fields. It never looks up an
     * existing row: an object not already managed at this path always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, DiscountDay object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DiscountDay.class);
        long tableNativePtr = table.getNativePtr();
        DiscountDayColumnInfo columnInfo = (DiscountDayColumnInfo) realm.getSchema().getColumnInfo(DiscountDay.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$DayValue = ((com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface) object).realmGet$DayValue();
        if (realmGet$DayValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DayValueColKey, objKey, realmGet$DayValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DayValueColKey, objKey, false);
        }
        String realmGet$DayName = ((com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface) object).realmGet$DayName();
        if (realmGet$DayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DayNameColKey, objKey, realmGet$DayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DayNameColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-realm shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DiscountDay.class);
        long tableNativePtr = table.getNativePtr();
        DiscountDayColumnInfo columnInfo = (DiscountDayColumnInfo) realm.getSchema().getColumnInfo(DiscountDay.class);
        DiscountDay object = null;
        while (objects.hasNext()) {
            object = (DiscountDay) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$DayValue = ((com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface) object).realmGet$DayValue();
                if (realmGet$DayValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DayValueColKey, objKey, realmGet$DayValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DayValueColKey, objKey, false);
                }
                String realmGet$DayName = ((com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface) object).realmGet$DayName();
                if (realmGet$DayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DayNameColKey, objKey, realmGet$DayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DayNameColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy, or null when realmObject is null or currentDepth exceeds
     * maxDepth. Example: with maxDepth 0, depth 0 is copied and depth 1 returns null.
     */
    public static DiscountDay createDetachedCopy(DiscountDay realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        // Unmanaged objects can be found when reaching the same managed object twice in the object graph.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DiscountDay unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DiscountDay)cachedObject.object;
            } else {
                unmanagedObject = (DiscountDay)cachedObject.object;
                // Lowering minDepth records the shallower visit, and the fields are then copied
                // again onto the same unmanaged object. Example: first reached at depth 3 and now
                // at depth 1, 1 < 3, so minDepth becomes 1.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new DiscountDay();
            // The cache entry is added before the fields are copied, so any later visit to the
            // same managed object in this pass reuses this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface unmanagedCopy = (com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface) unmanagedObject;
        com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface realmSource = (com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of DayValue
        unmanagedCopy.realmSet$DayValue(realmSource.realmGet$DayValue());

        // Deep copy of DayName
        unmanagedCopy.realmSet$DayName(realmSource.realmGet$DayName());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Invalid proxies print a fixed marker instead of touching the row. Otherwise, DayValue
        // "1" and DayName null give DiscountDay = proxy[{DayValue:1},{DayName:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiscountDay = proxy[");
        stringBuilder.append("{DayValue:");
        stringBuilder.append(realmGet$DayValue() != null ? realmGet$DayValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DayName:");
        stringBuilder.append(realmGet$DayName() != null ? realmGet$DayName() : "null");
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
        // Hashes row identity, not field values: realm path, table name and object key are
        // combined in the 17/31 pattern. The 64-bit key is folded to an int by XOR of its halves,
        // so key 5 contributes 5. Changing DayName leaves the hash unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Proxies are equal only when they have the same class, realm path, frozen state and realm
        // version, the same table name and the same object key. The same row seen at two versions
        // therefore compares unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy aDiscountDay = (com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy)o;

        BaseRealm otherRealm = aDiscountDay.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiscountDay.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDiscountDay.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
