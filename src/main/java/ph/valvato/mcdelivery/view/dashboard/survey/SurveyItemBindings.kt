/*
 * Binds survey question rows to their views through two data binding adapters: one turns a rating
 * question into a row of five tappable star images, the other turns a text question into a
 * multi-line feedback field. Each adapter first checks the question's type and hides its container
 * when the type does not match, so one item layout can hold both widgets and show only the one
 * that fits. A tap flows through setAnswerClicked, which stores the new answer on the
 * SurveyQuestionData, redraws every star through setRate and reports the value to the
 * SurveyStateListener. Typed text flows from a TextWatcher, kept in the field's view tag, straight
 * to the same listener.
 */
package ph.valvato.mcdelivery.view.dashboard.survey

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.survey.SurveyQuestionData
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.visible

/**
 * Redraws the stars for a rating that is already stored and reports it to the listener, without
 * writing anything back to surveyQuestionData.answer.
 */
private fun setAnswer(
    surveyQuestionData: SurveyQuestionData,
    context: Context,
    rateNumber1: AppCompatImageView,
    rateNumber1_analog: AppCompatImageView,
    rateNumber2: AppCompatImageView,
    rateNumber2_analog: AppCompatImageView,
    rateNumber3: AppCompatImageView,
    value: Int,
    surveyListener: SurveyStateListener
) {
    setRate(
        context,
        rateNumber1,
        rateNumber1_analog,
        rateNumber2,
        rateNumber2_analog,
        rateNumber3,
        value
    )
    surveyListener.onSurveyRatingChanged(surveyQuestionData, value)
}

// Tapping a lower star sets that rating; tapping the current rating again lowers it by one.
private fun setAnswerClicked(
    surveyQuestionData: SurveyQuestionData,
    context: Context,
    rateNumber1: AppCompatImageView,
    rateNumber1_analog: AppCompatImageView,
    rateNumber2: AppCompatImageView,
    rateNumber2_analog: AppCompatImageView,
    rateNumber3: AppCompatImageView,
    value: Int,
    surveyListener: SurveyStateListener
) {

    // Trace with a stored answer of 3: tapping the star worth 1 takes the early-return branch and
    // stores 1, tapping 3 stores 2, and tapping 5 stores 5. A null answer, or one below the tapped
    // value, keeps the tapped value unchanged.
    var validValue = value

    // A stored ZERO answer counts as no rating yet, so the tapped value is used as is.
    if(surveyQuestionData.answer == SurveyRating.ZERO.type) {
        validValue = value
    } else if(surveyQuestionData.answer != null && surveyQuestionData.answer!! > value) {
        surveyQuestionData.answer = value
        setRate(context, rateNumber1, rateNumber1_analog, rateNumber2, rateNumber2_analog, rateNumber3, value)
        surveyListener.onSurveyRatingChanged(surveyQuestionData, value)
        return
    } else if(surveyQuestionData.answer != null && surveyQuestionData.answer!! == value) {
        // The result is one less than the tapped value. setRate redraws only if that result equals
        // a SurveyRating type; otherwise it leaves the stars as they were, while the answer and
        // the listener still receive the new value.
        validValue -= 1
    }
    // The answer is written before the redraw and the callback, so the listener sees data that is
    // already updated.
    surveyQuestionData.answer = validValue

    setRate(
        context,
        rateNumber1,
        rateNumber1_analog,
        rateNumber2,
        rateNumber2_analog,
        rateNumber3,
        validValue
    )
    surveyListener.onSurveyRatingChanged(surveyQuestionData, validValue)
}

