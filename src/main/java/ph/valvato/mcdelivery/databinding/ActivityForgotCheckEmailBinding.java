/*
 * Typed handles for the activity_forgot_check_email layout: one button and the included toolbar
 * binding. Inflation and binding both resolve R.layout.activity_forgot_check_email through the
 * registered mapper, which returns the concrete subclass.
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

public abstract class ActivityForgotCheckEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBacktoLogin;
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Only two views are passed, buttonBacktoLogin and then the toolbar; the subclass takes them
   * from slots 2 and 1.
   */
  protected ActivityForgotCheckEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonBacktoLogin, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBacktoLogin = buttonBacktoLogin;
    this.toolbarView = toolbarView;
  }

  /**
   * Uses the default component; with attachToRoot true, the result is already in root's hierarchy.
   */
  @NonNull
  public static ActivityForgotCheckEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotCheckEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotCheckEmailBinding>inflateInternal(inflater, R.layout.activity_forgot_check_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotCheckEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotCheckEmailBinding>inflateInternal(inflater, R.layout.activity_forgot_check_email, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityForgotCheckEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotCheckEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view.
    return (ActivityForgotCheckEmailBinding)bind(component, view, R.layout.activity_forgot_check_email);
  }
}
