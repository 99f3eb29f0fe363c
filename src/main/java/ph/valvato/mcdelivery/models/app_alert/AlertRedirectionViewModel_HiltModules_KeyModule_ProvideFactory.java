/*
 * Singleton Dagger factory that supplies the string key for AlertRedirectionViewModel by reading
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
public final class AlertRedirectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public String get() {
        return provide();
    }

    // Every call returns the same instance, since get() holds no state; keeping it in
    // InstanceHolder delays its creation until create first runs, and class initialisation makes
    // that happen once.
    public static AlertRedirectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = AlertRedirectionViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final AlertRedirectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertRedirectionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
