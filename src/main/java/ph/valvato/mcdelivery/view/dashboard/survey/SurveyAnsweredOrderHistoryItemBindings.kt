/*
 * Data-binding adapters that show one answered survey question. The rating adapter writes the
 * question and fills stars according to the stored answer. The text adapter shows the written
 * answer. Each adapter hides its container when the item is not its own question type. Because of
 * this, a layout can bind both containers to the same item and only the matching one appears.
 */
package ph.valvato.mcdelivery.view.dashboard.survey

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.textview.MaterialTextView
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.survey.SurveyQuestionData
import ph.valvato.mcdelivery.utils.visible

@BindingAdapter("setSurveyAnsweredDataRating")
fun setSurveyAnsweredDataRating(view: LinearLayoutCompat, surveyData: SurveyQuestionData) {
    if (surveyData.type == SurveyQuestionType.RATING.type) {
        val context = view.context
        val question = view.findViewById<MaterialTextView>(R.id.textQuestion)
        val star1 = view.findViewById<AppCompatImageView>(R.id.star_1)
        val star2 = view.findViewById<AppCompatImageView>(R.id.star_2)
        val star3 = view.findViewById<AppCompatImageView>(R.id.star_3)
        val star4 = view.findViewById<AppCompatImageView>(R.id.star_4)
        val star5 = view.findViewById<AppCompatImageView>(R.id.star_5)

        question.text = surveyData.question

        // The answer must be text that parses as an integer. Anything else makes toInt throw
        // NumberFormatException. A rating question with no usable answer therefore fails here
        // before any star is drawn.
        val rate = surveyData.answer.toString().toInt()

        setRate(context, star1, star2, star3, star4, star5, rate)
        visible(view, true)
    } else {
        visible(view, false)
    }
}

/**
 * Fills stars 1 to N and outlines the rest, where N is the matched SurveyRating level. For
 * example, THREE fills stars 1–3 and outlines stars 4 and 5. Each image is set explicitly in every
 * branch, so a reused row never keeps stars from a higher earlier rating.
 */
private fun setRate(
    context: Context,
    star1: AppCompatImageView,
    star2: AppCompatImageView,
    star3: AppCompatImageView,
    star4: AppCompatImageView,
    star5: AppCompatImageView,
    rate: Int,
) {
    // There is no else branch. A rate that matches none of the five levels leaves all five images
    // as they were before.
    when (rate) {
        SurveyRating.ONE.type -> {
            star1.setImageDrawable(context.getDrawable(R.drawable.ic_fill_star))
            star2.setImageDrawable(context.getDrawable(R.drawable.ic_star))
            star3.setImageDrawable(context.getDrawable(R.drawable.ic_star))
            star4.setImageDrawable(context.getDrawable(R.drawable.ic_star))
            star5.setImageDrawable(context.getDrawable(R.drawable.ic_star))
        }

        SurveyRating.TWO.type -> {
            star1.setImageDrawable(context.getDrawable(R.drawable.ic_fill_star))
            star2.setImageDrawable(context.getDrawable(R.drawable.ic_fill_star))
            star3.setImageDrawable(context.getDrawable(R.drawable.ic_star))
            star4.setImageDrawable(context.getDrawable(R.drawable.ic_star))
            star5.setImageDrawable(context.getDrawable(R.drawable.ic_star))
        }

        SurveyRating.THREE.type -> {
            star1.setImageDrawable(context.getDrawable(R.drawable.ic_fill_star))
            star2.setImageDrawable(context.getDrawable(R.drawable.ic_fill_star))
            star3.setImageDrawable(context.getDrawable(R.drawable.ic_fill_star))
            star4.setImageDrawable(context.getDrawable(R.drawable.ic_star))
            star5.setImageDrawable(context.getDrawable((R.drawable.ic_star)))
        }

        SurveyRating.FOUR.type -> {
            star1.setImageDrawable(context.getDrawable(R.drawable.ic_fill_star))
            star2.setImageDrawable(context.getDrawable(R.drawable.ic_fill_star))
            star3.setImageDrawable(context.getDrawable(R.drawable.ic_fill_star))
            star4.setImageDrawable(context.getDrawable(R.drawable.ic_fill_star))
            star5.setImageDrawable(context.getDrawable(R.drawable.ic_star))
        }

        SurveyRating.FIVE.type -> {
            star1.setImageDrawable(context.getDrawable(R.drawable.ic_fill_star))
            star2.setImageDrawable(context.getDrawable(R.drawable.ic_fill_star))
            star3.setImageDrawable(context.getDrawable(R.drawable.ic_fill_star))
            star4.setImageDrawable(context.getDrawable(R.drawable.ic_fill_star))
            star5.setImageDrawable(context.getDrawable(R.drawable.ic_fill_star))
        }
    }
}

@BindingAdapter("setSurveyAnsweredDataText")
fun setSurveyAnsweredDataText(view: LinearLayoutCompat, surveyData: SurveyQuestionData) {
    if (surveyData.type == SurveyQuestionType.TEXT.type) {
        val answerText = surveyData.answerText

        // A null or empty answer hides the container instead of showing a blank row. Text made
        // only of whitespace still counts as an answer and is shown.
        if (!answerText.isNullOrEmpty()) {
            val textAnswer = view.findViewById<MaterialTextView>(R.id.textAnswer)
            textAnswer.text = surveyData.answerText.toString()
            visible(view, true)
        } else {
            visible(view, false)
        }
    } else {
        visible(view, false)
    }
}
