/*
 * Gives typed access to the views of the item_track_order_stepview_shimmer layout: one layout,
 * five ConstraintLayout cards and five AppCompatTextView labels, each final and set once by the
 * constructor. Callers get an instance in one of two ways: bind wraps a view that is already
 * inflated, and inflate builds the view tree from the layout. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work and
 * cast the result to this type. ItemTrackOrderStepviewShimmerBindingImpl supplies the views by
 * pulling them out of the inflated hierarchy.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

public abstract class ItemTrackOrderStepviewShimmerBinding extends ViewDataBinding {
  /**
   * The Impl fills this from binding slot 0, which is the root view of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout orderSummaryLayout;

  @NonNull
  public final ConstraintLayout qtyImgCard;

  @NonNull
  public final ConstraintLayout qtyImgCard1;

  @NonNull
  public final ConstraintLayout qtyImgCard2;

  @NonNull
  public final ConstraintLayout qtyImgCard3;

  @NonNull
  public final ConstraintLayout qtyImgCard4;

  @NonNull
  public final AppCompatTextView statusName;

  @NonNull
  public final AppCompatTextView statusName2;

  @NonNull
  public final AppCompatTextView statusName3;

  @NonNull
  public final AppCompatTextView statusName4;

  @NonNull
  public final AppCompatTextView statusName5;

  /**
   * Subclasses must pass the views in exactly this parameter order; swapping two arguments of the
   * same type still compiles but wires the fields to the wrong views. _localFieldCount goes to
   * ViewDataBinding and is 0 in the Impl, because nothing here is observed.
   */
  public ItemTrackOrderStepviewShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout orderSummaryLayout, ConstraintLayout qtyImgCard,
      ConstraintLayout qtyImgCard1, ConstraintLayout qtyImgCard2, ConstraintLayout qtyImgCard3,
      ConstraintLayout qtyImgCard4, AppCompatTextView statusName, AppCompatTextView statusName2,
      AppCompatTextView statusName3, AppCompatTextView statusName4, AppCompatTextView statusName5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderSummaryLayout = orderSummaryLayout;
    this.qtyImgCard = qtyImgCard;
    this.qtyImgCard1 = qtyImgCard1;
    this.qtyImgCard2 = qtyImgCard2;
    this.qtyImgCard3 = qtyImgCard3;
    this.qtyImgCard4 = qtyImgCard4;
    this.statusName = statusName;
    this.statusName2 = statusName2;
    this.statusName3 = statusName3;
    this.statusName4 = statusName4;
    this.statusName5 = statusName5;
  }

  /**
   * Binds a view that was already inflated from this layout, using the default binding component.
   */
  public static ItemTrackOrderStepviewShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackOrderStepviewShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which layout to expect, and the result is cast down to
    // this abstract type.
    return (ItemTrackOrderStepviewShimmerBinding)bind(component, view, R.layout.item_track_order_stepview_shimmer);
  }

  @NonNull
  public static ItemTrackOrderStepviewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackOrderStepviewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the root is left unattached and gets no
    // LayoutParams from a parent.
    return (ItemTrackOrderStepviewShimmerBinding)inflateInternal(inflater, R.layout.item_track_order_stepview_shimmer, null, false, component);
  }

  @NonNull
  public static ItemTrackOrderStepviewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when parent LayoutParams matter, such as for list items inside a
    // RecyclerView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackOrderStepviewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater ignores attachToRoot when root is null, and uses a non-null root with
    // attachToRoot false only to build the right LayoutParams.
    return (ItemTrackOrderStepviewShimmerBinding)inflateInternal(inflater, R.layout.item_track_order_stepview_shimmer, root, attachToRoot, component);
  }
}
