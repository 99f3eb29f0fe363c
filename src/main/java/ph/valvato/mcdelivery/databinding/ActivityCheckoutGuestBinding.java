/*
 * Binds the views of the activity_checkout_guest layout through the AndroidX data binding library,
 * so checkout screen code can reach each view as a typed final field instead of looking it up by
 * id. The static inflate and bind factories delegate to ViewDataBinding, which supplies an
 * instance whose constructor receives every view and stores each one once. Two bindable variables,
 * a CheckoutMyBagFragment handler and a CheckoutSharedViewModel, sit in protected fields. Their
 * setters are abstract, so a concrete subclass decides what setting them does, while the getters
 * here only read the fields back.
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
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment;

/**
 * Abstract, so it cannot be built with new. Callers get an instance only from the static inflate
 * or bind methods, which return the concrete subclass the data binding library supplies for this
 * layout. Every view field is final and assigned once in the constructor, so a reference read from
 * one keeps pointing at the same view for the life of the binding.
 */
public abstract class ActivityCheckoutGuestBinding extends ViewDataBinding {
  /**
   * Edit box paired with changeAmountLayout below: read and write its text through this field, and
   * set its hint or error through the TextInputLayout.
   */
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
   * A Guideline draws nothing and only anchors constraints inside its ConstraintLayout parent.
   * Each Left/Right pair such as this one bounds one section, so moving either guideline changes
   * that section's usable width.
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
  public final MaterialTextView couponDiscountFreeItem;

  @NonNull
  public final Guideline couponMarginLeft;

  @NonNull
  public final Guideline couponMarginRight;

  @NonNull
  public final MaterialTextView couponRemoveLabel;

  @NonNull
  public final ConstraintLayout couponRemoveLayout;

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
   * Typed as a plain LinearLayout, so only LinearLayout and View methods can be called on it
   * through this field.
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
  public final LinearLayoutCompat layoutCoupon;

  @NonNull
  public final AppCompatImageView locationImg;

  @NonNull
  public final MaterialTextView mobileNumberText;

  @NonNull
  public final NestedScrollView nestedScrollViewMyBag;

  @NonNull
  public final MaterialTextView notesToRiderTextView;

  @NonNull
  public final MaterialCardView orderSummaryCV;

  /**
   * A plain View with no more specific type, so only generic View calls such as visibility or
   * background changes apply to it.
   */
  @NonNull
  public final View orderSummaryDiv;

  @NonNull
  public final MaterialTextView orderSummaryLabel;

  @NonNull
  public final LinearLayoutCompat orderSummaryLayout;

  @NonNull
  public final Guideline orderSummaryMarginLeft;

  @NonNull
  public final Guideline orderSummaryMarginRight;

  /**
   * List that holds the order summary rows. This class sets no adapter on it, so the screen code
   * that shows the rows has to set one on this field.
   */
  @NonNull
  public final RecyclerView orderSummaryRV;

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

  /**
   * To tell which payment option is chosen, compare radioGroup's getCheckedRadioButtonId() with
   * the getId() of these four radio button fields.
   */
  @NonNull
  public final MaterialRadioButton radioCashOnDelivery;

  @NonNull
  public final MaterialRadioButton radioDebitCredit;

  @NonNull
  public final MaterialRadioButton radioGcash;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton radioPaymaya;

  @NonNull
  public final MaterialTextView requiredFieldsMessageGuest;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final MaterialCardView scPwdCV;

  @NonNull
  public final MaterialTextView scPwdDiscounAmount;

  @NonNull
  public final LinearLayoutCompat scPwdLabel;

  @NonNull
  public final ConstraintLayout scPwdLayout;

  @NonNull
  public final Guideline scPwdMarginLeft;

  @NonNull
  public final Guideline scPwdMarginRight;

  @NonNull
  public final MaterialTextView scPwdRemoveLabel;

  @NonNull
  public final ConstraintLayout scPwdRemoveLayout;

  @NonNull
  public final ConstraintLayout scPwdToolTip;

  @NonNull
  public final MaterialTextView seniorCitizenLabel;

  /**
   * Placeholder layouts from the Shimmer library. Their animation is driven by startShimmer and
   * stopShimmer, separately from their visibility, so the screen code handles both when real
   * content replaces them.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerPaymentLayout;

  @NonNull
  public final LinearLayoutCompat subtotalLabel;

  @NonNull
  public final MaterialTextView subtotalPrice;

  @NonNull
  public final MaterialTextView threshHoldBanner;

  @NonNull
  public final LinearLayoutCompat toPayLayout;

  @NonNull
  public final Guideline toPayMarginLeft;

  @NonNull
  public final Guideline toPaySummaryMarginRight;

  /**
   * A nested binding for an included layout rather than a single view. Toolbar views are reached
   * through its own fields, and its outer view through toolbarView.getRoot().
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
  public final MaterialTextView vatAmount;

  @NonNull
  public final LinearLayoutCompat vatLabel;

  /**
   * Bindable variable that layout expressions can read. It is set through setHandler and stays
   * null until a non-null handler has been stored.
   */
  @Bindable
  protected CheckoutMyBagFragment mHandler;

