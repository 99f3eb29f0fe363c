/*
 * Dagger factory for the ViewModel key string, shared as one lazily created instance. The holder
 * class loads only when create first touches it, and the JVM's class initialization builds the
 * instance once without explicit locking.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ScPwdIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    private static final class InstanceHolder {
        private static final ScPwdIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScPwdIdViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ScPwdIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Re-reads the key on every call; it passes through checkNotNullFromProvides before being returned.
     */
    public static String provide() {
        String key = ScPwdIdViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public String get() {
        // Defers to the static provide and reads no instance state, so every call returns the same
        // key string.
        return provide();
    }
}
