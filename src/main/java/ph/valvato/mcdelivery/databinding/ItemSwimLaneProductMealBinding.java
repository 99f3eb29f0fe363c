/*
 * Declares the abstract binding for the item_swim_lane_product_meal layout. Seven final fields
 * hold views of that layout, and mProductSelectItem holds one bindable ProductListData whose
 * setter a subclass supplies. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload ends in the inherited bind, each with this layout id, so the concrete
 * binding returned already has its fields filled. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.product_list.ProductListData;

public abstract class ItemSwimLaneProductMealBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final AppCompatImageView productMealImage;

  @NonNull
  public final ConstraintLayout productMealLayout;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productPriceSlashed;

  @NonNull
  public final AppCompatTextView productSavedPrice;

  /**
   * Holds the item last passed to the subclass setter. It is null until that setter runs, and
   * getProductSelectItem returns it directly.
   */
  @Bindable
  protected ProductListData mProductSelectItem;

  /**
   * The base class first records the component, the root and the count of observed local fields.
   * Each view argument then goes into the field of the same name, so a subclass must pass the
   * views in this parameter order.
   */
  public ItemSwimLaneProductMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayoutCompat2, AppCompatImageView productMealImage,
      ConstraintLayout productMealLayout, AppCompatTextView productName,
      AppCompatTextView productPrice, AppCompatTextView productPriceSlashed,
      AppCompatTextView productSavedPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.productMealImage = productMealImage;
    this.productMealLayout = productMealLayout;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPriceSlashed = productPriceSlashed;
    this.productSavedPrice = productSavedPrice;
  }

  public abstract void setProductSelectItem(@Nullable ProductListData productSelectItem);

  @Nullable
  public ProductListData getProductSelectItem() {
    return mProductSelectItem;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters for it.
   */
  @NonNull
  public static ItemSwimLaneProductMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwimLaneProductMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the layout's root gets no parent layout
   * parameters until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static ItemSwimLaneProductMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwimLaneProductMealBinding>inflateInternal(inflater, R.layout.item_swim_lane_product_meal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSwimLaneProductMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwimLaneProductMealBinding>inflateInternal(inflater, R.layout.item_swim_lane_product_meal, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_swim_lane_product_meal; it expects that layout's root
   * view.
   */
  public static ItemSwimLaneProductMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwimLaneProductMealBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, hence the cast to this type.
    return (ItemSwimLaneProductMealBinding)bind(component, view, R.layout.item_swim_lane_product_meal);
  }
}
