/*
 * Holds typed references to the views of the forgot-password screen: an email input with its
 * surrounding layout, a progress bar, a reset button and the binding of an included toolbar.
 * Static factories either inflate R.layout.activity_forgot_password or attach to a view already
 * inflated from it. Both paths end in ViewDataBinding, which creates the concrete subclass that
 * fills these final fields through the protected constructor. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ph.valvato.mcdelivery.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEditText;
  @NonNull
  public final TextInputLayout emailTextLayout;
  @NonNull
  public final ProgressBar progressIndicator;
  @NonNull
  public final MaterialButton resetPasswordButton;
  /**
   * This is the binding object of the included toolbar layout, not a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and the subclass picks
   * each one from its slot array by index.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText emailEditText, TextInputLayout emailTextLayout, ProgressBar progressIndicator, MaterialButton resetPasswordButton, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailTextLayout = emailTextLayout;
    this.progressIndicator = progressIndicator;
    this.resetPasswordButton = resetPasswordButton;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  /**
   * Used when the view was already inflated from this layout, for example by an activity that set
   * it as its content.
   */
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
