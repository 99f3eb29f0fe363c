/*
 * Declares the fifteen views of a guest cart line and one bindable GuestCartListData, which a
 * subclass must store through the abstract setter. These views include the price texts, the
 * quantity controls and two RecyclerViews. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_guest_order_summary, and the default
 * component is used when none is passed. Each view field is final, non-null and set once in the
 * constructor. Callers can read the fields directly once the binding exists.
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
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData;

/**
 * The base class only stores views and the item; whether the item reaches the views is decided by
 * the subclass.
 */
public abstract class ItemGuestOrderSummaryBinding extends ViewDataBinding {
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
   * Null until a subclass stores a value; getGuestOrderSummaryItem returns it unchanged.
   */
  @Bindable
  protected GuestCartListData mGuestOrderSummaryItem;

  /**
   * _localFieldCount goes to ViewDataBinding and limits how many observable slots the subclass may
   * register. The fifteen views are assigned by position, so they must arrive in exactly this
   * order.
   */
  public ItemGuestOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The getter reads mGuestOrderSummaryItem, so what it returns depends on the subclass storing
   * the argument there.
   */
  public abstract void setGuestOrderSummaryItem(@Nullable GuestCartListData guestOrderSummaryItem);

  @Nullable
  public GuestCartListData getGuestOrderSummaryItem() {
    return mGuestOrderSummaryItem;
  }

  @NonNull
  public static ItemGuestOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuestOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach choice on to the four-argument overload with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuestOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads R.layout.item_guest_order_summary and returns its binding typed as this class; when
    // attachToRoot is true, the view is added to root.
    return ViewDataBinding.<ItemGuestOrderSummaryBinding>inflateInternal(inflater, R.layout.item_guest_order_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGuestOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the returned root is not attached.
    return ViewDataBinding.<ItemGuestOrderSummaryBinding>inflateInternal(inflater, R.layout.item_guest_order_summary, null, false, component);
  }

  public static ItemGuestOrderSummaryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuestOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_guest_order_summary.
    return (ItemGuestOrderSummaryBinding)bind(component, view, R.layout.item_guest_order_summary);
  }
}
