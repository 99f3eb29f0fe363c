/*
 * Gives typed access to the twenty views of the item_track_order_summary_shimmer3 layout. These
 * are MaterialTextView label and amount pairs for subtotal, delivery fee, coupon, SC/PWD, VAT and
 * total, plus a MaterialCardView, two ConstraintLayouts, two Guidelines and a divider View. Every
 * field is final and set only in the constructor, which takes the views in alphabetical order
 * after the binding component, root and local field count. Callers get an instance from the static
 * bind or inflate methods. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which inflate or map
 * the layout by its id and cast the result.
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

public abstract class ItemTrackOrderSummaryShimmer3Binding extends ViewDataBinding {
  /**
   * Three coupon views are kept here: a label, a price and a separate discount amount.
   */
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
   * Declared as a plain View, so only View methods such as setVisibility can be used on it.
   */
  @NonNull
  public final View div;

  @NonNull
  public final MaterialTextView orderSummaryLabel;

  @NonNull
  public final MaterialCardView orderSummaryTrackCard;

  /**
   * The field name is used as written and must match the view id in the layout.
   */
  @NonNull
  public final MaterialTextView scPwdDiscounAmount;

  @NonNull
  public final MaterialTextView scPwdLabel;

  /**
   * Kept apart from orderSummaryTrackCard, so a caller can hide or show this inner container
   * without touching the card.
   */
  @NonNull
  public final ConstraintLayout shimmerOrderSummary;

  @NonNull
  public final MaterialTextView subtotalLabel;

  @NonNull
  public final MaterialTextView subtotalPrice;

  /**
   * The to-pay block has its own pair of Guidelines, which let its left and right margins be moved
   * without touching the other rows.
   */
  @NonNull
  public final ConstraintLayout toPayLayout;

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
   * The twenty view parameters follow this exact alphabetical order. Most of them share the
   * MaterialTextView type, so a subclass that passes two in swapped order still compiles while the
   * fields point at the wrong views.
   */
  public ItemTrackOrderSummaryShimmer3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView couponDiscountAmount, MaterialTextView couponLabel,
      MaterialTextView couponPrice, MaterialTextView deliveryFeeLabel,
      MaterialTextView deliveryPrice, View div, MaterialTextView orderSummaryLabel,
      MaterialCardView orderSummaryTrackCard, MaterialTextView scPwdDiscounAmount,
      MaterialTextView scPwdLabel, ConstraintLayout shimmerOrderSummary,
      MaterialTextView subtotalLabel, MaterialTextView subtotalPrice, ConstraintLayout toPayLayout,
      Guideline toPayLayoutMarginLeft, Guideline toPayLayoutMarginRight,
      MaterialTextView totalPrice, MaterialTextView totalPriceLabel, MaterialTextView vatAmount,
      MaterialTextView vatLabel) {
    // Sets up the base binding with the component, root and local field count before any view
    // field is assigned.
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
   * Binds a view inflated from item_track_order_summary_shimmer3 and passes the default component
   * along.
   */
  public static ItemTrackOrderSummaryShimmer3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackOrderSummaryShimmer3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base class maps the right view tree before the cast to this
    // abstract type.
    return (ItemTrackOrderSummaryShimmer3Binding)bind(component, view, R.layout.item_track_order_summary_shimmer3);
  }

  @NonNull
  public static ItemTrackOrderSummaryShimmer3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, forwarding the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackOrderSummaryShimmer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root has no LayoutParams
    // from a parent.
    return (ItemTrackOrderSummaryShimmer3Binding)inflateInternal(inflater, R.layout.item_track_order_summary_shimmer3, null, false, component);
  }

  @NonNull
  public static ItemTrackOrderSummaryShimmer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent so the root gets LayoutParams of the right type for that container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackOrderSummaryShimmer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, LayoutInflater ignores attachToRoot; if root is non-null and attachToRoot
    // is true, the inflated tree is added to root.
    return (ItemTrackOrderSummaryShimmer3Binding)inflateInternal(inflater, R.layout.item_track_order_summary_shimmer3, root, attachToRoot, component);
  }
}
