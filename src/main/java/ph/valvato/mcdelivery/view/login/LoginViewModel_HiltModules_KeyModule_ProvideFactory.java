/*
 * Serves the LoginViewModel key string to dagger from one shared factory instance. create() hands
 * out the instance held by InstanceHolder, and get() delegates to the static provide().
 */
package ph.valvato.mcdelivery.view.login;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        /**
         * Held in a nested class, so Java class initialization builds the instance only when
         * InstanceHolder is first used.
         */
        private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();

        public static LoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * The key passes through checkNotNullFromProvides before it is returned. get() always yields this same string.
     */
    public static String provide() {
        String key = LoginViewModel_HiltModules.KeyModule.provide();
        dagger.internal.Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
