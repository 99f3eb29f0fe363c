/*
 * Inflates the dialog_cancel_order_custom layout, or attaches to a view already inflated from it,
 * and returns a typed binding. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with this layout's resource id.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

public abstract class DialogCancelOrderCustomBinding extends ViewDataBinding {

  /**
   * Passes the local field count through to ViewDataBinding. DialogCancelOrderCustomBindingImpl
   * passes 0 because it observes no fields.
   */
  protected DialogCancelOrderCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCancelOrderCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelOrderCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelOrderCustomBinding>inflateInternal(inflater, R.layout.dialog_cancel_order_custom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelOrderCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelOrderCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelOrderCustomBinding>inflateInternal(inflater, R.layout.dialog_cancel_order_custom, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_cancel_order_custom instead of inflating a new one.
   */
  public static DialogCancelOrderCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelOrderCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, so the result is cast down to this type.
    return (DialogCancelOrderCustomBinding)bind(component, view, R.layout.dialog_cancel_order_custom);
  }
}
