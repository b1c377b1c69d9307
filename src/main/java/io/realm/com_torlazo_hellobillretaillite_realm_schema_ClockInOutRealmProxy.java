/*
 * Binds the ClockInOut model to a Realm table row. Each realmGet$/realmSet$ accessor reads or
 * writes one of eight columns of the row held in proxyState, using column keys resolved once in
 * ClockInOutColumnInfo. A proxy takes its realm, row and column info from an object context that
 * callers set just before construction and clear just after, so set, construct and clear must run
 * in that order. Static helpers bring data in from a JSONObject, a JsonReader, an unmanaged object
 * keyed on LocalID, or by direct native-table writes in insert and insertOrUpdate.
 * createDetachedCopy copies data back out, and the schema description declares LocalID as primary
 * key with no column required.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torlazo.hellobillretaillite.realm.schema.ClockInOut;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy class for the given class . It is used internally by Realm, and is used to access the data of
 * the class fields. It also contains internal infrastructure to manage its lifetime.
 */
@SuppressWarnings("all")
public class com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy extends ClockInOut
        implements RealmObjectProxy, com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface {

    /**
     * Holds the column key for each of the eight columns; accessors and the static helpers pass
     * these keys to Row, Table and OsObjectBuilder calls instead of column names.
     */
    static final class ClockInOutColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column, searched by the lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate.
         */
        long LocalIDColKey;
        long FullnameColKey;
        long UserTypeNameColKey;
        long UserIDColKey;
        /**
         * ClockIn and ClockOut address date columns; the other six keys address string columns,
         * matching the types declared in createExpectedObjectSchemaInfo.
         */
        long ClockInColKey;
        long ClockOutColKey;
        long StatusColKey;
        long AttendanceStatusColKey;

        /**
         * Resolves each key by name from the ClockInOut object schema. The 8 passed to super is
         * the column count, so a new field needs that number raised, a new addColumnDetails line
         * and a new line in copy(ColumnInfo, ColumnInfo).
         */
        ClockInOutColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClockInOut");
            this.LocalIDColKey = addColumnDetails("LocalID", "LocalID", objectSchemaInfo);
            this.FullnameColKey = addColumnDetails("Fullname", "Fullname", objectSchemaInfo);
            this.UserTypeNameColKey = addColumnDetails("UserTypeName", "UserTypeName", objectSchemaInfo);
            this.UserIDColKey = addColumnDetails("UserID", "UserID", objectSchemaInfo);
            this.ClockInColKey = addColumnDetails("ClockIn", "ClockIn", objectSchemaInfo);
            this.ClockOutColKey = addColumnDetails("ClockOut", "ClockOut", objectSchemaInfo);
            this.StatusColKey = addColumnDetails("Status", "Status", objectSchemaInfo);
            this.AttendanceStatusColKey = addColumnDetails("AttendanceStatus", "AttendanceStatus", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability; copy(src, this) transfers the eight keys
         * once super(src, mutable) has run.
         */
        ClockInOutColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ClockInOutColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ClockInOutColumnInfo or the casts throw ClassCastException. A key
         * left out here would stay at the long default of 0 in a freshly built copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ClockInOutColumnInfo src = (ClockInOutColumnInfo) rawSrc;
            final ClockInOutColumnInfo dst = (ClockInOutColumnInfo) rawDst;
            dst.LocalIDColKey = src.LocalIDColKey;
            dst.FullnameColKey = src.FullnameColKey;
            dst.UserTypeNameColKey = src.UserTypeNameColKey;
            dst.UserIDColKey = src.UserIDColKey;
            dst.ClockInColKey = src.ClockInColKey;
            dst.ClockOutColKey = src.ClockOutColKey;
            dst.StatusColKey = src.StatusColKey;
            dst.AttendanceStatusColKey = src.AttendanceStatusColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so an instance that was never bound fails on its first access.
     */
    private ClockInOutColumnInfo columnInfo;
    private ProxyState<ClockInOut> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have filled it for this
     * instance. Marking construction finished moves every setter from its under-construction
     * branch to validated row writes.
     */
    com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value policy and excluded fields
     * taken from the current object context. The early return keeps the first binding if the
     * method is called again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ClockInOutColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ClockInOut>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read, so an invalid realm is reported before the row is
     * touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$LocalID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LocalIDColKey);
    }

    /**
     * LocalID is the primary key. During construction the passed value is dropped, and the key is
     * supplied when the row is created instead. After construction any call, even with the current
     * value, throws RealmException once the validity check passes.
     */
    @Override
    public void realmSet$LocalID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'LocalID' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Fullname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.FullnameColKey);
    }

    /**
     * During construction a value is written only if the context accepts default values. It goes
     * through the table, with a trailing true flag that marks it as a default. After construction
     * the realm is validated and the value is written straight to the row.
     */
    @Override
    public void realmSet$Fullname(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance, createOrUpdateUsingJsonObject and copyOrUpdate all refuse default
            // values. For them, an initializer's value is discarded here and cannot overwrite data
            // already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null goes through setNull rather than setString; the column accepts it because its
            // schema entry is not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.FullnameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.FullnameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Every write outside construction is preceded by the same validity check as the getters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.FullnameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.FullnameColKey, value);
        }
    }

    /**
     * Same read path as realmGet$Fullname, against the UserTypeName column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$UserTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserTypeNameColKey);
    }

    /**
     * Same construction and null rules as realmSet$Fullname, applied to the UserTypeName column.
     */
    @Override
    public void realmSet$UserTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UserTypeNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.UserTypeNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UserTypeNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.UserTypeNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$UserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserIDColKey);
    }

    /**
     * Same construction and null rules as realmSet$Fullname, applied to the UserID column.
     */
    @Override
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.UserIDColKey, value);
        }
    }

    /**
     * Tests the null flag first and returns null for an empty cell, so getDate is only called on a
     * set cell.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$ClockIn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ClockInColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ClockInColKey);
    }

    /**
     * Follows the string setters' construction rules, writing dates with setDate; null clears the
     * cell.
     */
    @Override
    public void realmSet$ClockIn(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ClockInColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.ClockInColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ClockInColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.ClockInColKey, value);
        }
    }

    /**
     * Same null-first read as realmGet$ClockIn, against the ClockOut column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$ClockOut() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ClockOutColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ClockOutColKey);
    }

    /**
     * Same rules as realmSet$ClockIn, applied to the ClockOut column.
     */
    @Override
    public void realmSet$ClockOut(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ClockOutColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.ClockOutColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ClockOutColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.ClockOutColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.StatusColKey);
    }

    /**
     * Same construction and null rules as realmSet$Fullname, applied to the Status column.
     */
    @Override
    public void realmSet$Status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.StatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.StatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.StatusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.StatusColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$AttendanceStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AttendanceStatusColKey);
    }

    /**
     * Same construction and null rules as realmSet$Fullname, applied to the AttendanceStatus
     * column.
     */
    @Override
    public void realmSet$AttendanceStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.AttendanceStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.AttendanceStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.AttendanceStatusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.AttendanceStatusColKey, value);
        }
    }

    /**
     * Describes the table as Realm expects to find it: eight persisted properties, six strings and
     * two dates, added in the same order as the column-key fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Property flags: isPrimaryKey, isIndexed, isRequired
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ClockInOut", false, 8, 0);
        // LocalID is the only property with isPrimaryKey true. No property is indexed or required,
        // so every column accepts null, the key column included.
        builder.addPersistedProperty(NO_ALIAS, "LocalID", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Fullname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "UserTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "UserID", RealmFieldType.STRING, false, false, false);
        // The two DATE properties are the ones the JSON readers convert from strings or
        // millisecond numbers.
        builder.addPersistedProperty(NO_ALIAS, "ClockIn", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ClockOut", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "AttendanceStatus", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Takes the schema of an open realm; the returned object holds column keys resolved against
     * that schema's ClockInOut table.
     */
    public static ClockInOutColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClockInOutColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, which must match the name used in
     * createExpectedObjectSchemaInfo and the ClockInOutColumnInfo constructor.
     */
    public static String getSimpleClassName() {
        return "ClockInOut";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ClockInOut";
    }

    /**
     * When update is true and a row with the JSON's LocalID exists, that row is updated; otherwise
     * a new object is created with that key. Only keys present in the JSON are written, and an
     * explicit JSON null clears a field. Example: {"LocalID":"a1","Status":null} with update true
     * and row a1 present sets a1's Status to null and keeps its other columns.
     */
    @SuppressWarnings("cast")
    public static ClockInOut createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded when a new object is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ClockInOut.class);
            ClockInOutColumnInfo columnInfo = (ClockInOutColumnInfo) realm.getSchema().getColumnInfo(ClockInOut.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            long colKey = Table.NO_MATCH;
            // A missing LocalID and a JSON null both make isNull true, so either case searches for
            // the row whose key is null.
            if (json.isNull("LocalID")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("LocalID"));
            }
            // On a match the proxy is built over the found row with default values refused. The
            // finally clears the context even if construction throws.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(ClockInOut.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The key must be present, though it may
        // be null. For example, {"Status":"x"} throws IllegalArgumentException here.
        if (obj == null) {
            if (!json.has("LocalID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
            }
            if (json.isNull("LocalID")) {
                // The key is handed to createObjectInternal at creation because realmSet$LocalID
                // refuses changes once construction is over.
                obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy) realm.createObjectInternal(ClockInOut.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy) realm.createObjectInternal(ClockInOut.class, json.getString("LocalID"), true, excludeFields);
            }
        }
        if (json.has("Fullname")) {
            if (json.isNull("Fullname")) {
                obj.realmSet$Fullname(null);
            } else {
                obj.realmSet$Fullname((String) json.getString("Fullname"));
            }
        }
        if (json.has("UserTypeName")) {
            if (json.isNull("UserTypeName")) {
                obj.realmSet$UserTypeName(null);
            } else {
                obj.realmSet$UserTypeName((String) json.getString("UserTypeName"));
            }
        }
        if (json.has("UserID")) {
            if (json.isNull("UserID")) {
                obj.realmSet$UserID(null);
            } else {
                obj.realmSet$UserID((String) json.getString("UserID"));
            }
        }
        if (json.has("ClockIn")) {
            if (json.isNull("ClockIn")) {
                obj.realmSet$ClockIn(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other value is read with
                // getLong as epoch milliseconds, so 1000 becomes one second after the epoch. A
                // value getLong cannot read raises JSONException.
                Object timestamp = json.get("ClockIn");
                if (timestamp instanceof String) {
                    obj.realmSet$ClockIn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$ClockIn(new Date(json.getLong("ClockIn")));
                }
            }
        }
        if (json.has("ClockOut")) {
            if (json.isNull("ClockOut")) {
                obj.realmSet$ClockOut(null);
            } else {
                Object timestamp = json.get("ClockOut");
                if (timestamp instanceof String) {
                    obj.realmSet$ClockOut(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$ClockOut(new Date(json.getLong("ClockOut")));
                }
            }
        }
        if (json.has("Status")) {
            if (json.isNull("Status")) {
                obj.realmSet$Status(null);
            } else {
                obj.realmSet$Status((String) json.getString("Status"));
            }
        }
        if (json.has("AttendanceStatus")) {
            if (json.isNull("AttendanceStatus")) {
                obj.realmSet$AttendanceStatus(null);
            } else {
                obj.realmSet$AttendanceStatus((String) json.getString("AttendanceStatus"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object field by field into a new unmanaged ClockInOut, then persists it with
     * copyToRealmOrUpdate, so an existing LocalID updates that row. LocalID must appear, even as
     * null, or IllegalArgumentException is thrown once the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    public static ClockInOut createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final ClockInOut obj = new ClockInOut();
        final com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("LocalID")) {
                // peek chooses the branch without consuming anything. A null token must still be
                // consumed with skipValue so the reader can move on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$LocalID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$LocalID(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("Fullname")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Fullname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Fullname(null);
                }
            } else if (name.equals("UserTypeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$UserTypeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$UserTypeName(null);
                }
            } else if (name.equals("UserID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$UserID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$UserID(null);
                }
            } else if (name.equals("ClockIn")) {
                // A null token clears the field. A number is read with nextLong and stored as
                // epoch milliseconds when greater than -1, so 0 becomes the epoch itself. Any
                // other token is read as a string and parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ClockIn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$ClockIn(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$ClockIn(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("ClockOut")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ClockOut(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$ClockOut(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$ClockOut(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("Status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Status(null);
                }
            } else if (name.equals("AttendanceStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$AttendanceStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$AttendanceStatus(null);
                }
            } else {
                // Unrecognised names have their whole value skipped, nested content included, so
                // extra keys do not disturb parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
        }
        // Nothing reaches the realm until the whole object has been read, so a parse error or a
        // missing key leaves the realm unchanged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set so the proxy can bind to this row
     * and default values are refused, then the context is cleared so it does not linger for later
     * constructions on this thread.
     */
    static com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ClockInOut.class), false, Collections.<String>emptyList());
        io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ClockInOut for object. A live proxy from another thread's realm throws,
     * one already in a realm at the same path is returned unchanged, and a source already in cache
     * returns its earlier result. With update true, a row sharing LocalID is overwritten by
     * update; otherwise copy inserts a new row.
     */
    public static ClockInOut copyOrUpdate(Realm realm, ClockInOutColumnInfo columnInfo, ClockInOut object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the thread and path checks and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already copied or matched earlier with the same cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClockInOut) cachedRealmObject;
        }

        com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ClockInOut.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            String value = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$LocalID();
            long colKey = Table.NO_MATCH;
            if (value == null) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, value);
            }
            // A missing key turns the call into a plain copy even though update was requested.
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy();
                    // Caching before update lets later references to the same source, within this
                    // cache, resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from the source's eight values and wraps it in a proxy. A source already
     * in cache returns the earlier copy instead.
     */
    public static ClockInOut copy(Realm realm, ClockInOutColumnInfo columnInfo, ClockInOut newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClockInOut) cachedRealmObject;
        }

        com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) newObject;
        Table table = realm.getTable(ClockInOut.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each add pairs a column key with the source's current value; the row is only created by
        // createNewObject below.
        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        builder.addString(columnInfo.FullnameColKey, realmObjectSource.realmGet$Fullname());
        builder.addString(columnInfo.UserTypeNameColKey, realmObjectSource.realmGet$UserTypeName());
        builder.addString(columnInfo.UserIDColKey, realmObjectSource.realmGet$UserID());
        builder.addDate(columnInfo.ClockInColKey, realmObjectSource.realmGet$ClockIn());
        builder.addDate(columnInfo.ClockOutColKey, realmObjectSource.realmGet$ClockOut());
        builder.addString(columnInfo.StatusColKey, realmObjectSource.realmGet$Status());
        builder.addString(columnInfo.AttendanceStatusColKey, realmObjectSource.realmGet$AttendanceStatus());

        // Create the underlying object and cache it before setting any object values so that the object graph can contain cyclic references.
        com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its row key without building a
     * proxy. An object already managed by a realm at the same path returns its own key. A LocalID
     * already present, null included, is passed to Table.throwDuplicatePrimaryKeyException, and
     * null field values are not written.
     */
    public static long insert(Realm realm, ClockInOut object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ClockInOut.class);
        // The native pointer is fetched once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        ClockInOutColumnInfo columnInfo = (ClockInOutColumnInfo) realm.getSchema().getColumnInfo(ClockInOut.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$LocalID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the source object to its new row key in the caller's cache.
        cache.put(object, rowIndex);
        String realmGet$Fullname = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$Fullname();
        if (realmGet$Fullname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FullnameColKey, rowIndex, realmGet$Fullname, false);
        }
        String realmGet$UserTypeName = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$UserTypeName();
        if (realmGet$UserTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserTypeNameColKey, rowIndex, realmGet$UserTypeName, false);
        }
        String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
        }
        java.util.Date realmGet$ClockIn = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$ClockIn();
        if (realmGet$ClockIn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ClockInColKey, rowIndex, realmGet$ClockIn.getTime(), false);
        }
        java.util.Date realmGet$ClockOut = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$ClockOut();
        if (realmGet$ClockOut != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ClockOutColKey, rowIndex, realmGet$ClockOut.getTime(), false);
        }
        String realmGet$Status = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$Status();
        if (realmGet$Status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.StatusColKey, rowIndex, realmGet$Status, false);
        }
        String realmGet$AttendanceStatus = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$AttendanceStatus();
        if (realmGet$AttendanceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AttendanceStatusColKey, rowIndex, realmGet$AttendanceStatus, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer and column info are resolved once. Objects already in
     * cache are skipped, and managed objects at the same path only record their existing key. For
     * example, the same object listed twice is written once. Every other object gets a new row
     * under the duplicate-key rule of the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClockInOut.class);
        long tableNativePtr = table.getNativePtr();
        ClockInOutColumnInfo columnInfo = (ClockInOutColumnInfo) realm.getSchema().getColumnInfo(ClockInOut.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        ClockInOut object = null;
        while (objects.hasNext()) {
            object = (ClockInOut) objects.next();
            // An object already in cache has a row key from an earlier write with this cache, so
            // it is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object in the same file is not copied; its existing key is
                    // recorded instead.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$LocalID();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$Fullname = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$Fullname();
            if (realmGet$Fullname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.FullnameColKey, rowIndex, realmGet$Fullname, false);
            }
            String realmGet$UserTypeName = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$UserTypeName();
            if (realmGet$UserTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserTypeNameColKey, rowIndex, realmGet$UserTypeName, false);
            }
            String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$UserID();
            if (realmGet$UserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
            }
            java.util.Date realmGet$ClockIn = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$ClockIn();
            if (realmGet$ClockIn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ClockInColKey, rowIndex, realmGet$ClockIn.getTime(), false);
            }
            java.util.Date realmGet$ClockOut = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$ClockOut();
            if (realmGet$ClockOut != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ClockOutColKey, rowIndex, realmGet$ClockOut.getTime(), false);
            }
            String realmGet$Status = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$Status();
            if (realmGet$Status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.StatusColKey, rowIndex, realmGet$Status, false);
            }
            String realmGet$AttendanceStatus = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$AttendanceStatus();
            if (realmGet$AttendanceStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AttendanceStatusColKey, rowIndex, realmGet$AttendanceStatus, false);
            }
        }
    }

    /**
     * Like insert, except that an existing LocalID row is reused instead of rejected and every
     * field is written, nulls included. Example: an object with LocalID a1 and a null Status, over
     * row a1 whose Status is set, clears that Status.
     */
    public static long insertOrUpdate(Realm realm, ClockInOut object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ClockInOut.class);
        long tableNativePtr = table.getNativePtr();
        ClockInOutColumnInfo columnInfo = (ClockInOutColumnInfo) realm.getSchema().getColumnInfo(ClockInOut.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$LocalID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // No duplicate check here: a found row is kept, and the writes below overwrite it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$Fullname = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$Fullname();
        if (realmGet$Fullname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FullnameColKey, rowIndex, realmGet$Fullname, false);
        } else {
            // Explicit nulls are needed because a reused row may still hold older values; insert
            // skips this because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.FullnameColKey, rowIndex, false);
        }
        String realmGet$UserTypeName = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$UserTypeName();
        if (realmGet$UserTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserTypeNameColKey, rowIndex, realmGet$UserTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserTypeNameColKey, rowIndex, false);
        }
        String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, rowIndex, false);
        }
        java.util.Date realmGet$ClockIn = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$ClockIn();
        if (realmGet$ClockIn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ClockInColKey, rowIndex, realmGet$ClockIn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ClockInColKey, rowIndex, false);
        }
        java.util.Date realmGet$ClockOut = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$ClockOut();
        if (realmGet$ClockOut != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ClockOutColKey, rowIndex, realmGet$ClockOut.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ClockOutColKey, rowIndex, false);
        }
        String realmGet$Status = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$Status();
        if (realmGet$Status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.StatusColKey, rowIndex, realmGet$Status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.StatusColKey, rowIndex, false);
        }
        String realmGet$AttendanceStatus = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$AttendanceStatus();
        if (realmGet$AttendanceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AttendanceStatusColKey, rowIndex, realmGet$AttendanceStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AttendanceStatusColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips cached objects and same-path managed objects; each
     * remaining object creates or reuses its LocalID row and has all eight columns overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClockInOut.class);
        long tableNativePtr = table.getNativePtr();
        ClockInOutColumnInfo columnInfo = (ClockInOutColumnInfo) realm.getSchema().getColumnInfo(ClockInOut.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        ClockInOut object = null;
        while (objects.hasNext()) {
            object = (ClockInOut) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$LocalID();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$Fullname = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$Fullname();
            if (realmGet$Fullname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.FullnameColKey, rowIndex, realmGet$Fullname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.FullnameColKey, rowIndex, false);
            }
            String realmGet$UserTypeName = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$UserTypeName();
            if (realmGet$UserTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserTypeNameColKey, rowIndex, realmGet$UserTypeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.UserTypeNameColKey, rowIndex, false);
            }
            String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$UserID();
            if (realmGet$UserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, rowIndex, false);
            }
            java.util.Date realmGet$ClockIn = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$ClockIn();
            if (realmGet$ClockIn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ClockInColKey, rowIndex, realmGet$ClockIn.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ClockInColKey, rowIndex, false);
            }
            java.util.Date realmGet$ClockOut = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$ClockOut();
            if (realmGet$ClockOut != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ClockOutColKey, rowIndex, realmGet$ClockOut.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ClockOutColKey, rowIndex, false);
            }
            String realmGet$Status = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$Status();
            if (realmGet$Status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.StatusColKey, rowIndex, realmGet$Status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.StatusColKey, rowIndex, false);
            }
            String realmGet$AttendanceStatus = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) object).realmGet$AttendanceStatus();
            if (realmGet$AttendanceStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AttendanceStatusColKey, rowIndex, realmGet$AttendanceStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.AttendanceStatusColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed ClockInOut into an unmanaged one, using cache so each source has a single
     * copy during a depth-limited walk. Null input, or currentDepth above maxDepth, returns null.
     * Example: a copy cached at depth 2 and reached again at depth 1 is refilled and its minDepth
     * lowered to 1, while reaching it at depth 3 returns it untouched.
     */
    public static ClockInOut createDetachedCopy(ClockInOut realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClockInOut unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClockInOut();
            // The copy is cached before its fields are filled, so a path that leads back to this
            // source returns the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ClockInOut) cachedObject.object;
            }
            unmanagedObject = (ClockInOut) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface unmanagedCopy = (com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) unmanagedObject;
        com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface realmSource = (com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep value copy on primitive fields
        unmanagedCopy.realmSet$LocalID(realmSource.realmGet$LocalID());
        unmanagedCopy.realmSet$Fullname(realmSource.realmGet$Fullname());
        unmanagedCopy.realmSet$UserTypeName(realmSource.realmGet$UserTypeName());
        unmanagedCopy.realmSet$UserID(realmSource.realmGet$UserID());
        unmanagedCopy.realmSet$ClockIn(realmSource.realmGet$ClockIn());
        unmanagedCopy.realmSet$ClockOut(realmSource.realmGet$ClockOut());
        unmanagedCopy.realmSet$Status(realmSource.realmGet$Status());
        unmanagedCopy.realmSet$AttendanceStatus(realmSource.realmGet$AttendanceStatus());
        return unmanagedObject;
    }

    /**
     * Overwrites all eight columns of the managed row realmObject with newObject's values and
     * returns realmObject. LocalID is written too, with the value copyOrUpdate has just matched
     * on; cache is not consulted.
     */
    static ClockInOut update(Realm realm, ClockInOutColumnInfo columnInfo, ClockInOut realmObject, ClockInOut newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface realmObjectTarget = (com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) realmObject;
        com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxyInterface) newObject;
        Table table = realm.getTable(ClockInOut.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        builder.addString(columnInfo.FullnameColKey, realmObjectSource.realmGet$Fullname());
        builder.addString(columnInfo.UserTypeNameColKey, realmObjectSource.realmGet$UserTypeName());
        builder.addString(columnInfo.UserIDColKey, realmObjectSource.realmGet$UserID());
        builder.addDate(columnInfo.ClockInColKey, realmObjectSource.realmGet$ClockIn());
        builder.addDate(columnInfo.ClockOutColKey, realmObjectSource.realmGet$ClockOut());
        builder.addString(columnInfo.StatusColKey, realmObjectSource.realmGet$Status());
        builder.addString(columnInfo.AttendanceStatusColKey, realmObjectSource.realmGet$AttendanceStatus());

        // Applies the collected values to the existing object instead of creating a new row, as
        // copy does with createNewObject.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces a single line such as ClockInOut = proxy[{LocalID:a1},{Fullname:null},...] with
     * fields in schema order. An invalid object, such as one whose row was deleted, prints only
     * Invalid object. Each non-null field is read twice, once for the test and once to append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClockInOut = proxy[");
        stringBuilder.append("{LocalID:");
        stringBuilder.append(realmGet$LocalID() != null ? realmGet$LocalID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Fullname:");
        stringBuilder.append(realmGet$Fullname() != null ? realmGet$Fullname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserTypeName:");
        stringBuilder.append(realmGet$UserTypeName() != null ? realmGet$UserTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserID:");
        stringBuilder.append(realmGet$UserID() != null ? realmGet$UserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClockIn:");
        // Dates are appended through Date.toString, so their text follows the default time zone of
        // the JVM.
        stringBuilder.append(realmGet$ClockIn() != null ? realmGet$ClockIn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClockOut:");
        stringBuilder.append(realmGet$ClockOut() != null ? realmGet$ClockOut() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Status:");
        stringBuilder.append(realmGet$Status() != null ? realmGet$Status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AttendanceStatus:");
        stringBuilder.append(realmGet$AttendanceStatus() != null ? realmGet$AttendanceStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row key, so proxies of the same row in the same file
     * hash alike. Worked example: result starts at 17, becomes 31*17 plus the path hash, then 31
     * times that plus the table-name hash, and finally 31 times that plus the folded row key. For
     * key 5 the fold gives 5, since the upper 32 bits are zero.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low halves keeps bits from both in the int, as Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when class, realm path, frozen state, realm version, table name
     * and row key all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy aClockInOut = (com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy)o;

        // Both realms are dereferenced without a null check, so each proxy must already be bound
        // to a realm.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aClockInOut.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null paths compare equal only to another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Matching version IDs are required, so proxies of one row taken from different versions
        // of the file are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClockInOut.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aClockInOut.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
