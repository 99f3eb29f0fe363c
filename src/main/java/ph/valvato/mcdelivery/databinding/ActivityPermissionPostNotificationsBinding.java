/*
 * Holds the view handles for the post-notifications permission layout: a negative button, a
 * positive button and the binding of the included toolbar. The protected constructor takes these
 * handles along with the base-class arguments and stores each in a final field. The inflate
 * overloads either take a parent and an attach flag or inflate detached, and every one of them
 * reaches ViewDataBinding.inflateInternal with R.layout.activity_permission_post_notifications.
 * The bind overloads cast the binding found for an existing view to this type.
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

public abstract class ActivityPermissionPostNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPermissionNegative;
  @NonNull
  public final MaterialButton btnPermissionPositive;
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * The local field count passed on here sizes the base class's table of observed fields; the
   * subclass shown uses 1, for the toolbar.
   */
  protected ActivityPermissionPostNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnPermissionNegative, MaterialButton btnPermissionPositive, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPermissionNegative = btnPermissionNegative;
    this.btnPermissionPositive = btnPermissionPositive;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityPermissionPostNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionPostNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate call produces this same hierarchy.
    return ViewDataBinding.<ActivityPermissionPostNotificationsBinding>inflateInternal(inflater, R.layout.activity_permission_post_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionPostNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionPostNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached and without parent
    // layout params.
    return ViewDataBinding.<ActivityPermissionPostNotificationsBinding>inflateInternal(inflater, R.layout.activity_permission_post_notifications, null, false, component);
  }

  public static ActivityPermissionPostNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionPostNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from this layout, since the result is cast to this type.
    return (ActivityPermissionPostNotificationsBinding)bind(component, view, R.layout.activity_permission_post_notifications);
  }
}
