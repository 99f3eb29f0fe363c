/*
 * Gives typed access to the views of R.layout.fragment_senior_pwd_discount_registration4_form: a
 * submit button, a declaration radio button with its label, a progress bar, a content
 * ConstraintLayout and four margin guidelines. The constructor stores each view once in a public
 * final field. The inflate overloads pass this layout id to ViewDataBinding.inflateInternal and
 * the bind overloads pass it to ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import ph.valvato.mcdelivery.R;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentSeniorPwdDiscountRegistration4FormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final Guideline guidelineContentMarginBottom;

  @NonNull
  public final Guideline guidelineContentMarginLeft;

  @NonNull
  public final Guideline guidelineContentMarginRight;

  @NonNull
  public final Guideline guidelineContentMarginTop;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ProgressBar progressIndicator;

  // A RadioButton, not a CheckBox: tapping it while it is checked does not uncheck it, so clearing
  // it takes an explicit setChecked(false).
  @NonNull
  public final RadioButton rbConfirmDeclaration;

  @NonNull
  public final AppCompatTextView tvDeclarationLabel;

  // Arguments are positional; the four Guideline parameters sit next to each other, so swapping
  // two of them compiles but points the fields at the wrong edges.
  public FragmentSeniorPwdDiscountRegistration4FormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit, Guideline guidelineContentMarginBottom,
      Guideline guidelineContentMarginLeft, Guideline guidelineContentMarginRight,
      Guideline guidelineContentMarginTop, ConstraintLayout layoutContent,
      ProgressBar progressIndicator, RadioButton rbConfirmDeclaration,
      AppCompatTextView tvDeclarationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.guidelineContentMarginBottom = guidelineContentMarginBottom;
    this.guidelineContentMarginLeft = guidelineContentMarginLeft;
    this.guidelineContentMarginRight = guidelineContentMarginRight;
    this.guidelineContentMarginTop = guidelineContentMarginTop;
    this.layoutContent = layoutContent;
    this.progressIndicator = progressIndicator;
    this.rbConfirmDeclaration = rbConfirmDeclaration;
    this.tvDeclarationLabel = tvDeclarationLabel;
  }

  // Uses the default component and a null parent, so the returned root is not attached anywhere.
  @NonNull
  public static FragmentSeniorPwdDiscountRegistration4FormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // With attachToRoot false the parent only supplies layout parameters, following LayoutInflater's
  // rules, and the caller adds the root.
  @NonNull
  public static FragmentSeniorPwdDiscountRegistration4FormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Every inflate overload reaches this call or the one below, with the same layout id.
  @NonNull
  @Deprecated
  public static FragmentSeniorPwdDiscountRegistration4FormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeniorPwdDiscountRegistration4FormBinding>inflateInternal(inflater, R.layout.fragment_senior_pwd_discount_registration4_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSeniorPwdDiscountRegistration4FormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeniorPwdDiscountRegistration4FormBinding>inflateInternal(inflater, R.layout.fragment_senior_pwd_discount_registration4_form, null, false, component);
  }

  // For a view already inflated from this layout, such as a fragment's existing root.
  public static FragmentSeniorPwdDiscountRegistration4FormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeniorPwdDiscountRegistration4FormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is the registration4 form given here.
    return (FragmentSeniorPwdDiscountRegistration4FormBinding)bind(component, view, R.layout.fragment_senior_pwd_discount_registration4_form);
  }
}
