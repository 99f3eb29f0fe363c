/*
 * Gives typed access to the seventeen views of the item_track_order_summary_shimmer2 layout: an
 * outer MaterialCardView, an inner ConstraintLayout with two Guidelines, a plain divider View, an
 * address LinearLayoutCompat and twelve MaterialTextViews arranged as label and value pairs. Every
 * field is final and assigned only in the constructor, whose parameters are in alphabetical order.
 * That order is not the order of the views in the layout, so a subclass has to map binding slots
 * to parameters one by one. Static bind and inflate methods build instances from an existing view
 * or from the layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class ItemTrackOrderSummaryShimmer2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addressLayout;

  @NonNull
  public final MaterialTextView deliveryAddress;

  @NonNull
  public final MaterialTextView deliveryAddressText;

  /**
   * Declared as a plain View rather than a widget subclass, so it only offers View methods, which
   * is enough for a divider.
   */
  @NonNull
  public final View divDetails;

  @NonNull
  public final MaterialTextView estimatedOATLabel;

  @NonNull
  public final MaterialTextView estimatedOATText;

  /**
   * ItemTrackOrderSummaryShimmer2BindingImpl fills this from slot 0, so this card is the root of
   * the layout.
   */
  @NonNull
  public final MaterialCardView orderDetailCardShimmer;

  /**
   * Guidelines are layout-only anchors with no drawing of their own; they are exposed so code can
   * shift the left and right margins they mark.
   */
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
  public final MaterialTextView platformVersion;

  @NonNull
  public final MaterialTextView platformVersionText;

  @NonNull
  public final MaterialTextView storeBranch;

  @NonNull
  public final MaterialTextView storeBranchText;

  /**
   * Parameters run alphabetically, not by layout position, and several share the MaterialTextView
   * type, so passing them in the wrong order puts a label into a value field without any compile
   * error.
   */
  public ItemTrackOrderSummaryShimmer2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat addressLayout, MaterialTextView deliveryAddress,
      MaterialTextView deliveryAddressText, View divDetails, MaterialTextView estimatedOATLabel,
      MaterialTextView estimatedOATText, MaterialCardView orderDetailCardShimmer,
      Guideline orderDetailLayoutMarginLeft, Guideline orderDetailLayoutMarginRight,
      MaterialTextView orderDetailsLabel, ConstraintLayout orderDetailsLayout,
      MaterialTextView orderNumber, MaterialTextView orderNumberText,
      MaterialTextView platformVersion, MaterialTextView platformVersionText,
      MaterialTextView storeBranch, MaterialTextView storeBranchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.deliveryAddress = deliveryAddress;
    this.deliveryAddressText = deliveryAddressText;
    this.divDetails = divDetails;
    this.estimatedOATLabel = estimatedOATLabel;
    this.estimatedOATText = estimatedOATText;
    this.orderDetailCardShimmer = orderDetailCardShimmer;
    this.orderDetailLayoutMarginLeft = orderDetailLayoutMarginLeft;
    this.orderDetailLayoutMarginRight = orderDetailLayoutMarginRight;
    this.orderDetailsLabel = orderDetailsLabel;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderNumber = orderNumber;
    this.orderNumberText = orderNumberText;
    this.platformVersion = platformVersion;
    this.platformVersionText = platformVersionText;
    this.storeBranch = storeBranch;
    this.storeBranchText = storeBranchText;
  }

  /**
   * Wraps a view already inflated from item_track_order_summary_shimmer2 by way of the
   * default-component overload.
   */
  public static ItemTrackOrderSummaryShimmer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackOrderSummaryShimmer2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class check and map the view tree before the result is cast to
    // this type.
    return (ItemTrackOrderSummaryShimmer2Binding)bind(component, view, R.layout.item_track_order_summary_shimmer2);
  }

  @NonNull
  public static ItemTrackOrderSummaryShimmer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackOrderSummaryShimmer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root keeps whatever LayoutParams the layout itself declares, and is not
    // attached to anything.
    return (ItemTrackOrderSummaryShimmer2Binding)inflateInternal(inflater, R.layout.item_track_order_summary_shimmer2, null, false, component);
  }

  @NonNull
  public static ItemTrackOrderSummaryShimmer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give a parent here so its LayoutParams type applies even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackOrderSummaryShimmer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater disregards attachToRoot.
    return (ItemTrackOrderSummaryShimmer2Binding)inflateInternal(inflater, R.layout.item_track_order_summary_shimmer2, root, attachToRoot, component);
  }
}
