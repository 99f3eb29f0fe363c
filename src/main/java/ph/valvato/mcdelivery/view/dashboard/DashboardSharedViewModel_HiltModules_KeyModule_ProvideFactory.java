/*
 * Singleton Dagger factory that supplies the string key for DashboardSharedViewModel by reading
 * KeyModule.provide.
 */
package ph.valvato.mcdelivery.view.dashboard;

import dagger.internal.Preconditions;

/**
 * get() and provide() return the same key literal, and Preconditions.checkNotNullFromProvides(key)
 * runs on it before it is returned.
 */
@SuppressWarnings({"unchecked","deprecation"})
public final class DashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
    @Override
    public String get() {
        return provide();
    }

    // Every call returns the same instance, since get() holds no state; InstanceHolder delays its
    // creation until create first runs, and class initialisation makes that happen once.
    public static DashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = DashboardSharedViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final DashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
