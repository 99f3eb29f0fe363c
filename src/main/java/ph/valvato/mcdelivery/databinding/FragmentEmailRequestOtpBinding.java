/*
 * Declares the bindable holder for layout R.layout.fragment_email_request_otp. Its fields expose
 * the email input, the layout around it, the next button, a progress bar and four guidelines.
 * Three layout variables, a fragment, a state listener and a view model, live in protected fields
 * that subclass setters fill and the getters here read back. The inflate and bind overloads create
 * the binding or attach it to an existing view, and use DataBindingUtil's default component when
 * none is given.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.EmailRequestOTPFragment;
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.multiplescpwd.listeners.EmailRequestStateListener;

public abstract class FragmentEmailRequestOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddScPwdNext;

  @NonNull
  public final AppCompatEditText etEmailAddress;

  @NonNull
  public final Guideline guidelineContentMarginBottom;

  @NonNull
  public final Guideline guidelineContentMarginLeft;

  @NonNull
  public final Guideline guidelineContentMarginRight;

  @NonNull
  public final Guideline guidelineContentMarginTop;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextInputLayout tilEmailAddress;

  @Bindable
  protected EmailRequestOTPFragment mFragment;

  @Bindable
  protected EmailRequestStateListener mState;

  @Bindable
  protected ScPwdIdViewModel mViewModel;

  public FragmentEmailRequestOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddScPwdNext, AppCompatEditText etEmailAddress,
      Guideline guidelineContentMarginBottom, Guideline guidelineContentMarginLeft,
      Guideline guidelineContentMarginRight, Guideline guidelineContentMarginTop,
      ProgressBar progressIndicator, TextInputLayout tilEmailAddress) {
    // The base class receives the local field count from the subclass, which decides how many
    // observed objects this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddScPwdNext = btnAddScPwdNext;
    this.etEmailAddress = etEmailAddress;
    this.guidelineContentMarginBottom = guidelineContentMarginBottom;
    this.guidelineContentMarginLeft = guidelineContentMarginLeft;
    this.guidelineContentMarginRight = guidelineContentMarginRight;
    this.guidelineContentMarginTop = guidelineContentMarginTop;
    this.progressIndicator = progressIndicator;
    this.tilEmailAddress = tilEmailAddress;
  }

  /**
   * Each abstract setter is implemented by the subclass, and that code decides whether assigning a
   * variable schedules a rebind.
   */
  public abstract void setFragment(@Nullable EmailRequestOTPFragment fragment);

  @Nullable
  public EmailRequestOTPFragment getFragment() {
    return mFragment;
  }

  public abstract void setState(@Nullable EmailRequestStateListener state);

  @Nullable
  public EmailRequestStateListener getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable ScPwdIdViewModel viewModel);

  @Nullable
  public ScPwdIdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailRequestOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailRequestOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // All inflate and bind paths use layout R.layout.fragment_email_request_otp and must keep the same id.
    return ViewDataBinding.<FragmentEmailRequestOtpBinding>inflateInternal(inflater, R.layout.fragment_email_request_otp, null, false, component);
  }

  @NonNull
  public static FragmentEmailRequestOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the caller's root and attachToRoot are passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailRequestOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the new view only when attachToRoot is true.
    return ViewDataBinding.<FragmentEmailRequestOtpBinding>inflateInternal(inflater, R.layout.fragment_email_request_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailRequestOtpBinding bind(@NonNull View view) {
    // Attaches to an already inflated root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailRequestOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the tagged root of layout R.layout.fragment_email_request_otp, or this lookup fails.
    return (FragmentEmailRequestOtpBinding)bind(component, view, R.layout.fragment_email_request_otp);
  }
}
