/*
 * Binding for the guest contact-details form: first name, last name, mobile number and email
 * inputs, each paired with its TextInputLayout, plus a text view next to the mobile field, a save
 * button and an included toolbar binding. The static factories inflate
 * R.layout.activity_guest_contact_details or attach to an existing view from it. Every factory
 * resolves through ViewDataBinding, whose concrete subclass fills these final fields through the
 * protected constructor. Overloads without a component use DataBindingUtil's default one.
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

public abstract class ActivityGuestContactDetailsBinding extends ViewDataBinding {
  /**
   * Each EditText field is paired with the TextInputLayout that wraps it; error and hint display
   * are set on the layout, while the text itself is read from the EditText.
   */
  @NonNull
  public final TextInputEditText emailEditText;
  @NonNull
  public final TextInputLayout emailTextLayout;
  @NonNull
  public final TextInputEditText firstNameEditText;
  @NonNull
  public final TextInputLayout firstNameTextLayout;
  @NonNull
  public final TextInputEditText lastNameEditText;
  @NonNull
  public final TextInputLayout lastNameTextLayout;
  @NonNull
  public final TextInputEditText mobileNumberEditText;
  /**
   * A text view shown beside the mobile number input.
   */
  @NonNull
  public final MaterialTextView mobileNumberText;
  @NonNull
  public final TextInputLayout mobileNumberTextLayout;
  @NonNull
  public final MaterialButton saveButton;
  /**
   * Binding of the included toolbar rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * The eleven view parameters come in alphabetical field order, for example emailEditText first
   * and toolbarView last; the subclass maps each one from its slot array.
   */
  protected ActivityGuestContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText emailEditText, TextInputLayout emailTextLayout, TextInputEditText firstNameEditText, TextInputLayout firstNameTextLayout, TextInputEditText lastNameEditText, TextInputLayout lastNameTextLayout, TextInputEditText mobileNumberEditText, MaterialTextView mobileNumberText, TextInputLayout mobileNumberTextLayout, MaterialButton saveButton, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailTextLayout = emailTextLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextLayout = firstNameTextLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextLayout = lastNameTextLayout;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberText = mobileNumberText;
    this.mobileNumberTextLayout = mobileNumberTextLayout;
    this.saveButton = saveButton;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityGuestContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuestContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestContactDetailsBinding>inflateInternal(inflater, R.layout.activity_guest_contact_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuestContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuestContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestContactDetailsBinding>inflateInternal(inflater, R.layout.activity_guest_contact_details, null, false, component);
  }

  /**
   * Connects to a view already inflated from this layout.
   */
  public static ActivityGuestContactDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuestContactDetailsBinding)bind(component, view, R.layout.activity_guest_contact_details);
  }
}
