/*
 * Declares the location picker's binding. It keeps one final reference for each named view in the
 * layout, the included toolbar binding, and a bindable LocationSharedViewModel slot whose setter a
 * concrete subclass must provide. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the activity_location_grab_map layout id. When no
 * component is given, DataBindingUtil's default component is filled in. Callers reach views
 * through the public fields once a binding has been obtained from those factories.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.google.android.material.textfield.TextInputEditText;
import com.mapbox.mapboxsdk.maps.MapView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel;

public abstract class ActivityLocationGrabMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final AppCompatImageView clearTextIcon;

  @NonNull
  public final MaterialButton confirmLocation;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final FrameLayout endIconLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout locationActivityLayout;

  /**
   * Mapbox map view. This class only holds the reference and drives none of its lifecycle calls.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageView myLocationIcon;

  @NonNull
  public final AppCompatImageView pinLocationIcon;

  @NonNull
  public final RecyclerView predictionsRecyclerView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ConstraintLayout searchAddressLayout;

  /**
   * Search field whose text the subclass fills from the view model's geoLocationName.
   */
  @NonNull
  public final TextInputEditText searchStoreLocationEt;

  @NonNull
  public final TextView textView3;

  /**
   * A binding for the included toolbar layout rather than a plain view. The subclass links it as a
   * contained binding so it rebinds with this one.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Returned by getLocationSharedViewModel and written by the subclass's setter, which also marks
   * the binding dirty.
   */
  @Bindable
  protected LocationSharedViewModel mLocationSharedViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observable local fields. Each view argument
   * is stored unchanged, in the order the subclass casts them out of its bindings array.
   */
  public ActivityLocationGrabMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarLayout, AppCompatImageView clearTextIcon, MaterialButton confirmLocation,
      Guideline contentMarginLeft, Guideline contentMarginRight, FrameLayout endIconLayout,
      FrameLayout frameLayout, ConstraintLayout locationActivityLayout, MapView mapView,
      AppCompatImageView myLocationIcon, AppCompatImageView pinLocationIcon,
      RecyclerView predictionsRecyclerView, ProgressBar progressIndicator,
      ConstraintLayout searchAddressLayout, TextInputEditText searchStoreLocationEt,
      TextView textView3, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clearTextIcon = clearTextIcon;
    this.confirmLocation = confirmLocation;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.endIconLayout = endIconLayout;
    this.frameLayout = frameLayout;
    this.locationActivityLayout = locationActivityLayout;
    this.mapView = mapView;
    this.myLocationIcon = myLocationIcon;
    this.pinLocationIcon = pinLocationIcon;
    this.predictionsRecyclerView = predictionsRecyclerView;
    this.progressIndicator = progressIndicator;
    this.searchAddressLayout = searchAddressLayout;
    this.searchStoreLocationEt = searchStoreLocationEt;
    this.textView3 = textView3;
    this.toolbarView = toolbarView;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind. A null model empties
   * the search field on the next pass.
   */
  public abstract void setLocationSharedViewModel(
      @Nullable LocationSharedViewModel locationSharedViewModel);

  @Nullable
  public LocationSharedViewModel getLocationSharedViewModel() {
    return mLocationSharedViewModel;
  }

  @NonNull
  public static ActivityLocationGrabMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false is used only to resolve the inflated root's layout
    // params, and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationGrabMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationGrabMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityLocationGrabMapBinding>inflateInternal(inflater, R.layout.activity_location_grab_map, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLocationGrabMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to activity_location_grab_map.
    return ViewDataBinding.<ActivityLocationGrabMapBinding>inflateInternal(inflater, R.layout.activity_location_grab_map, root, attachToRoot, component);
  }

  public static ActivityLocationGrabMapBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationGrabMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, and the result is cast to this
    // abstract type.
    return (ActivityLocationGrabMapBinding)bind(component, view, R.layout.activity_location_grab_map);
  }
}
