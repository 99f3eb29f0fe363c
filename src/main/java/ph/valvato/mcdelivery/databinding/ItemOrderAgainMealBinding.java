/*
 * Gives typed access to the four views of the item_order_again_meal layout and to the OrderAgain
 * value shown in it, using the data binding library. Callers get an instance either by inflating
 * the layout or by binding a view that is already inflated, and both routes go through
 * ViewDataBinding. ViewDataBinding creates the concrete subclass that implements
 * setOrderAgainSelectItem. The view references are fixed when the object is built, while the bound
 * item can be replaced at any time.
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
import ph.valvato.mcdelivery.models.OrderAgain;

public abstract class ItemOrderAgainMealBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout orderAgainMealLayout;

  @NonNull
  public final AppCompatImageView productMealImage;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productPrice;

  /**
   * Holds whatever was last passed to setOrderAgainSelectItem. The getter returns it as is, and it
   * stays null until the first call.
   */
  @Bindable
  protected OrderAgain mOrderAgainSelectItem;

  public ItemOrderAgainMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout orderAgainMealLayout, AppCompatImageView productMealImage,
      AppCompatTextView productName, AppCompatTextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderAgainMealLayout = orderAgainMealLayout;
    this.productMealImage = productMealImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  /**
   * Implementations store the item and schedule a rebind so the name and price texts refresh. With
   * null, null is passed to setText for both text views.
   */
  public abstract void setOrderAgainSelectItem(@Nullable OrderAgain orderAgainSelectItem);

  @Nullable
  public OrderAgain getOrderAgainSelectItem() {
    return mOrderAgainSelectItem;
  }

  @NonNull
  public static ItemOrderAgainMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, so this gives the same
    // result as the four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderAgainMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAgainMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<ItemOrderAgainMealBinding>inflateInternal(inflater, R.layout.item_order_again_meal, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderAgainMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderAgainMealBinding>inflateInternal(inflater, R.layout.item_order_again_meal, root, attachToRoot, component);
  }

  public static ItemOrderAgainMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderAgainMealBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class for this layout; the cast
    // holds only if the view was inflated from item_order_again_meal.
    return (ItemOrderAgainMealBinding)bind(component, view, R.layout.item_order_again_meal);
  }
}
