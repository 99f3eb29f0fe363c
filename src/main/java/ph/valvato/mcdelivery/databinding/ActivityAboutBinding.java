/*
 * Typed access to the views of the about layout: one public field per view with an id, plus the
 * included toolbar's own binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_about, and bind wraps a view that is already inflated. In both cases the
 * library picks the concrete subclass through the registered mapper, so callers only ever hold
 * this abstract type.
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
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;
  @NonNull
  public final MaterialTextView packageName;
  /**
   * This is the binding of the included toolbar layout, not a View, so its views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbarView;
  @NonNull
  public final MaterialTextView versionName;

  /**
   * Arguments arrive in field-name order, not layout order; the subclass takes each one from the
   * slot its mapping filled.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton backButton, MaterialTextView packageName, ToolbarBinding toolbarView, MaterialTextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.packageName = packageName;
    this.toolbarView = toolbarView;
    this.versionName = versionName;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no layout params from a parent are applied
   * to the root.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
