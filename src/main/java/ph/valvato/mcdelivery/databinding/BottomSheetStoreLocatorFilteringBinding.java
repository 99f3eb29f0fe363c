/*
 * Exposes the store-locator filtering bottom sheet's apply button, clear-filter text view and
 * RecyclerView as final fields, and supplies static factories that return a binding for
 * R.layout.bottom_sheet_store_locator_filtering. The inflate overloads without a component forward
 * to the deprecated overloads with DataBindingUtil's default component, and those call
 * ViewDataBinding.inflateInternal with the layout id. bind wraps an already inflated view the same
 * way. The constructor only stores the three views it is given, so their types must match the
 * layout.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class BottomSheetStoreLocatorFilteringBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;
  @NonNull
  public final MaterialTextView clearCheckedFilter;
  @NonNull
  public final RecyclerView searchFilteringRV;

  /**
   * Subclasses supply the views already located in the tree; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected BottomSheetStoreLocatorFilteringBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton applyButton, MaterialTextView clearCheckedFilter, RecyclerView searchFilteringRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.clearCheckedFilter = clearCheckedFilter;
    this.searchFilteringRV = searchFilteringRV;
  }

  @NonNull
  public static BottomSheetStoreLocatorFilteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStoreLocatorFilteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with no parent, attachToRoot has nothing to attach to.
    return ViewDataBinding.<BottomSheetStoreLocatorFilteringBinding>inflateInternal(inflater, R.layout.bottom_sheet_store_locator_filtering, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetStoreLocatorFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStoreLocatorFilteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<BottomSheetStoreLocatorFilteringBinding>inflateInternal(inflater, R.layout.bottom_sheet_store_locator_filtering, null, false, component);
  }

  public static BottomSheetStoreLocatorFilteringBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetStoreLocatorFilteringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (BottomSheetStoreLocatorFilteringBinding)bind(component, view, R.layout.bottom_sheet_store_locator_filtering);
  }
}
