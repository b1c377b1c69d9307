/*
 * Defines version 26 of a greenDAO SQLite schema, creates or drops each entity table through the
 * static table methods of its generated DAO, and registers the same DAO classes so sessions can be
 * opened on one database. OpenHelper builds a fresh database by creating all tables. DevOpenHelper
 * upgrades an existing database by calling upgrade once for each version after the stored one, in
 * rising order up to the new version. Steps 6 through 26 apply ALTER, CREATE or table-rebuild SQL,
 * while a step below 6 drops the tables and rebuilds the schema, ending the loop. The only state
 * shared between steps is the bundleTableCreated flag, which step 24 sets and step 25 reads on the
 * same helper instance.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 26): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both SQLiteOpenHelper and AbstractDaoMaster, so raising it makes Android call
     * onUpgrade with this value as newVersion; each new value needs its own case in upgrade, or
     * that step falls to the default branch and drops every table.
     */
    public static final int SCHEMA_VERSION = 26;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true greenDAO emits CREATE TABLE IF NOT EXISTS, so tables already
        // present are left alone; with false, any table that already exists makes the statement
        // throw.
        DtbUserTypeDao.createTable(db, ifNotExists);
        DtbDeviceTypeDao.createTable(db, ifNotExists);
        DtbInventoryUnitTypeDao.createTable(db, ifNotExists);
        DtbLanguageDao.createTable(db, ifNotExists);
        DtbPermissionDao.createTable(db, ifNotExists);
        DtbPrinterTypeDao.createTable(db, ifNotExists);
        DtbTableTypeDao.createTable(db, ifNotExists);
        DtbVendorDao.createTable(db, ifNotExists);
        DtbUserDao.createTable(db, ifNotExists);
        DtbDealDao.createTable(db, ifNotExists);
        DtbDealCourseDao.createTable(db, ifNotExists);
        DtbDealCourseItemDao.createTable(db, ifNotExists);
        DtbMenuDao.createTable(db, ifNotExists);
        DtbMenuNameDao.createTable(db, ifNotExists);
        DtbCategoryDao.createTable(db, ifNotExists);
        DtbCategorySpecDao.createTable(db, ifNotExists);
        DtbCategorySpecValueDao.createTable(db, ifNotExists);
        DtbModifierGroupDao.createTable(db, ifNotExists);
        DtbModifierItemDao.createTable(db, ifNotExists);
        DtbPromotionDao.createTable(db, ifNotExists);
        DtbPromoDao.createTable(db, ifNotExists);
        DtbPromoApplyVariantDao.createTable(db, ifNotExists);
        DtbPromoFreeVariantDao.createTable(db, ifNotExists);
        DtbCustomerDao.createTable(db, ifNotExists);
        DtbCustomerAddressDao.createTable(db, ifNotExists);
        DtbGeneralSettingDao.createTable(db, ifNotExists);
        DtbSettingDao.createTable(db, ifNotExists);
        DtbSettingOptionDao.createTable(db, ifNotExists);
        DtbPaymentMethodDao.createTable(db, ifNotExists);
        DtbPredefinedPaymentMethodDao.createTable(db, ifNotExists);
        DtbPrinterDao.createTable(db, ifNotExists);
        DtbServerDao.createTable(db, ifNotExists);
        DtbClientDao.createTable(db, ifNotExists);
        DtbInventoryDao.createTable(db, ifNotExists);
        DtbInventoryCategoriesDao.createTable(db, ifNotExists);
        DtbIngredientsDao.createTable(db, ifNotExists);
        DtbSalesDao.createTable(db, ifNotExists);
        DtbBillingDao.createTable(db, ifNotExists);
        DtbRetailItemDao.createTable(db, ifNotExists);
        DtbItemVariantDao.createTable(db, ifNotExists);
        DtbItemVariantKeyDao.createTable(db, ifNotExists);
        DtbItemVariantKeyValuesDao.createTable(db, ifNotExists);
        DtbMPOSTDao.createTable(db, ifNotExists);
        DtbDiscountDao.createTable(db, ifNotExists);
        DtbGlobalDiscountDao.createTable(db, ifNotExists);
        DtbVariantDiscountDao.createTable(db, ifNotExists);
        DtbMapUserIDPermissionDao.createTable(db, ifNotExists);
        DtbItemVariantImageDao.createTable(db, ifNotExists);
        DtbItemVariantBundleDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true greenDAO adds IF EXISTS, so a table missing from an older database is
        // skipped instead of throwing; the default upgrade branch relies on this because old files
        // may lack tables added by later steps, such as the bundle table from step 24.
        DtbUserTypeDao.dropTable(db, ifExists);
        DtbDeviceTypeDao.dropTable(db, ifExists);
        DtbInventoryUnitTypeDao.dropTable(db, ifExists);
        DtbLanguageDao.dropTable(db, ifExists);
        DtbPermissionDao.dropTable(db, ifExists);
        DtbPrinterTypeDao.dropTable(db, ifExists);
        DtbTableTypeDao.dropTable(db, ifExists);
        DtbVendorDao.dropTable(db, ifExists);
        DtbUserDao.dropTable(db, ifExists);
        DtbDealDao.dropTable(db, ifExists);
        DtbDealCourseDao.dropTable(db, ifExists);
        DtbDealCourseItemDao.dropTable(db, ifExists);
        DtbMenuDao.dropTable(db, ifExists);
        DtbMenuNameDao.dropTable(db, ifExists);
        DtbCategoryDao.dropTable(db, ifExists);
        DtbCategorySpecDao.dropTable(db, ifExists);
        DtbCategorySpecValueDao.dropTable(db, ifExists);
        DtbModifierGroupDao.dropTable(db, ifExists);
        DtbModifierItemDao.dropTable(db, ifExists);
        DtbPromotionDao.dropTable(db, ifExists);
        DtbPromoDao.dropTable(db, ifExists);
        DtbPromoApplyVariantDao.dropTable(db, ifExists);
        DtbPromoFreeVariantDao.dropTable(db, ifExists);
        DtbCustomerDao.dropTable(db, ifExists);
        DtbCustomerAddressDao.dropTable(db, ifExists);
        DtbGeneralSettingDao.dropTable(db, ifExists);
        DtbSettingDao.dropTable(db, ifExists);
        DtbSettingOptionDao.dropTable(db, ifExists);
        DtbPaymentMethodDao.dropTable(db, ifExists);
        DtbPredefinedPaymentMethodDao.dropTable(db, ifExists);
        DtbPrinterDao.dropTable(db, ifExists);
        DtbServerDao.dropTable(db, ifExists);
        DtbClientDao.dropTable(db, ifExists);
        DtbInventoryDao.dropTable(db, ifExists);
        DtbInventoryCategoriesDao.dropTable(db, ifExists);
        DtbIngredientsDao.dropTable(db, ifExists);
        DtbSalesDao.dropTable(db, ifExists);
        DtbBillingDao.dropTable(db, ifExists);
        DtbRetailItemDao.dropTable(db, ifExists);
        DtbItemVariantDao.dropTable(db, ifExists);
        DtbItemVariantKeyDao.dropTable(db, ifExists);
        DtbItemVariantKeyValuesDao.dropTable(db, ifExists);
        DtbMPOSTDao.dropTable(db, ifExists);
        DtbDiscountDao.dropTable(db, ifExists);
        DtbGlobalDiscountDao.dropTable(db, ifExists);
        DtbVariantDiscountDao.dropTable(db, ifExists);
        DtbMapUserIDPermissionDao.dropTable(db, ifExists);
        DtbItemVariantImageDao.dropTable(db, ifExists);
        DtbItemVariantBundleDao.dropTable(db, ifExists);

    }
    
    /**
     * Left abstract because onUpgrade is not implemented here; Android calls onCreate when the
     * file has no stored version and onUpgrade when the stored version is lower than 26, runs each
     * inside a transaction, and records the new version only if the callback returns without
     * throwing.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // Fixing the version here means every subclass opens the database at SCHEMA_VERSION,
            // never at a caller-chosen number.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false is enough on a new database and also right after the default upgrade
            // branch has dropped every table; if a table still existed, CREATE TABLE would throw
            // and the surrounding transaction would roll back.
            createAllTables(db, false);
        }
    }
    
    /** Migrates the schema one version at a time on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        // Set when step 24 creates the bundle table with its current columns in this upgrade.
        private boolean bundleTableCreated;

        /**
         * Takes the same arguments as OpenHelper; bundleTableCreated starts false for each new
         * instance.
         */
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");

            // Pre-incrementing skips the version already stored; for example, stored 23 with new
            // 26 runs steps 24, 25 and 26 in that order, which lets step 25 see the flag step 24
            // set. Stored 2 runs step 3 only: the default branch rebuilds at 26 and the loop
            // breaks.
            for (int i = ++oldVersion; i <= newVersion; i++) {
                upgrade(db, i);
                // Steps below 6 rebuild the whole schema at SCHEMA_VERSION, so nothing follows.
                if (i < 6) break;
            }
        }

        // Applies the migration for a single target version; unknown versions rebuild the schema.
        private void upgrade(SQLiteDatabase db, int version){
            // Logs each step, so a failing statement can be traced to the version whose case ran
            // it.
            Log.d("migrate", "migrate version + " + version);
            switch (version){
                case 6:
                    // Adds a nullable column with no default, so rows already in DTB_SALES read
                    // NULL for it.
                    db.execSQL("ALTER TABLE DTB_SALES ADD COLUMN 'TRANSACTION_ID_MPOS' TEXT;");
                    break;
                case 7:
                    // IF NOT EXISTS lets this step run against a database that already has the
                    // vendor table without throwing.
                    db.execSQL("CREATE TABLE IF NOT EXISTS \"DTB_VENDOR\" (\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ,\"VENDOR_ID\" INTEGER UNIQUE ,\"VENDOR_CODE\" TEXT,\"VENDOR_NAME\" TEXT,\"CONTACT\" TEXT,\"DESCRIPTION\" TEXT,\"FAX\" TEXT,\"ADDRESS\" TEXT);");
                    // This column must be added before the rebuild below, because the copy selects
                    // DISCONTINUED from DTB_ITEM_VARIANT; SQLite fills it with '0' in every
                    // existing row.
                    db.execSQL("ALTER TABLE DTB_ITEM_VARIANT ADD COLUMN 'DISCONTINUED' TEXT DEFAULT '0';");
                    db.execSQL("ALTER TABLE DTB_RETAIL_ITEM ADD COLUMN 'ALLOW_VARIANT' TEXT DEFAULT '1';");
                    db.execSQL("ALTER TABLE DTB_RETAIL_ITEM ADD COLUMN 'ALLOW_DECIMAL_STOCK' TEXT DEFAULT '0';");
                    db.execSQL("ALTER TABLE DTB_RETAIL_ITEM ADD COLUMN 'INVENTORY_UNIT_TYPE_ID' TEXT;");
                    db.execSQL("ALTER TABLE DTB_CATEGORY_SPEC_VALUE ADD COLUMN 'LOCAL_IDSPECIFICATION_ID' TEXT;");
                    // The replacement table is built under a temporary name, since SQLite can only
                    // carry the rows across through the INSERT ... SELECT that follows.
                    db.execSQL("CREATE TABLE IF NOT EXISTS \"TEMP_DTB_ITEM_VARIANT\" (\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ,\"ITEM_VARIANT_ID\" INTEGER UNIQUE ,\"ITEM_ID\" INTEGER,\"LOCAL_IDITEM_ID\" TEXT,\"VARIANT_NAME\" TEXT,\"BYPASS_VARIANT_CODE\" TEXT,\"VARIANT_CODE\" TEXT,\"BARCODE\" TEXT,\"USE_MANUAL_COGS\" TEXT,\"MANUAL_COGS\" TEXT,\"COGS\" TEXT,\"DEFAULT_MINIMUM_PRICE\" TEXT,\"DEFAULT_SELLING_PRICE\" TEXT,\"STOCK\" TEXT,\"QTY\" TEXT,\"QTY_ADJUSTED\" TEXT,\"PRICE\" TEXT,\"DISCONTINUED\" TEXT,\"CREATED_DATE\" TEXT,\"JSON_VARIANT_KEY\" TEXT,\"STATUS_PROGRESS\" INTEGER);");
                    // Both column lists name every column, so each value is copied into the
                    // column of the same name rather than by position.
                    db.execSQL("INSERT INTO TEMP_DTB_ITEM_VARIANT (LOCAL_ID, ITEM_VARIANT_ID, ITEM_ID, LOCAL_IDITEM_ID, VARIANT_NAME, BYPASS_VARIANT_CODE, VARIANT_CODE, BARCODE, USE_MANUAL_COGS, MANUAL_COGS, COGS, DEFAULT_MINIMUM_PRICE, DEFAULT_SELLING_PRICE, STOCK, QTY, QTY_ADJUSTED, PRICE, DISCONTINUED, CREATED_DATE, JSON_VARIANT_KEY, STATUS_PROGRESS) SELECT LOCAL_ID, ITEM_VARIANT_ID, ITEM_ID, LOCAL_IDITEM_ID, VARIANT_NAME, BYPASS_VARIANT_CODE, VARIANT_CODE, BARCODE, USE_MANUAL_COGS, MANUAL_COGS, COGS, DEFAULT_MINIMUM_PRICE, DEFAULT_SELLING_PRICE, STOCK, QTY, QTY_ADJUSTED, PRICE, DISCONTINUED, CREATED_DATE, JSON_VARIANT_KEY, STATUS_PROGRESS FROM DTB_ITEM_VARIANT");
                    // The old table is dropped before the rename because RENAME TO fails while
                    // another table still holds the name DTB_ITEM_VARIANT.
                    db.execSQL("DROP TABLE DTB_ITEM_VARIANT");
                    db.execSQL("ALTER TABLE TEMP_DTB_ITEM_VARIANT RENAME TO DTB_ITEM_VARIANT");
                    break;
                case 8:
                    // IF NOT EXISTS on all three promo tables keeps this step from throwing where
                    // a table is already present.
                    db.execSQL("CREATE TABLE IF NOT EXISTS \"DTB_PROMO\" (\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ,\"PROMOTION_ID\" INTEGER UNIQUE ,\"PROMOTION_NAME\" TEXT,\"PROMOTION_TYPE\" TEXT,\"DATE_FROM\" TEXT,\"DATE_TO\" TEXT,\"HOUR_FROM\" TEXT,\"HOUR_TO\" TEXT,\"APPLY_MULTIPLE\" TEXT,\"MINIMUM_PURCHASE_QTY\" TEXT,\"GET_QTY\" TEXT,\"NEXT_ITEM_DISCOUNT\" TEXT,\"DESCRIPTION\" TEXT);");
                    // With AUTOINCREMENT SQLite assigns rising _id values and does not reuse those
                    // of deleted rows.
                    db.execSQL("CREATE TABLE IF NOT EXISTS \"DTB_PROMO_APPLY_VARIANT\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"PROMOTION_ID\" INTEGER,\"ITEM_VARIANT_ID\" INTEGER);");
                    db.execSQL("CREATE TABLE IF NOT EXISTS \"DTB_PROMO_FREE_VARIANT\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"PROMOTION_ID\" INTEGER,\"ITEM_VARIANT_ID\" INTEGER);");
                    break;
                case 9:
                    // SQLite applies an ADD COLUMN default to rows already stored, so existing
                    // variants read '0' here, not NULL.
                    db.execSQL("ALTER TABLE DTB_ITEM_VARIANT ADD COLUMN 'ALLOWSTOCKBELOWZERO' TEXT DEFAULT '0';");
                    break;
                case 10:
                    db.execSQL("ALTER TABLE DTB_ITEM_VARIANT ADD COLUMN 'ALLOWTAX' TEXT DEFAULT '0';");
                    break;
                case 11:
                    db.execSQL("ALTER TABLE DTB_ITEM_VARIANT ADD COLUMN 'UNIT_TYPE_ID' TEXT DEFAULT '0';");
                    break;
                case 12:
                    // The empty-string default gives existing variants '' rather than NULL for
                    // this column.
                    db.execSQL("ALTER TABLE DTB_ITEM_VARIANT ADD COLUMN 'JSON_PRICE_SCHEMES' TEXT DEFAULT '';");
                    break;
                case 13:
                    // No default is given, so existing customers read NULL for MODIFIER_PRICE_ID.
                    db.execSQL("ALTER TABLE DTB_CUSTOMER ADD COLUMN 'MODIFIER_PRICE_ID' TEXT;");
                    break;
                case 14:
                    db.execSQL("ALTER TABLE DTB_ITEM_VARIANT ADD COLUMN 'JSON_INVENTORY_CONVERSION' TEXT DEFAULT '';");
                    break;
                case 15:
                    db.execSQL("ALTER TABLE DTB_ITEM_VARIANT ADD COLUMN 'UNIT_TYPE_NAME' TEXT DEFAULT '';");
                    db.execSQL("ALTER TABLE DTB_ITEM_VARIANT ADD COLUMN 'UNIT_TYPE_ABBV' TEXT DEFAULT '';");
                    break;
                case 16:
                    // Existing sales rows get '' for PLUGIN_RESULT; the step 21 rebuild later
                    // copies this column like any other.
                    db.execSQL("ALTER TABLE DTB_SALES ADD COLUMN 'PLUGIN_RESULT' TEXT DEFAULT '';");
                    break;
                case 17:
                    // Steps 17 and 19 add the same REF_HQ column, each with an empty-string
                    // default, to five tables in total.
                    db.execSQL("ALTER TABLE DTB_ITEM_VARIANT ADD COLUMN 'REF_HQ' TEXT DEFAULT '';");
                    db.execSQL("ALTER TABLE DTB_RETAIL_ITEM ADD COLUMN 'REF_HQ' TEXT DEFAULT '';");
                    db.execSQL("ALTER TABLE DTB_CATEGORY ADD COLUMN 'REF_HQ' TEXT DEFAULT '';");
                    break;
                case 18:
                    // The column name comes from DtbDiscountDao.Properties, so the added column
                    // matches the name the DAO reads and writes for DiscountType.
                    db.execSQL("ALTER TABLE DTB_DISCOUNT ADD COLUMN '"+ DtbDiscountDao.Properties.DiscountType.columnName+"' INTEGER;");
                    break;
                case 19:
                    db.execSQL("ALTER TABLE DTB_DISCOUNT ADD COLUMN 'REF_HQ' TEXT DEFAULT '';");
                    db.execSQL("ALTER TABLE DTB_PAYMENT_METHOD ADD COLUMN 'REF_HQ' TEXT DEFAULT '';");
                    break;
                case 20:
                    // Added as nullable TEXT, so existing key-value rows read NULL for
                    // ITEM_VARIANT_ID.
                    db.execSQL("ALTER TABLE DTB_ITEM_VARIANT_KEY_VALUES ADD COLUMN 'ITEM_VARIANT_ID' TEXT;");
                    break;
                case 21:
                    // SQLite accepts a column with no declared type; it gets no type affinity and
                    // existing promo rows read NULL.
                    db.execSQL("ALTER TABLE DTB_PROMO ADD COLUMN 'NextItemDiscountValue'");
                    db.execSQL("ALTER TABLE DTB_PROMO ADD COLUMN 'Active'");
                    // The new DTB_SALES layout lists every column added by earlier steps,
                    // including TRANSACTION_ID_MPOS from step 6 and PLUGIN_RESULT from step 16.
                    db.execSQL("CREATE TABLE IF NOT EXISTS \"TEMP_DTB_SALES\" (\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ,\"SALES_TRANSACTION_ID\" INTEGER,\"REGISTER_NUMBER\" TEXT,\"DATE\" TEXT,\"SALES\" TEXT,\"VATPERCENTAGE\" TEXT,\"VAT\" TEXT,\"ROUNDING\" TEXT,\"TOTAL_SALES_TRANSACTION\" TEXT,\"TOTAL_PAYMENT\" TEXT,\"CHANGES\" TEXT,\"NOTES\" TEXT,\"USER_ID\" INTEGER,\"DISCOUNT\" TEXT,\"VOID\" TEXT,\"VOID_DESCRIPTION\" TEXT,\"VOID_BY\" TEXT,\"SALES_TRANSACTION_NUMBER\" TEXT,\"CUSTOMER_ID\" TEXT,\"CUSTOMER_NAME\" TEXT,\"DISCOUNT_NAME\" TEXT,\"DISCOUNT_ID\" TEXT,\"DISCOUNT_PERCENT\" TEXT,\"JSON_SALES_DETAIL\" TEXT,\"JSON_PAYMENTS\" TEXT,\"TYPE\" INTEGER,\"STATUS_PROGRESS\" INTEGER,\"FLAGVOID\" INTEGER,\"ISVOIDED\" INTEGER,\"TRANSACTION_ID_MPOS\" TEXT,\"PLUGIN_RESULT\" TEXT);");
                    // With no column list this copy works by position, so the old DTB_SALES must
                    // have the same number of columns in the same order as the table above; a
                    // count mismatch makes SQLite throw and rolls back the whole upgrade.
                    db.execSQL("INSERT INTO TEMP_DTB_SALES SELECT * FROM DTB_SALES");
                    db.execSQL("DROP TABLE DTB_SALES");
                    // As in step 7, the old table is dropped first so the rename can take its
                    // name.
                    db.execSQL("ALTER TABLE TEMP_DTB_SALES RENAME TO DTB_SALES");
                    break;
                case 22:
                    // Passing true creates the image table with IF NOT EXISTS, so a database that
                    // already has it does not fail this step.
                    DtbItemVariantImageDao.createTable(db, true);
                    db.execSQL("ALTER TABLE DTB_ITEM_VARIANT ADD COLUMN 'DESCRIPTION' TEXT");
                    break;
                case 23:
                    // SQLite fills existing printer rows with 2, so they read that status without
                    // any update.
                    db.execSQL("ALTER TABLE DTB_PRINTER ADD COLUMN 'STATUS_PROGRESS' INTEGER DEFAULT 2");
                    break;
                case 24:
                    // Creates the table with its current columns, so the version 25 step skips
                    // adding them when this step ran in the same upgrade.
                    DtbItemVariantBundleDao.createTable(db, true);
                    // The flag lives on the helper instance, so it only carries from this step to
                    // step 25 inside one onUpgrade call.
                    bundleTableCreated = true;
                    break;
                case 25:
                    // MinimumPurchase is added as nullable TEXT, so existing promotions read NULL.
                    db.execSQL("ALTER TABLE DTB_PROMO ADD COLUMN 'MinimumPurchase' TEXT");
                    db.execSQL("ALTER TABLE DTB_ITEM_VARIANT ADD COLUMN 'BUNDLE_ITEM_TOTAL' INTEGER DEFAULT NULL");
                    db.execSQL("ALTER TABLE DTB_ITEM_VARIANT ADD COLUMN 'BUNDLE_TYPE' TEXT DEFAULT NULL");
                    db.execSQL("ALTER TABLE DTB_ITEM_VARIANT ADD COLUMN 'BUNDLE_SET_QTY' TEXT DEFAULT NULL");
                    // Example: stored 23 runs step 24, which sets the flag, so these four ALTERs
                    // are skipped because the table already has the columns; stored 24 leaves the
                    // flag false and the table from the earlier version gets the four columns
                    // here.
                    if (!bundleTableCreated) {
                        db.execSQL("ALTER TABLE DTB_ITEM_VARIANT_BUNDLE ADD COLUMN 'VARIANT_NAME' TEXT DEFAULT NULL");
                        db.execSQL("ALTER TABLE DTB_ITEM_VARIANT_BUNDLE ADD COLUMN 'VARIANT_CODE' TEXT DEFAULT NULL");
                        db.execSQL("ALTER TABLE DTB_ITEM_VARIANT_BUNDLE ADD COLUMN 'ITEM_MIN_QTY' TEXT DEFAULT NULL");
                        db.execSQL("ALTER TABLE DTB_ITEM_VARIANT_BUNDLE ADD COLUMN 'ITEM_MAX_QTY' TEXT DEFAULT NULL");
                    }
                    break;
                case 26:
                    // Step 26 matches SCHEMA_VERSION, so for most upgrades this is the last
                    // statement run.
                    db.execSQL("ALTER TABLE DTB_ITEM_VARIANT ADD COLUMN 'IS_BUNDLE' INTEGER DEFAULT NULL");
                    break;
                default:
                    // Passing true lets the drop skip tables an older database never had, instead
                    // of throwing.
                    DaoMaster.dropAllTables(db, true);
                    // Recreates the schema at SCHEMA_VERSION, not at the step version, so onUpgrade
                    // runs no later steps after it.
                    onCreate(db);
                    break;
            }
        }
    }

    /**
     * Each registered DAO class gets a config in daoConfigMap, which both newSession methods hand
     * to DaoSession; a new entity must be added here as well as in createAllTables and
     * dropAllTables.
     */
    public DaoMaster(SQLiteDatabase db) {
        // The database passed in is expected to be at SCHEMA_VERSION already, such as one opened
        // through OpenHelper.
        super(db, SCHEMA_VERSION);
        registerDaoClass(DtbUserTypeDao.class);
        registerDaoClass(DtbDeviceTypeDao.class);
        registerDaoClass(DtbInventoryUnitTypeDao.class);
        registerDaoClass(DtbLanguageDao.class);
        registerDaoClass(DtbPermissionDao.class);
        registerDaoClass(DtbPrinterTypeDao.class);
        registerDaoClass(DtbTableTypeDao.class);
        registerDaoClass(DtbVendorDao.class);
        registerDaoClass(DtbUserDao.class);
        registerDaoClass(DtbDealDao.class);
        registerDaoClass(DtbDealCourseDao.class);
        registerDaoClass(DtbDealCourseItemDao.class);
        registerDaoClass(DtbMenuDao.class);
        registerDaoClass(DtbMenuNameDao.class);
        registerDaoClass(DtbCategoryDao.class);
        registerDaoClass(DtbCategorySpecDao.class);
        registerDaoClass(DtbCategorySpecValueDao.class);
        registerDaoClass(DtbModifierGroupDao.class);
        registerDaoClass(DtbModifierItemDao.class);
        registerDaoClass(DtbPromotionDao.class);
        registerDaoClass(DtbPromoDao.class);
        registerDaoClass(DtbPromoApplyVariantDao.class);
        registerDaoClass(DtbPromoFreeVariantDao.class);
        registerDaoClass(DtbCustomerDao.class);
        registerDaoClass(DtbCustomerAddressDao.class);
        registerDaoClass(DtbGeneralSettingDao.class);
        registerDaoClass(DtbSettingDao.class);
        registerDaoClass(DtbSettingOptionDao.class);
        registerDaoClass(DtbPaymentMethodDao.class);
        registerDaoClass(DtbPredefinedPaymentMethodDao.class);
        registerDaoClass(DtbPrinterDao.class);
        registerDaoClass(DtbServerDao.class);
        registerDaoClass(DtbClientDao.class);
        registerDaoClass(DtbInventoryDao.class);
        registerDaoClass(DtbInventoryCategoriesDao.class);
        registerDaoClass(DtbIngredientsDao.class);
        registerDaoClass(DtbSalesDao.class);
        registerDaoClass(DtbBillingDao.class);
        registerDaoClass(DtbRetailItemDao.class);
        registerDaoClass(DtbItemVariantDao.class);
        registerDaoClass(DtbItemVariantKeyDao.class);
        registerDaoClass(DtbItemVariantKeyValuesDao.class);
        registerDaoClass(DtbMPOSTDao.class);
        registerDaoClass(DtbDiscountDao.class);
        registerDaoClass(DtbGlobalDiscountDao.class);
        registerDaoClass(DtbVariantDiscountDao.class);
        registerDaoClass(DtbMapUserIDPermissionDao.class);
        registerDaoClass(DtbItemVariantImageDao.class);
        registerDaoClass(DtbItemVariantBundleDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The Session identity scope makes entities loaded with the same key within one session
        // return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets callers pick the identity scope, for example IdentityScopeType.None to load fresh
        // objects on each query.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
