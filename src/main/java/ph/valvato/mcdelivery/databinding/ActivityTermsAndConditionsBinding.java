/*
 * Typed handle for R.layout.activity_terms_and_conditions, exposing a WebView and the binding of
 * the included toolbar. All inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * the base bind with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass sets both final fields once through
 * the protected constructor.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

public abstract class ActivityTermsAndConditionsBinding extends ViewDataBinding {
  /**
   * WebView for the terms page; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView termsAndConditionWebView;
  /**
   * Binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  protected ActivityTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView termsAndConditionWebView, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsAndConditionWebView = termsAndConditionWebView;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, using the default component.
   */
  public static ActivityTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermsAndConditionsBinding)bind(component, view, R.layout.activity_terms_and_conditions);
  }
}
