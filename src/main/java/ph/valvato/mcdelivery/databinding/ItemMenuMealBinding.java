/*
 * Holds typed handles to the card and the image in the menu meal item layout, along with the
 * static ways to obtain them. All inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout's resource ID, and both bind overloads end in the base bind helper. Calls without a
 * component pass DataBindingUtil's default component. A concrete subclass supplies both views
 * through the protected constructor.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import ph.valvato.mcdelivery.R;

public abstract class ItemMenuMealBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardMenu;
  @NonNull
  public final AppCompatImageView menuImage;

  /**
   * The two views are stored after super returns, and neither field changes afterward.
   */
  protected ItemMenuMealBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardMenu, AppCompatImageView menuImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMenu = cardMenu;
    this.menuImage = menuImage;
  }

  @NonNull
  public static ItemMenuMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. root gets the new tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects the file and the type of the returned binding.
    return ViewDataBinding.<ItemMenuMealBinding>inflateInternal(inflater, R.layout.item_menu_meal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card's layout params are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false mean no parent is used for params and nothing is attached.
    return ViewDataBinding.<ItemMenuMealBinding>inflateInternal(inflater, R.layout.item_menu_meal, null, false, component);
  }

  public static ItemMenuMealBinding bind(@NonNull View view) {
    // Binds an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuMealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout ID mapping to this binding type.
    return (ItemMenuMealBinding)bind(component, view, R.layout.item_menu_meal);
  }
}
