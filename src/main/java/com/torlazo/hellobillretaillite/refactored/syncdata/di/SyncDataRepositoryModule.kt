/*
 * Builds the data-sync layer for Dagger. Each provider combines local DAOs, the
 * SharedPreferenceManager and the Retrofit ApiService into a repository implementation, which it
 * returns as that repository's interface. The per-entity repositories then feed two aggregators:
 * PostOfflineWorker, and SyncDataRepositoryImpl, which also receives the worker. Dagger therefore
 * builds the entity repositories first, then the worker, then the sync repository. The order of
 * the providers in the class has no effect, because Dagger orders construction from the parameter
 * graph and rejects a dependency cycle at compile time. Every provider here is @Singleton, so
 * within the owning component all consumers share one instance of each repository.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.di

import android.content.Context

import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.AccountReceivableDao
import com.torlazo.hellobillretaillite.refactored.data.dao.CategoryDao
import com.torlazo.hellobillretaillite.refactored.data.dao.CustomerDao
import com.torlazo.hellobillretaillite.refactored.data.dao.DeviceDao
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantBundleDao
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao
import com.torlazo.hellobillretaillite.refactored.data.dao.MasterDao
import com.torlazo.hellobillretaillite.refactored.data.dao.MasterShiftDao
import com.torlazo.hellobillretaillite.refactored.data.dao.PettyCashDao
import com.torlazo.hellobillretaillite.refactored.data.dao.PriceSchemeDao
import com.torlazo.hellobillretaillite.refactored.data.dao.PromotionDao
import com.torlazo.hellobillretaillite.refactored.data.dao.RetailItemDao
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesEmailDao
import com.torlazo.hellobillretaillite.refactored.data.dao.SettingsDao
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.SyncDataRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.accoountreceivable.AccountReceivableRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.accoountreceivable.AccountReceivableRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.branch.BranchRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.branch.BranchRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.category.CategoryRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.category.CategoryRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.customer.CustomerRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.customer.CustomerRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.device.DeviceRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.device.DeviceRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.fcm.FcmRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.fcm.FcmRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.itemvariant.ItemVariantRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.itemvariant.ItemVariantRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.master.MasterRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.master.MasterRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.mastershift.MasterShiftRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.mastershift.MasterShiftRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue.NextBillValueRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue.NextBillValueRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.pettycash.PettyCashRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.pettycash.PettyCashRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.promotion.PromotionRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.promotion.PromotionRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.retailitem.RetailItemRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.retailitem.RetailItemRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales.SalesRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales.SalesRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.salesemail.SalesEmailRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.salesemail.SalesEmailRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.user.UserRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.user.UserRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.syncdata.usecase.SyncDataRepository
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

/**
 * This class provides the repositories used for syncing data
 */
@Module
class SyncDataRepositoryModule {

    /**
     * Scoped provider: Dagger calls it at most once per component and caches the result, so every
     * injection site gets the same BranchRepositoryImpl.
     */
    @Provides
    @Singleton
    fun providesBranchRepository(
        sharedPreference: SharedPreferenceManager,
        retrofit: ApiService
    ): BranchRepository {
        // No DAO is passed. The implementation is built from preferences and the API client only,
        // in that positional order.
        return BranchRepositoryImpl(sharedPreference, retrofit)
    }

    /**
     * The category DAO is also requested by providesRetailItemRepository, so both repositories
     * depend on the same DAO type.
     */
    @Provides
    @Singleton
    fun providesCategoryRepository(
        categoryDao: CategoryDao,
        sharedPreference: SharedPreferenceManager,
        retrofit: ApiService
    ): CategoryRepository {
        // Arguments are positional (DAO, preferences, API client), and returning the interface
        // keeps callers unaware of the implementation class.
        return CategoryRepositoryImpl(categoryDao, sharedPreference, retrofit)
    }

    /**
     * CustomerDao is requested here and again by providesSalesRepository, which passes it to
     * SalesRepositoryImpl.
     */
    @Provides
    @Singleton
    fun providesCustomerRepository(
        customerDao: CustomerDao,
        sharedPreference: SharedPreferenceManager,
        retrofit: ApiService
    ): CustomerRepository {
        return CustomerRepositoryImpl(customerDao, sharedPreference, retrofit)
    }

    /**
     * The device repository follows the usual DAO, preferences and API client pattern. It is
     * injected into both aggregators further down.
     */
    @Provides
    @Singleton
    fun providesDeviceRepository(
        deviceDao: DeviceDao,
        sharedPreference: SharedPreferenceManager,
        retrofit: ApiService
    ): DeviceRepository {
        return DeviceRepositoryImpl(deviceDao, sharedPreference, retrofit)
    }

