/*
 * Builds one greenDAO session over a single SQLiteDatabase, with 49 entity DAOs that share that
 * database and one identity-scope setting. The constructor runs three passes in a fixed order.
 * First it clones each DAO's DaoConfig from the supplied map and gives the clone an identity
 * scope. Next it builds each DAO from its configured clone and this session. Last it registers
 * each DAO under its entity class. clear() later empties every scope held by those config clones.
 * The getters return the DAO instances built here, so all callers of one session share the same
 * DAOs and caches.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, owned by this session. clear() reaches each identity scope through these
     * fields, so they are kept after the DAOs are built instead of being used only inside the
     * constructor.
     */
    private final DaoConfig dtbUserTypeDaoConfig;
    private final DaoConfig dtbDeviceTypeDaoConfig;
    private final DaoConfig dtbInventoryUnitTypeDaoConfig;
    private final DaoConfig dtbLanguageDaoConfig;
    private final DaoConfig dtbPermissionDaoConfig;
    private final DaoConfig dtbPrinterTypeDaoConfig;
    private final DaoConfig dtbTableTypeDaoConfig;
    private final DaoConfig dtbVendorDaoConfig;
    private final DaoConfig dtbUserDaoConfig;
    private final DaoConfig dtbDealDaoConfig;
    private final DaoConfig dtbDealCourseDaoConfig;
    private final DaoConfig dtbDealCourseItemDaoConfig;
    private final DaoConfig dtbMenuDaoConfig;
    private final DaoConfig dtbMenuNameDaoConfig;
    private final DaoConfig dtbCategoryDaoConfig;
    private final DaoConfig dtbCategorySpecDaoConfig;
    private final DaoConfig dtbCategorySpecValueDaoConfig;
    private final DaoConfig dtbModifierGroupDaoConfig;
    private final DaoConfig dtbModifierItemDaoConfig;
    private final DaoConfig dtbPromotionDaoConfig;
    private final DaoConfig dtbPromoDaoConfig;
    private final DaoConfig dtbPromoApplyVariantDaoConfig;
    private final DaoConfig dtbPromoFreeVariantDaoConfig;
    private final DaoConfig dtbCustomerDaoConfig;
    private final DaoConfig dtbCustomerAddressDaoConfig;
    private final DaoConfig dtbGeneralSettingDaoConfig;
    private final DaoConfig dtbSettingDaoConfig;
    private final DaoConfig dtbSettingOptionDaoConfig;
    private final DaoConfig dtbPaymentMethodDaoConfig;
    private final DaoConfig dtbPredefinedPaymentMethodDaoConfig;
    private final DaoConfig dtbPrinterDaoConfig;
    private final DaoConfig dtbServerDaoConfig;
    private final DaoConfig dtbClientDaoConfig;
    private final DaoConfig dtbInventoryDaoConfig;
    private final DaoConfig dtbInventoryCategoriesDaoConfig;
    private final DaoConfig dtbIngredientsDaoConfig;
    private final DaoConfig dtbSalesDaoConfig;
    private final DaoConfig dtbBillingDaoConfig;
    private final DaoConfig dtbRetailItemDaoConfig;
    private final DaoConfig dtbItemVariantDaoConfig;
    private final DaoConfig dtbItemVariantKeyDaoConfig;
    private final DaoConfig dtbItemVariantKeyValuesDaoConfig;
    private final DaoConfig dtbMPOSTDaoConfig;
    private final DaoConfig dtbDiscountDaoConfig;
    private final DaoConfig dtbGlobalDiscountDaoConfig;
    private final DaoConfig dtbVariantDiscountDaoConfig;
    private final DaoConfig dtbMapUserIDPermissionDaoConfig;
    private final DaoConfig dtbItemVariantImageDaoConfig;
    private final DaoConfig dtbItemVariantBundleDaoConfig;

    /**
     * Each DAO is created exactly once, in the constructor, and is final. Every getter call on one
     * session returns the same instance, so entity caching through its identity scope is shared by
     * all code using that session.
     */
    private final DtbUserTypeDao dtbUserTypeDao;
    private final DtbDeviceTypeDao dtbDeviceTypeDao;
    private final DtbInventoryUnitTypeDao dtbInventoryUnitTypeDao;
    private final DtbLanguageDao dtbLanguageDao;
    private final DtbPermissionDao dtbPermissionDao;
    private final DtbPrinterTypeDao dtbPrinterTypeDao;
    private final DtbTableTypeDao dtbTableTypeDao;
    private final DtbVendorDao dtbVendorDao;
    private final DtbUserDao dtbUserDao;
    private final DtbDealDao dtbDealDao;
    private final DtbDealCourseDao dtbDealCourseDao;
    private final DtbDealCourseItemDao dtbDealCourseItemDao;
    private final DtbMenuDao dtbMenuDao;
    private final DtbMenuNameDao dtbMenuNameDao;
    private final DtbCategoryDao dtbCategoryDao;
    private final DtbCategorySpecDao dtbCategorySpecDao;
    private final DtbCategorySpecValueDao dtbCategorySpecValueDao;
    private final DtbModifierGroupDao dtbModifierGroupDao;
    private final DtbModifierItemDao dtbModifierItemDao;
    private final DtbPromotionDao dtbPromotionDao;
    private final DtbPromoDao dtbPromoDao;
    private final DtbPromoApplyVariantDao dtbPromoApplyVariantDao;
    private final DtbPromoFreeVariantDao dtbPromoFreeVariantDao;
    private final DtbCustomerDao dtbCustomerDao;
    private final DtbCustomerAddressDao dtbCustomerAddressDao;
    private final DtbGeneralSettingDao dtbGeneralSettingDao;
    private final DtbSettingDao dtbSettingDao;
    private final DtbSettingOptionDao dtbSettingOptionDao;
    private final DtbPaymentMethodDao dtbPaymentMethodDao;
    private final DtbPredefinedPaymentMethodDao dtbPredefinedPaymentMethodDao;
    private final DtbPrinterDao dtbPrinterDao;
    private final DtbServerDao dtbServerDao;
    private final DtbClientDao dtbClientDao;
    private final DtbInventoryDao dtbInventoryDao;
    private final DtbInventoryCategoriesDao dtbInventoryCategoriesDao;
    private final DtbIngredientsDao dtbIngredientsDao;
    private final DtbSalesDao dtbSalesDao;
    private final DtbBillingDao dtbBillingDao;
    private final DtbRetailItemDao dtbRetailItemDao;
    private final DtbItemVariantDao dtbItemVariantDao;
    private final DtbItemVariantKeyDao dtbItemVariantKeyDao;
    private final DtbItemVariantKeyValuesDao dtbItemVariantKeyValuesDao;
    private final DtbMPOSTDao dtbMPOSTDao;
    private final DtbDiscountDao dtbDiscountDao;
    private final DtbGlobalDiscountDao dtbGlobalDiscountDao;
    private final DtbVariantDiscountDao dtbVariantDiscountDao;
    private final DtbMapUserIDPermissionDao dtbMapUserIDPermissionDao;
    private final DtbItemVariantImageDao dtbItemVariantImageDao;
    private final DtbItemVariantBundleDao dtbItemVariantBundleDao;

    /**
     * Precondition: daoConfigMap must hold an entry for each of the 49 DAO classes looked up
     * below. A missing entry makes get return null, and the following clone() call throws
     * NullPointerException, so the session is never built. The single type argument is applied to
     * every table alike.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Java requires the superclass constructor to run first. The base session keeps db, and
        // the DAOs registered at the end use it for session-level operations.
        super(db);

        // initIdentityScope is called on the clone, not on the map's own entry. The scope set up
        // here therefore belongs to this session's copy, and the shared map is left as it was for
        // any other session built from it.
        dtbUserTypeDaoConfig = daoConfigMap.get(DtbUserTypeDao.class).clone();
        // With IdentityScopeType.Session, loading the same primary key twice within this session
        // yields the same entity object. With IdentityScopeType.None, no cache is kept and each
        // load builds a new object.
        dtbUserTypeDaoConfig.initIdentityScope(type);

        dtbDeviceTypeDaoConfig = daoConfigMap.get(DtbDeviceTypeDao.class).clone();
        dtbDeviceTypeDaoConfig.initIdentityScope(type);

        dtbInventoryUnitTypeDaoConfig = daoConfigMap.get(DtbInventoryUnitTypeDao.class).clone();
        dtbInventoryUnitTypeDaoConfig.initIdentityScope(type);

        dtbLanguageDaoConfig = daoConfigMap.get(DtbLanguageDao.class).clone();
        dtbLanguageDaoConfig.initIdentityScope(type);

        dtbPermissionDaoConfig = daoConfigMap.get(DtbPermissionDao.class).clone();
        dtbPermissionDaoConfig.initIdentityScope(type);

        dtbPrinterTypeDaoConfig = daoConfigMap.get(DtbPrinterTypeDao.class).clone();
        dtbPrinterTypeDaoConfig.initIdentityScope(type);

        dtbTableTypeDaoConfig = daoConfigMap.get(DtbTableTypeDao.class).clone();
        dtbTableTypeDaoConfig.initIdentityScope(type);

        dtbVendorDaoConfig = daoConfigMap.get(DtbVendorDao.class).clone();
        dtbVendorDaoConfig.initIdentityScope(type);

        dtbUserDaoConfig = daoConfigMap.get(DtbUserDao.class).clone();
        dtbUserDaoConfig.initIdentityScope(type);

        dtbDealDaoConfig = daoConfigMap.get(DtbDealDao.class).clone();
        dtbDealDaoConfig.initIdentityScope(type);

        dtbDealCourseDaoConfig = daoConfigMap.get(DtbDealCourseDao.class).clone();
        dtbDealCourseDaoConfig.initIdentityScope(type);

        dtbDealCourseItemDaoConfig = daoConfigMap.get(DtbDealCourseItemDao.class).clone();
        dtbDealCourseItemDaoConfig.initIdentityScope(type);

        dtbMenuDaoConfig = daoConfigMap.get(DtbMenuDao.class).clone();
        dtbMenuDaoConfig.initIdentityScope(type);

        dtbMenuNameDaoConfig = daoConfigMap.get(DtbMenuNameDao.class).clone();
        dtbMenuNameDaoConfig.initIdentityScope(type);

        dtbCategoryDaoConfig = daoConfigMap.get(DtbCategoryDao.class).clone();
        dtbCategoryDaoConfig.initIdentityScope(type);

        dtbCategorySpecDaoConfig = daoConfigMap.get(DtbCategorySpecDao.class).clone();
        dtbCategorySpecDaoConfig.initIdentityScope(type);

        dtbCategorySpecValueDaoConfig = daoConfigMap.get(DtbCategorySpecValueDao.class).clone();
        dtbCategorySpecValueDaoConfig.initIdentityScope(type);

        dtbModifierGroupDaoConfig = daoConfigMap.get(DtbModifierGroupDao.class).clone();
        dtbModifierGroupDaoConfig.initIdentityScope(type);

        dtbModifierItemDaoConfig = daoConfigMap.get(DtbModifierItemDao.class).clone();
        dtbModifierItemDaoConfig.initIdentityScope(type);

        dtbPromotionDaoConfig = daoConfigMap.get(DtbPromotionDao.class).clone();
        dtbPromotionDaoConfig.initIdentityScope(type);

        dtbPromoDaoConfig = daoConfigMap.get(DtbPromoDao.class).clone();
        dtbPromoDaoConfig.initIdentityScope(type);

        dtbPromoApplyVariantDaoConfig = daoConfigMap.get(DtbPromoApplyVariantDao.class).clone();
        dtbPromoApplyVariantDaoConfig.initIdentityScope(type);

        dtbPromoFreeVariantDaoConfig = daoConfigMap.get(DtbPromoFreeVariantDao.class).clone();
        dtbPromoFreeVariantDaoConfig.initIdentityScope(type);

        dtbCustomerDaoConfig = daoConfigMap.get(DtbCustomerDao.class).clone();
        dtbCustomerDaoConfig.initIdentityScope(type);

        dtbCustomerAddressDaoConfig = daoConfigMap.get(DtbCustomerAddressDao.class).clone();
        dtbCustomerAddressDaoConfig.initIdentityScope(type);

        dtbGeneralSettingDaoConfig = daoConfigMap.get(DtbGeneralSettingDao.class).clone();
        dtbGeneralSettingDaoConfig.initIdentityScope(type);

        dtbSettingDaoConfig = daoConfigMap.get(DtbSettingDao.class).clone();
        dtbSettingDaoConfig.initIdentityScope(type);

        dtbSettingOptionDaoConfig = daoConfigMap.get(DtbSettingOptionDao.class).clone();
        dtbSettingOptionDaoConfig.initIdentityScope(type);

        dtbPaymentMethodDaoConfig = daoConfigMap.get(DtbPaymentMethodDao.class).clone();
        dtbPaymentMethodDaoConfig.initIdentityScope(type);

        dtbPredefinedPaymentMethodDaoConfig = daoConfigMap.get(DtbPredefinedPaymentMethodDao.class).clone();
        dtbPredefinedPaymentMethodDaoConfig.initIdentityScope(type);

        dtbPrinterDaoConfig = daoConfigMap.get(DtbPrinterDao.class).clone();
        dtbPrinterDaoConfig.initIdentityScope(type);

        dtbServerDaoConfig = daoConfigMap.get(DtbServerDao.class).clone();
        dtbServerDaoConfig.initIdentityScope(type);

        dtbClientDaoConfig = daoConfigMap.get(DtbClientDao.class).clone();
        dtbClientDaoConfig.initIdentityScope(type);

        dtbInventoryDaoConfig = daoConfigMap.get(DtbInventoryDao.class).clone();
        dtbInventoryDaoConfig.initIdentityScope(type);

        dtbInventoryCategoriesDaoConfig = daoConfigMap.get(DtbInventoryCategoriesDao.class).clone();
        dtbInventoryCategoriesDaoConfig.initIdentityScope(type);

        dtbIngredientsDaoConfig = daoConfigMap.get(DtbIngredientsDao.class).clone();
        dtbIngredientsDaoConfig.initIdentityScope(type);

        dtbSalesDaoConfig = daoConfigMap.get(DtbSalesDao.class).clone();
        dtbSalesDaoConfig.initIdentityScope(type);

        dtbBillingDaoConfig = daoConfigMap.get(DtbBillingDao.class).clone();
        dtbBillingDaoConfig.initIdentityScope(type);

        dtbRetailItemDaoConfig = daoConfigMap.get(DtbRetailItemDao.class).clone();
        dtbRetailItemDaoConfig.initIdentityScope(type);

        dtbItemVariantDaoConfig = daoConfigMap.get(DtbItemVariantDao.class).clone();
        dtbItemVariantDaoConfig.initIdentityScope(type);

        dtbItemVariantKeyDaoConfig = daoConfigMap.get(DtbItemVariantKeyDao.class).clone();
        dtbItemVariantKeyDaoConfig.initIdentityScope(type);

        dtbItemVariantKeyValuesDaoConfig = daoConfigMap.get(DtbItemVariantKeyValuesDao.class).clone();
        dtbItemVariantKeyValuesDaoConfig.initIdentityScope(type);

        dtbMPOSTDaoConfig = daoConfigMap.get(DtbMPOSTDao.class).clone();
        dtbMPOSTDaoConfig.initIdentityScope(type);

        dtbDiscountDaoConfig = daoConfigMap.get(DtbDiscountDao.class).clone();
        dtbDiscountDaoConfig.initIdentityScope(type);

        dtbGlobalDiscountDaoConfig = daoConfigMap.get(DtbGlobalDiscountDao.class).clone();
        dtbGlobalDiscountDaoConfig.initIdentityScope(type);

        dtbVariantDiscountDaoConfig = daoConfigMap.get(DtbVariantDiscountDao.class).clone();
        dtbVariantDiscountDaoConfig.initIdentityScope(type);

        dtbMapUserIDPermissionDaoConfig = daoConfigMap.get(DtbMapUserIDPermissionDao.class).clone();
        dtbMapUserIDPermissionDaoConfig.initIdentityScope(type);

        dtbItemVariantImageDaoConfig = daoConfigMap.get(DtbItemVariantImageDao.class).clone();
        dtbItemVariantImageDaoConfig.initIdentityScope(type);

        // This is the last config. Every config must have its scope initialized before the DAO
        // constructors below run, because each DAO takes its config as it stands at construction.
        dtbItemVariantBundleDaoConfig = daoConfigMap.get(DtbItemVariantBundleDao.class).clone();
        dtbItemVariantBundleDaoConfig.initIdentityScope(type);

        // DAOs are created only after all configs are ready. Each constructor also receives this
        // session, which links the DAO back to it. For example, DtbDealCourseDao's two-argument
        // constructor passes both values on to AbstractDao.
        dtbUserTypeDao = new DtbUserTypeDao(dtbUserTypeDaoConfig, this);
        dtbDeviceTypeDao = new DtbDeviceTypeDao(dtbDeviceTypeDaoConfig, this);
        dtbInventoryUnitTypeDao = new DtbInventoryUnitTypeDao(dtbInventoryUnitTypeDaoConfig, this);
        dtbLanguageDao = new DtbLanguageDao(dtbLanguageDaoConfig, this);
        dtbPermissionDao = new DtbPermissionDao(dtbPermissionDaoConfig, this);
        dtbPrinterTypeDao = new DtbPrinterTypeDao(dtbPrinterTypeDaoConfig, this);
        dtbTableTypeDao = new DtbTableTypeDao(dtbTableTypeDaoConfig, this);
        dtbVendorDao = new DtbVendorDao(dtbVendorDaoConfig, this);
        dtbUserDao = new DtbUserDao(dtbUserDaoConfig, this);
        dtbDealDao = new DtbDealDao(dtbDealDaoConfig, this);
        dtbDealCourseDao = new DtbDealCourseDao(dtbDealCourseDaoConfig, this);
        dtbDealCourseItemDao = new DtbDealCourseItemDao(dtbDealCourseItemDaoConfig, this);
        dtbMenuDao = new DtbMenuDao(dtbMenuDaoConfig, this);
        dtbMenuNameDao = new DtbMenuNameDao(dtbMenuNameDaoConfig, this);
        dtbCategoryDao = new DtbCategoryDao(dtbCategoryDaoConfig, this);
        dtbCategorySpecDao = new DtbCategorySpecDao(dtbCategorySpecDaoConfig, this);
        dtbCategorySpecValueDao = new DtbCategorySpecValueDao(dtbCategorySpecValueDaoConfig, this);
        dtbModifierGroupDao = new DtbModifierGroupDao(dtbModifierGroupDaoConfig, this);
        dtbModifierItemDao = new DtbModifierItemDao(dtbModifierItemDaoConfig, this);
        dtbPromotionDao = new DtbPromotionDao(dtbPromotionDaoConfig, this);
        dtbPromoDao = new DtbPromoDao(dtbPromoDaoConfig, this);
        dtbPromoApplyVariantDao = new DtbPromoApplyVariantDao(dtbPromoApplyVariantDaoConfig, this);
        dtbPromoFreeVariantDao = new DtbPromoFreeVariantDao(dtbPromoFreeVariantDaoConfig, this);
        dtbCustomerDao = new DtbCustomerDao(dtbCustomerDaoConfig, this);
        dtbCustomerAddressDao = new DtbCustomerAddressDao(dtbCustomerAddressDaoConfig, this);
        dtbGeneralSettingDao = new DtbGeneralSettingDao(dtbGeneralSettingDaoConfig, this);
        dtbSettingDao = new DtbSettingDao(dtbSettingDaoConfig, this);
        dtbSettingOptionDao = new DtbSettingOptionDao(dtbSettingOptionDaoConfig, this);
        dtbPaymentMethodDao = new DtbPaymentMethodDao(dtbPaymentMethodDaoConfig, this);
        dtbPredefinedPaymentMethodDao = new DtbPredefinedPaymentMethodDao(dtbPredefinedPaymentMethodDaoConfig, this);
        dtbPrinterDao = new DtbPrinterDao(dtbPrinterDaoConfig, this);
        dtbServerDao = new DtbServerDao(dtbServerDaoConfig, this);
        dtbClientDao = new DtbClientDao(dtbClientDaoConfig, this);
        dtbInventoryDao = new DtbInventoryDao(dtbInventoryDaoConfig, this);
        dtbInventoryCategoriesDao = new DtbInventoryCategoriesDao(dtbInventoryCategoriesDaoConfig, this);
        dtbIngredientsDao = new DtbIngredientsDao(dtbIngredientsDaoConfig, this);
        dtbSalesDao = new DtbSalesDao(dtbSalesDaoConfig, this);
        dtbBillingDao = new DtbBillingDao(dtbBillingDaoConfig, this);
        dtbRetailItemDao = new DtbRetailItemDao(dtbRetailItemDaoConfig, this);
        dtbItemVariantDao = new DtbItemVariantDao(dtbItemVariantDaoConfig, this);
        dtbItemVariantKeyDao = new DtbItemVariantKeyDao(dtbItemVariantKeyDaoConfig, this);
        dtbItemVariantKeyValuesDao = new DtbItemVariantKeyValuesDao(dtbItemVariantKeyValuesDaoConfig, this);
        dtbMPOSTDao = new DtbMPOSTDao(dtbMPOSTDaoConfig, this);
        dtbDiscountDao = new DtbDiscountDao(dtbDiscountDaoConfig, this);
        dtbGlobalDiscountDao = new DtbGlobalDiscountDao(dtbGlobalDiscountDaoConfig, this);
        dtbVariantDiscountDao = new DtbVariantDiscountDao(dtbVariantDiscountDaoConfig, this);
        dtbMapUserIDPermissionDao = new DtbMapUserIDPermissionDao(dtbMapUserIDPermissionDaoConfig, this);
        dtbItemVariantImageDao = new DtbItemVariantImageDao(dtbItemVariantImageDaoConfig, this);
        dtbItemVariantBundleDao = new DtbItemVariantBundleDao(dtbItemVariantBundleDaoConfig, this);

        // registerDao maps an entity class to its DAO inside the base session. Generic session
        // calls that take an entity or an entity class, such as inserting a DtbUserType object,
        // use this map to find the right DAO. Registration comes last, so the map only ever
        // receives DAOs that are fully built.
        registerDao(DtbUserType.class, dtbUserTypeDao);
        registerDao(DtbDeviceType.class, dtbDeviceTypeDao);
        registerDao(DtbInventoryUnitType.class, dtbInventoryUnitTypeDao);
        registerDao(DtbLanguage.class, dtbLanguageDao);
        registerDao(DtbPermission.class, dtbPermissionDao);
        registerDao(DtbPrinterType.class, dtbPrinterTypeDao);
        registerDao(DtbTableType.class, dtbTableTypeDao);
        registerDao(DtbVendor.class, dtbVendorDao);
        registerDao(DtbUser.class, dtbUserDao);
        registerDao(DtbDeal.class, dtbDealDao);
        registerDao(DtbDealCourse.class, dtbDealCourseDao);
        registerDao(DtbDealCourseItem.class, dtbDealCourseItemDao);
        registerDao(DtbMenu.class, dtbMenuDao);
        registerDao(DtbMenuName.class, dtbMenuNameDao);
        registerDao(DtbCategory.class, dtbCategoryDao);
        registerDao(DtbCategorySpec.class, dtbCategorySpecDao);
        registerDao(DtbCategorySpecValue.class, dtbCategorySpecValueDao);
        registerDao(DtbModifierGroup.class, dtbModifierGroupDao);
        registerDao(DtbModifierItem.class, dtbModifierItemDao);
        registerDao(DtbPromotion.class, dtbPromotionDao);
        registerDao(DtbPromo.class, dtbPromoDao);
        registerDao(DtbPromoApplyVariant.class, dtbPromoApplyVariantDao);
        registerDao(DtbPromoFreeVariant.class, dtbPromoFreeVariantDao);
        registerDao(DtbCustomer.class, dtbCustomerDao);
        registerDao(DtbCustomerAddress.class, dtbCustomerAddressDao);
        registerDao(DtbGeneralSetting.class, dtbGeneralSettingDao);
        registerDao(DtbSetting.class, dtbSettingDao);
        registerDao(DtbSettingOption.class, dtbSettingOptionDao);
        registerDao(DtbPaymentMethod.class, dtbPaymentMethodDao);
        registerDao(DtbPredefinedPaymentMethod.class, dtbPredefinedPaymentMethodDao);
        registerDao(DtbPrinter.class, dtbPrinterDao);
        registerDao(DtbServer.class, dtbServerDao);
        registerDao(DtbClient.class, dtbClientDao);
        registerDao(DtbInventory.class, dtbInventoryDao);
        registerDao(DtbInventoryCategories.class, dtbInventoryCategoriesDao);
        registerDao(DtbIngredients.class, dtbIngredientsDao);
        registerDao(DtbSales.class, dtbSalesDao);
        registerDao(DtbBilling.class, dtbBillingDao);
        registerDao(DtbRetailItem.class, dtbRetailItemDao);
        registerDao(DtbItemVariant.class, dtbItemVariantDao);
        registerDao(DtbItemVariantKey.class, dtbItemVariantKeyDao);
        registerDao(DtbItemVariantKeyValues.class, dtbItemVariantKeyValuesDao);
        registerDao(DtbMPOST.class, dtbMPOSTDao);
        registerDao(DtbDiscount.class, dtbDiscountDao);
        registerDao(DtbGlobalDiscount.class, dtbGlobalDiscountDao);
        registerDao(DtbVariantDiscount.class, dtbVariantDiscountDao);
        registerDao(DtbMapUserIDPermission.class, dtbMapUserIDPermissionDao);
        registerDao(DtbItemVariantImage.class, dtbItemVariantImageDao);
        // After this final registration, the session is fully usable. Each of the 49 entity
        // classes now has exactly one DAO registered.
        registerDao(DtbItemVariantBundle.class, dtbItemVariantBundleDao);
    }
    
    /**
     * Empties the identity scope of every table but leaves the database rows untouched.
     * Afterwards, loads read rows from the database again instead of returning cached objects. For
     * example, if an entity with key "A" was loaded before clear(), loading "A" again yields a new
     * object. The old object stays valid for whoever holds it, but the session no longer tracks
     * it.
     */
    public void clear() {
        // This relies on each config having had initIdentityScope called in the constructor. The
        // calls follow the same order in which the configs were set up.
        dtbUserTypeDaoConfig.getIdentityScope().clear();
        dtbDeviceTypeDaoConfig.getIdentityScope().clear();
        dtbInventoryUnitTypeDaoConfig.getIdentityScope().clear();
        dtbLanguageDaoConfig.getIdentityScope().clear();
        dtbPermissionDaoConfig.getIdentityScope().clear();
        dtbPrinterTypeDaoConfig.getIdentityScope().clear();
        dtbTableTypeDaoConfig.getIdentityScope().clear();
        dtbVendorDaoConfig.getIdentityScope().clear();
        dtbUserDaoConfig.getIdentityScope().clear();
        dtbDealDaoConfig.getIdentityScope().clear();
        dtbDealCourseDaoConfig.getIdentityScope().clear();
        dtbDealCourseItemDaoConfig.getIdentityScope().clear();
        dtbMenuDaoConfig.getIdentityScope().clear();
        dtbMenuNameDaoConfig.getIdentityScope().clear();
        dtbCategoryDaoConfig.getIdentityScope().clear();
        dtbCategorySpecDaoConfig.getIdentityScope().clear();
        dtbCategorySpecValueDaoConfig.getIdentityScope().clear();
        dtbModifierGroupDaoConfig.getIdentityScope().clear();
        dtbModifierItemDaoConfig.getIdentityScope().clear();
        dtbPromotionDaoConfig.getIdentityScope().clear();
        dtbPromoDaoConfig.getIdentityScope().clear();
        dtbPromoApplyVariantDaoConfig.getIdentityScope().clear();
        dtbPromoFreeVariantDaoConfig.getIdentityScope().clear();
        dtbCustomerDaoConfig.getIdentityScope().clear();
        dtbCustomerAddressDaoConfig.getIdentityScope().clear();
        dtbGeneralSettingDaoConfig.getIdentityScope().clear();
        dtbSettingDaoConfig.getIdentityScope().clear();
        dtbSettingOptionDaoConfig.getIdentityScope().clear();
        dtbPaymentMethodDaoConfig.getIdentityScope().clear();
        dtbPredefinedPaymentMethodDaoConfig.getIdentityScope().clear();
        dtbPrinterDaoConfig.getIdentityScope().clear();
        dtbServerDaoConfig.getIdentityScope().clear();
        dtbClientDaoConfig.getIdentityScope().clear();
        dtbInventoryDaoConfig.getIdentityScope().clear();
        dtbInventoryCategoriesDaoConfig.getIdentityScope().clear();
        dtbIngredientsDaoConfig.getIdentityScope().clear();
        dtbSalesDaoConfig.getIdentityScope().clear();
        dtbBillingDaoConfig.getIdentityScope().clear();
        dtbRetailItemDaoConfig.getIdentityScope().clear();
        dtbItemVariantDaoConfig.getIdentityScope().clear();
        dtbItemVariantKeyDaoConfig.getIdentityScope().clear();
        dtbItemVariantKeyValuesDaoConfig.getIdentityScope().clear();
        dtbMPOSTDaoConfig.getIdentityScope().clear();
        dtbDiscountDaoConfig.getIdentityScope().clear();
        dtbGlobalDiscountDaoConfig.getIdentityScope().clear();
        dtbVariantDiscountDaoConfig.getIdentityScope().clear();
        dtbMapUserIDPermissionDaoConfig.getIdentityScope().clear();
        dtbItemVariantImageDaoConfig.getIdentityScope().clear();
        // This is the last of the 49 scopes. No DAO field changes, so the same DAO instances keep
        // working with empty caches.
        dtbItemVariantBundleDaoConfig.getIdentityScope().clear();
    }

    /**
     * Getters only hand out the instances built in the constructor, and each getter returns a DAO
     * already registered with this session.
     */
    public DtbUserTypeDao getDtbUserTypeDao() {
        return dtbUserTypeDao;
    }

    public DtbDeviceTypeDao getDtbDeviceTypeDao() {
        return dtbDeviceTypeDao;
    }

    public DtbInventoryUnitTypeDao getDtbInventoryUnitTypeDao() {
        return dtbInventoryUnitTypeDao;
    }

    public DtbLanguageDao getDtbLanguageDao() {
        return dtbLanguageDao;
    }

    public DtbPermissionDao getDtbPermissionDao() {
        return dtbPermissionDao;
    }

    public DtbPrinterTypeDao getDtbPrinterTypeDao() {
        return dtbPrinterTypeDao;
    }

    public DtbTableTypeDao getDtbTableTypeDao() {
        return dtbTableTypeDao;
    }

    public DtbVendorDao getDtbVendorDao() {
        return dtbVendorDao;
    }

    public DtbUserDao getDtbUserDao() {
        return dtbUserDao;
    }

    public DtbDealDao getDtbDealDao() {
        return dtbDealDao;
    }

    /**
     * Returns the DAO for table DTB_DEAL_COURSE, whose rows are keyed by a String LocalID rather
     * than a numeric row id.
     */
    public DtbDealCourseDao getDtbDealCourseDao() {
        return dtbDealCourseDao;
    }

    public DtbDealCourseItemDao getDtbDealCourseItemDao() {
        return dtbDealCourseItemDao;
    }

    public DtbMenuDao getDtbMenuDao() {
        return dtbMenuDao;
    }

    public DtbMenuNameDao getDtbMenuNameDao() {
        return dtbMenuNameDao;
    }

    public DtbCategoryDao getDtbCategoryDao() {
        return dtbCategoryDao;
    }

    public DtbCategorySpecDao getDtbCategorySpecDao() {
        return dtbCategorySpecDao;
    }

    public DtbCategorySpecValueDao getDtbCategorySpecValueDao() {
        return dtbCategorySpecValueDao;
    }

    public DtbModifierGroupDao getDtbModifierGroupDao() {
        return dtbModifierGroupDao;
    }

    public DtbModifierItemDao getDtbModifierItemDao() {
        return dtbModifierItemDao;
    }

    public DtbPromotionDao getDtbPromotionDao() {
        return dtbPromotionDao;
    }

    public DtbPromoDao getDtbPromoDao() {
        return dtbPromoDao;
    }

    public DtbPromoApplyVariantDao getDtbPromoApplyVariantDao() {
        return dtbPromoApplyVariantDao;
    }

    public DtbPromoFreeVariantDao getDtbPromoFreeVariantDao() {
        return dtbPromoFreeVariantDao;
    }

    public DtbCustomerDao getDtbCustomerDao() {
        return dtbCustomerDao;
    }

    public DtbCustomerAddressDao getDtbCustomerAddressDao() {
        return dtbCustomerAddressDao;
    }

    public DtbGeneralSettingDao getDtbGeneralSettingDao() {
        return dtbGeneralSettingDao;
    }

    public DtbSettingDao getDtbSettingDao() {
        return dtbSettingDao;
    }

    public DtbSettingOptionDao getDtbSettingOptionDao() {
        return dtbSettingOptionDao;
    }

    public DtbPaymentMethodDao getDtbPaymentMethodDao() {
        return dtbPaymentMethodDao;
    }

    public DtbPredefinedPaymentMethodDao getDtbPredefinedPaymentMethodDao() {
        return dtbPredefinedPaymentMethodDao;
    }

    public DtbPrinterDao getDtbPrinterDao() {
        return dtbPrinterDao;
    }

    public DtbServerDao getDtbServerDao() {
        return dtbServerDao;
    }

    public DtbClientDao getDtbClientDao() {
        return dtbClientDao;
    }

    public DtbInventoryDao getDtbInventoryDao() {
        return dtbInventoryDao;
    }

    public DtbInventoryCategoriesDao getDtbInventoryCategoriesDao() {
        return dtbInventoryCategoriesDao;
    }

    public DtbIngredientsDao getDtbIngredientsDao() {
        return dtbIngredientsDao;
    }

    public DtbSalesDao getDtbSalesDao() {
        return dtbSalesDao;
    }

    public DtbBillingDao getDtbBillingDao() {
        return dtbBillingDao;
    }

    public DtbRetailItemDao getDtbRetailItemDao() {
        return dtbRetailItemDao;
    }

    public DtbItemVariantDao getDtbItemVariantDao() {
        return dtbItemVariantDao;
    }

    public DtbItemVariantKeyDao getDtbItemVariantKeyDao() {
        return dtbItemVariantKeyDao;
    }

    public DtbItemVariantKeyValuesDao getDtbItemVariantKeyValuesDao() {
        return dtbItemVariantKeyValuesDao;
    }

    public DtbMPOSTDao getDtbMPOSTDao() {
        return dtbMPOSTDao;
    }

    public DtbDiscountDao getDtbDiscountDao() {
        return dtbDiscountDao;
    }

    public DtbGlobalDiscountDao getDtbGlobalDiscountDao() {
        return dtbGlobalDiscountDao;
    }

    public DtbVariantDiscountDao getDtbVariantDiscountDao() {
        return dtbVariantDiscountDao;
    }

    public DtbMapUserIDPermissionDao getDtbMapUserIDPermissionDao() {
        return dtbMapUserIDPermissionDao;
    }

    public DtbItemVariantImageDao getDtbItemVariantImageDao() {
        return dtbItemVariantImageDao;
    }

    /**
     * This is the last getter. Like the others, it returns a final field that was set in the
     * constructor, so it never returns a different instance.
     */
    public DtbItemVariantBundleDao getDtbItemVariantBundleDao() {
        return dtbItemVariantBundleDao;
    }
}
