/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean> that always yields true. Because the
 * factory carries no state, create() returns one shared instance held by the lazily loaded
 * InstanceHolder class.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle;

import dagger.internal.Factory;

public final class DialogBundleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static DialogBundleViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DialogBundleViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final DialogBundleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DialogBundleViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
