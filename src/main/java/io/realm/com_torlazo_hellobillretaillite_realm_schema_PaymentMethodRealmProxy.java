/*
 * Binds the PaymentMethod model to a Realm table with ten persisted columns, keyed by LocalID. A
 * nested column-info type resolves each column's key from the schema, and each proxy instance
 * reads and writes one row through those keys. A proxy is bound from a thread-local object
 * context. The factory paths fill that context just before calling the constructor and clear it
 * afterwards, so construction has to happen between the set and the clear on the same thread. Data
 * comes in from org.json objects, streamed JSON or unmanaged PaymentMethod instances. It is
 * matched against existing rows by LocalID and then created, updated or rejected as a duplicate,
 * depending on the entry point. createDetachedCopy runs the other way and copies a row's values
 * back into a new unmanaged PaymentMethod.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torlazo.hellobillretaillite.realm.schema.PaymentMethod;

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
 * Data Model Class that is used to persist data to Realm DB
 */
public class com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy extends PaymentMethod
    implements RealmObjectProxy, com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface {

    /**
     * Holds the table column key for each of the ten persisted fields, so the accessors and the
     * static copy and insert paths can address a cell without looking up the column by name each
     * time.
     */
    static final class PaymentMethodColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The JSON, copy, insert and insertOrUpdate paths all
         * search this column to decide whether to create a row or reuse one.
         */
        long LocalIDColKey;
        long PaymentMethodIDColKey;
        long PaymentMethodNameColKey;
        long TypeColKey;
        long MPosLocalIDColKey;
        long status_progressColKey;
        long PredefinedPaymentMethodIDColKey;
        long RefHQColKey;
        long PlatformFeePercentageColKey;
        long PlatformFeeValueColKey;

        PaymentMethodColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of ten matches the ten addColumnDetails calls below and the ten
            // properties declared in createExpectedObjectSchemaInfo, so adding a field means
            // changing all three together.
            super(10);
            // Looks up the class named "PaymentMethod", the same name that getSimpleClassName and
            // ClassNameHelper return; these names must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentMethod");
            // Each call registers the column under its Java name and its internal name, which are
            // identical throughout this class, and returns the key stored in the matching field.
            this.LocalIDColKey = addColumnDetails("LocalID", "LocalID", objectSchemaInfo);
            this.PaymentMethodIDColKey = addColumnDetails("PaymentMethodID", "PaymentMethodID", objectSchemaInfo);
            this.PaymentMethodNameColKey = addColumnDetails("PaymentMethodName", "PaymentMethodName", objectSchemaInfo);
            this.TypeColKey = addColumnDetails("Type", "Type", objectSchemaInfo);
            this.MPosLocalIDColKey = addColumnDetails("MPosLocalID", "MPosLocalID", objectSchemaInfo);
            this.status_progressColKey = addColumnDetails("status_progress", "status_progress", objectSchemaInfo);
            this.PredefinedPaymentMethodIDColKey = addColumnDetails("PredefinedPaymentMethodID", "PredefinedPaymentMethodID", objectSchemaInfo);
            this.RefHQColKey = addColumnDetails("RefHQ", "RefHQ", objectSchemaInfo);
            this.PlatformFeePercentageColKey = addColumnDetails("PlatformFeePercentage", "PlatformFeePercentage", objectSchemaInfo);
            this.PlatformFeeValueColKey = addColumnDetails("PlatformFeeValue", "PlatformFeeValue", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The mutable flag goes to the base class, then copy(src, this)
         * transfers all ten keys from the source instance.
         */
        PaymentMethodColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PaymentMethodColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentMethodColumnInfo src = (PaymentMethodColumnInfo) rawSrc;
            final PaymentMethodColumnInfo dst = (PaymentMethodColumnInfo) rawDst;
            dst.LocalIDColKey = src.LocalIDColKey;
            dst.PaymentMethodIDColKey = src.PaymentMethodIDColKey;
            dst.PaymentMethodNameColKey = src.PaymentMethodNameColKey;
            dst.TypeColKey = src.TypeColKey;
            dst.MPosLocalIDColKey = src.MPosLocalIDColKey;
            dst.status_progressColKey = src.status_progressColKey;
            dst.PredefinedPaymentMethodIDColKey = src.PredefinedPaymentMethodIDColKey;
            dst.RefHQColKey = src.RefHQColKey;
            dst.PlatformFeePercentageColKey = src.PlatformFeePercentageColKey;
            dst.PlatformFeeValueColKey = src.PlatformFeeValueColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a null check.
     */
    private PaymentMethodColumnInfo columnInfo;
    private ProxyState<PaymentMethod> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it
     * from the thread-local context. Marking construction finished moves the setters from their
     * construction-time branch to their normal validated-write branch.
     */
    com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once per instance, so a later call cannot rebind the
        // proxy to a different row or realm.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill with the realm, row, column info, accept-default flag
        // and excluded fields right before they construct a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaymentMethodColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PaymentMethod>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction reach the row. Each of the
        // three context.set calls in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$LocalID() {
        // Validates the owning realm before the read. The same check comes before every getter and
        // before every setter write made after construction.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LocalIDColKey);
    }

    @Override
    public void realmSet$LocalID(String value) {
        // LocalID is the primary key. During construction the call is ignored, and afterwards it
        // validates the realm and then always throws. A managed row's key can therefore only come
        // from the row's creation.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'LocalID' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$PaymentMethodID() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is returned as null rather than 0, because getLong yields a primitive that
        // cannot represent absence.
        if(proxyState.getRow$realm().isNull(columnInfo.PaymentMethodIDColKey)) {
            return null;
        }

        // The primitive long from the row is boxed to Long by the cast.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.PaymentMethodIDColKey);

    }

    @Override
    public void realmSet$PaymentMethodID(Long value) {
        // During construction a value is written only when the context accepted defaults. This
        // keeps construction-time assignments from reaching rows bound with false, such as the
        // existing rows found by the update paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // A null value writes an explicit null cell rather than being skipped. The final true
            // argument marks both writes as default values.
            if (value == null) {
                row.getTable().setNull(columnInfo.PaymentMethodIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.PaymentMethodIDColKey, row.getObjectKey(), value, true);
            }

            return;
        }

        // After construction the realm is validated and the row accessor writes directly. The
        // (long) unboxing sits only in the non-null branch, so it cannot throw
        // NullPointerException.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PaymentMethodIDColKey);

        } else {
            proxyState.getRow$realm().setLong(columnInfo.PaymentMethodIDColKey, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$PaymentMethodName() {
        // String columns have no separate isNull test as the numeric getters do; the result of
        // getString is returned as it is.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PaymentMethodNameColKey);
    }

    @Override
    public void realmSet$PaymentMethodName(String value) {
        // Same three-way rule as the PaymentMethodID setter: a no-op during construction without
        // defaults, a default-flagged table write during construction with defaults, and a
        // validated row write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PaymentMethodNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.PaymentMethodNameColKey, row.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PaymentMethodNameColKey);

        } else {
            proxyState.getRow$realm().setString(columnInfo.PaymentMethodNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$Type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TypeColKey);
    }

    @Override
    public void realmSet$Type(String value) {
        // Type follows the same construction and null rules as the other nullable string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.TypeColKey, row.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TypeColKey);

        } else {
            proxyState.getRow$realm().setString(columnInfo.TypeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$MPosLocalID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.MPosLocalIDColKey);
    }

    @Override
    public void realmSet$MPosLocalID(String value) {
        // MPosLocalID is an ordinary nullable string column; unlike LocalID it can be changed at
        // any time after creation.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.MPosLocalIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.MPosLocalIDColKey, row.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.MPosLocalIDColKey);

        } else {
            proxyState.getRow$realm().setString(columnInfo.MPosLocalIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$status_progress() {
        proxyState.getRealm$realm().checkIfValid();
        if(proxyState.getRow$realm().isNull(columnInfo.status_progressColKey)) {
            return null;
        }

        // The column holds a 64-bit integer and the (int) cast keeps only its low 32 bits. A
        // stored 5 reads back as 5, but a value outside the int range would not come back
        // unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.status_progressColKey);

    }

    @Override
    public void realmSet$status_progress(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.status_progressColKey, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed and widened to long to fit the integer column's setter.
                row.getTable().setLong(columnInfo.status_progressColKey, row.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.status_progressColKey);

        } else {
            // The explicit (long) cast unboxes and widens in one step; null was already diverted
            // to setNull above.
            proxyState.getRow$realm().setLong(columnInfo.status_progressColKey, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$PredefinedPaymentMethodID() {
        // Same null-then-getLong pattern as PaymentMethodID; both are nullable integer columns.
        proxyState.getRealm$realm().checkIfValid();
        if(proxyState.getRow$realm().isNull(columnInfo.PredefinedPaymentMethodIDColKey)) {
            return null;
        }

        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.PredefinedPaymentMethodIDColKey);

    }

    @Override
    public void realmSet$PredefinedPaymentMethodID(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PredefinedPaymentMethodIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.PredefinedPaymentMethodIDColKey, row.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PredefinedPaymentMethodIDColKey);

        } else {
            proxyState.getRow$realm().setLong(columnInfo.PredefinedPaymentMethodIDColKey, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$RefHQ() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.RefHQColKey);
    }

    @Override
    public void realmSet$RefHQ(String value) {
        // RefHQ setter, with the same construction and null handling as the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.RefHQColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.RefHQColKey, row.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.RefHQColKey);

        } else {
            proxyState.getRow$realm().setString(columnInfo.RefHQColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$PlatformFeePercentage() {
        // The fee percentage is stored and returned as text; this getter does no numeric parsing.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PlatformFeePercentageColKey);
    }

    @Override
    public void realmSet$PlatformFeePercentage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PlatformFeePercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.PlatformFeePercentageColKey, row.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PlatformFeePercentageColKey);

        } else {
            proxyState.getRow$realm().setString(columnInfo.PlatformFeePercentageColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$PlatformFeeValue() {
        // The fee value is also a string column, so callers receive exactly the stored text or
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PlatformFeeValueColKey);
    }

    @Override
    public void realmSet$PlatformFeeValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PlatformFeeValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.PlatformFeeValueColKey, row.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PlatformFeeValueColKey);

        } else {
            proxyState.getRow$realm().setString(columnInfo.PlatformFeeValueColKey, value);
        }
    }

    /**
     * Declares the schema this class expects: ten persisted properties of type STRING or INTEGER,
     * which must line up with the ten column keys resolved in PaymentMethodColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 and 0 size the builder for ten persisted properties and no computed ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PaymentMethod", false, 10, 0);
        // LocalID is the only property whose first flag is true, which matches the primary-key
        // handling everywhere else in this class; every other property passes false for all three
        // flags.
        builder.addPersistedProperty("", "LocalID", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "PaymentMethodID", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "PaymentMethodName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "MPosLocalID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status_progress", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "PredefinedPaymentMethodID", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "RefHQ", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PlatformFeePercentage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PlatformFeeValue", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built during class initialisation, so every caller gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-key map against the given schema, which has to contain a "PaymentMethod"
     * class for the lookups in the constructor.
     */
    public static PaymentMethodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentMethodColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PaymentMethod";
    }

    /**
     * Exposes the internal class name as a compile-time constant, equal to the string returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PaymentMethod";
    }

    /**
     * Creates or updates a managed PaymentMethod from an org.json object. With update true, the
     * row whose LocalID matches is reused. Otherwise, or when nothing matches, a new row is
     * created with the JSON key. Only keys present in the JSON are written, so a field missing
     * from the JSON keeps its stored value, while an explicit JSON null clears it.
     */
    public static PaymentMethod createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PaymentMethod.class);
            PaymentMethodColumnInfo columnInfo = (PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. A JSON object without LocalID
            // therefore searches for a row whose key is null, and the has check below rejects it
            // only if no such row was found.
            if (json.isNull("LocalID")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("LocalID"));
            }
            // The proxy is bound to the found row with the accept-default flag false, so
            // construction cannot overwrite stored values. clear runs in finally so that a failed
            // construction does not leave the context filled on this thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PaymentMethod.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. The key must be present as a
            // property, but its value may be null.
            if (!json.has("LocalID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
            }
            if (json.isNull("LocalID")) {
                // The new row is created with its LocalID already set, because the proxy's own
                // setter refuses to change the key once construction has finished.
                obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy) realm.createObjectInternal(PaymentMethod.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy) realm.createObjectInternal(PaymentMethod.class, json.getString("LocalID"), true, excludeFields);
            }
        }

        final com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) obj;
        // Every optional field follows one rule: an absent key leaves the cell untouched, a JSON
        // null writes null, and anything else is converted by the org.json getter. For example,
        // {"LocalID":"a","Type":null} on an update clears Type and leaves PaymentMethodName as
        // stored.
        if (json.has("PaymentMethodID")) {
            if (json.isNull("PaymentMethodID")) {
                objProxy.realmSet$PaymentMethodID(null);
            } else {
                // org.json's getLong throws JSONException for a value it cannot convert. Any
                // fields processed before that point have already been written to the row.
                objProxy.realmSet$PaymentMethodID((long) json.getLong("PaymentMethodID"));
            }
        }
        if (json.has("PaymentMethodName")) {
            if (json.isNull("PaymentMethodName")) {
                objProxy.realmSet$PaymentMethodName(null);
            } else {
                objProxy.realmSet$PaymentMethodName((String) json.getString("PaymentMethodName"));
            }
        }
        if (json.has("Type")) {
            if (json.isNull("Type")) {
                objProxy.realmSet$Type(null);
            } else {
                objProxy.realmSet$Type((String) json.getString("Type"));
            }
        }
        if (json.has("MPosLocalID")) {
            if (json.isNull("MPosLocalID")) {
                objProxy.realmSet$MPosLocalID(null);
            } else {
                objProxy.realmSet$MPosLocalID((String) json.getString("MPosLocalID"));
            }
        }
        if (json.has("status_progress")) {
            if (json.isNull("status_progress")) {
                objProxy.realmSet$status_progress(null);
            } else {
                // getInt converts with org.json's rules, and the result is boxed into the Integer
                // that the setter expects.
                objProxy.realmSet$status_progress((int) json.getInt("status_progress"));
            }
        }
        if (json.has("PredefinedPaymentMethodID")) {
            if (json.isNull("PredefinedPaymentMethodID")) {
                objProxy.realmSet$PredefinedPaymentMethodID(null);
            } else {
                objProxy.realmSet$PredefinedPaymentMethodID((long) json.getLong("PredefinedPaymentMethodID"));
            }
        }
        if (json.has("RefHQ")) {
            if (json.isNull("RefHQ")) {
                objProxy.realmSet$RefHQ(null);
            } else {
                // The cast to String is redundant with getString's return type but does no harm to
                // the value.
                objProxy.realmSet$RefHQ((String) json.getString("RefHQ"));
            }
        }
        if (json.has("PlatformFeePercentage")) {
            if (json.isNull("PlatformFeePercentage")) {
                objProxy.realmSet$PlatformFeePercentage(null);
            } else {
                objProxy.realmSet$PlatformFeePercentage((String) json.getString("PlatformFeePercentage"));
            }
        }
        if (json.has("PlatformFeeValue")) {
            if (json.isNull("PlatformFeeValue")) {
                objProxy.realmSet$PlatformFeeValue(null);
            } else {
                objProxy.realmSet$PlatformFeeValue((String) json.getString("PlatformFeeValue"));
            }
        }
        // The returned object is the managed proxy, not a copy, so later changes through it write
        // to the row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged PaymentMethod, then passes it to
     * copyToRealmOrUpdate. Fields the stream does not mention keep whatever value the new
     * PaymentMethod was constructed with.
     */
    public static PaymentMethod createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain PaymentMethod rather than a proxy, so the setters called through objProxy act on
        // this instance and nothing touches the realm before the final call.
        final PaymentMethod obj = new PaymentMethod();
        final com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("LocalID")) {
                // Peeking first lets a JSON null be consumed with skipValue and stored as null;
                // JsonReader's nextString would throw on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$LocalID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$LocalID(null);
                }
                // Set even when the value is null, so a null LocalID counts as present. Only a
                // missing key triggers the exception after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("PaymentMethodID")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong throws NumberFormatException for a literal that is not an exact
                    // long.
                    objProxy.realmSet$PaymentMethodID((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PaymentMethodID(null);
                }
            } else if (name.equals("PaymentMethodName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PaymentMethodName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PaymentMethodName(null);
                }
            } else if (name.equals("Type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Type(null);
                }
            } else if (name.equals("MPosLocalID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$MPosLocalID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$MPosLocalID(null);
                }
            } else if (name.equals("status_progress")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader's nextInt throws NumberFormatException when the literal cannot be
                    // represented exactly as an int, for example 1.5 or a value above
                    // Integer.MAX_VALUE.
                    objProxy.realmSet$status_progress((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status_progress(null);
                }
            } else if (name.equals("PredefinedPaymentMethodID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PredefinedPaymentMethodID((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PredefinedPaymentMethodID(null);
                }
            } else if (name.equals("RefHQ")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$RefHQ((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$RefHQ(null);
                }
            } else if (name.equals("PlatformFeePercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PlatformFeePercentage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PlatformFeePercentage(null);
                }
            } else if (name.equals("PlatformFeeValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PlatformFeeValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PlatformFeeValue(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects and arrays, so extra properties do not make the import fail.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check happens only after the whole object has been read, so the reader is
        // already past endObject even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
        }
        // The unmanaged object is handed over as one unit; from here on, whether to update or
        // insert is decided by its LocalID.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context with this realm's
     * column info, constructing, and then clearing the context. The false accept-default flag
     * keeps construction-time assignments out of the row's stored values.
     */
    static com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PaymentMethod.class), false, Collections.<String> emptyList());
        io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed PaymentMethod in realm for the given object. An object already managed by
     * a realm at the same path is returned as it is, one managed on another thread is rejected,
     * and one already handled in this operation comes from cache. Otherwise an existing row with
     * the same LocalID is overwritten when update is true, and in every other case copy creates a
     * new row.
     */
    public static PaymentMethod copyOrUpdate(Realm realm, PaymentMethodColumnInfo columnInfo, PaymentMethod object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged and frozen objects skip this block and fall through to the cache and key
        // lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives in this realm, so no copy
            // is made. Same thread with a different file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it during one import, so an
        // object reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PaymentMethod) cachedRealmObject;
        }

        io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(PaymentMethod.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$LocalID();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so the call turns into a plain copy that creates the row.
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy();
                    // Cached before update runs, so any later reference to the same source object
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all ten field values of newObject in a single builder call and
     * wraps it in a proxy. A cache hit returns the earlier proxy without creating anything.
     */
    public static PaymentMethod copy(Realm realm, PaymentMethodColumnInfo columnInfo, PaymentMethod newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PaymentMethod) cachedRealmObject;
        }

        com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) newObject;

        Table table = realm.getTable(PaymentMethod.class);
        // The builder collects every value first and then creates the row in one step, honouring
        // the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        builder.addInteger(columnInfo.PaymentMethodIDColKey, realmObjectSource.realmGet$PaymentMethodID());
        builder.addString(columnInfo.PaymentMethodNameColKey, realmObjectSource.realmGet$PaymentMethodName());
        builder.addString(columnInfo.TypeColKey, realmObjectSource.realmGet$Type());
        builder.addString(columnInfo.MPosLocalIDColKey, realmObjectSource.realmGet$MPosLocalID());
        builder.addInteger(columnInfo.status_progressColKey, realmObjectSource.realmGet$status_progress());
        builder.addInteger(columnInfo.PredefinedPaymentMethodIDColKey, realmObjectSource.realmGet$PredefinedPaymentMethodID());
        builder.addString(columnInfo.RefHQColKey, realmObjectSource.realmGet$RefHQ());
        builder.addString(columnInfo.PlatformFeePercentageColKey, realmObjectSource.realmGet$PlatformFeePercentage());
        builder.addString(columnInfo.PlatformFeeValueColKey, realmObjectSource.realmGet$PlatformFeeValue());

        // Create the underlying object and cache it
        io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that a repeat of newObject in the same operation gets this proxy back
        // instead of a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without building a proxy and returns the object
     * key of its row. An object already managed by a realm at this path returns its own key and
     * writes nothing. An existing LocalID is passed to the duplicate-key exception and never
     * overwritten, and only non-null fields are written.
     */
    public static long insert(Realm realm, PaymentMethod object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PaymentMethod.class);
        long tableNativePtr = table.getNativePtr();
        PaymentMethodColumnInfo columnInfo = (PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        // The key is read through the accessor interface, so this works for unmanaged objects and
        // for objects managed by another realm.
        String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$LocalID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key in one step, in line with the rule that
            // LocalID cannot be set afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A matching LocalID goes to the duplicate-key exception rather than being reused,
            // which is what separates insert from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the object key for this source object; the iterator overload checks this map to
        // skip objects it has already handled.
        cache.put(object, rowIndex);
        Long realmGet$PaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PaymentMethodID();
        // Null fields are skipped and left at whatever the new row starts with. The final false is
        // the same flag that the construction-time setters pass as true for defaults.
        if (realmGet$PaymentMethodID != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowIndex, realmGet$PaymentMethodID, false);
        }
        String realmGet$PaymentMethodName = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PaymentMethodName();
        if (realmGet$PaymentMethodName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodNameColKey, rowIndex, realmGet$PaymentMethodName, false);
        }
        String realmGet$Type = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$Type();
        if (realmGet$Type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TypeColKey, rowIndex, realmGet$Type, false);
        }
        String realmGet$MPosLocalID = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$MPosLocalID();
        if (realmGet$MPosLocalID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MPosLocalIDColKey, rowIndex, realmGet$MPosLocalID, false);
        }
        Integer realmGet$status_progress = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$status_progress();
        if (realmGet$status_progress != null) {
            // The Integer is unboxed and widened to long for the integer column.
            Table.nativeSetLong(tableNativePtr, columnInfo.status_progressColKey, rowIndex, realmGet$status_progress, false);
        }
        Long realmGet$PredefinedPaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PredefinedPaymentMethodID();
        if (realmGet$PredefinedPaymentMethodID != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.PredefinedPaymentMethodIDColKey, rowIndex, realmGet$PredefinedPaymentMethodID, false);
        }
        String realmGet$RefHQ = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$RefHQ();
        if (realmGet$RefHQ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RefHQColKey, rowIndex, realmGet$RefHQ, false);
        }
        String realmGet$PlatformFeePercentage = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PlatformFeePercentage();
        if (realmGet$PlatformFeePercentage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeePercentageColKey, rowIndex, realmGet$PlatformFeePercentage, false);
        }
        String realmGet$PlatformFeeValue = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PlatformFeeValue();
        if (realmGet$PlatformFeeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeeValueColKey, rowIndex, realmGet$PlatformFeeValue, false);
        }
        // The value returned is the key of the row that now holds the object.
        return rowIndex;
    }

    /**
     * Bulk form of insert. It resolves the table, native pointer and column keys once, then
     * handles each object not already in cache by the single-object rules. A duplicate LocalID
     * therefore stops the loop after earlier objects have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PaymentMethod.class);
        long tableNativePtr = table.getNativePtr();
        PaymentMethodColumnInfo columnInfo = (PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        PaymentMethod object = null;
        while (objects.hasNext()) {
            object = (PaymentMethod) objects.next();
            // Objects already in cache are skipped, including a second occurrence of the same
            // instance. A list holding one object twice therefore creates one row rather than
            // reaching the duplicate-key exception.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already managed here, so only its existing key is recorded and nothing is
                    // written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$LocalID();
                long rowIndex = Table.NO_MATCH;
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
                Long realmGet$PaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PaymentMethodID();
                if (realmGet$PaymentMethodID != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowIndex, realmGet$PaymentMethodID, false);
                }
                String realmGet$PaymentMethodName = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PaymentMethodName();
                if (realmGet$PaymentMethodName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodNameColKey, rowIndex, realmGet$PaymentMethodName, false);
                }
                String realmGet$Type = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$Type();
                if (realmGet$Type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TypeColKey, rowIndex, realmGet$Type, false);
                }
                String realmGet$MPosLocalID = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$MPosLocalID();
                if (realmGet$MPosLocalID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MPosLocalIDColKey, rowIndex, realmGet$MPosLocalID, false);
                }
                Integer realmGet$status_progress = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$status_progress();
                if (realmGet$status_progress != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.status_progressColKey, rowIndex, realmGet$status_progress, false);
                }
                Long realmGet$PredefinedPaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PredefinedPaymentMethodID();
                if (realmGet$PredefinedPaymentMethodID != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.PredefinedPaymentMethodIDColKey, rowIndex, realmGet$PredefinedPaymentMethodID, false);
                }
                String realmGet$RefHQ = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$RefHQ();
                if (realmGet$RefHQ != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RefHQColKey, rowIndex, realmGet$RefHQ, false);
                }
                String realmGet$PlatformFeePercentage = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PlatformFeePercentage();
                if (realmGet$PlatformFeePercentage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeePercentageColKey, rowIndex, realmGet$PlatformFeePercentage, false);
                }
                String realmGet$PlatformFeeValue = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PlatformFeeValue();
                if (realmGet$PlatformFeeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeeValueColKey, rowIndex, realmGet$PlatformFeeValue, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same LocalID is reused rather than rejected, and
     * every field is written, with a null source value written as an explicit null. Re-saving an
     * object whose Type became null therefore clears the stored Type.
     */
    public static long insertOrUpdate(Realm realm, PaymentMethod object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PaymentMethod.class);
        long tableNativePtr = table.getNativePtr();
        PaymentMethodColumnInfo columnInfo = (PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$LocalID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a match is reused without error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the field writes, as in insert, so the map already points at the row while
        // it is being filled.
        cache.put(object, rowIndex);
        Long realmGet$PaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PaymentMethodID();
        if (realmGet$PaymentMethodID != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowIndex, realmGet$PaymentMethodID, false);
        } else {
            // Unlike insert, a null value writes an explicit null, so stale values in a reused row
            // are cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowIndex, false);
        }
        String realmGet$PaymentMethodName = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PaymentMethodName();
        if (realmGet$PaymentMethodName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodNameColKey, rowIndex, realmGet$PaymentMethodName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PaymentMethodNameColKey, rowIndex, false);
        }
        String realmGet$Type = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$Type();
        if (realmGet$Type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TypeColKey, rowIndex, realmGet$Type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TypeColKey, rowIndex, false);
        }
        String realmGet$MPosLocalID = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$MPosLocalID();
        if (realmGet$MPosLocalID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MPosLocalIDColKey, rowIndex, realmGet$MPosLocalID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.MPosLocalIDColKey, rowIndex, false);
        }
        Integer realmGet$status_progress = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$status_progress();
        if (realmGet$status_progress != null) {
            // The Integer is widened to long here as in insert; null takes the setNull branch
            // below.
            Table.nativeSetLong(tableNativePtr, columnInfo.status_progressColKey, rowIndex, realmGet$status_progress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.status_progressColKey, rowIndex, false);
        }
        Long realmGet$PredefinedPaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PredefinedPaymentMethodID();
        if (realmGet$PredefinedPaymentMethodID != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.PredefinedPaymentMethodIDColKey, rowIndex, realmGet$PredefinedPaymentMethodID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PredefinedPaymentMethodIDColKey, rowIndex, false);
        }
        String realmGet$RefHQ = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$RefHQ();
        if (realmGet$RefHQ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RefHQColKey, rowIndex, realmGet$RefHQ, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.RefHQColKey, rowIndex, false);
        }
        String realmGet$PlatformFeePercentage = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PlatformFeePercentage();
        if (realmGet$PlatformFeePercentage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeePercentageColKey, rowIndex, realmGet$PlatformFeePercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PlatformFeePercentageColKey, rowIndex, false);
        }
        String realmGet$PlatformFeeValue = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PlatformFeeValue();
        if (realmGet$PlatformFeeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeeValueColKey, rowIndex, realmGet$PlatformFeeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PlatformFeeValueColKey, rowIndex, false);
        }
        // This key is either the reused row's key or the key of the row just created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the table and column lookups done once before the loop. Two
     * different objects that share a LocalID both land on one row, and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PaymentMethod.class);
        long tableNativePtr = table.getNativePtr();
        PaymentMethodColumnInfo columnInfo = (PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        PaymentMethod object = null;
        while (objects.hasNext()) {
            object = (PaymentMethod) objects.next();
            // Skipping cached objects means an instance repeated in the iterator is written only
            // on its first occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$LocalID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A row is created only for a key not seen in the table; a key created earlier
                    // in this loop is found by the lookup above.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Long realmGet$PaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PaymentMethodID();
                if (realmGet$PaymentMethodID != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowIndex, realmGet$PaymentMethodID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowIndex, false);
                }
                String realmGet$PaymentMethodName = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PaymentMethodName();
                if (realmGet$PaymentMethodName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodNameColKey, rowIndex, realmGet$PaymentMethodName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PaymentMethodNameColKey, rowIndex, false);
                }
                String realmGet$Type = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$Type();
                if (realmGet$Type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TypeColKey, rowIndex, realmGet$Type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TypeColKey, rowIndex, false);
                }
                String realmGet$MPosLocalID = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$MPosLocalID();
                if (realmGet$MPosLocalID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MPosLocalIDColKey, rowIndex, realmGet$MPosLocalID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.MPosLocalIDColKey, rowIndex, false);
                }
                Integer realmGet$status_progress = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$status_progress();
                if (realmGet$status_progress != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.status_progressColKey, rowIndex, realmGet$status_progress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.status_progressColKey, rowIndex, false);
                }
                Long realmGet$PredefinedPaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PredefinedPaymentMethodID();
                if (realmGet$PredefinedPaymentMethodID != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.PredefinedPaymentMethodIDColKey, rowIndex, realmGet$PredefinedPaymentMethodID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PredefinedPaymentMethodIDColKey, rowIndex, false);
                }
                String realmGet$RefHQ = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$RefHQ();
                if (realmGet$RefHQ != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RefHQColKey, rowIndex, realmGet$RefHQ, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.RefHQColKey, rowIndex, false);
                }
                String realmGet$PlatformFeePercentage = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PlatformFeePercentage();
                if (realmGet$PlatformFeePercentage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeePercentageColKey, rowIndex, realmGet$PlatformFeePercentage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PlatformFeePercentageColKey, rowIndex, false);
                }
                String realmGet$PlatformFeeValue = ((com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) object).realmGet$PlatformFeeValue();
                if (realmGet$PlatformFeeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeeValueColKey, rowIndex, realmGet$PlatformFeeValue, false);
                } else {
                    // Each of the ten columns other than the key is written on every pass, so the
                    // row ends up mirroring the source object exactly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.PlatformFeeValueColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed row into a new unmanaged PaymentMethod, stopping at maxDepth. The cache
     * stores, for each source, its copy and the smallest depth at which it was reached. A copy is
     * reused when the source is met again at the same depth or deeper, and refilled when it is met
     * at a shallower depth.
     */
    public static PaymentMethod createDetachedCopy(PaymentMethod realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, the top call at depth 0 copies and a call at depth 1 returns null. A
        // null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PaymentMethod unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PaymentMethod();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PaymentMethod)cachedObject.object;
            }
            unmanagedObject = (PaymentMethod)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface unmanagedCopy = (com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) unmanagedObject;
        com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface realmSource = (com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // This call goes to a plain PaymentMethod, not a proxy, so the proxy's rule that LocalID
        // cannot change does not apply to the copy.
        unmanagedCopy.realmSet$LocalID(realmSource.realmGet$LocalID());
        unmanagedCopy.realmSet$PaymentMethodID(realmSource.realmGet$PaymentMethodID());
        unmanagedCopy.realmSet$PaymentMethodName(realmSource.realmGet$PaymentMethodName());
        unmanagedCopy.realmSet$Type(realmSource.realmGet$Type());
        unmanagedCopy.realmSet$MPosLocalID(realmSource.realmGet$MPosLocalID());
        unmanagedCopy.realmSet$status_progress(realmSource.realmGet$status_progress());
        unmanagedCopy.realmSet$PredefinedPaymentMethodID(realmSource.realmGet$PredefinedPaymentMethodID());
        unmanagedCopy.realmSet$RefHQ(realmSource.realmGet$RefHQ());
        unmanagedCopy.realmSet$PlatformFeePercentage(realmSource.realmGet$PlatformFeePercentage());
        unmanagedCopy.realmSet$PlatformFeeValue(realmSource.realmGet$PlatformFeeValue());

        // The result is detached from the realm; later edits to it do not reach the row, and the
        // row's later changes do not reach it.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with all ten values of newObject and returns the proxy already
     * bound to that row. The LocalID added to the builder is the same key that copyOrUpdate used
     * to find this row.
     */
    @SuppressWarnings("cast")
    static PaymentMethod update(Realm realm, PaymentMethodColumnInfo columnInfo, PaymentMethod realmObject, PaymentMethod newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface realmObjectTarget = (com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) realmObject;
        com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface) newObject;
        Table table = realm.getTable(PaymentMethod.class);
        // The caller's import flags are passed to the builder, which applies them when writing.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        builder.addInteger(columnInfo.PaymentMethodIDColKey, realmObjectSource.realmGet$PaymentMethodID());
        builder.addString(columnInfo.PaymentMethodNameColKey, realmObjectSource.realmGet$PaymentMethodName());
        builder.addString(columnInfo.TypeColKey, realmObjectSource.realmGet$Type());
        builder.addString(columnInfo.MPosLocalIDColKey, realmObjectSource.realmGet$MPosLocalID());
        builder.addInteger(columnInfo.status_progressColKey, realmObjectSource.realmGet$status_progress());
        builder.addInteger(columnInfo.PredefinedPaymentMethodIDColKey, realmObjectSource.realmGet$PredefinedPaymentMethodID());
        builder.addString(columnInfo.RefHQColKey, realmObjectSource.realmGet$RefHQ());
        builder.addString(columnInfo.PlatformFeePercentageColKey, realmObjectSource.realmGet$PlatformFeePercentage());
        builder.addString(columnInfo.PlatformFeeValueColKey, realmObjectSource.realmGet$PlatformFeeValue());

        // Applies the collected values to the existing object rather than creating a new one,
        // which is why realmObject, not a new proxy, is returned.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a bracketed list of name:value pairs in declaration order, for example PaymentMethod
     * = proxy[{LocalID:a},{PaymentMethodID:null},...]. An object that is no longer valid, for
     * example a deleted one, yields "Invalid object" without any row access.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentMethod = proxy[");
        stringBuilder.append("{LocalID:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call validates the realm again.
        stringBuilder.append(realmGet$LocalID() != null ? realmGet$LocalID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PaymentMethodID:");
        stringBuilder.append(realmGet$PaymentMethodID() != null ? realmGet$PaymentMethodID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PaymentMethodName:");
        stringBuilder.append(realmGet$PaymentMethodName() != null ? realmGet$PaymentMethodName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Type:");
        stringBuilder.append(realmGet$Type() != null ? realmGet$Type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MPosLocalID:");
        stringBuilder.append(realmGet$MPosLocalID() != null ? realmGet$MPosLocalID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_progress:");
        // A null Integer prints as the text null, and any other value prints as its decimal
        // digits.
        stringBuilder.append(realmGet$status_progress() != null ? realmGet$status_progress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PredefinedPaymentMethodID:");
        stringBuilder.append(realmGet$PredefinedPaymentMethodID() != null ? realmGet$PredefinedPaymentMethodID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RefHQ:");
        stringBuilder.append(realmGet$RefHQ() != null ? realmGet$RefHQ() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PlatformFeePercentage:");
        stringBuilder.append(realmGet$PlatformFeePercentage() != null ? realmGet$PlatformFeePercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PlatformFeeValue:");
        stringBuilder.append(realmGet$PlatformFeeValue() != null ? realmGet$PlatformFeeValue() : "null");
        stringBuilder.append("}");
        // Closes the list; the opening text and the field order must match toString's expected
        // output if anything parses it.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to this binding. copyOrUpdate, insert and insertOrUpdate
     * read its realm and row to detect objects that are already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, meaning the realm file path, table name and object key, not its
     * field values, so editing fields never changes the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 is the seed and 31 the multiplier for each step, so the order of the three inputs
        // matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its upper and lower halves. For key 5 the
        // term is 5, so with the same path and table, keys 5 and 6 give results exactly 1 apart.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class, belong to the same file, share
     * frozen state and version, and point at the same object key in the same table. Every input of
     * hashCode is compared here, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class comparison means a plain PaymentMethod never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy aPaymentMethod = (com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPaymentMethod.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object over the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different realm versions compares unequal, although both still
        // produce the same hashCode.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaymentMethod.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once realm and table are known to match, because the key
        // alone only identifies a row within one table.
        if (proxyState.getRow$realm().getObjectKey() != aPaymentMethod.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
