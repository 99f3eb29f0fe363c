/*
 * Gives typed access to the views of the coupons layout: a text input, a button, a RecyclerView, a
 * progress bar, two text views, and LinearLayoutCompat and ConstraintLayout containers. Every
 * factory ends in either ViewDataBinding.bind or inflateInternal with R.layout.fragment_coupons.
 * The overloads without a component use the default one. It holds no included bindings and no
 * bindable variables, only view references that are set once in the constructor.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

public abstract class FragmentCouponsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final TextInputEditText couponEditText;

  @NonNull
  public final RecyclerView couponsRV;

  @NonNull
  public final LinearLayoutCompat emptyCouponLayout;

  @NonNull
  public final MaterialTextView mobileLabel;

  @NonNull
  public final MaterialTextView mobileLabel2;

  @NonNull
  public final ConstraintLayout personalDetailsLayout;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing here is observed. Each view
   * argument is stored unchanged in its matching final field.
   */
  public FragmentCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, Guideline contentMarginLeft, Guideline contentMarginRight,
      TextInputEditText couponEditText, RecyclerView couponsRV, LinearLayoutCompat emptyCouponLayout,
      MaterialTextView mobileLabel, MaterialTextView mobileLabel2,
      ConstraintLayout personalDetailsLayout, ProgressBar progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.couponEditText = couponEditText;
    this.couponsRV = couponsRV;
    this.emptyCouponLayout = emptyCouponLayout;
    this.mobileLabel = mobileLabel;
    this.mobileLabel2 = mobileLabel2;
    this.personalDetailsLayout = personalDetailsLayout;
    this.progressIndicator = progressIndicator;
  }

  /**
   * For a view inflated from fragment_coupons, this returns the binding made through the default
   * binding component.
   */
  public static FragmentCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root at once. With false, root only
    // supplies layout parameters and the result stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponsBinding)bind(component, view, R.layout.fragment_coupons);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCouponsBinding)inflateInternal(inflater, R.layout.fragment_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root is detached and its XML layout parameters are not
    // applied yet.
    return (FragmentCouponsBinding)inflateInternal(inflater, R.layout.fragment_coupons, null, false, component);
  }
}
