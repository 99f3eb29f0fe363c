/*
 * Holds handles to the rider-tracking layout's views: a ProgressBar, a WebView and the binding of
 * the included toolbar. The protected constructor stores the three handles in final fields. Every
 * inflate and bind overload targets R.layout.activity_rider_tracking_iframe. The overloads without
 * a component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call inflateInternal or the base class's static bind.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

public abstract class ActivityRiderTrackingIframeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressIndicator;
  @NonNull
  public final WebView riderTrackerWebview;
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * The parameters come in the order progress indicator, web view, toolbar; the subclass shown
   * reads them from slots 2, 3 and 1.
   */
  protected ActivityRiderTrackingIframeBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressIndicator, WebView riderTrackerWebview, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.riderTrackerWebview = riderTrackerWebview;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityRiderTrackingIframeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderTrackingIframeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root; false uses root only for layout
    // params.
    return ViewDataBinding.<ActivityRiderTrackingIframeBinding>inflateInternal(inflater, R.layout.activity_rider_tracking_iframe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiderTrackingIframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderTrackingIframeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent, not attached.
    return ViewDataBinding.<ActivityRiderTrackingIframeBinding>inflateInternal(inflater, R.layout.activity_rider_tracking_iframe, null, false, component);
  }

  public static ActivityRiderTrackingIframeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiderTrackingIframeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_rider_tracking_iframe.
    return (ActivityRiderTrackingIframeBinding)bind(component, view, R.layout.activity_rider_tracking_iframe);
  }
}
