/*
 * An abstract binding for the continue-with-email layout. It holds a final, non-null reference to
 * each named view: text fields with their TextInputLayouts, image/text pairs, three checkboxes,
 * labels, containers, guidelines, a button, a progress bar, a scroll container and the included
 * toolbar binding. Unlike a binding with variables, it declares no bindable field, so it only
 * exposes views. The constructor assigns each argument to the field of the same name. The static
 * factories default the component, then inflate or bind R.layout.activity_continue_with_email
 * through ViewDataBinding.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

/**
 * Callers get this abstract type from inflate or bind, and a concrete subclass locates each view
 * in the inflated tree and passes it to the constructor.
 */
public abstract class ActivityContinueWithEmailBinding extends ViewDataBinding {
  /**
   * Each public field is final and set exactly once by the constructor, so the references never
   * change for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView charCountCaseImg;

  @NonNull
  public final MaterialTextView charCountCaseText;

  /**
   * The three MaterialCheckBox fields (checkboxConsent, checkboxToSPP and checkboxUpdates) share a
   * type, so only the constructor's argument order tells them apart.
   */
  @NonNull
  public final MaterialCheckBox checkboxConsent;

  @NonNull
  public final LinearLayoutCompat checkboxConsentLabel;

  @NonNull
  public final LinearLayoutCompat checkboxLabel;

  @NonNull
  public final ConstraintLayout checkboxLayout;

  @NonNull
  public final MaterialCheckBox checkboxToSPP;

  @NonNull
  public final LinearLayoutCompat checkboxTosPPLabel;

  @NonNull
  public final MaterialCheckBox checkboxUpdates;

  /**
   * Each AppCompatEditText here has a TextInputLayout field with the same name prefix
   * (confirmPassword, email, firstName, lastName, mobileNumber, password).
   */
  @NonNull
  public final AppCompatEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordTextLayout;

  @NonNull
  public final MaterialTextView consentText;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing itself;
   * these two are exposed only as references.
   */
  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final AppCompatImageView digitImg;

  @NonNull
  public final MaterialTextView digitText;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextLayout;

  @NonNull
  public final AppCompatEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextLayout;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextLayout;

  @NonNull
  public final MaterialTextView loginContactDetailsLabel;

  @NonNull
  public final ConstraintLayout loginContactLayout;

  @NonNull
  public final MaterialTextView lovinLabel;

  @NonNull
  public final AppCompatImageView lowerCaseImg;

  @NonNull
  public final MaterialTextView lowerCaseText;

  @NonNull
  public final AppCompatEditText mobileNumberEditText;

  @NonNull
  public final TextInputLayout mobileNumberTextLayout;

