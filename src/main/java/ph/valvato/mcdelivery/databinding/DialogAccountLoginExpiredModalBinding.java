/*
 * Supplies factory methods that produce a binding for R.layout.dialog_account_login_expired_modal
 * without exposing any child view. inflate with a parent or with only an inflater adds
 * DataBindingUtil's default component and forwards to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal with the layout id. bind attaches a binding to a view that is
 * already inflated.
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

public abstract class DialogAccountLoginExpiredModalBinding extends ViewDataBinding {

  /**
   * No views are stored here; the arguments pass straight to ViewDataBinding.
   */
  protected DialogAccountLoginExpiredModalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAccountLoginExpiredModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountLoginExpiredModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is permitted, and attachToRoot then has nothing to attach to.
    return ViewDataBinding.<DialogAccountLoginExpiredModalBinding>inflateInternal(inflater, R.layout.dialog_account_login_expired_modal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountLoginExpiredModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, leaving the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountLoginExpiredModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the caller must add the root view to a tree.
    return ViewDataBinding.<DialogAccountLoginExpiredModalBinding>inflateInternal(inflater, R.layout.dialog_account_login_expired_modal, null, false, component);
  }

  public static DialogAccountLoginExpiredModalBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountLoginExpiredModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for this layout's root view.
    return (DialogAccountLoginExpiredModalBinding)bind(component, view, R.layout.dialog_account_login_expired_modal);
  }
}
