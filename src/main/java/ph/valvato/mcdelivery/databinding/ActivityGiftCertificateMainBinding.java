/*
 * Binding for the main gift-certificate screen, exposing just the binding of its included toolbar.
 * The static inflate and bind factories all route to ViewDataBinding with
 * R.layout.activity_gift_certificate_main. That call produces the concrete subclass, which fills
 * toolbarView through the protected constructor.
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

public abstract class ActivityGiftCertificateMainBinding extends ViewDataBinding {
  /**
   * Binding of the toolbar include, giving access to the toolbar's own views.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * The subclass passes 1 as _localFieldCount, covering the toolbar as its single observed field.
   */
  protected ActivityGiftCertificateMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityGiftCertificateMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftCertificateMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftCertificateMainBinding>inflateInternal(inflater, R.layout.activity_gift_certificate_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftCertificateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftCertificateMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftCertificateMainBinding>inflateInternal(inflater, R.layout.activity_gift_certificate_main, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static ActivityGiftCertificateMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftCertificateMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftCertificateMainBinding)bind(component, view, R.layout.activity_gift_certificate_main);
  }
}
