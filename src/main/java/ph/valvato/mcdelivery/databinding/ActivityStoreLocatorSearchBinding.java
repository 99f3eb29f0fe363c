/*
 * Typed handle for R.layout.activity_store_locator_search. It exposes a map, a search field, a
 * result list, a swipe-to-refresh container, an empty-result layout and a progress bar, plus the
 * binding of the included toolbar. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or the base bind with this one layout id. Factories without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The concrete subclass fills the
 * final fields through the protected constructor, so each field is set once and never reassigned.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.mapbox.mapboxsdk.maps.MapView;
import ph.valvato.mcdelivery.R;

public abstract class ActivityStoreLocatorSearchBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;
  @NonNull
  public final LinearLayoutCompat noSearchResultLayout;
  @NonNull
  public final ProgressBar progressIndicator;
  @NonNull
  public final AppCompatEditText searchEditText;
  @NonNull
  public final RecyclerView storeSearchResultRV;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Binding of the included toolbar layout rather than a View.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Parameters follow the field names in alphabetical order, not the view order in the layout;
   * callers must pass them in that order.
   */
  protected ActivityStoreLocatorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, LinearLayoutCompat noSearchResultLayout, ProgressBar progressIndicator, AppCompatEditText searchEditText, RecyclerView storeSearchResultRV, SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.noSearchResultLayout = noSearchResultLayout;
    this.progressIndicator = progressIndicator;
    this.searchEditText = searchEditText;
    this.storeSearchResultRV = storeSearchResultRV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityStoreLocatorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreLocatorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreLocatorSearchBinding>inflateInternal(inflater, R.layout.activity_store_locator_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreLocatorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreLocatorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreLocatorSearchBinding>inflateInternal(inflater, R.layout.activity_store_locator_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityStoreLocatorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreLocatorSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id on the view, and the result is cast to
    // this type.
    return (ActivityStoreLocatorSearchBinding)bind(component, view, R.layout.activity_store_locator_search);
  }
}
