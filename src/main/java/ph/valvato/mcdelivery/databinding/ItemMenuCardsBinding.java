/*
 * Declares the menu card holder: one AppCompatImageView plus a bindable ProductCategoryData slot.
 * Subclasses implement setMenuSelectItem, and getMenuSelectItem returns whatever was last stored
 * in mMenuSelectItem, or null before any set. The static inflate and bind overloads resolve
 * item_menu_cards and supply the default binding component when the caller omits one.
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
import ph.valvato.mcdelivery.models.product_category.ProductCategoryData;

public abstract class ItemMenuCardsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView menuImage;

  @Bindable
  protected ProductCategoryData mMenuSelectItem;

  /**
   * The parent records the root and the number of observed fields before the image view is stored.
   */
  public ItemMenuCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView menuImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuImage = menuImage;
  }

  /**
   * Implementations assign mMenuSelectItem, and null is accepted.
   */
  public abstract void setMenuSelectItem(@Nullable ProductCategoryData menuSelectItem);

  @Nullable
  public ProductCategoryData getMenuSelectItem() {
    return mMenuSelectItem;
  }

  @NonNull
  public static ItemMenuCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMenuCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout params and the card is not added to
    // it.
    return ViewDataBinding.<ItemMenuCardsBinding>inflateInternal(inflater, R.layout.item_menu_cards, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMenuCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuCardsBinding>inflateInternal(inflater, R.layout.item_menu_cards, null, false, component);
  }

  public static ItemMenuCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_menu_cards.
    return (ItemMenuCardsBinding)bind(component, view, R.layout.item_menu_cards);
  }
}
