/*
 * Dagger factory that returns the CheckoutSharedViewModel key string, shared as a single lazily
 * created instance.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

public final class CheckoutSharedViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    /**
     * The nested holder delays creating INSTANCE until instance is first called. Java class
     * initialization makes that one-time creation thread-safe without explicit locking.
     */
    public static final class InstanceHolder {
        private static final CheckoutSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutSharedViewModel_HiltModules_KeyModule_ProvideFactory();

        public static CheckoutSharedViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    public static CheckoutSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static String provide() {
        String key = CheckoutSharedViewModel_HiltModules.KeyModule.provide();
        // Throws if the module returned null, so a missing key fails at this point instead of
        // later during injection.
        dagger.internal.Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
