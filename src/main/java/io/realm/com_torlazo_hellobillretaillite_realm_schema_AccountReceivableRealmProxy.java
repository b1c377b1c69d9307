/*
 * Maps AccountReceivable model objects onto rows of the "AccountReceivable" table. Instance
 * accessors read and write the bound row through a ProxyState and the column keys held in
 * AccountReceivableColumnInfo. Static methods build the expected schema, import objects from a
 * JSON object or a JSON stream, copy or update unmanaged objects into a Realm, insert objects in
 * bulk, and make detached unmanaged copies. A proxy is bound to its row through the thread-local
 * BaseRealm.objectContext, which callers set just before constructing the proxy and clear right
 * after. LocalID is the primary key, so most write paths first look it up with findFirstString or
 * findFirstNull to choose between creating a row and reusing one. The terms link list is delegated
 * item by item to the Terms proxy's matching static methods, while sales is a computed backlink,
 * and cache maps passed through each call let an object reached twice resolve to one row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torlazo.hellobillretaillite.realm.schema.AccountReceivable;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.Terms;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Proxy subclass that newProxyInstance returns for a bound row; it overrides every accessor to
 * work on that row and implements RealmObjectProxy so other proxies can reach its ProxyState and
 * object key.
 */
public class com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy extends AccountReceivable
    implements RealmObjectProxy, com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface {

    /**
     * Holds one native column key per persisted property of the AccountReceivable table, resolved
     * from the schema by name; the accessors and the static copy, insert and update methods index
     * rows with these keys instead of looking columns up by name each time.
     */
    static final class AccountReceivableColumnInfo extends ColumnInfo {
        long LocalIDColKey;
        long AccountReceivableNumberColKey;
        long SalesLocalIDColKey;
        long NotesColKey;
        long SalesTransactionIDColKey;
        long AccountReceivableIDColKey;
        long DateColKey;
        long CustomerIDColKey;
        long TotalSalesTransactionColKey;
        long UserIDColKey;
        long termsColKey;

        AccountReceivableColumnInfo(OsSchemaInfo schemaInfo) {
            // The base mapping is sized for eleven columns, matching the eleven addColumnDetails
            // calls below; the sales backlink is registered separately and has no column key.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AccountReceivable");
            // Each call maps the Java field name to the internal column name (the same string
            // here) and returns the key the accessors use; adding a field to the model needs a
            // matching line here, in copy(ColumnInfo, ColumnInfo) and in
            // createExpectedObjectSchemaInfo.
            this.LocalIDColKey = addColumnDetails("LocalID", "LocalID", objectSchemaInfo);
            this.AccountReceivableNumberColKey = addColumnDetails("AccountReceivableNumber", "AccountReceivableNumber", objectSchemaInfo);
            this.SalesLocalIDColKey = addColumnDetails("SalesLocalID", "SalesLocalID", objectSchemaInfo);
            this.NotesColKey = addColumnDetails("Notes", "Notes", objectSchemaInfo);
            this.SalesTransactionIDColKey = addColumnDetails("SalesTransactionID", "SalesTransactionID", objectSchemaInfo);
            this.AccountReceivableIDColKey = addColumnDetails("AccountReceivableID", "AccountReceivableID", objectSchemaInfo);
            this.DateColKey = addColumnDetails("Date", "Date", objectSchemaInfo);
            this.CustomerIDColKey = addColumnDetails("CustomerID", "CustomerID", objectSchemaInfo);
            this.TotalSalesTransactionColKey = addColumnDetails("TotalSalesTransaction", "TotalSalesTransaction", objectSchemaInfo);
            this.UserIDColKey = addColumnDetails("UserID", "UserID", objectSchemaInfo);
            this.termsColKey = addColumnDetails("terms", "terms", objectSchemaInfo);
            // Registers the computed "sales" property as the reverse of the AccountReceivable link
            // held by Sales objects, so it can be followed from this side without storing anything
            // in this table.
            addBacklinkDetails(schemaInfo, "sales", "Sales", "AccountReceivable");
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes over src's name mapping and
         * mutability, and copy(src, this) then transfers the per-field keys that the base class
         * does not know about.
         */
        AccountReceivableColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance so a caller can hold a mutable or frozen snapshot of the
            // keys without sharing this object.
            return new AccountReceivableColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            AccountReceivableColumnInfo src = (AccountReceivableColumnInfo) rawSrc;
            AccountReceivableColumnInfo dst = (AccountReceivableColumnInfo) rawDst;
            dst.LocalIDColKey = src.LocalIDColKey;
            dst.AccountReceivableNumberColKey = src.AccountReceivableNumberColKey;
            dst.SalesLocalIDColKey = src.SalesLocalIDColKey;
            dst.NotesColKey = src.NotesColKey;
            dst.SalesTransactionIDColKey = src.SalesTransactionIDColKey;
            dst.AccountReceivableIDColKey = src.AccountReceivableIDColKey;
            dst.DateColKey = src.DateColKey;
            dst.CustomerIDColKey = src.CustomerIDColKey;
            dst.TotalSalesTransactionColKey = src.TotalSalesTransactionColKey;
            dst.UserIDColKey = src.UserIDColKey;
            dst.termsColKey = src.termsColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context during
     * realm$injectObjectContext; every accessor depends on it.
     */
    private AccountReceivableColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, row and construction flags; it stays null until
     * realm$injectObjectContext runs, and its being non-null is what makes a second injection
     * return early.
     */
    private ProxyState<AccountReceivable> proxyState;
    /**
     * Wrapper around the native terms list, created on first read and reused so repeated
     * realmGet$terms calls return the same RealmList.
     */
    private RealmList<Terms> termsRealmList;
    /**
     * Query results of Sales objects linking here, created on first read by realmGet$sales and
     * reused afterwards.
     */
    private RealmResults<com.torlazo.hellobillretaillite.realm.schema.Sales> salesBacklinks;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local context; finishing construction switches the setters from their
     * under-construction branch to normal writes.
     */
    com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs once per proxy; a repeated call keeps the first binding rather than
        // reading whatever the context holds later.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and flags that the caller stored in the thread-local
        // context just before constructing this proxy, as newProxyInstance does; the caller clears
        // the context afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AccountReceivableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AccountReceivable>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only matter while the proxy is under construction,
        // where the setters consult them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$LocalID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LocalIDColKey);
    }

    /**
     * During construction the call is ignored because the key was already fixed when the row was
     * created with it; once built, any call throws, even one passing the value already stored.
     */
    public void realmSet$LocalID(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'LocalID' cannot be changed after object was created.
        throw new RealmException("Primary key field 'LocalID' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$AccountReceivableNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AccountReceivableNumberColKey);
    }

    /**
     * Setter pattern shared by every nullable string field: while under construction it writes
     * only if default values are accepted, going through the Table with the row's object key and a
     * trailing true flag that marks the write as a default; once built it validates the Realm and
     * writes through the row.
     */
    public void realmSet$AccountReceivableNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction the write is addressed by table plus object key rather than
            // through the row's own setters.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.AccountReceivableNumberColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.AccountReceivableNumberColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value is stored with setNull because the column is nullable; setString is used
        // only for non-null text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.AccountReceivableNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.AccountReceivableNumberColKey, value);
        }
    }

    /**
     * The value is a plain string column; this class does not check that it names any Sales row.
     */
    @SuppressWarnings("cast")
    public String realmGet$SalesLocalID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SalesLocalIDColKey);
    }

    /**
     * Same construction and null handling as realmSet$AccountReceivableNumber.
     */
    public void realmSet$SalesLocalID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.SalesLocalIDColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.SalesLocalIDColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SalesLocalIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SalesLocalIDColKey, value);
        }
    }

    /**
     * Notes is read like the other strings; an empty string and null stay distinct because null is
     * stored with setNull.
     */
    @SuppressWarnings("cast")
    public String realmGet$Notes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NotesColKey);
    }

    /**
     * Same branches as the other string setters; there is no length limit or trimming here.
     */
    public void realmSet$Notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.NotesColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.NotesColKey, row$realm.getObjectKey(), value, true);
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
     * Plain string column, read without validation against other tables.
     */
    @SuppressWarnings("cast")
    public String realmGet$SalesTransactionID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SalesTransactionIDColKey);
    }

    /**
     * Writes follow the shared pattern: default-only writes during construction, validated row
     * writes afterwards.
     */
    public void realmSet$SalesTransactionID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.SalesTransactionIDColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.SalesTransactionIDColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SalesTransactionIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SalesTransactionIDColKey, value);
        }
    }

    /**
     * This value is an ordinary nullable column, separate from the LocalID primary key, and can be
     * changed after creation.
     */
    @SuppressWarnings("cast")
    public String realmGet$AccountReceivableID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AccountReceivableIDColKey);
    }

    /**
     * Unlike LocalID, this setter never throws for changes, so it can be rewritten freely after
     * creation.
     */
    public void realmSet$AccountReceivableID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.AccountReceivableIDColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.AccountReceivableIDColKey, row$realm.getObjectKey(), value, true);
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

    /**
     * Date is kept and returned as a plain string; no parsing or format check happens in this
     * class.
     */
    @SuppressWarnings("cast")
    public String realmGet$Date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DateColKey);
    }

    /**
     * Any string is accepted, so callers must agree on the date format themselves.
     */
    public void realmSet$Date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.DateColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.DateColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.DateColKey, value);
        }
    }

    /**
     * Plain string column; no link to a customer object is kept by this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$CustomerID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CustomerIDColKey);
    }

    /**
     * Same construction and null handling as the other string setters.
     */
    public void realmSet$CustomerID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.CustomerIDColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.CustomerIDColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CustomerIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CustomerIDColKey, value);
        }
    }

    /**
     * The total is stored as text, so any numeric meaning is up to the caller; no conversion
     * happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$TotalSalesTransaction() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TotalSalesTransactionColKey);
    }

    /**
     * Any string is accepted; a numeric value must be turned into text by the caller before this
     * call.
     */
    public void realmSet$TotalSalesTransaction(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.TotalSalesTransactionColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.TotalSalesTransactionColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TotalSalesTransactionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.TotalSalesTransactionColKey, value);
        }
    }

    /**
     * Plain nullable string column read through the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$UserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserIDColKey);
    }

    /**
     * Same construction and null handling as the other string setters.
     */
    public void realmSet$UserID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.UserIDColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.UserIDColKey, row$realm.getObjectKey(), value, true);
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

    @SuppressWarnings("cast")
    public RealmList<Terms> realmGet$terms() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (termsRealmList != null) {
            return termsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.termsColKey);
            termsRealmList = new RealmList<Terms>(Terms.class, osList, proxyState.getRealm$realm());
            return termsRealmList;
        }
    }

    /**
     * Replaces the linked Terms of this row; unlike the string setters, the construction branch
     * does not return once it has prepared the list, so the write below also runs during
     * construction.
     */
    public void realmSet$terms(RealmList<Terms> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON importer adds "terms" here when its input has that key, so the construction
            // step leaves the list alone and the importer's own terms branch fills it.
            if (proxyState.getExcludeFields$realm().contains("terms")) {
                return;
            }
            // An unmanaged list is rebuilt item by item: nulls and already-managed items pass
            // through, while each unmanaged Terms is copied in with copyToRealmOrUpdate so the
            // link step below has row keys to store.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Terms> original = value;
                value = new RealmList<Terms>();
                for (Terms item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here on the list is validated and written through the native list of the terms
        // column, whether or not construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.termsColKey);
        // Example: writing three items over a stored list of three overwrites slots 0, 1 and 2 in
        // place; writing two items over three, or null over anything, empties the native list
        // first and then appends any new items.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // Lists of equal length are overwritten element by element.
            int i = 0;
            for (Terms linkedObject : value) {
                // checkValidObject vets each element before the cast to RealmObjectProxy reads its
                // row's object key, the value stored in the link list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // After removeAll a null value leaves an empty list, so a null assignment and an
            // empty-list assignment end with the same stored state.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Terms linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmResults<Sales> realmGet$sales() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (salesBacklinks == null) {
            salesBacklinks = RealmResults.createBacklinkResults(realm, (Row) proxyState.getRow$realm(), Sales.class, "AccountReceivable");
        }
        return salesBacklinks;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 11 and 1 match the eleven persisted properties and the single computed
        // backlink added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AccountReceivable", false, 11, 1);
        // LocalID is the primary key but is not marked required, so a null key is allowed, which
        // is why lookups elsewhere use findFirstNull when the key is null.
        builder.addPersistedProperty("", "LocalID", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "AccountReceivableNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "SalesLocalID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "Notes", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "SalesTransactionID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "AccountReceivableID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "Date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "CustomerID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "TotalSalesTransaction", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "UserID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // terms is stored as a list of links to the Terms table, not as embedded values.
        builder.addPersistedLinkProperty("", "terms", RealmFieldType.LIST, "Terms");
        // sales is computed from the AccountReceivable field of Sales and takes no storage in this
        // table.
        builder.addComputedLinkProperty("sales", "Sales", "AccountReceivable");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema through the schema-reading constructor.
     */
    public static AccountReceivableColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AccountReceivableColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name that the schema builder and the column info use.
     */
    public static String getSimpleClassName() {
        return "AccountReceivable";
    }

    /**
     * Exposes the internal table name as a constant; it must stay equal to the name used by the
     * schema builder and the column info.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AccountReceivable";
    }

    @SuppressWarnings("cast")
    public static AccountReceivable createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The only name ever added to this list is "terms".
        final List<String> excludeFields = new ArrayList<String>(1);
        com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AccountReceivable.class);
            AccountReceivableColumnInfo columnInfo = (AccountReceivableColumnInfo) realm.getSchema().getColumnInfo(AccountReceivable.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("LocalID")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("LocalID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context binds the found row with excludeFields empty, and the finally
                    // block clears it so a failure in the constructor does not leave stale realm
                    // or row data for the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AccountReceivable.class), false, Collections.<String> emptyList());
                    obj = new com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding terms keeps the construction-time setter from touching the list; the terms
            // branch at the end of this method fills it instead.
            if (json.has("terms")) {
                excludeFields.add("terms");
            }
            if (json.has("LocalID")) {
                if (json.isNull("LocalID")) {
                    // A JSON null key is passed to createObjectInternal as a null primary key,
                    // which the nullable LocalID column allows.
                    obj = (com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy) realm.createObjectInternal(AccountReceivable.class, null, true, excludeFields);
                } else {
                    obj = (com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy) realm.createObjectInternal(AccountReceivable.class, json.getString("LocalID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
            }
        }

        // From here the object is managed, so each realmSet$ call writes to the Realm immediately,
        // which Realm only allows inside a write transaction.
        final com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) obj;
        if (json.has("AccountReceivableNumber")) {
            if (json.isNull("AccountReceivableNumber")) {
                objProxy.realmSet$AccountReceivableNumber(null);
            } else {
                // Android's JSONObject.getString converts non-string values to text, so a JSON
                // number 150 is stored as "150".
                objProxy.realmSet$AccountReceivableNumber((String) json.getString("AccountReceivableNumber"));
            }
        }
        if (json.has("SalesLocalID")) {
            if (json.isNull("SalesLocalID")) {
                objProxy.realmSet$SalesLocalID(null);
            } else {
                objProxy.realmSet$SalesLocalID((String) json.getString("SalesLocalID"));
            }
        }
        if (json.has("Notes")) {
            if (json.isNull("Notes")) {
                objProxy.realmSet$Notes(null);
            } else {
                objProxy.realmSet$Notes((String) json.getString("Notes"));
            }
        }
        if (json.has("SalesTransactionID")) {
            if (json.isNull("SalesTransactionID")) {
                objProxy.realmSet$SalesTransactionID(null);
            } else {
                objProxy.realmSet$SalesTransactionID((String) json.getString("SalesTransactionID"));
            }
        }
        if (json.has("AccountReceivableID")) {
            if (json.isNull("AccountReceivableID")) {
                objProxy.realmSet$AccountReceivableID(null);
            } else {
                objProxy.realmSet$AccountReceivableID((String) json.getString("AccountReceivableID"));
            }
        }
        if (json.has("Date")) {
            if (json.isNull("Date")) {
                objProxy.realmSet$Date(null);
            } else {
                objProxy.realmSet$Date((String) json.getString("Date"));
            }
        }
        if (json.has("CustomerID")) {
            if (json.isNull("CustomerID")) {
                objProxy.realmSet$CustomerID(null);
            } else {
                objProxy.realmSet$CustomerID((String) json.getString("CustomerID"));
            }
        }
        if (json.has("TotalSalesTransaction")) {
            if (json.isNull("TotalSalesTransaction")) {
                objProxy.realmSet$TotalSalesTransaction(null);
            } else {
                objProxy.realmSet$TotalSalesTransaction((String) json.getString("TotalSalesTransaction"));
            }
        }
        if (json.has("UserID")) {
            if (json.isNull("UserID")) {
                objProxy.realmSet$UserID(null);
            } else {
                objProxy.realmSet$UserID((String) json.getString("UserID"));
            }
        }
        if (json.has("terms")) {
            if (json.isNull("terms")) {
                // A JSON null goes through the setter's removeAll path and leaves the list empty.
                objProxy.realmSet$terms(null);
            } else {
                // A JSON array replaces the whole list: it is cleared, then each element is
                // created or updated through the Terms proxy with the same update flag and
                // appended in array order; an empty array leaves the list empty.
                objProxy.realmGet$terms().clear();
                JSONArray array = json.getJSONArray("terms");
                for (int i = 0; i < array.length(); i++) {
                    Terms item = com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$terms().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static AccountReceivable createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        AccountReceivable obj = new AccountReceivable();
        final com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        // Keys may arrive in any order; each known name is matched and its value read at once.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("LocalID")) {
                // A JSON null must be consumed with skipValue before storing null, because
                // nextString rejects a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$LocalID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$LocalID(null);
                }
                // A LocalID key with a null value still counts as found, since null is an allowed
                // key.
                foundPrimaryKey = true;
            } else if (name.equals("AccountReceivableNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$AccountReceivableNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$AccountReceivableNumber(null);
                }
            } else if (name.equals("SalesLocalID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$SalesLocalID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$SalesLocalID(null);
                }
            } else if (name.equals("Notes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Notes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Notes(null);
                }
            } else if (name.equals("SalesTransactionID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$SalesTransactionID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$SalesTransactionID(null);
                }
            } else if (name.equals("AccountReceivableID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$AccountReceivableID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$AccountReceivableID(null);
                }
            } else if (name.equals("Date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Date(null);
                }
            } else if (name.equals("CustomerID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$CustomerID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$CustomerID(null);
                }
            } else if (name.equals("TotalSalesTransaction")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$TotalSalesTransaction((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$TotalSalesTransaction(null);
                }
            } else if (name.equals("UserID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$UserID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$UserID(null);
                }
            } else if (name.equals("terms")) {
                // A JSON null sets terms to null on the plain object; the later copy then writes
                // no links for it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$terms(null);
                } else {
                    // Each nested Terms is read by the Terms proxy from the same reader, which
                    // must leave the reader just past that element; the results are appended to a
                    // fresh list.
                    objProxy.realmSet$terms(new RealmList<Terms>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Terms item = com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$terms().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with any nested object or array, so extra JSON
                // fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read, so a missing LocalID fails
        // with the reader already past the object.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Stores the row and its column info in the thread-local context, constructs the proxy
        // whose injection step reads them, then clears the context so later constructions start
        // clean.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AccountReceivable.class), false, Collections.<String> emptyList());
        com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy proxyObject = new com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a live proxy of the same Realm file unchanged and rejects one from another thread,
     * then uses the cache so an object reached twice in one pass maps to one row. With update true
     * and a row already holding the object's LocalID, that row is updated; otherwise copy creates
     * a new row.
     */
    public static AccountReceivable copyOrUpdate(Realm realm, AccountReceivableColumnInfo columnInfo, AccountReceivable object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so they are copied or used for an update even when
        // they come from the same file, unless the cache already holds them.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a same-file object used from
                // another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the object already lives in this Realm file; proxies of other
                // files fall through and are copied like unmanaged objects.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AccountReceivable) cachedRealmObject;
        }
        AccountReceivable realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AccountReceivable.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            String value = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) object).realmGet$LocalID();
            long rowIndex = Table.NO_MATCH;
            // A null key matches the row whose LocalID is null, since the key column is nullable.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy();
                    // The proxy is cached before update runs, so links in the object graph that
                    // lead back to this object reuse it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: update true and "A1" stored means update; update true and "A1" absent turns
        // canUpdate false and copy creates the row; update false always reaches copy, which leaves
        // duplicate-key handling to row creation.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row in one builder call from all string fields (LocalID included, so the row
     * is created with that key), wraps and caches it, then fills terms; the update flag is only
     * passed on to the copies of linked Terms.
     */
    public static AccountReceivable copy(Realm realm, AccountReceivableColumnInfo columnInfo, AccountReceivable newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cached result means this object was already copied earlier in the same pass, so its
        // existing row is reused.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AccountReceivable) cachedRealmObject;
        }

        com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) newObject;

        Table table = realm.getTable(AccountReceivable.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        builder.addString(columnInfo.AccountReceivableNumberColKey, realmObjectSource.realmGet$AccountReceivableNumber());
        builder.addString(columnInfo.SalesLocalIDColKey, realmObjectSource.realmGet$SalesLocalID());
        builder.addString(columnInfo.NotesColKey, realmObjectSource.realmGet$Notes());
        builder.addString(columnInfo.SalesTransactionIDColKey, realmObjectSource.realmGet$SalesTransactionID());
        builder.addString(columnInfo.AccountReceivableIDColKey, realmObjectSource.realmGet$AccountReceivableID());
        builder.addString(columnInfo.DateColKey, realmObjectSource.realmGet$Date());
        builder.addString(columnInfo.CustomerIDColKey, realmObjectSource.realmGet$CustomerID());
        builder.addString(columnInfo.TotalSalesTransactionColKey, realmObjectSource.realmGet$TotalSalesTransaction());
        builder.addString(columnInfo.UserIDColKey, realmObjectSource.realmGet$UserID());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is put in the cache before any link is followed, so a Terms that leads back to
        // this object finds it instead of copying it again.
        com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Terms> termsList = realmObjectSource.realmGet$terms();
        // A null source list leaves the new row's list untouched; otherwise every item is resolved
        // and appended in source order.
        if (termsList != null) {
            RealmList<Terms> termsRealmList = realmObjectCopy.realmGet$terms();
            termsRealmList.clear();
            for (int i = 0; i < termsList.size(); i++) {
                Terms termsItem = termsList.get(i);
                // Items already handled in this pass come from the cache; the rest go through the
                // Terms proxy's copyOrUpdate with the same update flag and cache.
                Terms cacheterms = (Terms) cache.get(termsItem);
                if (cacheterms != null) {
                    termsRealmList.add(cacheterms);
                } else {
                    termsRealmList.add(com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.copyOrUpdate(realm, (com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.TermsColumnInfo) realm.getSchema().getColumnInfo(Terms.class), termsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Single-object insert that returns an object key: a live proxy of the same file returns its
     * own key; otherwise a new row is created with the object's LocalID and filled field by field,
     * and an existing row with that key throws.
     */
    public static long insert(Realm realm, AccountReceivable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects and objects from other files skip this early return and are inserted
            // as new rows.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AccountReceivable.class);
        long tableNativePtr = table.getNativePtr();
        AccountReceivableColumnInfo columnInfo = (AccountReceivableColumnInfo) realm.getSchema().getColumnInfo(AccountReceivable.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) object).realmGet$LocalID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with the same key is an error here:
            // throwDuplicatePrimaryKeyException throws, so nothing below runs.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before links are written, so a Terms whose links lead back to this
        // object resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$AccountReceivableNumber = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$AccountReceivableNumber();
        // Only non-null strings are written; for a fresh row a null field keeps whatever value the
        // row was created with.
        if (realmGet$AccountReceivableNumber != null) {
            // The trailing false flag marks an ordinary write, the opposite of the true passed by
            // the setters during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableNumberColKey, rowIndex, realmGet$AccountReceivableNumber, false);
        }
        String realmGet$SalesLocalID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$SalesLocalID();
        if (realmGet$SalesLocalID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SalesLocalIDColKey, rowIndex, realmGet$SalesLocalID, false);
        }
        String realmGet$Notes = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$Notes();
        if (realmGet$Notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NotesColKey, rowIndex, realmGet$Notes, false);
        }
        String realmGet$SalesTransactionID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$SalesTransactionID();
        if (realmGet$SalesTransactionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SalesTransactionIDColKey, rowIndex, realmGet$SalesTransactionID, false);
        }
        String realmGet$AccountReceivableID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$AccountReceivableID();
        if (realmGet$AccountReceivableID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableIDColKey, rowIndex, realmGet$AccountReceivableID, false);
        }
        String realmGet$Date = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$Date();
        if (realmGet$Date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DateColKey, rowIndex, realmGet$Date, false);
        }
        String realmGet$CustomerID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$CustomerID();
        if (realmGet$CustomerID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CustomerIDColKey, rowIndex, realmGet$CustomerID, false);
        }
        String realmGet$TotalSalesTransaction = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$TotalSalesTransaction();
        if (realmGet$TotalSalesTransaction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TotalSalesTransactionColKey, rowIndex, realmGet$TotalSalesTransaction, false);
        }
        String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
        }

        // Links are appended in source order; a Terms already present in the cache is linked
        // without being inserted again.
        RealmList<Terms> termsList = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) object).realmGet$terms();
        if (termsList != null) {
            // The list is opened on the row just created, which starts with no links, so appending
            // is enough here.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.termsColKey);
            for (Terms termsItem : termsList) {
                Long cacheItemIndexterms = cache.get(termsItem);
                if (cacheItemIndexterms == null) {
                    cacheItemIndexterms = com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.insert(realm, termsItem, cache);
                }
                osList.addRow(cacheItemIndexterms);
            }
        }

        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Resolves the table, its native pointer, column info and key column once, then applies
        // the single-object insert steps to each object from the iterator.
        Table table = realm.getTable(AccountReceivable.class);
        long tableNativePtr = table.getNativePtr();
        AccountReceivableColumnInfo columnInfo = (AccountReceivableColumnInfo) realm.getSchema().getColumnInfo(AccountReceivable.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        AccountReceivable object = null;
        while (objects.hasNext()) {
            object = (AccountReceivable) objects.next();
            // Objects already in the cache, for example reached earlier through another object's
            // links, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy of this file is only recorded by its object key, so later
                        // links to it resolve without a write.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) object).realmGet$LocalID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single insert, a key already in the table throws and stops the
                    // whole batch at this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$AccountReceivableNumber = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$AccountReceivableNumber();
                if (realmGet$AccountReceivableNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableNumberColKey, rowIndex, realmGet$AccountReceivableNumber, false);
                }
                String realmGet$SalesLocalID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$SalesLocalID();
                if (realmGet$SalesLocalID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SalesLocalIDColKey, rowIndex, realmGet$SalesLocalID, false);
                }
                String realmGet$Notes = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$Notes();
                if (realmGet$Notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NotesColKey, rowIndex, realmGet$Notes, false);
                }
                String realmGet$SalesTransactionID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$SalesTransactionID();
                if (realmGet$SalesTransactionID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SalesTransactionIDColKey, rowIndex, realmGet$SalesTransactionID, false);
                }
                String realmGet$AccountReceivableID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$AccountReceivableID();
                if (realmGet$AccountReceivableID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableIDColKey, rowIndex, realmGet$AccountReceivableID, false);
                }
                String realmGet$Date = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$Date();
                if (realmGet$Date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DateColKey, rowIndex, realmGet$Date, false);
                }
                String realmGet$CustomerID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$CustomerID();
                if (realmGet$CustomerID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CustomerIDColKey, rowIndex, realmGet$CustomerID, false);
                }
                String realmGet$TotalSalesTransaction = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$TotalSalesTransaction();
                if (realmGet$TotalSalesTransaction != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TotalSalesTransactionColKey, rowIndex, realmGet$TotalSalesTransaction, false);
                }
                String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$UserID();
                if (realmGet$UserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
                }

                RealmList<Terms> termsList = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) object).realmGet$terms();
                if (termsList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.termsColKey);
                    for (Terms termsItem : termsList) {
                        Long cacheItemIndexterms = cache.get(termsItem);
                        if (cacheItemIndexterms == null) {
                            cacheItemIndexterms = com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.insert(realm, termsItem, cache);
                        }
                        osList.addRow(cacheItemIndexterms);
                    }
                }

            }
        }
    }

    /**
     * Like insert, except that a row already holding the object's LocalID is reused and every
     * field is overwritten, nulls included, so the stored row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, AccountReceivable object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AccountReceivable.class);
        long tableNativePtr = table.getNativePtr();
        AccountReceivableColumnInfo columnInfo = (AccountReceivableColumnInfo) realm.getSchema().getColumnInfo(AccountReceivable.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) object).realmGet$LocalID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // A new row is created only when the key is not found; otherwise the existing row is
        // rewritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$AccountReceivableNumber = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$AccountReceivableNumber();
        if (realmGet$AccountReceivableNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableNumberColKey, rowIndex, realmGet$AccountReceivableNumber, false);
        } else {
            // Writing null explicitly clears a value the reused row may already hold; insert can
            // skip this step because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.AccountReceivableNumberColKey, rowIndex, false);
        }
        String realmGet$SalesLocalID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$SalesLocalID();
        if (realmGet$SalesLocalID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SalesLocalIDColKey, rowIndex, realmGet$SalesLocalID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SalesLocalIDColKey, rowIndex, false);
        }
        String realmGet$Notes = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$Notes();
        if (realmGet$Notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NotesColKey, rowIndex, realmGet$Notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NotesColKey, rowIndex, false);
        }
        String realmGet$SalesTransactionID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$SalesTransactionID();
        if (realmGet$SalesTransactionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SalesTransactionIDColKey, rowIndex, realmGet$SalesTransactionID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SalesTransactionIDColKey, rowIndex, false);
        }
        String realmGet$AccountReceivableID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$AccountReceivableID();
        if (realmGet$AccountReceivableID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableIDColKey, rowIndex, realmGet$AccountReceivableID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AccountReceivableIDColKey, rowIndex, false);
        }
        String realmGet$Date = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$Date();
        if (realmGet$Date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DateColKey, rowIndex, realmGet$Date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DateColKey, rowIndex, false);
        }
        String realmGet$CustomerID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$CustomerID();
        if (realmGet$CustomerID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CustomerIDColKey, rowIndex, realmGet$CustomerID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CustomerIDColKey, rowIndex, false);
        }
        String realmGet$TotalSalesTransaction = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$TotalSalesTransaction();
        if (realmGet$TotalSalesTransaction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TotalSalesTransactionColKey, rowIndex, realmGet$TotalSalesTransaction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TotalSalesTransactionColKey, rowIndex, false);
        }
        String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, rowIndex, false);
        }

        // The terms list follows the same rule as realmSet$terms: equal sizes overwrite slot by
        // slot, otherwise the list is emptied and rebuilt. Example: stored [T1, T2] with source
        // [T3, T4] becomes [T3, T4] by setRow, while source [T3] empties the list and then adds
        // T3.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.termsColKey);
        RealmList<Terms> termsList = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) object).realmGet$terms();
        if (termsList != null && termsList.size() == osList.size()) {
            int objectCount = termsList.size();
            for (int i = 0; i < objectCount; i++) {
                Terms termsItem = termsList.get(i);
                Long cacheItemIndexterms = cache.get(termsItem);
                if (cacheItemIndexterms == null) {
                    // Nested Terms use insertOrUpdate as well, so a linked Terms with an existing
                    // key is updated rather than causing a duplicate-key error.
                    cacheItemIndexterms = com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.insertOrUpdate(realm, termsItem, cache);
                }
                osList.setRow(i, cacheItemIndexterms);
            }
        } else {
            osList.removeAll();
            // A null source list ends with the stored list emptied by removeAll and nothing added.
            if (termsList != null) {
                for (Terms termsItem : termsList) {
                    Long cacheItemIndexterms = cache.get(termsItem);
                    if (cacheItemIndexterms == null) {
                        cacheItemIndexterms = com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.insertOrUpdate(realm, termsItem, cache);
                    }
                    osList.addRow(cacheItemIndexterms);
                }
            }
        }

        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate: the table, native pointer, column info and key column are
        // resolved once for all objects from the iterator.
        Table table = realm.getTable(AccountReceivable.class);
        long tableNativePtr = table.getNativePtr();
        AccountReceivableColumnInfo columnInfo = (AccountReceivableColumnInfo) realm.getSchema().getColumnInfo(AccountReceivable.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        AccountReceivable object = null;
        while (objects.hasNext()) {
            object = (AccountReceivable) objects.next();
            // An object already in the cache was handled earlier in this batch, directly or
            // through a link, and is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) object).realmGet$LocalID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing key creates the row; a found key reuses it, so repeated keys
                    // within the batch update the same row.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$AccountReceivableNumber = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$AccountReceivableNumber();
                if (realmGet$AccountReceivableNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableNumberColKey, rowIndex, realmGet$AccountReceivableNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.AccountReceivableNumberColKey, rowIndex, false);
                }
                String realmGet$SalesLocalID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$SalesLocalID();
                if (realmGet$SalesLocalID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SalesLocalIDColKey, rowIndex, realmGet$SalesLocalID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SalesLocalIDColKey, rowIndex, false);
                }
                String realmGet$Notes = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$Notes();
                if (realmGet$Notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NotesColKey, rowIndex, realmGet$Notes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NotesColKey, rowIndex, false);
                }
                String realmGet$SalesTransactionID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$SalesTransactionID();
                if (realmGet$SalesTransactionID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SalesTransactionIDColKey, rowIndex, realmGet$SalesTransactionID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SalesTransactionIDColKey, rowIndex, false);
                }
                String realmGet$AccountReceivableID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$AccountReceivableID();
                if (realmGet$AccountReceivableID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AccountReceivableIDColKey, rowIndex, realmGet$AccountReceivableID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.AccountReceivableIDColKey, rowIndex, false);
                }
                String realmGet$Date = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$Date();
                if (realmGet$Date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DateColKey, rowIndex, realmGet$Date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DateColKey, rowIndex, false);
                }
                String realmGet$CustomerID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$CustomerID();
                if (realmGet$CustomerID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CustomerIDColKey, rowIndex, realmGet$CustomerID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CustomerIDColKey, rowIndex, false);
                }
                String realmGet$TotalSalesTransaction = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$TotalSalesTransaction();
                if (realmGet$TotalSalesTransaction != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TotalSalesTransactionColKey, rowIndex, realmGet$TotalSalesTransaction, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TotalSalesTransactionColKey, rowIndex, false);
                }
                String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface)object).realmGet$UserID();
                if (realmGet$UserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, rowIndex, false);
                }

                // The same equal-size overwrite or clear-and-rebuild rule as the single-object
                // version applies to each object's terms.
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.termsColKey);
                RealmList<Terms> termsList = ((com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) object).realmGet$terms();
                if (termsList != null && termsList.size() == osList.size()) {
                    int objectCount = termsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Terms termsItem = termsList.get(i);
                        Long cacheItemIndexterms = cache.get(termsItem);
                        if (cacheItemIndexterms == null) {
                            cacheItemIndexterms = com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.insertOrUpdate(realm, termsItem, cache);
                        }
                        osList.setRow(i, cacheItemIndexterms);
                    }
                } else {
                    osList.removeAll();
                    if (termsList != null) {
                        for (Terms termsItem : termsList) {
                            Long cacheItemIndexterms = cache.get(termsItem);
                            if (cacheItemIndexterms == null) {
                                cacheItemIndexterms = com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.insertOrUpdate(realm, termsItem, cache);
                            }
                            osList.addRow(cacheItemIndexterms);
                        }
                    }
                }

            }
        }
    }

    public static AccountReceivable createDetachedCopy(AccountReceivable realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Produces an unmanaged copy that follows links down to maxDepth; it returns null for a
        // null input or beyond the limit. The cache records the shallowest depth at which each
        // object was copied: meeting it again at the same or a deeper depth reuses that copy,
        // while meeting it shallower refills the same copy so it holds more levels of links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AccountReceivable unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AccountReceivable();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the copy being built instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 1 and met again at depth 2 reuses the
                // depth-1 copy, which already reaches at least as far.
                return (AccountReceivable) cachedObject.object;
            }
            unmanagedObject = (AccountReceivable) cachedObject.object;
            // The existing copy is refilled at the new, shallower depth, so objects already
            // holding it see the deeper links.
            cachedObject.minDepth = currentDepth;
        }
        com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface unmanagedCopy = (com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) unmanagedObject;
        com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface realmSource = (com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of LocalID
        unmanagedCopy.realmSet$LocalID(realmSource.realmGet$LocalID());

        // Deep copy of AccountReceivableNumber
        unmanagedCopy.realmSet$AccountReceivableNumber(realmSource.realmGet$AccountReceivableNumber());

        // Deep copy of SalesLocalID
        unmanagedCopy.realmSet$SalesLocalID(realmSource.realmGet$SalesLocalID());

        // Deep copy of Notes
        unmanagedCopy.realmSet$Notes(realmSource.realmGet$Notes());

        // Deep copy of SalesTransactionID
        unmanagedCopy.realmSet$SalesTransactionID(realmSource.realmGet$SalesTransactionID());

        // Deep copy of AccountReceivableID
        unmanagedCopy.realmSet$AccountReceivableID(realmSource.realmGet$AccountReceivableID());

        // Deep copy of Date
        unmanagedCopy.realmSet$Date(realmSource.realmGet$Date());

        // Deep copy of CustomerID
        unmanagedCopy.realmSet$CustomerID(realmSource.realmGet$CustomerID());

        // Deep copy of TotalSalesTransaction
        unmanagedCopy.realmSet$TotalSalesTransaction(realmSource.realmGet$TotalSalesTransaction());

        // Deep copy of UserID
        unmanagedCopy.realmSet$UserID(realmSource.realmGet$UserID());

        // Deep copy of terms
        if (currentDepth == maxDepth) {
            // At the depth limit terms is set to null rather than to an empty list. Example: with
            // maxDepth 0 the top-level copy gets a null terms list.
            unmanagedCopy.realmSet$terms(null);
        } else {
            RealmList<Terms> managedtermsList = realmSource.realmGet$terms();
            RealmList<Terms> unmanagedtermsList = new RealmList<Terms>();
            unmanagedCopy.realmSet$terms(unmanagedtermsList);
            // Each linked Terms is copied one level deeper; the shared cache lets a Terms reached
            // along several paths map to one unmanaged copy.
            int nextDepth = currentDepth + 1;
            int size = managedtermsList.size();
            for (int i = 0; i < size; i++) {
                Terms item = com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.createDetachedCopy(managedtermsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtermsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row from newObject in one builder call: all strings including
     * LocalID, plus terms rebuilt as a list of managed Terms. It returns the same managed object
     * it was given, not a new proxy.
     */
    static AccountReceivable update(Realm realm, AccountReceivableColumnInfo columnInfo, AccountReceivable realmObject, AccountReceivable newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface realmObjectTarget = (com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) realmObject;
        com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface) newObject;
        Table table = realm.getTable(AccountReceivable.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // LocalID goes into the builder even though it matches the row, which was found by this
        // value.
        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        builder.addString(columnInfo.AccountReceivableNumberColKey, realmObjectSource.realmGet$AccountReceivableNumber());
        builder.addString(columnInfo.SalesLocalIDColKey, realmObjectSource.realmGet$SalesLocalID());
        builder.addString(columnInfo.NotesColKey, realmObjectSource.realmGet$Notes());
        builder.addString(columnInfo.SalesTransactionIDColKey, realmObjectSource.realmGet$SalesTransactionID());
        builder.addString(columnInfo.AccountReceivableIDColKey, realmObjectSource.realmGet$AccountReceivableID());
        builder.addString(columnInfo.DateColKey, realmObjectSource.realmGet$Date());
        builder.addString(columnInfo.CustomerIDColKey, realmObjectSource.realmGet$CustomerID());
        builder.addString(columnInfo.TotalSalesTransactionColKey, realmObjectSource.realmGet$TotalSalesTransaction());
        builder.addString(columnInfo.UserIDColKey, realmObjectSource.realmGet$UserID());

        RealmList<Terms> termsList = realmObjectSource.realmGet$terms();
        if (termsList != null) {
            RealmList<Terms> termsManagedCopy = new RealmList<Terms>();
            for (int i = 0; i < termsList.size(); i++) {
                Terms termsItem = termsList.get(i);
                // Terms already copied in this pass come from the cache; the rest are copied or
                // updated through the Terms proxy.
                Terms cachetterms = (Terms) cache.get(termsItem);
                if (cachetterms != null) {
                    termsManagedCopy.add(cachetterms);
                } else {
                    // Nested Terms are always copied with update true, since copyOrUpdate reaches
                    // this method only when the caller asked to update.
                    termsManagedCopy.add(com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.copyOrUpdate(realm, (com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.TermsColumnInfo) realm.getSchema().getColumnInfo(Terms.class), termsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.termsColKey, termsManagedCopy);
        } else {
            // A null source list is written as an empty list, so it clears the row's existing
            // links rather than leaving them.
            builder.addObjectList(columnInfo.termsColKey, new RealmList<Terms>());
        }

        // Nothing reaches the row until this call, which writes all collected values to the
        // existing object that carries the given primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AccountReceivable = proxy[");
        stringBuilder.append("{LocalID:");
        stringBuilder.append(realmGet$LocalID() != null ? realmGet$LocalID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountReceivableNumber:");
        stringBuilder.append(realmGet$AccountReceivableNumber() != null ? realmGet$AccountReceivableNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SalesLocalID:");
        stringBuilder.append(realmGet$SalesLocalID() != null ? realmGet$SalesLocalID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Notes:");
        stringBuilder.append(realmGet$Notes() != null ? realmGet$Notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SalesTransactionID:");
        stringBuilder.append(realmGet$SalesTransactionID() != null ? realmGet$SalesTransactionID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountReceivableID:");
        stringBuilder.append(realmGet$AccountReceivableID() != null ? realmGet$AccountReceivableID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Date:");
        stringBuilder.append(realmGet$Date() != null ? realmGet$Date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CustomerID:");
        stringBuilder.append(realmGet$CustomerID() != null ? realmGet$CustomerID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TotalSalesTransaction:");
        stringBuilder.append(realmGet$TotalSalesTransaction() != null ? realmGet$TotalSalesTransaction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserID:");
        stringBuilder.append(realmGet$UserID() != null ? realmGet$UserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{terms:");
        // Reading terms here creates and caches the list wrapper if this is its first use.
        stringBuilder.append("RealmList<Terms>[").append(realmGet$terms().size()).append("]");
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
        // The 64-bit key is folded into an int by XOR-ing its high and low halves; for key 5 the
        // high half is 0, so the term adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing the exact class means a plain AccountReceivable never equals a proxy, even
        // with identical fields.
        if (getClass() != o.getClass()) return false;

        com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy aAccountReceivable = (com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAccountReceivable.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes two frozen snapshots of the same row taken at different versions
        // unequal, though their hashCode values match, since the hash ignores the version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAccountReceivable.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the final test; two proxies of the same row in the same Realm version
        // pass all checks and are equal.
        if (proxyState.getRow$realm().getObjectKey() != aAccountReceivable.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
