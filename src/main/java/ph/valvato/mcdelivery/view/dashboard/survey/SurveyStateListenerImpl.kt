/*
 * Connects the survey screen's answer callbacks to a SurveyViewModel and opens SurveyActivity for
 * a result. The three register methods store the activity, view model and result launcher in
 * lateinit fields. startSurveyActivity reads all three without checks, so each must be registered
 * before it runs. The answer and submit callbacks check only the view model and do nothing until
 * it is registered.
 */
package ph.valvato.mcdelivery.view.dashboard.survey

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.survey.SurveyQuestionData

class SurveyStateListenerImpl : SurveyStateListener {

    private lateinit var activity: Activity
    private lateinit var surveyViewModel: SurveyViewModel
    private lateinit var launchSurveyActivity: ActivityResultLauncher<Intent>

    override fun registerActivity(activity: Activity) {
        this.activity = activity
    }

    override fun registerSurveyViewModel(surveyViewModel: SurveyViewModel) {
        this.surveyViewModel = surveyViewModel
    }

    override fun registerLaunchSurveyActivity(launchSurveyActivity: ActivityResultLauncher<Intent>) {
        this.launchSurveyActivity = launchSurveyActivity
    }

    override fun startSurveyActivity(animated: Boolean) {
        // The order history id comes from the registered view model and travels as an intent
        // extra. The transition override runs after launch so it applies to the screen change just
        // started.
        val surveyIntent = Intent(activity, SurveyActivity::class.java)
        surveyIntent.putExtra("EXTRA_ORDER_HISTORY_ID", surveyViewModel.orderHistoryId)
        launchSurveyActivity.launch(surveyIntent)
        activity.overridePendingTransition(R.anim.activity_fade_out, R.anim.activity_slide_close_to_bottom)
    }

    override fun onSurveyRatingChanged(surveyQuestionData: SurveyQuestionData, rating: Int) {
        // This guard turns rating changes that arrive before registerSurveyViewModel into no-ops
        // instead of an UninitializedPropertyAccessException.
        if (this::surveyViewModel.isInitialized) {
            surveyViewModel.setSurveyAnswer(surveyQuestionData, rating)
        }
    }

    override fun onSurveyTextChanged(surveyQuestionData: SurveyQuestionData, sequence: CharSequence?) {
        if (this::surveyViewModel.isInitialized) {
            surveyViewModel.setSurveyAnswer(surveyQuestionData, sequence.toString())
        }
    }

    override fun onSubmitSurvey() {
        if (this::surveyViewModel.isInitialized) {

            val surveyAnswer = surveyViewModel.getSurveyAnswer()
            // Answers are posted only when the view model returns a non-null answer.
            if (surveyAnswer != null) {
                surveyViewModel.postAnswerQuestions(surveyAnswer)
            }

        }
    }

}
