/*
 * Maps the GlobalDiscount model onto a Realm table. Each instance wraps one managed row through
 * ProxyState and reads or writes columns using the keys held in GlobalDiscountColumnInfo. The
 * static helpers import data from a JSON object, a JSON stream, copy/copyOrUpdate/update and
 * insert/insertOrUpdate, and createDetachedCopy goes the other way. The import paths key rows by
 * the DiscountID primary key and pass each Day element to the matching DiscountDay proxy method.
 * They share an identity cache per operation, so a source object reached twice maps to a single
 * row. Every place here that constructs a proxy first loads BaseRealm.objectContext with the
 * realm, row and column info and clears it afterward, because the instance takes its binding from
 * that thread-local context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torlazo.hellobillretaillite.realm.schema.DiscountDay;
import com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of GlobalDiscount: the realmGet$/realmSet$ accessors go through proxyState and the
 * row instead of Java fields, and the static methods create, copy, insert and detach objects of
 * this class.
 */
public class com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy extends GlobalDiscount
    implements RealmObjectProxy, com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface {

    /**
     * Holds one native column key for each of the five persisted properties, resolved by name from
     * the realm schema, so the accessors pass a key to Row instead of looking a column up by name
     * on every call.
     */
    static final class GlobalDiscountColumnInfo extends ColumnInfo {
        long DiscountIDColKey;
        long DayColKey;
        long MinPurchaseColKey;
        long MaxValueColKey;
        long RepeatTypeColKey;

        GlobalDiscountColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 sizes the base ColumnInfo for five columns and must match the five
            // addColumnDetails calls below and the five properties in
            // createExpectedObjectSchemaInfo; adding a property means changing all three places.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GlobalDiscount");
            // The same string is passed as the Java name and the stored name because the field and
            // the stored property share that name; the returned key is what every accessor later
            // uses for this column.
            this.DiscountIDColKey = addColumnDetails("DiscountID", "DiscountID", objectSchemaInfo);
            this.DayColKey = addColumnDetails("Day", "Day", objectSchemaInfo);
            this.MinPurchaseColKey = addColumnDetails("MinPurchase", "MinPurchase", objectSchemaInfo);
            this.MaxValueColKey = addColumnDetails("MaxValue", "MaxValue", objectSchemaInfo);
            this.RepeatTypeColKey = addColumnDetails("RepeatType", "RepeatType", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor records whether the copy is
         * mutable, then copy(src, this) transfers the five column keys.
         */
        GlobalDiscountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GlobalDiscountColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be GlobalDiscountColumnInfo or the casts throw
         * ClassCastException; a new column key has to be copied here too, or copies keep the
         * field's default value instead of the real key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GlobalDiscountColumnInfo src = (GlobalDiscountColumnInfo) rawSrc;
            final GlobalDiscountColumnInfo dst = (GlobalDiscountColumnInfo) rawDst;
            dst.DiscountIDColKey = src.DiscountIDColKey;
            dst.DayColKey = src.DayColKey;
            dst.MinPurchaseColKey = src.MinPurchaseColKey;
            dst.MaxValueColKey = src.MaxValueColKey;
            dst.RepeatTypeColKey = src.RepeatTypeColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all callers through
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are set by realm$injectObjectContext, not by the constructor body,
     * and every accessor dereferences them; a proxy built without an active object context has no
     * row to work on.
     */
    private GlobalDiscountColumnInfo columnInfo;
    private ProxyState<GlobalDiscount> proxyState;
    /**
     * Lazily created wrapper around the row's Day link list, kept so repeated realmGet$Day calls
     * return the same RealmList instance.
     */
    private RealmList<DiscountDay> DayRealmList;

    /**
     * proxyState must already be in place when this body runs. Marking construction finished moves
     * the setters out of their default-value branch, so later calls write to the row or, for
     * DiscountID, throw.
     */
    com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GlobalDiscountColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GlobalDiscount>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * A null cell comes back as null; otherwise the stored long is boxed, because getLong alone
     * cannot express null.
     */
    @SuppressWarnings("cast")
    public Long realmGet$DiscountID() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.DiscountIDColKey)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.DiscountIDColKey);
    }

    public void realmSet$DiscountID(Long value) {
        // While the proxy is being built, any assignment to DiscountID is dropped because the row
        // already carries the key it was created with; after construction every call throws, so a
        // managed object's key is fixed.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        } else {
            // Primary key field 'DiscountID' cannot be changed after object was created.
            proxyState.getRealm$realm().checkIfValid();
            // checkIfValid runs first, so a closed realm or a call from the wrong thread reports
            // that problem instead of the primary key message.
            throw new RealmException("Primary key field 'DiscountID' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public RealmList<DiscountDay> realmGet$Day() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (DayRealmList != null) {
            return DayRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.DayColKey);
            DayRealmList = new RealmList<DiscountDay>(DiscountDay.class, osList, proxyState.getRealm$realm());
            return DayRealmList;
        }
    }

    public void realmSet$Day(RealmList<DiscountDay> value) {
        // Construction branch: if default values are not accepted, or Day is excluded (the JSON
        // import excludes it when the JSON supplies Day), the assignment is dropped; otherwise it
        // goes on to the row below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Day")) {
                return;
            }
            // Only an unmanaged list is rebuilt. Null items and managed items are kept as they
            // are, and other items are replaced by managed copies from copyToRealm, so every
            // element has a row to link to. Example: [managed A, unmanaged B] becomes [A, copy of
            // B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DiscountDay> original = value;
                value = new RealmList<DiscountDay>();
                for (DiscountDay item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction and normal calls both end here, writing the link list by object key.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.DayColKey);
        int objects = (value == null) ? 0 : value.size();
        // With equal sizes each slot is overwritten in place, e.g. 3 stored links and 3 new items
        // give three setRow calls and no removal. Any other size clears the list and appends
        // again, and a null value only clears it.
        if (value != null && objects == modelList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked by checkValidObject before it is cast to
                // RealmObjectProxy and its object key is read for the link.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the stored string as is, null included; no default is substituted.
     */
    @SuppressWarnings("cast")
    public String realmGet$MinPurchase() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.MinPurchaseColKey);
    }

    public void realmSet$MinPurchase(String value) {
        // During construction with defaults accepted, the value is written through the table with
        // the final true flag marking it as a default value, and the method returns without
        // calling checkIfValid. After construction it goes through the row, with null stored
        // through setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.MinPurchaseColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.MinPurchaseColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.MinPurchaseColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.MinPurchaseColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$MaxValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.MaxValueColKey);
    }

    public void realmSet$MaxValue(String value) {
        // Same two-phase write as MinPurchase: a default-flagged table write during construction,
        // otherwise a checked row write with null stored through setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.MaxValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.MaxValueColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.MaxValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.MaxValueColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$RepeatType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.RepeatTypeColKey);
    }

    public void realmSet$RepeatType(String value) {
        // Same two-phase write as the other string fields, applied to the RepeatType column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.RepeatTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.RepeatTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.RepeatTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.RepeatTypeColKey, value);
    }

    /**
     * Declares the five persisted properties in the order GlobalDiscountColumnInfo reads them:
     * DiscountID as an integer, Day as a list of links to DiscountDay by its stored class name,
     * and three string properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GlobalDiscount", false, 5, 0);
        builder.addPersistedProperty("", "DiscountID", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedLinkProperty("", "Day", RealmFieldType.LIST, "DiscountDay");
        builder.addPersistedProperty("", "MinPurchase", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "MaxValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "RepeatType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys from the given schema, which must already describe
     * GlobalDiscount because the constructor looks it up by that name.
     */
    public static GlobalDiscountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GlobalDiscountColumnInfo(schemaInfo);
    }

    /**
     * The same name used for the schema builder, ClassNameHelper and the column info lookup.
     */
    public static String getSimpleClassName() {
        return "GlobalDiscount";
    }

    public static final class ClassNameHelper {
        /**
         * Stored class name, identical to getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "GlobalDiscount";
    }

    @SuppressWarnings("cast")
    public static GlobalDiscount createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because Day is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(GlobalDiscount.class);
            long pkColumnKey = ((GlobalDiscountColumnInfo) realm.getSchema().getColumnInfo(GlobalDiscount.class)).DiscountIDColKey;
            long colIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so a JSON without DiscountID is
            // looked up as a null key here.
            if (json.isNull("DiscountID")) {
                colIndex = table.findFirstNull(pkColumnKey);
            } else {
                colIndex = table.findFirstLong(pkColumnKey, json.getLong("DiscountID"));
            }
            if (colIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Existing fields must not be overwritten by defaults, so defaults are off
                    // here. The finally block clears the thread-local context even if construction
                    // throws, so a later proxy on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(GlobalDiscount.class), false, Collections.<String> emptyList());
                    obj = new com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON supplies Day, excluding it keeps realmSet$Day from writing a default
            // list during construction that the code below would replace anyway.
            if (json.has("Day")) {
                excludeFields.add("Day");
            }
            if (json.has("DiscountID")) {
                if (json.isNull("DiscountID")) {
                    obj = (com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy) realm.createObjectInternal(GlobalDiscount.class, null, true, excludeFields);
                } else {
                    obj = (com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy) realm.createObjectInternal(GlobalDiscount.class, json.getLong("DiscountID"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was wrapped. With update set, a JSON without
                // DiscountID that matched a row whose key is null skips this exception and updates
                // that row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'DiscountID'.");
            }
        }
        final com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) obj;
        if (json.has("Day")) {
            if (json.isNull("Day")) {
                objProxy.realmSet$Day(null);
            } else {
                // Existing links are cleared first, then each element is built by the DiscountDay
                // proxy with the same update flag and appended. An explicit JSON null instead goes
                // to realmSet$Day(null), which empties the list.
                objProxy.realmGet$Day().clear();
                JSONArray array = json.getJSONArray("Day");
                for (int i = 0; i < array.length(); i++) {
                    DiscountDay item = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$Day().add(item);
                }
            }
        }
        // Each string field follows the same rule: an absent key leaves the value, JSON null
        // writes null, and any other value is read with getString.
        if (json.has("MinPurchase")) {
            if (json.isNull("MinPurchase")) {
                objProxy.realmSet$MinPurchase(null);
            } else {
                objProxy.realmSet$MinPurchase((String) json.getString("MinPurchase"));
            }
        }
        if (json.has("MaxValue")) {
            if (json.isNull("MaxValue")) {
                objProxy.realmSet$MaxValue(null);
            } else {
                objProxy.realmSet$MaxValue((String) json.getString("MaxValue"));
            }
        }
        if (json.has("RepeatType")) {
            if (json.isNull("RepeatType")) {
                objProxy.realmSet$RepeatType(null);
            } else {
                objProxy.realmSet$RepeatType((String) json.getString("RepeatType"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static GlobalDiscount createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        GlobalDiscount obj = new GlobalDiscount();
        final com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("DiscountID")) {
                // A NULL token must be consumed with skipValue before moving on; otherwise the
                // reader is still on the value and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$DiscountID(null);
                } else {
                    objProxy.realmSet$DiscountID((Long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("Day")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Day(null);
                } else {
                    // A fresh list is set first so items can be appended through realmGet$Day;
                    // each element is parsed by the DiscountDay proxy from the same reader, which
                    // leaves the reader after that element.
                    objProxy.realmSet$Day(new RealmList<DiscountDay>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DiscountDay item = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$Day().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("MinPurchase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$MinPurchase(null);
                } else {
                    objProxy.realmSet$MinPurchase((String) reader.nextString());
                }
            } else if (name.equals("MaxValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$MaxValue(null);
                } else {
                    objProxy.realmSet$MaxValue((String) reader.nextString());
                }
            } else if (name.equals("RepeatType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$RepeatType(null);
                } else {
                    objProxy.realmSet$RepeatType((String) reader.nextString());
                }
            } else {
                // Skips an unknown name's whole value, including nested objects or arrays, so
                // parsing continues with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader has consumed the whole object even when this
        // throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'DiscountID'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. copy calls it right after OsObjectBuilder creates the
     * row, so the proxy reads the values just written.
     */
    static com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GlobalDiscount.class), false, Collections.<String>emptyList());
        com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy obj = new com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by the same realm file is returned unchanged, and one from a realm
     * on another thread is rejected. Otherwise the cache returns an earlier copy of the same
     * source object. With update set, a row found by DiscountID is wrapped and overwritten by
     * update; if none is found, or update is off, copy creates a new row.
     */
    public static GlobalDiscount copyOrUpdate(Realm realm, GlobalDiscountColumnInfo columnInfo, GlobalDiscount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied even when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different file falls through to a copy into this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GlobalDiscount) cachedRealmObject;
        }

        GlobalDiscount realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GlobalDiscount.class);
            final long pkColumnKey = columnInfo.DiscountIDColKey;
            Number value = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$DiscountID();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                // A null DiscountID matches a row whose key is null, so a null key is handled like
                // any other key value.
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy();
                    // The proxy is cached before update runs, so any nested copy that reaches the
                    // same source object resolves to this row instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static GlobalDiscount copy(Realm realm, GlobalDiscountColumnInfo columnInfo, GlobalDiscount newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this operation yields its earlier copy, so one source
        // object gives one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GlobalDiscount) cachedRealmObject;
        }

        com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) newObject;

        Table table = realm.getTable(GlobalDiscount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.DiscountIDColKey, realmObjectSource.realmGet$DiscountID());
        builder.addString(columnInfo.MinPurchaseColKey, realmObjectSource.realmGet$MinPurchase());
        builder.addString(columnInfo.MaxValueColKey, realmObjectSource.realmGet$MaxValue());
        builder.addString(columnInfo.RepeatTypeColKey, realmObjectSource.realmGet$RepeatType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<DiscountDay> DayList = realmObjectSource.realmGet$Day();
        if (DayList != null) {
            RealmList<DiscountDay> DayRealmList = realmObjectCopy.realmGet$Day();
            // The new row's list is cleared before appending. Elements already in the cache are
            // linked to their copies, and the rest go through the DiscountDay proxy with the same
            // update flag and import flags.
            DayRealmList.clear();
            for (int i = 0; i < DayList.size(); i++) {
                DiscountDay DayItem = DayList.get(i);
                DiscountDay cacheDay = (DiscountDay) cache.get(DayItem);
                if (cacheDay != null) {
                    DayRealmList.add(cacheDay);
                } else {
                    DayRealmList.add(com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.copyOrUpdate(realm, (com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.DiscountDayColumnInfo) realm.getSchema().getColumnInfo(DiscountDay.class), DayItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table without building proxies and returns its object
     * key. A managed object of this realm file just returns its own key. Otherwise DiscountID is
     * looked up first, and an existing key goes to throwDuplicatePrimaryKeyException, so this path
     * does not overwrite a row.
     */
    public static long insert(Realm realm, GlobalDiscount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GlobalDiscount.class);
        long tableNativePtr = table.getNativePtr();
        GlobalDiscountColumnInfo columnInfo = (GlobalDiscountColumnInfo) realm.getSchema().getColumnInfo(GlobalDiscount.class);
        long pkColumnKey = columnInfo.DiscountIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$DiscountID();
        // A null DiscountID is looked up with nativeFindFirstNull, a non-null one with
        // nativeFindFirstInt; the same value is then used to create the row.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$DiscountID());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$DiscountID());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the Day list is walked, so any nested insert that finds this
        // object in the cache links to this row instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<DiscountDay> DayList = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$Day();
        if (DayList != null) {
            // Links are appended to the new row's list only when the source list is non-null.
            // Cached elements are linked by their recorded key, and the others are inserted first
            // through the DiscountDay proxy, which returns their key.
            OsList DayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.DayColKey);
            for (DiscountDay DayItem : DayList) {
                Long cacheItemIndexDay = cache.get(DayItem);
                if (cacheItemIndexDay == null) {
                    cacheItemIndexDay = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insert(realm, DayItem, cache);
                }
                DayOsList.addRow(cacheItemIndexDay);
            }
        }
        String realmGet$MinPurchase = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$MinPurchase();
        // A null string is not written at all; the false flag marks the write as an explicit
        // value, not a default.
        if (realmGet$MinPurchase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MinPurchaseColKey, rowIndex, realmGet$MinPurchase, false);
        }
        String realmGet$MaxValue = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$MaxValue();
        if (realmGet$MaxValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MaxValueColKey, rowIndex, realmGet$MaxValue, false);
        }
        String realmGet$RepeatType = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$RepeatType();
        if (realmGet$RepeatType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RepeatTypeColKey, rowIndex, realmGet$RepeatType, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each element, with the table, native pointer and
     * column keys resolved once before the loop. Objects already in the cache are skipped, so an
     * object listed twice is inserted once. Every element must be a GlobalDiscount or the cast
     * throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GlobalDiscount.class);
        long tableNativePtr = table.getNativePtr();
        GlobalDiscountColumnInfo columnInfo = (GlobalDiscountColumnInfo) realm.getSchema().getColumnInfo(GlobalDiscount.class);
        long pkColumnKey = columnInfo.DiscountIDColKey;
        GlobalDiscount object = null;
        while (objects.hasNext()) {
            object = (GlobalDiscount) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm file is only recorded under its existing
                        // key, so later links from other objects can point to it.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$DiscountID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$DiscountID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$DiscountID());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<DiscountDay> DayList = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$Day();
                if (DayList != null) {
                    OsList DayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.DayColKey);
                    for (DiscountDay DayItem : DayList) {
                        Long cacheItemIndexDay = cache.get(DayItem);
                        if (cacheItemIndexDay == null) {
                            cacheItemIndexDay = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insert(realm, DayItem, cache);
                        }
                        DayOsList.addRow(cacheItemIndexDay);
                    }
                }
                String realmGet$MinPurchase = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$MinPurchase();
                if (realmGet$MinPurchase != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MinPurchaseColKey, rowIndex, realmGet$MinPurchase, false);
                }
                String realmGet$MaxValue = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$MaxValue();
                if (realmGet$MaxValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MaxValueColKey, rowIndex, realmGet$MaxValue, false);
                }
                String realmGet$RepeatType = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$RepeatType();
                if (realmGet$RepeatType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RepeatTypeColKey, rowIndex, realmGet$RepeatType, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row matching DiscountID is reused and overwritten instead of
     * rejected; a row is created only when none matches. Returns the object key of the row
     * written.
     */
    public static long insertOrUpdate(Realm realm, GlobalDiscount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GlobalDiscount.class);
        long tableNativePtr = table.getNativePtr();
        GlobalDiscountColumnInfo columnInfo = (GlobalDiscountColumnInfo) realm.getSchema().getColumnInfo(GlobalDiscount.class);
        long pkColumnKey = columnInfo.DiscountIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$DiscountID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$DiscountID());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$DiscountID());
        }
        cache.put(object, rowIndex);
        // The row's list is opened whether or not the source list is null, because a null source
        // list must still clear the existing links.
        OsList DayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.DayColKey);
        RealmList<DiscountDay> DayList = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$Day();
        // Equal lengths overwrite links slot by slot; other lengths remove all links and append
        // again. Example: 2 stored links and a 3-item source list give removeAll and then three
        // addRow calls; a null source list gives removeAll only.
        if (DayList != null && DayList.size() == DayOsList.size()) {
            int objectCount = DayList.size();
            for (int i = 0; i < objectCount; i++) {
                DiscountDay DayItem = DayList.get(i);
                Long cacheItemIndexDay = cache.get(DayItem);
                if (cacheItemIndexDay == null) {
                    cacheItemIndexDay = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insertOrUpdate(realm, DayItem, cache);
                }
                DayOsList.setRow(i, cacheItemIndexDay);
            }
        } else {
            DayOsList.removeAll();
            if (DayList != null) {
                for (DiscountDay DayItem : DayList) {
                    Long cacheItemIndexDay = cache.get(DayItem);
                    if (cacheItemIndexDay == null) {
                        cacheItemIndexDay = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insertOrUpdate(realm, DayItem, cache);
                    }
                    DayOsList.addRow(cacheItemIndexDay);
                }
            }
        }
        // Unlike insert, null strings are written as null, so an updated row does not keep its
        // earlier values.
        String realmGet$MinPurchase = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$MinPurchase();
        if (realmGet$MinPurchase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MinPurchaseColKey, rowIndex, realmGet$MinPurchase, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.MinPurchaseColKey, rowIndex, false);
        }
        String realmGet$MaxValue = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$MaxValue();
        if (realmGet$MaxValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MaxValueColKey, rowIndex, realmGet$MaxValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.MaxValueColKey, rowIndex, false);
        }
        String realmGet$RepeatType = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$RepeatType();
        if (realmGet$RepeatType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RepeatTypeColKey, rowIndex, realmGet$RepeatType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.RepeatTypeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insertOrUpdate steps for each element, with table and column keys
     * resolved once; objects already in the cache are skipped, and managed objects of this realm
     * file are only recorded under their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GlobalDiscount.class);
        long tableNativePtr = table.getNativePtr();
        GlobalDiscountColumnInfo columnInfo = (GlobalDiscountColumnInfo) realm.getSchema().getColumnInfo(GlobalDiscount.class);
        long pkColumnKey = columnInfo.DiscountIDColKey;
        GlobalDiscount object = null;
        while (objects.hasNext()) {
            object = (GlobalDiscount) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$DiscountID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$DiscountID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$DiscountID());
                }
                cache.put(object, rowIndex);
                // Opened even for a null source list, so the branch below can clear links left on
                // an existing row.
                OsList DayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.DayColKey);
                RealmList<DiscountDay> DayList = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$Day();
                if (DayList != null && DayList.size() == DayOsList.size()) {
                    int objectCount = DayList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DiscountDay DayItem = DayList.get(i);
                        Long cacheItemIndexDay = cache.get(DayItem);
                        if (cacheItemIndexDay == null) {
                            cacheItemIndexDay = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insertOrUpdate(realm, DayItem, cache);
                        }
                        DayOsList.setRow(i, cacheItemIndexDay);
                    }
                } else {
                    DayOsList.removeAll();
                    if (DayList != null) {
                        for (DiscountDay DayItem : DayList) {
                            Long cacheItemIndexDay = cache.get(DayItem);
                            if (cacheItemIndexDay == null) {
                                cacheItemIndexDay = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insertOrUpdate(realm, DayItem, cache);
                            }
                            DayOsList.addRow(cacheItemIndexDay);
                        }
                    }
                }
                String realmGet$MinPurchase = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$MinPurchase();
                if (realmGet$MinPurchase != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MinPurchaseColKey, rowIndex, realmGet$MinPurchase, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.MinPurchaseColKey, rowIndex, false);
                }
                String realmGet$MaxValue = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$MaxValue();
                if (realmGet$MaxValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MaxValueColKey, rowIndex, realmGet$MaxValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.MaxValueColKey, rowIndex, false);
                }
                String realmGet$RepeatType = ((com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) object).realmGet$RepeatType();
                if (realmGet$RepeatType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RepeatTypeColKey, rowIndex, realmGet$RepeatType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.RepeatTypeColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, following Day links down to maxDepth, where the list is set to
     * null instead. The cache keeps one copy per managed object with the smallest depth it was
     * seen at, and a smaller depth refills the same instance. Example: with maxDepth 1, an object
     * first met at depth 1 gets Day null; met again at depth 0, it is refilled with its list
     * copied at depth 1.
     */
    public static GlobalDiscount createDetachedCopy(GlobalDiscount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or a depth beyond maxDepth, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GlobalDiscount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GlobalDiscount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth: the earlier copy already holds at
                // least as much of the graph, so it is returned as is.
                return (GlobalDiscount)cachedObject.object;
            }
            unmanagedObject = (GlobalDiscount)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface unmanagedCopy = (com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) unmanagedObject;
        com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface realmSource = (com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$DiscountID(realmSource.realmGet$DiscountID());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$Day(null);
        } else {
            RealmList<DiscountDay> managedDayList = realmSource.realmGet$Day();
            RealmList<DiscountDay> unmanagedDayList = new RealmList<DiscountDay>();
            unmanagedCopy.realmSet$Day(unmanagedDayList);
            // Each element is copied one level deeper with the same cache, so shared DiscountDay
            // objects become shared unmanaged copies.
            int nextDepth = currentDepth + 1;
            int size = managedDayList.size();
            for (int i = 0; i < size; i++) {
                DiscountDay item = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.createDetachedCopy(managedDayList.get(i), nextDepth, maxDepth, cache);
                unmanagedDayList.add(item);
            }
        }
        unmanagedCopy.realmSet$MinPurchase(realmSource.realmGet$MinPurchase());
        unmanagedCopy.realmSet$MaxValue(realmSource.realmGet$MaxValue());
        unmanagedCopy.realmSet$RepeatType(realmSource.realmGet$RepeatType());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject, nulls included. All values
     * are collected in the builder and written in one step by updateExistingTopLevelObject. A null
     * source list is written as an empty list, which clears the row's Day links. Elements go
     * through DiscountDay.copyOrUpdate with update forced to true, and the method returns the
     * proxy it was given.
     */
    static GlobalDiscount update(Realm realm, GlobalDiscountColumnInfo columnInfo, GlobalDiscount realmObject, GlobalDiscount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface realmObjectTarget = (com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) realmObject;
        com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface) newObject;
        Table table = realm.getTable(GlobalDiscount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.DiscountIDColKey, realmObjectSource.realmGet$DiscountID());
        RealmList<DiscountDay> DayList = realmObjectSource.realmGet$Day();
        if (DayList != null) {
            RealmList<DiscountDay> DayManagedCopy = new RealmList<DiscountDay>();
            for (int i = 0; i < DayList.size(); i++) {
                DiscountDay DayItem = DayList.get(i);
                DiscountDay cachedaddOrUpdate = (DiscountDay) cache.get(DayItem);
                if (cachedaddOrUpdate != null) {
                    DayManagedCopy.add(cachedaddOrUpdate);
                } else {
                    DayManagedCopy.add(com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.copyOrUpdate(realm, (com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.DiscountDayColumnInfo) realm.getSchema().getColumnInfo(DiscountDay.class), DayItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.DayColKey, DayManagedCopy);
        } else {
            builder.addObjectList(columnInfo.DayColKey, new RealmList<DiscountDay>());
        }
        builder.addString(columnInfo.MinPurchaseColKey, realmObjectSource.realmGet$MinPurchase());
        builder.addString(columnInfo.MaxValueColKey, realmObjectSource.realmGet$MaxValue());
        builder.addString(columnInfo.RepeatTypeColKey, realmObjectSource.realmGet$RepeatType());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed realm prints a fixed text instead of reading its
        // columns, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GlobalDiscount = proxy[");
        stringBuilder.append("{DiscountID:");
        stringBuilder.append(realmGet$DiscountID() != null ? realmGet$DiscountID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Day:");
        // Day is shown only by its element count, not by its contents.
        stringBuilder.append("RealmList<DiscountDay>[").append(realmGet$Day().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MinPurchase:");
        stringBuilder.append(realmGet$MinPurchase() != null ? realmGet$MinPurchase() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MaxValue:");
        stringBuilder.append(realmGet$MaxValue() != null ? realmGet$MaxValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RepeatType:");
        stringBuilder.append(realmGet$RepeatType() != null ? realmGet$RepeatType() : "null");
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
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy aGlobalDiscount = (com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy)o;

        BaseRealm otherRealm = aGlobalDiscount.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different versions counts as different, so a proxy captured at
        // one version is not equal to one read after a change.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGlobalDiscount.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aGlobalDiscount.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
