/*
 * Holds typed references to the views of the checkout layout activity_checkout_stm, plus two bound
 * variables: a CheckoutSharedViewModel and a CheckoutMyBagFragment handler. Callers obtain an
 * instance through the static inflate and bind methods, which resolve the layout through
 * ViewDataBinding. ActivityCheckoutStmBindingImpl then fills the view fields through the
 * constructor and implements the two abstract setters. Callers read the public final view fields
 * directly and hand the view model and handler to the setters. The getters return whatever was
 * last stored.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment;

/**
 * Every view field is final and assigned once in the constructor, so a reference read from this
 * binding stays valid for the binding's whole life.
 */
public abstract class ActivityCheckoutStmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final RecyclerView addOnsItemsRV;

  @NonNull
  public final Guideline bagMarginLeft;

  @NonNull
  public final Guideline bagMarginRight;

  @NonNull
  public final AppCompatImageView burgerGif;

  @NonNull
  public final CardView burgerGifCard;

  @NonNull
  public final CardView qtyImgCard;

  /**
   * Despite the name, this is a ConstraintLayout, not a progress widget; the ProgressBar in this
   * layout is progressIndicator.
   */
  @NonNull
  public final ConstraintLayout computationProgressIndicator;

  @NonNull
  public final ConstraintLayout contactDetailsLayout;

  /**
   * The type is MaterialCheckBox, so its checked state toggles on its own rather than through a
   * radio group.
   */
  @NonNull
  public final MaterialCheckBox paymentMethodRb;

  @NonNull
  public final Guideline detailsMarginLeft;

  @NonNull
  public final Guideline detailsMarginRight;

  @NonNull
  public final Guideline checkoutMarginLeft;

  @NonNull
  public final Guideline checkoutMarginRight;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final MaterialCardView contactDetailsCard;

  @NonNull
  public final AppCompatImageView chevronContactDetails;

  @NonNull
  public final MaterialCardView paymentMethodCard;

  @NonNull
  public final MaterialCardView orderSummaryCard;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View orderSummaryDiv;

  @NonNull
  public final MaterialTextView orderSummaryLabel;

  @NonNull
  public final ConstraintLayout orderSummaryLayout;

  @NonNull
  public final Guideline orderSummaryMarginLeft;

  @NonNull
  public final Guideline orderSummaryMarginRight;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final AppCompatImageView paymentImg;

  @NonNull
  public final Guideline paymentMarginLeft;

  @NonNull
  public final Guideline paymentMarginRight;

  @NonNull
  public final AppCompatTextView paymayalabel;

  @NonNull
  public final AppCompatImageView personImg;

  @NonNull
  public final NestedScrollView nestedScrollViewMyBag;

  @NonNull
  public final ConstraintLayout packageHolder;

  @NonNull
  public final MaterialButton placeOrderButton;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final MaterialTextView subtotalPrice;

  @NonNull
  public final MaterialTextView itmQty;

  @NonNull
  public final MaterialTextView totalPrice;

  @NonNull
  public final MaterialTextView deliveryPrice;

  @NonNull
  public final MaterialTextView deliveryFeeLabel;

  @NonNull
  public final MaterialTextView deliveryBreakdown;

  @NonNull
  public final MaterialTextView totalLabel;

  @NonNull
  public final MaterialTextView subtotalLabel;

  @NonNull
  public final MaterialTextView fullNameText;

  @NonNull
  public final MaterialTextView paymentLabel;

  @NonNull
  public final MaterialTextView contactDetailsLabel;

  @NonNull
  public final MaterialTextView firstTotalLabel;

  @NonNull
  public final MaterialTextView firstTotalToPay;

  @NonNull
  public final MaterialTextView mobileNumberText;

  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final AppCompatTextView packageName;

  @NonNull
  public final AppCompatTextView packageDescription;

  @NonNull
  public final ConstraintLayout toPayLayout;

  @NonNull
  public final Guideline toPayMarginLeft;

  @NonNull
  public final Guideline toPaySummaryMarginRight;

  /**
   * A nested binding for the included toolbar layout rather than a View; its views are reached
   * through its own fields, and the implementation forwards invalidation, pending-binding checks
   * and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final ConstraintLayout totalPriceLayout;

  /**
   * Null until setCheckoutVm or setVariable with BR.checkoutVm is called; in
   * ActivityCheckoutStmBindingImpl the setter only stores the value here.
   */
  @Bindable
  protected CheckoutSharedViewModel mCheckoutVm;

  /**
   * Null until setHandler or setVariable with BR.handler is called; it is stored the same way as
   * mCheckoutVm.
   */
  @Bindable
  protected CheckoutMyBagFragment mHandler;

  /**
   * Parameters are in alphabetical order, not field-declaration order, and
   * ActivityCheckoutStmBindingImpl passes them positionally from its bindings array. Adding or
   * reordering a parameter must be mirrored there. Swapping two of the same type, such as the
   * Guideline pairs, still compiles but puts the views in the wrong fields.
   */
  public ActivityCheckoutStmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addOnsItemsRV, AppCompatImageView appCompatImageView6, Guideline bagMarginLeft,
      Guideline bagMarginRight, AppCompatImageView burgerGif, CardView burgerGifCard,
      Guideline checkoutMarginLeft, Guideline checkoutMarginRight,
      AppCompatImageView chevronContactDetails, ConstraintLayout computationProgressIndicator,
      MaterialCardView contactDetailsCard, MaterialTextView contactDetailsLabel,
      ConstraintLayout contactDetailsLayout, MaterialTextView deliveryBreakdown,
      MaterialTextView deliveryFeeLabel, MaterialTextView deliveryPrice, Guideline detailsMarginLeft,
      Guideline detailsMarginRight, MaterialTextView firstTotalLabel, MaterialTextView firstTotalToPay,
      MaterialTextView fullNameText, AppCompatTextView itemPrice, MaterialTextView itmQty,
      MaterialTextView mobileNumberText, NestedScrollView nestedScrollViewMyBag,
      MaterialCardView orderSummaryCard, View orderSummaryDiv, MaterialTextView orderSummaryLabel,
      ConstraintLayout orderSummaryLayout, Guideline orderSummaryMarginLeft,
      Guideline orderSummaryMarginRight, AppCompatTextView packageDescription,
      ConstraintLayout packageHolder, AppCompatTextView packageName, AppCompatTextView paymayalabel,
      AppCompatImageView paymentImg, MaterialTextView paymentLabel, Guideline paymentMarginLeft,
      Guideline paymentMarginRight, MaterialCardView paymentMethodCard,
      ConstraintLayout paymentMethodLayout, MaterialCheckBox paymentMethodRb,
      AppCompatImageView personImg, MaterialButton placeOrderButton, ProgressBar progressIndicator,
      CardView qtyImgCard, ConstraintLayout reviewLayout, MaterialTextView subtotalLabel,
      MaterialTextView subtotalPrice, ConstraintLayout toPayLayout, Guideline toPayMarginLeft,
      Guideline toPaySummaryMarginRight, ToolbarBinding toolbarView, MaterialTextView totalLabel,
      MaterialTextView totalPrice, ConstraintLayout totalPriceLayout) {
    // _localFieldCount sizes the observer slots the base class keeps; the implementation passes 1,
    // which the toolbar uses as local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnsItemsRV = addOnsItemsRV;
    this.appCompatImageView6 = appCompatImageView6;
    this.bagMarginLeft = bagMarginLeft;
    this.bagMarginRight = bagMarginRight;
    this.burgerGif = burgerGif;
    this.burgerGifCard = burgerGifCard;
    this.checkoutMarginLeft = checkoutMarginLeft;
    this.checkoutMarginRight = checkoutMarginRight;
    this.chevronContactDetails = chevronContactDetails;
    this.computationProgressIndicator = computationProgressIndicator;
    this.contactDetailsCard = contactDetailsCard;
    this.contactDetailsLabel = contactDetailsLabel;
    this.contactDetailsLayout = contactDetailsLayout;
    this.deliveryBreakdown = deliveryBreakdown;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.deliveryPrice = deliveryPrice;
    this.detailsMarginLeft = detailsMarginLeft;
    this.detailsMarginRight = detailsMarginRight;
    this.firstTotalLabel = firstTotalLabel;
    this.firstTotalToPay = firstTotalToPay;
    this.fullNameText = fullNameText;
    this.itemPrice = itemPrice;
    this.itmQty = itmQty;
    this.mobileNumberText = mobileNumberText;
    this.nestedScrollViewMyBag = nestedScrollViewMyBag;
    this.orderSummaryCard = orderSummaryCard;
    this.orderSummaryDiv = orderSummaryDiv;
    this.orderSummaryLabel = orderSummaryLabel;
    this.orderSummaryLayout = orderSummaryLayout;
    this.orderSummaryMarginLeft = orderSummaryMarginLeft;
    this.orderSummaryMarginRight = orderSummaryMarginRight;
    this.packageDescription = packageDescription;
    this.packageHolder = packageHolder;
    this.packageName = packageName;
    this.paymayalabel = paymayalabel;
    this.paymentImg = paymentImg;
    this.paymentLabel = paymentLabel;
    this.paymentMarginLeft = paymentMarginLeft;
    this.paymentMarginRight = paymentMarginRight;
    this.paymentMethodCard = paymentMethodCard;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodRb = paymentMethodRb;
    this.personImg = personImg;
    this.placeOrderButton = placeOrderButton;
    this.progressIndicator = progressIndicator;
    this.qtyImgCard = qtyImgCard;
    this.reviewLayout = reviewLayout;
    this.subtotalLabel = subtotalLabel;
    this.subtotalPrice = subtotalPrice;
    this.toPayLayout = toPayLayout;
    this.toPayMarginLeft = toPayMarginLeft;
    this.toPaySummaryMarginRight = toPaySummaryMarginRight;
    this.toolbarView = toolbarView;
    this.totalLabel = totalLabel;
    this.totalPrice = totalPrice;
    this.totalPriceLayout = totalPriceLayout;
  }

  /**
   * The implementation stores the value without marking anything dirty or requesting a rebind.
   */
  public abstract void setCheckoutVm(@Nullable CheckoutSharedViewModel checkoutVm);

  @Nullable
  public CheckoutSharedViewModel getCheckoutVm() {
    return mCheckoutVm;
  }

  /**
   * The implementation keeps the value in mHandler and does nothing else.
   */
  public abstract void setHandler(@Nullable CheckoutMyBagFragment handler);

  @Nullable
  public CheckoutMyBagFragment getHandler() {
    return mHandler;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityCheckoutStmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so that every inflate path ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutStmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutStmBinding>inflateInternal(inflater, R.layout.activity_checkout_stm, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityCheckoutStmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutStmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attachToRoot; the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<ActivityCheckoutStmBinding>inflateInternal(inflater, R.layout.activity_checkout_stm, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_checkout_stm, for example one
   * already set as an activity's content, since the lookup is keyed on that layout id.
   */
  public static ActivityCheckoutStmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutStmBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind lookup is cast to this type; which binding class that lookup
    // produces depends on the layout id passed here.
    return (ActivityCheckoutStmBinding)bind(component, view, R.layout.activity_checkout_stm);
  }
}
