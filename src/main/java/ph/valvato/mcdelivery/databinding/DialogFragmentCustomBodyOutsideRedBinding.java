/*
 * Returns a typed binding for the dialog_fragment_custom_body_outside_red layout, either by
 * inflating it or by wrapping a view already inflated from it. The overloads that take no
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those give this layout's resource id to ViewDataBinding.inflateInternal or bind.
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

public abstract class DialogFragmentCustomBodyOutsideRedBinding extends ViewDataBinding {

  /**
   * The local field count is forwarded unchanged to ViewDataBinding. A subclass picks the count
   * according to how many fields it observes.
   */
  protected DialogFragmentCustomBodyOutsideRedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFragmentCustomBodyOutsideRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCustomBodyOutsideRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCustomBodyOutsideRedBinding>inflateInternal(inflater, R.layout.dialog_fragment_custom_body_outside_red, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCustomBodyOutsideRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCustomBodyOutsideRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCustomBodyOutsideRedBinding>inflateInternal(inflater, R.layout.dialog_fragment_custom_body_outside_red, null, false, component);
  }

  /**
   * Used when the layout's views are already inflated and only a binding is needed for them.
   */
  public static DialogFragmentCustomBodyOutsideRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCustomBodyOutsideRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by ViewDataBinding.bind is narrowed to this class before
    // returning.
    return (DialogFragmentCustomBodyOutsideRedBinding)bind(component, view, R.layout.dialog_fragment_custom_body_outside_red);
  }
}
