/*
 * Base binding type for dialog_store_not_avaliable. It has no view fields, so callers use the
 * inherited getRoot(). Its static factories inflate the layout or wrap an inflated view, routing
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_store_not_avaliable; overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogStoreNotAvaliableBinding extends ViewDataBinding {

  /**
   * Only the root is handed up, because the layout names no child views for binding.
   */
  protected DialogStoreNotAvaliableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogStoreNotAvaliableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStoreNotAvaliableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library throws if component is non-null and not a DataBindingComponent.
    return ViewDataBinding.<DialogStoreNotAvaliableBinding>inflateInternal(inflater, R.layout.dialog_store_not_avaliable, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStoreNotAvaliableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStoreNotAvaliableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is unattached and its XML layout params are not yet
    // applied.
    return ViewDataBinding.<DialogStoreNotAvaliableBinding>inflateInternal(inflater, R.layout.dialog_store_not_avaliable, null, false, component);
  }

  public static DialogStoreNotAvaliableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStoreNotAvaliableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_store_not_avaliable for the library to produce this binding
    // type.
    return (DialogStoreNotAvaliableBinding)bind(component, view, R.layout.dialog_store_not_avaliable);
  }
}
