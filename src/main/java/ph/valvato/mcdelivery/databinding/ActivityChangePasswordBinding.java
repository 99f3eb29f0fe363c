/*
 * Typed handles for the change-password layout. It holds three TextInputLayout and
 * TextInputEditText pairs, a LinearLayoutCompat named passwordCheckList, five AppCompatImageView
 * fields, a submit button, a progress bar and the included toolbar binding. The static inflate
 * overloads inflate R.layout.activity_change_password and bind wraps an existing view. Both return
 * whatever subclass the registered mapper builds for that layout id.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ph.valvato.mcdelivery.R;

/**
 * Fields are final and set once in the constructor, so they always point at the views of the tree
 * this binding was made for.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton changePasswordButton;
  @NonNull
  public final AppCompatImageView charCountCaseImg;
  /**
   * Edit texts and layouts come in pairs: the TextInputLayout carries hint and error display,
   * while the edit text holds the typed value.
   */
  @NonNull
  public final TextInputEditText confirmPasswordEditText;
  @NonNull
  public final TextInputLayout confirmPasswordTextLayout;
  @NonNull
  public final TextInputEditText currentPasswordEditText;
  @NonNull
  public final TextInputLayout currentPasswordTextLayout;
  @NonNull
  public final AppCompatImageView digitImg;
  @NonNull
  public final AppCompatImageView lowerCaseImg;
  @NonNull
  public final LinearLayoutCompat passwordCheckList;
  @NonNull
  public final TextInputEditText passwordEditText;
  @NonNull
  public final TextInputLayout passwordTextLayout;
  /**
   * This is a plain ProgressBar, unlike the Material widgets around it.
   */
  @NonNull
  public final ProgressBar progressIndicator;
  @NonNull
  public final AppCompatImageView specialCharImg;
  /**
   * Child binding for the toolbar include, which the subclass observes as local field 0.
   */
  @NonNull
  public final ToolbarBinding toolbarView;
  @NonNull
  public final AppCompatImageView upperCaseImg;

  /**
   * Takes fifteen views in alphabetical field order. The subclass casts each one from its mapped
   * slot, for example changePasswordButton from slot 14 and charCountCaseImg from slot 7.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton changePasswordButton, AppCompatImageView charCountCaseImg, TextInputEditText confirmPasswordEditText, TextInputLayout confirmPasswordTextLayout, TextInputEditText currentPasswordEditText, TextInputLayout currentPasswordTextLayout, AppCompatImageView digitImg, AppCompatImageView lowerCaseImg, LinearLayoutCompat passwordCheckList, TextInputEditText passwordEditText, TextInputLayout passwordTextLayout, ProgressBar progressIndicator, AppCompatImageView specialCharImg, ToolbarBinding toolbarView, AppCompatImageView upperCaseImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.charCountCaseImg = charCountCaseImg;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordTextLayout = confirmPasswordTextLayout;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordTextLayout = currentPasswordTextLayout;
    this.digitImg = digitImg;
    this.lowerCaseImg = lowerCaseImg;
    this.passwordCheckList = passwordCheckList;
    this.passwordEditText = passwordEditText;
    this.passwordTextLayout = passwordTextLayout;
    this.progressIndicator = progressIndicator;
    this.specialCharImg = specialCharImg;
    this.toolbarView = toolbarView;
    this.upperCaseImg = upperCaseImg;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component directly; the others pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With parent null and attach false, the returned tree has no parent yet, and the caller adds
    // getRoot() where it is needed.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds a subclass of this type for this layout id.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