    /**
     * ItemVariantDao is requested by three providers in this module: this one, the retail item
     * provider and the sales provider.
     */
    @Provides
    @Singleton
    fun providesItemVariantRepository(
        itemVariantDao: ItemVariantDao,
        sharedPreference: SharedPreferenceManager,
        retrofit: ApiService
    ): ItemVariantRepository {
        return ItemVariantRepositoryImpl(itemVariantDao, sharedPreference, retrofit)
    }

    /**
     * Master data spans three DAOs: master, master shift and settings. MasterShiftDao is also the
     * only input of providesMasterShiftRepository.
     */
    @Provides
    @Singleton
    fun providesMasterRepository(
        masterDao: MasterDao,
        masterShiftDao: MasterShiftDao,
        settingsDao: SettingsDao,
        sharedPreference: SharedPreferenceManager,
        retrofit: ApiService
    ): MasterRepository {
        // Argument order must match MasterRepositoryImpl's constructor. The three DAOs have
        // distinct types, so a swap among them fails to compile rather than silently miswiring.
        return MasterRepositoryImpl(masterDao, masterShiftDao, settingsDao, sharedPreference, retrofit)
    }

    /**
     * The next bill value repository has no DAO parameter and works from preferences and the API
     * client alone.
     */
    @Provides
    @Singleton
    fun providesNextBillValueRepository(
        sharedPreference: SharedPreferenceManager,
        retrofit: ApiService
    ): NextBillValueRepository {
        return NextBillValueRepositoryImpl(
            sharedPreference, retrofit
        )
    }

    /**
     * The promotion repository uses the standard three-dependency shape. Of the two aggregators,
     * only SyncDataRepositoryImpl receives it.
     */
    @Provides
    @Singleton
    fun providesPromotionRepository(
        promotionDao: PromotionDao,
        sharedPreference: SharedPreferenceManager,
        retrofit: ApiService
    ): PromotionRepository {
        return PromotionRepositoryImpl(promotionDao, sharedPreference, retrofit)
    }

    /**
     * Widest entity provider: it takes five DAOs plus preferences, the API client and a Context.
     */
    @Provides
    @Singleton
    fun providesRetailItemRepository(
        categoryDao: CategoryDao,
        retailItemDao: RetailItemDao,
        itemVariantDao: ItemVariantDao,
        priceSchemeDao: PriceSchemeDao,
        itemVariantBundleDao: ItemVariantBundleDao,
        sharedPreference: SharedPreferenceManager,
        retrofit: ApiService,
        @ApplicationContext appContext: Context
    ): RetailItemRepository {
        return RetailItemRepositoryImpl(
            categoryDao,
            retailItemDao,
            itemVariantDao,
            priceSchemeDao,
            itemVariantBundleDao,
            sharedPreference,
            retrofit,
            appContext
        )
    }

    /**
     * Sales needs its own DAO plus the customer and item-variant DAOs, so it reads or writes
     * across those tables besides sales.
     */
    @Provides
    @Singleton
    fun providesSalesRepository(
        salesDao: SalesDao,
        customerDao: CustomerDao,
        itemVariantDao: ItemVariantDao,
        sharedPreference: SharedPreferenceManager,
        retrofit: ApiService
    ): SalesRepository {
        return SalesRepositoryImpl(salesDao, customerDao, itemVariantDao, sharedPreference, retrofit)
    }

    /**
     * This provider takes the whole greenDAO DaoSession instead of a single DAO, so
     * UserRepositoryImpl can reach any entity DAO the session exposes.
     */
    @Provides
    @Singleton
    fun providesUserRepository(
        daoSession: DaoSession,
        sharedPreference: SharedPreferenceManager,
        retrofit: ApiService
    ): UserRepository {
        return UserRepositoryImpl(daoSession, sharedPreference, retrofit)
    }

    /**
     * This is the only repository here built without preferences or the API client. It depends
     * solely on MasterShiftDao.
     */
    @Provides
    @Singleton
    fun providesMasterShiftRepository(masterShiftDao: MasterShiftDao): MasterShiftRepository {
        return MasterShiftRepositoryImpl(masterShiftDao)
    }

    /**
     * Petty cash takes SalesDao in addition to its own DAO, alongside preferences and the API
     * client.
     */
    @Provides
    @Singleton
    fun providesPettyCashRepository(
        pettyCashDao: PettyCashDao,
        salesDao: SalesDao,
        sharedPreference: SharedPreferenceManager,
        retrofit: ApiService
    ): PettyCashRepository {
        return PettyCashRepositoryImpl(pettyCashDao, salesDao, sharedPreference, retrofit)
    }

