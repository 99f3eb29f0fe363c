/*
 * Holds typed handles to the six views of the second registration step's form layout: the button,
 * three text fields, the birthdate field's layout and the warning label. It also provides the
 * static ways to obtain the binding. All inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout's resource ID, and both bind overloads end in the base bind helper. Calls
 * without a component pass DataBindingUtil's default component. The fields are assigned once, by
 * the protected constructor, which a concrete subclass calls with views it has already located.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class FragmentSeniorPwdDiscountRegistration2FormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSeniorPwdRegistrationNext;
  /**
   * The birthdate text field sits inside tilBirthdate, so it is also reachable through that
   * layout's edit text.
   */
  @NonNull
  public final TextInputEditText etBirthdate;
  @NonNull
  public final TextInputEditText etFirstName;
  @NonNull
  public final TextInputEditText etLastName;
  @NonNull
  public final TextInputLayout tilBirthdate;
  @NonNull
  public final MaterialTextView tvSeniorPwdRegistrationWarningLabel;

  /**
   * _localFieldCount goes to the base class, which sizes its observable-field tracking by it. The
   * six views are stored in parameter order after super returns.
   */
  protected FragmentSeniorPwdDiscountRegistration2FormBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSeniorPwdRegistrationNext, TextInputEditText etBirthdate, TextInputEditText etFirstName, TextInputEditText etLastName, TextInputLayout tilBirthdate, MaterialTextView tvSeniorPwdRegistrationWarningLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeniorPwdRegistrationNext = btnSeniorPwdRegistrationNext;
    this.etBirthdate = etBirthdate;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.tilBirthdate = tilBirthdate;
    this.tvSeniorPwdRegistrationWarningLabel = tvSeniorPwdRegistrationWarningLabel;
  }

  @NonNull
  public static FragmentSeniorPwdDiscountRegistration2FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeniorPwdDiscountRegistration2FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects both the file to inflate and the binding type that comes back.
    return ViewDataBinding.<FragmentSeniorPwdDiscountRegistration2FormBinding>inflateInternal(inflater, R.layout.fragment_senior_pwd_discount_registration2_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeniorPwdDiscountRegistration2FormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are left unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeniorPwdDiscountRegistration2FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, matching the parentless public overload.
    return ViewDataBinding.<FragmentSeniorPwdDiscountRegistration2FormBinding>inflateInternal(inflater, R.layout.fragment_senior_pwd_discount_registration2_form, null, false, component);
  }

  public static FragmentSeniorPwdDiscountRegistration2FormBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeniorPwdDiscountRegistration2FormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout ID mapping to this binding type.
    return (FragmentSeniorPwdDiscountRegistration2FormBinding)bind(component, view, R.layout.fragment_senior_pwd_discount_registration2_form);
  }
}
