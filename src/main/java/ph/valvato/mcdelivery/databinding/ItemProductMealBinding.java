/*
 * Declares the typed view handles and the ProductMeal variable for the item_product_meal layout,
 * and leaves setProductSelectItem to a subclass. Every static inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.item_product_meal, so callers get this type
 * back. The overloads without a component argument supply DataBindingUtil's default component.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.ProductMeal;

public abstract class ItemProductMealBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView productMealImage;

  @NonNull
  public final ConstraintLayout productMealLayout;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productPrice;

  /**
   * Written by the subclass setter and returned by getProductSelectItem. It is null until an item
   * is given.
   */
  @Bindable
  protected ProductMeal mProductSelectItem;

  /**
   * The subclass passes the views in this parameter order, already cast from its bindings array.
   * _localFieldCount is the number of observable slots that subclass registers.
   */
  public ItemProductMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productMealImage, ConstraintLayout productMealLayout,
      AppCompatTextView productName, AppCompatTextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productMealImage = productMealImage;
    this.productMealLayout = productMealLayout;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  /**
   * Each subclass decides how the item is stored, registered and turned into a rebind.
   */
  public abstract void setProductSelectItem(@Nullable ProductMeal productSelectItem);

  @Nullable
  public ProductMeal getProductSelectItem() {
    return mProductSelectItem;
  }

  @NonNull
  public static ItemProductMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches only when attachToRoot is true. With a null root the layout
    // has no parent to take its layout parameters from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the layout id and the return type are fixed here, so every inflate overload yields an
    // ItemProductMealBinding for the same layout.
    return ViewDataBinding.<ItemProductMealBinding>inflateInternal(inflater, R.layout.item_product_meal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is inflated detached, and the caller must add it.
    return ViewDataBinding.<ItemProductMealBinding>inflateInternal(inflater, R.layout.item_product_meal, null, false, component);
  }

  public static ItemProductMealBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductMealBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general binding type, so the result is cast to this class.
    return (ItemProductMealBinding)bind(component, view, R.layout.item_product_meal);
  }
}
