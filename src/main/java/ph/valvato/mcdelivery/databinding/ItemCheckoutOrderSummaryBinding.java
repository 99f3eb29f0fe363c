/*
 * Binds the item_checkout_order_summary layout, which has eleven view fields: three RecyclerViews,
 * five text views, a linear layout, a card and the root constraint layout. It also holds one
 * bindable ProductCartListData variable. Callers create the binding through the static inflate or
 * bind factories. These fill in the data binding default component and end in ViewDataBinding's
 * inflateInternal or bind for this layout. Callers then pass the item to setOrderSummaryItem,
 * which the subclass implements. getOrderSummaryItem only returns the stored field, so it reflects
 * the last value set and is null before any set.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData;

public abstract class ItemCheckoutOrderSummaryBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView addOnsItemsRV;
	@NonNull
	public final RecyclerView flavorItemsRV;
	@NonNull
	public final AppCompatTextView itemPrice;
	@NonNull
	public final AppCompatTextView itemPriceSlashed;
	@NonNull
	public final AppCompatTextView itemSavedPrice;
	@NonNull
	public final AppCompatTextView itmQty;
	@NonNull
	public final LinearLayout llProductName;
	@NonNull
	public final ConstraintLayout orderSummaryLayout;
	@NonNull
	public final AppCompatTextView productName;
	@NonNull
	public final RecyclerView productOtherItemsRV;
	@NonNull
	public final CardView qtyImgCard;
	@Nullable
	@Bindable
	protected ProductCartListData mOrderSummaryItem;

	/**
	 * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
	 * the subclass passes 1, for the order summary item. The view arguments come in declaration
	 * order.
	 */
	public ItemCheckoutOrderSummaryBinding(
			Object _bindingComponent, View _root, int _localFieldCount, RecyclerView addOnsItemsRV,
			RecyclerView flavorItemsRV, AppCompatTextView itemPrice,
			AppCompatTextView itemPriceSlashed, AppCompatTextView itemSavedPrice,
			AppCompatTextView itmQty, LinearLayout llProductName,
			ConstraintLayout orderSummaryLayout, AppCompatTextView productName,
			RecyclerView productOtherItemsRV, CardView qtyImgCard
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.addOnsItemsRV = addOnsItemsRV;
		this.flavorItemsRV = flavorItemsRV;
		this.itemPrice = itemPrice;
		this.itemPriceSlashed = itemPriceSlashed;
		this.itemSavedPrice = itemSavedPrice;
		this.itmQty = itmQty;
		this.llProductName = llProductName;
		this.orderSummaryLayout = orderSummaryLayout;
		this.productName = productName;
		this.productOtherItemsRV = productOtherItemsRV;
		this.qtyImgCard = qtyImgCard;
	}

	@NonNull
	public static ItemCheckoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemCheckoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Returns null until an item has been set.
	 */
	@Nullable
	public ProductCartListData getOrderSummaryItem() {
		return mOrderSummaryItem;
	}

	/**
	 * Abstract, so the concrete binding decides how the new item is stored and whether views
	 * refresh.
	 */
	public abstract void setOrderSummaryItem(@Nullable ProductCartListData orderSummaryItem);

	public static ItemCheckoutOrderSummaryBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemCheckoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return ViewDataBinding.<ItemCheckoutOrderSummaryBinding>inflateInternal(inflater, R.layout.item_checkout_order_summary, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ItemCheckoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Parentless, unattached inflation; the caller must add the root to a view hierarchy.
		return ViewDataBinding.<ItemCheckoutOrderSummaryBinding>inflateInternal(inflater, R.layout.item_checkout_order_summary, null, false, component);
	}

	@Deprecated
	public static ItemCheckoutOrderSummaryBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The layout id tells the lookup which binding to build for this view before the cast.
		return (ItemCheckoutOrderSummaryBinding)bind(component, view, R.layout.item_checkout_order_summary);
	}
}
