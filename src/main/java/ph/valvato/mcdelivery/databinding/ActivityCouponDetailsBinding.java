/*
 * Declares typed, final references to the views of the coupon details layout, together with the
 * static ways to obtain a binding for it. A subclass passes every reference into the constructor,
 * which stores each one once. Two fields, toolbarView and bottomCouponDetails, hold bindings of
 * included layouts rather than views. The inflate and bind overloads without a component argument
 * fill in DataBindingUtil's default component and call the deprecated overloads, which pass the
 * activity_coupon_details layout id to the ViewDataBinding helpers.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract, so inflate and bind hand back a subclass instance, such as
 * ActivityCouponDetailsBindingImpl.
 */
public abstract class ActivityCouponDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline appBarMarginLeft;

  @NonNull
  public final Guideline appBarMarginRight;

  /**
   * Binding of the included bottom sheet layout; its views are reached through that object's own
   * fields.
   */
  @NonNull
  public final BottomSheetCouponDetailsFragmentBinding bottomCouponDetails;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final Guideline contentMarginTop;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RoundedImageView couponImage;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ShimmerFrameLayout shimmerCouponDetailsImage;

  /**
   * Binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * _localFieldCount is the number of observable ids the base class reserves;
   * ActivityCouponDetailsBindingImpl passes 2, one per included binding.
   */
  public ActivityCouponDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline appBarMarginLeft, Guideline appBarMarginRight,
      BottomSheetCouponDetailsFragmentBinding bottomCouponDetails, Guideline contentMarginLeft,
      Guideline contentMarginRight, Guideline contentMarginTop, CoordinatorLayout coordinatorLayout,
      RoundedImageView couponImage, ProgressBar progressIndicator,
      ShimmerFrameLayout shimmerCouponDetailsImage, ToolbarBinding toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMarginLeft = appBarMarginLeft;
    this.appBarMarginRight = appBarMarginRight;
    this.bottomCouponDetails = bottomCouponDetails;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.contentMarginTop = contentMarginTop;
    this.coordinatorLayout = coordinatorLayout;
    this.couponImage = couponImage;
    this.progressIndicator = progressIndicator;
    this.shimmerCouponDetailsImage = shimmerCouponDetailsImage;
    this.toolbarView = toolbarView;
  }

  /**
   * With attachToRoot true, the new tree is added to root; otherwise root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one.
   */
  public static ActivityCouponDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the next overload with the same layout id.
    return ViewDataBinding.<ActivityCouponDetailsBinding>inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.activity_coupon_details, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponDetailsBinding>inflateInternal(inflater, ph.valvato.mcdelivery.R.layout.activity_coupon_details, null, false, component);
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCouponDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (ActivityCouponDetailsBinding)bind(component, view, ph.valvato.mcdelivery.R.layout.activity_coupon_details);
  }
}
