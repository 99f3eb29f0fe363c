/*
 * Configures one survey question row: a rating question puts its text into the row's title view
 * and shows the row, while the text-question container is always hidden.
 */
package ph.valvato.mcdelivery.view.dashboard.survey

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.textview.MaterialTextView
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.survey.SurveyQuestionData
import ph.valvato.mcdelivery.utils.visible

@BindingAdapter(
    value = [
        "setSurveyDataRating"
    ]
)
fun setSurveyDataRating(
    linearLayoutCompat: LinearLayoutCompat,
    surveyData: SurveyQuestionData
) {
    // For any type other than the rating type, the row is hidden and its title is left as it was.
    if (surveyData.type == SurveyQuestionType.RATING.type) {
        linearLayoutCompat.findViewById<MaterialTextView>(R.id.title).text = surveyData.question
        linearLayoutCompat.visible(true)
    } else {
        linearLayoutCompat.visible(false)
    }
}

@BindingAdapter(
    value = [
        "setSurveyDataText"
    ]
)
fun setSurveyDataText(
    linearLayoutCompat: LinearLayoutCompat,
    surveyData: SurveyQuestionData
) {
    // surveyData is not read, so every row bound this way is hidden whatever its question type.
    linearLayoutCompat.visible(false)
}
