/*
 * Binds the past-orders screen's survey views to one SurveyViewModel stream, observed with the
 * activity as lifecycle owner. A shimmer shows while loading. On Success, a start-survey text and
 * the question list appear when the questionnaire has exactly six questions, and a rating layout
 * appears when it has any other count. The list's adapter depends on whether the survey was
 * already answered.
 */
package ph.valvato.mcdelivery.view.dashboard.survey

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.survey.SurveyDataState
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.SurveyAnsweredOrderHistoryAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.SurveyOrderHistoryAdapter
import ph.valvato.mcdelivery.view.dashboard.order.PastOrdersActivity

@BindingAdapter(
    value = [
        "activity",
        "viewModel"
    ]
)
fun setLoadingSurveyOrder(shimmerFrameLayout: ShimmerFrameLayout, activity: PastOrdersActivity, surveyViewModel: SurveyViewModel) {
    surveyViewModel.getSurveyDataResponse.observe(activity, { state ->
        shimmerFrameLayout.bringToFront()
        shimmerFrameLayout.visible(state is SurveyDataState.Loading)
    })
}

@BindingAdapter(
    value = [
        "surveyStateListener",
        "viewModel",
        "activity"
    ]
)
fun setOnClickListener(materialTextView: MaterialTextView, surveyStateListener: SurveyStateListener, surveyViewModel: SurveyViewModel, activity: PastOrdersActivity) {
    surveyViewModel.getSurveyDataResponse.observe(activity, { state ->
        materialTextView.visible(state is SurveyDataState.Success && state.data.surveyData.answered.not() && state.data.surveyData.questionnaire.size == 6)
        materialTextView.enable(state !is SurveyDataState.Loading)
    })
    // The listener is attached once, whatever the state. Visibility and the enabled flag are the
    // only things that gate the click.
    materialTextView.setOnClickListener { surveyStateListener.startSurveyActivity(true) }
}

@BindingAdapter(
    value = [
        "activity",
        "viewModel"
    ]
)
fun setRatingLayout(materialCardView: MaterialCardView, activity: PastOrdersActivity, surveyViewModel: SurveyViewModel) {
    // The view is looked up inside the card on every emission. It is hidden during Loading, so it
    // shows only after a Success whose questionnaire count is not six.
    surveyViewModel.getSurveyDataResponse.observe(activity, { state ->
        materialCardView.findViewById<LinearLayoutCompat>(R.id.questionnaire_parent).visible(state is SurveyDataState.Success && state.data.surveyData.questionnaire.size != 6)
    })
}

@BindingAdapter(
    value = [
        "activity",
        "viewModel"
    ]
)
fun setSurveyListSurveyOrder(recyclerView: RecyclerView, activity: PastOrdersActivity, surveyViewModel: SurveyViewModel) {
    surveyViewModel.getSurveyDataResponse.observe(activity, { state ->
        if (state is SurveyDataState.Success) {
            // Unlike the fragment's list, a new adapter and layout manager are created on every
            // Success. A change in the answered flag therefore switches between the editable and
            // the answered adapter.
            recyclerView.adapter = if (state.data.surveyData.answered.not()) {
                SurveyOrderHistoryAdapter(
                    recyclerView.context,
                    state.data.surveyData.questionnaire
                )
            } else {
                SurveyAnsweredOrderHistoryAdapter(
                    recyclerView.context,
                    state.data.surveyData.questionnaire
                )
            }
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                RecyclerView.VERTICAL,
                false
            )
            // For example, a Success with 6 questions shows the list, while 4 questions hides it
            // and the rating layout above shows instead.
            recyclerView.visible(state.data.surveyData.questionnaire.size == 6)
        }
    })
}
