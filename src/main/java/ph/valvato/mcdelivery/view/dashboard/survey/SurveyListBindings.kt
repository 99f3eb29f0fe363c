/*
 * Binds the survey screen's loading indicator, question list and alternative layout to the states
 * of a SurveyViewModel, observing for as long as the fragment's view lifecycle lasts. The list
 * merges locally saved answers for the current order with the questionnaire from a Success state,
 * and it is shown only when the questionnaire has exactly six questions. In every other Success
 * case the LinearLayoutCompat adapter shows instead, so exactly one of the two views is visible on
 * Success.
 */
package ph.valvato.mcdelivery.view.dashboard.survey

import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ph.valvato.mcdelivery.models.survey.SurveyAnswerState
import ph.valvato.mcdelivery.models.survey.SurveyDataResponse
import ph.valvato.mcdelivery.models.survey.SurveyDataState
import ph.valvato.mcdelivery.models.survey.localToResponse
import ph.valvato.mcdelivery.models.survey.responseAddAnswer
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible

@BindingAdapter(
    value = [
        "fragment",
        "viewModel"
    ]
)
/**
 * Two LiveData streams drive one indicator, so the stream that emitted most recently decides
 * visibility. A non-loading survey-data state can therefore hide the bar while an answer
 * submission is still loading.
 */
fun setLoading(progressBar: ProgressBar, fragment: SurveyFragment, surveyViewModel: SurveyViewModel) {
    surveyViewModel.getSurveyDataResponse.observe(fragment.viewLifecycleOwner, { state ->
        progressBar.bringToFront()
        progressBar.visible(state is SurveyDataState.Loading)
    })
    surveyViewModel.surveyAnswerResponse.observe(fragment.viewLifecycleOwner, { state ->
        progressBar.bringToFront()
        progressBar.visible(state is SurveyAnswerState.Loading)
    })
}


@BindingAdapter(
    value = [
        "fragment",
        "viewModel"
    ]
)
fun setSurveyList(recyclerView: RecyclerView, fragment: SurveyFragment, surveyViewModel: SurveyViewModel) {
    // The variable lets the observeOnce callback hand the saved answers to the Success observer below.
    var surveyDataLocal: SurveyDataResponse? = null
    // Restores locally saved answers for the current order, if any
    surveyViewModel.userPreference.surveyData.asLiveData().observeOnce(fragment.viewLifecycleOwner, { list ->
        list?.filter { local ->
            local.orderHistoryId == surveyViewModel.orderHistoryId
        }?.let {
            // If several saved entries match this order, only the first is used. An empty match
            // leaves it null.
            if (it.isNotEmpty()) {
                // The saved answers are read when each Success arrives. A Success delivered before
                // this callback runs gets null, and the questionnaire is used without the saved
                // answers.
                surveyDataLocal = it.first().localToResponse()
            }
        }
    })
    surveyViewModel.getSurveyDataResponse.observe(fragment.viewLifecycleOwner, { state ->
        if (state is SurveyDataState.Success) {
            // The adapter is built once, so its editable flag (answered.not()) comes from the
            // first Success only. Later Successes replace the list but keep that flag.
            if (recyclerView.adapter == null) {
                // When responseAddAnswer yields null, the plain questionnaire from the response is
                // shown instead.
                recyclerView.adapter = SurveyAdapter(
                    recyclerView.context,
                    state.data.responseAddAnswer(surveyDataLocal)
                        ?: state.data.surveyData.questionnaire,
                    fragment,
                    state.data.surveyData.answered.not()
                )
                // The layout manager is set only together with the first adapter, so later
                // Successes reuse it.
                recyclerView.layoutManager = LinearLayoutManager(
                    recyclerView.context,
                    RecyclerView.VERTICAL,
                    false
                )
            } else {
                (recyclerView.adapter as SurveyAdapter).updateList(
                    state.data.responseAddAnswer(surveyDataLocal)
                        ?: state.data.surveyData.questionnaire
                )
            }
            recyclerView.visible(state.data.surveyData.questionnaire.size == 6)
        }
    })
}

@BindingAdapter(
    value = [
        "fragment",
        "viewModel"
    ]
)
/**
 * This is the complement of the list's six-question check: it shows only on Success with, for
 * example, 5 or 7 questions. It stays hidden during Loading and all other states.
 */
fun setLoading(linearLayoutCompat: LinearLayoutCompat, fragment: SurveyFragment, surveyViewModel: SurveyViewModel) {
    surveyViewModel.getSurveyDataResponse.observe(fragment.viewLifecycleOwner, { state ->
        linearLayoutCompat.visible(state is SurveyDataState.Success && state.data.surveyData.questionnaire.size != 6)
    })
}
