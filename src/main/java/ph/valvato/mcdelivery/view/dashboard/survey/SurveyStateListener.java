/*
 * Declares the callbacks a survey screen uses: per-question rating and text changes, submission
 * and starting the survey activity. It also has registration hooks for an Activity, an
 * ActivityResultLauncher of Intent and a SurveyViewModel.
 */
package ph.valvato.mcdelivery.view.dashboard.survey;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import ph.valvato.mcdelivery.models.survey.SurveyQuestionData;

public interface SurveyStateListener {
    void onSubmitSurvey();

    void onSurveyRatingChanged(SurveyQuestionData surveyQuestionData, int rating);

    void onSurveyTextChanged(SurveyQuestionData surveyQuestionData, CharSequence charSequence);

    void registerActivity(Activity activity);

    void registerLaunchSurveyActivity(ActivityResultLauncher<Intent> activityResultLauncher);

    void registerSurveyViewModel(SurveyViewModel surveyViewModel);

    void startSurveyActivity(boolean enabled);
}
