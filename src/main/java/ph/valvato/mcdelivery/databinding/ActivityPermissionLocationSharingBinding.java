/*
 * Declares the typed view handles for the location-sharing permission layout: two MaterialButtons
 * and the ToolbarBinding of an included toolbar. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_permission_location_sharing. The bind
 * overloads wrap a hierarchy that has already been inflated. The class is abstract, so the objects
 * these methods return come from a subclass that fills the final fields through the protected
 * constructor.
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

public abstract class ActivityPermissionLocationSharingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPermissionNegative;
  @NonNull
  public final MaterialButton btnPermissionPositive;
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass shown
   * passes 1, which is for the toolbar.
   */
  protected ActivityPermissionLocationSharingBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnPermissionNegative, MaterialButton btnPermissionPositive, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPermissionNegative = btnPermissionNegative;
    this.btnPermissionPositive = btnPermissionPositive;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityPermissionLocationSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionLocationSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityPermissionLocationSharingBinding>inflateInternal(inflater, R.layout.activity_permission_location_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionLocationSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionLocationSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<ActivityPermissionLocationSharingBinding>inflateInternal(inflater, R.layout.activity_permission_location_sharing, null, false, component);
  }

  public static ActivityPermissionLocationSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionLocationSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a hierarchy inflated from this layout, because the result is
    // cast to this type.
    return (ActivityPermissionLocationSharingBinding)bind(component, view, R.layout.activity_permission_location_sharing);
  }
}
