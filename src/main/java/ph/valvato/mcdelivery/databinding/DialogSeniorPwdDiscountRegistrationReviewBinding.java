/*
 * Gives typed access to the views of the dialog_senior_pwd_discount_registration_review layout and
 * offers two ways to get it: inflate builds the view tree from the layout, and bind attaches to a
 * tree that already exists. Every path ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout's id, and the result is cast to this abstract
 * type. A concrete subclass fills the public view fields through the constructor. The fields are
 * final and set once, so callers read them right after inflate or bind. The short overloads only
 * add the default binding component before delegating.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import ph.valvato.mcdelivery.R;

public abstract class DialogSeniorPwdDiscountRegistrationReviewBinding extends ViewDataBinding {
  /**
   * btnCancel and btnProceedToDeclaration are the only buttons exposed. The binding sets no
   * listeners on them, so whoever holds this binding must attach click handling.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnProceedToDeclaration;

  /**
   * The four guideline fields are ConstraintLayout guides that mark content margins. They draw
   * nothing, but moving one shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineContentMarginBottom;

  @NonNull
  public final Guideline guidelineContentMarginLeft;

  @NonNull
  public final Guideline guidelineContentMarginRight;

  @NonNull
  public final Guideline guidelineContentMarginTop;

  /**
   * Three parallel groups share the unsuffixed, Back and Selfie name endings: an image view here,
   * then a FrameLayout and a file-name text view below. Code that fills one photo slot therefore
   * finds matching fields for the other two.
   */
  @NonNull
  public final AppCompatImageView ivUploadUploadSupportingGovtIdPhoto;

  @NonNull
  public final AppCompatImageView ivUploadUploadSupportingGovtIdPhotoBack;

  @NonNull
  public final AppCompatImageView ivUploadUploadSupportingGovtIdPhotoSelfie;

  @NonNull
  public final LinearLayoutCompat layoutReviewContent;

  @NonNull
  public final FrameLayout layoutUploadSupportingGovtIdPhoto;

  @NonNull
  public final FrameLayout layoutUploadSupportingGovtIdPhotoBack;

  @NonNull
  public final FrameLayout layoutUploadSupportingGovtIdPhotoSelfie;

  /**
   * Value text views such as tvBirthDate sit beside Label fields. The binding writes text to none
   * of them, so the caller must set every value shown.
   */
  @NonNull
  public final AppCompatTextView tvBirthDate;

  @NonNull
  public final AppCompatTextView tvBirthDateLabel;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvGovtIdNumberLabel;

  @NonNull
  public final AppCompatTextView tvSupportingGovtId;

  @NonNull
  public final AppCompatTextView tvSupportingGovtIdBack;

  @NonNull
  public final AppCompatTextView tvSupportingGovtIdExpiry;

  @NonNull
  public final AppCompatTextView tvSupportingGovtIdExpiryLabel;

  @NonNull
  public final AppCompatTextView tvSupportingGovtIdLabel;

  @NonNull
  public final AppCompatTextView tvSupportingGovtIdNumber;

  @NonNull
  public final AppCompatTextView tvSupportingGovtIdSelfie;

  @NonNull
  public final AppCompatTextView tvUploadSupportingGovtIdLabel;

  @NonNull
  public final AppCompatTextView tvUploadSupportingGovtIdPhotoFileName;

  @NonNull
  public final AppCompatTextView tvUploadSupportingGovtIdPhotoFileNameBack;

  @NonNull
  public final AppCompatTextView tvUploadSupportingGovtIdPhotoFileNameSelfie;

  /**
   * Stores each view that the subclass has already located in the matching final field.
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * come in alphabetical field order, not layout order, so each view must be passed in the slot of
   * its own name.
   */
  public DialogSeniorPwdDiscountRegistrationReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnProceedToDeclaration,
      Guideline guidelineContentMarginBottom, Guideline guidelineContentMarginLeft,
      Guideline guidelineContentMarginRight, Guideline guidelineContentMarginTop,
      AppCompatImageView ivUploadUploadSupportingGovtIdPhoto,
      AppCompatImageView ivUploadUploadSupportingGovtIdPhotoBack,
      AppCompatImageView ivUploadUploadSupportingGovtIdPhotoSelfie,
      LinearLayoutCompat layoutReviewContent, FrameLayout layoutUploadSupportingGovtIdPhoto,
      FrameLayout layoutUploadSupportingGovtIdPhotoBack,
      FrameLayout layoutUploadSupportingGovtIdPhotoSelfie, AppCompatTextView tvBirthDate,
      AppCompatTextView tvBirthDateLabel, AppCompatTextView tvFullName,
      AppCompatTextView tvGovtIdNumberLabel, AppCompatTextView tvSupportingGovtId,
      AppCompatTextView tvSupportingGovtIdBack, AppCompatTextView tvSupportingGovtIdExpiry,
      AppCompatTextView tvSupportingGovtIdExpiryLabel, AppCompatTextView tvSupportingGovtIdLabel,
      AppCompatTextView tvSupportingGovtIdNumber, AppCompatTextView tvSupportingGovtIdSelfie,
      AppCompatTextView tvUploadSupportingGovtIdLabel,
      AppCompatTextView tvUploadSupportingGovtIdPhotoFileName,
      AppCompatTextView tvUploadSupportingGovtIdPhotoFileNameBack,
      AppCompatTextView tvUploadSupportingGovtIdPhotoFileNameSelfie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnProceedToDeclaration = btnProceedToDeclaration;
    this.guidelineContentMarginBottom = guidelineContentMarginBottom;
    this.guidelineContentMarginLeft = guidelineContentMarginLeft;
    this.guidelineContentMarginRight = guidelineContentMarginRight;
    this.guidelineContentMarginTop = guidelineContentMarginTop;
    this.ivUploadUploadSupportingGovtIdPhoto = ivUploadUploadSupportingGovtIdPhoto;
    this.ivUploadUploadSupportingGovtIdPhotoBack = ivUploadUploadSupportingGovtIdPhotoBack;
    this.ivUploadUploadSupportingGovtIdPhotoSelfie = ivUploadUploadSupportingGovtIdPhotoSelfie;
    this.layoutReviewContent = layoutReviewContent;
    this.layoutUploadSupportingGovtIdPhoto = layoutUploadSupportingGovtIdPhoto;
    this.layoutUploadSupportingGovtIdPhotoBack = layoutUploadSupportingGovtIdPhotoBack;
    this.layoutUploadSupportingGovtIdPhotoSelfie = layoutUploadSupportingGovtIdPhotoSelfie;
    this.tvBirthDate = tvBirthDate;
    this.tvBirthDateLabel = tvBirthDateLabel;
    this.tvFullName = tvFullName;
    this.tvGovtIdNumberLabel = tvGovtIdNumberLabel;
    this.tvSupportingGovtId = tvSupportingGovtId;
    this.tvSupportingGovtIdBack = tvSupportingGovtIdBack;
    this.tvSupportingGovtIdExpiry = tvSupportingGovtIdExpiry;
    this.tvSupportingGovtIdExpiryLabel = tvSupportingGovtIdExpiryLabel;
    this.tvSupportingGovtIdLabel = tvSupportingGovtIdLabel;
    this.tvSupportingGovtIdNumber = tvSupportingGovtIdNumber;
    this.tvSupportingGovtIdSelfie = tvSupportingGovtIdSelfie;
    this.tvUploadSupportingGovtIdLabel = tvUploadSupportingGovtIdLabel;
    this.tvUploadSupportingGovtIdPhotoFileName = tvUploadSupportingGovtIdPhotoFileName;
    this.tvUploadSupportingGovtIdPhotoFileNameBack = tvUploadSupportingGovtIdPhotoFileNameBack;
    this.tvUploadSupportingGovtIdPhotoFileNameSelfie = tvUploadSupportingGovtIdPhotoFileNameSelfie;
  }

  /**
   * Binds an existing view using DataBindingUtil.getDefaultComponent(), which is null unless a
   * default component was set. The view should be the root inflated from this layout.
   */
  public static DialogSeniorPwdDiscountRegistrationReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSeniorPwdDiscountRegistrationReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind, which checks the view against this layout and
    // creates the concrete binding. The cast relies on that layout id producing an instance of
    // this type.
    return (DialogSeniorPwdDiscountRegistrationReviewBinding)ViewDataBinding.bind(component, view, R.layout.dialog_senior_pwd_discount_registration_review);
  }

  /**
   * root and attachToRoot keep their usual LayoutInflater meaning: root supplies layout
   * parameters, and the new tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogSeniorPwdDiscountRegistrationReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static DialogSeniorPwdDiscountRegistrationReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSeniorPwdDiscountRegistrationReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here or in the next method. The two differ only in that the next
    // one passes null and false for the parent.
    return (DialogSeniorPwdDiscountRegistrationReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_senior_pwd_discount_registration_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSeniorPwdDiscountRegistrationReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSeniorPwdDiscountRegistrationReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_senior_pwd_discount_registration_review, null, false, component);
  }
}
