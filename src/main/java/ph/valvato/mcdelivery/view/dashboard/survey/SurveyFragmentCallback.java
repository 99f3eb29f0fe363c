/*
 * Adapts a Kotlin no-argument function to several static SurveyFragment methods, so one class can
 * serve many call sites. The int fixed at construction picks which method each invoke runs, the
 * fragment is passed as its only argument, and the method's result is returned unchanged.
 */
package ph.valvato.mcdelivery.view.dashboard.survey;

import kotlin.jvm.functions.Function0;

// Dispatches to the SurveyFragment function selected by id.
public final class SurveyFragmentCallback implements Function0 {

    /**
     * Fixed selector read on every invoke. Values 0 to 4 pick a named case, and any other value
     * falls to the default branch.
     */
    public final int id;
    public final SurveyFragment fragment;

    public SurveyFragmentCallback(SurveyFragment surveyFragment, int i) {
        this.id = i;
        this.fragment = surveyFragment;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return SurveyFragment.createSurveyAdapter(this.fragment);
            case 1:
                return SurveyFragment.createLoadingDialog(this.fragment);
            case 2:
                return SurveyFragment.createErrorDialog(this.fragment);
            case 3:
                return SurveyFragment.createSuccessDialog(this.fragment);
            case 4:
                return SurveyFragment.createSurveyStateListener(this.fragment);
            default:
                // Reached for 5 and for any negative or larger id, so an unexpected id runs this
                // handler instead of failing.
                return SurveyFragment$subscribeObservables$callback$1.handleCallback(this.fragment);
        }
    }
}
