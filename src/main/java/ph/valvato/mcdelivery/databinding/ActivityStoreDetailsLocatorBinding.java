/*
 * Gives typed, final access to the views of the activity_store_details_locator layout, plus the
 * included toolbar's own binding and a bindable StoreLocatorViewModel slot. Instances come only
 * from the static inflate and bind factories. These pass the layout id to ViewDataBinding's
 * inflateInternal or bind, and the concrete subclass then hands each located view to the
 * constructor. The model is read through getStoreLocatorViewModel, while what setting it does is
 * left to the subclass.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.mapboxsdk.maps.MapView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorViewModel;

/**
 * Abstract so that a concrete subclass supplies setStoreLocatorViewModel and the binding logic,
 * while callers hold this type.
 */
public abstract class ActivityStoreDetailsLocatorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cashOnDeliverLabel;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final AppCompatImageView creditCardIcon;

  @NonNull
  public final ConstraintLayout directionsLayout;

  @NonNull
  public final View div;

  @NonNull
  public final MaterialButton findAnotherStoreButton;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppCompatImageView gcashIcon;

  @NonNull
  public final MaterialButton getDirectionsButton;

  @NonNull
  public final Guideline mainMarginLeft;

  @NonNull
  public final Guideline mainMarginRight;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout orderTypeDetailsLayout;

  @NonNull
  public final AppCompatImageView paymayaIcon;

  @NonNull
  public final ConstraintLayout paymentDetailsLayout;

  @NonNull
  public final MaterialTextView paymentLabel;

  @NonNull
  public final MaterialTextView storeAddress;

  @NonNull
  public final RecyclerView storeBranchServicesRV;

  @NonNull
  public final ConstraintLayout storeDetailsLayout;

  @NonNull
  public final MaterialTextView storeHoursLabel;

  @NonNull
  public final MaterialTextView storeHoursText;

  @NonNull
  public final MaterialTextView storeKmText;

  @NonNull
  public final ConstraintLayout storeLocatorLayout;

  @NonNull
  public final MaterialTextView storeName;

  /**
   * Binding of the included toolbar layout rather than a plain view; its root view sits inside
   * this layout's hierarchy.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Backing field read by the getter and protected so the subclass's setter can write it; it stays
   * null until a model is set.
   */
  @Bindable
  protected StoreLocatorViewModel mStoreLocatorViewModel;

  /**
   * Every view argument is stored unchanged. _localFieldCount tells the base class how many
   * observable fields the subclass tracks, and the shown subclass passes 1, for the toolbar.
   */
  public ActivityStoreDetailsLocatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView cashOnDeliverLabel, Guideline contentMarginLeft,
      Guideline contentMarginRight, AppCompatImageView creditCardIcon,
      ConstraintLayout directionsLayout, View div, MaterialButton findAnotherStoreButton,
      ConstraintLayout frameLayout, AppCompatImageView gcashIcon, MaterialButton getDirectionsButton,
      Guideline mainMarginLeft, Guideline mainMarginRight, MapView mapView,
      ConstraintLayout orderTypeDetailsLayout, AppCompatImageView paymayaIcon,
      ConstraintLayout paymentDetailsLayout, MaterialTextView paymentLabel,
      MaterialTextView storeAddress, RecyclerView storeBranchServicesRV,
      ConstraintLayout storeDetailsLayout, MaterialTextView storeHoursLabel,
      MaterialTextView storeHoursText, MaterialTextView storeKmText,
      ConstraintLayout storeLocatorLayout, MaterialTextView storeName, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashOnDeliverLabel = cashOnDeliverLabel;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.creditCardIcon = creditCardIcon;
    this.directionsLayout = directionsLayout;
    this.div = div;
    this.findAnotherStoreButton = findAnotherStoreButton;
    this.frameLayout = frameLayout;
    this.gcashIcon = gcashIcon;
    this.getDirectionsButton = getDirectionsButton;
    this.mainMarginLeft = mainMarginLeft;
    this.mainMarginRight = mainMarginRight;
    this.mapView = mapView;
    this.orderTypeDetailsLayout = orderTypeDetailsLayout;
    this.paymayaIcon = paymayaIcon;
    this.paymentDetailsLayout = paymentDetailsLayout;
    this.paymentLabel = paymentLabel;
    this.storeAddress = storeAddress;
    this.storeBranchServicesRV = storeBranchServicesRV;
    this.storeDetailsLayout = storeDetailsLayout;
    this.storeHoursLabel = storeHoursLabel;
    this.storeHoursText = storeHoursText;
    this.storeKmText = storeKmText;
    this.storeLocatorLayout = storeLocatorLayout;
    this.storeName = storeName;
    this.toolbarView = toolbarView;
  }

  /**
   * Abstract: the subclass decides whether setting the model also marks bindings dirty or
   * schedules a rebind.
   */
  public abstract void setStoreLocatorViewModel(@Nullable StoreLocatorViewModel storeLocatorViewModel);

  @Nullable
  public StoreLocatorViewModel getStoreLocatorViewModel() {
    // Returns null before any model is set, or after null was passed to the setter.
    return mStoreLocatorViewModel;
  }

  @NonNull
  public static ActivityStoreDetailsLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreDetailsLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDetailsLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding tied to it; with
    // attachToRoot true the new views are added to root.
    return ViewDataBinding.<ActivityStoreDetailsLocatorBinding>inflateInternal(inflater, R.layout.activity_store_details_locator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDetailsLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, no parent's layout params are applied to the
    // inflated root.
    return ViewDataBinding.<ActivityStoreDetailsLocatorBinding>inflateInternal(inflater, R.layout.activity_store_details_locator, null, false, component);
  }

  public static ActivityStoreDetailsLocatorBinding bind(@NonNull View view) {
    // Binds views already inflated from this layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreDetailsLocatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's binding
    // type.
    return (ActivityStoreDetailsLocatorBinding)bind(component, view, R.layout.activity_store_details_locator);
  }
}
