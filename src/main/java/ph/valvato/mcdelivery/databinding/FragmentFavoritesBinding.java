/*
 * Abstract holder for the favorites screen. It holds the list, its empty-state layout, the
 * progress bar, the inner layout, the nested toolbar binding and one bindable handler. The static
 * inflate and bind methods either inflate the favorites layout or attach to a view that already
 * exists, and they return the binding typed as this class. The subclass decides what setHandler
 * does with the handler.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.menu.viewmodel.FavoritesSharedViewModel;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat accountFavoritesEmptyView;

  @NonNull
  public final RecyclerView accountFavoritesRv;

  @NonNull
  public final ConstraintLayout myFavoritesLayout;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * A nested binding for the included toolbar layout, with its own variables and rebind cycle,
   * rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Written by the subclass's setHandler and returned by getHandler; it is null until set.
   */
  @Bindable
  protected FavoritesSharedViewModel mHandler;

  public FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat accountFavoritesEmptyView, RecyclerView accountFavoritesRv,
      ConstraintLayout myFavoritesLayout, ProgressBar progressIndicator,
      ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountFavoritesEmptyView = accountFavoritesEmptyView;
    this.accountFavoritesRv = accountFavoritesRv;
    this.myFavoritesLayout = myFavoritesLayout;
    this.progressIndicator = progressIndicator;
    this.toolbarView = toolbarView;
  }

  public abstract void setHandler(@Nullable FavoritesSharedViewModel favoritesSharedViewModel);

  @Nullable
  public FavoritesSharedViewModel getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the favorites layout and returns its binding; the component is passed through
    // untyped.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied and the view is not attached
    // anywhere.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }

  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from the favorites layout.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