// Lights the first N stars for a rating of N; unknown or null ratings leave the stars unchanged.
private fun setRate(
    context: Context,
    rateNumber1: AppCompatImageView,
    rateNumber1_analog: AppCompatImageView,
    rateNumber2: AppCompatImageView,
    rateNumber2_analog: AppCompatImageView,
    rateNumber3: AppCompatImageView,
    value: Int?
) {
    // The five views form one row in the order rateNumber1, rateNumber1_analog, rateNumber2,
    // rateNumber2_analog, rateNumber3. Every branch sets all five, so no star from an earlier
    // rating stays lit, and ZERO and DEFAULT both show an empty row.
    when {
        (value == SurveyRating.ZERO.type ||
                value == SurveyRating.DEFAULT.type) -> {
            rateNumber1.setImageDrawable(context.getDrawable(R.drawable.ic_item_grey_star))
            rateNumber1_analog.setImageDrawable(context.getDrawable(R.drawable.ic_item_grey_star))
            rateNumber2.setImageDrawable(context.getDrawable(R.drawable.ic_item_grey_star))
            rateNumber2_analog.setImageDrawable(context.getDrawable(R.drawable.ic_item_grey_star))
            rateNumber3.setImageDrawable(context.getDrawable(R.drawable.ic_item_grey_star))
        }

        (value == SurveyRating.ONE.type) -> {
            rateNumber1.setImageDrawable(context.getDrawable(R.drawable.ic_item_star))
            rateNumber1_analog.setImageDrawable(context.getDrawable(R.drawable.ic_item_grey_star))
            rateNumber2.setImageDrawable(context.getDrawable(R.drawable.ic_item_grey_star))
            rateNumber2_analog.setImageDrawable(context.getDrawable(R.drawable.ic_item_grey_star))
            rateNumber3.setImageDrawable(context.getDrawable(R.drawable.ic_item_grey_star))
        }

        (value == SurveyRating.TWO.type) -> {
            rateNumber1.setImageDrawable(context.getDrawable(R.drawable.ic_item_star))
            rateNumber1_analog.setImageDrawable(context.getDrawable(R.drawable.ic_item_star))
            rateNumber2.setImageDrawable(context.getDrawable(R.drawable.ic_item_grey_star))
            rateNumber2_analog.setImageDrawable(context.getDrawable(R.drawable.ic_item_grey_star))
            rateNumber3.setImageDrawable(context.getDrawable(R.drawable.ic_item_grey_star))
        }

        (value == SurveyRating.THREE.type) -> {
            rateNumber1.setImageDrawable(context.getDrawable(R.drawable.ic_item_star))
            rateNumber1_analog.setImageDrawable(context.getDrawable(R.drawable.ic_item_star))
            rateNumber2.setImageDrawable(context.getDrawable(R.drawable.ic_item_star))
            rateNumber2_analog.setImageDrawable(context.getDrawable(R.drawable.ic_item_grey_star))
            rateNumber3.setImageDrawable(context.getDrawable(R.drawable.ic_item_grey_star))
        }

        (value == SurveyRating.FOUR.type) -> {
            rateNumber1.setImageDrawable(context.getDrawable(R.drawable.ic_item_star))
            rateNumber1_analog.setImageDrawable(context.getDrawable(R.drawable.ic_item_star))
            rateNumber2.setImageDrawable(context.getDrawable(R.drawable.ic_item_star))
            rateNumber2_analog.setImageDrawable(context.getDrawable(R.drawable.ic_item_star))
            rateNumber3.setImageDrawable(context.getDrawable(R.drawable.ic_item_grey_star))
        }

        (value == SurveyRating.FIVE.type) -> {
            rateNumber1.setImageDrawable(context.getDrawable(R.drawable.ic_item_star))
            rateNumber1_analog.setImageDrawable(context.getDrawable(R.drawable.ic_item_star))
            rateNumber2.setImageDrawable(context.getDrawable(R.drawable.ic_item_star))
            rateNumber2_analog.setImageDrawable(context.getDrawable(R.drawable.ic_item_star))
            rateNumber3.setImageDrawable(context.getDrawable(R.drawable.ic_item_star))
        }
    }
}

/**
 * Data binding calls this only when all three attributes are set on the container, which is the
 * BindingAdapter default. The question text and the star views are found by id inside that
 * container.
 */
