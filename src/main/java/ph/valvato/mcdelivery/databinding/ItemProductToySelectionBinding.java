/*
 * Typed holder for the item_product_toy_selection layout: four views (an image, a text view, a
 * CardView and a ConstraintLayout) and one bindable WithItem variable. The static inflate
 * overloads build the tree through ViewDataBinding with this layout's resource id, and the bind
 * overloads wrap a view already inflated from it. Both fall back to DataBindingUtil's default
 * component when none is given. The concrete subclass implements setToySelectionItem and turns the
 * stored WithItem into view updates.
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

@SuppressWarnings("unchecked")
public abstract class ItemProductToySelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView productMealImage;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final CardView toyImageCard;

  @NonNull
  public final ConstraintLayout toyLayout;

  @Bindable
  protected WithItem mToySelectionItem;

  /**
   * The subclass passes these views after casting them from its mapped slots; each field is final,
   * so it is set once here and never reassigned.
   */
  public ItemProductToySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView productMealImage, AppCompatTextView productName,
                                        CardView toyImageCard, ConstraintLayout toyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productMealImage = productMealImage;
    this.productName = productName;
    this.toyImageCard = toyImageCard;
    this.toyLayout = toyLayout;
  }

  /**
   * In the subclass this also sets a dirty bit and requests a rebind, which refreshes productName
   * from the item's name.
   */
  public abstract void setToySelectionItem(@Nullable WithItem toySelectionItem);

  @Nullable
  public WithItem getToySelectionItem() {
    return mToySelectionItem;
  }

  @NonNull
  public static ItemProductToySelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductToySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductToySelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_toy_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductToySelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
    // Returns a detached tree; the caller adds getRoot() where needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_toy_selection, null, false, component);
  }

  public static ItemProductToySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductToySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_product_toy_selection, since the cast relies on that layout id
    // selecting this binding class.
    return (ItemProductToySelectionBinding)bind(component, view, R.layout.item_product_toy_selection);
  }
}
