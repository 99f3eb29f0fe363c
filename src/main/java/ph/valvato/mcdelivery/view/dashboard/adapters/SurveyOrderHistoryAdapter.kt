/*
 * Shows survey questions as a read-only list with no click handling. Each row gets its
 * SurveyQuestionData through the layout's surveyQuestionData variable.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemSurveyOrderHistoryBinding
import ph.valvato.mcdelivery.models.survey.SurveyQuestionData

class SurveyOrderHistoryAdapter(
    context: Context,
    surveyData: List<SurveyQuestionData>
): BaseRecyclerAdapter<ItemSurveyOrderHistoryBinding, SurveyQuestionData>(
    context,
    R.layout.item_survey_order_history,
    ArrayList(surveyData)
) {
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(updatedItems: ArrayList<SurveyQuestionData>) {
        items = updatedItems
        // Redraws every row, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemSurveyOrderHistoryBinding, item: SurveyQuestionData) {
        binding.surveyQuestionData = item
        // Applies the binding at once, so a recycled row shows the new question before it is
        // drawn.
        binding.executePendingBindings()
    }
}
