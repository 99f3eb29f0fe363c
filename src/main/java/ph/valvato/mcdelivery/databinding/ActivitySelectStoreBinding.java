/*
 * Gives typed access to the views of the activity_select_store layout. These are a
 * confirmed-address text, a note row, a shimmer placeholder, the store RecyclerView, a load-more
 * button, a progress bar and an included toolbar binding. Callers either inflate the layout
 * through an inflate overload or attach to a root already inflated from it with bind. Both routes
 * hand the layout's resource id to the data binding library, which builds the concrete binding.
 * Each field is final and set once in the constructor, so it keeps referring to the same view.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class ActivitySelectStoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loadMoreStoresButton;
  @NonNull
  public final ProgressBar progressIndicator;
  @NonNull
  public final RecyclerView selectStoreRV;
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;
  @NonNull
  public final LinearLayoutCompat stmNoteLayout;
  @NonNull
  public final ToolbarBinding toolbarView;
  @NonNull
  public final MaterialTextView userAddressConfirmed;

  /**
   * Receives the views the subclass pulled from its slot array; _localFieldCount sets how many
   * observable slots the base class keeps.
   */
  protected ActivitySelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton loadMoreStoresButton, ProgressBar progressIndicator, RecyclerView selectStoreRV, ShimmerFrameLayout shimmerLayout, LinearLayoutCompat stmNoteLayout, ToolbarBinding toolbarView, MaterialTextView userAddressConfirmed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreStoresButton = loadMoreStoresButton;
    this.progressIndicator = progressIndicator;
    this.selectStoreRV = selectStoreRV;
    this.shimmerLayout = shimmerLayout;
    this.stmNoteLayout = stmNoteLayout;
    this.toolbarView = toolbarView;
    this.userAddressConfirmed = userAddressConfirmed;
  }

  /**
   * Defaults the binding component; root and attachToRoot are used as LayoutInflater uses them.
   */
  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends the given component and this layout's resource id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the view detached until the caller
   * places it.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, null, false, component);
  }

  /**
   * Binds a view tree previously inflated from activity_select_store, with the default component.
   */
  public static ActivitySelectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectStoreBinding)bind(component, view, R.layout.activity_select_store);
  }
}
