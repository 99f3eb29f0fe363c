/*
 * Holds typed references to the views of the checkout layout R.layout.activity_checkout, plus two
 * data-binding variables: a CheckoutMyBagFragment handler and a CheckoutSharedViewModel. Callers
 * get an instance in one of two ways. The static inflate overloads inflate the layout, and the
 * bind overloads wrap a view already inflated from it; both routes end in a static ViewDataBinding
 * helper that builds the binding for that layout id. The constructor receives each view and stores
 * it in a public final field, so code reaches views directly rather than by searching the
 * hierarchy. The handler and view model are stored through the abstract setters and read back
 * through plain getters, and both start out null.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment;

/**
 * Abstract, so it cannot be instantiated directly. A concrete subclass must implement setHandler
 * and setCheckoutVm, and instances come from the static factories at the end. Extending
 * ViewDataBinding gives the base class the root view, the binding component and the tracking of
 * observed fields.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addChangeEditText;

  @NonNull
  public final MaterialTextView addressDetailTextView;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final CardView applyCouponCV;

  @NonNull
  public final MaterialTextView applyCouponLabel;

  @NonNull
  public final ConstraintLayout applyCouponLayout;

  /**
   * A ConstraintLayout Guideline takes no visible space. Any view constrained to it moves with it,
   * so changing a guideline's position shifts every view attached to it at once.
   */
  @NonNull
  public final Guideline bagMarginLeft;

  @NonNull
  public final Guideline bagMarginRight;

  @NonNull
  public final AppCompatImageView burgerGif;

  @NonNull
  public final CardView burgerGifCard;

  @NonNull
  public final TextInputLayout changeAmountLayout;

  @NonNull
  public final AppCompatImageView checkedApplyCoupon;

  @NonNull
  public final AppCompatImageView checkedApplyScPwd;

  @NonNull
  public final Guideline checkoutMarginLeft;

  @NonNull
  public final Guideline checkoutMarginRight;

  @NonNull
  public final AppCompatImageView chevronApplyCoupon;

  @NonNull
  public final AppCompatImageView chevronContactDetails;

  @NonNull
  public final AppCompatImageView chevronDeliverTo;

  @NonNull
  public final AppCompatImageView chevronSeniorCitizen;

  @NonNull
  public final MaterialCardView contactDetailsCV;

  @NonNull
  public final MaterialTextView contactDetailsLabel;

  @NonNull
  public final ConstraintLayout contactDetailsLayout;

  @NonNull
  public final MaterialTextView couponDiscountAmount;

  @NonNull
  public final MaterialTextView couponDiscountAmountPercent;

  @NonNull
  public final Guideline couponMarginLeft;

  @NonNull
  public final Guideline couponMarginRight;

  @NonNull
  public final MaterialTextView couponRemoveLayout;

  @NonNull
  public final MaterialTextView couponTextCode;

  @NonNull
  public final MaterialTextView deliverAddressTextView;

  @NonNull
  public final MaterialCardView deliverCV;

  @NonNull
  public final MaterialTextView deliverLabel;

  @NonNull
  public final ConstraintLayout deliverLayout;

  @NonNull
  public final MaterialTextView deliveryFeeLabel;

  @NonNull
  public final Guideline deliveryMarginLeft;

  @NonNull
  public final Guideline deliveryMarginRight;

  /**
   * Typed as a plain LinearLayout, so only LinearLayout members are reachable through this field
   * without a cast.
   */
  @NonNull
  public final LinearLayout deliveryPickupCV;

  @NonNull
  public final MaterialTextView deliveryPrice;

  @NonNull
  public final MaterialTextView detailsDeliverText;

  @NonNull
  public final Guideline detailsMarginLeft;

  @NonNull
  public final Guideline detailsMarginRight;

  @NonNull
  public final MaterialTextView fullNameText;

  @NonNull
  public final MaterialTextView giftCertDiscountAmount;

  @NonNull
  public final MaterialTextView giftCertRemoveLayout;

  @NonNull
  public final MaterialTextView giftCertTextCode;

  @NonNull
  public final ConstraintLayout giftCertToolTip;

  @NonNull
  public final Guideline guidelineCouponMarginBeforeAmount;

  @NonNull
  public final Guideline guidelineGiftCertMarginBeforeAmount;

  @NonNull
  public final Guideline guidelineGiftCertificateMarginLeft;

  @NonNull
  public final Guideline guidelineGiftCertificateMarginRight;

  @NonNull
  public final AppCompatImageView ivCheckedApplyGiftCertificate;

  @NonNull
  public final AppCompatImageView ivChevronApplyGiftCertificate;

  @NonNull
  public final ConstraintLayout layoutApplyGiftCertificate;

  @NonNull
  public final ConstraintLayout layoutCouponDiscountTextAndRemove;

  @NonNull
  public final ConstraintLayout layoutGiftCertDiscountTextAndRemove;

  @NonNull
  public final LinearLayoutCompat llCouponDiscountAmount;

  @NonNull
  public final LinearLayout llcontactDetailsL;

  @NonNull
  public final AppCompatImageView locationImg;

  @NonNull
  public final MaterialCardView mcvApplyGiftCertificate;

  @NonNull
  public final MaterialTextView mobileNumberText;

  /**
   * A NestedScrollView scrolls its single direct child and takes part in nested scrolling, passing
   * scroll deltas to a nested-scrolling parent before consuming them itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewMyBag;

  @NonNull
  public final MaterialTextView notesToRiderTextView;

  @NonNull
  public final MaterialCardView orderSummaryCV;

  /**
   * Typed as a bare View, so only the base View API is available here.
   */
  @NonNull
  public final View orderSummaryDiv;

  @NonNull
  public final MaterialTextView orderSummaryLabel;

  @NonNull
  public final LinearLayoutCompat orderSummaryLayout;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are attached. Nothing in
   * this class attaches either, so the code using this binding must do it.
   */
  @NonNull
  public final RecyclerView orderSummaryRV;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatImageView paymentImg;

  @NonNull
  public final MaterialTextView paymentLabel;

  @NonNull
  public final Guideline paymentMarginLeft;

  @NonNull
  public final Guideline paymentMarginRight;

  @NonNull
  public final CardView paymentMethodCV;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final AppCompatImageView personImg;

  @NonNull
  public final MaterialTextView pickupAddressTextView;

  @NonNull
  public final MaterialCardView pickupCV;

  @NonNull
  public final MaterialTextView pickupDetailTextView;

  @NonNull
  public final MaterialTextView pickupLabel;

  @NonNull
  public final ConstraintLayout pickupLayout;

  @NonNull
  public final AppCompatImageView pickupLocationImg;

  @NonNull
  public final Guideline pickupMarginLeft;

  @NonNull
  public final Guideline pickupMarginRight;

  @NonNull
  public final MaterialTextView pickupStoreLabel;

  @NonNull
  public final MaterialButton placeOrderButton;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final MaterialRadioButton radioCashOnDelivery;

  @NonNull
  public final MaterialRadioButton radioDebitCredit;

  @NonNull
  public final MaterialRadioButton radioGcash;

  /**
   * A RadioGroup keeps at most one checked button among the RadioButtons it directly contains. Its
   * getCheckedRadioButtonId returns -1 when none is checked, so code reading the selection must
   * handle that case.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton radioPaymaya;

  @NonNull
  public final MaterialTextView requiredFieldsMessage;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final MaterialCardView scPwdCV;

  @NonNull
  public final MaterialTextView scPwdDiscounAmount;

  @NonNull
  public final CardView scPwdImgCard;

  @NonNull
  public final LinearLayoutCompat scPwdLabel;

  @NonNull
  public final ConstraintLayout scPwdLayout;

  @NonNull
  public final Guideline scPwdMarginLeft;

  @NonNull
  public final Guideline scPwdMarginRight;

  @NonNull
  public final AppCompatTextView scPwdQty;

  @NonNull
  public final MaterialTextView scPwdRemoveLabel;

  @NonNull
  public final ConstraintLayout scPwdRemoveLayout;

  @NonNull
  public final ConstraintLayout scPwdToolTip;

  @NonNull
  public final MaterialTextView seniorCitizenLabel;

  /**
   * ShimmerFrameLayout, from Facebook's shimmer library, draws an animated shimmer over its
   * children, controlled with startShimmer and stopShimmer. This field and shimmerPaymentLayout
   * are separate instances and run independently.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerPaymentLayout;

  @NonNull
  public final LinearLayoutCompat subtotalLabel;

  @NonNull
  public final MaterialTextView subtotalPrice;

  /**
   * SwipeRefreshLayout calls its OnRefreshListener when the user pulls down. Its spinner stays
   * visible until setRefreshing(false) is called, so each refresh path must clear it, including
   * failures.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView threshHoldBanner;

  @NonNull
  public final LinearLayoutCompat toPayLayout;

  /**
   * A nested binding rather than a view. Its own views are reached through its fields, for example
   * toolbarView.someField, not through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final MaterialTextView totalLabel;

  @NonNull
  public final MaterialTextView totalPrice;

  @NonNull
  public final ConstraintLayout totalPriceLayout;

  @NonNull
  public final MaterialTextView tvAddRecipientDetail;

  @NonNull
  public final MaterialTextView tvApplyGiftCertificate;

  @NonNull
  public final MaterialTextView vatAmount;

  @NonNull
  public final LinearLayoutCompat vatLabel;

  @Bindable
  protected CheckoutMyBagFragment mHandler;

  /**
   * The shared view model bound into layout expressions. Like mHandler, it is null until
   * setCheckoutVm stores a value, so bound expressions that dereference it must tolerate null.
   */
  @Bindable
  protected CheckoutSharedViewModel mCheckoutVm;

  /**
   * Parameters come in the same order as the fields. Many share a type (MaterialTextView,
   * Guideline, ConstraintLayout), so swapping two arguments of the same type still compiles but
   * puts the wrong view into a field. Any change to this list must match the caller's argument
   * order exactly.
   */
  public ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addChangeEditText, MaterialTextView addressDetailTextView,
      ConstraintLayout amountLayout, CardView applyCouponCV, MaterialTextView applyCouponLabel,
      ConstraintLayout applyCouponLayout, Guideline bagMarginLeft, Guideline bagMarginRight,
      AppCompatImageView burgerGif, CardView burgerGifCard, TextInputLayout changeAmountLayout,
      AppCompatImageView checkedApplyCoupon, AppCompatImageView checkedApplyScPwd,
      Guideline checkoutMarginLeft, Guideline checkoutMarginRight,
      AppCompatImageView chevronApplyCoupon, AppCompatImageView chevronContactDetails,
      AppCompatImageView chevronDeliverTo, AppCompatImageView chevronSeniorCitizen,
      MaterialCardView contactDetailsCV, MaterialTextView contactDetailsLabel,
      ConstraintLayout contactDetailsLayout, MaterialTextView couponDiscountAmount,
      MaterialTextView couponDiscountAmountPercent, Guideline couponMarginLeft,
      Guideline couponMarginRight, MaterialTextView couponRemoveLayout,
      MaterialTextView couponTextCode, MaterialTextView deliverAddressTextView,
      MaterialCardView deliverCV, MaterialTextView deliverLabel, ConstraintLayout deliverLayout,
      MaterialTextView deliveryFeeLabel, Guideline deliveryMarginLeft,
      Guideline deliveryMarginRight, LinearLayout deliveryPickupCV, MaterialTextView deliveryPrice,
      MaterialTextView detailsDeliverText, Guideline detailsMarginLeft,
      Guideline detailsMarginRight, MaterialTextView fullNameText,
      MaterialTextView giftCertDiscountAmount, MaterialTextView giftCertRemoveLayout,
      MaterialTextView giftCertTextCode, ConstraintLayout giftCertToolTip,
      Guideline guidelineCouponMarginBeforeAmount,
      Guideline guidelineGiftCertMarginBeforeAmount,
      Guideline guidelineGiftCertificateMarginLeft,
      Guideline guidelineGiftCertificateMarginRight,
      AppCompatImageView ivCheckedApplyGiftCertificate,
      AppCompatImageView ivChevronApplyGiftCertificate,
      ConstraintLayout layoutApplyGiftCertificate,
      ConstraintLayout layoutCouponDiscountTextAndRemove,
      ConstraintLayout layoutGiftCertDiscountTextAndRemove,
      LinearLayoutCompat llCouponDiscountAmount, LinearLayout llcontactDetailsL,
      AppCompatImageView locationImg, MaterialCardView mcvApplyGiftCertificate,
      MaterialTextView mobileNumberText, NestedScrollView nestedScrollViewMyBag,
      MaterialTextView notesToRiderTextView, MaterialCardView orderSummaryCV, View orderSummaryDiv,
      MaterialTextView orderSummaryLabel, LinearLayoutCompat orderSummaryLayout,
      RecyclerView orderSummaryRV, ConstraintLayout parentLayout, AppCompatImageView paymentImg,
      MaterialTextView paymentLabel, Guideline paymentMarginLeft, Guideline paymentMarginRight,
      CardView paymentMethodCV, ConstraintLayout paymentMethodLayout, AppCompatImageView personImg,
      MaterialTextView pickupAddressTextView, MaterialCardView pickupCV,
      MaterialTextView pickupDetailTextView, MaterialTextView pickupLabel,
      ConstraintLayout pickupLayout, AppCompatImageView pickupLocationImg,
      Guideline pickupMarginLeft, Guideline pickupMarginRight, MaterialTextView pickupStoreLabel,
      MaterialButton placeOrderButton, ProgressBar progressIndicator,
      MaterialRadioButton radioCashOnDelivery, MaterialRadioButton radioDebitCredit,
      MaterialRadioButton radioGcash, RadioGroup radioGroup, MaterialRadioButton radioPaymaya,
      MaterialTextView requiredFieldsMessage, ConstraintLayout reviewLayout,
      MaterialCardView scPwdCV, MaterialTextView scPwdDiscounAmount, CardView scPwdImgCard,
      LinearLayoutCompat scPwdLabel, ConstraintLayout scPwdLayout, Guideline scPwdMarginLeft,
      Guideline scPwdMarginRight, AppCompatTextView scPwdQty, MaterialTextView scPwdRemoveLabel,
      ConstraintLayout scPwdRemoveLayout, ConstraintLayout scPwdToolTip,
      MaterialTextView seniorCitizenLabel, ShimmerFrameLayout shimmerLayout,
      ShimmerFrameLayout shimmerPaymentLayout, LinearLayoutCompat subtotalLabel,
      MaterialTextView subtotalPrice, SwipeRefreshLayout swipeRefreshLayout,
      MaterialTextView threshHoldBanner, LinearLayoutCompat toPayLayout, ToolbarBinding toolbarView,
      MaterialTextView totalLabel, MaterialTextView totalPrice,
      ConstraintLayout totalPriceLayout, MaterialTextView tvAddRecipientDetail,
      MaterialTextView tvApplyGiftCertificate, MaterialTextView vatAmount,
      LinearLayoutCompat vatLabel) {
    // Java requires the super call first. It hands the base class the binding component, the root
    // view later returned by getRoot, and _localFieldCount, which sizes the slots the base class
    // uses to observe bound objects.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments only copy references. No view is looked up, inflated or checked here, so a
    // null argument would pass through and break the @NonNull promise on the field.
    this.addChangeEditText = addChangeEditText;
    this.addressDetailTextView = addressDetailTextView;
    this.amountLayout = amountLayout;
    this.applyCouponCV = applyCouponCV;
    this.applyCouponLabel = applyCouponLabel;
    this.applyCouponLayout = applyCouponLayout;
    this.bagMarginLeft = bagMarginLeft;
    this.bagMarginRight = bagMarginRight;
    this.burgerGif = burgerGif;
    this.burgerGifCard = burgerGifCard;
    this.changeAmountLayout = changeAmountLayout;
    this.checkedApplyCoupon = checkedApplyCoupon;
    this.checkedApplyScPwd = checkedApplyScPwd;
    this.checkoutMarginLeft = checkoutMarginLeft;
    this.checkoutMarginRight = checkoutMarginRight;
    this.chevronApplyCoupon = chevronApplyCoupon;
    this.chevronContactDetails = chevronContactDetails;
    this.chevronDeliverTo = chevronDeliverTo;
    this.chevronSeniorCitizen = chevronSeniorCitizen;
    this.contactDetailsCV = contactDetailsCV;
    this.contactDetailsLabel = contactDetailsLabel;
    this.contactDetailsLayout = contactDetailsLayout;
    this.couponDiscountAmount = couponDiscountAmount;
    this.couponDiscountAmountPercent = couponDiscountAmountPercent;
    this.couponMarginLeft = couponMarginLeft;
    this.couponMarginRight = couponMarginRight;
    this.couponRemoveLayout = couponRemoveLayout;
    this.couponTextCode = couponTextCode;
    this.deliverAddressTextView = deliverAddressTextView;
    this.deliverCV = deliverCV;
    this.deliverLabel = deliverLabel;
    this.deliverLayout = deliverLayout;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.deliveryMarginLeft = deliveryMarginLeft;
    this.deliveryMarginRight = deliveryMarginRight;
    this.deliveryPickupCV = deliveryPickupCV;
    this.deliveryPrice = deliveryPrice;
    this.detailsDeliverText = detailsDeliverText;
    this.detailsMarginLeft = detailsMarginLeft;
    this.detailsMarginRight = detailsMarginRight;
    this.fullNameText = fullNameText;
    this.giftCertDiscountAmount = giftCertDiscountAmount;
    this.giftCertRemoveLayout = giftCertRemoveLayout;
    this.giftCertTextCode = giftCertTextCode;
    this.giftCertToolTip = giftCertToolTip;
    this.guidelineCouponMarginBeforeAmount = guidelineCouponMarginBeforeAmount;
    this.guidelineGiftCertMarginBeforeAmount = guidelineGiftCertMarginBeforeAmount;
    this.guidelineGiftCertificateMarginLeft = guidelineGiftCertificateMarginLeft;
    this.guidelineGiftCertificateMarginRight = guidelineGiftCertificateMarginRight;
    this.ivCheckedApplyGiftCertificate = ivCheckedApplyGiftCertificate;
    this.ivChevronApplyGiftCertificate = ivChevronApplyGiftCertificate;
    this.layoutApplyGiftCertificate = layoutApplyGiftCertificate;
    this.layoutCouponDiscountTextAndRemove = layoutCouponDiscountTextAndRemove;
    this.layoutGiftCertDiscountTextAndRemove = layoutGiftCertDiscountTextAndRemove;
    this.llCouponDiscountAmount = llCouponDiscountAmount;
    this.llcontactDetailsL = llcontactDetailsL;
    this.locationImg = locationImg;
    this.mcvApplyGiftCertificate = mcvApplyGiftCertificate;
    this.mobileNumberText = mobileNumberText;
    this.nestedScrollViewMyBag = nestedScrollViewMyBag;
    this.notesToRiderTextView = notesToRiderTextView;
    this.orderSummaryCV = orderSummaryCV;
    this.orderSummaryDiv = orderSummaryDiv;
    this.orderSummaryLabel = orderSummaryLabel;
    this.orderSummaryLayout = orderSummaryLayout;
    this.orderSummaryRV = orderSummaryRV;
    this.parentLayout = parentLayout;
    this.paymentImg = paymentImg;
    this.paymentLabel = paymentLabel;
    this.paymentMarginLeft = paymentMarginLeft;
    this.paymentMarginRight = paymentMarginRight;
    this.paymentMethodCV = paymentMethodCV;
    this.paymentMethodLayout = paymentMethodLayout;
    this.personImg = personImg;
    this.pickupAddressTextView = pickupAddressTextView;
    this.pickupCV = pickupCV;
    this.pickupDetailTextView = pickupDetailTextView;
    this.pickupLabel = pickupLabel;
    this.pickupLayout = pickupLayout;
    this.pickupLocationImg = pickupLocationImg;
    this.pickupMarginLeft = pickupMarginLeft;
    this.pickupMarginRight = pickupMarginRight;
    this.pickupStoreLabel = pickupStoreLabel;
    this.placeOrderButton = placeOrderButton;
    this.progressIndicator = progressIndicator;
    this.radioCashOnDelivery = radioCashOnDelivery;
    this.radioDebitCredit = radioDebitCredit;
    this.radioGcash = radioGcash;
    this.radioGroup = radioGroup;
    this.radioPaymaya = radioPaymaya;
    this.requiredFieldsMessage = requiredFieldsMessage;
    this.reviewLayout = reviewLayout;
    this.scPwdCV = scPwdCV;
    this.scPwdDiscounAmount = scPwdDiscounAmount;
    this.scPwdImgCard = scPwdImgCard;
    this.scPwdLabel = scPwdLabel;
    this.scPwdLayout = scPwdLayout;
    this.scPwdMarginLeft = scPwdMarginLeft;
    this.scPwdMarginRight = scPwdMarginRight;
    this.scPwdQty = scPwdQty;
    this.scPwdRemoveLabel = scPwdRemoveLabel;
    this.scPwdRemoveLayout = scPwdRemoveLayout;
    this.scPwdToolTip = scPwdToolTip;
    this.seniorCitizenLabel = seniorCitizenLabel;
    this.shimmerLayout = shimmerLayout;
    this.shimmerPaymentLayout = shimmerPaymentLayout;
    this.subtotalLabel = subtotalLabel;
    this.subtotalPrice = subtotalPrice;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.threshHoldBanner = threshHoldBanner;
    this.toPayLayout = toPayLayout;
    this.toolbarView = toolbarView;
    this.totalLabel = totalLabel;
    this.totalPrice = totalPrice;
    this.totalPriceLayout = totalPriceLayout;
    this.tvAddRecipientDetail = tvAddRecipientDetail;
    this.tvApplyGiftCertificate = tvApplyGiftCertificate;
    this.vatAmount = vatAmount;
    this.vatLabel = vatLabel;
  }

  /**
   * Declared abstract, so the concrete binding decides how the handler is stored and which bound
   * expressions refresh. getHandler reads mHandler, so an implementation that skipped assigning
   * mHandler would leave getHandler returning null.
   */
  public abstract void setHandler(@Nullable CheckoutMyBagFragment handler);

  /**
   * Returns the stored handler without any lookup. It is null before the first setHandler call and
   * after setHandler(null).
   */
  @Nullable
  public CheckoutMyBagFragment getHandler() {
    // Reads the protected field directly, so the value is whatever the last setter call stored.
    return mHandler;
  }

  /**
   * Abstract for the same reason as setHandler. Passing null is allowed by the annotation, and
   * expressions bound to the view model then see null.
   */
  public abstract void setCheckoutVm(@Nullable CheckoutSharedViewModel checkoutVm);

  /**
   * Returns the stored view model, or null before setCheckoutVm is called.
   */
  @Nullable
  public CheckoutSharedViewModel getCheckoutVm() {
    // A direct field read with no copy and no lookup. Callers share the same instance that layout
    // expressions use.
    return mCheckoutVm;
  }

  /**
   * Inflates the layout with the app-wide default component from DataBindingUtil, which is null
   * unless one was installed through setDefaultComponent. When attachToRoot is true, the inflated
   * hierarchy is added to root. When it is false, root only supplies layout parameters for the top
   * view.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which does the actual inflation, so both paths
    // build the binding identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes no parent, so the top view's layout parameters are not resolved against a container and
   * the view is not attached. The caller attaches getRoot wherever it is needed.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an untyped Object and is marked deprecated. The non-deprecated
   * overloads call it with DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the returned binding's root view has no
    // parent. The layout id fixes which XML is inflated and which binding class inflateInternal
    // returns, and the generic type argument types that result as this class.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  /**
   * The most general inflate overload. Every inflate variant with a parent reaches it, and it
   * forwards root and attachToRoot unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same call as the two-argument version, except that root and attachToRoot come from the
    // caller. For example, root set to a container and attachToRoot true adds the inflated
    // hierarchy to that container before the binding is returned.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_checkout, such as an activity's content
   * view, without inflating anything. It uses the default component.
   */
  public static ActivityCheckoutBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with DataBindingUtil's default component, so callers that
    // never install a component get a null one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component as an untyped Object. It binds the given
   * view against this class's layout id.
   */
  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind call resolves to the inherited static ViewDataBinding.bind(Object,
    // View, int) rather than to either overload here, because its parameter order differs. That
    // method returns a ViewDataBinding, so the cast narrows the result to this type. The layout id
    // tells it which binding to build for the view.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
