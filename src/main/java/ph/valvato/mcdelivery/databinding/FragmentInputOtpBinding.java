/*
 * Holds the view references and bindable variables for the fragment_input_otp layout, plus the
 * factory methods that produce them. Every inflate overload ends in inflateInternal with that
 * layout id, and the non-deprecated ones supply DataBindingUtil's default component. bind follows
 * the same pattern through the library's bind. The view fields are fixed at construction. The
 * three variables are read through the getters here and written through setters left abstract for
 * an implementing subclass.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.InputOTPFragment;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.InputOTPStateListener;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.PasterListerEditText;

public abstract class FragmentInputOtpBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnSeniorPwdRegistrationNext;

  @NonNull
  public final AppCompatEditText etPinFive;

  @NonNull
  public final AppCompatEditText etPinFour;

  /**
   * etPinOne is the only pin field typed as PasterListerEditText, and the other five are
   * AppCompatEditText. Code that needs that type must go through etPinOne.
   */
  @NonNull
  public final PasterListerEditText etPinOne;

  @NonNull
  public final AppCompatEditText etPinSix;

  @NonNull
  public final AppCompatEditText etPinThree;

  @NonNull
  public final AppCompatEditText etPinTwo;

  @NonNull
  public final Guideline guidelineContentMarginBottom;

  @NonNull
  public final Guideline guidelineContentMarginLeft;

  @NonNull
  public final Guideline guidelineContentMarginRight;

  @NonNull
  public final Guideline guidelineContentMarginTop;

  @NonNull
  public final AppCompatTextView otpTime;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final CardView tilPinFive;

  @NonNull
  public final CardView tilPinFour;

  @NonNull
  public final CardView tilPinOne;

  @NonNull
  public final CardView tilPinSix;

  @NonNull
  public final CardView tilPinThree;

  @NonNull
  public final CardView tilPinTwo;

  /**
   * The variables are protected so the implementing subclass can assign them. Each is null until
   * assigned.
   */
  @Bindable
  protected InputOTPFragment mFragment;

  @Bindable
  protected InputOTPStateListener mState;

  @Bindable
  protected ScPwdIdViewModel mViewModel;

  /**
   * Assigns each of the nineteen view references exactly once. Callers pass them by position, so
   * the parameter order must match what the implementing subclass supplies.
   */
  public FragmentInputOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSeniorPwdRegistrationNext, AppCompatEditText etPinFive,
      AppCompatEditText etPinFour, PasterListerEditText etPinOne, AppCompatEditText etPinSix,
      AppCompatEditText etPinThree, AppCompatEditText etPinTwo, Guideline guidelineContentMarginBottom,
      Guideline guidelineContentMarginLeft, Guideline guidelineContentMarginRight,
      Guideline guidelineContentMarginTop, AppCompatTextView otpTime, ProgressBar progressIndicator,
      CardView tilPinFive, CardView tilPinFour, CardView tilPinOne, CardView tilPinSix,
      CardView tilPinThree, CardView tilPinTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeniorPwdRegistrationNext = btnSeniorPwdRegistrationNext;
    this.etPinFive = etPinFive;
    this.etPinFour = etPinFour;
    this.etPinOne = etPinOne;
    this.etPinSix = etPinSix;
    this.etPinThree = etPinThree;
    this.etPinTwo = etPinTwo;
    this.guidelineContentMarginBottom = guidelineContentMarginBottom;
    this.guidelineContentMarginLeft = guidelineContentMarginLeft;
    this.guidelineContentMarginRight = guidelineContentMarginRight;
    this.guidelineContentMarginTop = guidelineContentMarginTop;
    this.otpTime = otpTime;
    this.progressIndicator = progressIndicator;
    this.tilPinFive = tilPinFive;
    this.tilPinFour = tilPinFour;
    this.tilPinOne = tilPinOne;
    this.tilPinSix = tilPinSix;
    this.tilPinThree = tilPinThree;
    this.tilPinTwo = tilPinTwo;
  }

  public abstract void setFragment(@Nullable InputOTPFragment fragment);

  @Nullable
  public InputOTPFragment getFragment() {
    // Returns mFragment as last assigned, or null before any assignment; getState and getViewModel
    // behave the same way.
    return mFragment;
  }

  public abstract void setState(@Nullable InputOTPStateListener state);

  @Nullable
  public InputOTPStateListener getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable ScPwdIdViewModel viewModel);

  @Nullable
  public ScPwdIdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null or attachToRoot is false, the returned binding's root view is not added to
    // any parent, and the caller must place it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is deprecated and accepts an explicit binding component in place of the
    // default one.
    return ViewDataBinding.<FragmentInputOtpBinding>inflateInternal(inflater, R.layout.fragment_input_otp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInputOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInputOtpBinding>inflateInternal(inflater, R.layout.fragment_input_otp, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_input_otp, using DataBindingUtil's default
   * component.
   */
  public static FragmentInputOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind result for this layout id is cast to this type.
    return (FragmentInputOtpBinding)bind(component, view, R.layout.fragment_input_otp);
  }
}
