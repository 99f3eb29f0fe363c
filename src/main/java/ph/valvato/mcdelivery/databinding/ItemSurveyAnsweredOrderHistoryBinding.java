/*
 * Declares the typed holder for one answered-survey row in order history. It exposes the row's
 * container, guidelines, rating icons, rating and text sections, and question label, plus the
 * bindable survey-question record the row displays. The record setter is abstract and the getter
 * only returns the protected field, so the concrete subclass stores the value and schedules the
 * redraw. Static factories inflate the item_survey_answered_order_history layout or wrap an
 * existing view. The short forms pass the library's default binding component to the deprecated
 * overloads, which do the work.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.survey.SurveyQuestionData;

public abstract class ItemSurveyAnsweredOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSurveyItem;

  @NonNull
  public final View divRating;

  @NonNull
  public final Guideline guidelineContentMarginBottom;

  @NonNull
  public final Guideline guidelineContentMarginTop;

  /**
   * The five rating icons are separate fields rather than an array, so any code that reaches them
   * must name each one.
   */
  @NonNull
  public final AppCompatImageView iconRate1;

  @NonNull
  public final AppCompatImageView iconRate2;

  @NonNull
  public final AppCompatImageView iconRate3;

  @NonNull
  public final AppCompatImageView iconRate4;

  @NonNull
  public final AppCompatImageView iconRate5;

  @NonNull
  public final LinearLayoutCompat llSurveyRating;

  @NonNull
  public final LinearLayoutCompat llSurveyText;

  @NonNull
  public final MaterialTextView surveyTextTextLayout;

  @NonNull
  public final MaterialTextView tvSurveyQuestion;

  @Bindable
  protected SurveyQuestionData mSurveyAnswerData;

  /**
   * Each view argument is stored exactly as given. The subclass supplies the views from its lookup
   * array, so the parameter order here must match that call.
   */
  public ItemSurveyAnsweredOrderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSurveyItem, View divRating,
      Guideline guidelineContentMarginBottom, Guideline guidelineContentMarginTop,
      AppCompatImageView iconRate1, AppCompatImageView iconRate2, AppCompatImageView iconRate3,
      AppCompatImageView iconRate4, AppCompatImageView iconRate5,
      LinearLayoutCompat llSurveyRating, LinearLayoutCompat llSurveyText,
      MaterialTextView surveyTextTextLayout, MaterialTextView tvSurveyQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSurveyItem = clSurveyItem;
    this.divRating = divRating;
    this.guidelineContentMarginBottom = guidelineContentMarginBottom;
    this.guidelineContentMarginTop = guidelineContentMarginTop;
    this.iconRate1 = iconRate1;
    this.iconRate2 = iconRate2;
    this.iconRate3 = iconRate3;
    this.iconRate4 = iconRate4;
    this.iconRate5 = iconRate5;
    this.llSurveyRating = llSurveyRating;
    this.llSurveyText = llSurveyText;
    this.surveyTextTextLayout = surveyTextTextLayout;
    this.tvSurveyQuestion = tvSurveyQuestion;
  }

  /**
   * Implementations store the record and schedule a rebind; the subclass also registers for the
   * record's change notices here.
   */
  public abstract void setSurveyAnswerData(@Nullable SurveyQuestionData surveyAnswerData);

  /**
   * Returns the last value passed to the setter, possibly null, without triggering any binding.
   */
  @Nullable
  public SurveyQuestionData getSurveyAnswerData() {
    return mSurveyAnswerData;
  }

  public static ItemSurveyAnsweredOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyAnsweredOrderHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSurveyAnsweredOrderHistoryBinding)bind(component, view, R.layout.item_survey_answered_order_history);
  }

  /**
   * The parent gives layout parameters, and the root is attached only when attachToParent is true.
   */
  @NonNull
  public static ItemSurveyAnsweredOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurveyAnsweredOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemSurveyAnsweredOrderHistoryBinding)inflateInternal(inflater, R.layout.item_survey_answered_order_history, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSurveyAnsweredOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurveyAnsweredOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSurveyAnsweredOrderHistoryBinding)inflateInternal(inflater, R.layout.item_survey_answered_order_history, null, false, component);
  }
}
