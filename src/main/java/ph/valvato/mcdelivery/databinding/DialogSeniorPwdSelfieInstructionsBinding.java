/*
 * Gives typed access to the views of the dialog_senior_pwd_selfie_instructions layout: four margin
 * guidelines, a close icon, and a title and description text. inflate builds that layout, and bind
 * attaches to a root that is already inflated. Both end in a ViewDataBinding call with this
 * layout's id, and the result is cast to this type. A concrete subclass supplies the views through
 * the constructor, after which the final fields never change.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

public abstract class DialogSeniorPwdSelfieInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineContentMarginBottom;

  @NonNull
  public final Guideline guidelineContentMarginLeft;

  @NonNull
  public final Guideline guidelineContentMarginRight;

  @NonNull
  public final Guideline guidelineContentMarginTop;

  /**
   * ivClose is an image view, not a button. The binding attaches no click handling to it, so the
   * caller must wire up closing.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvBottomSheetDescription;

  @NonNull
  public final AppCompatTextView tvBottomSheetTitle;

  /**
   * Arguments arrive in alphabetical field order, so guidelineContentMarginBottom comes first even
   * though its layout slot is 4.
   */
  public DialogSeniorPwdSelfieInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineContentMarginBottom,
      Guideline guidelineContentMarginLeft, Guideline guidelineContentMarginRight,
      Guideline guidelineContentMarginTop, AppCompatImageView ivClose,
      AppCompatTextView tvBottomSheetDescription, AppCompatTextView tvBottomSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineContentMarginBottom = guidelineContentMarginBottom;
    this.guidelineContentMarginLeft = guidelineContentMarginLeft;
    this.guidelineContentMarginRight = guidelineContentMarginRight;
    this.guidelineContentMarginTop = guidelineContentMarginTop;
    this.ivClose = ivClose;
    this.tvBottomSheetDescription = tvBottomSheetDescription;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
  }

  /**
   * Uses the default binding component, which stays null unless one was set on DataBindingUtil.
   */
  public static DialogSeniorPwdSelfieInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSeniorPwdSelfieInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSeniorPwdSelfieInstructionsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_senior_pwd_selfie_instructions);
  }

  /**
   * root lends layout parameters and receives the new tree only if attachToRoot is true. The
   * single-argument inflate passes null and false.
   */
  @NonNull
  public static DialogSeniorPwdSelfieInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSeniorPwdSelfieInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSeniorPwdSelfieInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both deprecated inflate forms end in inflateInternal with this layout id. The cast assumes
    // that id yields this binding type.
    return (DialogSeniorPwdSelfieInstructionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_senior_pwd_selfie_instructions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSeniorPwdSelfieInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSeniorPwdSelfieInstructionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_senior_pwd_selfie_instructions, null, false, component);
  }
}
