/*
 * View holder for the item_unavailability_product_summary layout. It exposes the product image,
 * the name, two RecyclerViews and three price texts as final fields, set once from the views the
 * subclass maps. The inflate overloads build the tree from that layout, and the bind overloads
 * wrap a view already inflated from it. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which do the work through
 * ViewDataBinding.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ph.valvato.mcdelivery.R;

public abstract class ItemUnavailabilityProductSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addOnsItemsRV;
  @NonNull
  public final AppCompatTextView itemPrice;
  @NonNull
  public final AppCompatTextView itemPriceSlashed;
  @NonNull
  public final AppCompatTextView itemSavedPrice;
  @NonNull
  public final AppCompatImageView productMealImage;
  @NonNull
  public final AppCompatTextView productName;
  @NonNull
  public final RecyclerView productOtherItemsRV;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * ItemUnavailabilityProductSummaryBindingImpl passes 0. The seven views are stored exactly as
   * given, in parameter order.
   */
  protected ItemUnavailabilityProductSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView addOnsItemsRV, AppCompatTextView itemPrice, AppCompatTextView itemPriceSlashed, AppCompatTextView itemSavedPrice, AppCompatImageView productMealImage, AppCompatTextView productName, RecyclerView productOtherItemsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnsItemsRV = addOnsItemsRV;
    this.itemPrice = itemPrice;
    this.itemPriceSlashed = itemPriceSlashed;
    this.itemSavedPrice = itemSavedPrice;
    this.productMealImage = productMealImage;
    this.productName = productName;
    this.productOtherItemsRV = productOtherItemsRV;
  }

  @NonNull
  public static ItemUnavailabilityProductSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnavailabilityProductSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params, as LayoutInflater does.
    return ViewDataBinding.<ItemUnavailabilityProductSummaryBinding>inflateInternal(inflater, R.layout.item_unavailability_product_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnavailabilityProductSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnavailabilityProductSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUnavailabilityProductSummaryBinding>inflateInternal(inflater, R.layout.item_unavailability_product_summary, null, false, component);
  }

  public static ItemUnavailabilityProductSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnavailabilityProductSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from this layout; the result is cast to this binding type.
    return (ItemUnavailabilityProductSummaryBinding)bind(component, view, R.layout.item_unavailability_product_summary);
  }
}
