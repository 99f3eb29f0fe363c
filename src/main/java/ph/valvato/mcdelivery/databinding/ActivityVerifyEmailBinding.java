/*
 * Gives typed access to the activity_verify_email layout, which has a resend button, a countdown
 * text view and an included toolbar, and offers static inflate and bind entry points. Every
 * overload ends in a ViewDataBinding helper called with R.layout.activity_verify_email, so callers
 * receive a concrete subclass whose fields the subclass constructor has already set. Callers
 * wanting the default binding component use the overloads without a component argument, which
 * fetch it from DataBindingUtil.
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
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class ActivityVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonResendVerify;
  @NonNull
  public final MaterialTextView countDownTimerTextView;
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * The subclass passes views found while mapping the layout; _localFieldCount tells the
   * superclass how many observable slots to allocate.
   */
  protected ActivityVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonResendVerify, MaterialTextView countDownTimerTextView, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonResendVerify = buttonResendVerify;
    this.countDownTimerTextView = countDownTimerTextView;
    this.toolbarView = toolbarView;
  }

  /**
   * Uses DataBindingUtil's global default component for any binding adapters.
   */
  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root serves only for layout parameters; the returned root view
    // is then not yet added to it.
    return ViewDataBinding.<ActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.activity_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, equivalent to a null root and attachToRoot false.
    return ViewDataBinding.<ActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.activity_verify_email, null, false, component);
  }

  public static ActivityVerifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of an inflated activity_verify_email layout, otherwise
    // the cast does not match.
    return (ActivityVerifyEmailBinding)bind(component, view, R.layout.activity_verify_email);
  }
}
