/*
 * Declares typed, final references to the views of the coupons layout: a code entry field with an
 * apply button, a list, an empty-state layout, labels, a progress container and the included
 * toolbar's binding. The constructor stores each reference a subclass passes in. The overloads
 * without a component supply DataBindingUtil's default component and delegate to deprecated
 * overloads, which pass the activity_coupons layout id to the ViewDataBinding helpers.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract; inflate and bind return a subclass instance such as ActivityCouponsBindingImpl.
 */
public abstract class ActivityCouponsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final TextInputEditText couponEditText;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final RecyclerView couponsRV;

  @NonNull
  public final LinearLayoutCompat emptyCouponLayout;

  @NonNull
  public final MaterialTextView mobileLabel;

  @NonNull
  public final MaterialTextView mobileLabel2;

  /**
   * Typed as a ConstraintLayout, not a progress widget, so callers can only treat it as a layout,
   * for example by showing or hiding it.
   */
  @NonNull
  public final ConstraintLayout progressIndicator;

  /**
   * Binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * ActivityCouponsBindingImpl passes 1 as _localFieldCount, for the single included binding.
   */
  public ActivityCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, TextInputEditText couponEditText, ConstraintLayout couponLayout,
      RecyclerView couponsRV, LinearLayoutCompat emptyCouponLayout, MaterialTextView mobileLabel,
      MaterialTextView mobileLabel2, ConstraintLayout progressIndicator, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.couponEditText = couponEditText;
    this.couponLayout = couponLayout;
    this.couponsRV = couponsRV;
    this.emptyCouponLayout = emptyCouponLayout;
    this.mobileLabel = mobileLabel;
    this.mobileLabel2 = mobileLabel2;
    this.progressIndicator = progressIndicator;
    this.toolbarView = toolbarView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that was already inflated instead of creating a new one.
   */
  public static ActivityCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.activity_coupons, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated inflate overloads use the same layout id; only the parent and attach
    // arguments differ.
    return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.activity_coupons, null, false, component);
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCouponsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (ActivityCouponsBinding)bind(component, view, ph.valvato.mcdelivery.R.layout.activity_coupons);
  }
}
