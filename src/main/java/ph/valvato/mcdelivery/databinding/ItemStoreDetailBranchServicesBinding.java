/*
 * Declares the binding for a branch-service item: one button and a bindable StoreBranchService.
 * The static inflate and bind methods all funnel into ViewDataBinding.inflateInternal or bind with
 * the item_store_detail_branch_services_ layout, using the default DataBindingComponent when none
 * is passed. The Impl subclass supplies setStoreBranchServices and writes the service name to the
 * button.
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

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.stores.StoreBranchService;

public abstract class ItemStoreDetailBranchServicesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton storeBranchServicesButton;

  @Bindable
  protected StoreBranchService mStoreBranchServices;

  public ItemStoreDetailBranchServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton storeBranchServicesButton) {
    // _localFieldCount tells the base class how many observed objects to track; the Impl subclass
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.storeBranchServicesButton = storeBranchServicesButton;
  }

  public abstract void setStoreBranchServices(@Nullable StoreBranchService storeBranchServices);

  @Nullable
  public StoreBranchService getStoreBranchServices() {
    return mStoreBranchServices;
  }

  @NonNull
  public static ItemStoreDetailBranchServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component overload, so this path never attaches to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreDetailBranchServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that pass a parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreDetailBranchServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_store_detail_branch_services_ is the layout resource id. Every inflate and bind overload here must pass the
    // same one.
    return ViewDataBinding.<ItemStoreDetailBranchServicesBinding>inflateInternal(inflater, R.layout.item_store_detail_branch_services_, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStoreDetailBranchServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreDetailBranchServicesBinding>inflateInternal(inflater, R.layout.item_store_detail_branch_services_, null, false, component);
  }

  public static ItemStoreDetailBranchServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreDetailBranchServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ItemStoreDetailBranchServicesBinding)bind(component, view, R.layout.item_store_detail_branch_services_);
  }
}
