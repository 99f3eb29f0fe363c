/*
 * Declares the typed handle for the item_track_order_shimmer layout. It holds final references to
 * views of that layout, a nested ToolbarBinding for the included toolbar, and a bindable handler
 * reference. The constructor only stores what a subclass hands it, and
 * ItemTrackOrderShimmerBindingImpl is the class that locates the views and passes them in. Callers
 * get an instance through the static inflate or bind methods. All of them route to ViewDataBinding
 * with R.layout.item_track_order_shimmer, using either the default binding component or one the
 * caller supplies.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment;

/**
 * The class is abstract so that setHandler, dirty tracking and rebinding live in a subclass. This
 * type fixes only the public field set and the factory methods that callers use.
 */
public abstract class ItemTrackOrderShimmerBinding extends ViewDataBinding {
  /**
   * Every view field from here down is final and assigned exactly once in the constructor. Fields
   * are declared in alphabetical order, which is also the constructor's parameter order. Adding or
   * removing a view therefore means changing the field, the parameter, the assignment and the
   * subclass's argument list together.
   */
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final MaterialButton cancelOrderButton;

  @NonNull
  public final CardView copyOrderIdButton;

  @NonNull
  public final MaterialTextView couponDiscountAmount;

  @NonNull
  public final MaterialTextView couponLabel;

  @NonNull
  public final MaterialTextView couponPrice;

  @NonNull
  public final MaterialTextView deliveryAddress;

  @NonNull
  public final MaterialTextView deliveryAddressText;

  @NonNull
  public final MaterialTextView deliveryFeeLabel;

  @NonNull
  public final MaterialTextView deliveryPrice;

  @NonNull
  public final MaterialTextView descriptionOrderStatusComplete;

  /**
   * div, divDetails and divTracker are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View div;

  @NonNull
  public final View divDetails;

  @NonNull
  public final View divTracker;

  @NonNull
  public final MaterialTextView estimatedOATLabel;

  @NonNull
  public final MaterialTextView estimatedOATText;

  /**
   * This Guideline and the others below are ConstraintLayout helpers that only position sibling
   * views and are never drawn themselves.
   */
  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final NestedScrollView nestedScrollViewMyBag;

  @NonNull
  public final MaterialTextView orderBeingPreparedStatus;

  @NonNull
  public final AppCompatImageView orderBeingPreparedStepView;

  @NonNull
  public final MaterialTextView orderCurrentStatus;

  @NonNull
  public final MaterialTextView orderDeliveredStatus;

  @NonNull
  public final AppCompatImageView orderDeliveredStepView;

  @NonNull
  public final MaterialTextView orderDeliveryOnItsWayStatus;

  @NonNull
  public final AppCompatImageView orderDeliveryOnItsWayStepView;

  @NonNull
  public final MaterialCardView orderDetailCardShimmer;

  @NonNull
  public final Guideline orderDetailLayoutMarginLeft;

  @NonNull
  public final Guideline orderDetailLayoutMarginRight;

  @NonNull
  public final MaterialTextView orderDetailsLabel;

  @NonNull
  public final ConstraintLayout orderDetailsLayout;

  @NonNull
  public final MaterialTextView orderNumber;

  @NonNull
  public final MaterialTextView orderNumberText;

  @NonNull
  public final MaterialTextView orderProcessedStatus;

  @NonNull
  public final AppCompatImageView orderProcessedStepView;

  @NonNull
  public final MaterialTextView orderStatusComplete;

  @NonNull
  public final AppCompatImageView orderSubmittedStepView;

  @NonNull
  public final MaterialTextView orderSummaryLabel;

  @NonNull
  public final MaterialCardView orderSummaryTrackCard;

  @NonNull
  public final AppCompatImageView orderTrackGif;

  @NonNull
  public final AppCompatImageView orderTrackGifComplete;

  @NonNull
  public final ConstraintLayout orderTrackerLayout;

  @NonNull
  public final ConstraintLayout orderTrackerStepView;

  @NonNull
  public final AppCompatImageView paymentImg;

  @NonNull
  public final MaterialTextView paymentLabel;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final Guideline paymentLayoutMarginLeft;

  @NonNull
  public final Guideline paymentLayoutMarginRight;

  @NonNull
  public final MaterialTextView paymentMethodLabel;

  @NonNull
  public final CardView paymentMethodTrackCard;

  @NonNull
  public final ConstraintLayout placeOrderLayout;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final MaterialTextView scPwdDiscounAmount;

  @NonNull
  public final MaterialTextView scPwdLabel;

  /**
   * This is the host view of the included order summary layout. This class exposes only the
   * container, while the subclass holds the nested binding for that include privately.
   */
  @NonNull
  public final ConstraintLayout shimmerOrderSummary;

