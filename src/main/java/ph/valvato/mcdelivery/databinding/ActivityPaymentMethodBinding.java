/*
 * Exposes the payment-method screen's views as typed final fields. These are four radio buttons
 * for the payment choice, an amount container holding an edit text, a confirm button, a progress
 * bar and the nested toolbar binding. Inflation and binding always go through
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_payment_method, and the
 * non-deprecated overloads just add the default binding component. The protected constructor is
 * called by a concrete subclass that has already mapped the inflated tree.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import ph.valvato.mcdelivery.R;

public abstract class ActivityPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addChangeEditText;
  @NonNull
  public final ConstraintLayout amountLayout;
  @NonNull
  public final MaterialButton confirmPaymentButton;
  @NonNull
  public final ProgressBar progressIndicator;
  @NonNull
  public final MaterialRadioButton radioCashOnDelivery;
  @NonNull
  public final MaterialRadioButton radioDebitCredit;
  @NonNull
  public final MaterialRadioButton radioGcash;
  @NonNull
  public final MaterialRadioButton radioPaymaya;
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Each view argument is stored once, unchanged. _localFieldCount is the number of observed
   * fields the base class tracks, and the subclass gives 1 for the toolbar binding.
   */
  protected ActivityPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText addChangeEditText, ConstraintLayout amountLayout, MaterialButton confirmPaymentButton, ProgressBar progressIndicator, MaterialRadioButton radioCashOnDelivery, MaterialRadioButton radioDebitCredit, MaterialRadioButton radioGcash, MaterialRadioButton radioPaymaya, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addChangeEditText = addChangeEditText;
    this.amountLayout = amountLayout;
    this.confirmPaymentButton = confirmPaymentButton;
    this.progressIndicator = progressIndicator;
    this.radioCashOnDelivery = radioCashOnDelivery;
    this.radioDebitCredit = radioDebitCredit;
    this.radioGcash = radioGcash;
    this.radioPaymaya = radioPaymaya;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a parent lets the parent supply layout parameters while the caller
    // decides when to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here and in the two-argument variant, which together back all public
    // inflate calls.
    return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, null, false, component);
  }

  public static ActivityPaymentMethodBinding bind(@NonNull View view) {
    // Supplies the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_payment_method tree for the cast to match, since that
    // layout id steers the mapping.
    return (ActivityPaymentMethodBinding)bind(component, view, R.layout.activity_payment_method);
  }
}
