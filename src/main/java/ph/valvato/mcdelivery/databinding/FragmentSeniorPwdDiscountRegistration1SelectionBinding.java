/*
 * Holds typed handles to the four views of the first registration step's selection layout, along
 * with the static ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource ID, and both bind overloads end in
 * the base bind helper with that same ID. Calls without a component argument pass
 * DataBindingUtil's default component, and the forms that take a component are marked deprecated.
 * The view fields are assigned once, by the protected constructor, which a concrete subclass calls
 * with views it has already located in the layout.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class FragmentSeniorPwdDiscountRegistration1SelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSeniorPwdRegistrationNext;
  @NonNull
  public final MaterialCardView cvSeniorPwdRegistrationSelectionPwdId;
  @NonNull
  public final MaterialCardView cvSeniorPwdRegistrationSelectionSeniorId;
  @NonNull
  public final MaterialTextView txtSeniorPwdDataPrivacy;

  /**
   * _localFieldCount is passed to the base class, which uses it to size its tracking of observable
   * fields. The views are stored only after super returns, as Java requires.
   */
  protected FragmentSeniorPwdDiscountRegistration1SelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSeniorPwdRegistrationNext, MaterialCardView cvSeniorPwdRegistrationSelectionPwdId, MaterialCardView cvSeniorPwdRegistrationSelectionSeniorId, MaterialTextView txtSeniorPwdDataPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeniorPwdRegistrationNext = btnSeniorPwdRegistrationNext;
    this.cvSeniorPwdRegistrationSelectionPwdId = cvSeniorPwdRegistrationSelectionPwdId;
    this.cvSeniorPwdRegistrationSelectionSeniorId = cvSeniorPwdRegistrationSelectionSeniorId;
    this.txtSeniorPwdDataPrivacy = txtSeniorPwdDataPrivacy;
  }

  @NonNull
  public static FragmentSeniorPwdDiscountRegistration1SelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeniorPwdDiscountRegistration1SelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource ID chooses the layout. The explicit type argument types the returned binding,
    // so the caller needs no cast.
    return ViewDataBinding.<FragmentSeniorPwdDiscountRegistration1SelectionBinding>inflateInternal(inflater, R.layout.fragment_senior_pwd_discount_registration1_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeniorPwdDiscountRegistration1SelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parented form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeniorPwdDiscountRegistration1SelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the root's layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentSeniorPwdDiscountRegistration1SelectionBinding>inflateInternal(inflater, R.layout.fragment_senior_pwd_discount_registration1_selection, null, false, component);
  }

  public static FragmentSeniorPwdDiscountRegistration1SelectionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeniorPwdDiscountRegistration1SelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout ID selecting this binding type.
    return (FragmentSeniorPwdDiscountRegistration1SelectionBinding)bind(component, view, R.layout.fragment_senior_pwd_discount_registration1_selection);
  }
}
