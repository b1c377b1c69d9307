/*
 * Backs the Discount model with one row of a Realm table. Getters and setters read and write that
 * row through a ProxyState; the realm, row and column keys come from a thread-local object context
 * that callers set just before each proxy is built and clear right after. Static helpers move data
 * between plain objects, JSON and the table: copyOrUpdate chooses copy or update by DiscountID,
 * insert and insertOrUpdate write through native table calls, and createDetachedCopy builds
 * unmanaged objects. Each Day item is handed to the DiscountDay proxy's matching helper, with one
 * shared cache map so an object reached twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Subclass of the Discount model whose overridden accessors send every field to a table row
 * instead of Java fields. An instance is usable only after realm$injectObjectContext has filled
 * proxyState and columnInfo. It is built by newProxyInstance, copyOrUpdate or the JSON object
 * path, never directly by model code in this class.
 */
public class com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy extends com.torlazo.hellobillretaillite.realm.schema.Discount
    implements RealmObjectProxy, com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface {

    /**
     * Holds the column key for each of the five Discount properties, looked up by name in the
     * schema. Accessors index the row by these keys rather than by property names. An instance can
     * be duplicated into a mutable or immutable snapshot through copy(boolean).
     */
    static final class DiscountColumnInfo extends ColumnInfo {
        long DiscountIDColKey;
        long MinPurchaseColKey;
        long MaxValueColKey;
        long RepeatTypeColKey;
        long DayColKey;

        DiscountColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of five matches the five properties registered below. A new model field
            // needs a larger count here, a new key field, a line in this constructor and a line in
            // copy(src, dst).
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Discount");
            // addColumnDetails records the Java field name against the internal column name, which
            // are identical here, and returns that column's key from the object schema.
            this.DiscountIDColKey = addColumnDetails("DiscountID", "DiscountID", objectSchemaInfo);
            this.MinPurchaseColKey = addColumnDetails("MinPurchase", "MinPurchase", objectSchemaInfo);
            this.MaxValueColKey = addColumnDetails("MaxValue", "MaxValue", objectSchemaInfo);
            this.RepeatTypeColKey = addColumnDetails("RepeatType", "RepeatType", objectSchemaInfo);
            this.DayColKey = addColumnDetails("Day", "Day", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state with the
         * requested mutability, then copy(src, this) copies the five keys.
         */
        DiscountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DiscountColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DiscountColumnInfo src = (DiscountColumnInfo) rawSrc;
            final DiscountColumnInfo dst = (DiscountColumnInfo) rawDst;
            dst.DiscountIDColKey = src.DiscountIDColKey;
            dst.MinPurchaseColKey = src.MinPurchaseColKey;
            dst.MaxValueColKey = src.MaxValueColKey;
            dst.RepeatTypeColKey = src.RepeatTypeColKey;
            dst.DayColKey = src.DayColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's schema. It stays null until realm$injectObjectContext runs, and
     * every accessor depends on it.
     */
    private DiscountColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, default-value flag and excluded field names for
     * this object. It is the single source each accessor checks before it reads or writes.
     */
    private ProxyState<com.torlazo.hellobillretaillite.realm.schema.Discount> proxyState;
    /**
     * Wrapper around the row's Day link list, created on the first realmGet$Day. Later calls
     * return this same instance instead of making a new one.
     */
    private RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay> DayRealmList;

    com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy() {
        // proxyState must already be non-null here, or this line throws NullPointerException.
        // realm$injectObjectContext fills it from the thread-local context that callers set before
        // they call new. Ending construction here is what makes later realmSet$DiscountID calls
        // throw and makes the other setters write through the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return lets injection run more than once without effect. A repeated call keeps
        // the first realm and row instead of reading a context that a caller may already have
        // cleared.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context a caller set just before construction on this same thread. Each caller
        // clears it afterwards, so the injection must happen while the proxy is being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DiscountColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.torlazo.hellobillretaillite.realm.schema.Discount>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Long realmGet$DiscountID() {
        // The realm is checked before the row is read, as in every accessor here, so a realm that
        // is no longer valid fails with its own error rather than a row error.
        proxyState.getRealm$realm().checkIfValid();
        // The key column is nullable but getLong yields a primitive long, so the null test must
        // come first for the Long result to be able to be null.
        if (proxyState.getRow$realm().isNull(columnInfo.DiscountIDColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.DiscountIDColKey);
    }

    @Override
    public void realmSet$DiscountID(Long value) {
        // While the object is under construction the key was already supplied by the creation
        // path, so the call is ignored and nothing is written.
        if (proxyState.isUnderConstruction()) {
            // the primary key is only written while the object is being created
            return;
        }
        // After construction the realm is still checked first, so an invalid realm reports that
        // problem instead of the primary-key error below.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'DiscountID' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$MinPurchase() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable string column straight from the row.
        return proxyState.getRow$realm().getString(columnInfo.MinPurchaseColKey);
    }

    @Override
    public void realmSet$MinPurchase(String value) {
        // Under construction the value is written only if the context accepts default values;
        // otherwise the call does nothing and the column keeps what creation gave it.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    // During construction the write goes through the table by object key with a
                    // trailing true flag, while after construction it goes through the row
                    // accessor below.
                    row.getTable().setNull(columnInfo.MinPurchaseColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.MinPurchaseColKey, row.getObjectKey(), value, true);
            }
        } else {
            // After construction null clears the column and any other string is stored unchanged.
            // The schema declares this column nullable, so setNull is allowed.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.MinPurchaseColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.MinPurchaseColKey, value);
        }
    }

    @Override
    public String realmGet$MaxValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read as MinPurchase, applied to the MaxValue column.
        return proxyState.getRow$realm().getString(columnInfo.MaxValueColKey);
    }

    @Override
    public void realmSet$MaxValue(String value) {
        // Same construction, default-value and null rules as realmSet$MinPurchase, applied to the
        // MaxValue column.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.MaxValueColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.MaxValueColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.MaxValueColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.MaxValueColKey, value);
        }
    }

    @Override
    public String realmGet$RepeatType() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read as MinPurchase, applied to the RepeatType column.
        return proxyState.getRow$realm().getString(columnInfo.RepeatTypeColKey);
    }

    @Override
    public void realmSet$RepeatType(String value) {
        // Same construction, default-value and null rules as realmSet$MinPurchase, applied to the
        // RepeatType column.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.RepeatTypeColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(columnInfo.RepeatTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.RepeatTypeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.RepeatTypeColKey, value);
        }
    }

    @Override
    public RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay> realmGet$Day() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (DayRealmList != null) {
            return DayRealmList;
        } else {
            // The first call builds a RealmList over the row's native link list. Because the
            // wrapper views the stored list, the cached instance reflects later changes without
            // being rebuilt.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.DayColKey);
            DayRealmList = new RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay>(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class, osList, proxyState.getRealm$realm());
            return DayRealmList;
        }
    }

    @Override
    public void realmSet$Day(RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the list is ignored unless defaults are accepted and Day is not
            // among the excluded fields. The JSON object path excludes Day so it can fill the list
            // itself afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Day")) {
                return;
            }
            // An unmanaged incoming list is rebuilt with each unmanaged element copied into this
            // realm through copyToRealm. Null items and items that are already managed are kept as
            // they are, because only managed rows can be linked.
            if (value != null && !value.isManaged()) {
                // if the list contains unmanaged RealmObjects, convert them to managed.
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay> original = value;
                value = new RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay>();
                for (com.torlazo.hellobillretaillite.realm.schema.DiscountDay item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.DayColKey);
        // Equal lengths overwrite each slot in place with setRow: an old list of 3 links and a new
        // list of 3 items sets slots 0, 1 and 2. Any other length, or a null value, empties the
        // stored list first; null then leaves it empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.torlazo.hellobillretaillite.realm.schema.DiscountDay linkedObject = value.get(i);
                // checkValidObject rejects an item that cannot be linked from this realm before
                // its object key is read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.torlazo.hellobillretaillite.realm.schema.DiscountDay linkedObject = value.get(i);
                // Same check as the in-place branch, applied before each item is appended.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: DiscountID as an integer primary key, three nullable
     * string columns, and Day as a list of links to the DiscountDay class. The builder is sized
     * for five persisted properties and no computed ones, matching the count in
     * DiscountColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Discount", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "DiscountID", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "MinPurchase", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "MaxValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "RepeatType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "Day", RealmFieldType.LIST, "DiscountDay");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Built once when the class loads and then shared by all callers.
        return expectedObjectSchemaInfo;
    }

    public static DiscountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Takes the realm's schema and resolves the column keys that every proxy reads through
        // columnInfo.
        return new DiscountColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Discount";
    }

    /**
     * With update set, a row whose DiscountID matches the JSON key, or whose key is null when the
     * JSON key is null, is reused. Otherwise, or when nothing matches, a new object is created
     * with the key from the JSON. Only fields present in the JSON are written; absent fields keep
     * their current values.
     */
    public static com.torlazo.hellobillretaillite.realm.schema.Discount createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com.torlazo.hellobillretaillite.realm.schema.Discount obj = null;
        if (update) {
            Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.Discount.class);
            DiscountColumnInfo columnInfo = (DiscountColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.Discount.class);
            long pkColumnKey = columnInfo.DiscountIDColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key looks for the row whose key column is null, because the key column
            // is nullable.
            if (json.isNull("DiscountID")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("DiscountID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set so the new proxy's injection picks up this row. The
                    // finally block clears it even when construction fails, so no stale context is
                    // left for the next construction on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.Discount.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Day is excluded from default handling at creation because the block further down
            // fills it from the JSON array.
            if (json.has("Day")) {
                excludeFields.add("Day");
            }
            // A missing DiscountID key is an error even without update, since a new object needs
            // its primary key at the moment it is created.
            if (json.has("DiscountID")) {
                if (json.isNull("DiscountID")) {
                    obj = (com.torlazo.hellobillretaillite.realm.schema.Discount) realm.createObjectInternal(com.torlazo.hellobillretaillite.realm.schema.Discount.class, null, true, excludeFields);
                } else {
                    obj = (com.torlazo.hellobillretaillite.realm.schema.Discount) realm.createObjectInternal(com.torlazo.hellobillretaillite.realm.schema.Discount.class, json.getLong("DiscountID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'DiscountID'.");
            }
        }

        // Writing through the interface means these setters run with construction finished, so
        // they write straight to the row.
        final com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) obj;
        if (json.has("MinPurchase")) {
            if (json.isNull("MinPurchase")) {
                objProxy.realmSet$MinPurchase(null);
            } else {
                objProxy.realmSet$MinPurchase(json.getString("MinPurchase"));
            }
        }
        if (json.has("MaxValue")) {
            if (json.isNull("MaxValue")) {
                objProxy.realmSet$MaxValue(null);
            } else {
                objProxy.realmSet$MaxValue(json.getString("MaxValue"));
            }
        }
        if (json.has("RepeatType")) {
            if (json.isNull("RepeatType")) {
                objProxy.realmSet$RepeatType(null);
            } else {
                objProxy.realmSet$RepeatType(json.getString("RepeatType"));
            }
        }
        if (json.has("Day")) {
            if (json.isNull("Day")) {
                objProxy.realmSet$Day(null);
            } else {
                // The stored list is cleared before appending, so the array replaces the old links
                // rather than adding to them. Each element goes through DiscountDay's JSON import
                // with the same update flag; an empty array leaves Day empty.
                objProxy.realmGet$Day().clear();
                JSONArray array = json.getJSONArray("Day");
                for (int i = 0; i < array.length(); i++) {
                    com.torlazo.hellobillretaillite.realm.schema.DiscountDay item = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$Day().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged Discount from the stream and only then stores it with
     * copyToRealmOrUpdate. A row whose key already exists is therefore updated rather than
     * rejected. Names this model does not know are skipped.
     */
    public static com.torlazo.hellobillretaillite.realm.schema.Discount createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The cast relies on Discount implementing the proxy interface. The setters called below
        // act on this unmanaged object, not on a table row.
        final com.torlazo.hellobillretaillite.realm.schema.Discount obj = new com.torlazo.hellobillretaillite.realm.schema.Discount();
        final com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("DiscountID")) {
                // peek tells a JSON null apart from a number. The null token must be consumed with
                // skipValue before null is stored, or the reader would stay on it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$DiscountID(reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$DiscountID(null);
                }
                // Set even for an explicit null key, so only a DiscountID that is missing
                // altogether triggers the exception below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("MinPurchase")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$MinPurchase(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$MinPurchase(null);
                }
            } else if (name.equals("MaxValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$MaxValue(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$MaxValue(null);
                }
            } else if (name.equals("RepeatType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$RepeatType(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$RepeatType(null);
                }
            } else if (name.equals("Day")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Day(null);
                } else {
                    // A fresh list is installed before the elements are read. Each nested object
                    // is parsed by DiscountDay's stream reader from the same reader and appended
                    // in order.
                    objProxy.realmSet$Day(new RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.torlazo.hellobillretaillite.realm.schema.DiscountDay item = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$Day().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, because the key may appear after
        // the other fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'DiscountID'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is set, the proxy is constructed while injection reads it, and the context
        // is cleared. Column info comes from the realm's schema and no fields are excluded.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.Discount.class), false, Collections.<String>emptyList());
        io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.torlazo.hellobillretaillite.realm.schema.Discount copyOrUpdate(Realm realm, DiscountColumnInfo columnInfo, com.torlazo.hellobillretaillite.realm.schema.Discount object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For a managed object that is not frozen, one from another thread throws, and one from
        // the same file path is returned unchanged because it already lives here. Frozen objects
        // and objects from another file fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed copy made during this operation. An
        // object reached twice, or through a cycle of links, therefore ends up as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.torlazo.hellobillretaillite.realm.schema.Discount) cachedRealmObject;
        }

        com.torlazo.hellobillretaillite.realm.schema.Discount realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.Discount.class);
            long pkColumnKey = columnInfo.DiscountIDColKey;
            long rowIndex = Table.NO_MATCH;
            // Looks up the row by the source's key; a null key matches the row whose key column is
            // null.
            Number value = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$DiscountID();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            // No match turns the update request into a plain copy. A match wraps that row in a
            // proxy and caches it before update runs, so links back to this object resolve to that
            // row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The update flag is passed on to copy so that nested DiscountDay items also go through
        // copyOrUpdate with the same choice.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.torlazo.hellobillretaillite.realm.schema.Discount copy(Realm realm, DiscountColumnInfo columnInfo, com.torlazo.hellobillretaillite.realm.schema.Discount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied earlier in this operation returns its existing managed copy, so
        // no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.torlazo.hellobillretaillite.realm.schema.Discount) cachedRealmObject;
        }

        com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface unmanagedSource = (com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) newObject;

        Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.Discount.class);
        // Scalar values are collected in the builder first so the row can be created in one step
        // by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addInteger(columnInfo.DiscountIDColKey, unmanagedSource.realmGet$DiscountID());
        builder.addString(columnInfo.MinPurchaseColKey, unmanagedSource.realmGet$MinPurchase());
        builder.addString(columnInfo.MaxValueColKey, unmanagedSource.realmGet$MaxValue());
        builder.addString(columnInfo.RepeatTypeColKey, unmanagedSource.realmGet$RepeatType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped and cached before its links are set. A DiscountDay that links
        // back to this source then finds the cached copy instead of recursing into it again.
        com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay> DayList = unmanagedSource.realmGet$Day();
        if (DayList != null) {
            RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay> DayRealmList = realmObjectCopy.realmGet$Day();
            // The new row's list is cleared before appending. Each item reuses a managed copy
            // already in the cache, or is copied or updated through DiscountDay's copyOrUpdate. A
            // null source list leaves Day as it was created.
            DayRealmList.clear();
            for (int i = 0; i < DayList.size(); i++) {
                com.torlazo.hellobillretaillite.realm.schema.DiscountDay DayItem = DayList.get(i);
                com.torlazo.hellobillretaillite.realm.schema.DiscountDay cachedelday = (com.torlazo.hellobillretaillite.realm.schema.DiscountDay) cache.get(DayItem);
                if (cachedelday != null) {
                    DayRealmList.add(cachedelday);
                } else {
                    DayRealmList.add(com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.copyOrUpdate(realm, (com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.DiscountDayColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class), DayItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its object key. The caller's
     * cache maps each written object to its key, so a DiscountDay shared by several discounts is
     * inserted only once.
     */
    public static long insert(Realm realm, com.torlazo.hellobillretaillite.realm.schema.Discount object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm with the same path is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.Discount.class);
        long tableNativePtr = table.getNativePtr();
        DiscountColumnInfo columnInfo = (DiscountColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.Discount.class);
        long pkColumnKey = columnInfo.DiscountIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$DiscountID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$DiscountID());
        }
        // An existing key is rejected by throwDuplicatePrimaryKeyException. For example, inserting
        // DiscountID 7 twice fails on the second call, while insertOrUpdate would overwrite the
        // row instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$DiscountID());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the list is written, so a link cycle that reaches this object
        // again uses this row.
        cache.put(object, rowIndex);
        String realmGet$MinPurchase = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$MinPurchase();
        // Null strings are skipped, not written, and the freshly created row keeps whatever that
        // column holds after creation.
        if (realmGet$MinPurchase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MinPurchaseColKey, rowIndex, realmGet$MinPurchase, false);
        }
        String realmGet$MaxValue = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$MaxValue();
        if (realmGet$MaxValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MaxValueColKey, rowIndex, realmGet$MaxValue, false);
        }
        String realmGet$RepeatType = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$RepeatType();
        if (realmGet$RepeatType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RepeatTypeColKey, rowIndex, realmGet$RepeatType, false);
        }

        RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay> DayList = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$Day();
        // Items are appended to the new row's link list. Each item's key comes from the cache, or
        // from DiscountDay's insert, which records it in the same cache.
        if (DayList != null) {
            OsList DayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.DayColKey);
            for (com.torlazo.hellobillretaillite.realm.schema.DiscountDay DayItem : DayList) {
                Long cacheItemIndexDay = cache.get(DayItem);
                if (cacheItemIndexDay == null) {
                    cacheItemIndexDay = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insert(realm, DayItem, cache);
                }
                DayOsList.addRow(cacheItemIndexDay);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for all
     * objects. Objects already in the cache are skipped, so an object repeated in the iterator is
     * written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.Discount.class);
        long tableNativePtr = table.getNativePtr();
        DiscountColumnInfo columnInfo = (DiscountColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.Discount.class);
        long pkColumnKey = columnInfo.DiscountIDColKey;
        com.torlazo.hellobillretaillite.realm.schema.Discount object = null;
        while (objects.hasNext()) {
            object = (com.torlazo.hellobillretaillite.realm.schema.Discount) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from the same path is only recorded with its existing key and
                // nothing is written for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$DiscountID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$DiscountID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$DiscountID());
                } else {
                    // The same duplicate-key rule as the single-object insert applies to each
                    // object in the batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$MinPurchase = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$MinPurchase();
                if (realmGet$MinPurchase != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MinPurchaseColKey, rowIndex, realmGet$MinPurchase, false);
                }
                String realmGet$MaxValue = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$MaxValue();
                if (realmGet$MaxValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MaxValueColKey, rowIndex, realmGet$MaxValue, false);
                }
                String realmGet$RepeatType = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$RepeatType();
                if (realmGet$RepeatType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RepeatTypeColKey, rowIndex, realmGet$RepeatType, false);
                }

                RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay> DayList = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$Day();
                if (DayList != null) {
                    OsList DayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.DayColKey);
                    for (com.torlazo.hellobillretaillite.realm.schema.DiscountDay DayItem : DayList) {
                        Long cacheItemIndexDay = cache.get(DayItem);
                        if (cacheItemIndexDay == null) {
                            cacheItemIndexDay = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insert(realm, DayItem, cache);
                        }
                        DayOsList.addRow(cacheItemIndexDay);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing key reuses that row and overwrites it. Nulls are written
     * explicitly so old values are cleared, and the Day list is reconciled with the source list
     * instead of only appended to.
     */
    public static long insertOrUpdate(Realm realm, com.torlazo.hellobillretaillite.realm.schema.Discount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.Discount.class);
        long tableNativePtr = table.getNativePtr();
        DiscountColumnInfo columnInfo = (DiscountColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.Discount.class);
        long pkColumnKey = columnInfo.DiscountIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$DiscountID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$DiscountID());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$DiscountID());
        }
        cache.put(object, rowIndex);
        String realmGet$MinPurchase = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$MinPurchase();
        if (realmGet$MinPurchase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MinPurchaseColKey, rowIndex, realmGet$MinPurchase, false);
        } else {
            // An explicit null is needed here because the row may already exist with an older
            // value in this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.MinPurchaseColKey, rowIndex, false);
        }
        String realmGet$MaxValue = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$MaxValue();
        if (realmGet$MaxValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MaxValueColKey, rowIndex, realmGet$MaxValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.MaxValueColKey, rowIndex, false);
        }
        String realmGet$RepeatType = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$RepeatType();
        if (realmGet$RepeatType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RepeatTypeColKey, rowIndex, realmGet$RepeatType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.RepeatTypeColKey, rowIndex, false);
        }

        // The list view is taken from the row whether it is new or existing, so its current size
        // can be compared with the source list.
        OsList DayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.DayColKey);
        RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay> DayList = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$Day();
        // Same reconciliation as realmSet$Day: equal sizes are set in place, and any other size is
        // emptied and then refilled. A null source list leaves the row's list empty. Items are
        // resolved through the cache or DiscountDay's insertOrUpdate.
        if (DayList != null && DayList.size() == DayOsList.size()) {
            // For lists of equal lengths, set each element in place.
            int objects = DayList.size();
            for (int i = 0; i < objects; i++) {
                com.torlazo.hellobillretaillite.realm.schema.DiscountDay DayItem = DayList.get(i);
                Long cacheItemIndexDay = cache.get(DayItem);
                if (cacheItemIndexDay == null) {
                    cacheItemIndexDay = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insertOrUpdate(realm, DayItem, cache);
                }
                DayOsList.setRow(i, cacheItemIndexDay);
            }
        } else {
            DayOsList.removeAll();
            if (DayList != null) {
                for (com.torlazo.hellobillretaillite.realm.schema.DiscountDay DayItem : DayList) {
                    Long cacheItemIndexDay = cache.get(DayItem);
                    if (cacheItemIndexDay == null) {
                        cacheItemIndexDay = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insertOrUpdate(realm, DayItem, cache);
                    }
                    DayOsList.addRow(cacheItemIndexDay);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules. Objects already in the cache
     * are skipped, and managed objects from the same path are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.Discount.class);
        long tableNativePtr = table.getNativePtr();
        DiscountColumnInfo columnInfo = (DiscountColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.Discount.class);
        long pkColumnKey = columnInfo.DiscountIDColKey;
        com.torlazo.hellobillretaillite.realm.schema.Discount object = null;
        while (objects.hasNext()) {
            object = (com.torlazo.hellobillretaillite.realm.schema.Discount) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$DiscountID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$DiscountID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$DiscountID());
                }
                cache.put(object, rowIndex);
                String realmGet$MinPurchase = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$MinPurchase();
                if (realmGet$MinPurchase != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MinPurchaseColKey, rowIndex, realmGet$MinPurchase, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.MinPurchaseColKey, rowIndex, false);
                }
                String realmGet$MaxValue = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$MaxValue();
                if (realmGet$MaxValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MaxValueColKey, rowIndex, realmGet$MaxValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.MaxValueColKey, rowIndex, false);
                }
                String realmGet$RepeatType = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$RepeatType();
                if (realmGet$RepeatType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RepeatTypeColKey, rowIndex, realmGet$RepeatType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.RepeatTypeColKey, rowIndex, false);
                }

                OsList DayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.DayColKey);
                RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay> DayList = ((com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) object).realmGet$Day();
                // For example, a stored list of 2 links and a source list of 2 items sets slots 0
                // and 1; a source list of 3 items clears the stored list and appends all 3.
                if (DayList != null && DayList.size() == DayOsList.size()) {
                    int objectsCount = DayList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        com.torlazo.hellobillretaillite.realm.schema.DiscountDay DayItem = DayList.get(i);
                        Long cacheItemIndexDay = cache.get(DayItem);
                        if (cacheItemIndexDay == null) {
                            cacheItemIndexDay = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insertOrUpdate(realm, DayItem, cache);
                        }
                        DayOsList.setRow(i, cacheItemIndexDay);
                    }
                } else {
                    DayOsList.removeAll();
                    if (DayList != null) {
                        for (com.torlazo.hellobillretaillite.realm.schema.DiscountDay DayItem : DayList) {
                            Long cacheItemIndexDay = cache.get(DayItem);
                            if (cacheItemIndexDay == null) {
                                cacheItemIndexDay = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insertOrUpdate(realm, DayItem, cache);
                            }
                            DayOsList.addRow(cacheItemIndexDay);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth levels. The cache maps each
     * managed object to its copy together with the smallest depth at which that object was
     * reached.
     */
    public static com.torlazo.hellobillretaillite.realm.schema.Discount createDetachedCopy(com.torlazo.hellobillretaillite.realm.schema.Discount realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source. For example, with maxDepth 0 the top
        // object copies its scalar fields but gets a null Day list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.torlazo.hellobillretaillite.realm.schema.Discount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.torlazo.hellobillretaillite.realm.schema.Discount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.torlazo.hellobillretaillite.realm.schema.Discount)cachedObject.object;
            }
            unmanagedObject = (com.torlazo.hellobillretaillite.realm.schema.Discount)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface unmanagedCopy = (com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) unmanagedObject;
        com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface realmSource = (com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$DiscountID(realmSource.realmGet$DiscountID());
        unmanagedCopy.realmSet$MinPurchase(realmSource.realmGet$MinPurchase());
        unmanagedCopy.realmSet$MaxValue(realmSource.realmGet$MaxValue());
        unmanagedCopy.realmSet$RepeatType(realmSource.realmGet$RepeatType());

        // Deep copy of Day
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$Day(null);
        } else {
            RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay> managedDayList = realmSource.realmGet$Day();
            RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay> unmanagedDayList = new RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay>();
            unmanagedCopy.realmSet$Day(unmanagedDayList);
            // Each list element is copied one level deeper, so DiscountDay's copy applies the same
            // limit to its own links.
            int nextDepth = currentDepth + 1;
            int size = managedDayList.size();
            for (int i = 0; i < size; i++) {
                com.torlazo.hellobillretaillite.realm.schema.DiscountDay item = com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.createDetachedCopy(managedDayList.get(i), nextDepth, maxDepth, cache);
                unmanagedDayList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row that realmObject wraps with every field of newObject, including
     * DiscountID and the Day list, and returns realmObject. Unlike insertOrUpdate it writes all
     * fields through one builder.
     */
    static com.torlazo.hellobillretaillite.realm.schema.Discount update(Realm realm, DiscountColumnInfo columnInfo, com.torlazo.hellobillretaillite.realm.schema.Discount realmObject, com.torlazo.hellobillretaillite.realm.schema.Discount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface realmObjectTarget = (com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) realmObject;
        com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface) newObject;
        Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.Discount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.DiscountIDColKey, realmObjectSource.realmGet$DiscountID());
        builder.addString(columnInfo.MinPurchaseColKey, realmObjectSource.realmGet$MinPurchase());
        builder.addString(columnInfo.MaxValueColKey, realmObjectSource.realmGet$MaxValue());
        builder.addString(columnInfo.RepeatTypeColKey, realmObjectSource.realmGet$RepeatType());

        RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay> DayList = realmObjectSource.realmGet$Day();
        if (DayList != null) {
            RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay> DayManagedCopy = new RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay>();
            for (int i = 0; i < DayList.size(); i++) {
                com.torlazo.hellobillretaillite.realm.schema.DiscountDay DayItem = DayList.get(i);
                // Items already copied in this operation reuse their managed copy, so a shared
                // DiscountDay gets a single row.
                com.torlazo.hellobillretaillite.realm.schema.DiscountDay cachedelday = (com.torlazo.hellobillretaillite.realm.schema.DiscountDay) cache.get(DayItem);
                if (cachedelday != null) {
                    DayManagedCopy.add(cachedelday);
                } else {
                    // Nested items always go through copyOrUpdate with update true, so a
                    // DiscountDay with an existing key is updated rather than duplicated.
                    DayManagedCopy.add(com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.copyOrUpdate(realm, (com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.DiscountDayColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class), DayItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.DayColKey, DayManagedCopy);
        } else {
            // A null source list is written as an empty list, so the row's existing Day links are
            // removed.
            builder.addObjectList(columnInfo.DayColKey, new RealmList<com.torlazo.hellobillretaillite.realm.schema.DiscountDay>());
        }

        // Applies the builder's values to the existing row that matches the key held in the
        // builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all, so this never touches a deleted row or a closed
        // realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Discount = proxy[");
        stringBuilder.append("{DiscountID:");
        stringBuilder.append(realmGet$DiscountID() != null ? realmGet$DiscountID() : "null");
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
        stringBuilder.append(",");
        stringBuilder.append("{Day:");
        // Only the list size is shown, not its elements, so no linked DiscountDay is read.
        stringBuilder.append("RealmList<DiscountDay>[").append(realmGet$Day().size()).append("]");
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
        // The hash combines realm path, table name and object key, the same identity that equals
        // compares apart from version and frozen state. Objects that are equal therefore always
        // share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 5 the term is 5, while for key 4294967297
        // (2^32 plus 1) the xor gives 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of this exact proxy class can be equal, so a plain unmanaged Discount never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy aDiscount = (com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy)o;

        BaseRealm otherRealm = aDiscount.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Proxies from realm files at different paths are never equal, even when their rows hold
        // the same values.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        boolean isFrozen1 = thisRealm.isFrozen();
        boolean isFrozen2 = otherRealm.isFrozen();
        // A frozen and a live view of the same row are treated as different objects.
        if (isFrozen1 != isFrozen2) return false;

        // The realm versions must also match, so two views of one row read at different versions
        // are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aDiscount.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // Within the same table and version, equality comes down to the row's object key.
        if (proxyState.getRow$realm().getObjectKey() != aDiscount.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name, which is the same name the schema and getSimpleClassName
     * use for this table.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Discount";
    }
}
