/*
 * Serves the ProfileViewModel key string as a Dagger Factory by delegating to KeyModule.provide,
 * and hands out one shared instance.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public String get() { return provide(); }

    public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = ProfileViewModel_HiltModules.KeyModule.provide();
        // Dagger's check throws if the provided key is null, so a null never reaches the injection
        // graph.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    // The holder class defers creating the single instance until create() first touches it.
    private static final class InstanceHolder {
        private static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
