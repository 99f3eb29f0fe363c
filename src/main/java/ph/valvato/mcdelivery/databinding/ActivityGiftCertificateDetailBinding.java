/*
 * Binding for the gift-certificate detail screen, whose only exposed member is the binding of its
 * included toolbar. Static factories inflate R.layout.activity_gift_certificate_detail or bind a
 * view already inflated from it. Each factory goes through ViewDataBinding, which supplies the
 * concrete subclass that sets toolbarView through the protected constructor.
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

public abstract class ActivityGiftCertificateDetailBinding extends ViewDataBinding {
  /**
   * Nested binding of the toolbar include; the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
   * the toolbar.
   */
  protected ActivityGiftCertificateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityGiftCertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftCertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftCertificateDetailBinding>inflateInternal(inflater, R.layout.activity_gift_certificate_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftCertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftCertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftCertificateDetailBinding>inflateInternal(inflater, R.layout.activity_gift_certificate_detail, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityGiftCertificateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftCertificateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftCertificateDetailBinding)bind(component, view, R.layout.activity_gift_certificate_detail);
  }
}
