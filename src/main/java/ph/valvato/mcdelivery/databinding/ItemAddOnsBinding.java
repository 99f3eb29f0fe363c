/*
 * Declares the add-on row binding. It holds final references to the row's image, name,
 * description, quantity label and plus and minus buttons, plus one bindable FoodAddon. A subclass
 * implements setAddOnsItem by storing the item and observing it for changes, and getAddOnsItem
 * returns the stored field. The inflate and bind overloads load R.layout.item_add_ons through
 * ViewDataBinding, supplying DataBindingUtil's default component when none is passed.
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

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAddon;

public abstract class ItemAddOnsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final ConstraintLayout beverageLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final AppCompatImageView minusButton;

  @NonNull
  public final AppCompatTextView productDescription;

  @NonNull
  public final AppCompatImageView productMealImage;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final MaterialTextView quantityLabel;

  /**
   * Null until setAddOnsItem is called.
   */
  @Bindable
  protected FoodAddon mAddOnsItem;

  /**
   * Each view reference is assigned once here and never changes afterwards.
   */
  public ItemAddOnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addButton, ConstraintLayout beverageLayout,
      LinearLayoutCompat linearLayoutCompat3, AppCompatImageView minusButton,
      AppCompatTextView productDescription, AppCompatImageView productMealImage,
      AppCompatTextView productName, MaterialTextView quantityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.beverageLayout = beverageLayout;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.minusButton = minusButton;
    this.productDescription = productDescription;
    this.productMealImage = productMealImage;
    this.productName = productName;
    this.quantityLabel = quantityLabel;
  }

  /**
   * The implementation also registers the item for change notifications, so later changes to it
   * can refresh the row.
   */
  public abstract void setAddOnsItem(@Nullable FoodAddon addOnsItem);

  @Nullable
  public FoodAddon getAddOnsItem() {
    return mAddOnsItem;
  }

  @NonNull
  public static ItemAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached, and its layout parameters
    // are not resolved.
    return ViewDataBinding.<ItemAddOnsBinding>inflateInternal(inflater, R.layout.item_add_ons, null, false, component);
  }

  @NonNull
  public static ItemAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for a caller that passes a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the parent and whether to attach, e.g. a list adapter passing its
    // RecyclerView with false.
    return ViewDataBinding.<ItemAddOnsBinding>inflateInternal(inflater, R.layout.item_add_ons, root, attachToRoot, component);
  }

  public static ItemAddOnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddOnsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_add_ons and casts the base result to this type.
    return (ItemAddOnsBinding)bind(component, view, R.layout.item_add_ons);
  }
}
