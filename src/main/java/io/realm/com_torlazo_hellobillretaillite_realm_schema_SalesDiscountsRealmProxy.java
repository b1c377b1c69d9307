/*
 * Maps the SalesDiscounts model onto a Realm table of eight nullable string columns keyed by
 * LocalID. The nested column-info class resolves each column key from the live schema, and the
 * proxy's getters and setters read and write the bound row through a ProxyState.
 * realm$injectObjectContext fills that ProxyState from the thread's BaseRealm object context.
 * Static helpers bring data in from JSON objects and streams, from copy and copyOrUpdate through
 * OsObjectBuilder, and from insert and insertOrUpdate, which write straight to the native table
 * and record object keys in a caller's cache. createDetachedCopy copies data back out into a plain
 * SalesDiscounts, while toString, hashCode and equals identify a proxy by realm path, table and
 * object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Managed view of one SalesDiscounts row. Each accessor goes to the database row held by
 * proxyState rather than to Java fields. Instances are created only inside this file, each time
 * between objectContext.set and a clear, so that realm$injectObjectContext can find the realm, row
 * and column info it needs.
 */
@SuppressWarnings("all")
public class com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy extends com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts
    implements RealmObjectProxy, com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface {

    /**
     * Holds the column keys of the SalesDiscounts table for one schema. Every accessor and writer
     * in this file addresses its column through these keys, never by name.
     */
    static final class SalesDiscountsColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, eight in all. A column added to the model needs a field
         * here, a line in the schema constructor, a line in copy(src, dst) and a line in
         * createExpectedObjectSchemaInfo, or its key stays zero-initialised.
         */
        long LocalIDColKey;
        long SalesTransactionIDColKey;
        long SalesTransactionDiscountDetailIDColKey;
        long DiscountIDColKey;
        long DiscountNameColKey;
        long DiscountPercentColKey;
        long DiscountColKey;
        long OrderColKey;

        /**
         * Looks up the "SalesDiscounts" object schema once and asks addColumnDetails for each
         * property's key. The same string is passed twice because the Java field name and the
         * stored column name match for every property.
         */
        SalesDiscountsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed to the superclass matches the eight addColumnDetails calls below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SalesDiscounts");
            this.LocalIDColKey = addColumnDetails("LocalID", "LocalID", objectSchemaInfo);
            this.SalesTransactionIDColKey = addColumnDetails("SalesTransactionID", "SalesTransactionID", objectSchemaInfo);
            this.SalesTransactionDiscountDetailIDColKey = addColumnDetails("SalesTransactionDiscountDetailID", "SalesTransactionDiscountDetailID", objectSchemaInfo);
            this.DiscountIDColKey = addColumnDetails("DiscountID", "DiscountID", objectSchemaInfo);
            this.DiscountNameColKey = addColumnDetails("DiscountName", "DiscountName", objectSchemaInfo);
            this.DiscountPercentColKey = addColumnDetails("DiscountPercent", "DiscountPercent", objectSchemaInfo);
            this.DiscountColKey = addColumnDetails("Discount", "Discount", objectSchemaInfo);
            this.OrderColKey = addColumnDetails("Order", "Order", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info, mutable or not. copy(src, this) then transfers
         * the eight keys that the superclass constructor does not know about.
         */
        SalesDiscountsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the superclass ask for a typed copy without knowing this subclass. It delegates to
         * the copying constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SalesDiscountsColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from one column info to another. Both arguments are cast
         * unchecked, so passing column info of another model class throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SalesDiscountsColumnInfo src = (SalesDiscountsColumnInfo) rawSrc;
            final SalesDiscountsColumnInfo dst = (SalesDiscountsColumnInfo) rawDst;
            dst.LocalIDColKey = src.LocalIDColKey;
            dst.SalesTransactionIDColKey = src.SalesTransactionIDColKey;
            dst.SalesTransactionDiscountDetailIDColKey = src.SalesTransactionDiscountDetailIDColKey;
            dst.DiscountIDColKey = src.DiscountIDColKey;
            dst.DiscountNameColKey = src.DiscountNameColKey;
            dst.DiscountPercentColKey = src.DiscountPercentColKey;
            dst.DiscountColKey = src.DiscountColKey;
            dst.OrderColKey = src.OrderColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * It is initialised after NO_ALIAS because the builder calls read that constant.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Cached from the object context at injection so each accessor can reach its column key
     * without a schema lookup.
     */
    private SalesDiscountsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. The null check there is what makes injection run
     * only once per instance.
     */
    private ProxyState<SalesDiscounts> proxyState;

    /**
     * The body marks construction as finished, after which the setters write through the row
     * instead of being ignored or treated as default writes. It dereferences proxyState, so the
     * object context must already have been injected by the time the body runs.
     */
    com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields
     * stored in the thread's current object context. The early return keeps a second call from
     * replacing the state created by the first.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread. Callers fill it with objectContext.set just before
        // constructing a proxy and clear it afterwards, so it must be read here, during
        // construction, and not later.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SalesDiscountsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SalesDiscounts>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning realm is still open and usable on this thread, then reads the LocalID
     * string from the bound row through its column key.
     */
    @SuppressWarnings("cast")
    public String realmGet$LocalID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LocalIDColKey);
    }

    /**
     * LocalID is the primary key and cannot be reassigned on a managed object. While the proxy is
     * still under construction, the value passed in is dropped without writing anything, because
     * the row was already created with its key.
     */
    public void realmSet$LocalID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        } else {
            // The realm check runs before the exception, so a closed or wrong-thread realm is
            // reported as that rather than as a key change.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'LocalID' cannot be changed after object was created.");
        }
    }

    /**
     * Reads SalesTransactionID after the same validity check as the other getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$SalesTransactionID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SalesTransactionIDColKey);
    }

    /**
     * Two paths. During construction, a write happens only if the context accepted default values,
     * and it goes through the row's Table with the trailing flag true. After construction, the
     * realm is validated and the row is written directly. In both paths a null argument stores
     * null, because every column here is nullable.
     */
    public void realmSet$SalesTransactionID(String value) {
        if (proxyState.isUnderConstruction()) {
            // Every objectContext.set call in this file passes false for the default-value flag,
            // so proxies built here ignore any setter call made during their construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row's Table is addressed by column key and object key here instead of through
            // Row, which is what lets the trailing flag be passed.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SalesTransactionIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.SalesTransactionIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validity is checked before writing, so a closed realm or wrong thread fails here instead
        // of inside the row call.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SalesTransactionIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SalesTransactionIDColKey, value);
        }
    }

    /**
     * Reads SalesTransactionDiscountDetailID from the bound row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$SalesTransactionDiscountDetailID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SalesTransactionDiscountDetailIDColKey);
    }

    /**
     * Same two-path rule as realmSet$SalesTransactionID: ignored or default-written during
     * construction, otherwise validated and written, with null stored as null.
     */
    public void realmSet$SalesTransactionDiscountDetailID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null argument takes the setNull branch rather than setString, because the column
            // is declared nullable and a null string is not passed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.SalesTransactionDiscountDetailIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.SalesTransactionDiscountDetailIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SalesTransactionDiscountDetailIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SalesTransactionDiscountDetailIDColKey, value);
        }
    }

    /**
     * Reads DiscountID from the bound row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$DiscountID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DiscountIDColKey);
    }

    /**
     * Same two-path rule as the other string setters. Nothing links DiscountID to another table,
     * so it is stored as plain text.
     */
    public void realmSet$DiscountID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DiscountIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.DiscountIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DiscountIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.DiscountIDColKey, value);
        }
    }

    /**
     * Reads DiscountName from the bound row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$DiscountName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DiscountNameColKey);
    }

    /**
     * Writes DiscountName using the construction and default-value rule described for
     * SalesTransactionID.
     */
    public void realmSet$DiscountName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DiscountNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.DiscountNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DiscountNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.DiscountNameColKey, value);
        }
    }

    /**
     * Returns DiscountPercent as the stored string. The column type is STRING, so no numeric
     * parsing or range check happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$DiscountPercent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DiscountPercentColKey);
    }

    /**
     * Stores DiscountPercent as given. A value such as "12.5" is kept verbatim and nothing here
     * checks that it is a number.
     */
    public void realmSet$DiscountPercent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DiscountPercentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.DiscountPercentColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DiscountPercentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.DiscountPercentColKey, value);
        }
    }

    /**
     * Returns Discount as the stored string after the validity check, with no numeric conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$Discount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DiscountColKey);
    }

    /**
     * Stores Discount as text, following the same construction and null rules as the other
     * setters.
     */
    public void realmSet$Discount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DiscountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.DiscountColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DiscountColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.DiscountColKey, value);
        }
    }

    /**
     * Reads the Order column after the validity check. The Java property and the stored column
     * share the name Order.
     */
    @SuppressWarnings("cast")
    public String realmGet$Order() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.OrderColKey);
    }

    /**
     * Writes Order with the same two-path rule. Like every non-key property, it can be set to
     * null.
     */
    public void realmSet$Order(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.OrderColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.OrderColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.OrderColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.OrderColKey, value);
        }
    }

    /**
     * Declares the schema this proxy expects: class "SalesDiscounts", not embedded, eight
     * persisted properties and zero computed ones. Each property is a STRING marked NOT_REQUIRED,
     * so nulls are allowed. LocalID is the only one flagged PRIMARY_KEY, so it too may hold null,
     * and at most one row can be keyed by null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SalesDiscounts", false, 8, 0);
        builder.addPersistedProperty(NO_ALIAS, "LocalID", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "SalesTransactionID", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "SalesTransactionDiscountDetailID", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "DiscountID", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "DiscountName", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "DiscountPercent", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "Discount", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "Order", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        return builder.build();
    }

    /**
     * Returns the schema built at class load. Because it is not rebuilt, every caller gets the
     * same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info bound to a particular schema. Keys can differ between files, so this is
     * done per schema rather than cached statically.
     */
    public static SalesDiscountsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SalesDiscountsColumnInfo(schemaInfo);
    }

    /**
     * The model's simple class name, matching the internal class name below.
     */
    public static String getSimpleClassName() {
        return "SalesDiscounts";
    }

    /**
     * Exposes the internal table class name as a compile-time constant so callers need not load
     * the proxy's schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SalesDiscounts";
    }

    /**
     * Imports one JSON object. With update true and a row whose LocalID matches, that row is
     * reused. Otherwise a new row is created with the JSON key, and a missing "LocalID" throws.
     * Only keys present in the JSON are written, so absent keys leave columns untouched while
     * explicit nulls clear them. Example: {"LocalID":"A1","Discount":null} with update true and
     * row A1 present sets only Discount to null.
     */
    @SuppressWarnings("cast")
    public static com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when the object is created, so createObjectInternal applies its
        // normal handling to all columns.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class);
            SalesDiscountsColumnInfo columnInfo = (SalesDiscountsColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is matched against the row whose key is null, because LocalID is
            // nullable. A missing key also reaches the isNull branch, since isNull treats absent
            // names as null.
            if (json.isNull("LocalID")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("LocalID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled only for the duration of one proxy construction. The
                    // finally block clears it even if construction throws, so a later construction
                    // on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists. Creating a row whose key already
        // exists is left to createObjectInternal to report.
        if (obj == null) {
            if (json.has("LocalID")) {
                if (json.isNull("LocalID")) {
                    obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy) realm.createObjectInternal(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy) realm.createObjectInternal(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class, json.getString("LocalID"), true, excludeFields);
                }
            } else {
                // Thrown before any column is written, so no row is created for a JSON object
                // without a key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
            }
        }
        // Setters are called through the interface. Because obj is already constructed, they take
        // the post-construction path and write straight to the row.
        final com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface) obj;
        if (json.has("SalesTransactionID")) {
            if (json.isNull("SalesTransactionID")) {
                objProxy.realmSet$SalesTransactionID(null);
            } else {
                objProxy.realmSet$SalesTransactionID((String) json.getString("SalesTransactionID"));
            }
        }
        if (json.has("SalesTransactionDiscountDetailID")) {
            if (json.isNull("SalesTransactionDiscountDetailID")) {
                objProxy.realmSet$SalesTransactionDiscountDetailID(null);
            } else {
                objProxy.realmSet$SalesTransactionDiscountDetailID((String) json.getString("SalesTransactionDiscountDetailID"));
            }
        }
        if (json.has("DiscountID")) {
            if (json.isNull("DiscountID")) {
                objProxy.realmSet$DiscountID(null);
            } else {
                objProxy.realmSet$DiscountID((String) json.getString("DiscountID"));
            }
        }
        if (json.has("DiscountName")) {
            if (json.isNull("DiscountName")) {
                objProxy.realmSet$DiscountName(null);
            } else {
                objProxy.realmSet$DiscountName((String) json.getString("DiscountName"));
            }
        }
        if (json.has("DiscountPercent")) {
            if (json.isNull("DiscountPercent")) {
                objProxy.realmSet$DiscountPercent(null);
            } else {
                objProxy.realmSet$DiscountPercent((String) json.getString("DiscountPercent"));
            }
        }
        if (json.has("Discount")) {
            if (json.isNull("Discount")) {
                objProxy.realmSet$Discount(null);
            } else {
                objProxy.realmSet$Discount((String) json.getString("Discount"));
            }
        }
        if (json.has("Order")) {
            if (json.isNull("Order")) {
                objProxy.realmSet$Order(null);
            } else {
                objProxy.realmSet$Order((String) json.getString("Order"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged SalesDiscounts, then copies it into the realm with
     * copyOrUpdate semantics. Unknown names are skipped, so extra fields are tolerated. A key
     * given as JSON null still counts as present. The missing-key check runs only after the whole
     * object is consumed, so the reader is left after the closing brace even when it throws.
     */
    @SuppressWarnings("cast")
    public static com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created unmanaged, so the setters below just fill Java fields and no row
        // exists until copyToRealmOrUpdate runs.
        final com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts obj = new com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts();
        final com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("LocalID")) {
                // peek decides between reading a string and consuming a null token. Skipping the
                // null first keeps the reader aligned before the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$LocalID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$LocalID(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("SalesTransactionID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$SalesTransactionID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$SalesTransactionID(null);
                }
            } else if (name.equals("SalesTransactionDiscountDetailID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$SalesTransactionDiscountDetailID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$SalesTransactionDiscountDetailID(null);
                }
            } else if (name.equals("DiscountID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$DiscountID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$DiscountID(null);
                }
            } else if (name.equals("DiscountName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$DiscountName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$DiscountName(null);
                }
            } else if (name.equals("DiscountPercent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$DiscountPercent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$DiscountPercent(null);
                }
            } else if (name.equals("Discount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Discount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Discount(null);
                }
            } else if (name.equals("Order")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Order((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Order(null);
                }
            } else {
                // Values under unrecognised names are consumed whole, nested objects and arrays
                // included, so parsing resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
        }
        // Uses copyToRealmOrUpdate, so a stream record whose LocalID matches an existing row
        // updates that row instead of failing as a duplicate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set first so construction injects this
     * realm, row and column info. It is cleared afterwards so the next construction on this thread
     * does not reuse them.
     */
    static com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class), false, Collections.<String>emptyList());
        io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A live proxy already in this realm is returned
     * as is, one from another thread is rejected, and one in a different realm file falls through
     * to copying. With update true, a row with the same LocalID is overwritten. Without it, or
     * without a match, a new row is built. Frozen objects skip the first check and are always
     * copied.
     */
    public static com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts copyOrUpdate(Realm realm, SalesDiscountsColumnInfo columnInfo, com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm objects are confined to the thread that opened them. Reading from a proxy
                // of another thread here would be rejected, so the mismatch is reported up front.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results within one copy operation, so the same source
        // met twice yields one managed object instead of two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts) cachedRealmObject;
        }
        com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            String value = ((com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface) object).realmGet$LocalID();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No row with this key exists, so canUpdate is cleared and the copy branch below
            // creates one. The update flag is still passed on to copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy();
                    // The proxy is cached before update runs, so any later appearance of the same
                    // source in this operation resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: with update true and LocalID "A1" already stored, update overwrites row A1.
        // With update false, copy attempts a new row keyed "A1".
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all eight values of the source, the key included, through one
     * OsObjectBuilder so the row appears with its values already set. The flags are handed to the
     * builder unchanged. A source already in the cache returns the earlier result and adds no row.
     */
    public static com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts copy(Realm realm, SalesDiscountsColumnInfo columnInfo, com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts) cachedRealmObject;
        }
        com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface unmanagedSource = (com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface) newObject;
        Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.LocalIDColKey, unmanagedSource.realmGet$LocalID());
        builder.addString(columnInfo.SalesTransactionIDColKey, unmanagedSource.realmGet$SalesTransactionID());
        builder.addString(columnInfo.SalesTransactionDiscountDetailIDColKey, unmanagedSource.realmGet$SalesTransactionDiscountDetailID());
        builder.addString(columnInfo.DiscountIDColKey, unmanagedSource.realmGet$DiscountID());
        builder.addString(columnInfo.DiscountNameColKey, unmanagedSource.realmGet$DiscountName());
        builder.addString(columnInfo.DiscountPercentColKey, unmanagedSource.realmGet$DiscountPercent());
        builder.addString(columnInfo.DiscountColKey, unmanagedSource.realmGet$Discount());
        builder.addString(columnInfo.OrderColKey, unmanagedSource.realmGet$Order());
        // createNewObject produces the row, and newProxyInstance wraps it so the caller gets a
        // managed object bound to that row.
        com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Recorded after creation so repeated references to newObject in the same copy reuse this
        // row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Inserts one object and returns its object key without building a proxy. A live proxy already
     * in this realm just returns its own key. Otherwise the key column is searched and an existing
     * match raises the duplicate-key exception, so this path only creates rows. Only non-null
     * fields are written, leaving the new row's other columns as created.
     */
    public static long insert(Realm realm, com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class);
        long tableNativePtr = table.getNativePtr();
        SalesDiscountsColumnInfo columnInfo = (SalesDiscountsColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface proxyObject = (com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface) object;
        String primaryKeyValue = proxyObject.realmGet$LocalID();
        long rowIndex = Table.NO_MATCH;
        // A null LocalID is looked up with findFirstNull, since the key column accepts null as a
        // key value.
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
        // The key is cached before the field writes, so callers that share this map see the object
        // as inserted.
        cache.put(object, rowIndex);
        String realmGet$SalesTransactionID = proxyObject.realmGet$SalesTransactionID();
        if (realmGet$SalesTransactionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SalesTransactionIDColKey, rowIndex, realmGet$SalesTransactionID, false);
        }
        String realmGet$SalesTransactionDiscountDetailID = proxyObject.realmGet$SalesTransactionDiscountDetailID();
        if (realmGet$SalesTransactionDiscountDetailID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SalesTransactionDiscountDetailIDColKey, rowIndex, realmGet$SalesTransactionDiscountDetailID, false);
        }
        String realmGet$DiscountID = proxyObject.realmGet$DiscountID();
        if (realmGet$DiscountID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DiscountIDColKey, rowIndex, realmGet$DiscountID, false);
        }
        String realmGet$DiscountName = proxyObject.realmGet$DiscountName();
        if (realmGet$DiscountName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DiscountNameColKey, rowIndex, realmGet$DiscountName, false);
        }
        String realmGet$DiscountPercent = proxyObject.realmGet$DiscountPercent();
        if (realmGet$DiscountPercent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DiscountPercentColKey, rowIndex, realmGet$DiscountPercent, false);
        }
        String realmGet$Discount = proxyObject.realmGet$Discount();
        if (realmGet$Discount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DiscountColKey, rowIndex, realmGet$Discount, false);
        }
        String realmGet$Order = proxyObject.realmGet$Order();
        if (realmGet$Order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OrderColKey, rowIndex, realmGet$Order, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Shared lookups such as the table pointer and column info are done once
     * before the loop. Objects already in the cache are skipped entirely, so an object listed
     * twice is written once. Live proxies of this realm only have their existing key recorded.
     * Each other object gets a fresh row, and a key already in the table throws the duplicate-key
     * exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class);
        long tableNativePtr = table.getNativePtr();
        SalesDiscountsColumnInfo columnInfo = (SalesDiscountsColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts object = null;
        while (objects.hasNext()) {
            object = (com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts) objects.next();
            // Keys already in the cache have been handled earlier in this or a previous call
            // sharing the map.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface proxyObject = (com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface) object;
                String primaryKeyValue = proxyObject.realmGet$LocalID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key stops the whole batch at this object. Rows written for
                    // earlier objects are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$SalesTransactionID = proxyObject.realmGet$SalesTransactionID();
                if (realmGet$SalesTransactionID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SalesTransactionIDColKey, rowIndex, realmGet$SalesTransactionID, false);
                }
                String realmGet$SalesTransactionDiscountDetailID = proxyObject.realmGet$SalesTransactionDiscountDetailID();
                if (realmGet$SalesTransactionDiscountDetailID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SalesTransactionDiscountDetailIDColKey, rowIndex, realmGet$SalesTransactionDiscountDetailID, false);
                }
                String realmGet$DiscountID = proxyObject.realmGet$DiscountID();
                if (realmGet$DiscountID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DiscountIDColKey, rowIndex, realmGet$DiscountID, false);
                }
                String realmGet$DiscountName = proxyObject.realmGet$DiscountName();
                if (realmGet$DiscountName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DiscountNameColKey, rowIndex, realmGet$DiscountName, false);
                }
                String realmGet$DiscountPercent = proxyObject.realmGet$DiscountPercent();
                if (realmGet$DiscountPercent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DiscountPercentColKey, rowIndex, realmGet$DiscountPercent, false);
                }
                String realmGet$Discount = proxyObject.realmGet$Discount();
                if (realmGet$Discount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DiscountColKey, rowIndex, realmGet$Discount, false);
                }
                String realmGet$Order = proxyObject.realmGet$Order();
                if (realmGet$Order != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OrderColKey, rowIndex, realmGet$Order, false);
                }
            }
        }
    }

    /**
     * Inserts or overwrites one object and returns its object key. Unlike insert, an existing row
     * with the same LocalID is reused rather than rejected, and every non-key column is written. A
     * null field therefore clears whatever that row held. Example: row "A1" has DiscountName
     * "Promo"; upserting an object with key "A1" and null DiscountName leaves that column null.
     */
    public static long insertOrUpdate(Realm realm, com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class);
        long tableNativePtr = table.getNativePtr();
        SalesDiscountsColumnInfo columnInfo = (SalesDiscountsColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface proxyObject = (com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface) object;
        String primaryKeyValue = proxyObject.realmGet$LocalID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row. A match falls through and has its columns overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$SalesTransactionID = proxyObject.realmGet$SalesTransactionID();
        if (realmGet$SalesTransactionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SalesTransactionIDColKey, rowIndex, realmGet$SalesTransactionID, false);
        } else {
            // Unlike insert, nulls are written explicitly because the row may already hold values
            // from an earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.SalesTransactionIDColKey, rowIndex, false);
        }
        String realmGet$SalesTransactionDiscountDetailID = proxyObject.realmGet$SalesTransactionDiscountDetailID();
        if (realmGet$SalesTransactionDiscountDetailID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SalesTransactionDiscountDetailIDColKey, rowIndex, realmGet$SalesTransactionDiscountDetailID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SalesTransactionDiscountDetailIDColKey, rowIndex, false);
        }
        String realmGet$DiscountID = proxyObject.realmGet$DiscountID();
        if (realmGet$DiscountID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DiscountIDColKey, rowIndex, realmGet$DiscountID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DiscountIDColKey, rowIndex, false);
        }
        String realmGet$DiscountName = proxyObject.realmGet$DiscountName();
        if (realmGet$DiscountName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DiscountNameColKey, rowIndex, realmGet$DiscountName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DiscountNameColKey, rowIndex, false);
        }
        String realmGet$DiscountPercent = proxyObject.realmGet$DiscountPercent();
        if (realmGet$DiscountPercent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DiscountPercentColKey, rowIndex, realmGet$DiscountPercent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DiscountPercentColKey, rowIndex, false);
        }
        String realmGet$Discount = proxyObject.realmGet$Discount();
        if (realmGet$Discount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DiscountColKey, rowIndex, realmGet$Discount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DiscountColKey, rowIndex, false);
        }
        String realmGet$Order = proxyObject.realmGet$Order();
        if (realmGet$Order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OrderColKey, rowIndex, realmGet$Order, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.OrderColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules: cached objects are skipped,
     * live proxies of this realm are only recorded, rows are found or created by LocalID, and all
     * seven non-key columns are overwritten, with nulls stored as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class);
        long tableNativePtr = table.getNativePtr();
        SalesDiscountsColumnInfo columnInfo = (SalesDiscountsColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts object = null;
        while (objects.hasNext()) {
            object = (com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface proxyObject = (com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface) object;
                String primaryKeyValue = proxyObject.realmGet$LocalID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // The found-or-created row key is cached before its columns are written, matching
                // the single-object form.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$SalesTransactionID = proxyObject.realmGet$SalesTransactionID();
                if (realmGet$SalesTransactionID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SalesTransactionIDColKey, rowIndex, realmGet$SalesTransactionID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SalesTransactionIDColKey, rowIndex, false);
                }
                String realmGet$SalesTransactionDiscountDetailID = proxyObject.realmGet$SalesTransactionDiscountDetailID();
                if (realmGet$SalesTransactionDiscountDetailID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SalesTransactionDiscountDetailIDColKey, rowIndex, realmGet$SalesTransactionDiscountDetailID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SalesTransactionDiscountDetailIDColKey, rowIndex, false);
                }
                String realmGet$DiscountID = proxyObject.realmGet$DiscountID();
                if (realmGet$DiscountID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DiscountIDColKey, rowIndex, realmGet$DiscountID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DiscountIDColKey, rowIndex, false);
                }
                String realmGet$DiscountName = proxyObject.realmGet$DiscountName();
                if (realmGet$DiscountName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DiscountNameColKey, rowIndex, realmGet$DiscountName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DiscountNameColKey, rowIndex, false);
                }
                String realmGet$DiscountPercent = proxyObject.realmGet$DiscountPercent();
                if (realmGet$DiscountPercent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DiscountPercentColKey, rowIndex, realmGet$DiscountPercent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DiscountPercentColKey, rowIndex, false);
                }
                String realmGet$Discount = proxyObject.realmGet$Discount();
                if (realmGet$Discount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DiscountColKey, rowIndex, realmGet$Discount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DiscountColKey, rowIndex, false);
                }
                String realmGet$Order = proxyObject.realmGet$Order();
                if (realmGet$Order != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OrderColKey, rowIndex, realmGet$Order, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.OrderColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain SalesDiscounts, up to maxDepth. Past that depth, or for
     * a null source, it returns null. The cache ties each source to one unmanaged copy per call.
     * Example: an object first met at depth 2 and later at depth 1 keeps the same copy, its
     * minDepth drops to 1, and it is refilled. A later visit at depth 3 returns it untouched.
     */
    public static com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts createDetachedCopy(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts unmanagedObject;
        // First encounter: create the copy and record it with the current depth before filling it,
        // so repeated encounters find it in the cache.
        if (cachedObject == null) {
            unmanagedObject = new com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts)cachedObject.object;
            }
            unmanagedObject = (com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface unmanagedCopy = (com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface) unmanagedObject;
        com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface realmSource = (com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // realmSet$LocalID is called on an unmanaged copy, so it sets the key on the plain object
        // and not on a row.
        unmanagedCopy.realmSet$LocalID(realmSource.realmGet$LocalID());
        unmanagedCopy.realmSet$SalesTransactionID(realmSource.realmGet$SalesTransactionID());
        unmanagedCopy.realmSet$SalesTransactionDiscountDetailID(realmSource.realmGet$SalesTransactionDiscountDetailID());
        unmanagedCopy.realmSet$DiscountID(realmSource.realmGet$DiscountID());
        unmanagedCopy.realmSet$DiscountName(realmSource.realmGet$DiscountName());
        unmanagedCopy.realmSet$DiscountPercent(realmSource.realmGet$DiscountPercent());
        unmanagedCopy.realmSet$Discount(realmSource.realmGet$Discount());
        unmanagedCopy.realmSet$Order(realmSource.realmGet$Order());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, nulls
     * included. Values are gathered in an OsObjectBuilder and applied by
     * updateExistingTopLevelObject. LocalID is passed too, so the builder can address the row by
     * its key. The same managed object passed in is returned, and the cache is not touched here.
     */
    static com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts update(Realm realm, SalesDiscountsColumnInfo columnInfo, com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts realmObject, com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface realmObjectTarget = (com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface) realmObject;
        com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface) newObject;
        Table table = realm.getTable(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        builder.addString(columnInfo.SalesTransactionIDColKey, realmObjectSource.realmGet$SalesTransactionID());
        builder.addString(columnInfo.SalesTransactionDiscountDetailIDColKey, realmObjectSource.realmGet$SalesTransactionDiscountDetailID());
        builder.addString(columnInfo.DiscountIDColKey, realmObjectSource.realmGet$DiscountID());
        builder.addString(columnInfo.DiscountNameColKey, realmObjectSource.realmGet$DiscountName());
        builder.addString(columnInfo.DiscountPercentColKey, realmObjectSource.realmGet$DiscountPercent());
        builder.addString(columnInfo.DiscountColKey, realmObjectSource.realmGet$Discount());
        builder.addString(columnInfo.OrderColKey, realmObjectSource.realmGet$Order());
        // Applies all gathered values to the row whose primary key matches, instead of creating a
        // new row as createNewObject would.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders every column as {Name:value} inside "SalesDiscounts = proxy[...]", with null shown
     * as the word null. Example: key "A1" and all else null gives SalesDiscounts =
     * proxy[{LocalID:A1},{SalesTransactionID:null},...,{Order:null}]. A deleted or closed object
     * prints "Invalid object" instead, since the getters would fail.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SalesDiscounts = proxy[");
        {
            stringBuilder.append("{LocalID:");
            stringBuilder.append(realmGet$LocalID() != null ? realmGet$LocalID() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{SalesTransactionID:");
            stringBuilder.append(realmGet$SalesTransactionID() != null ? realmGet$SalesTransactionID() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{SalesTransactionDiscountDetailID:");
            stringBuilder.append(realmGet$SalesTransactionDiscountDetailID() != null ? realmGet$SalesTransactionDiscountDetailID() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{DiscountID:");
            stringBuilder.append(realmGet$DiscountID() != null ? realmGet$DiscountID() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{DiscountName:");
            stringBuilder.append(realmGet$DiscountName() != null ? realmGet$DiscountName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{DiscountPercent:");
            stringBuilder.append(realmGet$DiscountPercent() != null ? realmGet$DiscountPercent() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{Discount:");
            stringBuilder.append(realmGet$Discount() != null ? realmGet$Discount() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{Order:");
            stringBuilder.append(realmGet$Order() != null ? realmGet$Order() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding to the static helpers, which use it to tell live proxies
     * of this realm from other objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm file path, table name and row object key, combined with the usual 17 and 31
     * multipliers. The 64-bit key is folded by XOR-ing its halves: key 5 gives 5 ^ 0 = 5. Field
     * values are not used, so the hash of a row does not change when its columns do. Version and
     * frozen state are not hashed either, so proxies that equals tells apart may share a hash.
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
     * Two proxies are equal only if they are of the same class and share the realm path, frozen
     * state, snapshot version, table name and object key. Column values are not compared, so two
     * proxies of one row compare equal whatever they were read as.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy aSalesDiscounts = (com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy)o;

        BaseRealm otherRealm = aSalesDiscounts.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates proxies of the same row taken from different snapshots,
        // such as frozen copies made at different versions.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aSalesDiscounts.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The object key is compared last, once path, state, version and table agree. This makes
        // equal proxies also agree on every input to hashCode.
        if (proxyState.getRow$realm().getObjectKey() != aSalesDiscounts.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
