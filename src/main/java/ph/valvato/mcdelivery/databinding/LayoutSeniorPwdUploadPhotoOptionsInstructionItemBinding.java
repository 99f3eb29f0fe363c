/*
 * Declares the data binding for the layout_senior_pwd_upload_photo_options_instruction_item
 * layout, holding its image view and two text views as final fields. The static inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads give the layout ID to ViewDataBinding, and the library
 * creates the concrete subclass.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.R;

/**
 * Abstract, so instances come from the data binding library and not from direct construction.
 */
public abstract class LayoutSeniorPwdUploadPhotoOptionsInstructionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivInstructionNumber;

  @NonNull
  public final AppCompatTextView tvInstructionNumber;

  @NonNull
  public final AppCompatTextView tvInstructionText;

  /**
   * Each view is assigned once, and the first three arguments go unchanged to ViewDataBinding.
   */
  public LayoutSeniorPwdUploadPhotoOptionsInstructionItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView ivInstructionNumber,
      AppCompatTextView tvInstructionNumber, AppCompatTextView tvInstructionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInstructionNumber = ivInstructionNumber;
    this.tvInstructionNumber = tvInstructionNumber;
    this.tvInstructionText = tvInstructionText;
  }

  @NonNull
  public static LayoutSeniorPwdUploadPhotoOptionsInstructionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root lends layout params to the inflated view and, when attachToRoot is true, receives it as a
   * child.
   */
  @NonNull
  public static LayoutSeniorPwdUploadPhotoOptionsInstructionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeniorPwdUploadPhotoOptionsInstructionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout ID decides both what is inflated and which binding class the library builds.
    return ViewDataBinding.<LayoutSeniorPwdUploadPhotoOptionsInstructionItemBinding>inflateInternal(inflater, R.layout.layout_senior_pwd_upload_photo_options_instruction_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSeniorPwdUploadPhotoOptionsInstructionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<LayoutSeniorPwdUploadPhotoOptionsInstructionItemBinding>inflateInternal(inflater, R.layout.layout_senior_pwd_upload_photo_options_instruction_item, null, false, component);
  }

  public static LayoutSeniorPwdUploadPhotoOptionsInstructionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSeniorPwdUploadPhotoOptionsInstructionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the superclass bind returns a plain ViewDataBinding.
    return (LayoutSeniorPwdUploadPhotoOptionsInstructionItemBinding)bind(component, view, R.layout.layout_senior_pwd_upload_photo_options_instruction_item);
  }
}
