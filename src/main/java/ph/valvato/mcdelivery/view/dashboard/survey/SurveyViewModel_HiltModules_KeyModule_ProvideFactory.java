/*
 * Dagger factory for the key string. A single shared instance is created through the holder-class
 * idiom, and get routes back to KeyModule.provide, whose result is null-checked before it is
 * returned.
 */
package ph.valvato.mcdelivery.view.dashboard.survey;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * The holder class is initialised on first access, so the JVM's class-initialisation rules
         * create this instance once, without explicit locking.
         */
        private static final SurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveyViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}

        public static SurveyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String surveyViewModel = SurveyViewModel_HiltModules.KeyModule.provide();
        // Throws if the module yields null, as Dagger requires of provides methods.
        Preconditions.checkNotNullFromProvides(surveyViewModel);
        return surveyViewModel;
    }

    @Override
    public String get() {
        return provide();
    }
}
