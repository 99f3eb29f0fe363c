/*
 * Holds typed references to the views of the activity_stm_track_order layout, plus the binding of
 * its included toolbar, so callers reach views through fields instead of lookups by id. The static
 * inflate and bind methods are the entry points: the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component overloads, which hand this layout's
 * resource id to ViewDataBinding to build or attach the concrete subclass. That subclass fills
 * each final field once through the constructor and implements setHandler, which stores the
 * CheckoutMyBagFragment that getHandler reads back.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment;

/**
 * Abstract so that the layout-specific wiring, meaning dirty flags, rebinding and the handler
 * setter, lives in a subclass; this is the type that every inflate and bind method returns.
 */
public abstract class ActivityStmTrackOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addOnHolder;

  @NonNull
  public final AppCompatTextView addOnItemPrice;

  @NonNull
  public final AppCompatTextView addOnsLabel;

  @NonNull
  public final AppCompatTextView addOnsText;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final MaterialTextView deliveryComputationLabel;

  @NonNull
  public final MaterialTextView deliveryFeeLabel;

  @NonNull
  public final MaterialTextView deliveryPrice;

  @NonNull
  public final MaterialTextView deliveryTimeLabel;

  @NonNull
  public final MaterialTextView deliveryTimeText;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divOrderTracker;

  @NonNull
  public final MaterialTextView eventDeliveryDateLabel;

  @NonNull
  public final MaterialTextView eventDeliveryDateText;

  @NonNull
  public final MaterialTextView invoiceNumber;

  @NonNull
  public final MaterialTextView invoiceNumberLabel;

  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final MaterialTextView itmAddOnQty;

  @NonNull
  public final MaterialTextView itmQty;

  @NonNull
  public final NestedScrollView nestedScrollViewMyBag;

  @NonNull
  public final MaterialTextView occasionLabel;

  @NonNull
  public final MaterialTextView occasionText;

  @NonNull
  public final MaterialCardView orderDetailsCard;

  @NonNull
  public final MaterialCardView orderSummaryCard;

  @NonNull
  public final View orderSummaryDiv;

  @NonNull
  public final MaterialTextView orderSummaryLabel;

  @NonNull
  public final ConstraintLayout orderSummaryLayout;

  /**
   * Guideline fields are anchors inside their ConstraintLayout; moving one moves every view
   * constrained to it.
   */
  @NonNull
  public final Guideline orderSummaryMarginLeft;

  @NonNull
  public final Guideline orderSummaryMarginRight;

  @NonNull
  public final AppCompatImageView orderTrackGif;

  @NonNull
  public final AppCompatTextView packageDescription;

  @NonNull
  public final ConstraintLayout packageHolder;

  @NonNull
  public final AppCompatTextView packageName;

  @NonNull
  public final MaterialCardView paymentCardLayout;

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
  public final ConstraintLayout placeOrderLayout;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final CardView qtyAddOnImgCard;

  @NonNull
  public final MaterialTextView qtyFoodPackageLabel;

  @NonNull
  public final MaterialTextView qtyFoodPackageText;

  @NonNull
  public final CardView qtyImgCard;

  @NonNull
  public final MaterialTextView recipientsLabel;

  @NonNull
  public final MaterialTextView recipientsText;

  @NonNull
  public final MaterialTextView stmDescriptionOrderStatus;

  @NonNull
  public final MaterialTextView stmHeaderOrderStatus;

  @NonNull
  public final MaterialTextView subtotalLabel;

  @NonNull
  public final MaterialTextView subtotalPrice;

  @NonNull
  public final ConstraintLayout toPayLayout;

  @NonNull
  public final Guideline toPayMarginLeft;

  @NonNull
  public final Guideline toPaySummaryMarginRight;

  /**
   * A binding object for the included toolbar layout, not a View; the toolbar's own views are
   * reached through this binding's fields.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final MaterialTextView totalPrice;

  @NonNull
  public final MaterialTextView totalPriceLabel;

  @NonNull
  public final ConstraintLayout trackOrderLayout;

  @NonNull
  public final Guideline trackOrderMarginLeft;

  @NonNull
  public final Guideline trackOrderMarginRight;

  /**
   * Bindable handler variable, null until setHandler stores a value; protected so the concrete
   * subclass can write it, while other code reads it through getHandler.
   */
  @Bindable
  protected CheckoutMyBagFragment mHandler;

  /**
   * Arguments arrive in the same order the fields are declared, which is alphabetical by name.
   * Many neighbours share a type, such as the runs of MaterialTextView and Guideline, so swapping
   * two positions still compiles but silently wires a field to the wrong view. _localFieldCount
   * tells ViewDataBinding how many observed local fields to track.
   */
  public ActivityStmTrackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addOnHolder, AppCompatTextView addOnItemPrice,
      AppCompatTextView addOnsLabel, AppCompatTextView addOnsText, FrameLayout buttonLayout,
      MaterialTextView deliveryComputationLabel, MaterialTextView deliveryFeeLabel,
      MaterialTextView deliveryPrice, MaterialTextView deliveryTimeLabel,
      MaterialTextView deliveryTimeText, View divOrderTracker,
      MaterialTextView eventDeliveryDateLabel, MaterialTextView eventDeliveryDateText,
      MaterialTextView invoiceNumber, MaterialTextView invoiceNumberLabel,
      AppCompatTextView itemPrice, MaterialTextView itmAddOnQty, MaterialTextView itmQty,
      NestedScrollView nestedScrollViewMyBag, MaterialTextView occasionLabel,
      MaterialTextView occasionText, MaterialCardView orderDetailsCard,
      MaterialCardView orderSummaryCard, View orderSummaryDiv, MaterialTextView orderSummaryLabel,
      ConstraintLayout orderSummaryLayout, Guideline orderSummaryMarginLeft,
      Guideline orderSummaryMarginRight, AppCompatImageView orderTrackGif,
      AppCompatTextView packageDescription, ConstraintLayout packageHolder,
      AppCompatTextView packageName, MaterialCardView paymentCardLayout,
      AppCompatImageView paymentImg, MaterialTextView paymentLabel, ConstraintLayout paymentLayout,
      Guideline paymentLayoutMarginLeft, Guideline paymentLayoutMarginRight,
      MaterialTextView paymentMethodLabel, ConstraintLayout placeOrderLayout,
      ProgressBar progressIndicator, CardView qtyAddOnImgCard, MaterialTextView qtyFoodPackageLabel,
      MaterialTextView qtyFoodPackageText, CardView qtyImgCard, MaterialTextView recipientsLabel,
      MaterialTextView recipientsText, MaterialTextView stmDescriptionOrderStatus,
      MaterialTextView stmHeaderOrderStatus, MaterialTextView subtotalLabel,
      MaterialTextView subtotalPrice, ConstraintLayout toPayLayout, Guideline toPayMarginLeft,
      Guideline toPaySummaryMarginRight, ToolbarBinding toolbarView, MaterialTextView totalPrice,
      MaterialTextView totalPriceLabel, ConstraintLayout trackOrderLayout,
      Guideline trackOrderMarginLeft, Guideline trackOrderMarginRight) {
    // Has to run first, as Java requires; it hands the component, root view and observed-field
    // count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnHolder = addOnHolder;
    this.addOnItemPrice = addOnItemPrice;
    this.addOnsLabel = addOnsLabel;
    this.addOnsText = addOnsText;
    this.buttonLayout = buttonLayout;
    this.deliveryComputationLabel = deliveryComputationLabel;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.deliveryPrice = deliveryPrice;
    this.deliveryTimeLabel = deliveryTimeLabel;
    this.deliveryTimeText = deliveryTimeText;
    this.divOrderTracker = divOrderTracker;
    this.eventDeliveryDateLabel = eventDeliveryDateLabel;
    this.eventDeliveryDateText = eventDeliveryDateText;
    this.invoiceNumber = invoiceNumber;
    this.invoiceNumberLabel = invoiceNumberLabel;
    this.itemPrice = itemPrice;
    this.itmAddOnQty = itmAddOnQty;
    this.itmQty = itmQty;
    this.nestedScrollViewMyBag = nestedScrollViewMyBag;
    this.occasionLabel = occasionLabel;
    this.occasionText = occasionText;
    this.orderDetailsCard = orderDetailsCard;
    this.orderSummaryCard = orderSummaryCard;
    this.orderSummaryDiv = orderSummaryDiv;
    this.orderSummaryLabel = orderSummaryLabel;
    this.orderSummaryLayout = orderSummaryLayout;
    this.orderSummaryMarginLeft = orderSummaryMarginLeft;
    this.orderSummaryMarginRight = orderSummaryMarginRight;
    this.orderTrackGif = orderTrackGif;
    this.packageDescription = packageDescription;
    this.packageHolder = packageHolder;
    this.packageName = packageName;
    this.paymentCardLayout = paymentCardLayout;
    this.paymentImg = paymentImg;
    this.paymentLabel = paymentLabel;
    this.paymentLayout = paymentLayout;
    this.paymentLayoutMarginLeft = paymentLayoutMarginLeft;
    this.paymentLayoutMarginRight = paymentLayoutMarginRight;
    this.paymentMethodLabel = paymentMethodLabel;
    this.placeOrderLayout = placeOrderLayout;
    this.progressIndicator = progressIndicator;
    this.qtyAddOnImgCard = qtyAddOnImgCard;
    this.qtyFoodPackageLabel = qtyFoodPackageLabel;
    this.qtyFoodPackageText = qtyFoodPackageText;
    this.qtyImgCard = qtyImgCard;
    this.recipientsLabel = recipientsLabel;
    this.recipientsText = recipientsText;
    this.stmDescriptionOrderStatus = stmDescriptionOrderStatus;
    this.stmHeaderOrderStatus = stmHeaderOrderStatus;
    this.subtotalLabel = subtotalLabel;
    this.subtotalPrice = subtotalPrice;
    this.toPayLayout = toPayLayout;
    this.toPayMarginLeft = toPayMarginLeft;
    this.toPaySummaryMarginRight = toPaySummaryMarginRight;
    this.toolbarView = toolbarView;
    this.totalPrice = totalPrice;
    this.totalPriceLabel = totalPriceLabel;
    this.trackOrderLayout = trackOrderLayout;
    this.trackOrderMarginLeft = trackOrderMarginLeft;
    this.trackOrderMarginRight = trackOrderMarginRight;
  }

  /**
   * Implemented by the subclass, which decides whether storing the handler also marks anything
   * dirty or schedules a rebind.
   */
  public abstract void setHandler(@Nullable CheckoutMyBagFragment handler);

  /**
   * Returns the last value passed to setHandler, or null if it was never called or was called with
   * null.
   */
  @Nullable
  public CheckoutMyBagFragment getHandler() {
    return mHandler;
  }

  /**
   * Inflates with the default component; attachToRoot true adds the new layout to root, while
   * false only uses root for layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static ActivityStmTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, because the component overload passes a null root and
   * attachToRoot false; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ActivityStmTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityStmTrackOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated like the other component overloads; both inflate paths end in
   * inflateInternal with R.layout.activity_stm_track_order, so the result is always built for this
   * layout.
   */
  @Deprecated
  @NonNull
  public static ActivityStmTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStmTrackOrderBinding>inflateInternal(inflater, R.layout.activity_stm_track_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStmTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStmTrackOrderBinding>inflateInternal(inflater, R.layout.activity_stm_track_order, null, false, component);
  }

  @Deprecated
  public static ActivityStmTrackOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id and its result is cast to this binding type.
    return (ActivityStmTrackOrderBinding)bind(component, view, R.layout.activity_stm_track_order);
  }
}
