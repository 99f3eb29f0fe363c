/*
 * Typed view holder for R.layout.activity_senior_pwd_discount_main, exposing its fragment
 * container and the binding of its included toolbar. Every inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or the base bind with that one layout id. The overloads differ
 * only in the parent, whether the result is attached, and which DataBindingComponent is passed.
 * Forms without a component argument supply DataBindingUtil.getDefaultComponent(), and instances
 * come from these factories rather than from the protected constructor.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ph.valvato.mcdelivery.R;

public abstract class ActivitySeniorPwdDiscountMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Binding of the included toolbar layout rather than a View; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  protected ActivitySeniorPwdDiscountMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbarView = toolbarView;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned tree stays
   * unattached.
   */
  @NonNull
  public static ActivitySeniorPwdDiscountMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeniorPwdDiscountMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, passing the default component.
   */
  public static ActivitySeniorPwdDiscountMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeniorPwdDiscountMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeniorPwdDiscountMainBinding>inflateInternal(inflater, R.layout.activity_senior_pwd_discount_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySeniorPwdDiscountMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeniorPwdDiscountMainBinding>inflateInternal(inflater, R.layout.activity_senior_pwd_discount_main, null, false, component);
  }

  @Deprecated
  public static ActivitySeniorPwdDiscountMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeniorPwdDiscountMainBinding)bind(component, view, R.layout.activity_senior_pwd_discount_main);
  }
}
