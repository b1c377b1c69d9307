/*
 * Binds the Terms model to a Realm table so that each proxy instance reads and writes one row
 * rather than Java fields. TermsColumnInfo resolves the native column keys, and the
 * realmGet$/realmSet$ accessors use those keys through ProxyState. The static helpers move data
 * into the table along several routes: JSON objects and streams, copyOrUpdate/copy/update built on
 * OsObjectBuilder, and the bulk insert/insertOrUpdate paths that write through native table calls.
 * LocalID is the string primary key that every lookup searches, and SalesPayment is a list of
 * links whose elements are passed to the SalesPayment proxy's matching helper. Every route threads
 * an identity cache so that an object reached twice maps to one row, and createDetachedCopy goes
 * the other way, producing plain Terms objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;
import com.torlazo.hellobillretaillite.realm.schema.Terms;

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
 * Managed subclass of Terms. Once realm$injectObjectContext has bound it to a row, all persistent
 * state lives in that row, and the inherited fields are not consulted by the accessors below.
 */
@SuppressWarnings("all")
public class com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy extends Terms
    implements RealmObjectProxy,
        com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface {

    /**
     * Caches the native column key of each of the eight Terms properties, so that every accessor
     * can address its column by a long instead of looking up the property name on each call.
     */
    static final class TermsColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. It is also the column searched by every lookup by LocalID
         * in the JSON, copy and insert helpers.
         */
        long LocalIDColKey;
        long DueDateColKey;
        long DuePaymentColKey;
        long DuePercentColKey;
        long AccountReceivableIDColKey;
        long AccountReceivableDetailIDColKey;
        long NotesColKey;
        /**
         * Key of the link-list column. It is read through getModelList to obtain an OsList, never
         * through a scalar getter.
         */
        long SalesPaymentColKey;

        /**
         * Resolves each key from the live schema's Terms entry. The capacity of 8 passed to the
         * base must match the eight addColumnDetails calls, so adding a property means changing
         * both.
         */
        TermsColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Terms");
            this.LocalIDColKey = addColumnDetails("LocalID", "LocalID", objectSchemaInfo);
            this.DueDateColKey = addColumnDetails("DueDate", "DueDate", objectSchemaInfo);
            this.DuePaymentColKey = addColumnDetails("DuePayment", "DuePayment", objectSchemaInfo);
            this.DuePercentColKey = addColumnDetails("DuePercent", "DuePercent", objectSchemaInfo);
            this.AccountReceivableIDColKey = addColumnDetails("AccountReceivableID", "AccountReceivableID", objectSchemaInfo);
            this.AccountReceivableDetailIDColKey = addColumnDetails("AccountReceivableDetailID", "AccountReceivableDetailID", objectSchemaInfo);
            this.NotesColKey = addColumnDetails("Notes", "Notes", objectSchemaInfo);
            this.SalesPaymentColKey = addColumnDetails("SalesPayment", "SalesPayment", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor copies its own state, then
         * copy(src, this) transfers the subclass's key fields, which the base class does not know
         * about.
         */
        TermsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TermsColumnInfo(this, mutable);
        }

        /**
         * Transfers the keys field by field. Both arguments must be TermsColumnInfo or the casts
         * throw ClassCastException. A new key field must be added here as well, or copies will
         * leave it at its default of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TermsColumnInfo src = (TermsColumnInfo) rawSrc;
            final TermsColumnInfo dst = (TermsColumnInfo) rawDst;
            dst.LocalIDColKey = src.LocalIDColKey;
            dst.DueDateColKey = src.DueDateColKey;
            dst.DuePaymentColKey = src.DuePaymentColKey;
            dst.DuePercentColKey = src.DuePercentColKey;
            dst.AccountReceivableIDColKey = src.AccountReceivableIDColKey;
            dst.AccountReceivableDetailIDColKey = src.AccountReceivableDetailIDColKey;
            dst.NotesColKey = src.NotesColKey;
            dst.SalesPaymentColKey = src.SalesPaymentColKey;
        }
    }

    /**
     * The schema this class expects, built once when the class loads and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, together with proxyState. Every accessor
     * dereferences it, so it must be set before any getter or setter runs.
     */
    private TermsColumnInfo columnInfo;
    private ProxyState<Terms> proxyState;
    /**
     * Lazily built wrapper over the row's link list. Keeping it means repeated
     * realmGet$SalesPayment calls return the same RealmList instance.
     */
    private RealmList<SalesPayment> SalesPaymentRealmList;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run by this
     * point. Marking construction finished moves every setter from its under-construction branch
     * onto the normal write path.
     */
    com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context. That context is filled by newProxyInstance, copyOrUpdate and
     * the JSON update lookup just before they construct a proxy. Returning early when proxyState
     * is already set keeps a second call from rebinding the instance.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TermsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Terms>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm is still usable before reading. The string comes straight from
     * the row, so a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$LocalID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LocalIDColKey);
    }

    /**
     * LocalID cannot change once the row exists. During construction any assigned value is
     * dropped, because the key was already fixed when the row was created. After construction
     * every call ends in an exception, even if the value equals the current key.
     */
    @Override
    public void realmSet$LocalID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // The validity check runs first, so a closed Realm reports that failure instead of the
        // primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'LocalID' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$DueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DueDateColKey);
    }

    /**
     * Writes in one of two ways. While the proxy is under construction, a field default is written
     * only if the context accepts defaults, through the table-level setter with a final true flag.
     * After construction, a validity check is followed by the row-level setter. A null value
     * always maps to setNull. The other nullable scalar setters below repeat this scheme for their
     * own column.
     */
    @Override
    public void realmSet$DueDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance, copyOrUpdate and the JSON update lookup all pass false for
            // accepting defaults. In those cases an initializer in Terms returns here and does not
            // overwrite the stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DueDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.DueDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the Realm must be valid, and the write goes through the Row, which
        // already knows its object key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DueDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.DueDateColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$DuePayment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DuePaymentColKey);
    }

    /**
     * Same two-path scheme as realmSet$DueDate, applied to the DuePayment column.
     */
    @Override
    public void realmSet$DuePayment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DuePaymentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.DuePaymentColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DuePaymentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.DuePaymentColKey, value);
        }
    }

    /**
     * DuePercent is a nullable double column surfaced as a boxed Double.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$DuePercent() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is tested first because getDouble returns a primitive and has no way to express a
        // missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.DuePercentColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.DuePercentColKey);
    }

    /**
     * Same two-path scheme as the string setters. A non-null Double is unboxed for setDouble, and
     * null goes to setNull.
     */
    @Override
    public void realmSet$DuePercent(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DuePercentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.DuePercentColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DuePercentColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.DuePercentColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$AccountReceivableID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AccountReceivableIDColKey);
    }

    /**
     * Same two-path scheme as realmSet$DueDate, applied to the AccountReceivableID column.
     */
    @Override
    public void realmSet$AccountReceivableID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.AccountReceivableIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.AccountReceivableIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.AccountReceivableIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.AccountReceivableIDColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$AccountReceivableDetailID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AccountReceivableDetailIDColKey);
    }

    /**
     * Same two-path scheme as realmSet$DueDate, applied to the AccountReceivableDetailID column.
     */
    @Override
    public void realmSet$AccountReceivableDetailID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.AccountReceivableDetailIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.AccountReceivableDetailIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.AccountReceivableDetailIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.AccountReceivableDetailIDColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Notes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NotesColKey);
    }

    /**
     * Same two-path scheme as realmSet$DueDate, applied to the Notes column.
     */
    @Override
    public void realmSet$Notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NotesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.NotesColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NotesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.NotesColKey, value);
        }
    }

    /**
     * Returns a live RealmList backed by the row's link list rather than a snapshot. The first
     * call wraps the OsList and caches it, so later calls, and the adds made by the JSON helpers,
     * all act on the same instance.
     */
    @Override
    public RealmList<SalesPayment> realmGet$SalesPayment() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (SalesPaymentRealmList != null) {
            return SalesPaymentRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.SalesPaymentColKey);
            SalesPaymentRealmList = new RealmList<SalesPayment>(SalesPayment.class, osList, proxyState.getRealm$realm());
            return SalesPaymentRealmList;
        }
    }

    /**
     * Replaces the row's link list with value's elements. During construction the call may return
     * early because of the default and excluded-field rules. An unmanaged list is rebuilt with
     * each unmanaged item copied in through copyToRealmOrUpdate, while managed items and nulls are
     * kept as they are.
     */
    @Override
    public void realmSet$SalesPayment(RealmList<SalesPayment> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are filled by the caller after construction.
            // createOrUpdateUsingJsonObject adds SalesPayment whenever the JSON has that key, so
            // an initializer's list is not written first only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("SalesPayment")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The conversion goes into a new list, so the caller's list and its items are left
                // unchanged.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SalesPayment> original = value;
                value = new RealmList<SalesPayment>();
                for (SalesPayment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here both the constructing and the normal paths share the same write, against the
        // native list in the row's SalesPayment column.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.SalesPaymentColKey);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes let every slot be overwritten in place with setRow. For example, an old list
        // of 3 and a new list of 3 gives three setRow calls and no removal. A size mismatch, or a
        // null value, clears the list and rebuilds it.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked before its row key is read through its proxy state, so
                // every element must be a managed proxy by this point. That is why unmanaged items
                // were converted above.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // In all other cases, clear the list and create it again
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the Terms schema this class expects: eight persisted properties, matching the
     * capacity of 8, and no computed ones. LocalID is the only property whose first flag is true,
     * which is the one that marks the primary key. SalesPayment is a LIST column linking to the
     * SalesPayment class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Terms", false, 8, 0);
        builder.addPersistedProperty("", "LocalID", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "DueDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "DuePayment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "DuePercent", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "AccountReceivableID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "AccountReceivableDetailID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "SalesPayment", RealmFieldType.LIST, "SalesPayment");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema. Each Realm schema gets its own
     * TermsColumnInfo through this call.
     */
    public static TermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TermsColumnInfo(schemaInfo);
    }

    /**
     * Returns the model name used as the table's class name. It is the same string as
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "Terms";
    }

    /**
     * Creates the object in the {@link Realm}.
     *
     * @param realm the default Realm instance.
     * @param json  the json used to populate the new object.
     * @param update true if the {@link Object} should be updated if the object already exists, false otherwise.
     * @return the new {@link Object}.
     * @throws JSONException if there was a problem with the JSON.
     */
    @SuppressWarnings("cast")
    public static Terms createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the fields that object creation must not fill with defaults. A capacity of 1
        // suffices because SalesPayment is the only field ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy obj = null;
        // With update, an existing row whose key matches the JSON's LocalID is reused. json.isNull
        // is also true when the key is missing, so an absent LocalID searches for the row whose
        // key is null.
        if (update) {
            Table table = realm.getTable(Terms.class);
            TermsColumnInfo columnInfo = (TermsColumnInfo) realm.getSchema().getColumnInfo(Terms.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            // Despite its name, this holds the matching row's object key, or NO_MATCH when no row
            // has that LocalID.
            long colKey = Table.NO_MATCH;
            if (json.isNull("LocalID")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("LocalID"));
            }
            if (colKey != Table.NO_MATCH) {
                // The proxy constructor reads its binding from this thread-local context, so the
                // context is set just before construction and cleared in finally even if
                // construction throws. Defaults are refused so that the existing row keeps its
                // values.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(Terms.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. In both cases a new object is created.
        if (obj == null) {
            // SalesPayment is excluded so that no initializer list is written before the JSON
            // array is applied below.
            if (json.has("SalesPayment")) {
                excludeFields.add("SalesPayment");
            }
            if (json.has("LocalID")) {
                if (json.isNull("LocalID")) {
                    obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy) realm.createObjectInternal(Terms.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy) realm.createObjectInternal(Terms.class, json.getString("LocalID"), true, excludeFields);
                }
            } else {
                // A missing LocalID is rejected only on this creation path. With update and an
                // existing null-key row, the earlier lookup has already supplied obj.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
            }
        }

        // Only keys present in the JSON are written. An absent key leaves the stored or default
        // value alone, while an explicit JSON null sets the column to null.
        final com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface) obj;
        if (json.has("DueDate")) {
            if (json.isNull("DueDate")) {
                objProxy.realmSet$DueDate(null);
            } else {
                objProxy.realmSet$DueDate((String) json.getString("DueDate"));
            }
        }
        if (json.has("DuePayment")) {
            if (json.isNull("DuePayment")) {
                objProxy.realmSet$DuePayment(null);
            } else {
                objProxy.realmSet$DuePayment((String) json.getString("DuePayment"));
            }
        }
        if (json.has("DuePercent")) {
            if (json.isNull("DuePercent")) {
                objProxy.realmSet$DuePercent(null);
            } else {
                objProxy.realmSet$DuePercent((double) json.getDouble("DuePercent"));
            }
        }
        if (json.has("AccountReceivableID")) {
            if (json.isNull("AccountReceivableID")) {
                objProxy.realmSet$AccountReceivableID(null);
            } else {
                objProxy.realmSet$AccountReceivableID((String) json.getString("AccountReceivableID"));
            }
        }
        if (json.has("AccountReceivableDetailID")) {
            if (json.isNull("AccountReceivableDetailID")) {
                objProxy.realmSet$AccountReceivableDetailID(null);
            } else {
                objProxy.realmSet$AccountReceivableDetailID((String) json.getString("AccountReceivableDetailID"));
            }
        }
        if (json.has("Notes")) {
            if (json.isNull("Notes")) {
                objProxy.realmSet$Notes(null);
            } else {
                objProxy.realmSet$Notes((String) json.getString("Notes"));
            }
        }
        // An explicit null clears the links through the setter. An array first clears the current
        // list, then appends each element after it has been created or updated by the SalesPayment
        // helper with the same update flag. For example, two array entries on a row that had five
        // links leave exactly two.
        if (json.has("SalesPayment")) {
            if (json.isNull("SalesPayment")) {
                objProxy.realmSet$SalesPayment(null);
            } else {
                objProxy.realmGet$SalesPayment().clear();
                JSONArray array = json.getJSONArray("SalesPayment");
                for (int i = 0; i < array.length(); i++) {
                    // array.getJSONObject throws JSONException if an entry is not an object,
                    // aborting the whole call.
                    SalesPayment item = com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) array.getJSONObject(i), update);
                    objProxy.realmGet$SalesPayment().add((SalesPayment) item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads an object from the {@link JsonReader} and copies it into the {@link Realm},
     * updating an existing object with the same primary key.
     *
     * @param realm the default Realm instance.
     * @param reader the {@link JsonReader} loaded with a Json file.
     * @return the managed object.
     * @throws IOException if something is wrong with the stream.
     */
    @SuppressWarnings("cast")
    public static Terms createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Builds an unmanaged Terms first, so the setters here only fill plain fields. No row
        // exists until copyToRealmOrUpdate at the end inserts or overwrites by LocalID.
        final Terms obj = new Terms();
        final com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks presence rather than value, so an explicit JSON null for LocalID still counts as
        // present.
        boolean hasLocalID = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("LocalID")) {
                // A JSON null must be consumed with skipValue before the setter runs. Otherwise
                // the reader would still sit on the null token and the next nextName would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$LocalID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$LocalID(null);
                }
                hasLocalID = true;
            } else if (name.equals("DueDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$DueDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$DueDate(null);
                }
            } else if (name.equals("DuePayment")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$DuePayment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$DuePayment(null);
                }
            } else if (name.equals("DuePercent")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The JsonReader's nextDouble reads a numeric token and can also parse a
                    // numeric string token.
                    objProxy.realmSet$DuePercent((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$DuePercent(null);
                }
            } else if (name.equals("AccountReceivableID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$AccountReceivableID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$AccountReceivableID(null);
                }
            } else if (name.equals("AccountReceivableDetailID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$AccountReceivableDetailID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$AccountReceivableDetailID(null);
                }
            } else if (name.equals("Notes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Notes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Notes(null);
                }
            } else if (name.equals("SalesPayment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$SalesPayment(null);
                } else {
                    // A fresh unmanaged list is installed before reading. Each array element is
                    // then read by the SalesPayment stream helper, which consumes exactly one
                    // nested object per call.
                    objProxy.realmSet$SalesPayment(new RealmList<SalesPayment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SalesPayment item = com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$SalesPayment().add((SalesPayment) item);
                    }
                    reader.endArray();
                }
            } else {
                // Any other name has its whole value skipped, nested or not, so extra keys in the
                // JSON are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader is already past this object even when the
        // check throws.
        if (!hasLocalID) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
        }
        // Upserts by LocalID and returns the managed copy. The local obj stays unmanaged and is
        // not what callers receive.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context must be loaded before new is called, because
     * the proxy takes its binding from it during construction, and it is cleared right afterwards
     * so the next construction on this thread does not see it.
     */
    static com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Terms.class), false, Collections.<String>emptyList());
        com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a Terms into realm. A live managed object from the same file is
     * returned as is, one from another thread is rejected, and the identity cache short-circuits
     * repeats. With update, a row with the same LocalID is wrapped and overwritten by update;
     * otherwise, or when no row matches, copy creates a new one.
     */
    public static Terms copyOrUpdate(Realm realm, TermsColumnInfo columnInfo, Terms object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are read through their getters like unmanaged
        // ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so no copy is needed. A managed object
                // from a different file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed proxies, so a Terms reached twice through
        // links yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Terms) cachedRealmObject;
        }

        Terms realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Terms.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            String value = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface) object).realmGet$LocalID();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No row with this key exists, so the update turns into a plain copy.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy();
                    // Cached before update runs, so a link cycle that reaches this Terms again
                    // resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar values, caches its proxy, then fills SalesPayment.
     * A cache hit returns the earlier copy without writing anything.
     */
    public static Terms copy(Realm realm, TermsColumnInfo columnInfo, Terms newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Terms) cachedRealmObject;
        }

        com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface) newObject;

        Table table = realm.getTable(Terms.class);
        // The builder collects the values and creates the object in a single native call,
        // honouring the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        builder.addString(columnInfo.DueDateColKey, realmObjectSource.realmGet$DueDate());
        builder.addString(columnInfo.DuePaymentColKey, realmObjectSource.realmGet$DuePayment());
        builder.addDouble(columnInfo.DuePercentColKey, realmObjectSource.realmGet$DuePercent());
        builder.addString(columnInfo.AccountReceivableIDColKey, realmObjectSource.realmGet$AccountReceivableID());
        builder.addString(columnInfo.AccountReceivableDetailIDColKey, realmObjectSource.realmGet$AccountReceivableDetailID());
        builder.addString(columnInfo.NotesColKey, realmObjectSource.realmGet$Notes());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built over the freshly created row with defaults refused, so no initializer
        // overwrites the values just written.
        com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list as created. Otherwise the managed list is
        // cleared, and each item is taken from the cache if it was already copied, or else passed
        // to SalesPayment copyOrUpdate with this call's update flag.
        RealmList<SalesPayment> SalesPaymentList = realmObjectSource.realmGet$SalesPayment();
        if (SalesPaymentList != null) {
            RealmList<SalesPayment> SalesPaymentManagedList = realmObjectCopy.realmGet$SalesPayment();
            SalesPaymentManagedList.clear();
            for (int i = 0; i < SalesPaymentList.size(); i++) {
                SalesPayment SalesPaymentItem = SalesPaymentList.get(i);
                SalesPayment cachesalesPayment = (SalesPayment) cache.get(SalesPaymentItem);
                if (cachesalesPayment != null) {
                    SalesPaymentManagedList.add(cachesalesPayment);
                } else {
                    SalesPaymentManagedList.add(com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.copyOrUpdate(realm, (com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.SalesPaymentColumnInfo) realm.getSchema().getColumnInfo(SalesPayment.class), SalesPaymentItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Fast single-object insert. It returns the existing key for a live object already in this
     * file. Otherwise it creates a row keyed by LocalID and writes each non-null scalar with
     * native setters, skipping nulls. The return value is the row's object key, the same kind of
     * value the nested SalesPayment inserts return for linking.
     */
    public static long insert(Realm realm, Terms object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Terms.class);
        long tableNativePtr = table.getNativePtr();
        TermsColumnInfo columnInfo = (TermsColumnInfo) realm.getSchema().getColumnInfo(Terms.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface) object).realmGet$LocalID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new key creates the row with its primary key already set. An existing key goes to
        // throwDuplicatePrimaryKeyException, because insert never overwrites.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written, so any later visit to the same object through the
        // shared cache reuses this key instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$DueDate = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$DueDate();
        if (realmGet$DueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DueDateColKey, rowIndex, realmGet$DueDate, false);
        }
        String realmGet$DuePayment = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$DuePayment();
        if (realmGet$DuePayment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DuePaymentColKey, rowIndex, realmGet$DuePayment, false);
        }
        Double realmGet$DuePercent = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$DuePercent();
        if (realmGet$DuePercent != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.DuePercentColKey, rowIndex, realmGet$DuePercent, false);
        }
        String realmGet$AccountReceivableID = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$AccountReceivableID();
        if (realmGet$AccountReceivableID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableIDColKey, rowIndex, realmGet$AccountReceivableID, false);
        }
        String realmGet$AccountReceivableDetailID = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$AccountReceivableDetailID();
        if (realmGet$AccountReceivableDetailID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableDetailIDColKey, rowIndex, realmGet$AccountReceivableDetailID, false);
        }
        String realmGet$Notes = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$Notes();
        if (realmGet$Notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NotesColKey, rowIndex, realmGet$Notes, false);
        }

        RealmList<SalesPayment> SalesPaymentList = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$SalesPayment();
        // Links are appended in source order. Each element's key comes from the cache if that
        // element was already inserted, or else from inserting it through the SalesPayment helper.
        // A null list leaves the column untouched.
        if (SalesPaymentList != null) {
            OsList SalesPaymentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.SalesPaymentColKey);
            for (SalesPayment salesPaymentItem : SalesPaymentList) {
                Long cacheItemIndexSalesPayment = cache.get(salesPaymentItem);
                if (cacheItemIndexSalesPayment == null) {
                    cacheItemIndexSalesPayment = com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.insert(realm, salesPaymentItem, cache);
                }
                SalesPaymentOsList.addRow(cacheItemIndexSalesPayment);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator of Terms. The table, native pointer and column info are
     * fetched once outside the loop. Each remaining object then goes through the same
     * create-or-throw step and scalar writes as the single-object insert. An element that is not a
     * Terms fails the cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Terms.class);
        long tableNativePtr = table.getNativePtr();
        TermsColumnInfo columnInfo = (TermsColumnInfo) realm.getSchema().getColumnInfo(Terms.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        Terms object = null;
        while (objects.hasNext()) {
            object = (Terms) objects.next();
            // Skipping cached objects means a Terms that appears twice in the iterator, or was
            // already reached through a link, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live object already in this file is not rewritten. Only its key is recorded,
                // so links from other objects can still resolve to it.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface) object).realmGet$LocalID();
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
            String realmGet$DueDate = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$DueDate();
            if (realmGet$DueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DueDateColKey, rowIndex, realmGet$DueDate, false);
            }
            String realmGet$DuePayment = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$DuePayment();
            if (realmGet$DuePayment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DuePaymentColKey, rowIndex, realmGet$DuePayment, false);
            }
            Double realmGet$DuePercent = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$DuePercent();
            if (realmGet$DuePercent != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.DuePercentColKey, rowIndex, realmGet$DuePercent, false);
            }
            String realmGet$AccountReceivableID = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$AccountReceivableID();
            if (realmGet$AccountReceivableID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableIDColKey, rowIndex, realmGet$AccountReceivableID, false);
            }
            String realmGet$AccountReceivableDetailID = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$AccountReceivableDetailID();
            if (realmGet$AccountReceivableDetailID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableDetailIDColKey, rowIndex, realmGet$AccountReceivableDetailID, false);
            }
            String realmGet$Notes = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$Notes();
            if (realmGet$Notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.NotesColKey, rowIndex, realmGet$Notes, false);
            }

            RealmList<SalesPayment> SalesPaymentList = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$SalesPayment();
            if (SalesPaymentList != null) {
                OsList SalesPaymentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.SalesPaymentColKey);
                for (SalesPayment salesPaymentItem : SalesPaymentList) {
                    Long cacheItemIndexSalesPayment = cache.get(salesPaymentItem);
                    if (cacheItemIndexSalesPayment == null) {
                        cacheItemIndexSalesPayment = com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.insert(realm, salesPaymentItem, cache);
                    }
                    SalesPaymentOsList.addRow(cacheItemIndexSalesPayment);
                }
            }

        }
    }

    /**
     * Upsert form of insert. An existing row with the same LocalID is reused instead of raising an
     * error, and every scalar is written, with null stored explicitly. For example, a stored Notes
     * of "x" with a source Notes of null ends as null here, while insert simply leaves null fields
     * unwritten.
     */
    public static long insertOrUpdate(Realm realm, Terms object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Terms.class);
        long tableNativePtr = table.getNativePtr();
        TermsColumnInfo columnInfo = (TermsColumnInfo) realm.getSchema().getColumnInfo(Terms.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface) object).realmGet$LocalID();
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
        String realmGet$DueDate = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$DueDate();
        if (realmGet$DueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DueDateColKey, rowIndex, realmGet$DueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DueDateColKey, rowIndex, false);
        }
        String realmGet$DuePayment = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$DuePayment();
        if (realmGet$DuePayment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DuePaymentColKey, rowIndex, realmGet$DuePayment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DuePaymentColKey, rowIndex, false);
        }
        Double realmGet$DuePercent = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$DuePercent();
        if (realmGet$DuePercent != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.DuePercentColKey, rowIndex, realmGet$DuePercent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DuePercentColKey, rowIndex, false);
        }
        String realmGet$AccountReceivableID = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$AccountReceivableID();
        if (realmGet$AccountReceivableID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableIDColKey, rowIndex, realmGet$AccountReceivableID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AccountReceivableIDColKey, rowIndex, false);
        }
        String realmGet$AccountReceivableDetailID = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$AccountReceivableDetailID();
        if (realmGet$AccountReceivableDetailID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableDetailIDColKey, rowIndex, realmGet$AccountReceivableDetailID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AccountReceivableDetailIDColKey, rowIndex, false);
        }
        String realmGet$Notes = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$Notes();
        if (realmGet$Notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NotesColKey, rowIndex, realmGet$Notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NotesColKey, rowIndex, false);
        }

        // The list always exists here because the row may be an old one. Equal sizes overwrite
        // slot by slot with setRow; any other size empties the list and appends. For example, two
        // stored links and a source of two overwrite both slots, while a source of three, or a
        // null source, triggers removeAll, and null leaves the list empty.
        OsList SalesPaymentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.SalesPaymentColKey);
        RealmList<SalesPayment> SalesPaymentList = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface) object).realmGet$SalesPayment();
        if (SalesPaymentList != null && SalesPaymentList.size() == SalesPaymentOsList.size()) {
            int objectCount = SalesPaymentList.size();
            for (int i = 0; i < objectCount; i++) {
                SalesPayment salesPaymentItem = SalesPaymentList.get(i);
                Long cacheItemIndexSalesPayment = cache.get(salesPaymentItem);
                if (cacheItemIndexSalesPayment == null) {
                    // Nested items are upserted through the SalesPayment helper with the shared
                    // cache, rather than inserted.
                    cacheItemIndexSalesPayment = com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.insertOrUpdate(realm, salesPaymentItem, cache);
                }
                SalesPaymentOsList.setRow(i, cacheItemIndexSalesPayment);
            }
        } else {
            SalesPaymentOsList.removeAll();
            if (SalesPaymentList != null) {
                for (SalesPayment salesPaymentItem : SalesPaymentList) {
                    Long cacheItemIndexSalesPayment = cache.get(salesPaymentItem);
                    if (cacheItemIndexSalesPayment == null) {
                        cacheItemIndexSalesPayment = com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.insertOrUpdate(realm, salesPaymentItem, cache);
                    }
                    SalesPaymentOsList.addRow(cacheItemIndexSalesPayment);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Loop form of the single-object insertOrUpdate, with the same cache skip and same-file
     * shortcut as the bulk insert. Each remaining object is upserted by LocalID, with every scalar
     * and the SalesPayment list rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Terms.class);
        long tableNativePtr = table.getNativePtr();
        TermsColumnInfo columnInfo = (TermsColumnInfo) realm.getSchema().getColumnInfo(Terms.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        Terms object = null;
        while (objects.hasNext()) {
            object = (Terms) objects.next();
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
            String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface) object).realmGet$LocalID();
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
            String realmGet$DueDate = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$DueDate();
            if (realmGet$DueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DueDateColKey, rowIndex, realmGet$DueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.DueDateColKey, rowIndex, false);
            }
            String realmGet$DuePayment = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$DuePayment();
            if (realmGet$DuePayment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DuePaymentColKey, rowIndex, realmGet$DuePayment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.DuePaymentColKey, rowIndex, false);
            }
            Double realmGet$DuePercent = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$DuePercent();
            if (realmGet$DuePercent != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.DuePercentColKey, rowIndex, realmGet$DuePercent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.DuePercentColKey, rowIndex, false);
            }
            String realmGet$AccountReceivableID = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$AccountReceivableID();
            if (realmGet$AccountReceivableID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableIDColKey, rowIndex, realmGet$AccountReceivableID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.AccountReceivableIDColKey, rowIndex, false);
            }
            String realmGet$AccountReceivableDetailID = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$AccountReceivableDetailID();
            if (realmGet$AccountReceivableDetailID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableDetailIDColKey, rowIndex, realmGet$AccountReceivableDetailID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.AccountReceivableDetailIDColKey, rowIndex, false);
            }
            String realmGet$Notes = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface)object).realmGet$Notes();
            if (realmGet$Notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.NotesColKey, rowIndex, realmGet$Notes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.NotesColKey, rowIndex, false);
            }

            // The list rewrite uses the same equal-size rule as the single-object form, so
            // reordering a list of the same length costs no removals.
            OsList SalesPaymentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.SalesPaymentColKey);
            RealmList<SalesPayment> SalesPaymentList = ((com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface) object).realmGet$SalesPayment();
            if (SalesPaymentList != null && SalesPaymentList.size() == SalesPaymentOsList.size()) {
                int objectCount = SalesPaymentList.size();
                for (int i = 0; i < objectCount; i++) {
                    SalesPayment salesPaymentItem = SalesPaymentList.get(i);
                    Long cacheItemIndexSalesPayment = cache.get(salesPaymentItem);
                    if (cacheItemIndexSalesPayment == null) {
                        cacheItemIndexSalesPayment = com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.insertOrUpdate(realm, salesPaymentItem, cache);
                    }
                    SalesPaymentOsList.setRow(i, cacheItemIndexSalesPayment);
                }
            } else {
                SalesPaymentOsList.removeAll();
                if (SalesPaymentList != null) {
                    for (SalesPayment salesPaymentItem : SalesPaymentList) {
                        Long cacheItemIndexSalesPayment = cache.get(salesPaymentItem);
                        if (cacheItemIndexSalesPayment == null) {
                            cacheItemIndexSalesPayment = com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.insertOrUpdate(realm, salesPaymentItem, cache);
                        }
                        SalesPaymentOsList.addRow(cacheItemIndexSalesPayment);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed Terms, following SalesPayment links one level deeper
     * per step. It returns null past maxDepth or for null input. At currentDepth equal to maxDepth
     * the scalars are still copied but the list is set to null.
     */
    public static Terms createDetachedCopy(Terms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Terms unmanagedObject;
        // A cached copy made at the same or a shallower depth is already as complete as this call
        // would make it, so it is returned unchanged.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Terms) cachedObject.object;
            }
            // A copy first made deeper may have a truncated list, so it is refilled in place and
            // its minDepth lowered. For example, an object first met at depth 2 with maxDepth 2
            // has a null list; meeting it again at depth 1 gives it its items.
            unmanagedObject = (Terms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Terms();
            // Cached before the fields are copied, so a cycle back to this object returns the same
            // unmanaged instance instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface unmanagedCopy = (com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface) unmanagedObject;
        com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface realmSource = (com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of LocalID
        unmanagedCopy.realmSet$LocalID(realmSource.realmGet$LocalID());

        // Deep copy of DueDate
        unmanagedCopy.realmSet$DueDate(realmSource.realmGet$DueDate());

        // Deep copy of DuePayment
        unmanagedCopy.realmSet$DuePayment(realmSource.realmGet$DuePayment());

        // Deep copy of DuePercent
        unmanagedCopy.realmSet$DuePercent(realmSource.realmGet$DuePercent());

        // Deep copy of AccountReceivableID
        unmanagedCopy.realmSet$AccountReceivableID(realmSource.realmGet$AccountReceivableID());

        // Deep copy of AccountReceivableDetailID
        unmanagedCopy.realmSet$AccountReceivableDetailID(realmSource.realmGet$AccountReceivableDetailID());

        // Deep copy of Notes
        unmanagedCopy.realmSet$Notes(realmSource.realmGet$Notes());

        // Deep copy of SalesPayment
        if (currentDepth == maxDepth) {
            // At the depth limit the copy's list is null, not empty, which lets callers tell a
            // truncated list from an empty one.
            unmanagedCopy.realmSet$SalesPayment(null);
        } else {
            RealmList<SalesPayment> managedSalesPaymentList = realmSource.realmGet$SalesPayment();
            // The new list is attached before it is filled, so items added in the loop appear in
            // the copy. Each item is copied one level deeper with the shared cache.
            RealmList<SalesPayment> unmanagedSalesPaymentList = new RealmList<SalesPayment>();
            unmanagedCopy.realmSet$SalesPayment(unmanagedSalesPaymentList);
            int nextDepth = currentDepth + 1;
            int size = managedSalesPaymentList.size();
            for (int i = 0; i < size; i++) {
                SalesPayment item = com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.createDetachedCopy(managedSalesPaymentList.get(i), nextDepth, maxDepth, cache);
                unmanagedSalesPaymentList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with newObject's values in one builder call,
     * then returns realmObject. Unlike copy, nested SalesPayment items always go to copyOrUpdate
     * with update set to true, and a null source list is written as an empty list, so the stored
     * links are replaced in every case.
     */
    static Terms update(Realm realm, TermsColumnInfo columnInfo, Terms realmObject, Terms newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface realmObjectTarget = (com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface) realmObject;
        com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface) newObject;
        Table table = realm.getTable(Terms.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        builder.addString(columnInfo.DueDateColKey, realmObjectSource.realmGet$DueDate());
        builder.addString(columnInfo.DuePaymentColKey, realmObjectSource.realmGet$DuePayment());
        builder.addDouble(columnInfo.DuePercentColKey, realmObjectSource.realmGet$DuePercent());
        builder.addString(columnInfo.AccountReceivableIDColKey, realmObjectSource.realmGet$AccountReceivableID());
        builder.addString(columnInfo.AccountReceivableDetailIDColKey, realmObjectSource.realmGet$AccountReceivableDetailID());
        builder.addString(columnInfo.NotesColKey, realmObjectSource.realmGet$Notes());

        // Add the object list reference field
        RealmList<SalesPayment> SalesPaymentList = realmObjectSource.realmGet$SalesPayment();
        if (SalesPaymentList != null) {
            RealmList<SalesPayment> SalesPaymentManagedCopy = new RealmList<SalesPayment>();
            for (int i = 0; i < SalesPaymentList.size(); i++) {
                SalesPayment SalesPaymentItem = SalesPaymentList.get(i);
                // Items already copied in this operation are reused from the cache, which keeps
                // shared or cyclic links pointing at one managed object.
                SalesPayment cachesalesPayment = (SalesPayment) cache.get(SalesPaymentItem);
                if (cachesalesPayment != null) {
                    SalesPaymentManagedCopy.add(cachesalesPayment);
                } else {
                    SalesPaymentManagedCopy.add(com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.copyOrUpdate(realm, (com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.SalesPaymentColumnInfo) realm.getSchema().getColumnInfo(SalesPayment.class), SalesPaymentItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.SalesPaymentColKey, SalesPaymentManagedCopy);
        } else {
            builder.addObjectList(columnInfo.SalesPaymentColKey, new RealmList<SalesPayment>());
        }

        // Writes all collected values, including the replacement list, to the existing object in a
        // single native call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An invalid object prints a fixed marker without touching its row. Otherwise each scalar is
     * printed, with "null" for missing values, and the list appears only by its size, for example
     * RealmList<SalesPayment>[3].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Terms = proxy[");
        stringBuilder.append("{LocalID:");
        stringBuilder.append(realmGet$LocalID() != null ? realmGet$LocalID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DueDate:");
        stringBuilder.append(realmGet$DueDate() != null ? realmGet$DueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DuePayment:");
        stringBuilder.append(realmGet$DuePayment() != null ? realmGet$DuePayment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DuePercent:");
        stringBuilder.append(realmGet$DuePercent() != null ? realmGet$DuePercent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountReceivableID:");
        stringBuilder.append(realmGet$AccountReceivableID() != null ? realmGet$AccountReceivableID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountReceivableDetailID:");
        stringBuilder.append(realmGet$AccountReceivableDetailID() != null ? realmGet$AccountReceivableDetailID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Notes:");
        stringBuilder.append(realmGet$Notes() != null ? realmGet$Notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SalesPayment:");
        stringBuilder.append("RealmList<SalesPayment>[").append(realmGet$SalesPayment().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm path, the table name and the object key using the usual 31-multiplier
     * fold. It therefore identifies the row rather than the field values and does not change when
     * fields change. The key's high and low halves are XORed before the int cast; for example, key
     * (1L<<32)|5 contributes 1 ^ 5 = 4.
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
     * Two proxies are equal only if they share the Realm file path, the frozen state, the snapshot
     * version, the table name and the object key. Field values are never compared, and an object
     * of any other class, including an unmanaged Terms, is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy aTerms = (com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTerms.proxyState.getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates objects read at different versions of the Realm, even
        // when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTerms.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTerms.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the model's internal class name as a compile-time constant, matching
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Terms";
    }

}
