/*
 * Holds the card, layout, image and name views of the bundle fries selection row and the WithItem
 * attached to it, and creates bindings for item_product_bundle_fries_selection. The short
 * factories fill in DataBindingUtil's default component and forward to the versions that take one,
 * and those pass the layout resource to ViewDataBinding. How a newly set item affects the views is
 * decided by the subclass through the abstract setter.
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

public abstract class ItemProductBundleFriesSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView friesImageCard;

  @NonNull
  public final ConstraintLayout friesLayout;

  @NonNull
  public final AppCompatImageView productMealImage;

  @NonNull
  public final AppCompatTextView productName;

  /**
   * Holds whatever the subclass setter last stored; the getter returns it directly, or null if
   * nothing was set.
   */
  @Bindable
  protected WithItem mFriesSelectionItem;

  /**
   * The card comes first, then the layout, so subclasses must pass the views in this order.
   */
  public ItemProductBundleFriesSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView friesImageCard, ConstraintLayout friesLayout,
      AppCompatImageView productMealImage, AppCompatTextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friesImageCard = friesImageCard;
    this.friesLayout = friesLayout;
    this.productMealImage = productMealImage;
    this.productName = productName;
  }

  public abstract void setFriesSelectionItem(@Nullable WithItem friesSelectionItem);

  @Nullable
  public WithItem getFriesSelectionItem() {
    return mFriesSelectionItem;
  }

  /**
   * root gives the row its layout parameters, and attachToRoot controls whether the row is added
   * to root right away.
   */
  @NonNull
  public static ItemProductBundleFriesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductBundleFriesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to an existing view of this layout instead of inflating one.
   */
  public static ItemProductBundleFriesSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBundleFriesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBundleFriesSelectionBinding>inflateInternal(inflater, R.layout.item_product_bundle_fries_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductBundleFriesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductBundleFriesSelectionBinding>inflateInternal(inflater, R.layout.item_product_bundle_fries_selection, null, false, component);
  }

  @Deprecated
  public static ItemProductBundleFriesSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the binding is cast to this type.
    return (ItemProductBundleFriesSelectionBinding)bind(component, view, R.layout.item_product_bundle_fries_selection);
  }
}
