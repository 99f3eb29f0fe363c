/*
 * Exposes the profile screen's views to callers: three labels for name, email and birthday, a
 * password mask label, four LinearLayoutCompat containers, and the included toolbar's binding. The
 * protected constructor receives each of these already cast and stores it in a final field. The
 * inflate and bind overloads all work against R.layout.activity_profile. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * forms, which call ViewDataBinding.inflateInternal or its static bind.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView birthdayLabel;
  @NonNull
  public final MaterialTextView emailAddressLabel;
  @NonNull
  public final LinearLayoutCompat emailLayout;
  @NonNull
  public final MaterialTextView fullNameLabel;
  @NonNull
  public final LinearLayoutCompat nameLayout;
  @NonNull
  public final LinearLayoutCompat passwordLayout;
  @NonNull
  public final MaterialTextView passwordMaskLabel;
  @NonNull
  public final ToolbarBinding toolbarView;
  @NonNull
  public final LinearLayoutCompat updatePasswordLayout;

  /**
   * The parameters come in alphabetical order by field name, not in layout order; the subclass
   * shown matches this by reading the bindings array at slots 6, 5, 4, 3, 2, 7, 8, 1 and 9.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView birthdayLabel, MaterialTextView emailAddressLabel, LinearLayoutCompat emailLayout, MaterialTextView fullNameLabel, LinearLayoutCompat nameLayout, LinearLayoutCompat passwordLayout, MaterialTextView passwordMaskLabel, ToolbarBinding toolbarView, LinearLayoutCompat updatePasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayLabel = birthdayLabel;
    this.emailAddressLabel = emailAddressLabel;
    this.emailLayout = emailLayout;
    this.fullNameLabel = fullNameLabel;
    this.nameLayout = nameLayout;
    this.passwordLayout = passwordLayout;
    this.passwordMaskLabel = passwordMaskLabel;
    this.toolbarView = toolbarView;
    this.updatePasswordLayout = updatePasswordLayout;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; otherwise root only shapes
    // its layout params.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the new root has no parent layout params.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_profile, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view should come from R.layout.activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
