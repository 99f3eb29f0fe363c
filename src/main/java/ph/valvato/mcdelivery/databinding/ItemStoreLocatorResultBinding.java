/*
 * Declares the binding for a store-locator search-result item: the root ConstraintLayout, four
 * text views including searchResultKmTextView, and a bindable StoresData. Every static inflate and
 * bind overload resolves to the item_store_locator_result layout, using the default
 * DataBindingComponent when no component is given. The concrete subclass supplies
 * setStoreSelectItem.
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

public abstract class ItemStoreLocatorResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addressTextView;

  @NonNull
  public final MaterialTextView localityTextView;

  @NonNull
  public final MaterialTextView openHoursTextView;

  @NonNull
  public final MaterialTextView searchResultKmTextView;

  @NonNull
  public final ConstraintLayout storeItemLayout;

  @Bindable
  protected StoresData mStoreSelectItem;

  /**
   * Has the same fields as ItemStoreLocatorBinding apart from searchResultKmTextView. The two
   * types share no base class below ViewDataBinding, so one cannot stand in for the other.
   */
  public ItemStoreLocatorResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addressTextView, MaterialTextView localityTextView,
      MaterialTextView openHoursTextView, MaterialTextView searchResultKmTextView,
      ConstraintLayout storeItemLayout) {
    // _localFieldCount is the number of observed objects the base class tracks for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.localityTextView = localityTextView;
    this.openHoursTextView = openHoursTextView;
    this.searchResultKmTextView = searchResultKmTextView;
    this.storeItemLayout = storeItemLayout;
  }

  public abstract void setStoreSelectItem(@Nullable StoresData storeSelectItem);

  @Nullable
  public StoresData getStoreSelectItem() {
    return mStoreSelectItem;
  }

  @NonNull
  public static ItemStoreLocatorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument component overload, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreLocatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that pass a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreLocatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_store_locator_result is the layout resource id. It must match across every inflate and bind overload.
    return ViewDataBinding.<ItemStoreLocatorResultBinding>inflateInternal(inflater, R.layout.item_store_locator_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStoreLocatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attaching.
    return ViewDataBinding.<ItemStoreLocatorResultBinding>inflateInternal(inflater, R.layout.item_store_locator_result, null, false, component);
  }

  public static ItemStoreLocatorResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreLocatorResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_store_locator_result.
    return (ItemStoreLocatorResultBinding)bind(component, view, R.layout.item_store_locator_result);
  }
}
