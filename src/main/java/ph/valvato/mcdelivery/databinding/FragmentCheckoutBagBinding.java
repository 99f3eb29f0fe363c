/*
 * Declares the typed handle for the checkout bag screen. It holds one final field per view or
 * included binding that the layout exposes, each set once by the constructor. It also holds a
 * nullable handler variable whose setter subclasses must implement. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an already
 * inflated view. Both routes end in a concrete subclass that looks up the views and fills these
 * fields. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment;

public abstract class FragmentCheckoutBagBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bagMarginLeft;

  @NonNull
  public final Guideline bagMarginRight;

  @NonNull
  public final MaterialTextView changeOrderTypeText;

  @NonNull
  public final ConstraintLayout cutleryLayout;

  @NonNull
  public final MaterialTextView deliveryFeeLabel;

  @NonNull
  public final MaterialTextView deliveryPrice;

  @NonNull
  public final AppCompatImageView emptyBagIcon;

  @NonNull
  public final ConstraintLayout emptyMyBagLayout;

  @NonNull
  public final MaterialButton goBackButton;

  @NonNull
  public final ConstraintLayout homeAppBarLayout;

  @NonNull
  public final AppCompatImageView icCutlery;

  @NonNull
  public final MaterialTextView mcdoBranchName;

  @NonNull
  public final MaterialTextView mcdoOrderType;

  @NonNull
  public final NestedScrollView nestedScrollViewMyBag;

  @NonNull
  public final MaterialTextView orderSummaryLabel;

  @NonNull
  public final ConstraintLayout orderSummaryLayout;

  @NonNull
  public final RecyclerView orderSummaryRV;

  @NonNull
  public final AppCompatImageView orderTypeIcon;

  @NonNull
  public final ConstraintLayout peopleAlsoOrderLayout;

  @NonNull
  public final MaterialTextView peopleOrderLabel;

  @NonNull
  public final RecyclerView peopleOrderRV;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final MaterialCheckBox rbRequestCutlery;

  @NonNull
  public final MaterialButton reviewButton;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MaterialTextView subtotalLabel;

  @NonNull
  public final MaterialTextView subtotalPrice;

  @NonNull
  public final ConstraintLayout toPayLayout;

  /**
   * Not a view but the binding of the included toolbar layout; the toolbar's views are reached
   * through its own fields.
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
  public final TextView tvCutleryNoteMessage;

  @NonNull
  public final TextView tvCutleryNoteTitle;

  @Bindable
  protected CheckoutMyBagFragment mHandler;

  /**
   * Only stores what it is given: each argument lands in the field of the same name, so subclasses
   * must pass the views in exactly this order. _localFieldCount tells the base class how many
   * observable fields a subclass will track.
   */
  public FragmentCheckoutBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bagMarginLeft, Guideline bagMarginRight, MaterialTextView changeOrderTypeText,
      ConstraintLayout cutleryLayout, MaterialTextView deliveryFeeLabel,
      MaterialTextView deliveryPrice, AppCompatImageView emptyBagIcon,
      ConstraintLayout emptyMyBagLayout, MaterialButton goBackButton,
      ConstraintLayout homeAppBarLayout, AppCompatImageView icCutlery,
      MaterialTextView mcdoBranchName, MaterialTextView mcdoOrderType,
      NestedScrollView nestedScrollViewMyBag, MaterialTextView orderSummaryLabel,
      ConstraintLayout orderSummaryLayout, RecyclerView orderSummaryRV,
      AppCompatImageView orderTypeIcon, ConstraintLayout peopleAlsoOrderLayout,
      MaterialTextView peopleOrderLabel, RecyclerView peopleOrderRV,
      ProgressBar progressIndicator, MaterialCheckBox rbRequestCutlery,
      MaterialButton reviewButton, ConstraintLayout reviewLayout,
      ShimmerFrameLayout shimmerLayout, MaterialTextView subtotalLabel,
      MaterialTextView subtotalPrice, ConstraintLayout toPayLayout, ToolbarBinding toolbarView,
      MaterialTextView totalLabel, MaterialTextView totalPrice, ConstraintLayout totalPriceLayout,
      TextView tvCutleryNoteMessage, TextView tvCutleryNoteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagMarginLeft = bagMarginLeft;
    this.bagMarginRight = bagMarginRight;
    this.changeOrderTypeText = changeOrderTypeText;
    this.cutleryLayout = cutleryLayout;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.deliveryPrice = deliveryPrice;
    this.emptyBagIcon = emptyBagIcon;
    this.emptyMyBagLayout = emptyMyBagLayout;
    this.goBackButton = goBackButton;
    this.homeAppBarLayout = homeAppBarLayout;
    this.icCutlery = icCutlery;
    this.mcdoBranchName = mcdoBranchName;
    this.mcdoOrderType = mcdoOrderType;
    this.nestedScrollViewMyBag = nestedScrollViewMyBag;
    this.orderSummaryLabel = orderSummaryLabel;
    this.orderSummaryLayout = orderSummaryLayout;
    this.orderSummaryRV = orderSummaryRV;
    this.orderTypeIcon = orderTypeIcon;
    this.peopleAlsoOrderLayout = peopleAlsoOrderLayout;
    this.peopleOrderLabel = peopleOrderLabel;
    this.peopleOrderRV = peopleOrderRV;
    this.progressIndicator = progressIndicator;
    this.rbRequestCutlery = rbRequestCutlery;
    this.reviewButton = reviewButton;
    this.reviewLayout = reviewLayout;
    this.shimmerLayout = shimmerLayout;
    this.subtotalLabel = subtotalLabel;
    this.subtotalPrice = subtotalPrice;
    this.toPayLayout = toPayLayout;
    this.toolbarView = toolbarView;
    this.totalLabel = totalLabel;
    this.totalPrice = totalPrice;
    this.totalPriceLayout = totalPriceLayout;
    this.tvCutleryNoteMessage = tvCutleryNoteMessage;
    this.tvCutleryNoteTitle = tvCutleryNoteTitle;
  }

  /**
   * Subclasses decide what storing the handler triggers; null is allowed and clears the handler.
   */
  public abstract void setHandler(@Nullable CheckoutMyBagFragment handler);

  @Nullable
  public CheckoutMyBagFragment getHandler() {
    // Returns whatever setHandler last stored, or null if it was never called.
    return mHandler;
  }

  @NonNull
  public static FragmentCheckoutBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached to a container nor given layout
    // params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and attachToParent decides whether the root is
    // also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id ties this class to fragment_checkout_bag; the component is passed through
    // untyped.
    return ViewDataBinding.<FragmentCheckoutBagBinding>inflateInternal(inflater, R.layout.fragment_checkout_bag, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attach.
    return ViewDataBinding.<FragmentCheckoutBagBinding>inflateInternal(inflater, R.layout.fragment_checkout_bag, null, false, component);
  }

  public static FragmentCheckoutBagBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_checkout_bag, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is built, so the cast holds only for
    // views of fragment_checkout_bag.
    return (FragmentCheckoutBagBinding)bind(component, view, R.layout.fragment_checkout_bag);
  }
}
