/*
 * Binds the bundle dialog's use case interface to DialogBundleUseCaseImpl, wrapping whichever
 * repository the graph supplies.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle.di

import com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase.DialogBundleRepository
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase.DialogBundleUseCase
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase.DialogBundleUseCaseImpl

import dagger.Module
import dagger.Provides

@Module
class DialogBundleUseCaseModule {

    /**
     * This provider is unscoped, so each injection gets a new use case, but all of them share the
     * singleton repository.
     */
    @Provides
    fun provideDialogBundleUseCase(repository: DialogBundleRepository): DialogBundleUseCase =
        DialogBundleUseCaseImpl(repository)

}
