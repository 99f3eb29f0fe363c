/*
 * Exposes the views of the activity_update_mobile layout as typed fields and supplies static
 * factories that inflate or bind that layout. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.activity_update_mobile, so callers get a concrete
 * subclass whose fields are already filled. The toolbar is an included layout, so it appears as
 * its own nested ToolbarBinding rather than as a plain view.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ph.valvato.mcdelivery.R;

public abstract class ActivityUpdateMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText mobileNumberEditText;
  @NonNull
  public final TextInputLayout mobileNumberTextLayout;
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the superclass reserves for change tracking.
   */
  protected ActivityUpdateMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText mobileNumberEditText, TextInputLayout mobileNumberTextLayout, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberTextLayout = mobileNumberTextLayout;
    this.toolbarView = toolbarView;
  }

  /**
   * Delegates with DataBindingUtil's process-wide default component, so binding adapters come from
   * that global setting.
   */
  @NonNull
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // unattached; with true it is added to root.
    return ViewDataBinding.<ActivityUpdateMobileBinding>inflateInternal(inflater, R.layout.activity_update_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated standalone, with no parent to supply
    // layout parameters.
    return ViewDataBinding.<ActivityUpdateMobileBinding>inflateInternal(inflater, R.layout.activity_update_mobile, null, false, component);
  }

  public static ActivityUpdateMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_update_mobile layout.
    return (ActivityUpdateMobileBinding)bind(component, view, R.layout.activity_update_mobile);
  }
}
