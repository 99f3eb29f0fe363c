/*
 * Exposes the menu layout's search field, card list, progress bar and swipe-to-refresh container
 * as public final fields. It also offers the entry points that create a binding for
 * R.layout.fragment_menu. Each inflate or bind overload that takes no component forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). The deprecated overloads call
 * inflateInternal or the ViewDataBinding bind. A subclass supplies the views through the protected
 * constructor.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import ph.valvato.mcdelivery.R;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText menuSearchEditText;
  @NonNull
  public final RecyclerView menusCardsRV;
  @NonNull
  public final ProgressBar progressIndicator;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view fields are
   * final, so every view has to be supplied here.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText menuSearchEditText, RecyclerView menusCardsRV, ProgressBar progressIndicator, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuSearchEditText = menuSearchEditText;
    this.menusCardsRV = menusCardsRV;
    this.progressIndicator = progressIndicator;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root, if given,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_menu and returns the binding created for that layout id, cast to this
    // type.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_menu layout, because bind builds the
    // binding for that layout id.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
