/*
 * Gives typed access to fifteen views of the item_order_summary layout and to the
 * ProductCartListData value it shows. These include the add, minus, delete and edit controls,
 * price texts and three RecyclerViews. Callers build it by inflating the layout or by binding an
 * already inflated view, and both routes pass through ViewDataBinding. ViewDataBinding creates the
 * concrete subclass that implements setOrderSummaryItem. The protected field holds the bound item
 * for the getter, and the views are fixed once construction ends.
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

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData;

public abstract class ItemOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final RecyclerView addOnsItemsRV;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatTextView editButton;

  @NonNull
  public final LinearLayoutCompat incDecHolderLayout;

  @NonNull
  public final LinearLayoutCompat itemDetailLayout;

  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final AppCompatTextView itemPriceSlashed;

  @NonNull
  public final AppCompatTextView itemSavedPrice;

  @NonNull
  public final AppCompatImageView minusButton;

  @NonNull
  public final ConstraintLayout orderSummaryLayout;

  @NonNull
  public final AppCompatImageView productMealImage;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final RecyclerView productOtherItemsRV;

  @NonNull
  public final MaterialTextView quantityLabel;

  /**
   * Holds the last value passed to setOrderSummaryItem; it is null until the first call.
   */
  @Bindable
  protected ProductCartListData mOrderSummaryItem;

  /**
   * All fifteen view arguments are stored unchanged. Several share a type, such as four
   * AppCompatImageView and five AppCompatTextView, so only the caller's argument order keeps, for
   * example, addButton and minusButton from being swapped.
   */
  public ItemOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addButton, RecyclerView addOnsItemsRV, AppCompatImageView deleteButton,
      AppCompatTextView editButton, LinearLayoutCompat incDecHolderLayout,
      LinearLayoutCompat itemDetailLayout, AppCompatTextView itemPrice,
      AppCompatTextView itemPriceSlashed, AppCompatTextView itemSavedPrice,
      AppCompatImageView minusButton, ConstraintLayout orderSummaryLayout,
      AppCompatImageView productMealImage, AppCompatTextView productName,
      RecyclerView productOtherItemsRV, MaterialTextView quantityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addOnsItemsRV = addOnsItemsRV;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.incDecHolderLayout = incDecHolderLayout;
    this.itemDetailLayout = itemDetailLayout;
    this.itemPrice = itemPrice;
    this.itemPriceSlashed = itemPriceSlashed;
    this.itemSavedPrice = itemSavedPrice;
    this.minusButton = minusButton;
    this.orderSummaryLayout = orderSummaryLayout;
    this.productMealImage = productMealImage;
    this.productName = productName;
    this.productOtherItemsRV = productOtherItemsRV;
    this.quantityLabel = quantityLabel;
  }

  /**
   * The concrete subclass decides whether setting the item refreshes any views.
   */
  public abstract void setOrderSummaryItem(@Nullable ProductCartListData orderSummaryItem);

  @Nullable
  public ProductCartListData getOrderSummaryItem() {
    // Returns the stored reference, not a copy.
    return mOrderSummaryItem;
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so this behaves like the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the root gets no parent layout params, and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ItemOrderSummaryBinding>inflateInternal(inflater, R.layout.item_order_summary, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemOrderSummaryBinding>inflateInternal(inflater, R.layout.item_order_summary, root, attachToRoot, component);
  }

  public static ItemOrderSummaryBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class, and the cast holds only for a view
    // inflated from item_order_summary.
    return (ItemOrderSummaryBinding)bind(component, view, R.layout.item_order_summary);
  }
}
