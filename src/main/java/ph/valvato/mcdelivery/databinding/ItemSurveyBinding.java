/*
 * Declares the typed handle for the survey-question item layout. It holds one final field per
 * view, which the subclass passes to the constructor, and three bindable variables: the question
 * data, a state listener and an enabled flag. Callers create an instance through inflate, or wrap
 * an already inflated view through bind. Every overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.item_survey. The setters are abstract, so storing a value, marking it
 * changed and scheduling a rebind are left to the subclass, while the getters here only read the
 * stored fields.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.survey.SurveyQuestionData;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyStateListener;

/**
 * Holds the view references and variable slots; the change tracking that acts on them lives in the
 * subclass.
 */
public abstract class ItemSurveyBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clSurveyItem;

  @NonNull
  public final LinearLayout focusableLayout;

  @NonNull
  public final Guideline guidelineContentMarginBottom;

  @NonNull
  public final Guideline guidelineContentMarginLeft;

  @NonNull
  public final Guideline guidelineContentMarginRight;

  @NonNull
  public final Guideline guidelineContentMarginTop;

  /**
   * The five rating icons, kept as separate fields in display order; the subclass passes them in
   * from slots 9 to 13.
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
   * Container for the rating row; on every rebind the subclass passes it, with the question data,
   * listener and enabled flag, to the rating binding function.
   */
  @NonNull
  public final LinearLayoutCompat llSurveyRating;

  /**
   * Container for the free-text answer, filled in the same pass by the text binding function.
   */
  @NonNull
  public final LinearLayoutCompat llSurveyText;

  @NonNull
  public final TextInputEditText surveyTextEditText;

  @NonNull
  public final TextInputLayout surveyTextTextLayout;

  @NonNull
  public final MaterialTextView tvSurveyQuestion;

  @NonNull
  public final MaterialTextView tvSurveyQuestionDescription;

  /**
   * Boxed so it can be null; the subclass unboxes it with safeUnbox, so null is treated as false.
   */
  @Bindable
  protected Boolean mEnable;

  @Bindable
  protected SurveyStateListener mState;

  /**
   * Read along with the other two variables on every rebind; null is passed through unchanged to
   * the binding functions.
   */
  @Bindable
  protected SurveyQuestionData mSurveyQuestionData;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the question data.
   */
  public ItemSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSurveyItem, LinearLayout focusableLayout,
      Guideline guidelineContentMarginBottom, Guideline guidelineContentMarginLeft,
      Guideline guidelineContentMarginRight, Guideline guidelineContentMarginTop,
      AppCompatImageView iconRate1, AppCompatImageView iconRate2, AppCompatImageView iconRate3,
      AppCompatImageView iconRate4, AppCompatImageView iconRate5,
      LinearLayoutCompat llSurveyRating, LinearLayoutCompat llSurveyText,
      TextInputEditText surveyTextEditText, TextInputLayout surveyTextTextLayout,
      MaterialTextView tvSurveyQuestion, MaterialTextView tvSurveyQuestionDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSurveyItem = clSurveyItem;
    this.focusableLayout = focusableLayout;
    this.guidelineContentMarginBottom = guidelineContentMarginBottom;
    this.guidelineContentMarginLeft = guidelineContentMarginLeft;
    this.guidelineContentMarginRight = guidelineContentMarginRight;
    this.guidelineContentMarginTop = guidelineContentMarginTop;
    this.iconRate1 = iconRate1;
    this.iconRate2 = iconRate2;
    this.iconRate3 = iconRate3;
    this.iconRate4 = iconRate4;
    this.iconRate5 = iconRate5;
    this.llSurveyRating = llSurveyRating;
    this.llSurveyText = llSurveyText;
    this.surveyTextEditText = surveyTextEditText;
    this.surveyTextTextLayout = surveyTextTextLayout;
    this.tvSurveyQuestion = tvSurveyQuestion;
    this.tvSurveyQuestionDescription = tvSurveyQuestionDescription;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind, so the change reaches
   * the views only when the pending bindings run.
   */
  public abstract void setEnable(@Nullable Boolean enable);

  /**
   * Returns the last value given to setEnable, or null before any call.
   */
  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  public abstract void setState(@Nullable SurveyStateListener state);

  @Nullable
  public SurveyStateListener getState() {
    return mState;
  }

  public abstract void setSurveyQuestionData(@Nullable SurveyQuestionData surveyQuestionData);

  @Nullable
  public SurveyQuestionData getSurveyQuestionData() {
    return mSurveyQuestionData;
  }

  /**
   * Creates a detached instance with the default component; no parent supplies layout parameters.
   */
  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyBinding>inflateInternal(inflater, R.layout.item_survey, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ItemSurveyBinding>inflateInternal(inflater, R.layout.item_survey, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.item_survey rather than inflating a new
   * one.
   */
  public static ItemSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ItemSurveyBinding)bind(component, view, R.layout.item_survey);
  }
}
