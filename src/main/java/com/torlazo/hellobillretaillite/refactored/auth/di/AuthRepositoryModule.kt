/*
 * Dagger module that hands out one shared AuthRepository, an AuthRepositoryImpl built from the
 * injected SharedPreferenceManager and UserDao. Because of @Singleton, every injection point in
 * the component receives that same instance.
 */
package com.torlazo.hellobillretaillite.refactored.auth.di

import com.torlazo.hellobillretaillite.refactored.auth.repository.AuthRepository
import com.torlazo.hellobillretaillite.refactored.auth.repository.AuthRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.UserDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AuthRepositoryModule {
    @Singleton
    @Provides
    fun provideAuthRepository(sharedPreferenceManager: SharedPreferenceManager, userDao: UserDao) : AuthRepository {
        return AuthRepositoryImpl(sharedPreferenceManager, userDao)
    }
}