  /**
   * The NestedScrollView is held so code can control the scroll position of the content it wraps.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayoutCompat passwordCheckList;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextLayout;

  @NonNull
  public final MaterialTextView personalDetailsLabel;

  @NonNull
  public final ConstraintLayout personalDetailsLayout;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final LinearLayoutCompat signUpLabelLayout;

  @NonNull
  public final AppCompatImageView specialCharImg;

  @NonNull
  public final MaterialTextView specialCharText;

  /**
   * Typed as plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View strengthLevelIndicator;

  @NonNull
  public final ConstraintLayout titleFNLayout;

  @NonNull
  public final MaterialTextView toEnjoyLabel;

  /**
   * This is a binding for the included toolbar layout, not a View; its root view comes from
   * getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final MaterialTextView tosPpTextSignUp;

  @NonNull
  public final AppCompatImageView upperCaseImg;

  @NonNull
  public final MaterialTextView upperCaseText;

  /**
   * Arguments follow the alphabetical order of the field names. A subclass must pass them in
   * exactly this order, because swapping two arguments of the same type, such as two
   * MaterialTextView labels, still compiles but wires the wrong views.
   */
  public ActivityContinueWithEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView charCountCaseImg, MaterialTextView charCountCaseText,
      MaterialCheckBox checkboxConsent, LinearLayoutCompat checkboxConsentLabel,
      LinearLayoutCompat checkboxLabel, ConstraintLayout checkboxLayout,
      MaterialCheckBox checkboxToSPP, LinearLayoutCompat checkboxTosPPLabel,
      MaterialCheckBox checkboxUpdates, AppCompatEditText confirmPasswordEditText,
      TextInputLayout confirmPasswordTextLayout, MaterialTextView consentText,
      Guideline contentMarginLeft, Guideline contentMarginRight,
      MaterialButton createAccountButton, AppCompatImageView digitImg, MaterialTextView digitText,
      AppCompatEditText emailEditText, TextInputLayout emailTextLayout,
      AppCompatEditText firstNameEditText, TextInputLayout firstNameTextLayout,
      AppCompatEditText lastNameEditText, TextInputLayout lastNameTextLayout,
      MaterialTextView loginContactDetailsLabel, ConstraintLayout loginContactLayout,
      MaterialTextView lovinLabel, AppCompatImageView lowerCaseImg, MaterialTextView lowerCaseText,
      AppCompatEditText mobileNumberEditText, TextInputLayout mobileNumberTextLayout,
      NestedScrollView nestedScrollView, LinearLayoutCompat passwordCheckList,
      AppCompatEditText passwordEditText, TextInputLayout passwordTextLayout,
      MaterialTextView personalDetailsLabel, ConstraintLayout personalDetailsLayout,
      ProgressBar progressIndicator, LinearLayoutCompat signUpLabelLayout,
      AppCompatImageView specialCharImg, MaterialTextView specialCharText,
      View strengthLevelIndicator, ConstraintLayout titleFNLayout, MaterialTextView toEnjoyLabel,
      ToolbarBinding toolbarView, MaterialTextView tosPpTextSignUp, AppCompatImageView upperCaseImg,
      MaterialTextView upperCaseText) {
    // The parent stores the component and root view and sizes its observer slots from
    // _localFieldCount before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.charCountCaseImg = charCountCaseImg;
    this.charCountCaseText = charCountCaseText;
    this.checkboxConsent = checkboxConsent;
    this.checkboxConsentLabel = checkboxConsentLabel;
    this.checkboxLabel = checkboxLabel;
    this.checkboxLayout = checkboxLayout;
    this.checkboxToSPP = checkboxToSPP;
    this.checkboxTosPPLabel = checkboxTosPPLabel;
    this.checkboxUpdates = checkboxUpdates;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordTextLayout = confirmPasswordTextLayout;
    this.consentText = consentText;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.createAccountButton = createAccountButton;
    this.digitImg = digitImg;
    this.digitText = digitText;
    this.emailEditText = emailEditText;
    this.emailTextLayout = emailTextLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextLayout = firstNameTextLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextLayout = lastNameTextLayout;
    this.loginContactDetailsLabel = loginContactDetailsLabel;
    this.loginContactLayout = loginContactLayout;
    this.lovinLabel = lovinLabel;
    this.lowerCaseImg = lowerCaseImg;
    this.lowerCaseText = lowerCaseText;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberTextLayout = mobileNumberTextLayout;
    this.nestedScrollView = nestedScrollView;
    this.passwordCheckList = passwordCheckList;
    this.passwordEditText = passwordEditText;
    this.passwordTextLayout = passwordTextLayout;
    this.personalDetailsLabel = personalDetailsLabel;
    this.personalDetailsLayout = personalDetailsLayout;
    this.progressIndicator = progressIndicator;
    this.signUpLabelLayout = signUpLabelLayout;
    this.specialCharImg = specialCharImg;
    this.specialCharText = specialCharText;
    this.strengthLevelIndicator = strengthLevelIndicator;
    this.titleFNLayout = titleFNLayout;
    this.toEnjoyLabel = toEnjoyLabel;
    this.toolbarView = toolbarView;
    this.tosPpTextSignUp = tosPpTextSignUp;
    this.upperCaseImg = upperCaseImg;
    this.upperCaseText = upperCaseText;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; with a null root the layout
   * is inflated standalone.
   */
  @NonNull
  public static ActivityContinueWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContinueWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_continue_with_email layout, because the
   * layout id below selects the binding.
   */
  public static ActivityContinueWithEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContinueWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed here as this class.
    return ViewDataBinding.<ActivityContinueWithEmailBinding>inflateInternal(inflater, R.layout.activity_continue_with_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContinueWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false creates a detached layout that the caller must add to a parent or use
    // as the activity's content.
    return ViewDataBinding.<ActivityContinueWithEmailBinding>inflateInternal(inflater, R.layout.activity_continue_with_email, null, false, component);
  }

  @Deprecated
  public static ActivityContinueWithEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (ActivityContinueWithEmailBinding)bind(component, view, R.layout.activity_continue_with_email);
  }
}
