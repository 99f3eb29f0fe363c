/*
 * Exposes the views of the activity_past_orders layout as typed final fields and carries four
 * bindable variables that layout expressions can read: an activity, a handler, a survey state
 * listener and a survey view model. Instances normally come from the static inflate or bind
 * methods. These pass the layout resource id to ViewDataBinding, which builds the concrete
 * subclass and hands every view to the constructor. Each view field is assigned once there and
 * never changes. The four variables start null and change only through the abstract setters, whose
 * bodies live in that subclass.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment;
import ph.valvato.mcdelivery.view.dashboard.order.PastOrdersActivity;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyStateListener;
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel;

/**
 * Abstract because the four variable setters have no body here, so any non-null instance returned
 * by the static factories is a concrete subclass typed as this class.
 */
public abstract class ActivityPastOrdersBinding extends ViewDataBinding {
  /**
   * Guideline views draw nothing and only act as anchor lines for ConstraintLayout constraints.
   * Moving one shifts every view constrained to it, so the paired left and right guidelines in
   * this class bound the width of their sections.
   */
  @NonNull
  public final Guideline bagMarginLeft;

  @NonNull
  public final Guideline bagMarginRight;

  @NonNull
  public final Guideline cancelledLayoutMarginLeft;

  @NonNull
  public final Guideline cancelledLayoutMarginRight;

  @NonNull
  public final ConstraintLayout cancelledOrderLayout;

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
  public final LinearLayoutCompat deliveryAddressLayout;

  @NonNull
  public final MaterialTextView deliveryAddressText;

  @NonNull
  public final MaterialTextView deliveryFeeLabel;

  @NonNull
  public final MaterialTextView deliveryPrice;

  @NonNull
  public final View div;

  @NonNull
  public final View divOrderTracker;

  @NonNull
  public final Guideline estimatedLayoutMarginLeft;

  @NonNull
  public final Guideline estimatedLayoutMarginRight;

  @NonNull
  public final MaterialTextView fulfillmentDateText;

  @NonNull
  public final MaterialTextView fulfillmentTypeText;

  @NonNull
  public final LinearLayoutCompat fullfillmentTypeLayout;

  @NonNull
  public final MaterialTextView giftCertificateDiscountAmount;

  @NonNull
  public final MaterialTextView giftCertificateLabel;

  @NonNull
  public final MaterialTextView giftCertificatePaymentLabel;

  @NonNull
  public final LinearLayout llPaymentMethodLabel;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final NestedScrollView nestedScrollViewMyBag;

  @NonNull
  public final MaterialTextView orderCancelledDescription;

  @NonNull
  public final MaterialTextView orderDate;

  @NonNull
  public final MaterialTextView orderId;

  @NonNull
  public final MaterialCardView orderRatingTrackCard;

  @NonNull
  public final MaterialTextView orderSummaryLabel;

  /**
   * No adapter is attached by this class, so the list shows no rows until outside code sets one;
   * the same holds for ratingSummaryRV.
   */
  @NonNull
  public final RecyclerView orderSummaryRV;

  @NonNull
  public final MaterialCardView orderSummaryTrackCard;

  @NonNull
  public final ConstraintLayout pastOrderLayout;

  @NonNull
  public final MaterialTextView paymentFailedDescription;

  @NonNull
  public final MaterialTextView paymentFailedText;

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
  public final MaterialTextView platformVersion;

  @NonNull
  public final MaterialTextView platformVersionText;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final Guideline ratingLayoutMarginLeft;

  @NonNull
  public final Guideline ratingLayoutMarginRight;

  @NonNull
  public final LinearLayoutCompat ratingSummaryError;

  @NonNull
  public final MaterialTextView ratingSummaryLabel;

  @NonNull
  public final MaterialTextView ratingSummaryLabelEdit;

  @NonNull
  public final RecyclerView ratingSummaryRV;

  @NonNull
  public final MaterialButton reOrderButton;

  @NonNull
  public final ConstraintLayout reOrderLayout;

  @NonNull
  public final MaterialTextView scPwdDiscounAmount;

  @NonNull
  public final MaterialTextView scPwdLabel;

