/*
 * Base type for the add-on item row layout. It holds final references to the product image, name
 * and price, the quantity label, and the add, minus and delete buttons, plus their layout
 * containers. It declares no bindable variable, so callers fill and wire these views themselves.
 * Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_stm_add_on, which picks the concrete binding class. Callers inflate a fresh row,
 * or wrap a view already inflated from that layout, and then reach its views through the public
 * fields.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public abstract class ItemStmAddOnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final LinearLayoutCompat incDecHolderLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  @NonNull
  public final AppCompatImageView minusButton;

  @NonNull
  public final ConstraintLayout productMealLayout;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatImageView productStmImage;

  @NonNull
  public final MaterialTextView quantityLabel;

  /**
   * Stores the views that the subclass has already cast, in a fixed order. _localFieldCount is
   * handed to the parent, which sizes its observer table from it.
   */
  public ItemStmAddOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addButton, ConstraintLayout constraintLayout3,
      AppCompatImageView deleteButton, LinearLayoutCompat incDecHolderLayout,
      LinearLayoutCompat linearLayoutCompat4, AppCompatImageView minusButton,
      ConstraintLayout productMealLayout, AppCompatTextView productName,
      AppCompatTextView productPrice, AppCompatImageView productStmImage,
      MaterialTextView quantityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.constraintLayout3 = constraintLayout3;
    this.deleteButton = deleteButton;
    this.incDecHolderLayout = incDecHolderLayout;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.minusButton = minusButton;
    this.productMealLayout = productMealLayout;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productStmImage = productStmImage;
    this.quantityLabel = quantityLabel;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the row is added to
   * root at once or only sized against it.
   */
  @NonNull
  public static ItemStmAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the row's layout params are not resolved against any container.
   */
  @NonNull
  public static ItemStmAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument path ends here; inflateInternal inflates R.layout.item_stm_add_on and
   * returns the matching binding.
   */
  @NonNull
  @Deprecated
  public static ItemStmAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStmAddOnBinding>inflateInternal(inflater, R.layout.item_stm_add_on, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null root and no attaching, giving a detached row.
   */
  @NonNull
  @Deprecated
  public static ItemStmAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStmAddOnBinding>inflateInternal(inflater, R.layout.item_stm_add_on, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from item_stm_add_on instead of inflating a new one.
   */
  public static ItemStmAddOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view really came from item_stm_add_on.
   */
  @Deprecated
  public static ItemStmAddOnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStmAddOnBinding)bind(component, view, R.layout.item_stm_add_on);
  }
}