  @NonNull
  public final MaterialTextView storeBranch;

  @NonNull
  public final MaterialTextView storeBranchText;

  @NonNull
  public final MaterialTextView subtotalLabel;

  @NonNull
  public final MaterialTextView subtotalPrice;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toPayLayout;

  @NonNull
  public final Guideline toPayLayoutMarginLeft;

  @NonNull
  public final Guideline toPayLayoutMarginRight;

  /**
   * This is a nested binding rather than a View: it wraps the included toolbar layout, and its own
   * views are reached through its fields. The subclass observes it as local field 0 and forwards
   * lifecycle owner, invalidation and execution to it.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final MaterialTextView totalPrice;

  @NonNull
  public final MaterialTextView totalPriceLabel;

  @NonNull
  public final MaterialTextView vatAmount;

  @NonNull
  public final MaterialTextView vatLabel;

  @Bindable
  protected CheckoutMyBagFragment mHandler;

  /**
   * Receives views that the subclass has already located in its binding array and stores them
   * without checks. _bindingComponent and _root go to ViewDataBinding. _localFieldCount sizes the
   * set of observable fields; the subclass passes 1, for the toolbar binding.
   */
  public ItemTrackOrderShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonLayout, MaterialButton cancelOrderButton, CardView copyOrderIdButton,
      MaterialTextView couponDiscountAmount, MaterialTextView couponLabel,
      MaterialTextView couponPrice, MaterialTextView deliveryAddress,
      MaterialTextView deliveryAddressText, MaterialTextView deliveryFeeLabel,
      MaterialTextView deliveryPrice, MaterialTextView descriptionOrderStatusComplete, View div,
      View divDetails, View divTracker, MaterialTextView estimatedOATLabel,
      MaterialTextView estimatedOATText, Guideline marginLeft, Guideline marginRight,
      NestedScrollView nestedScrollViewMyBag, MaterialTextView orderBeingPreparedStatus,
      AppCompatImageView orderBeingPreparedStepView, MaterialTextView orderCurrentStatus,
      MaterialTextView orderDeliveredStatus, AppCompatImageView orderDeliveredStepView,
      MaterialTextView orderDeliveryOnItsWayStatus,
      AppCompatImageView orderDeliveryOnItsWayStepView, MaterialCardView orderDetailCardShimmer,
      Guideline orderDetailLayoutMarginLeft, Guideline orderDetailLayoutMarginRight,
      MaterialTextView orderDetailsLabel, ConstraintLayout orderDetailsLayout,
      MaterialTextView orderNumber, MaterialTextView orderNumberText,
      MaterialTextView orderProcessedStatus, AppCompatImageView orderProcessedStepView,
      MaterialTextView orderStatusComplete, AppCompatImageView orderSubmittedStepView,
      MaterialTextView orderSummaryLabel, MaterialCardView orderSummaryTrackCard,
      AppCompatImageView orderTrackGif, AppCompatImageView orderTrackGifComplete,
      ConstraintLayout orderTrackerLayout, ConstraintLayout orderTrackerStepView,
      AppCompatImageView paymentImg, MaterialTextView paymentLabel, ConstraintLayout paymentLayout,
      Guideline paymentLayoutMarginLeft, Guideline paymentLayoutMarginRight,
      MaterialTextView paymentMethodLabel, CardView paymentMethodTrackCard,
      ConstraintLayout placeOrderLayout, ProgressBar progressIndicator,
      MaterialTextView scPwdDiscounAmount, MaterialTextView scPwdLabel,
      ConstraintLayout shimmerOrderSummary, MaterialTextView storeBranch,
      MaterialTextView storeBranchText, MaterialTextView subtotalLabel,
      MaterialTextView subtotalPrice, SwipeRefreshLayout swipeRefreshLayout,
      ConstraintLayout toPayLayout, Guideline toPayLayoutMarginLeft,
      Guideline toPayLayoutMarginRight, ToolbarBinding toolbarView, MaterialTextView totalPrice,
      MaterialTextView totalPriceLabel, MaterialTextView vatAmount, MaterialTextView vatLabel) {
    // Runs first, as Java requires, so ViewDataBinding records the root and component and sizes
    // its observer slots by _localFieldCount before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.cancelOrderButton = cancelOrderButton;
    this.copyOrderIdButton = copyOrderIdButton;
    this.couponDiscountAmount = couponDiscountAmount;
    this.couponLabel = couponLabel;
    this.couponPrice = couponPrice;
    this.deliveryAddress = deliveryAddress;
    this.deliveryAddressText = deliveryAddressText;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.deliveryPrice = deliveryPrice;
    this.descriptionOrderStatusComplete = descriptionOrderStatusComplete;
    this.div = div;
    this.divDetails = divDetails;
    this.divTracker = divTracker;
    this.estimatedOATLabel = estimatedOATLabel;
    this.estimatedOATText = estimatedOATText;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.nestedScrollViewMyBag = nestedScrollViewMyBag;
    this.orderBeingPreparedStatus = orderBeingPreparedStatus;
    this.orderBeingPreparedStepView = orderBeingPreparedStepView;
    this.orderCurrentStatus = orderCurrentStatus;
    this.orderDeliveredStatus = orderDeliveredStatus;
    this.orderDeliveredStepView = orderDeliveredStepView;
    this.orderDeliveryOnItsWayStatus = orderDeliveryOnItsWayStatus;
    this.orderDeliveryOnItsWayStepView = orderDeliveryOnItsWayStepView;
    this.orderDetailCardShimmer = orderDetailCardShimmer;
    this.orderDetailLayoutMarginLeft = orderDetailLayoutMarginLeft;
    this.orderDetailLayoutMarginRight = orderDetailLayoutMarginRight;
    this.orderDetailsLabel = orderDetailsLabel;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderNumber = orderNumber;
    this.orderNumberText = orderNumberText;
    this.orderProcessedStatus = orderProcessedStatus;
    this.orderProcessedStepView = orderProcessedStepView;
    this.orderStatusComplete = orderStatusComplete;
    this.orderSubmittedStepView = orderSubmittedStepView;
    this.orderSummaryLabel = orderSummaryLabel;
    this.orderSummaryTrackCard = orderSummaryTrackCard;
    this.orderTrackGif = orderTrackGif;
    this.orderTrackGifComplete = orderTrackGifComplete;
    this.orderTrackerLayout = orderTrackerLayout;
    this.orderTrackerStepView = orderTrackerStepView;
    this.paymentImg = paymentImg;
    this.paymentLabel = paymentLabel;
    this.paymentLayout = paymentLayout;
    this.paymentLayoutMarginLeft = paymentLayoutMarginLeft;
    this.paymentLayoutMarginRight = paymentLayoutMarginRight;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethodTrackCard = paymentMethodTrackCard;
    this.placeOrderLayout = placeOrderLayout;
    this.progressIndicator = progressIndicator;
    this.scPwdDiscounAmount = scPwdDiscounAmount;
    this.scPwdLabel = scPwdLabel;
    this.shimmerOrderSummary = shimmerOrderSummary;
    this.storeBranch = storeBranch;
    this.storeBranchText = storeBranchText;
    this.subtotalLabel = subtotalLabel;
    this.subtotalPrice = subtotalPrice;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toPayLayout = toPayLayout;
    this.toPayLayoutMarginLeft = toPayLayoutMarginLeft;
    this.toPayLayoutMarginRight = toPayLayoutMarginRight;
    this.toolbarView = toolbarView;
    this.totalPrice = totalPrice;
    this.totalPriceLabel = totalPriceLabel;
    this.vatAmount = vatAmount;
    this.vatLabel = vatLabel;
  }

  /**
   * Implemented by the subclass; it is the only writer of mHandler and is also reached through
   * setVariable with BR.handler.
   */
  public abstract void setHandler(@Nullable CheckoutMyBagFragment handler);

  /**
   * Returns whatever was last set, or null before any setHandler call; reading it triggers no
   * rebinding.
   */
  @Nullable
  public CheckoutMyBagFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemTrackOrderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which stays null unless the app
    // installs one. The four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrackOrderShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which inflates without a parent. The returned root
    // therefore gets no layout params from a container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default. The same layout id appears in all
   * four inflate or bind paths and must stay identical, or inflate and bind would build against
   * different layouts.
   */
  @NonNull
  @Deprecated
  public static ItemTrackOrderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and builds the binding for it.
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemTrackOrderShimmerBinding>inflateInternal(inflater, R.layout.item_track_order_shimmer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrackOrderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and the caller is
    // responsible for adding it to a container.
    return ViewDataBinding.<ItemTrackOrderShimmerBinding>inflateInternal(inflater, R.layout.item_track_order_shimmer, null, false, component);
  }

  /**
   * Builds the binding against a view tree that already exists, instead of inflating a new one.
   * The view should be the root of an item_track_order_shimmer tree.
   */
  public static ItemTrackOrderShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackOrderShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's general return type. It holds because the layout id
    // passed here selects this binding type.
    return (ItemTrackOrderShimmerBinding)bind(component, view, R.layout.item_track_order_shimmer);
  }
}
