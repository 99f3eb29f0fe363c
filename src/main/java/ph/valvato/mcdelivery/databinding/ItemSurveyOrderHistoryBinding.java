/*
 * Declares the typed handle for the read-only survey item shown in order history. It has view
 * fields for the question text, the five rating icons, a divider and the answer text, plus a
 * single bindable question-data variable. Compared with the editable survey item, it has no
 * enabled flag, no state listener and a text view in place of an input field. Instances come from
 * inflate or bind, which all end in ViewDataBinding calls with R.layout.item_survey_order_history.
 * The abstract setter leaves change tracking to the subclass.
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

public abstract class ItemSurveyOrderHistoryBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clSurveyItem;

  /**
   * Divider, typed as a plain View; the subclass takes it from slot 11.
   */
  @NonNull
  public final View divRating;

  @NonNull
  public final Guideline guidelineContentMarginBottom;

  @NonNull
  public final Guideline guidelineContentMarginTop;

  /**
   * Rating icons in display order, from slots 6 to 10 in the subclass.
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

  /**
   * Container passed with the question data to the rating binding function on each rebind.
   */
  @NonNull
  public final LinearLayoutCompat llSurveyRating;

  @NonNull
  public final LinearLayoutCompat llSurveyText;

  /**
   * Typed as a MaterialTextView, so the answer is shown as text and is not editable here.
   */
  @NonNull
  public final MaterialTextView surveyTextTextLayout;

  @NonNull
  public final MaterialTextView tvSurveyQuestion;

  /**
   * The only variable; null is passed through unchanged to both binding functions.
   */
  @Bindable
  protected SurveyQuestionData mSurveyQuestionData;

  /**
   * The subclass passes 1 for _localFieldCount, the one observable slot used by the question data.
   */
  public ItemSurveyOrderHistoryBinding(Object _bindingComponent, View _root,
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
   * The subclass registers the value for change notifications, stores it, sets its dirty bit and
   * requests a rebind.
   */
  public abstract void setSurveyQuestionData(@Nullable SurveyQuestionData surveyQuestionData);

  @Nullable
  public SurveyQuestionData getSurveyQuestionData() {
    return mSurveyQuestionData;
  }

  @NonNull
  public static ItemSurveyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added.
   */
  @NonNull
  public static ItemSurveyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyOrderHistoryBinding>inflateInternal(inflater, R.layout.item_survey_order_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSurveyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false.
    return ViewDataBinding.<ItemSurveyOrderHistoryBinding>inflateInternal(inflater, R.layout.item_survey_order_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemSurveyOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSurveyOrderHistoryBinding)bind(component, view, R.layout.item_survey_order_history);
  }
}
