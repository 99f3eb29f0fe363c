package ph.valvato.mcdelivery.view.login;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements m5.a_2 {

    /**
     * Holds one shared instance, created when this holder class is first loaded.
     */
    public static final class InstanceHolder {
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
     * The key passes through C.m_2.c before it is returned. get() always yields this same string.
     */
    public static String provide() {
        String key = LoginViewModel_HiltModules.KeyModule.provide();
        C.m_2.c(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
