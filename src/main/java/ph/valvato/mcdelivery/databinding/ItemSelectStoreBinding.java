/*
 * Base type for the store-selection row layout. It holds a final reference to each view with an id
 * and a bindable Store, whose setter is left to a subclass. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.item_select_store, so the
 * library picks the concrete class. Callers either inflate a new row or wrap a view that has
 * already been inflated, then pass a Store to setStoreSelectItem and read the views through these
 * fields.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.response.Store;

public abstract class ItemSelectStoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addressTextView;

  @NonNull
  public final AppCompatImageView cashOnDeliveryIcon;

  @NonNull
  public final AppCompatImageView creditCardIcon;

  @NonNull
  public final AppCompatImageView gcashIcon;

  @NonNull
  public final MaterialTextView kilometerTextView;

  @NonNull
  public final ConstraintLayout kilometerTimeLayout;

  @NonNull
  public final MaterialTextView localityTextView;

  @NonNull
  public final AppCompatImageView paymayaIcon;

  @NonNull
  public final ConstraintLayout paymentDetailsLayout;

  @NonNull
  public final MaterialTextView paymentLabel;

  @NonNull
  public final ConstraintLayout storeItemLayout;

  @NonNull
  public final View storeItemLayoutMask;

  @NonNull
  public final MaterialTextView timeTextView;

  @Bindable
  protected Store mStoreSelectItem;

  /**
   * Receives the views already cast by the subclass and keeps them in final fields.
   * _localFieldCount tells the parent how many observable objects can be registered.
   */
  public ItemSelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addressTextView, AppCompatImageView cashOnDeliveryIcon,
      AppCompatImageView creditCardIcon, AppCompatImageView gcashIcon,
      MaterialTextView kilometerTextView, ConstraintLayout kilometerTimeLayout,
      MaterialTextView localityTextView, AppCompatImageView paymayaIcon,
      ConstraintLayout paymentDetailsLayout, MaterialTextView paymentLabel,
      ConstraintLayout storeItemLayout, View storeItemLayoutMask, MaterialTextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.cashOnDeliveryIcon = cashOnDeliveryIcon;
    this.creditCardIcon = creditCardIcon;
    this.gcashIcon = gcashIcon;
    this.kilometerTextView = kilometerTextView;
    this.kilometerTimeLayout = kilometerTimeLayout;
    this.localityTextView = localityTextView;
    this.paymayaIcon = paymayaIcon;
    this.paymentDetailsLayout = paymentDetailsLayout;
    this.paymentLabel = paymentLabel;
    this.storeItemLayout = storeItemLayout;
    this.storeItemLayoutMask = storeItemLayoutMask;
    this.timeTextView = timeTextView;
  }

  /**
   * Subclasses store the item, register it for change callbacks and schedule a rebind; a null item
   * is accepted and clears the bound text.
   */
  public abstract void setStoreSelectItem(@Nullable Store item);

  /**
   * Returns whatever was last passed to setStoreSelectItem, or null if nothing was set.
   */
  @Nullable
  public Store getStoreSelectItem() {
    return mStoreSelectItem;
  }

  /**
   * Uses the default component registered with DataBindingUtil. When attachToRoot is true, the
   * inflated row is added to root.
   */
  @NonNull
  public static ItemSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row's layout params are not resolved against a container.
   */
  @NonNull
  public static ItemSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every three-argument inflate call ends here; inflateInternal inflates
   * R.layout.item_select_store and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ItemSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectStoreBinding>inflateInternal(inflater, R.layout.item_select_store, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the view is created detached, the same as the one-argument overload.
   */
  @NonNull
  @Deprecated
  public static ItemSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectStoreBinding>inflateInternal(inflater, R.layout.item_select_store, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_select_store instead of inflating a new one.
   */
  public static ItemSelectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view came from item_select_store, because the layout id selects the
   * binding class.
   */
  @Deprecated
  public static ItemSelectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectStoreBinding)bind(component, view, R.layout.item_select_store);
  }
}
