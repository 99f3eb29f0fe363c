/*
 * Gives typed access to the views of the layout
 * R.layout.fragment_senior_pwd_discount_registration3_form: an auto-complete field, edit texts
 * inside TextInputLayouts, three photo upload sections and a next button. The constructor stores
 * each view once in a public final field, so the references stay the same for the life of the
 * binding. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads end in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). FragmentSeniorPwdDiscountRegistration3FormBindingImpl
 * extends this class and passes the views it finds in the inflated layout to the constructor.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import ph.valvato.mcdelivery.R;

/**
 * Abstract holder of view references and factory methods; the rebind logic lives in the subclass.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentSeniorPwdDiscountRegistration3FormBinding extends ViewDataBinding {
  // Drop-down text field wrapped by tilSupportingGovtId; the subclass takes it from slot 6 of its
  // mapped views array.
  @NonNull
  public final MaterialAutoCompleteTextView actvSupportingGovtId;

  // Taken from slot 39, the highest index the subclass maps.
  @NonNull
  public final MaterialButton btnSeniorPwdRegistrationNext;

  // Edit text inside tilGovtIdExpiryDate (slot 10); this field is slot 11.
  @NonNull
  public final AppCompatEditText etGovtIdExpiryDate;

  @NonNull
  public final AppCompatEditText etGovtIdNumber;

  // The upload sections each pair a TextInputLayout with an edit text: selfie 30/31, supporting ID
  // 12/13, back side 21/22.
  @NonNull
  public final AppCompatEditText etUploadSelfieWithGovtId;

  @NonNull
  public final AppCompatEditText etUploadSupportingGovtId;

  @NonNull
  public final AppCompatEditText etUploadSupportingGovtIdBack;

  // Four Guideline anchors, one per content edge, taken from slots 1 to 4.
  @NonNull
  public final Guideline guidelineContentMarginBottom;

  @NonNull
  public final Guideline guidelineContentMarginLeft;

  @NonNull
  public final Guideline guidelineContentMarginRight;

  @NonNull
  public final Guideline guidelineContentMarginTop;

  // Image placed with the ID number field group (slots 7 to 9).
  @NonNull
  public final AppCompatImageView ivGovtIdNumberToolTip;

  @NonNull
  public final AppCompatImageView ivUploadUploadSelfieWithGovtIdPhoto;

  @NonNull
  public final AppCompatImageView ivUploadUploadSupportingGovtIdBackPhoto;

  @NonNull
  public final AppCompatImageView ivUploadUploadSupportingGovtIdPhoto;

  // Each upload section has a ConstraintLayout whose name ends in Uploaded and a FrameLayout: back
  // side 25/26, supporting ID 16/17, selfie 34/35.
  @NonNull
  public final FrameLayout layoutUploadSupportingGovtIdBackPhoto;

  @NonNull
  public final ConstraintLayout layoutUploadSupportingGovtIdBackPhotoUploaded;

  @NonNull
  public final FrameLayout layoutUploadSupportingGovtIdPhoto;

  @NonNull
  public final ConstraintLayout layoutUploadSupportingGovtIdPhotoUploaded;

  @NonNull
  public final FrameLayout layoutUploadUploadSelfieWithGovtIdPhoto;

  @NonNull
  public final ConstraintLayout layoutUploadUploadSelfieWithGovtIdPhotoUploaded;

  @NonNull
  public final TextInputLayout tilGovtIdExpiryDate;

  @NonNull
  public final TextInputLayout tilGovtIdNumber;

  @NonNull
  public final TextInputLayout tilSupportingGovtId;

  @NonNull
  public final TextInputLayout tilUploadSelfieWithGovtId;

  @NonNull
  public final TextInputLayout tilUploadSupportingGovtId;

  @NonNull
  public final TextInputLayout tilUploadSupportingGovtIdBack;

  // A ConstraintLayout despite the tv prefix; the declared type, not the name, decides which
  // methods can be called on it.
  @NonNull
  public final ConstraintLayout tvUploadSupportingGovtIdBackBody;

  @NonNull
  public final AppCompatTextView tvUploadSupportingGovtIdBackInstructions;

  @NonNull
  public final ConstraintLayout tvUploadSupportingGovtIdBody;

  @NonNull
  public final AppCompatTextView tvUploadSupportingGovtIdInstructions;

  @NonNull
  public final ConstraintLayout tvUploadUploadSelfieWithGovtIdBody;

  @NonNull
  public final AppCompatTextView tvUploadUploadSelfieWithGovtIdInstructions;

  // Each upload section also has a filename text and a delete text: selfie 37/38, supporting ID
  // 19/20, back side 28/29.
  @NonNull
  public final AppCompatTextView tvUploadUploadSelfieWithGovtIdPhotoDelete;

  @NonNull
  public final AppCompatTextView tvUploadUploadSelfieWithGovtIdPhotoFilename;

  @NonNull
  public final AppCompatTextView tvUploadUploadSupportingGovtIdBackPhotoDelete;

  @NonNull
  public final AppCompatTextView tvUploadUploadSupportingGovtIdBackPhotoFilename;

  @NonNull
  public final AppCompatTextView tvUploadUploadSupportingGovtIdPhotoDelete;

  @NonNull
  public final AppCompatTextView tvUploadUploadSupportingGovtIdPhotoFilename;

  // Arguments are positional, and many share a type, for example eleven AppCompatTextView
  // parameters. Swapping two of the same type still compiles but wires the wrong views, so the
  // parameter order must match the argument order in the subclass constructor.
  public FragmentSeniorPwdDiscountRegistration3FormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialAutoCompleteTextView actvSupportingGovtId,
      MaterialButton btnSeniorPwdRegistrationNext, AppCompatEditText etGovtIdExpiryDate,
      AppCompatEditText etGovtIdNumber, AppCompatEditText etUploadSelfieWithGovtId,
      AppCompatEditText etUploadSupportingGovtId, AppCompatEditText etUploadSupportingGovtIdBack,
      Guideline guidelineContentMarginBottom, Guideline guidelineContentMarginLeft,
      Guideline guidelineContentMarginRight, Guideline guidelineContentMarginTop,
      AppCompatImageView ivGovtIdNumberToolTip, AppCompatImageView ivUploadUploadSelfieWithGovtIdPhoto,
      AppCompatImageView ivUploadUploadSupportingGovtIdBackPhoto,
      AppCompatImageView ivUploadUploadSupportingGovtIdPhoto,
      FrameLayout layoutUploadSupportingGovtIdBackPhoto,
      ConstraintLayout layoutUploadSupportingGovtIdBackPhotoUploaded,
      FrameLayout layoutUploadSupportingGovtIdPhoto,
      ConstraintLayout layoutUploadSupportingGovtIdPhotoUploaded,
      FrameLayout layoutUploadUploadSelfieWithGovtIdPhoto,
      ConstraintLayout layoutUploadUploadSelfieWithGovtIdPhotoUploaded,
      TextInputLayout tilGovtIdExpiryDate, TextInputLayout tilGovtIdNumber,
      TextInputLayout tilSupportingGovtId, TextInputLayout tilUploadSelfieWithGovtId,
      TextInputLayout tilUploadSupportingGovtId, TextInputLayout tilUploadSupportingGovtIdBack,
      ConstraintLayout tvUploadSupportingGovtIdBackBody,
      AppCompatTextView tvUploadSupportingGovtIdBackInstructions,
      ConstraintLayout tvUploadSupportingGovtIdBody,
      AppCompatTextView tvUploadSupportingGovtIdInstructions,
      ConstraintLayout tvUploadUploadSelfieWithGovtIdBody,
      AppCompatTextView tvUploadUploadSelfieWithGovtIdInstructions,
      AppCompatTextView tvUploadUploadSelfieWithGovtIdPhotoDelete,
      AppCompatTextView tvUploadUploadSelfieWithGovtIdPhotoFilename,
      AppCompatTextView tvUploadUploadSupportingGovtIdBackPhotoDelete,
      AppCompatTextView tvUploadUploadSupportingGovtIdBackPhotoFilename,
      AppCompatTextView tvUploadUploadSupportingGovtIdPhotoDelete,
      AppCompatTextView tvUploadUploadSupportingGovtIdPhotoFilename) {
    // Passes the component, root view and count of observed local fields to ViewDataBinding, which
    // keeps the rebind machinery.
    super(_bindingComponent, _root, _localFieldCount);
    this.actvSupportingGovtId = actvSupportingGovtId;
    this.btnSeniorPwdRegistrationNext = btnSeniorPwdRegistrationNext;
    this.etGovtIdExpiryDate = etGovtIdExpiryDate;
    this.etGovtIdNumber = etGovtIdNumber;
    this.etUploadSelfieWithGovtId = etUploadSelfieWithGovtId;
    this.etUploadSupportingGovtId = etUploadSupportingGovtId;
    this.etUploadSupportingGovtIdBack = etUploadSupportingGovtIdBack;
    this.guidelineContentMarginBottom = guidelineContentMarginBottom;
    this.guidelineContentMarginLeft = guidelineContentMarginLeft;
    this.guidelineContentMarginRight = guidelineContentMarginRight;
    this.guidelineContentMarginTop = guidelineContentMarginTop;
    this.ivGovtIdNumberToolTip = ivGovtIdNumberToolTip;
    this.ivUploadUploadSelfieWithGovtIdPhoto = ivUploadUploadSelfieWithGovtIdPhoto;
    this.ivUploadUploadSupportingGovtIdBackPhoto = ivUploadUploadSupportingGovtIdBackPhoto;
    this.ivUploadUploadSupportingGovtIdPhoto = ivUploadUploadSupportingGovtIdPhoto;
    this.layoutUploadSupportingGovtIdBackPhoto = layoutUploadSupportingGovtIdBackPhoto;
    this.layoutUploadSupportingGovtIdBackPhotoUploaded = layoutUploadSupportingGovtIdBackPhotoUploaded;
    this.layoutUploadSupportingGovtIdPhoto = layoutUploadSupportingGovtIdPhoto;
    this.layoutUploadSupportingGovtIdPhotoUploaded = layoutUploadSupportingGovtIdPhotoUploaded;
    this.layoutUploadUploadSelfieWithGovtIdPhoto = layoutUploadUploadSelfieWithGovtIdPhoto;
    this.layoutUploadUploadSelfieWithGovtIdPhotoUploaded = layoutUploadUploadSelfieWithGovtIdPhotoUploaded;
    this.tilGovtIdExpiryDate = tilGovtIdExpiryDate;
    this.tilGovtIdNumber = tilGovtIdNumber;
    this.tilSupportingGovtId = tilSupportingGovtId;
    this.tilUploadSelfieWithGovtId = tilUploadSelfieWithGovtId;
    this.tilUploadSupportingGovtId = tilUploadSupportingGovtId;
    this.tilUploadSupportingGovtIdBack = tilUploadSupportingGovtIdBack;
    this.tvUploadSupportingGovtIdBackBody = tvUploadSupportingGovtIdBackBody;
    this.tvUploadSupportingGovtIdBackInstructions = tvUploadSupportingGovtIdBackInstructions;
    this.tvUploadSupportingGovtIdBody = tvUploadSupportingGovtIdBody;
    this.tvUploadSupportingGovtIdInstructions = tvUploadSupportingGovtIdInstructions;
    this.tvUploadUploadSelfieWithGovtIdBody = tvUploadUploadSelfieWithGovtIdBody;
    this.tvUploadUploadSelfieWithGovtIdInstructions = tvUploadUploadSelfieWithGovtIdInstructions;
    this.tvUploadUploadSelfieWithGovtIdPhotoDelete = tvUploadUploadSelfieWithGovtIdPhotoDelete;
    this.tvUploadUploadSelfieWithGovtIdPhotoFilename = tvUploadUploadSelfieWithGovtIdPhotoFilename;
    this.tvUploadUploadSupportingGovtIdBackPhotoDelete = tvUploadUploadSupportingGovtIdBackPhotoDelete;
    this.tvUploadUploadSupportingGovtIdBackPhotoFilename = tvUploadUploadSupportingGovtIdBackPhotoFilename;
    this.tvUploadUploadSupportingGovtIdPhotoDelete = tvUploadUploadSupportingGovtIdPhotoDelete;
    this.tvUploadUploadSupportingGovtIdPhotoFilename = tvUploadUploadSupportingGovtIdPhotoFilename;
  }

  // Calls the component overload with the default component; that path inflates with a null parent
  // and attachToRoot false, so the root comes back detached.
  @NonNull
  public static FragmentSeniorPwdDiscountRegistration3FormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // For use when a parent is known, as in a fragment's view creation. With attachToRoot false, the
  // parent is used only for layout parameters and the caller adds the returned root, following
  // LayoutInflater's rules.
  @NonNull
  public static FragmentSeniorPwdDiscountRegistration3FormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Every inflate overload reaches this call or the one below, and both pass the same fixed layout
  // id.
  @NonNull
  @Deprecated
  public static FragmentSeniorPwdDiscountRegistration3FormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<FragmentSeniorPwdDiscountRegistration3FormBinding>inflateInternal(inflater, R.layout.fragment_senior_pwd_discount_registration3_form, root, attachToRoot, component);
  }

  // Same as the four-argument overload with a null parent and attachToRoot false.
  @NonNull
  @Deprecated
  public static FragmentSeniorPwdDiscountRegistration3FormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeniorPwdDiscountRegistration3FormBinding>inflateInternal(inflater, R.layout.fragment_senior_pwd_discount_registration3_form, null, false, component);
  }

  // Binds to a view that is already inflated; the view is expected to be the root of this form's
  // layout.
  public static FragmentSeniorPwdDiscountRegistration3FormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeniorPwdDiscountRegistration3FormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the layout id passed here.
    return (FragmentSeniorPwdDiscountRegistration3FormBinding)bind(component, view, R.layout.fragment_senior_pwd_discount_registration3_form);
  }
}
