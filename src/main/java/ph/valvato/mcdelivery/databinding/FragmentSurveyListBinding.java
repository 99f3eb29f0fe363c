/*
 * Declares the survey list screen's binding. It holds final references to the submit button, two
 * margin guidelines, the progress bar, the rating error layout and the RecyclerView, plus three
 * bindable variables: fragment, state listener and view model. A subclass implements the abstract
 * setters by storing the value and scheduling a rebind, and the getters read the protected fields
 * directly. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.fragment_survey_list, and the overloads without a component argument supply
 * DataBindingUtil's default one.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyFragment;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyStateListener;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel;

public abstract class FragmentSurveyListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final LinearLayoutCompat ratingSummaryError;

  @NonNull
  public final RecyclerView rvSurvey;

  /**
   * Null until setFragment is called; only the setter writes it.
   */
  @Bindable
  protected SurveyFragment mFragment;

  @Bindable
  protected SurveyStateListener mState;

  @Bindable
  protected SurveyViewModel mViewModel;

  /**
   * Assigns each view once; the fields are final, so a binding never switches to other views.
   */
  public FragmentSurveyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, Guideline contentMarginLeft, Guideline contentMarginRight,
      ProgressBar progressIndicator, LinearLayoutCompat ratingSummaryError, RecyclerView rvSurvey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.progressIndicator = progressIndicator;
    this.ratingSummaryError = ratingSummaryError;
    this.rvSurvey = rvSurvey;
  }

  /**
   * The implementation stores the value in mFragment and requests a rebind, so getFragment returns
   * whatever was last set.
   */
  public abstract void setFragment(@Nullable SurveyFragment fragment);

  @Nullable
  public SurveyFragment getFragment() {
    return mFragment;
  }

  public abstract void setState(@Nullable SurveyStateListener state);

  @Nullable
  public SurveyStateListener getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable SurveyViewModel viewModel);

  @Nullable
  public SurveyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout parameters of the root are not
    // resolved against any container.
    return ViewDataBinding.<FragmentSurveyListBinding>inflateInternal(inflater, R.layout.fragment_survey_list, null, false, component);
  }

  @NonNull
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type without a cast at the call
    // site.
    return ViewDataBinding.<FragmentSurveyListBinding>inflateInternal(inflater, R.layout.fragment_survey_list, root, attachToRoot, component);
  }

  public static FragmentSurveyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from fragment_survey_list and casts the base result to this
    // type.
    return (FragmentSurveyListBinding)bind(component, view, R.layout.fragment_survey_list);
  }
}
