package ph.valvato.mcdelivery.view.dashboard.survey

import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import ph.valvato.mcdelivery.models.survey.SurveyDataState
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.visible

/**
 * Binding adapter for the submit button.
 *
 * @param button The submit button that will be bound
 * @param fragment The lifecycle owner used to observe the view model
 * @param viewModel The view model containing the state data
 */
@BindingAdapter("fragment", "viewModel")
fun setSurveySubmit(
    button: MaterialButton,
    fragment: SurveyFragment,
    viewModel: SurveyViewModel,
) {
    viewModel.apply {
        // These observers follow the fragment's view lifecycle and are removed when that view is
        // destroyed.
        getSurveyDataResponse.observe(fragment.viewLifecycleOwner) { dataState ->
            var isVisible = false
            var isEnabled = false

            // Loading and error states leave the button hidden and disabled.
            if (dataState is SurveyDataState.Success) {
                val data = dataState.data
                isVisible = data.surveyData.questionnaire.isNotEmpty()
                // A survey that is already answered cannot be submitted again. Otherwise the
                // button is enabled only when the answers validate.
                isEnabled = if (data.surveyData.answered) false else viewModel.validateSurveyAnswer()
            }

            visible(button, isVisible)
            enable(button, isEnabled)
        }
        // Later readiness changes override the enabled state worked out from the data response.
        surveyAnswersReady.observe(fragment.viewLifecycleOwner) { enabled -> enable(button, enabled) }
        // The button stays disabled for every submission state
        surveyAnswerResponse.observe(fragment.viewLifecycleOwner) { enable(button, false) }
    }
}
