/*
 * Declares the abstract binding for the item_track_order_rating_summary_shimmer layout and exposes
 * twenty of its views as final fields. These are fourteen text views, a divider view, two
 * guidelines, a card and two constraint layouts. No bindable variable is declared, so callers
 * reach the layout only through these fields. The inflate and bind overloads resolve the concrete
 * binding through ViewDataBinding with this layout id. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.R;

public abstract class ItemTrackOrderRatingSummaryShimmerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView couponDiscountAmount;

  @NonNull
  public final MaterialTextView couponLabel;

  @NonNull
  public final MaterialTextView couponPrice;

  @NonNull
  public final MaterialTextView deliveryFeeLabel;

  @NonNull
  public final MaterialTextView deliveryPrice;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View div;

  @NonNull
  public final MaterialTextView orderSummaryLabel;

  /**
   * ItemTrackOrderRatingSummaryShimmerBindingImpl fills this from slot 0, the layout's root view.
   */
  @NonNull
  public final MaterialCardView orderSummaryTrackCard;

  @NonNull
  public final MaterialTextView scPwdDiscounAmount;

  @NonNull
  public final MaterialTextView scPwdLabel;

  /**
   * In the Impl, this layout holds the included item_track_order_summary_shimmer, whose binding
   * the Impl keeps rather than this class.
   */
  @NonNull
  public final ConstraintLayout shimmerOrderSummary;

  @NonNull
  public final MaterialTextView subtotalLabel;

  @NonNull
  public final MaterialTextView subtotalPrice;

  @NonNull
  public final ConstraintLayout toPayLayout;

  /**
   * Guidelines are zero-size anchors for constraints and draw nothing themselves.
   */
  @NonNull
  public final Guideline toPayLayoutMarginLeft;

  @NonNull
  public final Guideline toPayLayoutMarginRight;

  @NonNull
  public final MaterialTextView totalPrice;

  @NonNull
  public final MaterialTextView totalPriceLabel;

  @NonNull
  public final MaterialTextView vatAmount;

  @NonNull
  public final MaterialTextView vatLabel;

  /**
   * The base class first records the component, the root and the observed-field count, and the
   * twenty views then go into the fields of the same name. The arguments are positional, so
   * swapping two text views in a subclass call still compiles but wires the wrong views to the
   * fields.
   */
  public ItemTrackOrderRatingSummaryShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView couponDiscountAmount, MaterialTextView couponLabel,
      MaterialTextView couponPrice, MaterialTextView deliveryFeeLabel,
      MaterialTextView deliveryPrice, View div, MaterialTextView orderSummaryLabel,
      MaterialCardView orderSummaryTrackCard, MaterialTextView scPwdDiscounAmount,
      MaterialTextView scPwdLabel, ConstraintLayout shimmerOrderSummary,
      MaterialTextView subtotalLabel, MaterialTextView subtotalPrice,
      ConstraintLayout toPayLayout, Guideline toPayLayoutMarginLeft,
      Guideline toPayLayoutMarginRight, MaterialTextView totalPrice,
      MaterialTextView totalPriceLabel, MaterialTextView vatAmount, MaterialTextView vatLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponDiscountAmount = couponDiscountAmount;
    this.couponLabel = couponLabel;
    this.couponPrice = couponPrice;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.deliveryPrice = deliveryPrice;
    this.div = div;
    this.orderSummaryLabel = orderSummaryLabel;
    this.orderSummaryTrackCard = orderSummaryTrackCard;
    this.scPwdDiscounAmount = scPwdDiscounAmount;
    this.scPwdLabel = scPwdLabel;
    this.shimmerOrderSummary = shimmerOrderSummary;
    this.subtotalLabel = subtotalLabel;
    this.subtotalPrice = subtotalPrice;
    this.toPayLayout = toPayLayout;
    this.toPayLayoutMarginLeft = toPayLayoutMarginLeft;
    this.toPayLayoutMarginRight = toPayLayoutMarginRight;
    this.totalPrice = totalPrice;
    this.totalPriceLabel = totalPriceLabel;
    this.vatAmount = vatAmount;
    this.vatLabel = vatLabel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemTrackOrderRatingSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrackOrderRatingSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated root gets no parent layout parameters until it
   * is added somewhere.
   */
  @Deprecated
  @NonNull
  public static ItemTrackOrderRatingSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrackOrderRatingSummaryShimmerBinding>inflateInternal(inflater, R.layout.item_track_order_rating_summary_shimmer, null, false, component);
  }

  /**
   * Every other inflate overload arrives here or at the null-parent variant with the same layout
   * id.
   */
  @Deprecated
  @NonNull
  public static ItemTrackOrderRatingSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrackOrderRatingSummaryShimmerBinding>inflateInternal(inflater, R.layout.item_track_order_rating_summary_shimmer, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view, expecting the root of item_track_order_rating_summary_shimmer.
   */
  public static ItemTrackOrderRatingSummaryShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackOrderRatingSummaryShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, hence the cast to this type.
    return (ItemTrackOrderRatingSummaryShimmerBinding)bind(component, view, R.layout.item_track_order_rating_summary_shimmer);
  }
}
