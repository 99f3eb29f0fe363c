/*
 * Declares the view handles of the item_product_meal_shimmer layout: two meal cards, each made of
 * a layout, an image, a name text and a price text. The first card's fields have no suffix and the
 * second card's fields end in 2. It also holds a ProductMeal variable whose setter is left to a
 * subclass. Its static inflate and bind overloads all resolve to
 * R.layout.item_product_meal_shimmer.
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

public abstract class ItemProductMealShimmerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView productMealImage;

  @NonNull
  public final AppCompatImageView productMealImage2;

  @NonNull
  public final ConstraintLayout productMealLayout;

  @NonNull
  public final ConstraintLayout productMealLayout2;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productName2;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productPrice2;

  /**
   * Returned unchanged by getProductSelectItem. It is null until the subclass setter stores an
   * item.
   */
  @Bindable
  protected ProductMeal mProductSelectItem;

  /**
   * Within each view kind, parameters go first card then second card, in kind order images,
   * layouts, names, prices. A subclass passes its cast views in this order.
   */
  public ItemProductMealShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView productMealImage,
      AppCompatImageView productMealImage2, ConstraintLayout productMealLayout,
      ConstraintLayout productMealLayout2, AppCompatTextView productName,
      AppCompatTextView productName2, AppCompatTextView productPrice,
      AppCompatTextView productPrice2) {
    // The base class takes the local field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.productMealImage = productMealImage;
    this.productMealImage2 = productMealImage2;
    this.productMealLayout = productMealLayout;
    this.productMealLayout2 = productMealLayout2;
    this.productName = productName;
    this.productName2 = productName2;
    this.productPrice = productPrice;
    this.productPrice2 = productPrice2;
  }

  /**
   * Left abstract so the subclass decides how the item is stored and whether it is observed.
   */
  public abstract void setProductSelectItem(@Nullable ProductMeal productSelectItem);

  @Nullable
  public ProductMeal getProductSelectItem() {
    return mProductSelectItem;
  }

  @NonNull
  public static ItemProductMealShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component with the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductMealShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMealShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. Root may be null.
    return ViewDataBinding.<ItemProductMealShimmerBinding>inflateInternal(inflater, R.layout.item_product_meal_shimmer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductMealShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned view.
    return ViewDataBinding.<ItemProductMealShimmerBinding>inflateInternal(inflater, R.layout.item_product_meal_shimmer, null, false, component);
  }

  public static ItemProductMealShimmerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductMealShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general binding type, so the result is cast here.
    return (ItemProductMealShimmerBinding)bind(component, view, R.layout.item_product_meal_shimmer);
  }
}
