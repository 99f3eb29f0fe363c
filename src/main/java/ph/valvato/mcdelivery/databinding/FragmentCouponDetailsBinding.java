/*
 * Gives typed access to the views of the coupon details layout, either by inflating that layout or
 * by binding a view already inflated from it. Every static factory ends in one of two calls:
 * ViewDataBinding.bind or inflateInternal, each with R.layout.fragment_coupon_details. The shorter
 * overloads only add the default binding component. Each field is set once in the constructor.
 * Most fields hold a view, but the toolbar and the bottom sheet fields hold the binding object of
 * an included layout, so their inner views are reached through that object.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ph.valvato.mcdelivery.R;

public abstract class FragmentCouponDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline appBarMarginLeft;

  @NonNull
  public final Guideline appBarMarginRight;

  /**
   * This holds the binding of the included bottom sheet layout, not a plain view, and its own
   * fields reach the views inside it.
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
  public final ToolbarBinding toolbarView;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots the subclass uses. The view
   * arguments arrive already looked up, in the order the subclass takes them from its bindings
   * array.
   */
  public FragmentCouponDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline appBarMarginLeft, Guideline appBarMarginRight,
      BottomSheetCouponDetailsFragmentBinding bottomCouponDetails, Guideline contentMarginLeft,
      Guideline contentMarginRight, Guideline contentMarginTop, CoordinatorLayout coordinatorLayout,
      RoundedImageView couponImage, ProgressBar progressIndicator, ToolbarBinding toolbarView) {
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
    this.toolbarView = toolbarView;
  }

  public static FragmentCouponDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the shared bind produces for the view, and the
    // cast narrows its general return type to this class.
    return (FragmentCouponDetailsBinding)bind(component, view, R.layout.fragment_coupon_details);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCouponDetailsBinding)inflateInternal(inflater, R.layout.fragment_coupon_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached. LayoutInflater
    // does not apply its XML layout parameters until a parent takes it.
    return (FragmentCouponDetailsBinding)inflateInternal(inflater, R.layout.fragment_coupon_details, null, false, component);
  }
}
