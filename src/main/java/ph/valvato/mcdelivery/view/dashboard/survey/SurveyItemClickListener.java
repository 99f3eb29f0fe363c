/*
 * Click listener for a survey question's star views, where the id fixed at construction picks
 * which of five SurveyItemBindingsKt rating handlers runs on a click. Every handler receives the
 * same captured question, context, all five star views, the state listener and the clicked view.
 * Several instances that differ only in id can therefore share one set of references.
 */
package ph.valvato.mcdelivery.view.dashboard.survey;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import ph.valvato.mcdelivery.models.survey.SurveyQuestionData;

// Forwards a star click to the rating handler selected by id.
public final class SurveyItemClickListener implements View.OnClickListener {

    public final Context context;
    public final SurveyQuestionData questionData;
    /**
     * All five star views are passed to whichever handler runs, not only the clicked star, so a
     * handler can update the whole row.
     */
    public final AppCompatImageView starRating1;
    public final AppCompatImageView starRating2;
    public final AppCompatImageView starRating3;
    public final AppCompatImageView starRating4;
    public final AppCompatImageView starRating5;
    public final SurveyStateListener stateListener;
    /**
     * Selects the handler. Ids 0 through 3 map in order to the one- to four-star handlers, and
     * every other value, including negative ones, goes to the five-star handler.
     */
    public final int id;

    /**
     * Argument order differs from field order. The int id comes after the five star views and
     * before the listener, so callers must place it there.
     */
    public SurveyItemClickListener(SurveyQuestionData surveyQuestionData, Context context, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, int i, SurveyStateListener surveyStateListener) {
        this.id = i;
        this.questionData = surveyQuestionData;
        this.context = context;
        this.starRating1 = appCompatImageView;
        this.starRating2 = appCompatImageView2;
        this.starRating3 = appCompatImageView3;
        this.starRating4 = appCompatImageView4;
        this.starRating5 = appCompatImageView5;
        this.stateListener = surveyStateListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For example, id 2 runs onThreeRatingClick, and id 4 or 7 runs onFiveRatingClick.
        switch (this.id) {
            case 0:
                SurveyItemBindingsKt.onOneRatingClick(this.questionData, this.context, this.starRating1, this.starRating2, this.starRating3, this.starRating4, this.starRating5, this.stateListener, view);
                return;
            case 1:
                SurveyItemBindingsKt.onTwoRatingClick(this.questionData, this.context, this.starRating1, this.starRating2, this.starRating3, this.starRating4, this.starRating5, this.stateListener, view);
                return;
            case 2:
                SurveyItemBindingsKt.onThreeRatingClick(this.questionData, this.context, this.starRating1, this.starRating2, this.starRating3, this.starRating4, this.starRating5, this.stateListener, view);
                return;
            case 3:
                SurveyItemBindingsKt.onFourRatingClick(this.questionData, this.context, this.starRating1, this.starRating2, this.starRating3, this.starRating4, this.starRating5, this.stateListener, view);
                return;
            default:
                SurveyItemBindingsKt.onFiveRatingClick(this.questionData, this.context, this.starRating1, this.starRating2, this.starRating3, this.starRating4, this.starRating5, this.stateListener, view);
                return;
        }
    }
}
