/*
 * Declares the view handles of the item_product_meal_list_shimmer layout, which holds four
 * repeated meal cards. Each card has a layout, an image, a name text and a price text. The class
 * also holds a ProductMeal variable whose setter a subclass supplies. The static inflate and bind
 * overloads all resolve to R.layout.item_product_meal_list_shimmer and return this type, using
 * DataBindingUtil's default component when none is given.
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

public abstract class ItemProductMealListShimmerBinding extends ViewDataBinding {
  /**
   * Fields come in four groups by suffix 1 to 4. Every group has the same four view kinds, each
   * declared non-null.
   */
  @NonNull
  public final AppCompatImageView productMealImage1;

  @NonNull
  public final AppCompatImageView productMealImage2;

  @NonNull
  public final AppCompatImageView productMealImage3;

  @NonNull
  public final AppCompatImageView productMealImage4;

  @NonNull
  public final ConstraintLayout productMealLayout1;

  @NonNull
  public final ConstraintLayout productMealLayout2;

  @NonNull
  public final ConstraintLayout productMealLayout3;

  @NonNull
  public final ConstraintLayout productMealLayout4;

  @NonNull
  public final AppCompatTextView productName1;

  @NonNull
  public final AppCompatTextView productName2;

  @NonNull
  public final AppCompatTextView productName3;

  @NonNull
  public final AppCompatTextView productName4;

  @NonNull
  public final AppCompatTextView productPrice1;

  @NonNull
  public final AppCompatTextView productPrice2;

  @NonNull
  public final AppCompatTextView productPrice3;

  @NonNull
  public final AppCompatTextView productPrice4;

  /**
   * Shared by all four cards and returned as it is by getProductSelectItem. It is null until set.
   */
  @Bindable
  protected ProductMeal mProductSelectItem;

  /**
   * Parameters are ordered by view kind, then by suffix: four images, four layouts, four names,
   * four prices. A subclass must pass its cast views in exactly this order, or fields receive the
   * wrong views.
   */
  public ItemProductMealListShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView productMealImage1,
      AppCompatImageView productMealImage2, AppCompatImageView productMealImage3,
      AppCompatImageView productMealImage4, ConstraintLayout productMealLayout1,
      ConstraintLayout productMealLayout2, ConstraintLayout productMealLayout3,
      ConstraintLayout productMealLayout4, AppCompatTextView productName1,
      AppCompatTextView productName2, AppCompatTextView productName3,
      AppCompatTextView productName4, AppCompatTextView productPrice1,
      AppCompatTextView productPrice2, AppCompatTextView productPrice3,
      AppCompatTextView productPrice4) {
    // The base class is set up with its observable slot count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.productMealImage1 = productMealImage1;
    this.productMealImage2 = productMealImage2;
    this.productMealImage3 = productMealImage3;
    this.productMealImage4 = productMealImage4;
    this.productMealLayout1 = productMealLayout1;
    this.productMealLayout2 = productMealLayout2;
    this.productMealLayout3 = productMealLayout3;
    this.productMealLayout4 = productMealLayout4;
    this.productName1 = productName1;
    this.productName2 = productName2;
    this.productName3 = productName3;
    this.productName4 = productName4;
    this.productPrice1 = productPrice1;
    this.productPrice2 = productPrice2;
    this.productPrice3 = productPrice3;
    this.productPrice4 = productPrice4;
  }

  /**
   * Implemented by the subclass, which decides whether the item is observed.
   */
  public abstract void setProductSelectItem(@Nullable ProductMeal productSelectItem);

  @Nullable
  public ProductMeal getProductSelectItem() {
    return mProductSelectItem;
  }

  @NonNull
  public static ItemProductMealListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductMealListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMealListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the list shimmer layout and binds it. When attachToRoot is false the root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemProductMealListShimmerBinding>inflateInternal(inflater, R.layout.item_product_meal_list_shimmer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductMealListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemProductMealListShimmerBinding>inflateInternal(inflater, R.layout.item_product_meal_list_shimmer, null, false, component);
  }

  public static ItemProductMealListShimmerBinding bind(@NonNull View view) {
    // Binds an existing view from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductMealListShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the general binding type, so the result is cast to this class.
    return (ItemProductMealListShimmerBinding)bind(component, view, R.layout.item_product_meal_list_shimmer);
  }
}
