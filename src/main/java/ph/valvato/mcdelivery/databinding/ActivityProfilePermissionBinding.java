/*
 * Gives typed access to the profile permission layout: one button, btnOpenSettings, and the
 * binding of the included toolbar. The protected constructor stores both handles in final fields.
 * Each static inflate or bind overload resolves to R.layout.activity_profile_permission. The
 * overloads without a component supply DataBindingUtil's default component, and the overloads that
 * take one are marked deprecated.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ph.valvato.mcdelivery.R;

public abstract class ActivityProfilePermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOpenSettings;
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * _localFieldCount reserves observable slots in the base class; the subclass shown passes 1, for
   * the toolbar.
   */
  protected ActivityProfilePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnOpenSettings, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenSettings = btnOpenSettings;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityProfilePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfilePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag straight through to inflateInternal.
    return ViewDataBinding.<ActivityProfilePermissionBinding>inflateInternal(inflater, R.layout.activity_profile_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfilePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfilePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent, attachToRoot false.
    return ViewDataBinding.<ActivityProfilePermissionBinding>inflateInternal(inflater, R.layout.activity_profile_permission, null, false, component);
  }

  public static ActivityProfilePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfilePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for the view, so the view should come from this layout.
    return (ActivityProfilePermissionBinding)bind(component, view, R.layout.activity_profile_permission);
  }
}
