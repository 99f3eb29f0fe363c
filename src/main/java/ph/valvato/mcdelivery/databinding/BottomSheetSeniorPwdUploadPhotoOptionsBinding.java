/*
 * Holds typed references to the views of the upload-photo options bottom sheet layout and offers
 * static ways to build them. Each field is assigned once by the constructor from views a subclass
 * has already found. The bind and inflate overloads without a component fill in DataBindingUtil's
 * default component and forward to overloads that pass
 * R.layout.bottom_sheet_senior_pwd_upload_photo_options to ViewDataBinding. Those overloads cast
 * the result to this type.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import ph.valvato.mcdelivery.R;

/**
 * Abstract: ViewDataBinding resolves the concrete subclass from the layout id when one of the
 * factories below runs.
 */
public abstract class BottomSheetSeniorPwdUploadPhotoOptionsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomSheetUploadPhotoSelection;
    @NonNull
    public final MaterialButton btnChooseFromGallery;
    @NonNull
    public final MaterialButton btnTakeAPhoto;
    @NonNull
    public final Guideline guidelineContentMarginBottom;
    @NonNull
    public final Guideline guidelineContentMarginLeft;
    @NonNull
    public final Guideline guidelineContentMarginRight;
    @NonNull
    public final Guideline guidelineContentMarginTop;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final LinearLayoutCompat layoutBottomSheetTips;
    @NonNull
    public final AppCompatTextView tvBottomSheetDescription;
    @NonNull
    public final AppCompatTextView tvBottomSheetTitle;
    /**
     * Parameters follow alphabetical field order. The two MaterialButtons, the four Guidelines and
     * the two AppCompatTextViews share types, so a caller that swaps them still compiles but wires
     * each field to the wrong view.
     */
    public BottomSheetSeniorPwdUploadPhotoOptionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout bottomSheetUploadPhotoSelection,
        MaterialButton btnChooseFromGallery, MaterialButton btnTakeAPhoto,
        Guideline guidelineContentMarginBottom, Guideline guidelineContentMarginLeft,
        Guideline guidelineContentMarginRight, Guideline guidelineContentMarginTop,
        AppCompatImageView ivClose, LinearLayoutCompat layoutBottomSheetTips,
        AppCompatTextView tvBottomSheetDescription, AppCompatTextView tvBottomSheetTitle) {
      // _localFieldCount tells the superclass how many observed fields to track.
      super(_bindingComponent, _root, _localFieldCount);
      this.bottomSheetUploadPhotoSelection = bottomSheetUploadPhotoSelection;
      this.btnChooseFromGallery = btnChooseFromGallery;
      this.btnTakeAPhoto = btnTakeAPhoto;
      this.guidelineContentMarginBottom = guidelineContentMarginBottom;
      this.guidelineContentMarginLeft = guidelineContentMarginLeft;
      this.guidelineContentMarginRight = guidelineContentMarginRight;
      this.guidelineContentMarginTop = guidelineContentMarginTop;
      this.ivClose = ivClose;
      this.layoutBottomSheetTips = layoutBottomSheetTips;
      this.tvBottomSheetDescription = tvBottomSheetDescription;
      this.tvBottomSheetTitle = tvBottomSheetTitle;
    }

    /**
     * Expects a view inflated from this layout: the layout id passed on, not the view, decides
     * which binding class is built.
     */
    public static BottomSheetSeniorPwdUploadPhotoOptionsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetSeniorPwdUploadPhotoOptionsBinding inflate(
        @NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root's layout params are not resolved against any
      // container.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the tree is added to parent, but the returned binding still holds
     * this layout's views rather than parent.
     */
    @NonNull
    public static BottomSheetSeniorPwdUploadPhotoOptionsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the next overload; the fixed layout id is what makes the
     * cast to this type hold.
     */
    @Deprecated
    @NonNull
    public static BottomSheetSeniorPwdUploadPhotoOptionsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
      return (BottomSheetSeniorPwdUploadPhotoOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_senior_pwd_upload_photo_options, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetSeniorPwdUploadPhotoOptionsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
      // Same as the overload above with parent null and attachToParent false.
      return (BottomSheetSeniorPwdUploadPhotoOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_senior_pwd_upload_photo_options, null, false, component);
    }

    /**
     * Form with an explicit component; the cast assumes DataBindingUtil maps this layout id to a
     * subclass of this type.
     */
    @Deprecated
    public static BottomSheetSeniorPwdUploadPhotoOptionsBinding bind(@NonNull View view,
        @Nullable Object component) {
      return (BottomSheetSeniorPwdUploadPhotoOptionsBinding)bind(component, view, R.layout.bottom_sheet_senior_pwd_upload_photo_options);
    }
}
