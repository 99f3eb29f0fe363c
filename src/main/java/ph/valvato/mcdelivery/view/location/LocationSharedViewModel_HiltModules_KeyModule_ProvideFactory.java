/*
 * Dagger factory that exposes the LocationSharedViewModel key string. create returns one shared
 * instance, while get and the static provide both read the key from KeyModule.provide and reject
 * null.
 */
package ph.valvato.mcdelivery.view.location;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LocationSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static LocationSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = LocationSharedViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException when the key is null, so callers never get a null key.
        Preconditions.checkNotNull(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }

    public static final class InstanceHolder {
        /**
         * Built once when the JVM first loads InstanceHolder, so every call to create returns this
         * same object.
         */
        private static final LocationSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSharedViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static LocationSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
