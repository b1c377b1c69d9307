/*
 * Maps SalesPayment objects onto rows of a Realm table. Each proxy instance wraps one row, and its
 * field accessors read and write that row through column keys held in SalesPaymentColumnInfo, with
 * ProxyState supplying the realm and row. Static helpers move data into the realm from JSONObject
 * values, JSON streams and unmanaged SalesPayment instances (copy, copyOrUpdate, update, insert,
 * insertOrUpdate), and createDetachedCopy moves it back out. LocalID is the primary key, so the
 * update and insert paths first look up a row by LocalID and then reuse it, create it or reject
 * the duplicate. Proxies take their realm, row and column keys from the thread's
 * BaseRealm.objectContext, which callers set just before construction and clear right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;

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
 * Managed form of SalesPayment. It overrides the SalesPayment accessors so that reads and writes
 * go to the bound row instead of Java fields, and it implements RealmObjectProxy so Realm can
 * reach its ProxyState. Within this file instances are created at three places, and each one fills
 * the thread's object context immediately before calling the constructor.
 */
public class com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy extends SalesPayment
        implements RealmObjectProxy, com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface {

    /**
     * Holds the native column key of each persisted SalesPayment field, resolved once from a
     * schema, so every accessor passes a plain long instead of looking up a column name on each
     * call. The keys come from the realm's actual schema rather than from
     * expectedObjectSchemaInfo, so one instance is valid only for the schema it was read from.
     */
    static final class SalesPaymentColumnInfo extends ColumnInfo {
        /**
         * Key of the LocalID primary-key column; every lookup by primary key in this file searches
         * this column.
         */
        long LocalIDColKey;
        long UserIDColKey;
        long DateColKey;
        long PredefinePaymentMethodIDColKey;
        long PaymentMethodIDColKey;
        long PaymentColKey;
        long PaymentImageColKey;
        long PaymentMethodNameColKey;
        long isVoucherColKey;
        long VoucherIDColKey;
        long VoucherMaxAmountColKey;
        long TermConditionColKey;
        long TRANSACTION_REFERENCEColKey;
        long ISSUER_IDENTIFICATION_NUMBERColKey;
        long PluginsDataColKey;
        long PaymentIDColKey;
        long status_progressColKey;
        long RefApproveNumberColKey;
        long PlatformFeePercentageValueColKey;
        long PlatformFeeValueColKey;
        long TotalPaymentPlatformFeeColKey;
        long TotalPaymentAfterPlatformFeeColKey;

        /**
         * Resolves each column key by name from the schema of the SalesPayment class. Adding or
         * renaming a persisted field needs a key field here, a matching line in copy(ColumnInfo,
         * ColumnInfo) and an entry in createExpectedObjectSchemaInfo; otherwise the new field has
         * no usable key and its accessors cannot reach the right column.
         */
        SalesPaymentColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class's column map for the 22 columns registered below; the number
            // must change whenever a column is added or removed.
            super(22);
            // Finds the table by its internal name "SalesPayment", the same string that
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SalesPayment");
            // Each call passes the Java field name and the column name, which are identical for
            // every field here, and the returned key is kept in the matching field.
            this.LocalIDColKey = this.addColumnDetails("LocalID", "LocalID", objectSchemaInfo);
            this.UserIDColKey = this.addColumnDetails("UserID", "UserID", objectSchemaInfo);
            this.DateColKey = this.addColumnDetails("Date", "Date", objectSchemaInfo);
            this.PredefinePaymentMethodIDColKey = this.addColumnDetails("PredefinePaymentMethodID", "PredefinePaymentMethodID", objectSchemaInfo);
            this.PaymentMethodIDColKey = this.addColumnDetails("PaymentMethodID", "PaymentMethodID", objectSchemaInfo);
            this.PaymentColKey = this.addColumnDetails("Payment", "Payment", objectSchemaInfo);
            this.PaymentImageColKey = this.addColumnDetails("PaymentImage", "PaymentImage", objectSchemaInfo);
            this.PaymentMethodNameColKey = this.addColumnDetails("PaymentMethodName", "PaymentMethodName", objectSchemaInfo);
            this.isVoucherColKey = this.addColumnDetails("isVoucher", "isVoucher", objectSchemaInfo);
            this.VoucherIDColKey = this.addColumnDetails("VoucherID", "VoucherID", objectSchemaInfo);
            this.VoucherMaxAmountColKey = this.addColumnDetails("VoucherMaxAmount", "VoucherMaxAmount", objectSchemaInfo);
            this.TermConditionColKey = this.addColumnDetails("TermCondition", "TermCondition", objectSchemaInfo);
            this.TRANSACTION_REFERENCEColKey = this.addColumnDetails("TRANSACTION_REFERENCE", "TRANSACTION_REFERENCE", objectSchemaInfo);
            this.ISSUER_IDENTIFICATION_NUMBERColKey = this.addColumnDetails("ISSUER_IDENTIFICATION_NUMBER", "ISSUER_IDENTIFICATION_NUMBER", objectSchemaInfo);
            this.PluginsDataColKey = this.addColumnDetails("PluginsData", "PluginsData", objectSchemaInfo);
            this.PaymentIDColKey = this.addColumnDetails("PaymentID", "PaymentID", objectSchemaInfo);
            this.status_progressColKey = this.addColumnDetails("status_progress", "status_progress", objectSchemaInfo);
            this.RefApproveNumberColKey = this.addColumnDetails("RefApproveNumber", "RefApproveNumber", objectSchemaInfo);
            this.PlatformFeePercentageValueColKey = this.addColumnDetails("PlatformFeePercentageValue", "PlatformFeePercentageValue", objectSchemaInfo);
            this.PlatformFeeValueColKey = this.addColumnDetails("PlatformFeeValue", "PlatformFeeValue", objectSchemaInfo);
            this.TotalPaymentPlatformFeeColKey = this.addColumnDetails("TotalPaymentPlatformFee", "TotalPaymentPlatformFee", objectSchemaInfo);
            this.TotalPaymentAfterPlatformFeeColKey = this.addColumnDetails("TotalPaymentAfterPlatformFee", "TotalPaymentAfterPlatformFee", objectSchemaInfo);
            // Registers the Sales backlink, meaning the Sales objects whose salesPayments link
            // points at this row. It has no stored column in this table, so it gets no key field;
            // realmGet$Sales queries it by the link name instead.
            this.addBacklinkDetails(schemaInfo, "Sales", "Sales", "salesPayments");
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own maps and the
         * mutable flag, and copy(src, this) then fills the 22 per-field keys that the base class
         * does not know about.
         */
        SalesPaymentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column-info object carrying the same keys, with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SalesPaymentColumnInfo(this, mutable);
        }

        /**
         * Copies the keys field by field. Both arguments are cast to SalesPaymentColumnInfo, so
         * passing column info that belongs to another class throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SalesPaymentColumnInfo src = (SalesPaymentColumnInfo) rawSrc;
            final SalesPaymentColumnInfo dst = (SalesPaymentColumnInfo) rawDst;
            dst.LocalIDColKey = src.LocalIDColKey;
            dst.UserIDColKey = src.UserIDColKey;
            dst.DateColKey = src.DateColKey;
            dst.PredefinePaymentMethodIDColKey = src.PredefinePaymentMethodIDColKey;
            dst.PaymentMethodIDColKey = src.PaymentMethodIDColKey;
            dst.PaymentColKey = src.PaymentColKey;
            dst.PaymentImageColKey = src.PaymentImageColKey;
            dst.PaymentMethodNameColKey = src.PaymentMethodNameColKey;
            dst.isVoucherColKey = src.isVoucherColKey;
            dst.VoucherIDColKey = src.VoucherIDColKey;
            dst.VoucherMaxAmountColKey = src.VoucherMaxAmountColKey;
            dst.TermConditionColKey = src.TermConditionColKey;
            dst.TRANSACTION_REFERENCEColKey = src.TRANSACTION_REFERENCEColKey;
            dst.ISSUER_IDENTIFICATION_NUMBERColKey = src.ISSUER_IDENTIFICATION_NUMBERColKey;
            dst.PluginsDataColKey = src.PluginsDataColKey;
            dst.PaymentIDColKey = src.PaymentIDColKey;
            dst.status_progressColKey = src.status_progressColKey;
            dst.RefApproveNumberColKey = src.RefApproveNumberColKey;
            dst.PlatformFeePercentageValueColKey = src.PlatformFeePercentageValueColKey;
            dst.PlatformFeeValueColKey = src.PlatformFeeValueColKey;
            dst.TotalPaymentPlatformFeeColKey = src.TotalPaymentPlatformFeeColKey;
            dst.TotalPaymentAfterPlatformFeeColKey = src.TotalPaymentAfterPlatformFeeColKey;
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy is bound to, set in realm$injectObjectContext; every
     * field accessor takes its key from here.
     */
    private SalesPaymentColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object. It stays null until
     * realm$injectObjectContext runs, and that method returns early once it is set, so the first
     * injection decides which row the proxy uses.
     */
    private ProxyState<SalesPayment> proxyState;
    /**
     * Filled on the first call to realmGet$Sales and reused afterwards, so repeated calls return
     * the same results object instead of building a new backlink query each time.
     */
    private RealmResults<Sales> SalesBacklinks;

    /**
     * Reads proxyState, which only realm$injectObjectContext assigns, so the object context must
     * be injected before this body runs or the call throws NullPointerException. Marking
     * construction finished closes the window in which the setters treat assignments as default
     * values.
     */
    com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and import options that the current thread
     * placed in BaseRealm.objectContext. Callers in this file set that context immediately before
     * creating the proxy and clear it right after, so the values belong to exactly that one
     * construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Second and later calls do nothing, so a proxy keeps the row it was first bound to.
        if (this.proxyState != null) {
            return;
        }
        // objectContext is per thread, which is why the set, construct and clear steps must all
        // run on the same thread with no other proxy creation in between.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SalesPaymentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SalesPayment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row;
        // every caller in this file passes false, so those writes are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. The realm is validated first, so a closed realm fails here before the
     * row is read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$LocalID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LocalIDColKey);
    }

    /**
     * The primary key is fixed once the row exists. While the object is under construction the
     * call is dropped, so an assignment made during construction does not fail; after that the
     * method throws RealmException, even when the new value equals the current key.
     */
    @Override
    public void realmSet$LocalID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        // Validity is checked before the throw, so on a closed realm the caller sees that error
        // rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'LocalID' cannot be changed after object was created.");
    }

    /**
     * Returns null when the UserID cell is null; the column is declared nullable in
     * createExpectedObjectSchemaInfo.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$UserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserIDColKey);
    }

    /**
     * Writes UserID. The body has one branch for the construction window and one for normal use,
     * and each branch splits on null; the other nullable setters in this class follow the same
     * shape with their own column key.
     */
    @Override
    public void realmSet$UserID(String value) {
        // During construction the value goes through the row's table with the final flag set to
        // true, which marks it as a default value rather than an ordinary change.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, which newProxyInstance and the lookup branches pass,
            // a construction-time assignment is discarded and the value already stored in the row
            // is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the cell; the old text does not survive.
                row$realm.getTable().setNull(columnInfo.UserIDColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.UserIDColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        // Outside construction the realm is validated first, and only then is the row itself
        // written.
        proxyState.getRealm$realm().checkIfValid();
        // A null argument stores null, not an empty string, so readers can tell the two apart.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UserIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.UserIDColKey, value);
    }

    /**
     * Date is a plain string column; no parsing or formatting happens here, so the stored text
     * comes back exactly as it was written.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$Date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DateColKey);
    }

    /**
     * Same two-branch write as realmSet$UserID, against DateColKey; the text is stored as given
     * with no check of its format.
     */
    @Override
    public void realmSet$Date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.DateColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.DateColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.DateColKey, value);
    }

    /**
     * Returns the PredefinePaymentMethodID text or null; no lookup of the method it names is made
     * here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$PredefinePaymentMethodID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PredefinePaymentMethodIDColKey);
    }

    /**
     * Writes PredefinePaymentMethodID with the construction and normal branches described at
     * realmSet$UserID.
     */
    @Override
    public void realmSet$PredefinePaymentMethodID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.PredefinePaymentMethodIDColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.PredefinePaymentMethodIDColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PredefinePaymentMethodIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PredefinePaymentMethodIDColKey, value);
    }

    /**
     * PaymentMethodID is a separate column from PredefinePaymentMethodID; nothing in this class
     * keeps the two in step.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$PaymentMethodID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PaymentMethodIDColKey);
    }

    /**
     * Writes PaymentMethodID; a null value clears the cell in either branch.
     */
    @Override
    public void realmSet$PaymentMethodID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.PaymentMethodIDColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.PaymentMethodIDColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PaymentMethodIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PaymentMethodIDColKey, value);
    }

    /**
     * Payment is stored as text, not as a number, so callers must parse it before doing any
     * arithmetic with it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$Payment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PaymentColKey);
    }

    /**
     * Stores the Payment text as given; no numeric validation is done and null clears the column.
     */
    @Override
    public void realmSet$Payment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.PaymentColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.PaymentColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PaymentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PaymentColKey, value);
    }

    /**
     * Returns the PaymentImage text unchanged, or null when the cell is empty.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$PaymentImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PaymentImageColKey);
    }

    /**
     * Writes PaymentImage; during construction with acceptDefaultValue false the call returns
     * without touching the row.
     */
    @Override
    public void realmSet$PaymentImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.PaymentImageColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.PaymentImageColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PaymentImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PaymentImageColKey, value);
    }

    /**
     * Returns the PaymentMethodName text, which is stored independently of the method IDs.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$PaymentMethodName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PaymentMethodNameColKey);
    }

    /**
     * Writes PaymentMethodName following the same construction and null handling as the other
     * string setters.
     */
    @Override
    public void realmSet$PaymentMethodName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.PaymentMethodNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.PaymentMethodNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PaymentMethodNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PaymentMethodNameColKey, value);
    }

    /**
     * isVoucher is a nullable boolean column. The null test comes first because getBoolean returns
     * a primitive and cannot express a missing value, so a null cell yields null rather than
     * false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isVoucher() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isVoucherColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVoucherColKey);
    }

    /**
     * Writes the nullable isVoucher flag; a non-null Boolean is unboxed when it is handed to
     * setBoolean, which the null checks make possible.
     */
    @Override
    public void realmSet$isVoucher(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.isVoucherColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setBoolean(columnInfo.isVoucherColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isVoucherColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isVoucherColKey, value);
    }

    /**
     * Returns the VoucherID text or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$VoucherID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.VoucherIDColKey);
    }

    /**
     * Writes VoucherID; it is independent of isVoucher, so setting one does not change the other.
     */
    @Override
    public void realmSet$VoucherID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.VoucherIDColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.VoucherIDColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.VoucherIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.VoucherIDColKey, value);
    }

    /**
     * VoucherMaxAmount is kept as text; any limit it expresses must be parsed by the caller.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$VoucherMaxAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.VoucherMaxAmountColKey);
    }

    /**
     * Writes VoucherMaxAmount as given, without checking that it holds a number.
     */
    @Override
    public void realmSet$VoucherMaxAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.VoucherMaxAmountColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.VoucherMaxAmountColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.VoucherMaxAmountColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.VoucherMaxAmountColKey, value);
    }

    /**
     * Returns the TermCondition text or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$TermCondition() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TermConditionColKey);
    }

    /**
     * Writes TermCondition through the same two-branch pattern, keyed by TermConditionColKey.
     */
    @Override
    public void realmSet$TermCondition(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.TermConditionColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.TermConditionColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TermConditionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.TermConditionColKey, value);
    }

    /**
     * Returns the TRANSACTION_REFERENCE text; the getter name keeps the column's upper-case
     * spelling.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$TRANSACTION_REFERENCE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TRANSACTION_REFERENCEColKey);
    }

    /**
     * Writes TRANSACTION_REFERENCE; null clears it.
     */
    @Override
    public void realmSet$TRANSACTION_REFERENCE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.TRANSACTION_REFERENCEColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.TRANSACTION_REFERENCEColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TRANSACTION_REFERENCEColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.TRANSACTION_REFERENCEColKey, value);
    }

    /**
     * Returns the ISSUER_IDENTIFICATION_NUMBER text; it is a string column, so leading zeros in
     * the stored value are preserved.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$ISSUER_IDENTIFICATION_NUMBER() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ISSUER_IDENTIFICATION_NUMBERColKey);
    }

    /**
     * Writes ISSUER_IDENTIFICATION_NUMBER as given.
     */
    @Override
    public void realmSet$ISSUER_IDENTIFICATION_NUMBER(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.ISSUER_IDENTIFICATION_NUMBERColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.ISSUER_IDENTIFICATION_NUMBERColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ISSUER_IDENTIFICATION_NUMBERColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ISSUER_IDENTIFICATION_NUMBERColKey, value);
    }

    /**
     * Returns the PluginsData text as stored; no decoding is done here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$PluginsData() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PluginsDataColKey);
    }

    /**
     * Writes PluginsData; the string is stored whole, whatever its content.
     */
    @Override
    public void realmSet$PluginsData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.PluginsDataColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.PluginsDataColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PluginsDataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PluginsDataColKey, value);
    }

    /**
     * PaymentID is an ordinary column, not the primary key; it can be changed at any time and
     * nothing here enforces that it is unique.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$PaymentID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PaymentIDColKey);
    }

    /**
     * Writes PaymentID; unlike realmSet$LocalID, it accepts changes after construction.
     */
    @Override
    public void realmSet$PaymentID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.PaymentIDColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.PaymentIDColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PaymentIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PaymentIDColKey, value);
    }

    /**
     * The column holds a 64-bit integer but the accessor returns Integer, so the value is narrowed
     * with (int): a stored 4294967297 comes back as 1. Values written through
     * realmSet$status_progress start as Integer, so they fit.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$status_progress() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.status_progressColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.status_progressColKey);
    }

    /**
     * Widens the Integer to long for storage; null clears the cell.
     */
    @Override
    public void realmSet$status_progress(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.status_progressColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.status_progressColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.status_progressColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.status_progressColKey, value);
    }

    /**
     * Returns the RefApproveNumber text or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$RefApproveNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.RefApproveNumberColKey);
    }

    /**
     * Writes RefApproveNumber through the usual construction and normal branches.
     */
    @Override
    public void realmSet$RefApproveNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.RefApproveNumberColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.RefApproveNumberColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.RefApproveNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.RefApproveNumberColKey, value);
    }

    /**
     * PlatformFeePercentageValue is stored as text, so a percentage is kept exactly as written
     * rather than as a number.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$PlatformFeePercentageValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PlatformFeePercentageValueColKey);
    }

    /**
     * Writes PlatformFeePercentageValue as given; no range check is done.
     */
    @Override
    public void realmSet$PlatformFeePercentageValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.PlatformFeePercentageValueColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.PlatformFeePercentageValueColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PlatformFeePercentageValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PlatformFeePercentageValueColKey, value);
    }

    /**
     * Returns the PlatformFeeValue text or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$PlatformFeeValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PlatformFeeValueColKey);
    }

    /**
     * Writes PlatformFeeValue; it is not derived from PlatformFeePercentageValue or Payment
     * anywhere in this class.
     */
    @Override
    public void realmSet$PlatformFeeValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.PlatformFeeValueColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.PlatformFeeValueColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PlatformFeeValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PlatformFeeValueColKey, value);
    }

    /**
     * Returns the TotalPaymentPlatformFee text or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$TotalPaymentPlatformFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TotalPaymentPlatformFeeColKey);
    }

    /**
     * Writes TotalPaymentPlatformFee as an independent column; no total is computed here.
     */
    @Override
    public void realmSet$TotalPaymentPlatformFee(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.TotalPaymentPlatformFeeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.TotalPaymentPlatformFeeColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TotalPaymentPlatformFeeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.TotalPaymentPlatformFeeColKey, value);
    }

    /**
     * Returns the TotalPaymentAfterPlatformFee text or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$TotalPaymentAfterPlatformFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TotalPaymentAfterPlatformFeeColKey);
    }

    /**
     * Writes TotalPaymentAfterPlatformFee; its value is whatever the caller passes, with no
     * relation enforced to the other fee columns.
     */
    @Override
    public void realmSet$TotalPaymentAfterPlatformFee(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.TotalPaymentAfterPlatformFeeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.TotalPaymentAfterPlatformFeeColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TotalPaymentAfterPlatformFeeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.TotalPaymentAfterPlatformFeeColKey, value);
    }

    /**
     * Returns the Sales objects that link to this payment through their salesPayments field. The
     * row must be attached, since a backlink query needs a real object key to start from.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmResults<Sales> realmGet$Sales() {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        // use the cached value if available
        if (SalesBacklinks == null) {
            // Built on the first call and kept in SalesBacklinks; RealmResults is live, so caching
            // it does not freeze its contents.
            SalesBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), Sales.class, "salesPayments");
        }
        return SalesBacklinks;
    }

    /**
     * Builds the schema description that getExpectedObjectSchemaInfo exposes. Property names,
     * types and order must match the column info and the accessors, or the proxy and the table
     * disagree about what each column holds.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 22 persisted properties and 1 computed property, matching the 22 column keys
        // and the single backlink added at the end.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SalesPayment", false, 22, 1);
        // LocalID is the only property flagged as primary key, and no property is marked indexed
        // or required, so every column, LocalID included, accepts null; that is why the lookups
        // handle a null key with findFirstNull.
        builder.addPersistedProperty("", "LocalID", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "UserID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PredefinePaymentMethodID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PaymentMethodID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Payment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PaymentImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PaymentMethodName", RealmFieldType.STRING, false, false, false);
        // isVoucher is the only BOOLEAN column, which is why its accessors use getBoolean and
        // setBoolean instead of string calls.
        builder.addPersistedProperty("", "isVoucher", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "VoucherID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "VoucherMaxAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "TermCondition", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "TRANSACTION_REFERENCE", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ISSUER_IDENTIFICATION_NUMBER", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PluginsData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PaymentID", RealmFieldType.STRING, false, false, false);
        // status_progress is stored as INTEGER, the 64-bit type that the Integer accessors widen
        // to and narrow from.
        builder.addPersistedProperty("", "status_progress", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "RefApproveNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PlatformFeePercentageValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PlatformFeeValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "TotalPaymentPlatformFee", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "TotalPaymentAfterPlatformFee", RealmFieldType.STRING, false, false, false);
        // Computed link: nothing is stored in this table for it; it is derived from the
        // salesPayments link in Sales.
        builder.addComputedLinkProperty("Sales", "Sales", "salesPayments");
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class was loaded, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the given schema; each call resolves all keys again.
     */
    public static SalesPaymentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SalesPaymentColumnInfo(schemaInfo);
    }

    /**
     * Internal class name, the same string used for the table lookup in the column info.
     */
    public static String getSimpleClassName() {
        return "SalesPayment";
    }

    /**
     * Exposes the internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SalesPayment";
    }

    /**
     * Builds or updates a managed SalesPayment from a JSONObject, so it must run inside a write
     * transaction. With update true it first looks for a row whose LocalID matches; otherwise, or
     * when none matches, it creates a row with that key. Fields then go through the proxy setters:
     * a key absent from the JSON leaves the column untouched, while an explicit JSON null stores
     * null.
     */
    @SuppressWarnings("cast")
    public static SalesPayment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded from the new object.
        final List<String> excludeFields = Collections.emptyList();
        SalesPayment obj = null;
        if (update) {
            Table table = realm.getTable(SalesPayment.class);
            // Uses the realm's own column info, so the key matches the table on disk.
            SalesPaymentColumnInfo columnInfo = (SalesPaymentColumnInfo) realm.getSchema().getColumnInfo(SalesPayment.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing LocalID, so in
            // either case the search looks for the row whose key is null.
            if (json.isNull("LocalID")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("LocalID"));
            }
            // When a row matches, a proxy is bound to it directly and nothing new is created.
            if (rowIndex != Table.NO_MATCH) {
                // The context is set just before construction and cleared in finally, so a failing
                // constructor cannot leave this row in the thread's context for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SalesPayment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // A missing LocalID is rejected here; a LocalID that is present but null is allowed
            // and creates a row with a null key.
            if (!json.has("LocalID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
            }
            if (json.isNull("LocalID")) {
                // A JSON null key creates a row whose primary key is null.
                obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy) realm.createObjectInternal(SalesPayment.class, null, true, excludeFields);
            } else {
                // The key is passed to createObjectInternal up front because it cannot be set
                // afterwards: realmSet$LocalID throws once construction has finished.
                obj = (io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy) realm.createObjectInternal(SalesPayment.class, json.getString("LocalID"), true, excludeFields);
            }
        }

        // The setters below run on a finished proxy, so each one writes straight to the row; a key
        // missing from the JSON is skipped and keeps the row's current value, which is how update
        // mode performs a partial update.
        final com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) obj;
        // has() tells a missing key, which leaves the column as it is, apart from a JSON null,
        // which clears it.
        if (json.has("UserID")) {
            if (json.isNull("UserID")) {
                objProxy.realmSet$UserID(null);
            } else {
                objProxy.realmSet$UserID((String) json.getString("UserID"));
            }
        }
        if (json.has("Date")) {
            if (json.isNull("Date")) {
                objProxy.realmSet$Date(null);
            } else {
                objProxy.realmSet$Date((String) json.getString("Date"));
            }
        }
        if (json.has("PredefinePaymentMethodID")) {
            if (json.isNull("PredefinePaymentMethodID")) {
                objProxy.realmSet$PredefinePaymentMethodID(null);
            } else {
                objProxy.realmSet$PredefinePaymentMethodID((String) json.getString("PredefinePaymentMethodID"));
            }
        }
        if (json.has("PaymentMethodID")) {
            if (json.isNull("PaymentMethodID")) {
                objProxy.realmSet$PaymentMethodID(null);
            } else {
                objProxy.realmSet$PaymentMethodID((String) json.getString("PaymentMethodID"));
            }
        }
        if (json.has("Payment")) {
            if (json.isNull("Payment")) {
                objProxy.realmSet$Payment(null);
            } else {
                objProxy.realmSet$Payment((String) json.getString("Payment"));
            }
        }
        if (json.has("PaymentImage")) {
            if (json.isNull("PaymentImage")) {
                objProxy.realmSet$PaymentImage(null);
            } else {
                objProxy.realmSet$PaymentImage((String) json.getString("PaymentImage"));
            }
        }
        if (json.has("PaymentMethodName")) {
            if (json.isNull("PaymentMethodName")) {
                objProxy.realmSet$PaymentMethodName(null);
            } else {
                objProxy.realmSet$PaymentMethodName((String) json.getString("PaymentMethodName"));
            }
        }
        if (json.has("isVoucher")) {
            if (json.isNull("isVoucher")) {
                objProxy.realmSet$isVoucher(null);
            } else {
                // getBoolean throws JSONException when the value cannot be read as a boolean;
                // columns set before this point stay written unless the caller cancels the
                // transaction.
                objProxy.realmSet$isVoucher((boolean) json.getBoolean("isVoucher"));
            }
        }
        if (json.has("VoucherID")) {
            if (json.isNull("VoucherID")) {
                objProxy.realmSet$VoucherID(null);
            } else {
                objProxy.realmSet$VoucherID((String) json.getString("VoucherID"));
            }
        }
        if (json.has("VoucherMaxAmount")) {
            if (json.isNull("VoucherMaxAmount")) {
                objProxy.realmSet$VoucherMaxAmount(null);
            } else {
                objProxy.realmSet$VoucherMaxAmount((String) json.getString("VoucherMaxAmount"));
            }
        }
        if (json.has("TermCondition")) {
            if (json.isNull("TermCondition")) {
                objProxy.realmSet$TermCondition(null);
            } else {
                objProxy.realmSet$TermCondition((String) json.getString("TermCondition"));
            }
        }
        if (json.has("TRANSACTION_REFERENCE")) {
            if (json.isNull("TRANSACTION_REFERENCE")) {
                objProxy.realmSet$TRANSACTION_REFERENCE(null);
            } else {
                objProxy.realmSet$TRANSACTION_REFERENCE((String) json.getString("TRANSACTION_REFERENCE"));
            }
        }
        if (json.has("ISSUER_IDENTIFICATION_NUMBER")) {
            if (json.isNull("ISSUER_IDENTIFICATION_NUMBER")) {
                objProxy.realmSet$ISSUER_IDENTIFICATION_NUMBER(null);
            } else {
                objProxy.realmSet$ISSUER_IDENTIFICATION_NUMBER((String) json.getString("ISSUER_IDENTIFICATION_NUMBER"));
            }
        }
        if (json.has("PluginsData")) {
            if (json.isNull("PluginsData")) {
                objProxy.realmSet$PluginsData(null);
            } else {
                objProxy.realmSet$PluginsData((String) json.getString("PluginsData"));
            }
        }
        if (json.has("PaymentID")) {
            if (json.isNull("PaymentID")) {
                objProxy.realmSet$PaymentID(null);
            } else {
                objProxy.realmSet$PaymentID((String) json.getString("PaymentID"));
            }
        }
        if (json.has("status_progress")) {
            if (json.isNull("status_progress")) {
                objProxy.realmSet$status_progress(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int; the result
                // is boxed for the Integer setter and stored as a long.
                objProxy.realmSet$status_progress((int) json.getInt("status_progress"));
            }
        }
        if (json.has("RefApproveNumber")) {
            if (json.isNull("RefApproveNumber")) {
                objProxy.realmSet$RefApproveNumber(null);
            } else {
                objProxy.realmSet$RefApproveNumber((String) json.getString("RefApproveNumber"));
            }
        }
        if (json.has("PlatformFeePercentageValue")) {
            if (json.isNull("PlatformFeePercentageValue")) {
                objProxy.realmSet$PlatformFeePercentageValue(null);
            } else {
                objProxy.realmSet$PlatformFeePercentageValue((String) json.getString("PlatformFeePercentageValue"));
            }
        }
        if (json.has("PlatformFeeValue")) {
            if (json.isNull("PlatformFeeValue")) {
                objProxy.realmSet$PlatformFeeValue(null);
            } else {
                objProxy.realmSet$PlatformFeeValue((String) json.getString("PlatformFeeValue"));
            }
        }
        if (json.has("TotalPaymentPlatformFee")) {
            if (json.isNull("TotalPaymentPlatformFee")) {
                objProxy.realmSet$TotalPaymentPlatformFee(null);
            } else {
                objProxy.realmSet$TotalPaymentPlatformFee((String) json.getString("TotalPaymentPlatformFee"));
            }
        }
        if (json.has("TotalPaymentAfterPlatformFee")) {
            if (json.isNull("TotalPaymentAfterPlatformFee")) {
                objProxy.realmSet$TotalPaymentAfterPlatformFee(null);
            } else {
                objProxy.realmSet$TotalPaymentAfterPlatformFee((String) json.getString("TotalPaymentAfterPlatformFee"));
            }
        }
        // Returns the proxy itself, so later changes made through it write to the realm.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged SalesPayment and hands it to
     * copyToRealmOrUpdate, so a row with the same LocalID is updated and otherwise one is created.
     * Fields missing from the stream keep the value a new SalesPayment holds, and that value is
     * what gets stored, since the update path writes every field.
     */
    @SuppressWarnings("cast")
    public static SalesPayment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain SalesPayment, not a proxy, so the setter calls below dispatch to
        // SalesPayment's own methods and nothing touches the realm until the final copy.
        SalesPayment obj = new SalesPayment();
        final com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface objProxy = (com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether LocalID appeared at all; a JSON null counts as present.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("LocalID")) {
                // peek distinguishes a null token from a value before anything is consumed,
                // because nextString throws on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$LocalID((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$LocalID(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("UserID")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a JSON number and returns its text, so a value of 42
                    // is stored as "42".
                    objProxy.realmSet$UserID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$UserID(null);
                }
            } else if (name.equals("Date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Date(null);
                }
            } else if (name.equals("PredefinePaymentMethodID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PredefinePaymentMethodID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PredefinePaymentMethodID(null);
                }
            } else if (name.equals("PaymentMethodID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PaymentMethodID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PaymentMethodID(null);
                }
            } else if (name.equals("Payment")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Payment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Payment(null);
                }
            } else if (name.equals("PaymentImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PaymentImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PaymentImage(null);
                }
            } else if (name.equals("PaymentMethodName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PaymentMethodName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PaymentMethodName(null);
                }
            } else if (name.equals("isVoucher")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean throws IllegalStateException on any token other than true or
                    // false, which ends the parse before anything has been written to the realm.
                    objProxy.realmSet$isVoucher((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isVoucher(null);
                }
            } else if (name.equals("VoucherID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$VoucherID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$VoucherID(null);
                }
            } else if (name.equals("VoucherMaxAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$VoucherMaxAmount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$VoucherMaxAmount(null);
                }
            } else if (name.equals("TermCondition")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$TermCondition((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$TermCondition(null);
                }
            } else if (name.equals("TRANSACTION_REFERENCE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$TRANSACTION_REFERENCE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$TRANSACTION_REFERENCE(null);
                }
            } else if (name.equals("ISSUER_IDENTIFICATION_NUMBER")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ISSUER_IDENTIFICATION_NUMBER((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ISSUER_IDENTIFICATION_NUMBER(null);
                }
            } else if (name.equals("PluginsData")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PluginsData((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PluginsData(null);
                }
            } else if (name.equals("PaymentID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PaymentID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PaymentID(null);
                }
            } else if (name.equals("status_progress")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt accepts numbers and numeric strings that fit an int exactly: 3.0
                    // reads as 3, while 3.5 throws NumberFormatException.
                    objProxy.realmSet$status_progress((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status_progress(null);
                }
            } else if (name.equals("RefApproveNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$RefApproveNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$RefApproveNumber(null);
                }
            } else if (name.equals("PlatformFeePercentageValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PlatformFeePercentageValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PlatformFeePercentageValue(null);
                }
            } else if (name.equals("PlatformFeeValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PlatformFeeValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PlatformFeeValue(null);
                }
            } else if (name.equals("TotalPaymentPlatformFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$TotalPaymentPlatformFee((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$TotalPaymentPlatformFee(null);
                }
            } else if (name.equals("TotalPaymentAfterPlatformFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$TotalPaymentAfterPlatformFee((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$TotalPaymentAfterPlatformFee(null);
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects
                // included, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        // endObject needs the closing brace of the object, so the primary-key check below runs
        // only after the whole object has been read.
        reader.endObject();
        // Nothing has been written to the realm yet, so rejecting the object here leaves the
        // database unchanged.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'LocalID'.");
        }
        // The returned object is the managed copy; obj itself stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. Passing acceptDefaultValue false turns
     * construction-time assignments into no-ops, so building the proxy does not overwrite data
     * already stored in the row.
     */
    static com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SalesPayment.class), false, Collections.<String> emptyList());
        io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy obj = new io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy();
        // Cleared right after construction so the next proxy created on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Turns a SalesPayment into a managed object of this realm. An object already managed by this
     * realm is returned unchanged, one already handled in this operation comes from cache, update
     * mode reuses the row with the same LocalID through update, and every other case falls to
     * copy, which creates a row.
     */
    public static SalesPayment copyOrUpdate(Realm realm, SalesPaymentColumnInfo columnInfo, SalesPayment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are copied as if they were unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Copies across threads are refused, because the source object's row may only be
                // read on the thread that owns it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and thread means the object already lives in this realm, so it is
                // returned without copying. A managed object from a different file falls through
                // and is read field by field.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed counterpart for the whole operation, so an
        // object reached twice is created only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SalesPayment) cachedRealmObject;
        }

        com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(SalesPayment.class);
            long pkColumnKey = columnInfo.LocalIDColKey;
            // The lookup uses the source object's own LocalID, so the update targets whichever row
            // already carries that key.
            String value = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$LocalID();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No row has this key, so the call switches to a plain copy, which creates the row.
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy();
                    // Cached before update runs, so any later visit to the same source object in
                    // this operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // After the lookup, update is true only when a matching row was found.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject through an OsObjectBuilder, which collects
     * the values and writes them in one native call. It performs no primary-key lookup itself;
     * copyOrUpdate calls it when update is false or when no row matched.
     */
    public static SalesPayment copy(Realm realm, SalesPaymentColumnInfo columnInfo, SalesPayment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this object earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SalesPayment) cachedRealmObject;
        }

        com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) newObject;

        Table table = realm.getTable(SalesPayment.class);
        // flags carry the caller's import options into the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        // Nulls are passed through, so a null source field gives a null cell in the new row.
        builder.addString(columnInfo.UserIDColKey, realmObjectSource.realmGet$UserID());
        builder.addString(columnInfo.DateColKey, realmObjectSource.realmGet$Date());
        builder.addString(columnInfo.PredefinePaymentMethodIDColKey, realmObjectSource.realmGet$PredefinePaymentMethodID());
        builder.addString(columnInfo.PaymentMethodIDColKey, realmObjectSource.realmGet$PaymentMethodID());
        builder.addString(columnInfo.PaymentColKey, realmObjectSource.realmGet$Payment());
        builder.addString(columnInfo.PaymentImageColKey, realmObjectSource.realmGet$PaymentImage());
        builder.addString(columnInfo.PaymentMethodNameColKey, realmObjectSource.realmGet$PaymentMethodName());
        // The Boolean may be null; the builder records null for it rather than false.
        builder.addBoolean(columnInfo.isVoucherColKey, realmObjectSource.realmGet$isVoucher());
        builder.addString(columnInfo.VoucherIDColKey, realmObjectSource.realmGet$VoucherID());
        builder.addString(columnInfo.VoucherMaxAmountColKey, realmObjectSource.realmGet$VoucherMaxAmount());
        builder.addString(columnInfo.TermConditionColKey, realmObjectSource.realmGet$TermCondition());
        builder.addString(columnInfo.TRANSACTION_REFERENCEColKey, realmObjectSource.realmGet$TRANSACTION_REFERENCE());
        builder.addString(columnInfo.ISSUER_IDENTIFICATION_NUMBERColKey, realmObjectSource.realmGet$ISSUER_IDENTIFICATION_NUMBER());
        builder.addString(columnInfo.PluginsDataColKey, realmObjectSource.realmGet$PluginsData());
        builder.addString(columnInfo.PaymentIDColKey, realmObjectSource.realmGet$PaymentID());
        // status_progress goes in as an Integer and is stored as a 64-bit integer.
        builder.addInteger(columnInfo.status_progressColKey, realmObjectSource.realmGet$status_progress());
        builder.addString(columnInfo.RefApproveNumberColKey, realmObjectSource.realmGet$RefApproveNumber());
        builder.addString(columnInfo.PlatformFeePercentageValueColKey, realmObjectSource.realmGet$PlatformFeePercentageValue());
        builder.addString(columnInfo.PlatformFeeValueColKey, realmObjectSource.realmGet$PlatformFeeValue());
        builder.addString(columnInfo.TotalPaymentPlatformFeeColKey, realmObjectSource.realmGet$TotalPaymentPlatformFee());
        builder.addString(columnInfo.TotalPaymentAfterPlatformFeeColKey, realmObjectSource.realmGet$TotalPaymentAfterPlatformFee());

        // Create the underlying object and cache its proxy
        Row row = builder.createNewObject();
        // Wraps the new row; the proxy is built with acceptDefaultValue false, so nothing in the
        // row is overwritten.
        com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object so repeat visits in this operation reuse the new row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes an object straight through native table calls without building a proxy, and returns
     * the object key of the row. A LocalID that already exists in the table is treated as an
     * error, unlike insertOrUpdate. cache records each object's key for callers that insert many
     * objects.
     */
    public static long insert(Realm realm, SalesPayment object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm is not inserted again; its current key is
        // returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SalesPayment.class);
        // The native pointer is fetched once and passed to every static Table.native call below.
        long tableNativePtr = table.getNativePtr();
        SalesPaymentColumnInfo columnInfo = (SalesPaymentColumnInfo) realm.getSchema().getColumnInfo(SalesPayment.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$LocalID();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with nativeFindFirstNull and a string key with
        // nativeFindFirstString.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only an unused key creates a row, and createRowWithPrimaryKey makes it with the key
        // already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing key throws, so nothing below runs for a duplicate; for example,
            // inserting LocalID "A" twice fails on the second call.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded as soon as the row exists.
        cache.put(object, rowIndex);
        String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$UserID();
        // Only non-null values are written; a null field leaves the new row's cell as it was
        // created. The trailing false marks the write as an ordinary value, not a default.
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
        }
        String realmGet$Date = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$Date();
        if (realmGet$Date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DateColKey, rowIndex, realmGet$Date, false);
        }
        String realmGet$PredefinePaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PredefinePaymentMethodID();
        if (realmGet$PredefinePaymentMethodID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PredefinePaymentMethodIDColKey, rowIndex, realmGet$PredefinePaymentMethodID, false);
        }
        String realmGet$PaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentMethodID();
        if (realmGet$PaymentMethodID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowIndex, realmGet$PaymentMethodID, false);
        }
        String realmGet$Payment = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$Payment();
        if (realmGet$Payment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentColKey, rowIndex, realmGet$Payment, false);
        }
        String realmGet$PaymentImage = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentImage();
        if (realmGet$PaymentImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentImageColKey, rowIndex, realmGet$PaymentImage, false);
        }
        String realmGet$PaymentMethodName = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentMethodName();
        if (realmGet$PaymentMethodName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodNameColKey, rowIndex, realmGet$PaymentMethodName, false);
        }
        Boolean realmGet$isVoucher = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$isVoucher();
        if (realmGet$isVoucher != null) {
            // Unboxing cannot meet null here because the check above excludes it.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVoucherColKey, rowIndex, realmGet$isVoucher, false);
        }
        String realmGet$VoucherID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$VoucherID();
        if (realmGet$VoucherID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.VoucherIDColKey, rowIndex, realmGet$VoucherID, false);
        }
        String realmGet$VoucherMaxAmount = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$VoucherMaxAmount();
        if (realmGet$VoucherMaxAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.VoucherMaxAmountColKey, rowIndex, realmGet$VoucherMaxAmount, false);
        }
        String realmGet$TermCondition = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TermCondition();
        if (realmGet$TermCondition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TermConditionColKey, rowIndex, realmGet$TermCondition, false);
        }
        String realmGet$TRANSACTION_REFERENCE = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TRANSACTION_REFERENCE();
        if (realmGet$TRANSACTION_REFERENCE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TRANSACTION_REFERENCEColKey, rowIndex, realmGet$TRANSACTION_REFERENCE, false);
        }
        String realmGet$ISSUER_IDENTIFICATION_NUMBER = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$ISSUER_IDENTIFICATION_NUMBER();
        if (realmGet$ISSUER_IDENTIFICATION_NUMBER != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ISSUER_IDENTIFICATION_NUMBERColKey, rowIndex, realmGet$ISSUER_IDENTIFICATION_NUMBER, false);
        }
        String realmGet$PluginsData = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PluginsData();
        if (realmGet$PluginsData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PluginsDataColKey, rowIndex, realmGet$PluginsData, false);
        }
        String realmGet$PaymentID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentID();
        if (realmGet$PaymentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentIDColKey, rowIndex, realmGet$PaymentID, false);
        }
        // Read as Number so that longValue() can widen the Integer for nativeSetLong.
        Number realmGet$status_progress = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$status_progress();
        if (realmGet$status_progress != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.status_progressColKey, rowIndex, realmGet$status_progress.longValue(), false);
        }
        String realmGet$RefApproveNumber = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$RefApproveNumber();
        if (realmGet$RefApproveNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RefApproveNumberColKey, rowIndex, realmGet$RefApproveNumber, false);
        }
        String realmGet$PlatformFeePercentageValue = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PlatformFeePercentageValue();
        if (realmGet$PlatformFeePercentageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeePercentageValueColKey, rowIndex, realmGet$PlatformFeePercentageValue, false);
        }
        String realmGet$PlatformFeeValue = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PlatformFeeValue();
        if (realmGet$PlatformFeeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeeValueColKey, rowIndex, realmGet$PlatformFeeValue, false);
        }
        String realmGet$TotalPaymentPlatformFee = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TotalPaymentPlatformFee();
        if (realmGet$TotalPaymentPlatformFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TotalPaymentPlatformFeeColKey, rowIndex, realmGet$TotalPaymentPlatformFee, false);
        }
        String realmGet$TotalPaymentAfterPlatformFee = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TotalPaymentAfterPlatformFee();
        if (realmGet$TotalPaymentAfterPlatformFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TotalPaymentAfterPlatformFeeColKey, rowIndex, realmGet$TotalPaymentAfterPlatformFee, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once, then each
     * element goes through the same steps. Objects already in cache are skipped, so a repeated
     * element is inserted once; a duplicate LocalID still throws and stops the rest of the
     * iteration.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SalesPayment.class);
        long tableNativePtr = table.getNativePtr();
        SalesPaymentColumnInfo columnInfo = (SalesPaymentColumnInfo) realm.getSchema().getColumnInfo(SalesPayment.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        SalesPayment object = null;
        while (objects.hasNext()) {
            object = (SalesPayment) objects.next();
            // Skips objects handled earlier in this batch or in an earlier call that shares the
            // same cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                            && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is recorded with its current key and not
                        // rewritten.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$LocalID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Also throws when a different object earlier in this same batch already
                    // inserted this LocalID.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The key is cached before the columns are written, just as in the single-object
                // insert.
                cache.put(object, rowIndex);
                String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$UserID();
                // As in the single-object insert, null fields are skipped on the new row.
                if (realmGet$UserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
                }
                String realmGet$Date = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$Date();
                if (realmGet$Date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DateColKey, rowIndex, realmGet$Date, false);
                }
                String realmGet$PredefinePaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PredefinePaymentMethodID();
                if (realmGet$PredefinePaymentMethodID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PredefinePaymentMethodIDColKey, rowIndex, realmGet$PredefinePaymentMethodID, false);
                }
                String realmGet$PaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentMethodID();
                if (realmGet$PaymentMethodID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowIndex, realmGet$PaymentMethodID, false);
                }
                String realmGet$Payment = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$Payment();
                if (realmGet$Payment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentColKey, rowIndex, realmGet$Payment, false);
                }
                String realmGet$PaymentImage = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentImage();
                if (realmGet$PaymentImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentImageColKey, rowIndex, realmGet$PaymentImage, false);
                }
                String realmGet$PaymentMethodName = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentMethodName();
                if (realmGet$PaymentMethodName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodNameColKey, rowIndex, realmGet$PaymentMethodName, false);
                }
                Boolean realmGet$isVoucher = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$isVoucher();
                if (realmGet$isVoucher != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVoucherColKey, rowIndex, realmGet$isVoucher, false);
                }
                String realmGet$VoucherID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$VoucherID();
                if (realmGet$VoucherID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.VoucherIDColKey, rowIndex, realmGet$VoucherID, false);
                }
                String realmGet$VoucherMaxAmount = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$VoucherMaxAmount();
                if (realmGet$VoucherMaxAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.VoucherMaxAmountColKey, rowIndex, realmGet$VoucherMaxAmount, false);
                }
                String realmGet$TermCondition = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TermCondition();
                if (realmGet$TermCondition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TermConditionColKey, rowIndex, realmGet$TermCondition, false);
                }
                String realmGet$TRANSACTION_REFERENCE = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TRANSACTION_REFERENCE();
                if (realmGet$TRANSACTION_REFERENCE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TRANSACTION_REFERENCEColKey, rowIndex, realmGet$TRANSACTION_REFERENCE, false);
                }
                String realmGet$ISSUER_IDENTIFICATION_NUMBER = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$ISSUER_IDENTIFICATION_NUMBER();
                if (realmGet$ISSUER_IDENTIFICATION_NUMBER != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ISSUER_IDENTIFICATION_NUMBERColKey, rowIndex, realmGet$ISSUER_IDENTIFICATION_NUMBER, false);
                }
                String realmGet$PluginsData = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PluginsData();
                if (realmGet$PluginsData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PluginsDataColKey, rowIndex, realmGet$PluginsData, false);
                }
                String realmGet$PaymentID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentID();
                if (realmGet$PaymentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentIDColKey, rowIndex, realmGet$PaymentID, false);
                }
                Number realmGet$status_progress = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$status_progress();
                if (realmGet$status_progress != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.status_progressColKey, rowIndex, realmGet$status_progress.longValue(), false);
                }
                String realmGet$RefApproveNumber = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$RefApproveNumber();
                if (realmGet$RefApproveNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RefApproveNumberColKey, rowIndex, realmGet$RefApproveNumber, false);
                }
                String realmGet$PlatformFeePercentageValue = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PlatformFeePercentageValue();
                if (realmGet$PlatformFeePercentageValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeePercentageValueColKey, rowIndex, realmGet$PlatformFeePercentageValue, false);
                }
                String realmGet$PlatformFeeValue = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PlatformFeeValue();
                if (realmGet$PlatformFeeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeeValueColKey, rowIndex, realmGet$PlatformFeeValue, false);
                }
                String realmGet$TotalPaymentPlatformFee = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TotalPaymentPlatformFee();
                if (realmGet$TotalPaymentPlatformFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TotalPaymentPlatformFeeColKey, rowIndex, realmGet$TotalPaymentPlatformFee, false);
                }
                String realmGet$TotalPaymentAfterPlatformFee = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TotalPaymentAfterPlatformFee();
                if (realmGet$TotalPaymentAfterPlatformFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TotalPaymentAfterPlatformFeeColKey, rowIndex, realmGet$TotalPaymentAfterPlatformFee, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching LocalID reuses the existing row instead of throwing, and every
     * column is written, with nulls stored as null. The row's 21 non-key columns therefore end up
     * equal to the source object's fields.
     */
    public static long insertOrUpdate(Realm realm, SalesPayment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SalesPayment.class);
        long tableNativePtr = table.getNativePtr();
        SalesPaymentColumnInfo columnInfo = (SalesPaymentColumnInfo) realm.getSchema().getColumnInfo(SalesPayment.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$LocalID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // An existing key is not an error; rowIndex then points at the row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
        } else {
            // Null is written explicitly because, unlike insert, the row may already hold a value
            // here that has to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, rowIndex, false);
        }
        String realmGet$Date = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$Date();
        if (realmGet$Date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DateColKey, rowIndex, realmGet$Date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DateColKey, rowIndex, false);
        }
        String realmGet$PredefinePaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PredefinePaymentMethodID();
        if (realmGet$PredefinePaymentMethodID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PredefinePaymentMethodIDColKey, rowIndex, realmGet$PredefinePaymentMethodID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PredefinePaymentMethodIDColKey, rowIndex, false);
        }
        String realmGet$PaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentMethodID();
        if (realmGet$PaymentMethodID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowIndex, realmGet$PaymentMethodID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowIndex, false);
        }
        String realmGet$Payment = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$Payment();
        if (realmGet$Payment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentColKey, rowIndex, realmGet$Payment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PaymentColKey, rowIndex, false);
        }
        String realmGet$PaymentImage = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentImage();
        if (realmGet$PaymentImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentImageColKey, rowIndex, realmGet$PaymentImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PaymentImageColKey, rowIndex, false);
        }
        String realmGet$PaymentMethodName = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentMethodName();
        if (realmGet$PaymentMethodName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodNameColKey, rowIndex, realmGet$PaymentMethodName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PaymentMethodNameColKey, rowIndex, false);
        }
        Boolean realmGet$isVoucher = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$isVoucher();
        if (realmGet$isVoucher != null) {
            // The Boolean is unboxed only on the non-null branch; the else branch stores null.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVoucherColKey, rowIndex, realmGet$isVoucher, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isVoucherColKey, rowIndex, false);
        }
        String realmGet$VoucherID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$VoucherID();
        if (realmGet$VoucherID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.VoucherIDColKey, rowIndex, realmGet$VoucherID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.VoucherIDColKey, rowIndex, false);
        }
        String realmGet$VoucherMaxAmount = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$VoucherMaxAmount();
        if (realmGet$VoucherMaxAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.VoucherMaxAmountColKey, rowIndex, realmGet$VoucherMaxAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.VoucherMaxAmountColKey, rowIndex, false);
        }
        String realmGet$TermCondition = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TermCondition();
        if (realmGet$TermCondition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TermConditionColKey, rowIndex, realmGet$TermCondition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TermConditionColKey, rowIndex, false);
        }
        String realmGet$TRANSACTION_REFERENCE = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TRANSACTION_REFERENCE();
        if (realmGet$TRANSACTION_REFERENCE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TRANSACTION_REFERENCEColKey, rowIndex, realmGet$TRANSACTION_REFERENCE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TRANSACTION_REFERENCEColKey, rowIndex, false);
        }
        String realmGet$ISSUER_IDENTIFICATION_NUMBER = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$ISSUER_IDENTIFICATION_NUMBER();
        if (realmGet$ISSUER_IDENTIFICATION_NUMBER != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ISSUER_IDENTIFICATION_NUMBERColKey, rowIndex, realmGet$ISSUER_IDENTIFICATION_NUMBER, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ISSUER_IDENTIFICATION_NUMBERColKey, rowIndex, false);
        }
        String realmGet$PluginsData = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PluginsData();
        if (realmGet$PluginsData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PluginsDataColKey, rowIndex, realmGet$PluginsData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PluginsDataColKey, rowIndex, false);
        }
        String realmGet$PaymentID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentID();
        if (realmGet$PaymentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PaymentIDColKey, rowIndex, realmGet$PaymentID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PaymentIDColKey, rowIndex, false);
        }
        Number realmGet$status_progress = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$status_progress();
        if (realmGet$status_progress != null) {
            // The Integer is widened through longValue(); a null value clears the column instead.
            Table.nativeSetLong(tableNativePtr, columnInfo.status_progressColKey, rowIndex, realmGet$status_progress.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.status_progressColKey, rowIndex, false);
        }
        String realmGet$RefApproveNumber = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$RefApproveNumber();
        if (realmGet$RefApproveNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RefApproveNumberColKey, rowIndex, realmGet$RefApproveNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.RefApproveNumberColKey, rowIndex, false);
        }
        String realmGet$PlatformFeePercentageValue = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PlatformFeePercentageValue();
        if (realmGet$PlatformFeePercentageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeePercentageValueColKey, rowIndex, realmGet$PlatformFeePercentageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PlatformFeePercentageValueColKey, rowIndex, false);
        }
        String realmGet$PlatformFeeValue = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PlatformFeeValue();
        if (realmGet$PlatformFeeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeeValueColKey, rowIndex, realmGet$PlatformFeeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PlatformFeeValueColKey, rowIndex, false);
        }
        String realmGet$TotalPaymentPlatformFee = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TotalPaymentPlatformFee();
        if (realmGet$TotalPaymentPlatformFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TotalPaymentPlatformFeeColKey, rowIndex, realmGet$TotalPaymentPlatformFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TotalPaymentPlatformFeeColKey, rowIndex, false);
        }
        String realmGet$TotalPaymentAfterPlatformFee = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TotalPaymentAfterPlatformFee();
        if (realmGet$TotalPaymentAfterPlatformFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TotalPaymentAfterPlatformFeeColKey, rowIndex, realmGet$TotalPaymentAfterPlatformFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TotalPaymentAfterPlatformFeeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk upsert: each object not already in cache either reuses the row with its LocalID or gets
     * a new one, and then every column is overwritten. Two distinct objects with the same LocalID
     * in one batch end on the same row, with the later object's values remaining.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SalesPayment.class);
        long tableNativePtr = table.getNativePtr();
        SalesPaymentColumnInfo columnInfo = (SalesPaymentColumnInfo) realm.getSchema().getColumnInfo(SalesPayment.class);
        long pkColumnKey = columnInfo.LocalIDColKey;
        SalesPayment object = null;
        while (objects.hasNext()) {
            object = (SalesPayment) objects.next();
            // Objects already present in cache are skipped entirely, so their rows are not written
            // twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                            && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm keeps its row; only its key is recorded.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$LocalID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A row is created only for an unused key; an existing row is overwritten by the
                // writes below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$UserID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$UserID();
                if (realmGet$UserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
                } else {
                    // Null clears whatever earlier data or an earlier object in the batch left in
                    // this cell.
                    Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, rowIndex, false);
                }
                String realmGet$Date = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$Date();
                if (realmGet$Date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DateColKey, rowIndex, realmGet$Date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DateColKey, rowIndex, false);
                }
                String realmGet$PredefinePaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PredefinePaymentMethodID();
                if (realmGet$PredefinePaymentMethodID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PredefinePaymentMethodIDColKey, rowIndex, realmGet$PredefinePaymentMethodID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PredefinePaymentMethodIDColKey, rowIndex, false);
                }
                String realmGet$PaymentMethodID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentMethodID();
                if (realmGet$PaymentMethodID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowIndex, realmGet$PaymentMethodID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PaymentMethodIDColKey, rowIndex, false);
                }
                String realmGet$Payment = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$Payment();
                if (realmGet$Payment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentColKey, rowIndex, realmGet$Payment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PaymentColKey, rowIndex, false);
                }
                String realmGet$PaymentImage = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentImage();
                if (realmGet$PaymentImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentImageColKey, rowIndex, realmGet$PaymentImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PaymentImageColKey, rowIndex, false);
                }
                String realmGet$PaymentMethodName = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentMethodName();
                if (realmGet$PaymentMethodName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentMethodNameColKey, rowIndex, realmGet$PaymentMethodName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PaymentMethodNameColKey, rowIndex, false);
                }
                Boolean realmGet$isVoucher = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$isVoucher();
                if (realmGet$isVoucher != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVoucherColKey, rowIndex, realmGet$isVoucher, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isVoucherColKey, rowIndex, false);
                }
                String realmGet$VoucherID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$VoucherID();
                if (realmGet$VoucherID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.VoucherIDColKey, rowIndex, realmGet$VoucherID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.VoucherIDColKey, rowIndex, false);
                }
                String realmGet$VoucherMaxAmount = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$VoucherMaxAmount();
                if (realmGet$VoucherMaxAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.VoucherMaxAmountColKey, rowIndex, realmGet$VoucherMaxAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.VoucherMaxAmountColKey, rowIndex, false);
                }
                String realmGet$TermCondition = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TermCondition();
                if (realmGet$TermCondition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TermConditionColKey, rowIndex, realmGet$TermCondition, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TermConditionColKey, rowIndex, false);
                }
                String realmGet$TRANSACTION_REFERENCE = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TRANSACTION_REFERENCE();
                if (realmGet$TRANSACTION_REFERENCE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TRANSACTION_REFERENCEColKey, rowIndex, realmGet$TRANSACTION_REFERENCE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TRANSACTION_REFERENCEColKey, rowIndex, false);
                }
                String realmGet$ISSUER_IDENTIFICATION_NUMBER = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$ISSUER_IDENTIFICATION_NUMBER();
                if (realmGet$ISSUER_IDENTIFICATION_NUMBER != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ISSUER_IDENTIFICATION_NUMBERColKey, rowIndex, realmGet$ISSUER_IDENTIFICATION_NUMBER, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ISSUER_IDENTIFICATION_NUMBERColKey, rowIndex, false);
                }
                String realmGet$PluginsData = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PluginsData();
                if (realmGet$PluginsData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PluginsDataColKey, rowIndex, realmGet$PluginsData, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PluginsDataColKey, rowIndex, false);
                }
                String realmGet$PaymentID = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PaymentID();
                if (realmGet$PaymentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PaymentIDColKey, rowIndex, realmGet$PaymentID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PaymentIDColKey, rowIndex, false);
                }
                Number realmGet$status_progress = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$status_progress();
                if (realmGet$status_progress != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.status_progressColKey, rowIndex, realmGet$status_progress.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.status_progressColKey, rowIndex, false);
                }
                String realmGet$RefApproveNumber = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$RefApproveNumber();
                if (realmGet$RefApproveNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RefApproveNumberColKey, rowIndex, realmGet$RefApproveNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.RefApproveNumberColKey, rowIndex, false);
                }
                String realmGet$PlatformFeePercentageValue = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PlatformFeePercentageValue();
                if (realmGet$PlatformFeePercentageValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeePercentageValueColKey, rowIndex, realmGet$PlatformFeePercentageValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PlatformFeePercentageValueColKey, rowIndex, false);
                }
                String realmGet$PlatformFeeValue = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$PlatformFeeValue();
                if (realmGet$PlatformFeeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PlatformFeeValueColKey, rowIndex, realmGet$PlatformFeeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PlatformFeeValueColKey, rowIndex, false);
                }
                String realmGet$TotalPaymentPlatformFee = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TotalPaymentPlatformFee();
                if (realmGet$TotalPaymentPlatformFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TotalPaymentPlatformFeeColKey, rowIndex, realmGet$TotalPaymentPlatformFee, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TotalPaymentPlatformFeeColKey, rowIndex, false);
                }
                String realmGet$TotalPaymentAfterPlatformFee = ((com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) object).realmGet$TotalPaymentAfterPlatformFee();
                if (realmGet$TotalPaymentAfterPlatformFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TotalPaymentAfterPlatformFeeColKey, rowIndex, realmGet$TotalPaymentAfterPlatformFee, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TotalPaymentAfterPlatformFeeColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged SalesPayment holding the values of a managed one. cache maps each managed
     * object to its copy together with the smallest depth at which it was reached; with
     * currentDepth 0 and maxDepth 0 the object is copied, while currentDepth 1 and maxDepth 0
     * returns null.
     */
    public static SalesPayment createDetachedCopy(SalesPayment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, no copy is made.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SalesPayment unmanagedObject;
        // First visit: create the copy and remember the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new SalesPayment();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at this depth or a shallower one is returned as is; for example, an
                // object cached at depth 1 and reached again at depth 2 returns the cached copy.
                return (SalesPayment)cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same instance is filled again and
            // minDepth is lowered for later comparisons.
            unmanagedObject = (SalesPayment)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface unmanagedCopy = (com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) unmanagedObject;
        com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface realmSource = (com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // These setters are SalesPayment's own, because unmanagedObject is a plain SalesPayment;
        // no row is touched, and LocalID can be assigned because the copy is not managed.
        unmanagedCopy.realmSet$LocalID(realmSource.realmGet$LocalID());
        unmanagedCopy.realmSet$UserID(realmSource.realmGet$UserID());
        unmanagedCopy.realmSet$Date(realmSource.realmGet$Date());
        unmanagedCopy.realmSet$PredefinePaymentMethodID(realmSource.realmGet$PredefinePaymentMethodID());
        unmanagedCopy.realmSet$PaymentMethodID(realmSource.realmGet$PaymentMethodID());
        unmanagedCopy.realmSet$Payment(realmSource.realmGet$Payment());
        unmanagedCopy.realmSet$PaymentImage(realmSource.realmGet$PaymentImage());
        unmanagedCopy.realmSet$PaymentMethodName(realmSource.realmGet$PaymentMethodName());
        unmanagedCopy.realmSet$isVoucher(realmSource.realmGet$isVoucher());
        unmanagedCopy.realmSet$VoucherID(realmSource.realmGet$VoucherID());
        unmanagedCopy.realmSet$VoucherMaxAmount(realmSource.realmGet$VoucherMaxAmount());
        unmanagedCopy.realmSet$TermCondition(realmSource.realmGet$TermCondition());
        unmanagedCopy.realmSet$TRANSACTION_REFERENCE(realmSource.realmGet$TRANSACTION_REFERENCE());
        unmanagedCopy.realmSet$ISSUER_IDENTIFICATION_NUMBER(realmSource.realmGet$ISSUER_IDENTIFICATION_NUMBER());
        unmanagedCopy.realmSet$PluginsData(realmSource.realmGet$PluginsData());
        unmanagedCopy.realmSet$PaymentID(realmSource.realmGet$PaymentID());
        // status_progress is copied as an Integer, null included, so the copy keeps the difference
        // between null and zero.
        unmanagedCopy.realmSet$status_progress(realmSource.realmGet$status_progress());
        unmanagedCopy.realmSet$RefApproveNumber(realmSource.realmGet$RefApproveNumber());
        unmanagedCopy.realmSet$PlatformFeePercentageValue(realmSource.realmGet$PlatformFeePercentageValue());
        unmanagedCopy.realmSet$PlatformFeeValue(realmSource.realmGet$PlatformFeeValue());
        unmanagedCopy.realmSet$TotalPaymentPlatformFee(realmSource.realmGet$TotalPaymentPlatformFee());
        unmanagedCopy.realmSet$TotalPaymentAfterPlatformFee(realmSource.realmGet$TotalPaymentAfterPlatformFee());

        // The Sales backlink is not copied; the detached object holds only the 22 stored fields.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of realmObject, a managed row that copyOrUpdate found by LocalID,
     * with the fields of newObject, then returns realmObject. Nulls in newObject clear the
     * matching columns, so unlike the JSONObject path this is never a partial update.
     */
    static SalesPayment update(Realm realm, SalesPaymentColumnInfo columnInfo, SalesPayment realmObject, SalesPayment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface realmObjectTarget = (com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) realmObject;
        com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface realmObjectSource = (com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface) newObject;
        Table table = realm.getTable(SalesPayment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // LocalID is included as well; it equals the row's key because copyOrUpdate found the row
        // by this same value.
        builder.addString(columnInfo.LocalIDColKey, realmObjectSource.realmGet$LocalID());
        builder.addString(columnInfo.UserIDColKey, realmObjectSource.realmGet$UserID());
        builder.addString(columnInfo.DateColKey, realmObjectSource.realmGet$Date());
        builder.addString(columnInfo.PredefinePaymentMethodIDColKey, realmObjectSource.realmGet$PredefinePaymentMethodID());
        builder.addString(columnInfo.PaymentMethodIDColKey, realmObjectSource.realmGet$PaymentMethodID());
        builder.addString(columnInfo.PaymentColKey, realmObjectSource.realmGet$Payment());
        builder.addString(columnInfo.PaymentImageColKey, realmObjectSource.realmGet$PaymentImage());
        builder.addString(columnInfo.PaymentMethodNameColKey, realmObjectSource.realmGet$PaymentMethodName());
        builder.addBoolean(columnInfo.isVoucherColKey, realmObjectSource.realmGet$isVoucher());
        builder.addString(columnInfo.VoucherIDColKey, realmObjectSource.realmGet$VoucherID());
        builder.addString(columnInfo.VoucherMaxAmountColKey, realmObjectSource.realmGet$VoucherMaxAmount());
        builder.addString(columnInfo.TermConditionColKey, realmObjectSource.realmGet$TermCondition());
        builder.addString(columnInfo.TRANSACTION_REFERENCEColKey, realmObjectSource.realmGet$TRANSACTION_REFERENCE());
        builder.addString(columnInfo.ISSUER_IDENTIFICATION_NUMBERColKey, realmObjectSource.realmGet$ISSUER_IDENTIFICATION_NUMBER());
        builder.addString(columnInfo.PluginsDataColKey, realmObjectSource.realmGet$PluginsData());
        builder.addString(columnInfo.PaymentIDColKey, realmObjectSource.realmGet$PaymentID());
        builder.addInteger(columnInfo.status_progressColKey, realmObjectSource.realmGet$status_progress());
        builder.addString(columnInfo.RefApproveNumberColKey, realmObjectSource.realmGet$RefApproveNumber());
        builder.addString(columnInfo.PlatformFeePercentageValueColKey, realmObjectSource.realmGet$PlatformFeePercentageValue());
        builder.addString(columnInfo.PlatformFeeValueColKey, realmObjectSource.realmGet$PlatformFeeValue());
        builder.addString(columnInfo.TotalPaymentPlatformFeeColKey, realmObjectSource.realmGet$TotalPaymentPlatformFee());
        builder.addString(columnInfo.TotalPaymentAfterPlatformFeeColKey, realmObjectSource.realmGet$TotalPaymentAfterPlatformFee());
        // Writes the collected values onto the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        // The target proxy is returned, not newObject.
        return realmObject;
    }

    /**
     * Formats each stored field as {Name:value} inside "SalesPayment = proxy[...]", leaving out
     * the Sales backlink. An object that is no longer valid prints "Invalid object" instead of
     * throwing.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SalesPayment = proxy[");
        stringBuilder.append("{LocalID:");
        // Each getter is called twice, once for the null test and once for the value, so every
        // field is read from the row two times.
        stringBuilder.append(realmGet$LocalID() != null ? realmGet$LocalID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserID:");
        stringBuilder.append(realmGet$UserID() != null ? realmGet$UserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Date:");
        stringBuilder.append(realmGet$Date() != null ? realmGet$Date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PredefinePaymentMethodID:");
        stringBuilder.append(realmGet$PredefinePaymentMethodID() != null ? realmGet$PredefinePaymentMethodID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PaymentMethodID:");
        stringBuilder.append(realmGet$PaymentMethodID() != null ? realmGet$PaymentMethodID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Payment:");
        stringBuilder.append(realmGet$Payment() != null ? realmGet$Payment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PaymentImage:");
        stringBuilder.append(realmGet$PaymentImage() != null ? realmGet$PaymentImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PaymentMethodName:");
        stringBuilder.append(realmGet$PaymentMethodName() != null ? realmGet$PaymentMethodName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVoucher:");
        // Boolean and Integer values print through their own toString, giving true or false and
        // plain digits.
        stringBuilder.append(realmGet$isVoucher() != null ? realmGet$isVoucher() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VoucherID:");
        stringBuilder.append(realmGet$VoucherID() != null ? realmGet$VoucherID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VoucherMaxAmount:");
        stringBuilder.append(realmGet$VoucherMaxAmount() != null ? realmGet$VoucherMaxAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TermCondition:");
        stringBuilder.append(realmGet$TermCondition() != null ? realmGet$TermCondition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TRANSACTION_REFERENCE:");
        stringBuilder.append(realmGet$TRANSACTION_REFERENCE() != null ? realmGet$TRANSACTION_REFERENCE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ISSUER_IDENTIFICATION_NUMBER:");
        stringBuilder.append(realmGet$ISSUER_IDENTIFICATION_NUMBER() != null ? realmGet$ISSUER_IDENTIFICATION_NUMBER() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PluginsData:");
        stringBuilder.append(realmGet$PluginsData() != null ? realmGet$PluginsData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PaymentID:");
        stringBuilder.append(realmGet$PaymentID() != null ? realmGet$PaymentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_progress:");
        stringBuilder.append(realmGet$status_progress() != null ? realmGet$status_progress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RefApproveNumber:");
        stringBuilder.append(realmGet$RefApproveNumber() != null ? realmGet$RefApproveNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PlatformFeePercentageValue:");
        stringBuilder.append(realmGet$PlatformFeePercentageValue() != null ? realmGet$PlatformFeePercentageValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PlatformFeeValue:");
        stringBuilder.append(realmGet$PlatformFeeValue() != null ? realmGet$PlatformFeeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TotalPaymentPlatformFee:");
        stringBuilder.append(realmGet$TotalPaymentPlatformFee() != null ? realmGet$TotalPaymentPlatformFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TotalPaymentAfterPlatformFee:");
        stringBuilder.append(realmGet$TotalPaymentAfterPlatformFee() != null ? realmGet$TotalPaymentAfterPlatformFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm code access to the realm and row behind this object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key, the same identity that equals compares,
     * so two proxies for one row get the same hash. For example, object key 4294967301 (2^32 + 5)
     * folds to (int)(4294967301 ^ 1), which is 4.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 is the seed and 31 the multiplier for mixing in each part in turn.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR-ing the high 32 bits into the low ones lets keys that differ only above bit 31 still
        // hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * realm file, with the same frozen state and the same realm version; field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so a plain SalesPayment never equals a proxy, even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy aSalesPayment = (io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aSalesPayment.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot of a row at one version does not equal the same row seen at another
        // version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSalesPayment.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, once the realm and table already agree.
        if (proxyState.getRow$realm().getObjectKey() != aSalesPayment.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
