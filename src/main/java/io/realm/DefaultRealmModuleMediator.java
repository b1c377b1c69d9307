/*
 * Maps each of 31 schema model classes to its generated proxy class, and forwards every schema,
 * naming, creation, copy, insert, JSON and detached-copy request to the matching proxy's static
 * method. Each dispatch method first finds the model class. It takes it straight from the
 * argument, or, for a managed proxy instance, from getSuperclass. It then walks an if-chain of
 * exact Class.equals tests in one fixed order and throws the exception from the inherited
 * getMissingProxyClassException when nothing matches. MODEL_CLASSES is built once in a static
 * initializer and wrapped unmodifiable; it is the only shared state. newInstance also fills the
 * object context held by BaseRealm.objectContext before building a proxy and clears it afterwards.
 * A new model class needs a branch in every chain plus entries in the set, the schema map and, if
 * keyed, the primary-key test; otherwise some operations accept it while others throw.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A RealmProxyMediator which ensures that all classes in the default module are included and which dispatches to
 * the generated proxy classes when needed.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 31 model classes this mediator serves, handed out as-is by getModelClasses. It is
     * filled once during class initialization and never changes afterwards. Because it is a static
     * final field written only in the initializer, every thread sees the same complete set without
     * locking. Its members are exactly the classes that the equality chains in every dispatch
     * method test for.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 31 equals the number of add calls below, but it is only a sizing hint. HashSet
        // rounds it up to a 32-bucket table, and with the default load factor of 0.75 that table
        // grows once when the 25th class is added. The hint affects speed only, never which
        // classes end up in the set.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(31);
        // Classes are added in descending order of simple name, from TutorialData down to
        // AccountReceivable, and every dispatch chain below tests them in that same order. The
        // HashSet keeps no order, so the order matters only for the chains, where it sets how many
        // comparisons run before a match.
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.Terms.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.Sales.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.Discount.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class);
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class);
        // AccountReceivable is the 31st and last add, and the last class tested in every chain.
        // After this line the set holds exactly the classes the chains recognise.
        modelClasses.add(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class);
        // The unmodifiable view makes add or remove through getModelClasses throw
        // UnsupportedOperationException. The backing HashSet is reachable only inside this block,
        // so the contents are fixed once the initializer ends.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, pairing each model class with the schema description its
     * proxy publishes through a static getExpectedObjectSchemaInfo. The keys are the same 31
     * classes as MODEL_CLASSES. A class added to one list but not the other would leave the
     * expected schema and the model set out of step.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 31 again matches the number of put calls. A new map is allocated per call, so a
        // caller that changes the returned map does not affect what later calls return.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(31);
        // The key is always the plain model class, never its proxy class. That is the same form
        // the equality chains and getColumnInfo lookups elsewhere in this mediator use, so entries
        // here line up with them.
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_TutorialDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.Terms.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_StampsMenuRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesEmailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailDiscountsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailBundleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailRealmProxy.getExpectedObjectSchemaInfo());
        // Sales sits tenth in this sequence, after the three SalesDetail variants. Put order makes
        // no difference to a HashMap, but it mirrors the chain order so the lists can be checked
        // side by side.
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.Sales.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_ItemReceivedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.Discount.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy.getExpectedObjectSchemaInfo());
        // Last of 31 puts. If a model class is added, its put belongs here as well as in
        // MODEL_CLASSES; otherwise the map would carry no expected schema for it.
        infoMap.put(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class, io.realm.com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the mutable HashMap itself, not an unmodifiable view. That differs from
        // getModelClasses, which shares one read-only set across callers.
        return infoMap;
    }

    /**
     * Returns the column-index holder for one model class, which that class's proxy builds from
     * the supplied OsSchemaInfo. The class is compared with exact equals, so a proxy subclass
     * passed here matches no branch and reaches the exception at the end, even though its
     * superclass is a model class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison. Whatever the inherited check rejects never reaches the chain
        // below or the missing-proxy exception at its end.
        checkClass(clazz);

        // TutorialData is tested first and resolves after one equals call. AccountReceivable,
        // tested last, needs 31. An unknown class costs all 31 calls and then the throw.
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_TutorialDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Terms.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_StampsMenuRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class)) {
            // SalesPayment is the fourth test. A call for it costs four equals calls:
            // TutorialData, Terms and StampsMenu fail first.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesEmailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailDiscountsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class)) {
            // SalesDetailBundle gets its own proxy and its own column info. It is also one of the
            // two classes hasPrimaryKeyImpl answers false for, so its proxy's column info may
            // differ in shape from the keyed classes around it.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailBundleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class)) {
            // Exact equality keeps SalesDetail apart from SalesDetailBundle and
            // SalesDetailDiscounts, whose simple names begin with its own. Class objects are
            // compared, not names, so no branch can shadow another whatever the order.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Sales.class)) {
            // Sales is reached only after the three SalesDetail variants and SalesDiscounts fail.
            // A call for Sales costs ten comparisons: the nine before it plus this one.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class)) {
            // PredefinedPaymentMethod and PaymentMethod are separate model classes with separate
            // proxies. The nineteenth test, for PaymentMethod, never catches a
            // PredefinedPaymentMethod, because equals compares the exact Class object.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class)) {
            // The four PettyCash classes, tests fifteen to eighteen, each map to their own proxy.
            // A mistake in one of these lines would hand the wrong column info to that class
            // without any compile error, since all return the common ColumnInfo type.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class)) {
            // PaymentMethod is test nineteen. Any class still unmatched here goes on to twelve
            // more tests before the exception.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_ItemReceivedRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class)) {
            // DiscountDay is the second class, with SalesDetailBundle, that hasPrimaryKeyImpl
            // leaves out. It still has a column info like every other model class.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Discount.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class)) {
            // ClockInOutPending is tested before ClockInOut. Because equality is exact, swapping
            // the two tests would not change any result, only which one is cheaper to reach.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class)) {
            // AccountReceivable is the last test. Reaching it costs 31 equals calls, the worst
            // case for a match in this chain.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the 31 model classes, for example a proxy class
        // or a class outside this module's set. The inherited helper builds the exception and this
        // line throws it, so the method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to the bare name string for it, always its simple name with no package.
     * getClazzImpl performs the inverse lookup, so each literal returned here must equal the
     * literal tested there or a round trip would fail.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before any comparison. A class the inherited check rejects never gets a name and
        // never reaches the exception at the end.
        checkClass(clazz);

        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class)) {
            // The literals are written out rather than taken from Class.getSimpleName. Renaming a
            // model class therefore leaves this string unchanged until the branch is edited as
            // well.
            return "TutorialData";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Terms.class)) {
            return "Terms";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class)) {
            return "StampsMenu";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class)) {
            return "SalesPayment";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class)) {
            return "SalesEmail";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class)) {
            return "SalesDiscounts";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class)) {
            // SalesDetailDiscounts returns its full name, not the shorter "SalesDetail". The
            // branch for plain SalesDetail further down returns its own literal, so the three
            // similar names stay distinct.
            return "SalesDetailDiscounts";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class)) {
            return "SalesDetailBundle";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class)) {
            return "SalesDetail";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Sales.class)) {
            // For example, Sales.class fails the nine earlier tests, including SalesDetail, and
            // returns "Sales" on the tenth. getClazzImpl, given "Sales", finds Sales.class on its
            // own tenth test.
            return "Sales";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class)) {
            return "PriceSchemes";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class)) {
            // The returned literal keeps the exact capitalisation of the class name. getClazzImpl
            // compares with case-sensitive String.equals, so the two literals must match character
            // for character.
            return "PredefinedPaymentMethod";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class)) {
            return "PluginDetailItem";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class)) {
            return "PluginAction";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class)) {
            return "PettyCashTransaction";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class)) {
            return "PettyCashShift";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class)) {
            return "PettyCashClosingInput";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class)) {
            // PettyCashCategory is the last of the four PettyCash names. Like the others it
            // carries no package prefix, so two model classes with the same simple name in
            // different packages could not both be served by this scheme.
            return "PettyCashCategory";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class)) {
            return "PaymentMethod";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class)) {
            return "PairDevice";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class)) {
            return "MasterShift";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class)) {
            return "LicenseInfo";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class)) {
            return "KatalogDetail";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class)) {
            return "ItemReceived";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class)) {
            // HBOttoCash is returned exactly as the class is named, with its leading capitals.
            // getClazzImpl tests the identical literal on its twenty-fifth comparison.
            return "HBOttoCash";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class)) {
            return "GlobalDiscount";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class)) {
            return "DiscountDay";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Discount.class)) {
            return "Discount";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class)) {
            // ClockInOutPending and ClockInOut each return their own literal. Both are hard-coded,
            // so renaming either model class needs this string and the one in getClazzImpl changed
            // together.
            return "ClockInOutPending";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class)) {
            return "ClockInOut";
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class)) {
            // Last literal in the chain, paired with the last test in getClazzImpl. A class that
            // fails all 31 tests gets no name at all and reaches the throw below.
            return "AccountReceivable";
        }
        // Same exception path as in createColumnInfo. A proxy class, being unequal to its model
        // class, ends up here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inverse of getSimpleClassNameImpl: turns a bare name string back into its model class after
     * the inherited checkClassName runs. Matching uses String.equals, which is exact and
     * case-sensitive, so "sales" or "Sales " finds nothing and falls through to the exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs first, so whatever the inherited check rejects never reaches the comparisons. A
        // null that got past it would throw NullPointerException on the first equals call, because
        // className is the receiver.
        checkClassName(className);

        // Names are tested in the same descending order as every class chain. A name for
        // TutorialData resolves after one comparison; an unknown name costs all 31 before the
        // throw.
        if (className.equals("TutorialData")) {
            return com.torlazo.hellobillretaillite.realm.schema.TutorialData.class;
        }
        if (className.equals("Terms")) {
            return com.torlazo.hellobillretaillite.realm.schema.Terms.class;
        }
        if (className.equals("StampsMenu")) {
            return com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class;
        }
        if (className.equals("SalesPayment")) {
            return com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class;
        }
        if (className.equals("SalesEmail")) {
            return com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class;
        }
        if (className.equals("SalesDiscounts")) {
            return com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class;
        }
        if (className.equals("SalesDetailDiscounts")) {
            return com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class;
        }
        if (className.equals("SalesDetailBundle")) {
            return com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class;
        }
        // "SalesDetail" matches only here, even though "SalesDetailDiscounts" and
        // "SalesDetailBundle" are tested just before it. Whole-string equality never treats a
        // prefix as a match.
        if (className.equals("SalesDetail")) {
            return com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class;
        }
        // A name of "Sales" resolves on the tenth comparison. The longer names that start with
        // "Sales" were tested earlier and did not match.
        if (className.equals("Sales")) {
            return com.torlazo.hellobillretaillite.realm.schema.Sales.class;
        }
        if (className.equals("PriceSchemes")) {
            return com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class;
        }
        if (className.equals("PredefinedPaymentMethod")) {
            return com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class;
        }
        if (className.equals("PluginDetailItem")) {
            return com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class;
        }
        if (className.equals("PluginAction")) {
            return com.torlazo.hellobillretaillite.realm.schema.PluginAction.class;
        }
        if (className.equals("PettyCashTransaction")) {
            return com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class;
        }
        if (className.equals("PettyCashShift")) {
            return com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class;
        }
        if (className.equals("PettyCashClosingInput")) {
            return com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class;
        }
        if (className.equals("PettyCashCategory")) {
            return com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class;
        }
        if (className.equals("PaymentMethod")) {
            // "PaymentMethod" is not a suffix match for "PredefinedPaymentMethod", which has its
            // own branch earlier. Each name resolves to exactly one class.
            return com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class;
        }
        if (className.equals("PairDevice")) {
            return com.torlazo.hellobillretaillite.realm.schema.PairDevice.class;
        }
        if (className.equals("MasterShift")) {
            return com.torlazo.hellobillretaillite.realm.schema.MasterShift.class;
        }
        if (className.equals("LicenseInfo")) {
            return com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class;
        }
        if (className.equals("KatalogDetail")) {
            return com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class;
        }
        if (className.equals("ItemReceived")) {
            return com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class;
        }
        if (className.equals("HBOttoCash")) {
            return com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class;
        }
        if (className.equals("GlobalDiscount")) {
            return com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class;
        }
        if (className.equals("DiscountDay")) {
            return com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class;
        }
        if (className.equals("Discount")) {
            // "Discount" is tested after "DiscountDay" and "GlobalDiscount". Whole-string equality
            // keeps all three apart whatever the order.
            return com.torlazo.hellobillretaillite.realm.schema.Discount.class;
        }
        if (className.equals("ClockInOutPending")) {
            return com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class;
        }
        if (className.equals("ClockInOut")) {
            // "ClockInOut" is reached after "ClockInOutPending" fails. Exact matching keeps the
            // shorter name from catching the longer one.
            return com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class;
        }
        if (className.equals("AccountReceivable")) {
            // Last of 31 name tests. Its literal must equal what getSimpleClassNameImpl returns
            // for AccountReceivable, or a round trip through the two methods would throw.
            return com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class;
        }
        // The string overload of the inherited helper is used here, as no Class object exists for
        // a name that matched nothing.
        throw getMissingProxyClassException(className);
    }

    /**
     * Answers whether a model class has a primary key by testing it against 29 of the 31 model
     * classes. SalesDetailBundle and DiscountDay are not in the list, so they answer false, and so
     * does any class outside the set. Unlike the other lookups there is no checkClass call and no
     * exception.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom, not equals, means a subclass of a listed class, such as its generated
        // proxy, also answers true. The || chain stops at the first hit: TutorialData costs one
        // test, AccountReceivable 29, and a class that matches nothing costs all 29. A null clazz
        // makes the first isAssignableFrom throw NullPointerException.
        return com.torlazo.hellobillretaillite.realm.schema.TutorialData.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.Terms.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.Sales.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.PluginAction.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.PairDevice.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.MasterShift.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.Discount.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class.isAssignableFrom(clazz)
                || com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class.isAssignableFrom(clazz);
    }

    /**
     * Creates a proxy object bound to an existing row. The realm, row, column info, default-value
     * flag and excluded field names go into the object context first, and the matching proxy is
     * then built with its no-argument constructor. Nothing is passed to the constructor directly;
     * the context is the only channel between this method and the new object.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // Fetched before the try, so the finally block clears the very instance this call set.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The cast of baseRealm happens inside the try. An argument that is not a BaseRealm
            // throws ClassCastException, and the finally still runs clear before the exception
            // leaves.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validation comes after the context is set but inside the try. A rejected class still
            // passes through the clear in finally.
            checkClass(clazz);

            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of E. Each proxy
                // extends its model class, so the cast succeeds for the branch that matched.
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_TutorialDataRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Terms.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_StampsMenuRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesEmailRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailDiscountsRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailBundleRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Sales.class)) {
                // For Sales, the context is set, nine comparisons fail, the tenth builds the Sales
                // proxy, and clear runs as the return leaves the try.
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_ItemReceivedRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class)) {
                // Only the proxy for the exactly matching class is ever built. A subclass or proxy
                // class passed as clazz matches no branch here, because equals is exact.
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Discount.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class)) {
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy());
            }
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class)) {
                // The last branch. Reaching it costs 31 comparisons, all made while the context is
                // populated.
                return clazz.cast(new io.realm.com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy());
            }
            // Throwing here still runs the finally block, so the context is empty again by the
            // time the exception reaches the caller.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing means the next object creation starts from an empty context, not from this
            // call's row, realm and column info.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set from the static block. Every call gets the same instance
     * and no copy is made.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Callers that try to change the result get UnsupportedOperationException from the
        // unmodifiable wrapper.
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates an existing one when update is true, by handing
     * it to its proxy's static copyOrUpdate. The proxy also receives the column info the realm's
     * schema holds for that model class. The cache map and import flags are passed through
     * unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy)
                ? obj.getClass().getSuperclass()
                : obj.getClass());

        // There is no checkClass call here. A managed Sales proxy yields Sales.class through
        // getSuperclass, while an unmanaged new Sales() yields Sales.class directly, and both
        // reach the same branch. A null obj fails the instanceof test, so obj.getClass() then
        // throws NullPointerException.
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class)) {
            // The column info is fetched by the plain model class and cast to the proxy's own
            // ColumnInfo subtype. The schema lookup runs only after a match, so non-matching
            // branches cost one equals call each.
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_TutorialDataRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_TutorialDataRealmProxy.TutorialDataColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class), (com.torlazo.hellobillretaillite.realm.schema.TutorialData) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Terms.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.TermsColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.Terms.class), (com.torlazo.hellobillretaillite.realm.schema.Terms) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_StampsMenuRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_StampsMenuRealmProxy.StampsMenuColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class), (com.torlazo.hellobillretaillite.realm.schema.StampsMenu) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.SalesPaymentColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class), (com.torlazo.hellobillretaillite.realm.schema.SalesPayment) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesEmailRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesEmailRealmProxy.SalesEmailColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class), (com.torlazo.hellobillretaillite.realm.schema.SalesEmail) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy.SalesDiscountsColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class), (com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailDiscountsRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailDiscountsRealmProxy.SalesDetailDiscountsColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class), (com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class)) {
            // SalesDetailBundle reaches copyOrUpdate like any other class, even though
            // hasPrimaryKeyImpl answers false for it. What update means for it is left entirely to
            // its proxy.
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailBundleRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailBundleRealmProxy.SalesDetailBundleColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class), (com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailRealmProxy.SalesDetailColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class), (com.torlazo.hellobillretaillite.realm.schema.SalesDetail) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Sales.class)) {
            // The cast of obj to Sales cannot fail here, because the branch is taken only when
            // obj's class, or its superclass for a proxy, equals Sales.class.
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesRealmProxy.SalesColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.Sales.class), (com.torlazo.hellobillretaillite.realm.schema.Sales) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxy.PriceSchemesColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class), (com.torlazo.hellobillretaillite.realm.schema.PriceSchemes) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxy.PredefinedPaymentMethodColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class), (com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy.PluginDetailItemColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class), (com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxy.PluginActionColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class), (com.torlazo.hellobillretaillite.realm.schema.PluginAction) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxy.PettyCashTransactionColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class), (com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxy.PettyCashShiftColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class), (com.torlazo.hellobillretaillite.realm.schema.PettyCashShift) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy.PettyCashClosingInputColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class), (com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxy.PettyCashCategoryColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class), (com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy.PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class), (com.torlazo.hellobillretaillite.realm.schema.PaymentMethod) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxy.PairDeviceColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class), (com.torlazo.hellobillretaillite.realm.schema.PairDevice) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxy.MasterShiftColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class), (com.torlazo.hellobillretaillite.realm.schema.MasterShift) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxy.LicenseInfoColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class), (com.torlazo.hellobillretaillite.realm.schema.LicenseInfo) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxy.KatalogDetailColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class), (com.torlazo.hellobillretaillite.realm.schema.KatalogDetail) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_ItemReceivedRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_ItemReceivedRealmProxy.ItemReceivedColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class), (com.torlazo.hellobillretaillite.realm.schema.ItemReceived) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy.HBOttoCashColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class), (com.torlazo.hellobillretaillite.realm.schema.HBOttoCash) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy.GlobalDiscountColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class), (com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class)) {
            // DiscountDay, the other class without a primary key in hasPrimaryKeyImpl, is
            // forwarded the same way, with its own ColumnInfo subtype.
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.DiscountDayColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class), (com.torlazo.hellobillretaillite.realm.schema.DiscountDay) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Discount.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy.DiscountColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.Discount.class), (com.torlazo.hellobillretaillite.realm.schema.Discount) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy.ClockInOutPendingColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class), (com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy.ClockInOutColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class), (com.torlazo.hellobillretaillite.realm.schema.ClockInOut) obj, update, cache, flags));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class)) {
            // Last branch. The cast of the proxy's return through clazz.cast ties the result back
            // to the caller's E type.
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy.copyOrUpdate(realm, (io.realm.com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy.AccountReceivableColumnInfo) realm.getSchema().getColumnInfo(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class), (com.torlazo.hellobillretaillite.realm.schema.AccountReceivable) obj, update, cache, flags));
        }
        // Reached when the resolved class is outside the set. Because of the getSuperclass step, a
        // proxy for an unknown class reports its own model class in the exception, not the proxy
        // class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts one object through its proxy's static insert and returns the long that call
     * produces. The caller supplies the cache map, which is passed through so the proxy can record
     * what it has written during this operation.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass());

        // As in copyOrUpdate there is no checkClass; the class is resolved from the object and
        // compared exactly. An unmanaged TutorialData resolves on the first comparison, a managed
        // one through getSuperclass to the same class.
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class)) {
            // The object is downcast to the model type only after the class test has passed, so
            // the cast cannot throw ClassCastException.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_TutorialDataRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.TutorialData) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Terms.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.Terms) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_StampsMenuRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.StampsMenu) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesPayment) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesEmailRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesEmail) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailDiscountsRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class)) {
            // SalesDetailBundle objects go through the same single-object insert as keyed classes.
            // The long returned is whatever its proxy's insert produces.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailBundleRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDetail) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Sales.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.Sales) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PriceSchemes) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PluginAction) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashShift) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PaymentMethod) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PairDevice) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.MasterShift) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.LicenseInfo) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.KatalogDetail) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_ItemReceivedRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.ItemReceived) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.HBOttoCash) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class)) {
            // DiscountDay is test twenty-seven. Reaching it costs 26 failed comparisons first.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.DiscountDay) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Discount.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.Discount) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.ClockInOut) object, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class)) {
            // Last branch. Its long result flows straight back to the caller.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.AccountReceivable) object, cache);
        }
        // An object whose resolved class matches none of the 31 tests is rejected here, before any
        // row is written by this method.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Bulk insert, where the first element fixes the model class for the whole collection. That
     * element goes through the single-object insert. If more remain, the same iterator, already
     * past the first element, is handed to the proxy's iterator insert, so no element is processed
     * twice. Only the first element's type is checked by this method.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both stages; passing the same object is what
        // lets the second stage start at element two.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Starts as null and is set only when the collection has at least one element. With an
        // empty collection it stays null and is never used.
        RealmModel object = null;
        // One cache, sized to the collection, serves both the first insert and the iterator
        // insert, so objects already written in the first stage are visible to the second.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is resolved, nothing is inserted and no
        // exception is thrown.
        if (iterator.hasNext()) {
            //  For performance the type of the first element is checked only. If it is not supported, it
            //  will trigger an exception below.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
                    ? object.getClass().getSuperclass()
                    : object.getClass());

            // For a list of three SalesPayment objects, the first is inserted here on the fourth
            // comparison, then the iterator, holding the remaining two, goes to the SalesPayment
            // proxy's iterator insert below.
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class)) {
                // Single-object insert for the first element. Its long result is dropped, since
                // this bulk method returns nothing.
                io.realm.com_torlazo_hellobillretaillite_realm_schema_TutorialDataRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.TutorialData) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Terms.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.Terms) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_StampsMenuRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.StampsMenu) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesPayment) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesEmailRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesEmail) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailDiscountsRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailBundleRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDetail) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Sales.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.Sales) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PriceSchemes) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PluginAction) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashShift) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PaymentMethod) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.PairDevice) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.MasterShift) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.LicenseInfo) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.KatalogDetail) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_ItemReceivedRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.ItemReceived) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.HBOttoCash) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.DiscountDay) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Discount.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.Discount) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.ClockInOut) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy.insert(realm, (com.torlazo.hellobillretaillite.realm.schema.AccountReceivable) object, cache);
            } else {
                // A first element of an unsupported class throws before anything has been inserted
                // by this method, and the remaining elements are never looked at.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here, having used only the single-object insert.
            if (iterator.hasNext()) {
                // The second chain repeats the same exact tests on the clazz already resolved from
                // the first element. The remaining elements are not resolved one by one here;
                // their types are left to the proxy.
                if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class)) {
                    // The iterator, not the collection, is passed, so the proxy continues from the
                    // second element. The cache filled by the first insert comes along with it.
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_TutorialDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Terms.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_StampsMenuRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesEmailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailDiscountsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailBundleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class)) {
                    // For a collection of Sales, this is the only branch taken in the second
                    // chain, after ten comparisons.
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Sales.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_ItemReceivedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Discount.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class)) {
                    // Last branch of the second chain. As in the first, AccountReceivable takes 31
                    // comparisons to reach.
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts a new row or updates a matching one for a single object through its proxy's static
     * insertOrUpdate, returning the long that call produces. The structure mirrors the
     * single-object insert; only the proxy method differs.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy)
                ? obj.getClass().getSuperclass()
                : obj.getClass());

        // No checkClass is called. The class comes from the object, with getSuperclass for managed
        // proxies, and is compared exactly, so an unmanaged and a managed TutorialData both take
        // this first branch.
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class)) {
            // The downcast follows the class test, so it cannot fail for this branch. The caller's
            // cache is passed through unchanged.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_TutorialDataRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.TutorialData) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Terms.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.Terms) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_StampsMenuRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.StampsMenu) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesPayment) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesEmailRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesEmail) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailDiscountsRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class)) {
            // SalesDetailBundle, which hasPrimaryKeyImpl marks as having no primary key, still
            // goes to its proxy's insertOrUpdate. How update applies to it is decided there.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailBundleRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDetail) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Sales.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.Sales) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PriceSchemes) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PluginAction) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashShift) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PaymentMethod) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PairDevice) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.MasterShift) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.LicenseInfo) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.KatalogDetail) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_ItemReceivedRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.ItemReceived) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.HBOttoCash) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class)) {
            // DiscountDay, the other class without a primary key in hasPrimaryKeyImpl, is routed
            // the same way as keyed classes.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.DiscountDay) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Discount.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.Discount) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class)) {
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.ClockInOut) obj, cache);
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class)) {
            // Last branch, after 30 failed comparisons.
            return io.realm.com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.AccountReceivable) obj, cache);
        }
        // Unknown classes are rejected before anything is written by this method.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Bulk insert-or-update with the same two-stage shape as the bulk insert. The first element
     * fixes the class and goes through the single-object insertOrUpdate, then the advanced
     * iterator goes to the proxy's iterator variant. Only the first element's type is checked
     * here.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is shared by both stages, which is what lets the proxy pick up at the
        // second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the collection and shared by both stages, so the second stage sees what the
        // first stage recorded.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With an empty collection nothing happens and nothing is thrown.
        if (iterator.hasNext()) {
            //  For performance the type of the first element is checked only. If it is not supported, it
            //  will trigger an exception below.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
                    ? object.getClass().getSuperclass()
                    : object.getClass());

            // For a list of five TutorialData objects, the first is handled here after one
            // comparison, and the four left in the iterator go to the TutorialData proxy's
            // iterator insertOrUpdate.
            if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_TutorialDataRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.TutorialData) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Terms.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.Terms) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_StampsMenuRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.StampsMenu) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesPayment) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesEmailRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesEmail) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailDiscountsRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailBundleRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.SalesDetail) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Sales.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.Sales) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PriceSchemes) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PluginAction) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashShift) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PaymentMethod) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.PairDevice) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.MasterShift) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.LicenseInfo) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.KatalogDetail) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_ItemReceivedRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.ItemReceived) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.HBOttoCash) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.DiscountDay) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Discount.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.Discount) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.ClockInOut) object, cache);
            } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class)) {
                io.realm.com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy.insertOrUpdate(realm, (com.torlazo.hellobillretaillite.realm.schema.AccountReceivable) object, cache);
            } else {
                // An unsupported first element throws before any element is processed, leaving the
                // iterator just past that element.
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection ends after the first stage.
            if (iterator.hasNext()) {
                if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class)) {
                    // The iterator carries the remaining elements, and the same cache comes along,
                    // so the proxy continues where the first stage stopped.
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_TutorialDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Terms.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_StampsMenuRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesEmailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailDiscountsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailBundleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Sales.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_ItemReceivedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Discount.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class)) {
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class)) {
                    // Last branch of the second chain, taken only when the first element was an
                    // AccountReceivable.
                    io.realm.com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object from a parsed JSONObject through the matching proxy, passing the
     * update flag on. JSONException from the proxy propagates unchanged, since this method
     * declares it and catches nothing.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike the insert and copy methods, the class here is given explicitly and validated
        // first, since there is no object to take it from.
        checkClass(clazz);

        // The class must be the exact model class; a proxy class passed as clazz matches no branch
        // and reaches the exception.
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class)) {
            // Class.cast lets null through, so a null from the proxy would reach the caller as
            // null rather than failing at this line.
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_TutorialDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Terms.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_StampsMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesEmailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailDiscountsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailBundleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Sales.class)) {
            // For Sales, the JSON goes to the Sales proxy after ten comparisons. No other proxy
            // sees it.
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_ItemReceivedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Discount.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class)) {
            // Last branch. The realm, JSON object and update flag are all passed on unchanged.
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // An unknown class throws before the JSON is read at all.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object from an android.util.JsonReader stream through the matching proxy. Unlike
     * the JSONObject variant there is no update flag, and IOException from the reader propagates
     * unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Validation runs before the reader is handed to any proxy, so a rejected class leaves the
        // stream untouched by this method.
        checkClass(clazz);

        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class)) {
            // The reader is passed as-is; where it stands after the call depends only on the proxy
            // that consumed it.
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_TutorialDataRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Terms.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_StampsMenuRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesEmailRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailDiscountsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailBundleRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Sales.class)) {
            // For Sales, the stream is consumed by the Sales proxy after ten comparisons.
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_ItemReceivedRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Discount.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy.createUsingJsonStream(realm, reader));
        }
        // An unknown class throws without reading from the stream.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes an unmanaged copy of an object by calling its proxy's static createDetachedCopy with a
     * starting depth of 0, the caller's maxDepth and a cache of copies already made. The class is
     * always taken from getSuperclass, so realmObject must be a proxy instance. An unmanaged Sales
     * would report its own superclass, match no branch and reach the exception.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // A managed TutorialData proxy's superclass is TutorialData, so it resolves here on the
        // first comparison.
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class)) {
            // 0 is the depth given for the top object; maxDepth and the cache go to the proxy
            // unchanged, and the proxy decides how deep to follow references.
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_TutorialDataRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.TutorialData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Terms.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.Terms) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_StampsMenuRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.StampsMenu) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.SalesPayment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesEmailRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.SalesEmail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailDiscountsRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailBundleRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesDetailRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.SalesDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Sales.class)) {
            // For a managed Sales, getSuperclass gives Sales.class and the tenth test matches.
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_SalesRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.Sales) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.PriceSchemes) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.PluginAction) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.PettyCashShift) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.PaymentMethod) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.PairDevice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.MasterShift) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.LicenseInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.KatalogDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_ItemReceivedRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.ItemReceived) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.HBOttoCash) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.DiscountDay) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Discount.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.Discount) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutPendingRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_ClockInOutRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.ClockInOut) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class)) {
            return clazz.cast(io.realm.com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxy.createDetachedCopy((com.torlazo.hellobillretaillite.realm.schema.AccountReceivable) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass of realmObject is not a model class, which is also what an
        // unmanaged model instance produces.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports whether a model class is embedded; every one of the 31 classes answers false. There
     * is no checkClass call and the test is exact equals, so a proxy class or any class outside
     * the set throws instead of returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // TutorialData answers false after one comparison. No branch in this method ever returns
        // true.
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class)) {
            // A constant per class. Changing one model to embedded would need this branch and the
            // matching one in updateEmbeddedObject changed together.
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Terms.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Sales.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Discount.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class)) {
            return false;
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class)) {
            // Last of 31 false results.
            return false;
        }
        // Unknown classes throw rather than answer false, so a caller cannot treat a missing class
        // as non-embedded by mistake.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Every model class here is non-embedded, so each branch throws the inherited not-embedded
     * exception and the method never returns normally. The class comes from realmSource through
     * getSuperclass, so realmSource must be a proxy instance.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E realmSource, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because realmSource is a proxy generated by RealmProxy
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmSource.getClass().getSuperclass();

        // For a managed TutorialData, getSuperclass gives TutorialData.class and the first test
        // throws.
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.TutorialData.class)) {
            // The exception is built from the fully qualified class name written as a literal, not
            // from clazz.getName. Renaming the class leaves this message unchanged until the
            // literal is edited.
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.TutorialData");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Terms.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.Terms");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.StampsMenu.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.StampsMenu");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesPayment.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.SalesPayment");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesEmail.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.SalesEmail");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.SalesDetail.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.SalesDetail");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Sales.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.Sales");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PriceSchemes.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.PriceSchemes");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PluginAction.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.PluginAction");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashShift.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.PettyCashShift");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.PettyCashClosingInput");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PaymentMethod.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.PaymentMethod");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.PairDevice.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.PairDevice");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.MasterShift.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.MasterShift");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.LicenseInfo.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.LicenseInfo");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.KatalogDetail.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.KatalogDetail");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ItemReceived.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.ItemReceived");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.HBOttoCash.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.HBOttoCash");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.GlobalDiscount");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.DiscountDay.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.DiscountDay");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.Discount.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.Discount");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.ClockInOutPending");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.ClockInOut.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.ClockInOut");
        }
        if (clazz.equals(com.torlazo.hellobillretaillite.realm.schema.AccountReceivable.class)) {
            throw getNotEmbeddedClassException("com.torlazo.hellobillretaillite.realm.schema.AccountReceivable");
        }
        // A realmSource whose superclass is not one of the 31 model classes gets the missing-proxy
        // exception instead of the not-embedded one.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns true unconditionally, for every call and independent of any model class.
     */
    @Override
    public boolean transformerApplied() {
        // A constant; nothing else in this class reads or changes it.
        return true;
    }
}
