/*
 * Typed view holder for the web-view screen layout. Public final fields name the layout's views
 * and its toolbar include. The static inflate and bind overloads create an instance or attach one
 * to an existing view through the base class, using this layout's resource. A subclass supplies
 * the concrete constructor that fills these fields.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityPaymayaWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final WebView payMayaWebview;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * The fields are assigned once here and never change. _localFieldCount goes to the base class,
   * which sizes its observer slots from it.
   */
  public ActivityPaymayaWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline contentMarginLeft, Guideline contentMarginRight, WebView payMayaWebview,
      ProgressBar progressIndicator, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.payMayaWebview = payMayaWebview;
    this.progressIndicator = progressIndicator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarView = toolbarView;
  }

  /**
   * Uses the app-wide default component. Like the component overload below, it inflates with a
   * null root and does not attach to a parent.
   */
  @NonNull
  public static ActivityPaymayaWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged with the default component. A null root with
   * attachToRoot false gives the same result as the one-argument form.
   */
  @NonNull
  public static ActivityPaymayaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymayaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityPaymayaWebviewBinding>inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.activity_paymaya_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymayaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymayaWebviewBinding>inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.activity_paymaya_webview, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPaymayaWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymayaWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id. The cast assumes view came from this
    // layout.
    return (ActivityPaymayaWebviewBinding)bind(component, view, ph.valvato.mcdelivery.R.layout.activity_paymaya_webview);
  }
}
