/*
 * Declares the login screen's binding as final references to the views the layout names plus the
 * included toolbar binding, with no bindable variable. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with the activity_login layout id, and the bind overloads end in
 * ViewDataBinding.bind with that id. A missing component is replaced by DataBindingUtil's default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  /**
   * Entered text is read from these edit texts. The TextInputLayouts around them are held as
   * separate fields.
   */
  @NonNull
  public final AppCompatEditText emailEditTextLogin;

  @NonNull
  public final TextInputLayout emailTextLayout;

  @NonNull
  public final MaterialTextView forgotPasswordText;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final AppCompatEditText passwordEditTextLogin;

  @NonNull
  public final TextInputLayout passwordTextLayout;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * The included toolbar's own binding, which the subclass links as a contained binding.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Each argument is stored unchanged. The subclass supplies them cast from its bindings array.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline contentMarginLeft, Guideline contentMarginRight, AppCompatEditText emailEditTextLogin,
      TextInputLayout emailTextLayout, MaterialTextView forgotPasswordText,
      MaterialButton loginButton, AppCompatEditText passwordEditTextLogin,
      TextInputLayout passwordTextLayout, ProgressBar progressIndicator,
      ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.emailEditTextLogin = emailEditTextLogin;
    this.emailTextLayout = emailTextLayout;
    this.forgotPasswordText = forgotPasswordText;
    this.loginButton = loginButton;
    this.passwordEditTextLogin = passwordEditTextLogin;
    this.passwordTextLayout = passwordTextLayout;
    this.progressIndicator = progressIndicator;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given root, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, and the result is cast to this
    // abstract type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
