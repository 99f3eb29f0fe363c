/*
 * Declares the binding type for R.layout.fragment_mybag_delivery, which exposes no view fields.
 * Its inflate and bind overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those call inflateInternal, or the ViewDataBinding bind,
 * with this layout id and cast the result.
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

public abstract class FragmentMybagDeliveryBinding extends ViewDataBinding {

  /**
   * Only the base state is set, because the layout exposes no views or variables.
   */
  protected FragmentMybagDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMybagDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMybagDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMybagDeliveryBinding>inflateInternal(inflater, R.layout.fragment_mybag_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMybagDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMybagDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentMybagDeliveryBinding>inflateInternal(inflater, R.layout.fragment_mybag_delivery, null, false, component);
  }

  public static FragmentMybagDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMybagDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_mybag_delivery layout.
    return (FragmentMybagDeliveryBinding)bind(component, view, R.layout.fragment_mybag_delivery);
  }
}
