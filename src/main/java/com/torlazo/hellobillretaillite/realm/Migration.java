/*
 * Upgrades an existing Realm database file to the current object layout by editing its dynamic
 * schema one version step at a time. Realm calls migrate with the version stored in the file. Each
 * guarded block then adds or reshapes the classes, fields and links of one schema version, and
 * every block whose threshold is at or above that stored version runs. The blocks must stay in
 * ascending order because later ones fetch classes created by earlier ones. The equality overrides
 * make every Migration instance interchangeable wherever Realm compares configurations.
 */
package com.torlazo.hellobillretaillite.realm;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * Holds no state, so all its work happens in migrate and any two instances behave identically,
 * which is what the equals and hashCode overrides at the end rely on.
 */
public class Migration implements RealmMigration{
    /**
     * Every condition compares only against oldVersion, so once one threshold matches, every later
     * and higher threshold matches too. A file at version 0 or 1 passes every check and receives
     * all changes in one pass. A file at version 27 runs only the blocks guarded by 27, 28 and 29.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // All changes go through this one handle. Each schema.get below relies on the named class
        // already being present, either in the file or from an earlier block in this same call,
        // because Realm's get returns null for an unknown class.
        RealmSchema schema = realm.getSchema();

        // Only files at version 0 or 1 reach this create. Realm's create rejects a class name that
        // already exists, and the version guard keeps newer files, which already have
        // PriceSchemes, away from it.
        if (oldVersion <= 1) {
            schema.create("PriceSchemes");
            schema.get("PriceSchemes").addField("ItemModifierPriceID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("PriceSchemes").addField("ItemModifierPriceName", String.class);
        }

        if (oldVersion <= 2) {
            // PluginDetailItem is never created in this method, so this block and the version 3
            // block depend on that class already existing in any file old enough to run them.
            schema.get("PluginDetailItem").addField("OPTIONS", String.class);
        }

        if (oldVersion <= 3) {
            schema.get("PluginDetailItem").addField("TYPE", String.class);
            schema.get("PluginDetailItem").addField("LOGOURL", String.class);
        }

        if (oldVersion <= 4) {
            // SalesPayment and SalesDetail are created before Sales because the list fields added
            // to Sales at the end of this block must point at classes that already exist in the
            // schema.
            schema.create("SalesPayment");
            schema.get("SalesPayment").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("SalesPayment").addField("UserID", String.class);
            schema.get("SalesPayment").addField("Date", String.class);
            schema.get("SalesPayment").addField("PaymentMethodID", String.class);
            schema.get("SalesPayment").addField("Payment", String.class);
            schema.get("SalesPayment").addField("PaymentImage", String.class);
            schema.get("SalesPayment").addField("PaymentMethodName", String.class);
            // Boxed types such as Boolean and Integer make the field nullable in Realm, so rows
            // may hold null here rather than false or zero.
            schema.get("SalesPayment").addField("isVoucher", Boolean.class);
            schema.get("SalesPayment").addField("VoucherID", String.class);
            schema.get("SalesPayment").addField("VoucherMaxAmount", String.class);
            schema.get("SalesPayment").addField("TermCondition", String.class);
            schema.get("SalesPayment").addField("TRANSACTION_REFERENCE", String.class);
            schema.get("SalesPayment").addField("ISSUER_IDENTIFICATION_NUMBER", String.class);

            schema.create("SalesDetail");
            schema.get("SalesDetail").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("SalesDetail").addField("ItemLocalId", String.class);
            schema.get("SalesDetail").addField("ItemName", String.class);
            schema.get("SalesDetail").addField("SalesTransactionDetailID", String.class);
            schema.get("SalesDetail").addField("ItemID", String.class);
            schema.get("SalesDetail").addField("ItemVariantID", String.class);
            schema.get("SalesDetail").addField("LocalItemVariantID", String.class);
            schema.get("SalesDetail").addField("VariantName", String.class);
            schema.get("SalesDetail").addField("Qty", String.class);
            schema.get("SalesDetail").addField("Price", String.class);
            schema.get("SalesDetail").addField("OriginalPrice", String.class);
            schema.get("SalesDetail").addField("ViewPrice", String.class);
            schema.get("SalesDetail").addField("VAT", String.class);
            schema.get("SalesDetail").addField("SubTotal", String.class);
            schema.get("SalesDetail").addField("COGS", String.class);
            schema.get("SalesDetail").addField("Void", String.class);
            schema.get("SalesDetail").addField("VoidDate", String.class);
            schema.get("SalesDetail").addField("VoidDescription", String.class);
            schema.get("SalesDetail").addField("VoidBy", String.class);
            schema.get("SalesDetail").addField("AllowTax", String.class);
            schema.get("SalesDetail").addField("UnitTypeID", String.class);
            schema.get("SalesDetail").addField("UnitType", String.class);
            schema.get("SalesDetail").addField("DiscountName", String.class);
            schema.get("SalesDetail").addField("DiscountID", String.class);
            schema.get("SalesDetail").addField("DiscountPercent", String.class);
            schema.get("SalesDetail").addField("Discount", String.class);
            // Unlike most fields in this class, Date and UpdateDate are real date fields, while
            // SalesPayment above stores its Date as a String; readers must use the matching type
            // per class.
            schema.get("SalesDetail").addField("Date", java.util.Date.class);
            schema.get("SalesDetail").addField("jsonPriceSchemes", String.class);
            schema.get("SalesDetail").addField("DetailIdentifier", String.class);
            schema.get("SalesDetail").addField("Version", String.class);
            schema.get("SalesDetail").addField("UpdateDate", java.util.Date.class);
            schema.get("SalesDetail").addField("isVoucher", Boolean.class);
            schema.get("SalesDetail").addField("VoucherID", String.class);


            schema.create("Sales");
            schema.get("Sales").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("Sales").addField("SalesTransactionID", String.class);
            schema.get("Sales").addField("SalesTransactionNumber", String.class);
            schema.get("Sales").addField("Date", java.util.Date.class);
            schema.get("Sales").addField("UserID", String.class);
            schema.get("Sales").addField("Notes", String.class);
            schema.get("Sales").addField("Void", String.class);
            schema.get("Sales").addField("VoidDate", String.class);
            schema.get("Sales").addField("VoidDescription", String.class);
            schema.get("Sales").addField("VoidBy", String.class);
            schema.get("Sales").addField("CustomerID", String.class);
            schema.get("Sales").addField("CustomerName", String.class);
            schema.get("Sales").addField("DiscountID", String.class);
            schema.get("Sales").addField("DiscountName", String.class);
            schema.get("Sales").addField("DiscountPercent", String.class);
            schema.get("Sales").addField("Discount", String.class);
            schema.get("Sales").addField("VATPercentage", String.class);
            schema.get("Sales").addField("VAT", String.class);
            schema.get("Sales").addField("Rounding", String.class);
            schema.get("Sales").addField("Sales", String.class);
            schema.get("Sales").addField("TotalSalesTransaction", String.class);
            schema.get("Sales").addField("TotalPayment", String.class);
            schema.get("Sales").addField("Changes", String.class);
            schema.get("Sales").addField("ItemModifierPriceID", String.class);
            schema.get("Sales").addField("type", String.class);
            schema.get("Sales").addField("IsActive", Boolean.class);
            schema.get("Sales").addField("PluginResult", String.class);
            schema.get("Sales").addField("status_progress", Integer.class);

            // Gives each Sales record ordered lists of its detail and payment rows. Both targets
            // are fetched from the schema after being created above, so a get placed earlier in
            // the block would have returned null.
            schema.get("Sales").addRealmListField("salesDetails",
                    schema.get("SalesDetail"));

            schema.get("Sales").addRealmListField("salesPayments",
                    schema.get("SalesPayment"));

        }

        if (oldVersion <= 5) {
            // Sales and SalesDetail exist at this point either from the file or from the version 4
            // block that just ran in the same call, so both gets succeed.
            schema.get("Sales").addField("DiscountValue", String.class);
            schema.get("SalesDetail").addField("DiscountValue", String.class);

        }

        if (oldVersion <= 6) {
            schema.get("SalesDetail").addField("isPriceEdit", Boolean.class);

        }

        if (oldVersion <= 7) {
            schema.get("SalesDetail").addField("defaultSellingPrice", String.class);
        }

        if (oldVersion <= 8) {
            schema.create("SalesEmail");
            // The sale is referenced through salesLocalID as a plain String rather than a Realm
            // link, so nothing in the schema ties an email row to an existing Sales row.
            schema.get("SalesEmail").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("SalesEmail").addField("salesLocalID", String.class);
            schema.get("SalesEmail").addField("jsonEmailParam", String.class);
        }

        if (oldVersion <= 9) {
            schema.get("SalesPayment").addField("PluginsData", String.class);
        }

        if (oldVersion <= 10) {
            // The transaction class repeats CashCategoryID, CashCategoryName and CashCategoryType
            // as its own fields instead of linking to PettyCashCategory.
            schema.create("PettyCashCategory");
            schema.get("PettyCashCategory").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("PettyCashCategory").addField("CashCategoryID", String.class);
            schema.get("PettyCashCategory").addField("CashCategoryName", String.class);
            schema.get("PettyCashCategory").addField("CashCategoryType", Integer.class);
            schema.create("PettyCashTransaction");
            schema.get("PettyCashTransaction").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("PettyCashTransaction").addField("CashTransactionID", String.class);
            schema.get("PettyCashTransaction").addField("CashCategoryID", String.class);
            schema.get("PettyCashTransaction").addField("CashCategoryName", String.class);
            schema.get("PettyCashTransaction").addField("CashCategoryType", Integer.class);
            schema.get("PettyCashTransaction").addField("CashDrawerID", String.class);
            schema.get("PettyCashTransaction").addField("Notes", String.class);
            schema.get("PettyCashTransaction").addField("TransactionDate", java.util.Date.class);
            schema.get("PettyCashTransaction").addField("TransactionName", String.class);
            schema.get("PettyCashTransaction").addField("UserID", String.class);
            schema.get("PettyCashTransaction").addField("Amount", String.class);
            schema.get("PettyCashTransaction").addField("statusProgress", Integer.class);
        }

        if (oldVersion <= 11) {
            schema.create("LicenseInfo");
            schema.get("LicenseInfo").addField("LicenseLocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("LicenseInfo").addField("ProductID", String.class);
            schema.get("LicenseInfo").addField("BranchID", String.class);
            schema.get("LicenseInfo").addField("LicenseDate", java.util.Date.class);
        }

        if (oldVersion <= 12) {
            // MasterShift, PettyCashShift and PettyCashClosingInput are created here without
            // primary keys. The version 13 block adds a LocalID key to each, so the two blocks
            // must stay in this order.
            schema.create("MasterShift");
            schema.get("MasterShift").addField("ShiftID", String.class);
            schema.get("MasterShift").addField("ShiftName", String.class);
            schema.get("MasterShift").addField("OpeningShift", java.util.Date.class);
            schema.get("MasterShift").addField("ClosingShift", java.util.Date.class);
            schema.get("PettyCashTransaction").addField("PettyCashShiftID", String.class);
            schema.create("PettyCashShift");
            schema.get("PettyCashShift").addField("PettyCashShiftID", String.class);
            schema.get("PettyCashShift").addField("PettyCashShiftName", String.class);
            schema.get("PettyCashShift").addField("OpeningShift", java.util.Date.class);
            schema.get("PettyCashShift").addField("ClosingShift", java.util.Date.class);
            schema.get("PettyCashShift").addField("PettyCashAmount", String.class);
            schema.create("PettyCashClosingInput");
            schema.get("PettyCashClosingInput").addField("PettyCashClosingInputID", String.class);
            schema.get("PettyCashClosingInput").addField("PettyCashShiftID", String.class);
            schema.get("PettyCashClosingInput").addField("PaymentMethodID", String.class);
            schema.get("PettyCashClosingInput").addField("ClosingAmount", String.class);
        }

        if (oldVersion <= 13){
            // A file stored at version 13 has these classes from an earlier run and gains only the
            // keys. A file at 12 or lower creates them just above and keys them in the same pass.
            schema.get("MasterShift").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("PettyCashShift").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("PettyCashClosingInput").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
        }

        if (oldVersion <= 14){
            // Removes the Date shift times from both shift classes, discarding any stored values,
            // and re-adds them only on PettyCashShift as Strings. For a file at 14, MasterShift
            // has no OpeningShift or ClosingShift after this block until the version 15 block
            // restores them.
            schema.get("MasterShift").removeField("OpeningShift");
            schema.get("MasterShift").removeField("ClosingShift");
            schema.get("PettyCashShift").removeField("OpeningShift");
            schema.get("PettyCashShift").removeField("ClosingShift");
            schema.get("PettyCashShift").addField("OpeningShift", String.class);
            schema.get("PettyCashShift").addField("ClosingShift", String.class);
        }

        if (oldVersion <= 15){
            // Switches PettyCashShift's times back to Date and restores MasterShift's as Strings.
            // Block 14 removed MasterShift's fields, so adding them here does not collide. A file
            // already at 15 runs only this block, and its MasterShift likewise lacks them. Each
            // remove and re-add drops the values held in those fields.
            schema.get("PettyCashShift").removeField("OpeningShift");
            schema.get("PettyCashShift").removeField("ClosingShift");
            schema.get("PettyCashShift").addField("OpeningShift", java.util.Date.class);
            schema.get("PettyCashShift").addField("ClosingShift", java.util.Date.class);
            schema.get("MasterShift").addField("OpeningShift", String.class);
            schema.get("MasterShift").addField("ClosingShift", String.class);
        }

        if (oldVersion <= 16){
            // The master shift is referenced by a String ID rather than a Realm link.
            schema.get("PettyCashShift").addField("MasterShiftID", String.class);
        }

        if (oldVersion <= 17){
            // Sales rows carry the petty cash shift they belong to as a String key, matching the
            // PettyCashShiftID added to PettyCashTransaction at version 12.
            schema.get("Sales").addField("PettyCashShiftID", String.class);
        }

        if (oldVersion <= 18){
            schema.get("PettyCashShift").addField("StatusPettyCash", Integer.class);
        }

        if (oldVersion <= 19){
            schema.get("Sales").addField("UploadedLocalID", String.class);
            schema.get("SalesDetail").addField("UploadedLocalID", String.class);
            schema.get("PettyCashShift").addField("UserIDOpening", String.class);
            schema.get("PettyCashShift").addField("UserIDClosing", String.class);
            schema.get("PettyCashShift").addField("TotalCash", String.class);
            schema.get("PettyCashShift").addField("CashCount", String.class);
            // PettyCashShiftName and PettyCashAmount are removed outright, so their stored values
            // are lost, while the new String fields added in this block start as null on existing
            // rows.
            schema.get("PettyCashShift").removeField("PettyCashShiftName");
            schema.get("PettyCashShift").removeField("PettyCashAmount");
            schema.get("PettyCashShift").addField("Description", String.class);
            schema.get("PettyCashShift").addField("UploadedLocalID", String.class);
            schema.get("Sales").addField("statusHeaderShift", Integer.class);
            schema.get("MasterShift").addField("EndClosingTime", String.class);
            schema.get("MasterShift").addField("LastPettyCashAmount", String.class);
        }

        if (oldVersion <= 20){
            schema.get("SalesDetail").addField("Notes", String.class);
        }

        if (oldVersion <= 21){
            //Realm PluginAction
            schema.create("PluginAction");
            // New classes keyed by a String LocalID; the version 29 block later extends
            // PaymentMethod, so it depends on this block having run earlier in the same call or in
            // a previous migration.
            schema.get("PluginAction").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("PluginAction").addField("PluginCode", String.class);
            schema.get("PluginAction").addField("Hook", String.class);
            schema.get("PluginAction").addField("Action", String.class);

            //Realm PaymentMethod
            schema.create("PaymentMethod");
            schema.get("PaymentMethod").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            // The numeric IDs use Long, which is nullable as a boxed type, while the String
            // LocalID stays the primary key.
            schema.get("PaymentMethod").addField("PaymentMethodID", Long.class);
            schema.get("PaymentMethod").addField("PaymentMethodName", String.class);
            schema.get("PaymentMethod").addField("Type", String.class);
            schema.get("PaymentMethod").addField("MPosLocalID", String.class);
            schema.get("PaymentMethod").addField("status_progress", Integer.class);
            schema.get("PaymentMethod").addField("PredefinedPaymentMethodID", Long.class);
            schema.get("PaymentMethod").addField("RefHQ", String.class);

            //Realm PredefinedPaymentMethod
            schema.create("PredefinedPaymentMethod");
            schema.get("PredefinedPaymentMethod").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("PredefinedPaymentMethod").addField("PredefinedPaymentMethodID", Long.class);
            schema.get("PredefinedPaymentMethod").addField("PredefinedPaymentMethodName", String.class);
            schema.get("PredefinedPaymentMethod").addField("Image", String.class);
        }

        if (oldVersion <= 22) {
            //Realm HBOttoCash
            schema.create("HBOttoCash");
            // Every field, including Date and CreatedAt, is stored as a String here, unlike the
            // ClockInOut classes below, which use Date fields.
            schema.get("HBOttoCash").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("HBOttoCash").addField("HBOttoCashID", String.class);
            schema.get("HBOttoCash").addField("BranchID", String.class);
            schema.get("HBOttoCash").addField("UserID", String.class);
            schema.get("HBOttoCash").addField("Date", String.class);
            schema.get("HBOttoCash").addField("CreatedAt", String.class);
        }

        if (oldVersion <= 23){
            //Realm ClockInOut
            schema.create("ClockInOut");
            schema.get("ClockInOut").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("ClockInOut").addField("Fullname", String.class);
            schema.get("ClockInOut").addField("UserTypeName", String.class);
            schema.get("ClockInOut").addField("UserID", String.class);
            // ClockIn and ClockOut are nullable Date fields, so an open attendance row can exist
            // with ClockOut unset.
            schema.get("ClockInOut").addField("ClockIn", java.util.Date.class);
            schema.get("ClockInOut").addField("ClockOut", java.util.Date.class);
            schema.get("ClockInOut").addField("Status", String.class);
            schema.get("ClockInOut").addField("AttendanceStatus", String.class);


            //Realm ClockInOutPending
            schema.create("ClockInOutPending");
            schema.get("ClockInOutPending").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("ClockInOutPending").addField("AttendanceType", String.class);
            schema.get("ClockInOutPending").addField("Clock", java.util.Date.class);
            schema.get("ClockInOutPending").addField("UserID", String.class);
            schema.get("ClockInOutPending").addField("Active", Boolean.class);

            //Realm SalesDetail
            schema.get("SalesDetail").addField("PromotionID", String.class);
            // These promotion fields are appended to SalesDetail as nullable Strings, so detail
            // rows saved before this version read them as null.
            schema.get("SalesDetail").addField("FromDetailID", String.class);
            schema.get("SalesDetail").addField("PromotionName", String.class);
            schema.get("SalesDetail").addField("PromoQty", String.class);
            schema.get("SalesDetail").addField("PromoPrice", String.class);

        }

        if (oldVersion <= 24){
            //Realm ClockInOutPending
            schema.get("ClockInOutPending").addField("Uploaded", Boolean.class);
            // Uploaded is a nullable Boolean, so without this pass every existing
            // ClockInOutPending row would hold null. The transform visits each row once and writes
            // false, giving old and new rows the same starting value.
            schema.get("ClockInOutPending").transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.setBoolean("Uploaded", false);
                }
            });
        }

        if (oldVersion <= 25){
            //Realm ItemReceived
            schema.create("ItemReceived");
            // ItemReceived is new at this version and keyed by LocalID; Status is a nullable
            // Boolean with no transform, since the class has no prior rows.
            schema.get("ItemReceived").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("ItemReceived").addField("Identifier", String.class);
            schema.get("ItemReceived").addField("Status", Boolean.class);
        }


        if (oldVersion <= 26){
            //Realm Terms
            schema.create("Terms");
            schema.get("Terms").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("Terms").addField("DueDate", String.class);
            schema.get("Terms").addField("DuePayment", String.class);
            schema.get("Terms").addField("DuePercent", Double.class);
            schema.get("Terms").addField("AccountReceivableID", String.class);
            schema.get("Terms").addField("AccountReceivableDetailID", String.class);
            schema.get("Terms").addField("Notes", String.class);
            // Each Terms entry owns a list of SalesPayment rows. SalesPayment has existed since
            // version 4 and gains PaymentID and status_progress further down in this same block.
            schema.get("Terms").addRealmListField("SalesPayment", schema.get("SalesPayment"));

            //Realm AccountReceivable
            schema.create("AccountReceivable");
            // AccountReceivable is created after Terms so that its terms list, added below, has an
            // existing target class.
            schema.get("AccountReceivable").addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            schema.get("AccountReceivable").addField("SalesLocalID", String.class);
            schema.get("AccountReceivable").addField("AccountReceivableNumber", String.class);
            schema.get("AccountReceivable").addField("Notes", String.class);
            schema.get("AccountReceivable").addField("SalesTransactionID", String.class);
            schema.get("AccountReceivable").addField("AccountReceivableID", String.class);
            schema.get("AccountReceivable").addField("Date", String.class);
            schema.get("AccountReceivable").addField("UserID", String.class);
            schema.get("AccountReceivable").addField("CustomerID", String.class);
            schema.get("AccountReceivable").addField("TotalSalesTransaction", String.class);
            schema.get("AccountReceivable").addRealmListField("terms", schema.get("Terms"));

            // A single object link rather than a list, so each Sales row points to at most one
            // AccountReceivable, and the link is null on every existing sale.
            schema.get("Sales").addRealmObjectField("AccountReceivable", schema.get("AccountReceivable"));
            schema.get("SalesPayment").addField("PaymentID", String.class);
            schema.get("SalesPayment").addField("status_progress", Integer.class);
        }

        if (oldVersion <= 27){
            // DiscountDay has no primary key and serves as the list element type of both Discount
            // and GlobalDiscount, so it is created first.
            schema.create("DiscountDay");
            schema.get("DiscountDay").addField("DayValue", String.class);
            schema.get("DiscountDay").addField("DayName", String.class);

            schema.create("Discount");
            // Discount and GlobalDiscount are keyed by a Long DiscountID and receive identical
            // fields, each with its own Day list of DiscountDay rows.
            schema.get("Discount").addField("DiscountID", Long.class, FieldAttribute.PRIMARY_KEY);
            schema.get("Discount").addField("MaxValue", String.class);
            schema.get("Discount").addField("MinPurchase", String.class);
            schema.get("Discount").addField("RepeatType", String.class);
            schema.get("Discount").addRealmListField("Day", schema.get("DiscountDay"));

            schema.create("GlobalDiscount");
            schema.get("GlobalDiscount").addField("DiscountID", Long.class, FieldAttribute.PRIMARY_KEY);
            schema.get("GlobalDiscount").addField("MaxValue", String.class);
            schema.get("GlobalDiscount").addField("MinPurchase", String.class);
            schema.get("GlobalDiscount").addField("RepeatType", String.class);
            schema.get("GlobalDiscount").addRealmListField("Day", schema.get("DiscountDay"));

            schema.create("SalesDetailBundle");
            // Bundle rows have no primary key. They are reachable through the SalesDetailBundles
            // list added at the end of this block and also name their detail by the String
            // SalesDetailLocalID; Index is a nullable Integer.
            schema.get("SalesDetailBundle").addField("SalesDetailLocalID", String.class);
            schema.get("SalesDetailBundle").addField("ItemVariantID", String.class);
            schema.get("SalesDetailBundle").addField("Qty", String.class);
            schema.get("SalesDetailBundle").addField("Price", String.class);
            schema.get("SalesDetailBundle").addField("SubTotal", String.class);
            schema.get("SalesDetailBundle").addField("VariantName", String.class);
            schema.get("SalesDetailBundle").addField("Index", Integer.class);

            schema.get("SalesDetail").addRealmListField("SalesDetailBundles", schema.get("SalesDetailBundle"));
        }

        if (oldVersion <= 28) {
            // Like every SalesPayment field added after version 4, this one is null on payments
            // stored before the migration.
            schema.get("SalesPayment").addField("RefApproveNumber", String.class);
        }

        if (oldVersion <= 29) {
            // Platform fee values are stored as Strings on PaymentMethod, Sales and SalesPayment.
            // PaymentMethod must already exist, which holds because the version 21 block created
            // it in an earlier run or earlier in this call.
            schema.get("PaymentMethod").addField("PlatformFeePercentage", String.class);
            schema.get("PaymentMethod").addField("PlatformFeeValue", String.class);
            schema.get("Sales").addField("TotalPlatformFeePercentageValue", String.class);
            schema.get("Sales").addField("TotalPlatformFeeValue", String.class);
            schema.get("Sales").addField("TotalSalesPlatformFee", String.class);
            schema.get("Sales").addField("TotalSalesAfterPlatformFee", String.class);
            schema.get("SalesPayment").addField("PlatformFeePercentageValue", String.class);
            schema.get("SalesPayment").addField("PlatformFeeValue", String.class);
            schema.get("SalesPayment").addField("TotalPaymentPlatformFee", String.class);
            schema.get("SalesPayment").addField("TotalPaymentAfterPlatformFee", String.class);

            //SalesDetailDiscounts
            RealmObjectSchema realmSalesDetailDiscounts = schema.create("SalesDetailDiscounts");
            // create returns the new class's schema, so this block keeps and reuses the returned
            // reference instead of repeating schema.get, with the same effect.
            realmSalesDetailDiscounts.addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            realmSalesDetailDiscounts.addField("SalesTransactionDetailID", String.class);
            realmSalesDetailDiscounts.addField("SalesTransactionDiscountDetailID", String.class);
            realmSalesDetailDiscounts.addField("DiscountID", String.class);
            realmSalesDetailDiscounts.addField("DiscountName", String.class);
            realmSalesDetailDiscounts.addField("DiscountPercent", String.class);
            realmSalesDetailDiscounts.addField("Discount", String.class);
            realmSalesDetailDiscounts.addField("Order", String.class);

            RealmObjectSchema realmSalesDetail = schema.get("SalesDetail");
            // The SalesDetailDiscounts class must be created before this list field can reference
            // it, which the ordering above guarantees.
            realmSalesDetail.addRealmListField("SalesDetailDiscounts", realmSalesDetailDiscounts);

            //SalesDiscounts
            RealmObjectSchema realmSalesDiscount = schema.create("SalesDiscounts");
            // Mirrors SalesDetailDiscounts but is tied to a sale through SalesTransactionID
            // instead of SalesTransactionDetailID, and is attached to Sales below as the
            // salesDiscounts list.
            realmSalesDiscount.addField("LocalID", String.class, FieldAttribute.PRIMARY_KEY);
            realmSalesDiscount.addField("SalesTransactionID", String.class);
            realmSalesDiscount.addField("SalesTransactionDiscountDetailID", String.class);
            realmSalesDiscount.addField("DiscountID", String.class);
            realmSalesDiscount.addField("DiscountName", String.class);
            realmSalesDiscount.addField("DiscountPercent", String.class);
            realmSalesDiscount.addField("Discount", String.class);
            realmSalesDiscount.addField("Order", String.class);

            RealmObjectSchema realmSales = schema.get("Sales");
            realmSales.addRealmListField("salesDiscounts", realmSalesDiscount);
        }
    }

    /**
     * Treats every Migration instance as equal, since the class carries no state, so
     * configurations built with separate instances compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Migration;
    }

    /**
     * A fixed value keeps hashCode consistent with equals, which treats all instances as the same.
     */
    @Override
    public int hashCode() {
        return 37;
    }
}
