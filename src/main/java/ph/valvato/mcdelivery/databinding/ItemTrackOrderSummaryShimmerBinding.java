/*
 * Typed entry points for the item_track_order_summary_shimmer layout. The inflate overloads build
 * the view tree from that layout, and the bind overloads attach a binding to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which do the work through ViewDataBinding. It declares no view fields, so
 * callers reach only the root.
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

public abstract class ItemTrackOrderSummaryShimmerBinding extends ViewDataBinding {

  protected ItemTrackOrderSummaryShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTrackOrderSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackOrderSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrackOrderSummaryShimmerBinding>inflateInternal(inflater, R.layout.item_track_order_summary_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrackOrderSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackOrderSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated tree is returned unattached and its root's layout params are
    // not resolved against any container.
    return ViewDataBinding.<ItemTrackOrderSummaryShimmerBinding>inflateInternal(inflater, R.layout.item_track_order_summary_shimmer, null, false, component);
  }

  public static ItemTrackOrderSummaryShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackOrderSummaryShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the generic result is cast to this binding type.
    return (ItemTrackOrderSummaryShimmerBinding)bind(component, view, R.layout.item_track_order_summary_shimmer);
  }
}