    /**
     * The accounts receivable repository takes its DAO, preferences and API client. It is passed
     * to both aggregators below.
     */
    @Provides
    @Singleton
    fun providesAccountReceivableRepository(
        accountReceivableDao: AccountReceivableDao,
        sharedPreference: SharedPreferenceManager,
        retrofit: ApiService
    ): AccountReceivableRepository {
        return AccountReceivableRepositoryImpl(accountReceivableDao, sharedPreference, retrofit)
    }

    /**
     * Unlike most providers here, FcmRepositoryImpl takes the API client before preferences. The
     * two types differ, so reordering is caught by the compiler.
     */
    @Provides
    @Singleton
    fun providesFcmRepository(retrofit: ApiService, sharedPreference: SharedPreferenceManager): FcmRepository {
        return FcmRepositoryImpl(retrofit, sharedPreference)
    }

    /**
     * Within this module, the sales email repository is consumed only by providePostOfflineWorker,
     * not by the sync repository. It combines the sales and sales-email DAOs.
     */
    @Provides
    @Singleton
    fun provideSalesEmailRepository(
        salesDao: SalesDao,
        salesEmailDao: SalesEmailDao,
        retrofit: ApiService,
        sharedPreference: SharedPreferenceManager
    ): SalesEmailRepository {
        // Argument order here is DAOs, then the API client, then preferences, which differs from
        // the DAO, preferences, API client order used elsewhere.
        return SalesEmailRepositoryImpl(salesDao, salesEmailDao, retrofit, sharedPreference)
    }

    /**
     * The top-level sync repository aggregates fourteen entity repositories and the
     * PostOfflineWorker, plus the application Context, preferences and the API client. Requesting
     * it forces Dagger to build all of those first.
     */
    @Provides
    @Singleton
    fun providesSyncDataRepository(
        @ApplicationContext appContext: Context,
        sharedPreference: SharedPreferenceManager,
        retrofit: ApiService,
        branchRepository: BranchRepository,
        categoryRepository: CategoryRepository,
        customerRepository: CustomerRepository,
        deviceRepository: DeviceRepository,
        itemVariantRepository: ItemVariantRepository,
        masterRepository: MasterRepository,
        nextBillValueRepository: NextBillValueRepository,
        promotionRepository: PromotionRepository,
        salesRepository: SalesRepository,
        userRepository: UserRepository,
        retailItemRepository: RetailItemRepository,
        masterShiftRepository: MasterShiftRepository,
        pettyCashRepository: PettyCashRepository,
        accountReceivableRepository: AccountReceivableRepository,
        postOfflineWorker: PostOfflineWorker
    ): SyncDataRepository {
        // Positional arguments must follow SyncDataRepositoryImpl's constructor exactly. Because
        // each repository has its own interface type, a misplaced argument is a compile error.
        return SyncDataRepositoryImpl(
            appContext,
            sharedPreference,
            retrofit,
            branchRepository,
            categoryRepository,
            customerRepository,
            deviceRepository,
            itemVariantRepository,
            masterRepository,
            nextBillValueRepository,
            promotionRepository,
            salesRepository,
            userRepository,
            retailItemRepository,
            masterShiftRepository,
            pettyCashRepository,
            accountReceivableRepository,
            postOfflineWorker
        )
    }

    @Provides
    @Singleton
    fun providePostOfflineWorker(
        customerRepository: CustomerRepository,
        categoryRepository: CategoryRepository,
        itemVariantRepository: ItemVariantRepository,
        retailItemRepository: RetailItemRepository,
        salesRepository: SalesRepository,
        deviceRepository: DeviceRepository,
        accountReceivableRepository: AccountReceivableRepository,
        nextBillValueRepository: NextBillValueRepository,
        salesEmailRepository: SalesEmailRepository,
        pettyCashRepository: PettyCashRepository,
        masterRepository: MasterRepository
    ): PostOfflineWorker {
        // The worker is built directly with its constructor here. Changing that constructor
        // requires updating this call and the parameter list above together.
        return PostOfflineWorker(
            customerRepository,
            categoryRepository,
            itemVariantRepository,
            retailItemRepository,
            salesRepository,
            deviceRepository,
            accountReceivableRepository,
            nextBillValueRepository,
            salesEmailRepository,
            pettyCashRepository,
            masterRepository
        )
    }
}
