/*
 * Declares typed, non-null references to every view of the coupon details bottom-sheet layout,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.bottom_sheet_coupon_details_fragment and casts the result to this type, so the layout
 * must map to a subclass such as BottomSheetCouponDetailsFragmentBindingImpl. Overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent(). The fields are final and
 * set once in the constructor, so callers read them directly instead of looking views up by id.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class BottomSheetCouponDetailsFragmentBinding extends ViewDataBinding {
  /**
   * The implementation fills this from binding slot 1, the view that hosts the included shimmer
   * layout, rather than from an id lookup.
   */
  @NonNull
  public final ShimmerFrameLayout bottomNavShimmer;

  /**
   * Root view of the layout; the implementation passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout bottomSheetCoupons;

  @NonNull
  public final ConstraintLayout btnCouponActionLayout;

  @NonNull
  public final Guideline contentMarginLeft;

  @NonNull
  public final Guideline contentMarginRight;

  @NonNull
  public final Guideline contentMarginTop;

  @NonNull
  public final ConstraintLayout deliveryPickUpLayout;

  @NonNull
  public final NestedScrollView descriptionScrollable;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View div;

  @NonNull
  public final Guideline mainMarginLeft;

  @NonNull
  public final Guideline mainMarginRight;

  @NonNull
  public final MaterialTextView minimumOrderLabel;

  @NonNull
  public final MaterialTextView orderTitleLabel;

  @NonNull
  public final MaterialTextView promoDetails;

  @NonNull
  public final MaterialTextView promoDetailsData;

  @NonNull
  public final MaterialTextView promoDuration;

  @NonNull
  public final MaterialTextView promoDurationData;

  @NonNull
  public final MaterialTextView promoValidDuration;

  @NonNull
  public final MaterialTextView promoValidDurationData;

  @NonNull
  public final MaterialTextView tvCouponAction;

  /**
   * Arguments are assigned in name order, and the implementation must pass its slots in exactly
   * this order. Two neighbours of the same type, such as contentMarginLeft and contentMarginRight,
   * would still compile if swapped but would point at the wrong guideline. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  public BottomSheetCouponDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout bottomNavShimmer, ConstraintLayout bottomSheetCoupons,
      ConstraintLayout btnCouponActionLayout, Guideline contentMarginLeft,
      Guideline contentMarginRight, Guideline contentMarginTop,
      ConstraintLayout deliveryPickUpLayout, NestedScrollView descriptionScrollable, View div,
      Guideline mainMarginLeft, Guideline mainMarginRight, MaterialTextView minimumOrderLabel,
      MaterialTextView orderTitleLabel, MaterialTextView promoDetails,
      MaterialTextView promoDetailsData, MaterialTextView promoDuration,
      MaterialTextView promoDurationData, MaterialTextView promoValidDuration,
      MaterialTextView promoValidDurationData, MaterialTextView tvCouponAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavShimmer = bottomNavShimmer;
    this.bottomSheetCoupons = bottomSheetCoupons;
    this.btnCouponActionLayout = btnCouponActionLayout;
    this.contentMarginLeft = contentMarginLeft;
    this.contentMarginRight = contentMarginRight;
    this.contentMarginTop = contentMarginTop;
    this.deliveryPickUpLayout = deliveryPickUpLayout;
    this.descriptionScrollable = descriptionScrollable;
    this.div = div;
    this.mainMarginLeft = mainMarginLeft;
    this.mainMarginRight = mainMarginRight;
    this.minimumOrderLabel = minimumOrderLabel;
    this.orderTitleLabel = orderTitleLabel;
    this.promoDetails = promoDetails;
    this.promoDetailsData = promoDetailsData;
    this.promoDuration = promoDuration;
    this.promoDurationData = promoDurationData;
    this.promoValidDuration = promoValidDuration;
    this.promoValidDurationData = promoValidDurationData;
    this.tvCouponAction = tvCouponAction;
  }

  /**
   * Attaches to a view that is expected to be the root of this layout, using the default binding
   * component.
   */
  public static BottomSheetCouponDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller's parent and attach flag are passed through; a non-null root with attachToRoot
   * false lets the parent supply layout params without adding the view to it.
   */
  @NonNull
  public static BottomSheetCouponDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base class which binding to build for the view; the result is cast to
   * this type.
   */
  @Deprecated
  public static BottomSheetCouponDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetCouponDetailsFragmentBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_coupon_details_fragment);
  }

  @Deprecated
  @NonNull
  public static BottomSheetCouponDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetCouponDetailsFragmentBinding)inflateInternal(inflater, R.layout.bottom_sheet_coupon_details_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout params; the
   * caller adds it to a container later.
   */
  @NonNull
  public static BottomSheetCouponDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCouponDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, which matches the three-argument inflate called with no
    // parent.
    return (BottomSheetCouponDetailsFragmentBinding)inflateInternal(inflater, R.layout.bottom_sheet_coupon_details_fragment, null, false, component);
  }
}
