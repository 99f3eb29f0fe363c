/*
 * Supplies a typed binding for the dialog_fragment_custom layout, either inflating the layout or
 * binding a view already inflated from it. The non-deprecated overloads fetch DataBindingUtil's
 * default component and forward to the deprecated ones. Those call ViewDataBinding.inflateInternal
 * or bind with this layout's resource id.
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

public abstract class DialogFragmentCustomBinding extends ViewDataBinding {

  /**
   * Sends the local field count to ViewDataBinding. DialogFragmentCustomBindingImpl sends 0,
   * having no watched fields.
   */
  protected DialogFragmentCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFragmentCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCustomBinding>inflateInternal(inflater, R.layout.dialog_fragment_custom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCustomBinding>inflateInternal(inflater, R.layout.dialog_fragment_custom, null, false, component);
  }

  /**
   * For a view that already exists, this creates or fetches its binding instead of inflating.
   */
  public static DialogFragmentCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding from ViewDataBinding.bind is cast to this type.
    return (DialogFragmentCustomBinding)bind(component, view, R.layout.dialog_fragment_custom);
  }
}
