/*
 * Declares the binding for a store-locator list item: the root ConstraintLayout, four text views
 * and a bindable StoresData. The static inflate and bind overloads all resolve to the
 * item_store_locator layout, using the default DataBindingComponent if no component is passed. The
 * Impl subclass implements setStoreSelectItem and fills the address and locality views from the
 * item.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.stores.StoresData;

public abstract class ItemStoreLocatorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addressTextView;

  @NonNull
  public final MaterialTextView localityTextView;

  @NonNull
  public final MaterialTextView openHoursTextView;

  @NonNull
  public final MaterialTextView resultKmTextView;

  @NonNull
  public final ConstraintLayout storeItemLayout;

  @Bindable
  protected StoresData mStoreSelectItem;

  public ItemStoreLocatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addressTextView, MaterialTextView localityTextView,
      MaterialTextView openHoursTextView, MaterialTextView resultKmTextView,
      ConstraintLayout storeItemLayout) {
    // _localFieldCount is the number of observed objects the base class tracks; the Impl subclass
    // passes 1 for the store item.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.localityTextView = localityTextView;
    this.openHoursTextView = openHoursTextView;
    this.resultKmTextView = resultKmTextView;
    this.storeItemLayout = storeItemLayout;
  }

  public abstract void setStoreSelectItem(@Nullable StoresData storeSelectItem);

  @Nullable
  public StoresData getStoreSelectItem() {
    return mStoreSelectItem;
  }

  @NonNull
  public static ItemStoreLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers that pass a parent need not name one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_store_locator is the layout resource id. All inflate and bind overloads must agree on it.
    return ViewDataBinding.<ItemStoreLocatorBinding>inflateInternal(inflater, R.layout.item_store_locator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attaching off.
    return ViewDataBinding.<ItemStoreLocatorBinding>inflateInternal(inflater, R.layout.item_store_locator, null, false, component);
  }

  public static ItemStoreLocatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreLocatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_store_locator.
    return (ItemStoreLocatorBinding)bind(component, view, R.layout.item_store_locator);
  }
}
