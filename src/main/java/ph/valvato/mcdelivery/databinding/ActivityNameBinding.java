/*
 * Exposes the views of the name-entry layout as typed final fields. These are first and last name
 * text fields with their input layouts and warning texts, a save button, a progress bar and the
 * nested toolbar binding. Every inflate and bind overload resolves to R.layout.activity_name
 * through ViewDataBinding.inflateInternal or bind, and the non-deprecated ones only supply the
 * default binding component. The constructor is protected, so instances come from a concrete
 * subclass that maps the inflated views into these fields. This class declares no bindable
 * variables, so it only hands out views.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class ActivityNameBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etFirstName;
  @NonNull
  public final TextInputEditText etLastName;
  @NonNull
  public final ProgressBar progressIndicator;
  @NonNull
  public final MaterialButton saveButton;
  @NonNull
  public final TextInputLayout tilFirstName;
  @NonNull
  public final TextInputLayout tilLastName;
  @NonNull
  public final ToolbarBinding toolbarView;
  @NonNull
  public final MaterialTextView tvDisabledWarningForFirstName;
  @NonNull
  public final MaterialTextView tvDisabledWarningForLastName;

  /**
   * _localFieldCount is the number of observed fields the base class tracks, and the subclass
   * passes 1 for the toolbar binding. Each view argument is kept unchanged in the matching final
   * field, which never changes afterwards.
   */
  protected ActivityNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText etFirstName, TextInputEditText etLastName, ProgressBar progressIndicator, MaterialButton saveButton, TextInputLayout tilFirstName, TextInputLayout tilLastName, ToolbarBinding toolbarView, MaterialTextView tvDisabledWarningForFirstName, MaterialTextView tvDisabledWarningForLastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.progressIndicator = progressIndicator;
    this.saveButton = saveButton;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.toolbarView = toolbarView;
    this.tvDisabledWarningForFirstName = tvDisabledWarningForFirstName;
    this.tvDisabledWarningForLastName = tvDisabledWarningForLastName;
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets that parent supply layout parameters without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNameBinding>inflateInternal(inflater, R.layout.activity_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with a null parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityNameBinding>inflateInternal(inflater, R.layout.activity_name, null, false, component);
  }

  public static ActivityNameBinding bind(@NonNull View view) {
    // Fills in the default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an activity_name tree, since that layout id
    // decides how the view is mapped.
    return (ActivityNameBinding)bind(component, view, R.layout.activity_name);
  }
}
