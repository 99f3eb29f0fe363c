/*
 * Holds direct references to the views of the track-order layout and gives static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and passes it to the overload
 * that takes one. All paths therefore end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The constructor only stores the references it is
 * handed. mHandler is the one piece of mutable state: setHandler is abstract, and getHandler just
 * reads the field.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment;

/**
 * Abstract, so callers never build it directly; the inflate and bind factories return an instance
 * chosen by the data binding library for R.layout.activity_track_order. The view fields are final
 * and assigned once in the constructor, so they keep pointing at the same view objects for the
 * binding's whole life, even as those views change state.
 */
public abstract class ActivityTrackOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addressLayout;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final MaterialButton cancelOrderButton;

  @NonNull
  public final CardView copyOrderIdButton;

  @NonNull
  public final MaterialTextView couponDiscountAmount;

  @NonNull
  public final MaterialTextView couponDiscountAmountPercent;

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
   * A plain View with no widget subclass, so code using it can rely only on base View methods such
   * as visibility and background.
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

  @NonNull
  public final MaterialTextView giftCertificateDiscountAmount;

  @NonNull
  public final MaterialTextView giftCertificateLabel;

  @NonNull
  public final MaterialTextView giftCertificatePaymentLabel;

  @NonNull
  public final LinearLayout llPaymentMethodLabel;

  /**
   * Guidelines are ConstraintLayout helpers that other views in the layout constrain against.
   * Moving one shifts every view tied to it rather than changing any content.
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
  public final MaterialCardView orderDetailCard;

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
  public final RecyclerView orderSummaryRV;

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
  public final ConstraintLayout paymentProcessLayout;

  @NonNull
  public final ConstraintLayout placeOrderLayout;

  @NonNull
  public final MaterialTextView platformVersion;

  @NonNull
  public final MaterialTextView platformVersionText;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final MaterialTextView scPwdDiscounAmount;

  @NonNull
  public final MaterialTextView scPwdLabel;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library. This field and the next three are
   * separate instances, so starting, stopping or hiding one does not affect the others.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout2;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout3;

  @NonNull
  public final ShimmerFrameLayout stepViewShimmerLayout;

  @NonNull
  public final MaterialTextView stmDescriptionOrderStatus;

  @NonNull
  public final MaterialTextView stmHeaderOrderStatus;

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
   * Unlike the other fields this is a nested binding, not a View. Views of the included toolbar
   * layout are reached through its own fields, and its root view comes from its getRoot().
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
   * Parameters follow the same alphabetical order as the fields, and each is copied into the field
   * of the same name. A subclass passing its views in a different order would silently swap
   * references of matching types, for example two MaterialTextViews, with no compile error.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  public ActivityTrackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat addressLayout, ConstraintLayout buttonLayout,
      MaterialButton cancelOrderButton, CardView copyOrderIdButton,
      MaterialTextView couponDiscountAmount, MaterialTextView couponDiscountAmountPercent,
      MaterialTextView couponLabel, MaterialTextView couponPrice, MaterialTextView deliveryAddress,
      MaterialTextView deliveryAddressText, MaterialTextView deliveryFeeLabel,
      MaterialTextView deliveryPrice, MaterialTextView descriptionOrderStatusComplete, View div,
      View divDetails, View divTracker, MaterialTextView estimatedOATLabel,
      MaterialTextView estimatedOATText, MaterialTextView giftCertificateDiscountAmount,
      MaterialTextView giftCertificateLabel, MaterialTextView giftCertificatePaymentLabel,
      LinearLayout llPaymentMethodLabel, Guideline marginLeft, Guideline marginRight,
      NestedScrollView nestedScrollViewMyBag, MaterialTextView orderBeingPreparedStatus,
      AppCompatImageView orderBeingPreparedStepView, MaterialTextView orderCurrentStatus,
      MaterialTextView orderDeliveredStatus, AppCompatImageView orderDeliveredStepView,
      MaterialTextView orderDeliveryOnItsWayStatus,
      AppCompatImageView orderDeliveryOnItsWayStepView, MaterialCardView orderDetailCard,
      Guideline orderDetailLayoutMarginLeft, Guideline orderDetailLayoutMarginRight,
      MaterialTextView orderDetailsLabel, ConstraintLayout orderDetailsLayout,
      MaterialTextView orderNumber, MaterialTextView orderNumberText,
      MaterialTextView orderProcessedStatus, AppCompatImageView orderProcessedStepView,
      MaterialTextView orderStatusComplete, AppCompatImageView orderSubmittedStepView,
      MaterialTextView orderSummaryLabel, RecyclerView orderSummaryRV,
      MaterialCardView orderSummaryTrackCard, AppCompatImageView orderTrackGif,
      AppCompatImageView orderTrackGifComplete, ConstraintLayout orderTrackerLayout,
      ConstraintLayout orderTrackerStepView, AppCompatImageView paymentImg,
      MaterialTextView paymentLabel, ConstraintLayout paymentLayout,
      Guideline paymentLayoutMarginLeft, Guideline paymentLayoutMarginRight,
      MaterialTextView paymentMethodLabel, CardView paymentMethodTrackCard,
      ConstraintLayout paymentProcessLayout, ConstraintLayout placeOrderLayout,
      MaterialTextView platformVersion, MaterialTextView platformVersionText,
      ProgressBar progressIndicator, MaterialTextView scPwdDiscounAmount,
      MaterialTextView scPwdLabel, ShimmerFrameLayout shimmerLayout,
      ShimmerFrameLayout shimmerLayout2, ShimmerFrameLayout shimmerLayout3,
      ShimmerFrameLayout stepViewShimmerLayout, MaterialTextView stmDescriptionOrderStatus,
      MaterialTextView stmHeaderOrderStatus, MaterialTextView storeBranch,
      MaterialTextView storeBranchText, MaterialTextView subtotalLabel,
      MaterialTextView subtotalPrice, SwipeRefreshLayout swipeRefreshLayout,
      ConstraintLayout toPayLayout, Guideline toPayLayoutMarginLeft,
      Guideline toPayLayoutMarginRight, ToolbarBinding toolbarView, MaterialTextView totalPrice,
      MaterialTextView totalPriceLabel, MaterialTextView vatAmount, MaterialTextView vatLabel) {
    // Java requires the superclass constructor first; it gives ViewDataBinding the component, root
    // view and local field count before any view field of this class is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.buttonLayout = buttonLayout;
    this.cancelOrderButton = cancelOrderButton;
    this.copyOrderIdButton = copyOrderIdButton;
    this.couponDiscountAmount = couponDiscountAmount;
    this.couponDiscountAmountPercent = couponDiscountAmountPercent;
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
    this.giftCertificateDiscountAmount = giftCertificateDiscountAmount;
    this.giftCertificateLabel = giftCertificateLabel;
    this.giftCertificatePaymentLabel = giftCertificatePaymentLabel;
    this.llPaymentMethodLabel = llPaymentMethodLabel;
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
    this.orderDetailCard = orderDetailCard;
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
    this.orderSummaryRV = orderSummaryRV;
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
    this.paymentProcessLayout = paymentProcessLayout;
    this.placeOrderLayout = placeOrderLayout;
    this.platformVersion = platformVersion;
    this.platformVersionText = platformVersionText;
    this.progressIndicator = progressIndicator;
    this.scPwdDiscounAmount = scPwdDiscounAmount;
    this.scPwdLabel = scPwdLabel;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayout2 = shimmerLayout2;
    this.shimmerLayout3 = shimmerLayout3;
    this.stepViewShimmerLayout = stepViewShimmerLayout;
    this.stmDescriptionOrderStatus = stmDescriptionOrderStatus;
    this.stmHeaderOrderStatus = stmHeaderOrderStatus;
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
   * Abstract, so the concrete subclass decides how the handler is stored and whether bound
   * expressions are refreshed. This class has no other code that writes mHandler.
   */
  public abstract void setHandler(@Nullable CheckoutMyBagFragment handler);

  /**
   * Returns whatever was last stored in mHandler, or null if nothing has been set, so callers must
   * handle null.
   */
  @Nullable
  public CheckoutMyBagFragment getHandler() {
    return mHandler;
  }

  /**
   * Delegates to the four-argument overload with the default component. With a non-null root and
   * attachToRoot true, the new view hierarchy is added to root as part of inflation; with false,
   * root is used only for layout params and the caller must add the view itself.
   */
  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the component overload with the default component, which inflates with no parent
   * and no attachment; the caller must add getRoot() to a hierarchy or set it as content.
   */
  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, like the other overload that takes a component. The non-deprecated overloads reach
   * the same inflateInternal call by supplying the default component themselves.
   */
  @Deprecated
  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in all three inflateInternal and bind calls. They must stay
    // identical, or the inflate and bind paths would resolve different layouts for the same
    // binding type. If root is null, LayoutInflater ignores attachToRoot and the inflated view
    // gets no parent layout params.
    return ViewDataBinding.<ActivityTrackOrderBinding>inflateInternal(inflater, R.layout.activity_track_order, root, attachToRoot, component);
  }

  /**
   * Identical to the four-argument overload with root fixed to null and attachToRoot false. The
   * result is a detached hierarchy that has no parent layout params until it is attached.
   */
  @Deprecated
  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument on inflateInternal lets the generic result be returned as this
    // type with no cast.
    return ViewDataBinding.<ActivityTrackOrderBinding>inflateInternal(inflater, R.layout.activity_track_order, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_track_order, for example by setContentView
   * or a plain LayoutInflater call. Passing a view from another layout does not fit this method's
   * purpose. Uses the default component, as the no-component inflate overloads do.
   */
  public static ActivityTrackOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in the same way as the component-taking inflate overloads; bind(View) is the form
   * that supplies the default component.
   */
  @Deprecated
  public static ActivityTrackOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so a cast is needed here. It
    // matches because the same layout id as in inflateInternal selects the concrete subclass of
    // this class.
    return (ActivityTrackOrderBinding)bind(component, view, R.layout.activity_track_order);
  }
}
