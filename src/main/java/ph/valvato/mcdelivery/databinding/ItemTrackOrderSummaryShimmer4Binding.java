/*
 * Gives typed factory methods for the item_track_order_summary_shimmer4 layout. The binding
 * declares no view fields and no variables. Each inflate overload ends in inflateInternal with
 * that layout id, and each bind overload ends in ViewDataBinding.bind, with either a supplied
 * component or the default one.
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

public abstract class ItemTrackOrderSummaryShimmer4Binding extends ViewDataBinding {

  protected ItemTrackOrderSummaryShimmer4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the local field count given by the subclass that implements this binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTrackOrderSummaryShimmer4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves parent attachment to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackOrderSummaryShimmer4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters. The view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemTrackOrderSummaryShimmer4Binding>inflateInternal(inflater, R.layout.item_track_order_summary_shimmer4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrackOrderSummaryShimmer4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackOrderSummaryShimmer4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ItemTrackOrderSummaryShimmer4Binding>inflateInternal(inflater, R.layout.item_track_order_summary_shimmer4, null, false, component);
  }

  public static ItemTrackOrderSummaryShimmer4Binding bind(@NonNull View view) {
    // Returns the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackOrderSummaryShimmer4Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_track_order_summary_shimmer4 for the cast to hold.
    return (ItemTrackOrderSummaryShimmer4Binding)bind(component, view, R.layout.item_track_order_summary_shimmer4);
  }
}
