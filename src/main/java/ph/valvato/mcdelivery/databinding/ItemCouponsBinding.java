/*
 * Declares the view references and bindable state for the coupon list item layout, plus the static
 * factories that create it. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_coupons. The shorter forms supply DataBindingUtil's
 * default component. A concrete subclass passes the views it has already located to the
 * constructor and implements the three setters, and the getters here return whatever those setters
 * stored.
 */
package ph.valvato.mcdelivery.databinding;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.coupon.CouponData;

/**
 * Each public view field is final and assigned once in the constructor, so its reference stays the
 * same for the lifetime of the binding.
 */
public abstract class ItemCouponsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnCouponActionLayout;

  @NonNull
  public final MaterialTextView buyMoreTextView;

  @NonNull
  public final RoundedImageView couponImage;

  @NonNull
  public final MaterialCardView couponLayout;

  @NonNull
  public final RoundedImageView futureTrigger;

  @NonNull
  public final Guideline guidelineContentMarginBottom;

  @NonNull
  public final Guideline guidelineContentMarginLeft;

  @NonNull
  public final Guideline guidelineContentMarginRight;

  @NonNull
  public final Guideline guidelineContentMarginTop;

  @NonNull
  public final MaterialTextView tvCouponAction;

  @NonNull
  public final MaterialTextView validityTextView;

  @NonNull
  public final MaterialTextView voucherDescription;

  @NonNull
  public final MaterialTextView voucherTitle;

  @Bindable
  protected boolean mHasUseNowStatus;

  @Bindable
  protected CountDownTimer mTimer;

  @Bindable
  protected CouponData mCouponSelectItem;

  /**
   * Views arrive in the order the subclass reads them from its bindings array. _localFieldCount
   * goes to ViewDataBinding, which uses it to size its set of observer registrations.
   */
  public ItemCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnCouponActionLayout, MaterialTextView buyMoreTextView,
      RoundedImageView couponImage, MaterialCardView couponLayout, RoundedImageView futureTrigger,
      Guideline guidelineContentMarginBottom, Guideline guidelineContentMarginLeft,
      Guideline guidelineContentMarginRight, Guideline guidelineContentMarginTop,
      MaterialTextView tvCouponAction, MaterialTextView validityTextView,
      MaterialTextView voucherDescription, MaterialTextView voucherTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCouponActionLayout = btnCouponActionLayout;
    this.buyMoreTextView = buyMoreTextView;
    this.couponImage = couponImage;
    this.couponLayout = couponLayout;
    this.futureTrigger = futureTrigger;
    this.guidelineContentMarginBottom = guidelineContentMarginBottom;
    this.guidelineContentMarginLeft = guidelineContentMarginLeft;
    this.guidelineContentMarginRight = guidelineContentMarginRight;
    this.guidelineContentMarginTop = guidelineContentMarginTop;
    this.tvCouponAction = tvCouponAction;
    this.validityTextView = validityTextView;
    this.voucherDescription = voucherDescription;
    this.voucherTitle = voucherTitle;
  }

  /**
   * Whether setting a value schedules a rebind is decided by the subclass implementation.
   */
  public abstract void setHasUseNowStatus(boolean hasUseNowStatus);

  public boolean getHasUseNowStatus() {
    return mHasUseNowStatus;
  }

  public abstract void setTimer(@Nullable CountDownTimer timer);

  @Nullable
  public CountDownTimer getTimer() {
    return mTimer;
  }

  public abstract void setCouponSelectItem(@Nullable CouponData couponSelectItem);

  @Nullable
  public CouponData getCouponSelectItem() {
    return mCouponSelectItem;
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent is null unless the app has set one. When attachToRoot is
    // true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_coupons through DataBindingUtil and returns the
    // binding cast to this type.
    return ViewDataBinding.<ItemCouponsBinding>inflateInternal(inflater, R.layout.item_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no parent layout params, so
    // the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemCouponsBinding>inflateInternal(inflater, R.layout.item_coupons, null, false, component);
  }

  public static ItemCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an R.layout.item_coupons hierarchy.
    return (ItemCouponsBinding)bind(component, view, R.layout.item_coupons);
  }
}
