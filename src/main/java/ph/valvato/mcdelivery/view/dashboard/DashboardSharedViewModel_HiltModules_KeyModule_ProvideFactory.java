package ph.valvato.mcdelivery.view.dashboard;

import C.m_2;

/**
 * get() and provide() return the same key literal, and m_2.c(key) runs on it before it is
 * returned.
 */
@SuppressWarnings({"unchecked","deprecation"})
public final class DashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory implements m5.a_2 {
    @Override
    public String get() {
        return provide();
    }

    // Holder idiom: INSTANCE is built once, on the first create() call, through thread-safe class
    // initialization.
    public static DashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = DashboardSharedViewModel_HiltModules.KeyModule.provide();
        m_2.c(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final DashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
