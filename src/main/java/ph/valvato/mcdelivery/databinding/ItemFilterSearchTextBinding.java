/*
 * Declares the three views of a store filter row (a check image, a text view and its container), a
 * bindable StoreMasterService, and the factories that inflate or bind
 * R.layout.item_filter_search_text. The convenience overloads pass DataBindingUtil's default
 * component to the deprecated ones, which delegate to ViewDataBinding. The concrete subclass
 * supplies the views and implements setStoreFilter, and getStoreFilter returns whatever it stored.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.stores.StoreMasterService;

public abstract class ItemFilterSearchTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView filterCheckImage;

  @NonNull
  public final MaterialTextView filterText;

  @NonNull
  public final LinearLayoutCompat storeFilterLayout;

  @Bindable
  protected StoreMasterService mStoreFilter;

  public ItemFilterSearchTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView filterCheckImage, MaterialTextView filterText,
      LinearLayoutCompat storeFilterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCheckImage = filterCheckImage;
    this.filterText = filterText;
    this.storeFilterLayout = storeFilterLayout;
  }

  public abstract void setStoreFilter(@Nullable StoreMasterService storeFilter);

  @Nullable
  public StoreMasterService getStoreFilter() {
    return mStoreFilter;
  }

  @NonNull
  public static ItemFilterSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root still takes layout params from root but is not
    // added to it.
    return ViewDataBinding.<ItemFilterSearchTextBinding>inflateInternal(inflater, R.layout.item_filter_search_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ItemFilterSearchTextBinding>inflateInternal(inflater, R.layout.item_filter_search_text, null, false, component);
  }

  public static ItemFilterSearchTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterSearchTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_filter_search_text hierarchy.
    return (ItemFilterSearchTextBinding)bind(component, view, R.layout.item_filter_search_text);
  }
}
