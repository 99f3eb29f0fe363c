/*
 * Shows answered survey questions as a read-only list. Each row gets its SurveyQuestionData
 * through the layout's surveyAnswerData variable, and updateList swaps the whole list.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemSurveyAnsweredOrderHistoryBinding
import ph.valvato.mcdelivery.models.survey.SurveyQuestionData

class SurveyAnsweredOrderHistoryAdapter(
    context: Context,
    surveyData: List<SurveyQuestionData>
): BaseRecyclerAdapter<ItemSurveyAnsweredOrderHistoryBinding, SurveyQuestionData>(
    context,
    R.layout.item_survey_answered_order_history,
    ArrayList(surveyData)
) {
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(updatedItems: ArrayList<SurveyQuestionData>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemSurveyAnsweredOrderHistoryBinding, item: SurveyQuestionData) {
        binding.surveyAnswerData = item
        // Applies the binding at once, so a recycled row shows the new item's values before it is
        // drawn rather than on a later frame.
        binding.executePendingBindings()
    }
}
