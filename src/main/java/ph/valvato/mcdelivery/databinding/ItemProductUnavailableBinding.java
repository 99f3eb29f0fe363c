/*
 * Typed holder for the item_product_unavailable layout: six views, among them a RecyclerView and
 * two text views, and one bindable ProductCartListData variable. Callers get an instance either by
 * inflating the layout through the static inflate overloads or by wrapping an already inflated
 * view with bind. Overloads without a component use DataBindingUtil's default one and forward to
 * the deprecated forms, which hand the layout id to ViewDataBinding. The concrete subclass
 * implements setOrderSummaryItem and decides what a new value triggers.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData;

@SuppressWarnings("unchecked")
public abstract class ItemProductUnavailableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemDetailLayout;

  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final ConstraintLayout orderSummaryLayout;

  @NonNull
  public final AppCompatImageView productMealImage;

  @NonNull
  public final AppCompatTextView productName;

  /**
   * Kept as a plain reference; nothing in this class sets its adapter or layout manager, so
   * callers must.
   */
  @NonNull
  public final RecyclerView productOtherItemsRV;

  /**
   * Protected so the subclass setter writes it directly; null until then.
   */
  @Bindable
  protected ProductCartListData mOrderSummaryItem;

  /**
   * The subclass must pass views in exactly this order; itemPrice and productName share the
   * AppCompatTextView type, so swapping them would still compile but bind each field to the other
   * view.
   */
  public ItemProductUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayoutCompat itemDetailLayout, AppCompatTextView itemPrice,
                                       ConstraintLayout orderSummaryLayout, AppCompatImageView productMealImage,
                                       AppCompatTextView productName, RecyclerView productOtherItemsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDetailLayout = itemDetailLayout;
    this.itemPrice = itemPrice;
    this.orderSummaryLayout = orderSummaryLayout;
    this.productMealImage = productMealImage;
    this.productName = productName;
    this.productOtherItemsRV = productOtherItemsRV;
  }

  public abstract void setOrderSummaryItem(@Nullable ProductCartListData orderSummaryItem);

  @Nullable
  public ProductCartListData getOrderSummaryItem() {
    return mOrderSummaryItem;
  }

  @NonNull
  public static ItemProductUnavailableBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with a null root no parent layout params
    // are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductUnavailableBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_unavailable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductUnavailableBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    // Detached result: the caller attaches getRoot().
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_unavailable, null, false, component);
  }

  public static ItemProductUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductUnavailableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from item_product_unavailable for this cast to hold.
    return (ItemProductUnavailableBinding)bind(component, view, R.layout.item_product_unavailable);
  }
}
