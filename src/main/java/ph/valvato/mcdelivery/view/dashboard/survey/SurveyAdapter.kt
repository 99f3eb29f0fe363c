/*
 * Shows survey questions in a recycler list. Every row is bound to its question, plus the same
 * state listener and enable flag shared by all rows.
 */
package ph.valvato.mcdelivery.view.dashboard.survey

import android.content.Context
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemSurveyBinding
import ph.valvato.mcdelivery.models.survey.SurveyQuestionData

class SurveyAdapter(
    context: Context,
    surveyQuestionData: List<SurveyQuestionData>,
    val state: SurveyStateListener,
    val enable: Boolean,
) :
    BaseRecyclerAdapter<ItemSurveyBinding, SurveyQuestionData>(
        context,
        R.layout.item_survey,
        ArrayList(surveyQuestionData)
    ) {

    fun updateList(updatedItems: ArrayList<SurveyQuestionData>) {
        this.items = updatedItems
        // Redraws every row, because the list is replaced outright and no difference is computed.
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemSurveyBinding, item: SurveyQuestionData) {
        binding.surveyQuestionData = item
        binding.state = state
        binding.enable = enable
        // Applies the new values at once, so a recycled row never briefly shows the previous
        // question.
        binding.executePendingBindings()

    }
}
