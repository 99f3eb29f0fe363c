/*
 * Declares the binding type for the item_product_sides_selection layout. It holds final references
 * to the image, the name text, the image card and the outer layout, plus the bindable WithItem it
 * shows. The static inflate and bind methods are the ways to get one. Each public overload
 * supplies DataBindingUtil's default component and forwards to a deprecated overload, which passes
 * the layout id to ViewDataBinding and casts the result. A concrete subclass supplies
 * setSidesSelectionItem and the logic that writes views.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem;

public abstract class ItemProductSidesSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView productMealImage;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final CardView sidesImageCard;

  @NonNull
  public final ConstraintLayout sidesLayout;

  /**
   * Holds the item last passed to setSidesSelectionItem. It is null until one is set, and
   * getSidesSelectionItem returns it as is.
   */
  @Bindable
  protected WithItem mSidesSelectionItem;

  /**
   * _localFieldCount is how many observed fields the subclass tracks. The views arrive already
   * located and are only stored.
   */
  public ItemProductSidesSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productMealImage, AppCompatTextView productName, CardView sidesImageCard,
      ConstraintLayout sidesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productMealImage = productMealImage;
    this.productName = productName;
    this.sidesImageCard = sidesImageCard;
    this.sidesLayout = sidesLayout;
  }

  /**
   * The implementing class stores the item, sets dirty bit 0x1, notifies listeners and requests a
   * rebind.
   */
  public abstract void setSidesSelectionItem(@Nullable WithItem sidesSelectionItem);

  @Nullable
  public WithItem getSidesSelectionItem() {
    return mSidesSelectionItem;
  }

  @NonNull
  public static ItemProductSidesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductSidesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSidesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds because the layout id passed here is this type's own layout.
    return ViewDataBinding.<ItemProductSidesSelectionBinding>inflateInternal(inflater, R.layout.item_product_sides_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductSidesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductSidesSelectionBinding>inflateInternal(inflater, R.layout.item_product_sides_selection, null, false, component);
  }

  /**
   * Expects a view that was already inflated from item_product_sides_selection, and uses the
   * default component.
   */
  public static ItemProductSidesSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSidesSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id, and the result is cast to this
    // type.
    return (ItemProductSidesSelectionBinding)bind(component, view, R.layout.item_product_sides_selection);
  }
}
