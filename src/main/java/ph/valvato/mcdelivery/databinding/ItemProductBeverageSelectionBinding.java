/*
 * Declares the views and the WithItem variable of the item_product_beverage_selection layout, with
 * static inflate and bind entry points. Subclasses pass in the four cast views and implement
 * setBeverageSelectionItem. In the implementation, that setter drives the product name text. Every
 * factory method resolves to inflateInternal or bind with this class's layout id.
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

public abstract class ItemProductBeverageSelectionBinding extends ViewDataBinding {
  /**
   * The image card that wraps productMealImage.
   */
  @NonNull
  public final CardView beverageImageCard;
  /**
   * The root of the layout, filled from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout beverageLayout;
  @NonNull
  public final AppCompatImageView productMealImage;
  @NonNull
  public final AppCompatTextView productName;
  /**
   * Bindable backing field. It is null until a setter runs, and the concrete setter writes it
   * before requesting a rebind.
   */
  @Bindable
  protected WithItem mBeverageSelectionItem;

  /**
   * Constructor parameters follow the alphabetical order of the field names, and the
   * implementation's casts must follow the same order.
   */
  protected ItemProductBeverageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView beverageImageCard, ConstraintLayout beverageLayout, AppCompatImageView productMealImage, AppCompatTextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beverageImageCard = beverageImageCard;
    this.beverageLayout = beverageLayout;
    this.productMealImage = productMealImage;
    this.productName = productName;
  }

  /**
   * Implementations must update this field and trigger a rebind so that productName shows the new
   * name.
   */
  public abstract void setBeverageSelectionItem(@Nullable WithItem beverageSelectionItem);

  @Nullable
  public WithItem getBeverageSelectionItem() {
    // Returns whatever was last set, which may be null.
    return mBeverageSelectionItem;
  }

  @NonNull
  public static ItemProductBeverageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBeverageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. Otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<ItemProductBeverageSelectionBinding>inflateInternal(inflater, R.layout.item_product_beverage_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBeverageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBeverageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller sets the layout parameters when it adds the view.
    return ViewDataBinding.<ItemProductBeverageSelectionBinding>inflateInternal(inflater, R.layout.item_product_beverage_selection, null, false, component);
  }

  public static ItemProductBeverageSelectionBinding bind(@NonNull View view) {
    // Binds a view that was inflated earlier, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBeverageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_product_beverage_selection.
    return (ItemProductBeverageSelectionBinding)bind(component, view, R.layout.item_product_beverage_selection);
  }
}