  /**
   * Bindable variable for the shared checkout view model. It is set through setCheckoutVm and is
   * null until one has been stored.
   */
  @Bindable
  protected CheckoutSharedViewModel mCheckoutVm;

  /**
   * Takes every view of the layout in the same order as the fields above. The order must match
   * exactly, because parameters of the same type, such as the many Guidelines or
   * MaterialTextViews, would be swapped without any compile error if reordered.
   */
  public ActivityCheckoutGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addChangeEditText, MaterialTextView addressDetailTextView,
      ConstraintLayout amountLayout, CardView applyCouponCV, MaterialTextView applyCouponLabel,
      ConstraintLayout applyCouponLayout, Guideline bagMarginLeft, Guideline bagMarginRight,
      AppCompatImageView burgerGif, CardView burgerGifCard, TextInputLayout changeAmountLayout,
      AppCompatImageView checkedApplyScPwd, Guideline checkoutMarginLeft,
      Guideline checkoutMarginRight, AppCompatImageView chevronApplyCoupon,
      AppCompatImageView chevronContactDetails, AppCompatImageView chevronDeliverTo,
      AppCompatImageView chevronSeniorCitizen, MaterialCardView contactDetailsCV,
      MaterialTextView contactDetailsLabel, ConstraintLayout contactDetailsLayout,
      MaterialTextView couponDiscountAmount, MaterialTextView couponDiscountFreeItem,
      Guideline couponMarginLeft, Guideline couponMarginRight, MaterialTextView couponRemoveLabel,
      ConstraintLayout couponRemoveLayout, MaterialTextView couponTextCode,
      MaterialTextView deliverAddressTextView, MaterialCardView deliverCV,
      MaterialTextView deliverLabel, ConstraintLayout deliverLayout,
      MaterialTextView deliveryFeeLabel, Guideline deliveryMarginLeft, Guideline deliveryMarginRight,
      LinearLayout deliveryPickupCV, MaterialTextView deliveryPrice,
      MaterialTextView detailsDeliverText, Guideline detailsMarginLeft, Guideline detailsMarginRight,
      MaterialTextView fullNameText, LinearLayoutCompat layoutCoupon,
      AppCompatImageView locationImg, MaterialTextView mobileNumberText,
      NestedScrollView nestedScrollViewMyBag, MaterialTextView notesToRiderTextView,
      MaterialCardView orderSummaryCV, View orderSummaryDiv, MaterialTextView orderSummaryLabel,
      LinearLayoutCompat orderSummaryLayout, Guideline orderSummaryMarginLeft,
      Guideline orderSummaryMarginRight, RecyclerView orderSummaryRV, AppCompatImageView paymentImg,
      MaterialTextView paymentLabel, Guideline paymentMarginLeft, Guideline paymentMarginRight,
      CardView paymentMethodCV, ConstraintLayout paymentMethodLayout, AppCompatImageView personImg,
      MaterialTextView pickupAddressTextView, MaterialCardView pickupCV,
      MaterialTextView pickupLabel, ConstraintLayout pickupLayout,
      AppCompatImageView pickupLocationImg, Guideline pickupMarginLeft, Guideline pickupMarginRight,
      MaterialTextView pickupStoreLabel, MaterialButton placeOrderButton,
      ProgressBar progressIndicator, MaterialRadioButton radioCashOnDelivery,
      MaterialRadioButton radioDebitCredit, MaterialRadioButton radioGcash, RadioGroup radioGroup,
      MaterialRadioButton radioPaymaya, MaterialTextView requiredFieldsMessageGuest,
      ConstraintLayout reviewLayout, MaterialCardView scPwdCV, MaterialTextView scPwdDiscounAmount,
      LinearLayoutCompat scPwdLabel, ConstraintLayout scPwdLayout, Guideline scPwdMarginLeft,
      Guideline scPwdMarginRight, MaterialTextView scPwdRemoveLabel,
      ConstraintLayout scPwdRemoveLayout, ConstraintLayout scPwdToolTip,
      MaterialTextView seniorCitizenLabel, ShimmerFrameLayout shimmerLayout,
      ShimmerFrameLayout shimmerPaymentLayout, LinearLayoutCompat subtotalLabel,
      MaterialTextView subtotalPrice, MaterialTextView threshHoldBanner,
      LinearLayoutCompat toPayLayout, Guideline toPayMarginLeft,
      Guideline toPaySummaryMarginRight, ToolbarBinding toolbarView, MaterialTextView totalLabel,
      MaterialTextView totalPrice, ConstraintLayout totalPriceLayout,
      MaterialTextView tvAddRecipientDetail, MaterialTextView vatAmount,
      LinearLayoutCompat vatLabel) {
    // Passes the binding component, root view and local field count to ViewDataBinding unchanged.
    // Java requires this call to run before any of the field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as given, with no null check despite the @NonNull markers, so
    // the caller must supply every view.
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
    this.couponDiscountFreeItem = couponDiscountFreeItem;
    this.couponMarginLeft = couponMarginLeft;
    this.couponMarginRight = couponMarginRight;
    this.couponRemoveLabel = couponRemoveLabel;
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
    this.layoutCoupon = layoutCoupon;
    this.locationImg = locationImg;
    this.mobileNumberText = mobileNumberText;
    this.nestedScrollViewMyBag = nestedScrollViewMyBag;
    this.notesToRiderTextView = notesToRiderTextView;
    this.orderSummaryCV = orderSummaryCV;
    this.orderSummaryDiv = orderSummaryDiv;
    this.orderSummaryLabel = orderSummaryLabel;
    this.orderSummaryLayout = orderSummaryLayout;
    this.orderSummaryMarginLeft = orderSummaryMarginLeft;
    this.orderSummaryMarginRight = orderSummaryMarginRight;
    this.orderSummaryRV = orderSummaryRV;
    this.paymentImg = paymentImg;
    this.paymentLabel = paymentLabel;
    this.paymentMarginLeft = paymentMarginLeft;
    this.paymentMarginRight = paymentMarginRight;
    this.paymentMethodCV = paymentMethodCV;
    this.paymentMethodLayout = paymentMethodLayout;
    this.personImg = personImg;
    this.pickupAddressTextView = pickupAddressTextView;
    this.pickupCV = pickupCV;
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
    this.requiredFieldsMessageGuest = requiredFieldsMessageGuest;
    this.reviewLayout = reviewLayout;
    this.scPwdCV = scPwdCV;
    this.scPwdDiscounAmount = scPwdDiscounAmount;
    this.scPwdLabel = scPwdLabel;
    this.scPwdLayout = scPwdLayout;
    this.scPwdMarginLeft = scPwdMarginLeft;
    this.scPwdMarginRight = scPwdMarginRight;
    this.scPwdRemoveLabel = scPwdRemoveLabel;
    this.scPwdRemoveLayout = scPwdRemoveLayout;
    this.scPwdToolTip = scPwdToolTip;
    this.seniorCitizenLabel = seniorCitizenLabel;
    this.shimmerLayout = shimmerLayout;
    this.shimmerPaymentLayout = shimmerPaymentLayout;
    this.subtotalLabel = subtotalLabel;
    this.subtotalPrice = subtotalPrice;
    this.threshHoldBanner = threshHoldBanner;
    this.toPayLayout = toPayLayout;
    this.toPayMarginLeft = toPayMarginLeft;
    this.toPaySummaryMarginRight = toPaySummaryMarginRight;
    this.toolbarView = toolbarView;
    this.totalLabel = totalLabel;
    this.totalPrice = totalPrice;
    this.totalPriceLayout = totalPriceLayout;
    this.tvAddRecipientDetail = tvAddRecipientDetail;
    this.vatAmount = vatAmount;
    this.vatLabel = vatLabel;
  }

  /**
   * Abstract, so what setting the handler does, including whether it updates mHandler, is decided
   * by the subclass. getHandler reads mHandler and therefore reflects only what that
   * implementation stored.
   */
  public abstract void setHandler(@Nullable CheckoutMyBagFragment handler);

  /**
   * Returns the field directly, which is null until a handler has been stored.
   */
  @Nullable
  public CheckoutMyBagFragment getHandler() {
    return mHandler;
  }

  /**
   * Abstract, like setHandler. getCheckoutVm reflects only what the subclass stored in
   * mCheckoutVm.
   */
  public abstract void setCheckoutVm(@Nullable CheckoutSharedViewModel checkoutVm);

  /**
   * Returns the field directly, which is null until a view model has been stored.
   */
  @Nullable
  public CheckoutSharedViewModel getCheckoutVm() {
    return mCheckoutVm;
  }

  /**
   * Convenience overload that fills in DataBindingUtil.getDefaultComponent(), so callers need not
   * pass a binding component. With attachToRoot true the inflated tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCheckoutGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument form, the only path here that names the layout
    // resource for this root/attach case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent. It routes to the two-argument form, which passes a null root and
   * false, so the result is detached and its root's layout_ attributes take effect only once it is
   * added to a parent.
   */
  @NonNull
  public static ActivityCheckoutGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the non-deprecated overloads above end up here. It passes
   * R.layout.activity_checkout_guest to ViewDataBinding.inflateInternal, which inflates that
   * layout and returns it as this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckoutGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutGuestBinding>inflateInternal(inflater, R.layout.activity_checkout_guest, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, but with the parent fixed to none.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckoutGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a standalone view tree that the caller must add to
    // a window or parent itself.
    return ViewDataBinding.<ActivityCheckoutGuestBinding>inflateInternal(inflater, R.layout.activity_checkout_guest, null, false, component);
  }

  /**
   * Wraps views that already exist instead of inflating new ones. The view passed in should be the
   * root of a tree inflated from activity_checkout_guest, since lookups are made against that
   * layout's id.
   */
  public static ActivityCheckoutGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller supply its own binding component in place of the
   * default one.
   */
  @Deprecated
  public static ActivityCheckoutGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout's id. The cast narrows the
    // returned ViewDataBinding to this type so callers get the typed fields.
    return (ActivityCheckoutGuestBinding)bind(component, view, R.layout.activity_checkout_guest);
  }
}
