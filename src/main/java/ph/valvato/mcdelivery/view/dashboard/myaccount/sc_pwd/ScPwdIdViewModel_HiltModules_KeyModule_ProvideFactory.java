package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import C.m_2;

import m5.a_2;

/**
 * Stateless, so one shared instance serves every create. The holder class creates it on first use.
 */
public final class ScPwdIdViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {

    private static final class InstanceHolder {
        private static final ScPwdIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScPwdIdViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ScPwdIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Re-reads the key on every call; it passes through m_2.c before being returned.
     */
    public static String provide() {
        String key = ScPwdIdViewModel_HiltModules.KeyModule.provide();
        m_2.c(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