  /**
   * ShimmerFrameLayout animates a moving highlight over its children. The four shimmer fields are
   * separate containers, so each one has to be started, stopped or hidden on its own.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout2;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout3;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutOrderRating;

  @NonNull
  public final MaterialTextView storeBranch;

  @NonNull
  public final MaterialTextView storeBranchText;

  @NonNull
  public final MaterialTextView subtotalLabel;

  @NonNull
  public final MaterialTextView subtotalPrice;

  @NonNull
  public final ConstraintLayout toPayLayout;

  @NonNull
  public final Guideline toPayLayoutMarginLeft;

  @NonNull
  public final Guideline toPayLayoutMarginRight;

  /**
   * Holds the binding of an included layout rather than a plain view, so the toolbar's inner views
   * are reached through this object's own fields instead of through this class.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final MaterialTextView totalPrice;

  @NonNull
  public final MaterialTextView totalPriceLabel;

  @NonNull
  public final MaterialCardView trackOrderCV;

  @NonNull
  public final ConstraintLayout trackOrderLayout;

  @NonNull
  public final MaterialTextView vatAmount;

  @NonNull
  public final MaterialTextView vatLabel;

  /**
   * Bindable variable read by layout expressions. It is protected so the subclass setter can write
   * it, and it stays null until setActivity stores a value.
   */
  @Bindable
  protected PastOrdersActivity mActivity;

  /**
   * Typed as CheckoutMyBagFragment, so only that fragment type or a subclass of it can be bound
   * here. It is null until setHandler stores a value.
   */
  @Bindable
  protected CheckoutMyBagFragment mHandler;

  /**
   * Bindable listener variable, null until setState stores one; expressions that read it see null
   * before then.
   */
  @Bindable
  protected SurveyStateListener mState;

  /**
   * Bindable view model variable, null until setViewModel stores one.
   */
  @Bindable
  protected SurveyViewModel mViewModel;

