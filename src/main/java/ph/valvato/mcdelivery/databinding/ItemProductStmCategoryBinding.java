/*
 * Gives typed access to the item_product_stm_category layout: three views looked up by id and one
 * bindable ProductMeal variable, plus static factories that either inflate the layout or wrap a
 * view already inflated from it. The short inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass the layout resource id to
 * ViewDataBinding, which builds the matching concrete subclass. Storing the variable is left to
 * the subclass's setter, and the getter here just reads the field that setter writes.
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

@SuppressWarnings("unchecked")
public abstract class ItemProductStmCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final ConstraintLayout categorySTMLayout;

  @Bindable
  protected ProductMeal mProductSelectItem;

  /**
   * Receives views the subclass has already cast from its mapped slots; _localFieldCount goes to
   * ViewDataBinding as the number of observable local fields it must track for this layout.
   */
  public ItemProductStmCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatImageView categoryImage, AppCompatTextView categoryName,
                                       ConstraintLayout categorySTMLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.categorySTMLayout = categorySTMLayout;
  }

  /**
   * Implemented by the subclass, which alone decides whether setting the item also marks the
   * binding dirty.
   */
  public abstract void setProductSelectItem(@Nullable ProductMeal productSelectItem);

  @Nullable
  public ProductMeal getProductSelectItem() {
    // Null until the setter or setVariable stores a value.
    return mProductSelectItem;
  }

  @NonNull
  public static ItemProductStmCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; with a null root no parent
    // layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductStmCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductStmCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_stm_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductStmCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_stm_category, null, false, component);
  }

  public static ItemProductStmCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductStmCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_product_stm_category, since the cast relies on
    // that layout id resolving to this binding type.
    return (ItemProductStmCategoryBinding)bind(component, view, R.layout.item_product_stm_category);
  }
}
