/*
 * Groups two Hilt modules for SurveyViewModel. KeyModule returns the view model's fully qualified
 * class name, and BindsModule maps the concrete view model to the ViewModel type.
 */
package ph.valvato.mcdelivery.view.dashboard.survey;

import androidx.lifecycle.ViewModel;

public final class SurveyViewModel_HiltModules {
    /**
     * The private constructor blocks instantiation, so the class only holds the nested modules.
     */
    private SurveyViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel";
        }
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(SurveyViewModel surveyViewModel);
    }
}
