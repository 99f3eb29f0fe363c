/*
 * Base binding type for dialog_ordering_as_guest_modal. It declares no view fields, so callers
 * reach the layout only through the inherited getRoot(). Its static factories inflate the layout
 * or wrap an inflated view, routing to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_ordering_as_guest_modal; the overloads without a component use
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

public abstract class DialogOrderingAsGuestModalBinding extends ViewDataBinding {

  /**
   * Takes no views beyond the root, because the layout exposes no child with an id.
   */
  protected DialogOrderingAsGuestModalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOrderingAsGuestModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderingAsGuestModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true; a non-null component that
    // is not a DataBindingComponent makes the library throw.
    return ViewDataBinding.<DialogOrderingAsGuestModalBinding>inflateInternal(inflater, R.layout.dialog_ordering_as_guest_modal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderingAsGuestModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderingAsGuestModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root is detached and its XML layout params are not applied.
    return ViewDataBinding.<DialogOrderingAsGuestModalBinding>inflateInternal(inflater, R.layout.dialog_ordering_as_guest_modal, null, false, component);
  }

  public static DialogOrderingAsGuestModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderingAsGuestModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout; the library chooses the
    // binding class from the layout id.
    return (DialogOrderingAsGuestModalBinding)bind(component, view, R.layout.dialog_ordering_as_guest_modal);
  }
}
