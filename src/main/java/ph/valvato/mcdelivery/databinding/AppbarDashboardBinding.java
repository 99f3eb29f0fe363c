/*
 * Exposes the appbar_dashboard views, an address bar with its text and a bag button with its count
 * text, as typed fields, and offers static factories to inflate or bind that layout. Each overload
 * ends in a ViewDataBinding helper called with R.layout.appbar_dashboard. The component-less
 * overloads substitute DataBindingUtil's default component.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class AppbarDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressBar;
  @NonNull
  public final MaterialTextView addressTextView;
  @NonNull
  public final FrameLayout bagButton;
  @NonNull
  public final MaterialTextView bagCountTextView;

  /**
   * Takes the four views the subclass located; _localFieldCount is passed to the superclass for
   * change tracking.
   */
  protected AppbarDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addressBar, MaterialTextView addressTextView, FrameLayout bagButton, MaterialTextView bagCountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBar = addressBar;
    this.addressTextView = addressTextView;
    this.bagButton = bagButton;
    this.bagCountTextView = bagCountTextView;
  }

  /**
   * Uses the global default binding component.
   */
  @NonNull
  public static AppbarDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root view comes back unattached, and root only informs its
    // layout parameters.
    return ViewDataBinding.<AppbarDashboardBinding>inflateInternal(inflater, R.layout.appbar_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the inflated tree is standalone.
    return ViewDataBinding.<AppbarDashboardBinding>inflateInternal(inflater, R.layout.appbar_dashboard, null, false, component);
  }

  public static AppbarDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root view of an inflated appbar_dashboard layout.
    return (AppbarDashboardBinding)bind(component, view, R.layout.appbar_dashboard);
  }
}
