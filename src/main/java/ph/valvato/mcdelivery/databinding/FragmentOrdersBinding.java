/*
 * Exposes the orders layout's views as public final fields. They are an empty-state layout, a
 * scroll container, an ongoing section with its list, a past section with its list, and a progress
 * bar. It also offers the entry points that create a binding for R.layout.fragment_orders.
 * Overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those call inflateInternal, or the ViewDataBinding bind,
 * and cast the result. A subclass supplies every view through the protected constructor.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ph.valvato.mcdelivery.R;

public abstract class FragmentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat emptyOrdersLayout;
  @NonNull
  public final NestedScrollView nestedScrollView;
  /**
   * The section that wraps onGoingOrdersRV.
   */
  @NonNull
  public final LinearLayoutCompat onGoingOrdersLayout;
  @NonNull
  public final RecyclerView onGoingOrdersRV;
  /**
   * The section that wraps pastOrdersRV.
   */
  @NonNull
  public final LinearLayoutCompat pastOrderLayout;
  @NonNull
  public final RecyclerView pastOrdersRV;
  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. All seven view fields
   * are final, so each one must be passed here.
   */
  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat emptyOrdersLayout, NestedScrollView nestedScrollView, LinearLayoutCompat onGoingOrdersLayout, RecyclerView onGoingOrdersRV, LinearLayoutCompat pastOrderLayout, RecyclerView pastOrdersRV, ProgressBar progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyOrdersLayout = emptyOrdersLayout;
    this.nestedScrollView = nestedScrollView;
    this.onGoingOrdersLayout = onGoingOrdersLayout;
    this.onGoingOrdersRV = onGoingOrdersRV;
    this.pastOrderLayout = pastOrderLayout;
    this.pastOrdersRV = pastOrdersRV;
    this.progressIndicator = progressIndicator;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root, if given,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_orders and returns the binding created for that layout id, cast to this
    // type.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
  }

  public static FragmentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_orders layout, because bind builds the
    // binding for that layout id.
    return (FragmentOrdersBinding)bind(component, view, R.layout.fragment_orders);
  }
}
