/*
 * Gives typed, final access to the views of the activity_store_locator layout, plus the included
 * toolbar's binding and a bindable StoreLocatorViewModel. These views include a text input, a
 * results RecyclerView inside a SwipeRefreshLayout, a shimmer placeholder, a no-result layout, a
 * map and a selected-store panel. The static inflate and bind factories pass
 * R.layout.activity_store_locator to ViewDataBinding, which builds the concrete subclass, and that
 * subclass hands the located views to the constructor in its parameter order. The getter reads the
 * model field, while the setter is left to the subclass.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.mapboxsdk.maps.MapView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorViewModel;

/**
 * Abstract: the concrete class supplies the model setter and the binding logic, while screens hold
 * this type.
 */
public abstract class ActivityStoreLocatorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView allStoreLabel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final View div;

  @NonNull
  public final AppCompatImageView emptySearchResult;

  @NonNull
  public final LinearLayoutCompat frameLayoutStores;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialTextView kmTextView;

  @NonNull
  public final Guideline mainMarginLeft;

  @NonNull
  public final Guideline mainMarginRight;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayoutCompat noSearchResultLayout;

  @NonNull
  public final MaterialTextView openHoursTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MaterialTextView storeAddress;

  @NonNull
  public final TextInputEditText storeLocatorEditText;

  @NonNull
  public final ConstraintLayout storeLocatorLayout;

  @NonNull
  public final MaterialTextView storeName;

  @NonNull
  public final ConstraintLayout storePinSelectedLayout;

  @NonNull
  public final ConstraintLayout storeSelectionLayout;

  @NonNull
  public final RecyclerView storesResultRV;

  /**
   * Only a reference to the pull-to-refresh container; this class attaches no refresh listener, so
   * the screen must do so.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final MaterialButton viewAllStoresButton;

  /**
   * Protected backing field for the model; it stays null until the subclass's setter stores one.
   */
  @Bindable
  protected StoreLocatorViewModel mStoreLocatorViewModel;

  /**
   * Arguments are stored as given; the view fields are final, so they stay tied to this one
   * inflation for the binding's life.
   */
  public ActivityStoreLocatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView allStoreLabel, AppBarLayout appBarLayout, Guideline contentMarginLeft,
      Guideline contentMarginRight, View div, AppCompatImageView emptySearchResult,
      LinearLayoutCompat frameLayoutStores, ConstraintLayout headerLayout,
      MaterialTextView kmTextView, Guideline mainMarginLeft, Guideline mainMarginRight,
      MapView mapView, LinearLayoutCompat noSearchResultLayout, MaterialTextView openHoursTextView,
      ShimmerFrameLayout shimmerLayout, MaterialTextView storeAddress,
      TextInputEditText storeLocatorEditText, ConstraintLayout storeLocatorLayout,
      MaterialTextView storeName, ConstraintLayout storePinSelectedLayout,
      ConstraintLayout storeSelectionLayout, RecyclerView storesResultRV,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding toolbarView,
      MaterialButton viewAllStoresButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allStoreLabel = allStoreLabel;
    this.appBarLayout = appBarLayout;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.div = div;
    this.emptySearchResult = emptySearchResult;
    this.frameLayoutStores = frameLayoutStores;
    this.headerLayout = headerLayout;
    this.kmTextView = kmTextView;
    this.mainMarginLeft = mainMarginLeft;
    this.mainMarginRight = mainMarginRight;
    this.mapView = mapView;
    this.noSearchResultLayout = noSearchResultLayout;
    this.openHoursTextView = openHoursTextView;
    this.shimmerLayout = shimmerLayout;
    this.storeAddress = storeAddress;
    this.storeLocatorEditText = storeLocatorEditText;
    this.storeLocatorLayout = storeLocatorLayout;
    this.storeName = storeName;
    this.storePinSelectedLayout = storePinSelectedLayout;
    this.storeSelectionLayout = storeSelectionLayout;
    this.storesResultRV = storesResultRV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarView = toolbarView;
    this.viewAllStoresButton = viewAllStoresButton;
  }

  /**
   * Abstract so each concrete class chooses whether setting the model triggers a rebind.
   */
  public abstract void setStoreLocatorViewModel(@Nullable StoreLocatorViewModel storeLocatorViewModel);

  @Nullable
  public StoreLocatorViewModel getStoreLocatorViewModel() {
    // Null until a model is set, or after null is passed to the setter.
    return mStoreLocatorViewModel;
  }

  @NonNull
  public static ActivityStoreLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, via the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the views are added to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityStoreLocatorBinding>inflateInternal(inflater, R.layout.activity_store_locator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent's layout params are applied to the inflated root view.
    return ViewDataBinding.<ActivityStoreLocatorBinding>inflateInternal(inflater, R.layout.activity_store_locator, null, false, component);
  }

  public static ActivityStoreLocatorBinding bind(@NonNull View view) {
    // Attaches a binding to views already inflated from this layout rather than inflating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreLocatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result, and passing this layout's id makes the lookup for
    // this layout.
    return (ActivityStoreLocatorBinding)bind(component, view, R.layout.activity_store_locator);
  }
}
