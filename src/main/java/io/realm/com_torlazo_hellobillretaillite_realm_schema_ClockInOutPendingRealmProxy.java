/*
 * Maps the ClockInOutPending model onto a Realm table of six nullable columns keyed by the string
 * LocalID. A proxy instance is a managed view of one row. Every getter and setter first checks
 * that the owning Realm is still usable, then reads or writes the row through the column keys held
 * in ClockInOutPendingColumnInfo. realm$injectObjectContext installs both the row and the keys
 * from a shared context that the static helpers fill just before construction and clear right
 * after. The static methods describe the expected schema, build objects from JSON, copy unmanaged
 * objects in, bulk-insert through native table calls and make detached copies; copyOrUpdate picks
 * between copy and update by looking up the primary key. LocalID can only be fixed when the row is
 * created: its setter ignores values during construction and throws afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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

public class com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy extends ClockInOutPending
    implements RealmObjectProxy, com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted fields, resolved against the schema of an
     * open Realm. Every getter, setter and static writer here addresses row cells through these
     * keys, never by field name, so a field added to the model needs a key here and in both copy
     * paths below.
     */
    static final class ClockInOutPendingColumnInfo extends ColumnInfo {
        long LocalIDColKey;
        long AttendanceTypeColKey;
        long ClockColKey;
        long UserIDColKey;
        long ActiveColKey;
        long UploadedColKey;

        /**
         * Looks up the "ClockInOutPending" object schema and resolves each field to its key. The 6
         * passed to super matches the six addColumnDetails calls, so adding or removing a column
         * means changing both.
         */
        ClockInOutPendingColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClockInOutPending");
            this.LocalIDColKey = this.addColumnDetails("LocalID", "LocalID", objectSchemaInfo);
            this.AttendanceTypeColKey = this.addColumnDetails("AttendanceType", "AttendanceType", objectSchemaInfo);
            this.ClockColKey = this.addColumnDetails("Clock", "Clock", objectSchemaInfo);
            this.UserIDColKey = this.addColumnDetails("UserID", "UserID", objectSchemaInfo);
            this.ActiveColKey = this.addColumnDetails("Active", "Active", objectSchemaInfo);
            this.UploadedColKey = this.addColumnDetails("Uploaded", "Uploaded", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base class copies its own details, then
         * copy(src, this) transfers the six keys this subclass adds, which the base class cannot
         * know about.
         */
        ClockInOutPendingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance with the requested mutability, so the caller can hold a
         * snapshot while this one keeps its own keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ClockInOutPendingColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be ClockInOutPendingColumnInfo, or the casts throw
         * ClassCastException. Every key field must be copied here, because a key left out stays at
         * the long default of zero in the copy and would address the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ClockInOutPendingColumnInfo src = (ClockInOutPendingColumnInfo) rawSrc;
            final ClockInOutPendingColumnInfo dst = (ClockInOutPendingColumnInfo) rawDst;
            dst.LocalIDColKey = src.LocalIDColKey;
            dst.AttendanceTypeColKey = src.AttendanceTypeColKey;
            dst.ClockColKey = src.ClockColKey;
            dst.UserIDColKey = src.UserIDColKey;
            dst.ActiveColKey = src.ActiveColKey;
            dst.UploadedColKey = src.UploadedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Set only by realm$injectObjectContext. It stays null on a proxy whose context was never
     * injected, and every accessor dereferences it without a check.
     */
    private ClockInOutPendingColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It also carries the under-construction flag and the
     * accept-default flag that every setter consults before writing.
     */
    private ProxyState<ClockInOutPending> proxyState;

    /**
     * proxyState is dereferenced here, so the context must already be injected when this body
     * runs. Marking construction finished means later setter calls become checked writes, and
     * later LocalID setter calls throw.
     */
    com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the shared
     * object context into this proxy. Callers fill that context with set(...) just before
     * constructing and call clear() right after, as newProxyInstance and copyOrUpdate do.
     * Constructing a proxy without that preparation leaves it bound to whatever the context holds.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second or later call returns at once, so a proxy that is already bound is never
        // rebound to another row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ClockInOutPendingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ClockInOutPending>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so a Realm that is no longer usable raises its
     * error here instead of a lower-level failure during the read.
     */
    @SuppressWarnings("cast")
    public String realmGet$LocalID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LocalIDColKey);
    }

    /**
     * LocalID is the primary key. It is set only when the row is created, by createObjectInternal
     * or by OsObjectBuilder, and never through this setter.
     */
    public void realmSet$LocalID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes first, so an unusable Realm reports that error instead of the
        // primary key message. On a usable Realm this line is always reached and the setter always
        // throws.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'LocalID' cannot be changed after object was created.");
    }

    /**
     * Reads the string stored under the AttendanceType column key of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$AttendanceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AttendanceTypeColKey);
    }

    /**
     * Has two paths. During construction the call comes from model initialization and is applied
     * only when the context accepted default values; it goes through the Table with the trailing
     * flag set to true. After construction it is an ordinary checked write through the row.
     */
    public void realmSet$AttendanceType(String value) {
        if (proxyState.isUnderConstruction()) {
            // With accept-default off, as set by newProxyInstance, copyOrUpdate and the JSON
            // update path, initializer values are dropped. This keeps the wrapping of an existing
            // row from overwriting the data already stored there.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is stored as a real null, which the expected schema allows because the column's
            // required flag is false.
            if (value == null) {
                row.getTable().setNull(columnInfo.AttendanceTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.AttendanceTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Ordinary write: validate the Realm first, then store null or the string on the bound
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.AttendanceTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.AttendanceTypeColKey, value);
    }

    /**
     * Checks isNull first, so a null column yields null and getDate is never called on an empty
     * cell.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$Clock() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ClockColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ClockColKey);
    }

    /**
     * Follows the same construction and normal paths as realmSet$AttendanceType, but stores a
     * date.
     */
    public void realmSet$Clock(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ClockColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.ClockColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ClockColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.ClockColKey, value);
    }

    /**
     * Reads the string stored under the UserID column key of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$UserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserIDColKey);
    }

    /**
     * Follows the same two-path pattern as the other nullable setters: during construction the
     * value is written only if defaults are accepted, otherwise it is a checked row write.
     */
    public void realmSet$UserID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UserIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.UserIDColKey, row.getObjectKey(), value, true);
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
     * Returns a boxed Boolean: null when the column holds null, otherwise the primitive from
     * getBoolean, boxed again on return.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$Active() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ActiveColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.ActiveColKey);
    }

    /**
     * A non-null Boolean is unboxed when passed to setBoolean. Null takes the setNull branch, so
     * no NullPointerException can come from unboxing here.
     */
    public void realmSet$Active(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ActiveColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.ActiveColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ActiveColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.ActiveColKey, value);
    }

    /**
     * Same as realmGet$Active, but for the Uploaded column: null stays null, and any other value
     * is boxed from the primitive.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$Uploaded() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.UploadedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.UploadedColKey);
    }

    /**
     * Same two-path pattern as realmSet$Active, applied to the Uploaded column.
     */
    public void realmSet$Uploaded(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UploadedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.UploadedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UploadedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.UploadedColKey, value);
    }

    /**
     * Describes the table this class expects: the table name, then 6 persisted and 0 computed
     * properties as the last two builder counts. The six property calls must stay in step with the
     * six keys in ClockInOutPendingColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ClockInOutPending", false, 6, 0);
        // LocalID is the only property with the first flag set, which matches its use as the
        // primary key in every lookup below. All six have a false last flag, which agrees with
        // every setter here accepting null.
        builder.addPersistedProperty(NO_ALIAS, "LocalID", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "AttendanceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Clock", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "UserID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Active", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Uploaded", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and then shared, so getExpectedObjectSchemaInfo returns the
     * same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new column info whose keys are resolved from schemaInfo. The constructor looks the
     * table up by the name "ClockInOutPending".
     */
    public static ClockInOutPendingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClockInOutPendingColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ClockInOutPending";
    }

    /**
     * The name the table is stored under. It is the same string used by getSimpleClassName and the
     * schema builder, and all three must change together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ClockInOutPending";
    }

    /**
     * Updates or creates one managed object from a JSONObject. With update true, an existing row
     * whose LocalID matches is wrapped, and only the keys present in the JSON are written.
     * Otherwise a new object is created with the JSON LocalID, and that key must be present.
     * Example: {"LocalID":"a","Active":true} with update true and an existing row "a" changes only
     * Active on that row.
     */
    public static ClockInOutPending createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ClockInOutPending.class);
            ClockInOutPendingColumnInfo columnInfo = (ClockInOutPendingColumnInfo) realm.getSchema().getColumnInfo(ClockInOutPending.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. So in update mode an absent
            // LocalID searches for the row whose key is null instead of throwing.
            if (json.isNull("LocalID")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("LocalID"));
            }
            // A found row is wrapped with accept-default off, so initializers cannot overwrite
            // stored values. The finally clears the shared context even when construction throws,
            // so no other construction can inherit this row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ClockInOutPending.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The LocalID key must exist, but its
        // value may be JSON null, which creates a row with a null primary key.
        if (obj == null) {
            if (!json.has("LocalID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
            }
            if (json.isNull("LocalID")) {
                obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy) realm.createObjectInternal(ClockInOutPending.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy) realm.createObjectInternal(ClockInOutPending.class, json.getString("LocalID"), true, excludeFields);
            }
        }
        // Each optional key follows the same pattern: absent means untouched, JSON null writes
        // null, and any other value is converted and written through the proxy setter.
        if (json.has("AttendanceType")) {
            if (json.isNull("AttendanceType")) {
                ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) obj).realmSet$AttendanceType(null);
            } else {
                ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) obj).realmSet$AttendanceType((String) json.getString("AttendanceType"));
            }
        }
        if (json.has("Clock")) {
            if (json.isNull("Clock")) {
                ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) obj).realmSet$Clock(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate. Any other value is read with
                // getLong as milliseconds since the Unix epoch, so 1000 becomes one second after
                // the epoch.
                Object timestamp = json.get("Clock");
                if (timestamp instanceof String) {
                    ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) obj).realmSet$Clock(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) obj).realmSet$Clock(new java.util.Date(json.getLong("Clock")));
                }
            }
        }
        if (json.has("UserID")) {
            if (json.isNull("UserID")) {
                ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) obj).realmSet$UserID(null);
            } else {
                ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) obj).realmSet$UserID((String) json.getString("UserID"));
            }
        }
        // org.json getBoolean accepts a JSON boolean and also the strings "true" or "false" in any
        // case; any other value throws JSONException.
        if (json.has("Active")) {
            if (json.isNull("Active")) {
                ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) obj).realmSet$Active(null);
            } else {
                ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) obj).realmSet$Active((boolean) json.getBoolean("Active"));
            }
        }
        if (json.has("Uploaded")) {
            if (json.isNull("Uploaded")) {
                ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) obj).realmSet$Uploaded(null);
            } else {
                ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) obj).realmSet$Uploaded((boolean) json.getBoolean("Uploaded"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged ClockInOutPending and then passes it to
     * copyToRealmOrUpdate, so that call decides between an existing row and a new one by LocalID.
     * Fields absent from the stream keep whatever a new ClockInOutPending holds before the copy,
     * unlike the JSONObject path, which leaves them untouched.
     */
    public static ClockInOutPending createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This is a plain model instance, not this proxy. The realmSet$ calls below, LocalID
        // included, store into its fields and never reach the proxy's primary key check.
        ClockInOutPending obj = new ClockInOutPending();
        com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) obj;
        reader.beginObject();
        // Records that LocalID appeared, even with a null value. The check waits until the whole
        // object has been read, so the position of the key in the JSON does not matter.
        boolean foundLocalID = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("LocalID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$LocalID((String) reader.nextString());
                } else {
                    // skipValue consumes the JSON null token. Without it, the next nextName call
                    // would fail on the value still waiting to be read.
                    reader.skipValue();
                    objProxy.realmSet$LocalID(null);
                }
                foundLocalID = true;
            } else if (name.equals("AttendanceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$AttendanceType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$AttendanceType(null);
                }
            } else if (name.equals("Clock")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Clock(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$Clock(new java.util.Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$Clock((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("UserID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$UserID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$UserID(null);
                }
            } else if (name.equals("Active")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Active((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Active(null);
                }
            } else if (name.equals("Uploaded")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Uploaded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Uploaded(null);
                }
            } else {
                // An unknown name has its whole value skipped, nested objects or arrays included,
                // so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Thrown only after endObject, so the reader has already consumed the whole object when
        // the error is raised.
        if (!foundLocalID) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The shared context holds this Realm's column info and
     * accept-default off only for the constructor, and is cleared right after it.
     */
    static io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ClockInOutPending.class), false, Collections.<String> emptyList());
        io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ClockInOutPending for object in realm. A live proxy from a Realm on
     * another thread is rejected, and one already in a Realm with the same path is returned
     * unchanged. Otherwise a cache hit is reused. With update true, a row with the same LocalID is
     * updated in place; with no match or update false, copy creates a new row.
     */
    @SuppressWarnings("cast")
    public static ClockInOutPending copyOrUpdate(Realm realm, ClockInOutPendingColumnInfo columnInfo, ClockInOutPending object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and continue to the cache check, lookup and copy
        // below, like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed by this
                // Realm, so no copy or write happens.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to results already produced during the current operation, so a
        // source reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClockInOutPending) cachedRealmObject;
        }

        ClockInOutPending realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ClockInOutPending.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            String value = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$LocalID();
            long rowIndex = Table.NO_MATCH;
            // A null key is searched with findFirstNull, since the string search takes a non-null
            // value.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No matching row turns the update into a plain copy, which creates the row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy();
                    // The proxy is cached before update runs, so further references to the same
                    // source during this call resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts newObject as a new row. All six fields, LocalID included, go into one
     * OsObjectBuilder, so the row is created with its primary key in a single step. A source
     * already in cache returns its earlier copy without creating another row.
     */
    public static ClockInOutPending copy(Realm realm, ClockInOutPendingColumnInfo columnInfo, ClockInOutPending newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClockInOutPending) cachedRealmObject;
        }

        com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) newObject;

        Table table = realm.getTable(ClockInOutPending.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        builder.addString(columnInfo.AttendanceTypeColKey, realmObjectSource.realmGet$AttendanceType());
        builder.addDate(columnInfo.ClockColKey, realmObjectSource.realmGet$Clock());
        builder.addString(columnInfo.UserIDColKey, realmObjectSource.realmGet$UserID());
        builder.addBoolean(columnInfo.ActiveColKey, realmObjectSource.realmGet$Active());
        builder.addBoolean(columnInfo.UploadedColKey, realmObjectSource.realmGet$Uploaded());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        // newProxyInstance binds with accept-default off, so initializer values cannot overwrite
        // what the builder just stored. The result is cached under the source object.
        io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through direct native table calls and returns the key of that
     * row. A proxy already in a Realm with the same path returns its existing key without writing.
     * A LocalID already in the table raises the duplicate primary key exception. After the row is
     * created, only non-null fields are written, so null fields keep whatever the new row holds.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, ClockInOutPending object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ClockInOutPending.class);
        long tableNativePtr = table.getNativePtr();
        ClockInOutPendingColumnInfo columnInfo = (ClockInOutPendingColumnInfo) realm.getSchema().getColumnInfo(ClockInOutPending.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        long rowIndex = Table.NO_MATCH;
        // The primary key is read as Object so the same value can go to either search and to
        // createRowWithPrimaryKey. It is cast back to String only for the string search.
        Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$LocalID();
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
        // The mapping is recorded before the fields are written, so callers can resolve this
        // object to its row key.
        cache.put(object, rowIndex);
        String realmGet$AttendanceType = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$AttendanceType();
        if (realmGet$AttendanceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AttendanceTypeColKey, rowIndex, realmGet$AttendanceType, false);
        }
        java.util.Date realmGet$Clock = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$Clock();
        if (realmGet$Clock != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ClockColKey, rowIndex, realmGet$Clock.getTime(), false);
        }
        String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
        }
        Boolean realmGet$Active = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$Active();
        if (realmGet$Active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ActiveColKey, rowIndex, realmGet$Active, false);
        }
        Boolean realmGet$Uploaded = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$Uploaded();
        if (realmGet$Uploaded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.UploadedColKey, rowIndex, realmGet$Uploaded, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. It reads the table, native pointer and column info once, then treats
     * each object as insert does. Objects already in cache are skipped, and managed ones with the
     * same path record their existing key instead of being written. A duplicate LocalID throws in
     * the middle of the loop, after the earlier objects have been written.
     */
    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClockInOutPending.class);
        long tableNativePtr = table.getNativePtr();
        ClockInOutPendingColumnInfo columnInfo = (ClockInOutPendingColumnInfo) realm.getSchema().getColumnInfo(ClockInOutPending.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        ClockInOutPending object = null;
        while (objects.hasNext()) {
            object = (ClockInOutPending) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator is
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$LocalID();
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
            String realmGet$AttendanceType = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$AttendanceType();
            if (realmGet$AttendanceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AttendanceTypeColKey, rowIndex, realmGet$AttendanceType, false);
            }
            java.util.Date realmGet$Clock = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$Clock();
            if (realmGet$Clock != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ClockColKey, rowIndex, realmGet$Clock.getTime(), false);
            }
            String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$UserID();
            if (realmGet$UserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
            }
            Boolean realmGet$Active = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$Active();
            if (realmGet$Active != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ActiveColKey, rowIndex, realmGet$Active, false);
            }
            Boolean realmGet$Uploaded = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$Uploaded();
            if (realmGet$Uploaded != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.UploadedColKey, rowIndex, realmGet$Uploaded, false);
            }
        }
    }

    /**
     * Like insert, except that a matching LocalID reuses that row instead of throwing. Each null
     * field is written as an explicit null, so the stored row ends up matching object field by
     * field. Example: an object with LocalID "a" and Active null clears Active on an existing row
     * "a".
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, ClockInOutPending object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ClockInOutPending.class);
        long tableNativePtr = table.getNativePtr();
        ClockInOutPendingColumnInfo columnInfo = (ClockInOutPendingColumnInfo) realm.getSchema().getColumnInfo(ClockInOutPending.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$LocalID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Creates a row only when the lookup found none. Otherwise the found key is kept and every
        // field is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$AttendanceType = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$AttendanceType();
        if (realmGet$AttendanceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AttendanceTypeColKey, rowIndex, realmGet$AttendanceType, false);
        } else {
            // Clearing to null here is what makes an update erase old values. insert skips this
            // step because it always works on a new row.
            Table.nativeSetNull(tableNativePtr, columnInfo.AttendanceTypeColKey, rowIndex, false);
        }
        java.util.Date realmGet$Clock = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$Clock();
        if (realmGet$Clock != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ClockColKey, rowIndex, realmGet$Clock.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ClockColKey, rowIndex, false);
        }
        String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, rowIndex, false);
        }
        Boolean realmGet$Active = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$Active();
        if (realmGet$Active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ActiveColKey, rowIndex, realmGet$Active, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ActiveColKey, rowIndex, false);
        }
        Boolean realmGet$Uploaded = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$Uploaded();
        if (realmGet$Uploaded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.UploadedColKey, rowIndex, realmGet$Uploaded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UploadedColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It resolves the table and keys once, skips objects already in
     * cache, records the existing key for managed objects with the same path, and otherwise
     * creates or reuses the row by LocalID and writes every field, nulls included.
     */
    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClockInOutPending.class);
        long tableNativePtr = table.getNativePtr();
        ClockInOutPendingColumnInfo columnInfo = (ClockInOutPendingColumnInfo) realm.getSchema().getColumnInfo(ClockInOutPending.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        ClockInOutPending object = null;
        while (objects.hasNext()) {
            object = (ClockInOutPending) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$LocalID();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$AttendanceType = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$AttendanceType();
            if (realmGet$AttendanceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AttendanceTypeColKey, rowIndex, realmGet$AttendanceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.AttendanceTypeColKey, rowIndex, false);
            }
            java.util.Date realmGet$Clock = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$Clock();
            if (realmGet$Clock != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ClockColKey, rowIndex, realmGet$Clock.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ClockColKey, rowIndex, false);
            }
            String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$UserID();
            if (realmGet$UserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, rowIndex, false);
            }
            Boolean realmGet$Active = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$Active();
            if (realmGet$Active != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ActiveColKey, rowIndex, realmGet$Active, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ActiveColKey, rowIndex, false);
            }
            Boolean realmGet$Uploaded = ((com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) object).realmGet$Uploaded();
            if (realmGet$Uploaded != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.UploadedColKey, rowIndex, realmGet$Uploaded, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.UploadedColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, or returns null beyond maxDepth or for null input.
     * cache maps each managed object to its copy and the shallowest depth at which it was copied.
     * Example: maxDepth 0 with currentDepth 1 returns null. An object first copied at depth 2 and
     * met again at depth 1 reuses the same copy, lowers minDepth to 1 and copies its fields again.
     */
    public static ClockInOutPending createDetachedCopy(ClockInOutPending realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClockInOutPending unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClockInOutPending();
            // The copy is registered before its fields are filled, so a later request for the same
            // object during this detach finds it in cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ClockInOutPending) cachedObject.object;
            }
            unmanagedObject = (ClockInOutPending) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every field is a scalar, so each step below is one getter-to-setter transfer into the
        // plain model with no recursion; the depth arguments only matter for cache reuse.
        com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface unmanagedCopy = (com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) unmanagedObject;
        com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface realmSource = (com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of LocalID
        unmanagedCopy.realmSet$LocalID(realmSource.realmGet$LocalID());

        // Deep copy of AttendanceType
        unmanagedCopy.realmSet$AttendanceType(realmSource.realmGet$AttendanceType());

        // Deep copy of Clock
        unmanagedCopy.realmSet$Clock(realmSource.realmGet$Clock());

        // Deep copy of UserID
        unmanagedCopy.realmSet$UserID(realmSource.realmGet$UserID());

        // Deep copy of Active
        unmanagedCopy.realmSet$Active(realmSource.realmGet$Active());

        // Deep copy of Uploaded
        unmanagedCopy.realmSet$Uploaded(realmSource.realmGet$Uploaded());

        return unmanagedObject;
    }

    /**
     * Overwrites all six columns of the existing managed realmObject with newObject's values,
     * nulls included, through one OsObjectBuilder, and returns realmObject itself. LocalID is
     * written back with the same value that was used to find the row. flags are passed to the
     * builder unchanged.
     */
    static ClockInOutPending update(Realm realm, ClockInOutPendingColumnInfo columnInfo, ClockInOutPending realmObject, ClockInOutPending newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface realmObjectTarget = (com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) realmObject;
        com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxyInterface) newObject;
        Table table = realm.getTable(ClockInOutPending.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        builder.addString(columnInfo.AttendanceTypeColKey, realmObjectSource.realmGet$AttendanceType());
        builder.addDate(columnInfo.ClockColKey, realmObjectSource.realmGet$Clock());
        builder.addString(columnInfo.UserIDColKey, realmObjectSource.realmGet$UserID());
        builder.addBoolean(columnInfo.ActiveColKey, realmObjectSource.realmGet$Active());
        builder.addBoolean(columnInfo.UploadedColKey, realmObjectSource.realmGet$Uploaded());
        // Applies every added value to the row whose primary key matches, instead of creating a
        // new row as copy does.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces text such as ClockInOutPending =
     * proxy[{LocalID:a},{AttendanceType:null},{Clock:...},{UserID:...},{Active:true},{Uploaded:null}].
     * Each getter runs twice for a non-null field. The validity check comes first, so an invalid
     * proxy prints "Invalid object" instead of reaching the getters.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClockInOutPending = proxy[");
        stringBuilder.append("{LocalID:");
        stringBuilder.append(realmGet$LocalID() != null ? realmGet$LocalID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AttendanceType:");
        stringBuilder.append(realmGet$AttendanceType() != null ? realmGet$AttendanceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Clock:");
        stringBuilder.append(realmGet$Clock() != null ? realmGet$Clock() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserID:");
        stringBuilder.append(realmGet$UserID() != null ? realmGet$UserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Active:");
        stringBuilder.append(realmGet$Active() != null ? realmGet$Active() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Uploaded:");
        stringBuilder.append(realmGet$Uploaded() != null ? realmGet$Uploaded() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row key, all of which equals also compares, so
     * objects that are equal always hash the same. Field values play no part, so the hash stays
     * the same when the row's data changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 5 the high half is zero, so 5 is added; with
        // path and table name both contributing 0, the result is ((17*31)*31)*31+5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only with the same class, Realm path, frozen state, Realm version,
     * table name and row key. Field values are never compared, so two different rows holding the
     * same data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy aClockInOutPending = (com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aClockInOutPending.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aClockInOutPending.proxyState.getRealm$realm().isFrozen()) return false;
        // Because the version is compared, two frozen snapshots of one row taken at different
        // versions compare unequal even though path, table and key match.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aClockInOutPending.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClockInOutPending.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aClockInOutPending.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
