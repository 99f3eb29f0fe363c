/*
 * Singleton Dagger factory that supplies the string key for AppAlertViewModel by reading
 * KeyModule.provide.
 */
package ph.valvato.mcdelivery.models.app_alert;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * get() and provide() return the same key literal, and Preconditions.checkNotNullFromProvides(key)
 * runs on it before it is returned.
 */
@SuppressWarnings({"unchecked","deprecation"})
public final class AppAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public String get() {
        return provide();
    }

    // Every call returns the same instance, since get() holds no state; InstanceHolder delays its
    // creation until create first runs, and class initialisation makes that happen once.
    public static AppAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = AppAlertViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final AppAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppAlertViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
