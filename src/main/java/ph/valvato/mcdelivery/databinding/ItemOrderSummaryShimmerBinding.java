/*
 * Gives typed entry points for the item_order_summary_shimmer layout. Every inflate overload ends
 * in inflateInternal with that layout id, and bind ends in ViewDataBinding.bind. The class
 * declares no view fields and no variables.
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

public abstract class ItemOrderSummaryShimmerBinding extends ViewDataBinding {

  /**
   * Passes through the local field count, so subclasses decide how many observable fields they
   * watch.
   */
  protected ItemOrderSummaryShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOrderSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is the usual entry point when no custom component
    // is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters. The view is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemOrderSummaryShimmerBinding>inflateInternal(inflater, R.layout.item_order_summary_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are resolved
    // later by whichever container adds it.
    return ViewDataBinding.<ItemOrderSummaryShimmerBinding>inflateInternal(inflater, R.layout.item_order_summary_shimmer, null, false, component);
  }

  public static ItemOrderSummaryShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSummaryShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_order_summary_shimmer. The cast assumes the binding found
    // for it is of this type.
    return (ItemOrderSummaryShimmerBinding)bind(component, view, R.layout.item_order_summary_shimmer);
  }
}
