/*
 * Gives typed access to the activity_verify_email_success layout, a login button plus an included
 * toolbar, and provides static inflate and bind factories. Every overload ends in a
 * ViewDataBinding helper called with R.layout.activity_verify_email_success and casts nothing
 * beyond that layout's binding type. The component-less overloads fetch DataBindingUtil's default
 * component and forward to the component-taking ones.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ph.valvato.mcdelivery.R;

public abstract class ActivityVerifyEmailSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loginButton;
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * The subclass supplies both views after mapping; _localFieldCount sets how many observable
   * slots the superclass tracks.
   */
  protected ActivityVerifyEmailSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton loginButton, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.toolbarView = toolbarView;
  }

  /**
   * Forwards with the global default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityVerifyEmailSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyEmailSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated root detached, with root used only for layout
    // parameters.
    return ViewDataBinding.<ActivityVerifyEmailSuccessBinding>inflateInternal(inflater, R.layout.activity_verify_email_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyEmailSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the tree stands alone.
    return ViewDataBinding.<ActivityVerifyEmailSuccessBinding>inflateInternal(inflater, R.layout.activity_verify_email_success, null, false, component);
  }

  public static ActivityVerifyEmailSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyEmailSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_verify_email_success layout for the cast
    // to match.
    return (ActivityVerifyEmailSuccessBinding)bind(component, view, R.layout.activity_verify_email_success);
  }
}
