/*
 * Declares the typed view fields and the OngoingOrder variable for the item_past_orders layout,
 * along with static ways to create it. Subclasses receive the already-cast views in the
 * constructor and implement setPastOrdersItem. The inflate and bind overloads route to
 * inflateInternal or bind with that layout id, using either a supplied component or the default
 * one.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OngoingOrder;

public abstract class ItemPastOrdersBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. The NonNull marking relies on
   * the layout always containing that id.
   */
  @NonNull
  public final MaterialTextView dateTransactionLabel;
  @NonNull
  public final MaterialTextView orderNumberLabel;
  @NonNull
  public final MaterialTextView orderStatusText;
  @NonNull
  public final MaterialCardView pastOrderLayout;
  @NonNull
  public final MaterialButton rateOrder;
  @NonNull
  public final MaterialTextView totalPriceText;
  /**
   * Bindable, so property callbacks can observe changes to it through the BR id.
   */
  @Bindable
  protected OngoingOrder mPastOrdersItem;

  /**
   * The parameters are in alphabetical order of field name, and subclasses must pass their casts
   * in that same order.
   */
  protected ItemPastOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView dateTransactionLabel, MaterialTextView orderNumberLabel, MaterialTextView orderStatusText, MaterialCardView pastOrderLayout, MaterialButton rateOrder, MaterialTextView totalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTransactionLabel = dateTransactionLabel;
    this.orderNumberLabel = orderNumberLabel;
    this.orderStatusText = orderStatusText;
    this.pastOrderLayout = pastOrderLayout;
    this.rateOrder = rateOrder;
    this.totalPriceText = totalPriceText;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind.
   */
  public abstract void setPastOrdersItem(@Nullable OngoingOrder pastOrdersItem);

  @Nullable
  public OngoingOrder getPastOrdersItem() {
    // Returns the last item set, or null before any set call.
    return mPastOrdersItem;
  }

  @NonNull
  public static ItemPastOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPastOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ItemPastOrdersBinding>inflateInternal(inflater, R.layout.item_past_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPastOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPastOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent.
    return ViewDataBinding.<ItemPastOrdersBinding>inflateInternal(inflater, R.layout.item_past_orders, null, false, component);
  }

  public static ItemPastOrdersBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPastOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_past_orders, otherwise the returned binding
    // will not be of this type.
    return (ItemPastOrdersBinding)bind(component, view, R.layout.item_past_orders);
  }
}