  /**
   * Receives the base-class arguments followed by one view per field, in the same order as the
   * field declarations. _localFieldCount tells the base class how many observable local fields it
   * must track for change listeners. Many parameters share a type, such as MaterialTextView or
   * Guideline, so swapping two of them would still compile but would wire the wrong views.
   */
  public ActivityPastOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bagMarginLeft, Guideline bagMarginRight, Guideline cancelledLayoutMarginLeft,
      Guideline cancelledLayoutMarginRight, ConstraintLayout cancelledOrderLayout,
      CardView copyOrderIdButton, MaterialTextView couponDiscountAmount,
      MaterialTextView couponDiscountAmountPercent, MaterialTextView couponLabel,
      MaterialTextView couponPrice, MaterialTextView deliveryAddress,
      LinearLayoutCompat deliveryAddressLayout, MaterialTextView deliveryAddressText,
      MaterialTextView deliveryFeeLabel, MaterialTextView deliveryPrice, View div, View divOrderTracker,
      Guideline estimatedLayoutMarginLeft, Guideline estimatedLayoutMarginRight,
      MaterialTextView fulfillmentDateText, MaterialTextView fulfillmentTypeText,
      LinearLayoutCompat fullfillmentTypeLayout, MaterialTextView giftCertificateDiscountAmount,
      MaterialTextView giftCertificateLabel, MaterialTextView giftCertificatePaymentLabel,
      LinearLayout llPaymentMethodLabel, Guideline marginLeft, Guideline marginRight,
      NestedScrollView nestedScrollViewMyBag, MaterialTextView orderCancelledDescription,
      MaterialTextView orderDate, MaterialTextView orderId, MaterialCardView orderRatingTrackCard,
      MaterialTextView orderSummaryLabel, RecyclerView orderSummaryRV,
      MaterialCardView orderSummaryTrackCard, ConstraintLayout pastOrderLayout,
      MaterialTextView paymentFailedDescription, MaterialTextView paymentFailedText,
      AppCompatImageView paymentImg, MaterialTextView paymentLabel, ConstraintLayout paymentLayout,
      Guideline paymentLayoutMarginLeft, Guideline paymentLayoutMarginRight,
      MaterialTextView paymentMethodLabel, CardView paymentMethodTrackCard,
      MaterialTextView platformVersion, MaterialTextView platformVersionText,
      ProgressBar progressIndicator, ConstraintLayout ratingLayout, Guideline ratingLayoutMarginLeft,
      Guideline ratingLayoutMarginRight, LinearLayoutCompat ratingSummaryError,
      MaterialTextView ratingSummaryLabel, MaterialTextView ratingSummaryLabelEdit,
      RecyclerView ratingSummaryRV, MaterialButton reOrderButton, ConstraintLayout reOrderLayout,
      MaterialTextView scPwdDiscounAmount, MaterialTextView scPwdLabel,
      ShimmerFrameLayout shimmerLayout, ShimmerFrameLayout shimmerLayout2,
      ShimmerFrameLayout shimmerLayout3, ShimmerFrameLayout shimmerLayoutOrderRating,
      MaterialTextView storeBranch, MaterialTextView storeBranchText, MaterialTextView subtotalLabel,
      MaterialTextView subtotalPrice, ConstraintLayout toPayLayout, Guideline toPayLayoutMarginLeft,
      Guideline toPayLayoutMarginRight, ToolbarBinding toolbarView, MaterialTextView totalPrice,
      MaterialTextView totalPriceLabel, MaterialCardView trackOrderCV,
      ConstraintLayout trackOrderLayout, MaterialTextView vatAmount, MaterialTextView vatLabel) {
    // Must come first by Java rules; the base class stores the root view and component and sizes
    // its listener slots from _localFieldCount before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment keeps the same object reference the caller passed, so a field and its view
    // in the inflated tree are one object and changes through either are visible in the other.
    this.bagMarginLeft = bagMarginLeft;
    this.bagMarginRight = bagMarginRight;
    this.cancelledLayoutMarginLeft = cancelledLayoutMarginLeft;
    this.cancelledLayoutMarginRight = cancelledLayoutMarginRight;
    this.cancelledOrderLayout = cancelledOrderLayout;
    this.copyOrderIdButton = copyOrderIdButton;
    this.couponDiscountAmount = couponDiscountAmount;
    this.couponDiscountAmountPercent = couponDiscountAmountPercent;
    this.couponLabel = couponLabel;
    this.couponPrice = couponPrice;
    this.deliveryAddress = deliveryAddress;
    this.deliveryAddressLayout = deliveryAddressLayout;
    this.deliveryAddressText = deliveryAddressText;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.deliveryPrice = deliveryPrice;
    this.div = div;
    this.divOrderTracker = divOrderTracker;
    this.estimatedLayoutMarginLeft = estimatedLayoutMarginLeft;
    this.estimatedLayoutMarginRight = estimatedLayoutMarginRight;
    this.fulfillmentDateText = fulfillmentDateText;
    this.fulfillmentTypeText = fulfillmentTypeText;
    this.fullfillmentTypeLayout = fullfillmentTypeLayout;
    this.giftCertificateDiscountAmount = giftCertificateDiscountAmount;
    this.giftCertificateLabel = giftCertificateLabel;
    this.giftCertificatePaymentLabel = giftCertificatePaymentLabel;
    this.llPaymentMethodLabel = llPaymentMethodLabel;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.nestedScrollViewMyBag = nestedScrollViewMyBag;
    this.orderCancelledDescription = orderCancelledDescription;
    this.orderDate = orderDate;
    this.orderId = orderId;
    this.orderRatingTrackCard = orderRatingTrackCard;
    this.orderSummaryLabel = orderSummaryLabel;
    this.orderSummaryRV = orderSummaryRV;
    this.orderSummaryTrackCard = orderSummaryTrackCard;
    this.pastOrderLayout = pastOrderLayout;
    this.paymentFailedDescription = paymentFailedDescription;
    this.paymentFailedText = paymentFailedText;
    this.paymentImg = paymentImg;
    this.paymentLabel = paymentLabel;
    this.paymentLayout = paymentLayout;
    this.paymentLayoutMarginLeft = paymentLayoutMarginLeft;
    this.paymentLayoutMarginRight = paymentLayoutMarginRight;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethodTrackCard = paymentMethodTrackCard;
    this.platformVersion = platformVersion;
    this.platformVersionText = platformVersionText;
    this.progressIndicator = progressIndicator;
    this.ratingLayout = ratingLayout;
    this.ratingLayoutMarginLeft = ratingLayoutMarginLeft;
    this.ratingLayoutMarginRight = ratingLayoutMarginRight;
    this.ratingSummaryError = ratingSummaryError;
    this.ratingSummaryLabel = ratingSummaryLabel;
    this.ratingSummaryLabelEdit = ratingSummaryLabelEdit;
    this.ratingSummaryRV = ratingSummaryRV;
    this.reOrderButton = reOrderButton;
    this.reOrderLayout = reOrderLayout;
    this.scPwdDiscounAmount = scPwdDiscounAmount;
    this.scPwdLabel = scPwdLabel;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayout2 = shimmerLayout2;
    this.shimmerLayout3 = shimmerLayout3;
    this.shimmerLayoutOrderRating = shimmerLayoutOrderRating;
    this.storeBranch = storeBranch;
    this.storeBranchText = storeBranchText;
    this.subtotalLabel = subtotalLabel;
    this.subtotalPrice = subtotalPrice;
    this.toPayLayout = toPayLayout;
    this.toPayLayoutMarginLeft = toPayLayoutMarginLeft;
    this.toPayLayoutMarginRight = toPayLayoutMarginRight;
    this.toolbarView = toolbarView;
    this.totalPrice = totalPrice;
    this.totalPriceLabel = totalPriceLabel;
    this.trackOrderCV = trackOrderCV;
    this.trackOrderLayout = trackOrderLayout;
    this.vatAmount = vatAmount;
    this.vatLabel = vatLabel;
  }

  /**
   * Returns the stored variable without touching any view. It is null before setActivity is
   * called, and null again if null is later set.
   */
  @Nullable
  public PastOrdersActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract, so storing the activity and any refresh of expressions that read it happen in the
   * subclass; getActivity only reflects what that body writes to mActivity.
   */
  public abstract void setActivity(@Nullable PastOrdersActivity activity);

  @Nullable
  public CheckoutMyBagFragment getHandler() {
    return mHandler;
  }

  /**
   * Subclass-implemented; getHandler returns whatever that implementation stores in mHandler.
   */
  public abstract void setHandler(@Nullable CheckoutMyBagFragment handler);

  @Nullable
  public SurveyStateListener getState() {
    return mState;
  }

  /**
   * Subclass-implemented; getState returns whatever that implementation stores in mState.
   */
  public abstract void setState(@Nullable SurveyStateListener state);

  @Nullable
  public SurveyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclass-implemented; getViewModel returns whatever that implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable SurveyViewModel viewModel);

  /**
   * Convenience form that supplies the default component, which is whatever
   * DataBindingUtil.setDefaultComponent last registered, or null if nothing was registered.
   */
  @NonNull
  public static ActivityPastOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the overload that fixes root to null and attachToRoot to false. LayoutInflater
   * then drops the layout root's own LayoutParams and attaches nothing, so the caller must add the
   * returned root view itself, as with setContentView.
   */
  @NonNull
  public static ActivityPastOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for an explicit component. It hard-codes a null parent and no attachment,
   * then delegates to inflateInternal with this class's layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityPastOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPastOrdersBinding>inflateInternal(inflater, R.layout.activity_past_orders, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root, yet the returned object is
   * still this layout's binding, not one for root. When root is null, LayoutInflater ignores
   * attachToRoot.
   */
  @NonNull
  @Deprecated
  public static ActivityPastOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPastOrdersBinding>inflateInternal(inflater, R.layout.activity_past_orders, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_past_orders, for example an activity's
   * content view, instead of inflating a new tree. The view passed is expected to be that layout's
   * root.
   */
  public static ActivityPastOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library can pick the matching binding for the view, then casts the
   * base-typed result to this class.
   */
  @Deprecated
  public static ActivityPastOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPastOrdersBinding)bind(component, view, R.layout.activity_past_orders);
  }
}
