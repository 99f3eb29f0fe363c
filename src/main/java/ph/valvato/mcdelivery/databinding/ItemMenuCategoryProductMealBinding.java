/*
 * Declares the holder for a product meal card in a menu category. It exposes seven named views: an
 * image, four text views for name, price, slashed price and saved price, and two container
 * layouts. It also holds a bindable ProductListData slot. The constructor only stores the views it
 * is handed, in parameter order, after the parent records the root and the observed-field count.
 * Subclasses implement setProductSelectItem, and getProductSelectItem returns the last stored
 * value or null. The inflate and bind overloads all resolve item_menu_category_product_meal and
 * fill in the default component when none is passed.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.product_list.ProductListData;

public abstract class ItemMenuCategoryProductMealBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView productMealImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout productMealLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView productName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView productPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView productPriceSlashed;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView productSavedPrice;

  @Bindable
  protected ProductListData mProductSelectItem;

  /**
   * The fields are assigned by position, and four parameters share the AppCompatTextView type.
   * Swapping, say, productPrice and productPriceSlashed would still type-check but would put each
   * field on the other view.
   */
  public ItemMenuCategoryProductMealBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat2,
      androidx.appcompat.widget.AppCompatImageView productMealImage,
      androidx.constraintlayout.widget.ConstraintLayout productMealLayout,
      androidx.appcompat.widget.AppCompatTextView productName,
      androidx.appcompat.widget.AppCompatTextView productPrice,
      androidx.appcompat.widget.AppCompatTextView productPriceSlashed,
      androidx.appcompat.widget.AppCompatTextView productSavedPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.productMealImage = productMealImage;
    this.productMealLayout = productMealLayout;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPriceSlashed = productPriceSlashed;
    this.productSavedPrice = productSavedPrice;
  }

  /**
   * Implementations assign mProductSelectItem, and null is accepted.
   */
  public abstract void setProductSelectItem(@Nullable ProductListData productSelectItem);

  /**
   * Returns null until a value has been set.
   */
  @Nullable
  public ProductListData getProductSelectItem() {
    return mProductSelectItem;
  }

  @NonNull
  public static ItemMenuCategoryProductMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMenuCategoryProductMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuCategoryProductMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params; the card root is returned
    // detached.
    return ViewDataBinding.<ItemMenuCategoryProductMealBinding>inflateInternal(inflater, R.layout.item_menu_category_product_meal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMenuCategoryProductMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the card root.
    return ViewDataBinding.<ItemMenuCategoryProductMealBinding>inflateInternal(inflater, R.layout.item_menu_category_product_meal, null, false, component);
  }

  public static ItemMenuCategoryProductMealBinding bind(@NonNull View view) {
    // Uses the default component so the caller needs no binding component of its own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuCategoryProductMealBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_menu_category_product_meal.
    return (ItemMenuCategoryProductMealBinding)bind(component, view, R.layout.item_menu_category_product_meal);
  }
}
