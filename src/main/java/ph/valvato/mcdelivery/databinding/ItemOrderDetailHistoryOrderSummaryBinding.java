/*
 * Gives typed access to eight views of the item_order_detail_history_order_summary layout,
 * including two RecyclerViews, and to an OrderSummary value. Instances come from inflating the
 * layout or binding an existing view through ViewDataBinding, which creates the concrete subclass.
 * That subclass implements setOrderSummaryItem. The getter reads the protected field that the
 * subclass fills.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.order_detail_history.OrderSummary;

public abstract class ItemOrderDetailHistoryOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addOnsItemsRV;

  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final AppCompatTextView itemPriceSlashed;

  @NonNull
  public final AppCompatTextView itemSavedPrice;

  @NonNull
  public final AppCompatTextView itmQty;

  @NonNull
  public final ConstraintLayout orderSummaryLayout;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final RecyclerView varianceItemsRV;

  /**
   * Holds the last value given to setOrderSummaryItem; it is null until then.
   */
  @Bindable
  protected OrderSummary mOrderSummaryItem;

  /**
   * Each view argument is stored unchanged in the same-named field. Five of them are
   * AppCompatTextView, so the caller's argument order alone decides which text view lands in which
   * field, and a swap would still compile.
   */
  public ItemOrderDetailHistoryOrderSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addOnsItemsRV, AppCompatTextView itemPrice,
      AppCompatTextView itemPriceSlashed, AppCompatTextView itemSavedPrice,
      AppCompatTextView itmQty, ConstraintLayout orderSummaryLayout,
      AppCompatTextView productName, RecyclerView varianceItemsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnsItemsRV = addOnsItemsRV;
    this.itemPrice = itemPrice;
    this.itemPriceSlashed = itemPriceSlashed;
    this.itemSavedPrice = itemSavedPrice;
    this.itmQty = itmQty;
    this.orderSummaryLayout = orderSummaryLayout;
    this.productName = productName;
    this.varianceItemsRV = varianceItemsRV;
  }

  /**
   * Implementations decide whether setting the item refreshes any view.
   */
  public abstract void setOrderSummaryItem(@Nullable OrderSummary orderSummaryItem);

  @Nullable
  public OrderSummary getOrderSummaryItem() {
    return mOrderSummaryItem;
  }

  @NonNull
  public static ItemOrderDetailHistoryOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailHistoryOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailHistoryOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ItemOrderDetailHistoryOrderSummaryBinding>inflateInternal(inflater, R.layout.item_order_detail_history_order_summary, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailHistoryOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemOrderDetailHistoryOrderSummaryBinding>inflateInternal(inflater, R.layout.item_order_detail_history_order_summary, root, attachToRoot, component);
  }

  public static ItemOrderDetailHistoryOrderSummaryBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailHistoryOrderSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only for a view inflated from this
    // layout.
    return (ItemOrderDetailHistoryOrderSummaryBinding)bind(component, view, R.layout.item_order_detail_history_order_summary);
  }
}