@BindingAdapter( "setSurveyRating", "setStateSurveyRating", "setSurveyEnable")
fun setSurveyRating(linearLayoutCompat: LinearLayoutCompat, surveyQuestionData: SurveyQuestionData, stateListener: SurveyStateListener, isEnable: Boolean) {

    // Any question of another type hides the whole rating container.
    if(surveyQuestionData.type == SurveyQuestionType.RATING.type) {

        val context = linearLayoutCompat.context


        val surveyQuestionView = linearLayoutCompat.findViewById<MaterialTextView>(R.id.tvSurveyQuestion)
        surveyQuestionView.text = surveyQuestionData.question

        val surveyEmail = linearLayoutCompat.findViewById<MaterialTextView>(R.id.tvSurveyEmail)
        surveyEmail.text = surveyQuestionData.subText
        // The sub-text line shows only when it is non-null and non-empty.
        visible(surveyEmail, surveyQuestionData.subText != null && surveyQuestionData.subText!!.isNotEmpty())

        val rateNumber1 = linearLayoutCompat.findViewById<AppCompatImageView>(R.id.ic_rate1)
        val rateNumber1_analog = linearLayoutCompat.findViewById<AppCompatImageView>(R.id.ic_rate1_analog)
        val rateNumber2 = linearLayoutCompat.findViewById<AppCompatImageView>(R.id.ic_rate2)
        val rateNumber2_analog = linearLayoutCompat.findViewById<AppCompatImageView>(R.id.ic_rate2_analog)
        val rateNumber3 = linearLayoutCompat.findViewById<AppCompatImageView>(R.id.ic_rate3)

        // With a null answer the stars are left as they are currently drawn, and the listener is
        // not told anything.
        if(surveyQuestionData.answer != null) {
            val answer = surveyQuestionData.answer!!
            setAnswer(surveyQuestionData, context, rateNumber1, rateNumber1_analog, rateNumber2, rateNumber2_analog, rateNumber3, answer, stateListener)
            // setAnswer has already reported this answer, so the listener receives the same stored
            // rating twice for one bind.
            stateListener.onSurveyRatingChanged(surveyQuestionData, answer.toInt())
        }

        // Each click listener captures this bind's surveyQuestionData, so a later bind replaces
        // them and taps write to the question currently shown.
        if(isEnable) {


            // In row order, the five star views stand for ratings ONE through FIVE.
            rateNumber1.setOnClickListener { v: View ->

                setAnswerClicked(surveyQuestionData, context, rateNumber1, rateNumber1_analog, rateNumber2, rateNumber2_analog, rateNumber3, SurveyRating.ONE.type, stateListener)
            }
            rateNumber1_analog.setOnClickListener { v: View ->
                setAnswerClicked(
                    surveyQuestionData,
                    context,
                    rateNumber1,
                    rateNumber1_analog,
                    rateNumber2,
                    rateNumber2_analog,
                    rateNumber3,
                    SurveyRating.TWO.type,
                    stateListener
                )
            }
            rateNumber2.setOnClickListener { v: View ->
                setAnswerClicked(
                    surveyQuestionData,
                    context,
                    rateNumber1,
                    rateNumber1_analog,
                    rateNumber2,
                    rateNumber2_analog,
                    rateNumber3,
                    SurveyRating.THREE.type,
                    stateListener
                )
            }
            rateNumber2_analog.setOnClickListener { v: View ->
                setAnswerClicked(
                    surveyQuestionData,
                    context,
                    rateNumber1,
                    rateNumber1_analog,
                    rateNumber2,
                    rateNumber2_analog,
                    rateNumber3,
                    SurveyRating.FOUR.type,
                    stateListener
                )
            }
            rateNumber3.setOnClickListener { v: View ->
                setAnswerClicked(
                    surveyQuestionData,
                    context,
                    rateNumber1,
                    rateNumber1_analog,
                    rateNumber2,
                    rateNumber2_analog,
                    rateNumber3,
                    SurveyRating.FIVE.type,
                    stateListener
                )
            }

        } else {
            // When disabled, taps do nothing, while any stored rating stays drawn from the step
            // above.
            rateNumber1.setOnClickListener(null)
            rateNumber1_analog.setOnClickListener(null)
            rateNumber2.setOnClickListener(null)
            rateNumber2_analog.setOnClickListener(null)
            rateNumber3.setOnClickListener(null)
        }
        visible(linearLayoutCompat, true)
    } else {
        visible(linearLayoutCompat, false)
    }
}

@BindingAdapter( "setSurveyText", "setStateSurveyText", "setSurveyEnable")
fun setSurveyText(linearLayoutCompat: LinearLayoutCompat, surveyQuestionData: SurveyQuestionData, stateListener: SurveyStateListener, isEnable: Boolean) {

    // Any question of another type hides the whole text container.
    if(surveyQuestionData.type == SurveyQuestionType.TEXT.type) {

        // Both views are looked up by id inside this container, so the item layout must contain
        // userFeedbackEditText and payment_bg.
        val etFeedback = linearLayoutCompat.findViewById<TextInputEditText>(R.id.userFeedbackEditText)
        val payment_bg = linearLayoutCompat.findViewById<LinearLayout>(R.id.payment_bg)
        enable(etFeedback, isEnable)

        // Turning focusability off drops any focus the field kept from an earlier bind. It is
        // switched back on right after, so the user can still tap into the field.
        etFeedback.isFocusableInTouchMode = false
        etFeedback.isFocusable = false

        etFeedback.isFocusableInTouchMode = true
        etFeedback.isFocusable = true
        etFeedback.setMinLines(5)
        (etFeedback.getTag(R.id.userFeedbackEditText) as? TextWatcher)?.let { etFeedback.removeTextChangedListener(it) }
        // The restored text is reported once here by hand, because the new watcher is added only
        // afterwards. A null answer clears the field without telling the listener.
        if(surveyQuestionData.answerText != null) {
            etFeedback.setText(surveyQuestionData.answerText!!)
            stateListener.onSurveyTextChanged(surveyQuestionData, etFeedback.text)
        } else {
            etFeedback.setText("")
        }
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This fires on each edit and passes the whole current text, not just the changed
            // part.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                stateListener.onSurveyTextChanged(surveyQuestionData, sequence)
            }
        }
        etFeedback.addTextChangedListener(textWatcher)
        // Storing the watcher under the field's own id lets the next bind find it and remove it.
        etFeedback.setTag(R.id.userFeedbackEditText, textWatcher)
        etFeedback.hint = "Tell us more (optional)"

        // After the keyboard closes, focus moves to payment_bg, so binding does not leave the
        // feedback field active.
        closeKeyboard(etFeedback)
        etFeedback.clearFocus()
        payment_bg.requestFocus()

        visible(linearLayoutCompat, true)
    } else {
        visible(linearLayoutCompat, false)
    }
}
