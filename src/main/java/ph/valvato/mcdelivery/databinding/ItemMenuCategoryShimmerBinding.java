/*
 * Declares the holder for the item_menu_category_shimmer layout. It exposes four ConstraintLayouts
 * and four AppCompatTextViews as public final fields, plus a bindable ProductMeal slot. The
 * constructor passes the root and observed-field count to the parent, then stores the eight views
 * in parameter order. Concrete subclasses supply setProductSelectItem, and getProductSelectItem
 * returns the stored value, which is null until set. The static inflate and bind overloads resolve
 * the same layout id and use the default binding component when the caller gives none.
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
import ph.valvato.mcdelivery.models.ProductMeal;

public abstract class ItemMenuCategoryShimmerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout catLayout1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout catLayout2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout catLayout3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout catLayout4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ct1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ct2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ct3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ct4;

  /**
   * The variable shares the name productSelectItem with the product meal card binding but holds a
   * ProductMeal, not a ProductListData. A value meant for one binding's setter therefore does not
   * fit the other's.
   */
  @Bindable
  protected ProductMeal mProductSelectItem;

  /**
   * The fields are assigned by position, and the parameters come in two same-typed runs of four.
   * Swapping ct2 and ct3, for example, would still type-check but would point each field at the
   * other text view.
   */
  public ItemMenuCategoryShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout catLayout1,
      androidx.constraintlayout.widget.ConstraintLayout catLayout2,
      androidx.constraintlayout.widget.ConstraintLayout catLayout3,
      androidx.constraintlayout.widget.ConstraintLayout catLayout4,
      androidx.appcompat.widget.AppCompatTextView ct1,
      androidx.appcompat.widget.AppCompatTextView ct2,
      androidx.appcompat.widget.AppCompatTextView ct3,
      androidx.appcompat.widget.AppCompatTextView ct4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catLayout1 = catLayout1;
    this.catLayout2 = catLayout2;
    this.catLayout3 = catLayout3;
    this.catLayout4 = catLayout4;
    this.ct1 = ct1;
    this.ct2 = ct2;
    this.ct3 = ct3;
    this.ct4 = ct4;
  }

  /**
   * Subclasses decide what storing the item does; the abstract type only fixes the signature.
   */
  public abstract void setProductSelectItem(@Nullable ProductMeal productSelectItem);

  /**
   * Returns null until a value has been set.
   */
  @Nullable
  public ProductMeal getProductSelectItem() {
    return mProductSelectItem;
  }

  @NonNull
  public static ItemMenuCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMenuCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params; the returned root is not
    // added to it.
    return ViewDataBinding.<ItemMenuCategoryShimmerBinding>inflateInternal(inflater, R.layout.item_menu_category_shimmer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMenuCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ItemMenuCategoryShimmerBinding>inflateInternal(inflater, R.layout.item_menu_category_shimmer, null, false, component);
  }

  public static ItemMenuCategoryShimmerBinding bind(@NonNull View view) {
    // Uses the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuCategoryShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_menu_category_shimmer.
    return (ItemMenuCategoryShimmerBinding)bind(component, view, R.layout.item_menu_category_shimmer);
  }
}
