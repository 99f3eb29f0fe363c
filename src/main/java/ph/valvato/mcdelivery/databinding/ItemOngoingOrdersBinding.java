/*
 * Holds typed handles to the card and four text views of an ongoing order item, along with a
 * bindable OngoingOrder variable. The constructor stores the views. Every concrete subclass must
 * implement the setter, and the getter returns whatever was last stored, or null before any call.
 * All inflate overloads end in ViewDataBinding.inflateInternal with this layout's resource ID, and
 * both bind overloads end in the base bind helper. Calls without a component pass
 * DataBindingUtil's default component.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OngoingOrder;

public abstract class ItemOngoingOrdersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dateTransactionLabel;
  @NonNull
  public final MaterialCardView onGoingOrderLayout;
  @NonNull
  public final MaterialTextView orderNumberLabel;
  @NonNull
  public final MaterialTextView orderStatusText;
  @NonNull
  public final MaterialTextView totalPriceText;
  @Bindable
  protected OngoingOrder mOnGoingOrdersItem;

  /**
   * The five views are stored after super returns and never change afterward. The order variable
   * is not set here.
   */
  protected ItemOngoingOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView dateTransactionLabel, MaterialCardView onGoingOrderLayout, MaterialTextView orderNumberLabel, MaterialTextView orderStatusText, MaterialTextView totalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTransactionLabel = dateTransactionLabel;
    this.onGoingOrderLayout = onGoingOrderLayout;
    this.orderNumberLabel = orderNumberLabel;
    this.orderStatusText = orderStatusText;
    this.totalPriceText = totalPriceText;
  }

  /**
   * Abstract, so every concrete subclass decides how storing the order marks the binding for a
   * rebind.
   */
  public abstract void setOnGoingOrdersItem(@Nullable OngoingOrder onGoingOrdersItem);

  @Nullable
  public OngoingOrder getOnGoingOrdersItem() {
    return mOnGoingOrdersItem;
  }

  @NonNull
  public static ItemOngoingOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. root receives the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOngoingOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects the file and the type of the returned binding.
    return ViewDataBinding.<ItemOngoingOrdersBinding>inflateInternal(inflater, R.layout.item_ongoing_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOngoingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root card's layout params are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOngoingOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false mean no parent is used and nothing is attached.
    return ViewDataBinding.<ItemOngoingOrdersBinding>inflateInternal(inflater, R.layout.item_ongoing_orders, null, false, component);
  }

  public static ItemOngoingOrdersBinding bind(@NonNull View view) {
    // Binds an existing tree from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOngoingOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout ID mapping to this binding type.
    return (ItemOngoingOrdersBinding)bind(component, view, R.layout.item_ongoing_orders);
  }
}
